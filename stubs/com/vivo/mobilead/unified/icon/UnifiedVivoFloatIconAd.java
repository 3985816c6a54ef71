// Stand-in for vivo's ad SDK (not served by any registry): a small floating icon laid over the activity, with a close mark.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {

    private static final int ICON_SIZE_PX = 120;

    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params, listener::onAdFailed, listener::onAdReady);
    }

    /** Shows the icon at (x, y) from the top-left, or from the top-right when x is negative. */
    public void showAd(Activity activity, int x, int y) {
        activity.runOnUiThread(() -> {
            removeIcon();
            FrameLayout icon = new FrameLayout(activity);
            icon.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));

            TextView label = new TextView(activity);
            label.setText("广告");
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(v -> listener.onAdClick());
            icon.addView(label, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            TextView close = new TextView(activity);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setPadding(8, 0, 8, 0);
            close.setOnClickListener(v -> {
                removeIcon();
                listener.onAdClose();
            });
            icon.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ICON_SIZE_PX, ICON_SIZE_PX,
                    Gravity.TOP | (x < 0 ? Gravity.END : Gravity.START));
            lp.setMargins(Math.max(x, 0), Math.max(y, 0), 0, 0);
            activity.addContentView(icon, lp);
            iconView = icon;
            handler.post(listener::onAdShow);
        });
    }

    public void destroy() {
        removeIcon();
    }

    private void removeIcon() {
        View icon = iconView;
        iconView = null;
        if (icon != null) {
            ViewParent parent = icon.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(icon);
            }
        }
    }
}
