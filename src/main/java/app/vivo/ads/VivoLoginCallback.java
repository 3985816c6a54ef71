/*
 * Forwards account events to AdManager. A successful login stores the auth token as the user id
 * through AdManager.setUserId and then starts the splash activity. A cancelled login and a logout
 * both prompt for login again.
 */
package app.vivo.ads;

import com.vivo.unionsdk.open.VivoAccountCallback;

/**
 * Forwards VivoUnionSDK account callbacks to {@link AdManager}.
 */
public class VivoLoginCallback implements VivoAccountCallback {

    public final AdManager host;

    public VivoLoginCallback(AdManager host) {
        this.host = host;
    }

    @Override
    public void onVivoAccountLogin(String openId, String authToken, String userInfo) {
        AdManager.setUserId(this.host, authToken);
        this.host.startSplashActivity();
    }

    @Override
    public void onVivoAccountLoginCancel() {
        AdManager.promptLogin(this.host);
    }

    @Override
    public void onVivoAccountLogout(int i) {
        AdManager.promptLogin(this.host);
    }
}
