/*
 * Shows a menu screen with no state. Seven buttons each open a further screen by passing this
 * activity and the target class to ActivityHelper.launch, and another button opens a fixed web
 * address through an ACTION_VIEW intent. Because the handlers share nothing, they can run in any
 * order. The screens reached from here decide the product code and any validation.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class TntActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tnt);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        // If no installed app handles the web intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startTntComboActivity(View view) { // button handler
        ActivityHelper.launch(this, TntComboActivity.class);
    }

    public void startTntSocialDataActivity(View view) { // button handler
        ActivityHelper.launch(this, TntSocialDataActivity.class);
    }

    public void startTntSayaPanaloActivity(View view) { // button handler
        ActivityHelper.launch(this, TntSayaPanaloActivity.class);
    }

    public void startTntGigaSurfActivity(View view) { // button handler
        ActivityHelper.launch(this, TntGigaSurfActivity.class);
    }

    public void startTntGaanSurfActivity(View view) { // button handler
        ActivityHelper.launch(this, TntGaanSurfActivity.class);
    }

    public void startTntTextActivity(View view) { // button handler
        ActivityHelper.launch(this, TntTextActivity.class);
    }

    /**
     * The View argument is unused; each handler differs only in the class it launches, so adding a
     * screen means adding one such method for the layout to reference.
     */
    public void startTntRegularAmountActivity(View view) { // button handler
        ActivityHelper.launch(this, TntRegularAmountActivity.class);
    }
}
