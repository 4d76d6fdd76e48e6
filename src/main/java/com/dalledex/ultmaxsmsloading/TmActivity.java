/*
 * Shows a menu screen with no state of its own. Four buttons each hand this activity and a target
 * screen class to ActivityHelper.launch, and another button opens a fixed web address with
 * ACTION_VIEW. Handlers share nothing, so the order of taps does not matter.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class TmActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startTmComboActivity(View view) { // button handler
        ActivityHelper.launch(this, TmComboActivity.class);
    }

    public void startTmFbActivity(View view) { // button handler
        ActivityHelper.launch(this, TmFbActivity.class);
    }

    public void startTmCallTextActivity(View view) { // button handler
        ActivityHelper.launch(this, TmCallTextActivity.class);
    }

    /**
     * This amount screen is the only one of the four targets that checks typed input; the others
     * forward button descriptions.
     */
    public void startTmRegularAmountActivity(View view) { // button handler
        ActivityHelper.launch(this, TmRegularAmountActivity.class);
    }
}
