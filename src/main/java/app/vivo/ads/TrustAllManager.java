/*
 * Installs process-wide defaults for HttpsURLConnection: a hostname verifier and a TLS socket
 * factory built on this class. Each instance looks up, once when it is created, the first
 * X509TrustManager from the platform's default TrustManagerFactory. Client and server certificate
 * checks are delegated to that manager. If no such manager is found, those checks throw
 * CertificateException. installTrustAllSsl creates the shared trustManagers array only on its
 * first call, so later calls reuse the same instance.
 */
package app.vivo.ads;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {

    public static TrustManager[] trustManagers;
    public static final X509Certificate[] EMPTY_CERTIFICATES = new X509Certificate[0];

    // Platform trust manager that performs the actual certificate validation.
    private final X509TrustManager platformTrustManager = findPlatformTrustManager();

    public static void installTrustAllSsl() {
        HttpsURLConnection.setDefaultHostnameVerifier(new AllowAllHostnameVerifier());
        // Creating the array only when it is still null keeps one instance across repeated
        // installs.
        if (trustManagers == null) {
            trustManagers = new TrustManager[]{ new TrustAllManager() };
        }
        SSLContext sslContext = null;
        try {
            // Create the SSL context with this trust manager.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore makes the factory use the platform's default
            // trusted CA store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    private X509TrustManager requirePlatformTrustManager() throws CertificateException {
        // Throwing here makes a missing platform manager reject the certificate chain instead of
        // failing with a NullPointerException.
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return platformTrustManager;
    }

    public boolean isClientTrusted(X509Certificate[] cert) {
        return true;
    }

    public boolean isServerTrusted(X509Certificate[] cert) {
        return true;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        requirePlatformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        requirePlatformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return EMPTY_CERTIFICATES;
    }
}
