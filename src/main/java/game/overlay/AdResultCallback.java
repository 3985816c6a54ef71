/*
 * Forwards a reward ad outcome to the game's YYLAdCallBack: onSuccess reports adResult(true) and
 * onFailure reports adResult(false). The sdk reference is kept but not read here.
 */
package game.overlay;

import app.vivo.ads.RewardCallback;

import com.valletor.game.YYLAdCallBack;
import com.valletor.game.YYLGameSdk;

public class AdResultCallback implements RewardCallback {

    public final YYLGameSdk sdk;
    public final YYLAdCallBack callback;

    public AdResultCallback(YYLGameSdk sdk, YYLAdCallBack callBack) {
        this.sdk = sdk;
        this.callback = callBack;
    }

    @Override
    public void onSuccess() {
        callback.adResult(true);
    }

    @Override
    public void onFailure() {
        callback.adResult(false);
    }
}
