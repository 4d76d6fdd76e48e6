/*
 * Shows a menu screen with no state. Three buttons each open a further screen by passing this
 * activity and the target class to ActivityHelper.launch. A fourth opens a fixed web address
 * through whatever app handles ACTION_VIEW.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class SunActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startSunComboActivity(View view) { // button handler
        ActivityHelper.launch(this, SunComboActivity.class);
    }

    public void startSunTextActivity(View view) { // button handler
        ActivityHelper.launch(this, SunTextActivity.class);
    }

    /**
     * Of the three targets, only the amount screen checks typed input before moving on; the other
     * two forward button descriptions as they are.
     */
    public void startSunRegularAmountActivity(View view) { // button handler
        ActivityHelper.launch(this, SunRegularAmountActivity.class);
    }
}
