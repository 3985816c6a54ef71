package com.valletor.privacy;

import android.app.Activity;
import android.os.Bundle;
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
        // Under the policy: the contact line, when one has been set.
        ((TextView) findViewById(R.id.text_contact)).setText(PrivacyManager.getInstance().getContactEmail());
        // Closing finishes only this screen; the activity that opened it keeps running.
        findViewById(R.id.close_privacy).setOnClickListener(new CloseClickListener(this));
    }
}
