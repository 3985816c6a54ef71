// Stand-in for the game (outside code): the activity that the "startA" setting names. It makes the
// calls that a game makes on YYLGameSdk, and no more.
package com.valletor.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GameActivity extends Activity {
    public TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        result = new TextView(this);
        result.setText("游戏");
        layout.addView(result);
        addButton(layout, "看视频", v -> YYLGameSdk.getInstance().Video(
                watched -> result.setText("奖励：" + watched)));
        addButton(layout, "插屏广告", v -> YYLGameSdk.getInstance().InsertAD());
        addButton(layout, "退出", v -> YYLGameSdk.getInstance().exit());
        setContentView(layout);
        YYLGameSdk.getInstance().init(this, "客服邮箱：service@example.com");
    }

    @Override
    protected void onResume() {
        super.onResume();
        YYLGameSdk.getInstance().onResume(this);
    }

    private void addButton(LinearLayout layout, String label, Button.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
