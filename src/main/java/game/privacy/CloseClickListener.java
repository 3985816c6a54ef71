/*
 * Finishes the held PrivacyActivity when the view it is attached to is clicked.
 */
package game.privacy;

import android.view.View;

import com.valletor.privacy.PrivacyActivity;

/**
 * 关闭点击事件
 */
public class CloseClickListener implements View.OnClickListener {

    public final PrivacyActivity activity;

    public CloseClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

}
