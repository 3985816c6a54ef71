/*
 * Runnable that hides the given image view with GONE, which also takes it out of layout. The sdk
 * reference is only stored.
 */
package game.overlay;

import android.view.View;
import android.widget.ImageView;

import com.valletor.game.YYLGameSdk;

public class HideViewTask implements Runnable {

    public final ImageView view;
    public final YYLGameSdk sdk;

    public HideViewTask(YYLGameSdk game, ImageView imageView) {
        this.sdk = game;
        this.view = imageView;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.GONE);
    }
}
