/*
 * Builds and immediately shows a non-cancelable dialog holding two option buttons and an exit
 * button in a vertical LinearLayout. Each button reports its index through the OptionCallback
 * given to setCallback and then dismisses the dialog. The option buttons pass
 * PayOptions.CHANNEL_ONE and CHANNEL_TWO, and the exit button passes 3. The constructor already
 * shows the dialog, so setCallback must be called before any button is pressed.
 */
package app.vivo.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class PayDialog extends Dialog {

    /**
     * 交互回调
     *
     */
    public interface OptionCallback {
        void onOptionSelected(int option);
    }

    /**
     * Read by the click listeners through getCallback. It stays null until setCallback is called.
     */
    public OptionCallback callback;

    /**
     * 设置交互回调(根据id选择)
     *
     * @param callback 回调
     */
    public void setCallback(OptionCallback callback) {
        this.callback = callback;
    }

    /**
     * Creates the static choice dialog with provider buttons and an exit button.
     *
     * @param context Activity context used by the dialog layout.
     */
    public PayDialog(Context context, int theme) {
        super(context, theme);
        // buildLayout ends with show(), so constructing the dialog also displays it.
        this.buildLayout(context);
    }

    public static OptionCallback getCallback(PayDialog dialog) {
        return dialog.callback;
    }

    public void buildLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        // Padding is given in pixels: 10 on the left, right and bottom, and 100 on top.
        linearLayout.setPadding(10, 100, 10, 10);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.addPayButton(context, "微信", linearLayout, PayOptions.CHANNEL_ONE);
        this.addPayButton(context, "支付宝", linearLayout, PayOptions.CHANNEL_TWO);
        this.addExitButton(context, "退出支付", linearLayout, 3);
        this.setContentView(linearLayout);
        // Not cancelable, so the back key does not close it. Only the three buttons dismiss it.
        this.setCancelable(false);
        this.show();
    }

    public void addPayButton(Context context, String label, LinearLayout linearLayout, int buttonIndex) {
        Button payButton = new Button(context);
        payButton.setBackgroundColor(Color.WHITE);
        payButton.setText(label);
        payButton.setTextSize(18);
        payButton.setOnClickListener(new DialogOptionClickListener(this, buttonIndex));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        payButton.setLayoutParams(layoutParams);
        linearLayout.addView(payButton);
    }

    public void addExitButton(Context context, String label, LinearLayout linearLayout, int buttonIndex) {
        Button exitButton = new Button(context);
        exitButton.setBackgroundColor(Color.WHITE);
        exitButton.setText(label);
        exitButton.setTextColor(Color.RED);
        exitButton.setTextSize(20);
        exitButton.setOnClickListener(new ExitOptionClickListener(this, buttonIndex));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        exitButton.setLayoutParams(layoutParams);
        linearLayout.addView(exitButton);
    }
}
