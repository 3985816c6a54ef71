package com.valletor.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import game.privacy.CloseClickListener;
import game.privacy.PrivacyManager;

/**
 * The privacy policy screen; its close button returns to the screen that opened it.
 */
public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        String contact = PrivacyManager.getInstance().getContactEmail();
        if (!TextUtils.isEmpty(contact)) {
            ((TextView) findViewById(R.id.text_contact)).setText(contact);
        }
        findViewById(R.id.close_privacy).setOnClickListener(new CloseClickListener(this));
    }
}
