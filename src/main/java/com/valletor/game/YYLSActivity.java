/*
 * Launch screen. onCreate removes the title bar, reads a saved "time" value from this activity's
 * preferences, shows an empty black layout and posts a PrivacyCheckTask on the UI thread.
 * startTargetActivity opens the activity named by the "startA" asset config entry, then finishes
 * this one.
 */
package com.valletor.game;

import app.vivo.ads.AssetConfigReader;
import game.overlay.PrivacyCheckTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

public class YYLSActivity extends Activity {
    public Activity host;
    public SharedPreferences preferences;
    public long start;
    public void startTargetActivity() {
        // 创建显式 Intent，指定目标 Activity
        Context context=getApplicationContext();
        String className= AssetConfigReader.readConfigValue(context,"startA");
        // setClassName resolves the class name against this app's package.
        Intent intent = new Intent().setClassName(this,className);

        // 启动目标 Activity
        startActivity(intent);

        // 关闭启动页
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// 隐藏标题栏
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        host = this;
        preferences = getPreferences(MODE_PRIVATE);
        // Defaults to 0 when no time has been stored.
        start=preferences.getLong("time",0);
        try {
            LinearLayout layout = new LinearLayout(this);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            layout.setBackgroundColor(Color.BLACK);
            layout.setGravity(Gravity.CENTER);
            setContentView(layout);
        }catch (Throwable e){

        }
        runOnUiThread(new PrivacyCheckTask(this));
    }
}
