/*
 * Acceptance is stored as the long 1 under a preference key, so it survives restarts. onCreate
 * reads the value and onAcceptPolicy writes it before moving on.
 */
package com.zallevan.crosspromotion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallevan.crosspromotion.etc.AppPreferences;

/**
 * Shows the policy until it is accepted once, then opens getNextActivity() and closes.
 */
public abstract class RequestPolicyActivity extends Activity {
    private static final String POLICY_ACCEPTED = "policy_accepted";

    public abstract Class getNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other stored value, including the default 0 when nothing is stored yet, shows the
        // policy layout.
        if (AppPreferences.getLongSharedPreference(this, POLICY_ACCEPTED, 0L) == 1L) {
            openNextActivity();
        } else {
            setContentView(R.layout.activity_policy);
        }
    }

    public void onAcceptPolicy(View view) {
        AppPreferences.setLongSharedPreference(this, POLICY_ACCEPTED, 1L);
        openNextActivity();
    }

    private void openNextActivity() {
        startActivity(new Intent(this, getNextActivity()));
        // finish takes this screen off the back stack, so Back from the next activity does not
        // return to the policy.
        finish();
    }
}
