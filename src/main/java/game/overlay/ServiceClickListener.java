/*
 * Shows a customer-service dialog when clicked. The dialog text is the contact text placed between
 * a fixed greeting and a fixed office-hours line.
 */
package game.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.util.text.StringBuilderUtil;

public final class ServiceClickListener implements View.OnClickListener {
    public final Activity hostActivity;
    public final String contactInfo;

    public ServiceClickListener(Activity activity, String contact) {
        this.hostActivity = activity;
        this.contactInfo = contact;
    }

    @Override
    public void onClick(View view) {
        String message = StringBuilderUtil.newBuilder("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n ")
                .append(this.contactInfo).append("\n办公时间:08:00-19:00(全年)").toString();
        // No buttons are set, so closing relies on the dialog's default cancel behavior.
        new AlertDialog.Builder(this.hostActivity)
                .setTitle("客服联系")
                .setMessage(message)
                .show();
    }
}
