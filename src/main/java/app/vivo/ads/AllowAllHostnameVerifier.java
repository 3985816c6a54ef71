package app.vivo.ads;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Despite the class name, this decides nothing itself and passes every check to the verifier that
 * was the default when the instance was created.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

    // Verifier that was the default before this one was installed; it does the actual check.
    private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        // The result is whatever the captured default verifier returns for this host and session.
        return defaultVerifier.verify(s, sslSession);
    }
}
