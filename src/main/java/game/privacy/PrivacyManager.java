/*
 * Holds one shared privacy manager that decides whether to show the privacy dialog. checkPrivacy
 * records the activity and reads the saved acceptance flag. In required mode it shows the dialog
 * only if no acceptance is saved, and otherwise calls back at once. In optional mode it adds a
 * floating button that reopens the dialog. The button listeners read this object's activity,
 * dialog and prefsName fields at click time, so they act on whatever the latest call set.
 */
package game.privacy;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valletor.privacy.R;

/**
 * 隐私管理
 */
public class PrivacyManager {
    /**
     * Created by the first getInstance call and reused after that.
     */
    public static PrivacyManager instance = null;

    public String contactEmail;

    public Activity activity;

    public PrivacyDialog dialog;

    public String prefsName = "sp_privacy";

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        // A null or empty address gives an empty string. Otherwise the address is prefixed with a
        // contact sentence.
        this.contactEmail = contactEmail != null && contactEmail.length() > 0
                ? "如有建议或意见，邮箱联系我们：" + contactEmail : "";
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    public PrivacyManager() {
    }


    public void checkPrivacy(Activity activity, boolean required, AgreeCallback callback) {
        this.activity = activity;
        // If nothing has been saved yet, the flag reads as false and the required path shows the
        // dialog.
        boolean accepted = PrivacyPrefs.get(this.activity, this.prefsName, false);
        if (required) {
            if (!accepted) {
                showDialog(required, callback);
            } else {
                callback.onAgreed();
            }
        } else {
            // The optional path never calls callback.
            DragButton.attachTo(activity, new RecheckPrivacyListener(this, required));
        }
    }

    public static Activity getActivity(PrivacyManager object) {
        return object.activity;
    }

    public static String getPrefsName(PrivacyManager object) {
        return object.prefsName;
    }

    public static void runCheck(PrivacyManager manager, boolean required, AgreeCallback callback) {
        // Skips the saved-flag check and always shows the dialog.
        manager.showDialog(required, callback);
    }

    private void showDialog(boolean required, AgreeCallback callback) {
        // Each call builds a new dialog and replaces this field, so listeners from an earlier
        // dialog dismiss the newest one.
        this.dialog = new PrivacyDialog(this.activity);
        Button btn_exit = this.dialog.findViewById(R.id.refuse);
        Button btnAccept = this.dialog.findViewById(R.id.accept);
        Button btnClose = this.dialog.findViewById(R.id.clsoeImg_privacy);
        TextView txtPrivacyProtocol = this.dialog.findViewById(R.id.text_privacy);

        this.dialog.show();
        // 细节设置
        if (!required) {//不强制用户阅读隐私协议，不需要拒绝按钮
            btn_exit.setVisibility(View.GONE);
        }
        if (required) {//强制用户阅读隐私协议，不需要关闭按钮
            btnClose.setVisibility(View.GONE);
        }
        txtPrivacyProtocol.setOnClickListener(new OpenPolicyListener(this));
        WindowManager windowManager = this.activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        int orientation = this.activity.getResources().getConfiguration().orientation;//获取屏幕方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//屏幕处于横向
            //激活全屏
            Window window = this.dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            this.dialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.x = -1;
            window.setAttributes(attributes);
        }
        // After the landscape branch, every orientation sets the width to the display width in
        // pixels and re-applies the attributes with centered gravity.
        lp.width = display.getWidth();  //设置宽度
        lp.gravity = Gravity.CENTER;
        this.dialog.getWindow().setAttributes(lp);
        /*
            各监听事件
        */
        // 拒绝按钮
        btn_exit.setOnClickListener(new ExitClickListener(this));
        //关闭按钮
        btnClose.setOnClickListener(new DismissClickListener(this, required));
        //同意并进入游戏按钮
        btnAccept.setOnClickListener(new AcceptClickListener(this, required, callback));
    }
}
