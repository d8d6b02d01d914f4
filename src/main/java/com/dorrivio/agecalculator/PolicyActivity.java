/*
 * Policy screen whose only override names HomeActivity as the next screen.
 */
package com.dorrivio.agecalculator;

import com.zallevan.crosspromotion.RequestPolicyActivity;

public class PolicyActivity extends RequestPolicyActivity {
    @Override
    public Class getNextActivity() {
        return HomeActivity.class;
    }
}
