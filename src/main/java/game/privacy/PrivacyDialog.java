/*
 * A themed dialog with the privacy protocol layout that back presses and outside touches cannot
 * close, so the button listeners dismiss it.
 */
package game.privacy;

import android.app.Dialog;
import android.content.Context;

import com.valletor.privacy.R;

/**
 * dialog默认样式
 */
public class PrivacyDialog extends Dialog {

    /**
     * 自定义dialog样式
     *
     * @param context 父activity
     */
    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.activity_wb_protocol_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
