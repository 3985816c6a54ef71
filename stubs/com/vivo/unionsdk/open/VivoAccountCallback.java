// Stand-in for vivo's union SDK (not served by any registry): receives account login, cancel and logout events.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

    void onVivoAccountLogin(String openId, String authToken, String userInfo);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int code);
}
