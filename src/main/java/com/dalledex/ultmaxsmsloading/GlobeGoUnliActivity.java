/*
 * Shows the Globe GoUnli product screen. Each product ImageButton's content description is passed
 * as the product code to CustomerActivity, and a separate handler opens the company website in a
 * browser.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class GlobeGoUnliActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globe_gounli);
    }

    /**
     * Open Company's website.
     * @param view
     */
    public void openCompanyWebsite(View view){
        Intent siteIntent = new Intent(Intent.ACTION_VIEW);
        siteIntent.setData(Uri.parse("http://www.company.example"));
        startActivity(siteIntent);
    }

    /**
     * Launch Customer Activity and pass the product code to it.
     * @param view
     */
    public void setProductCode(View view) {
        // The cast and toString run with no checks, so each button wired to this handler must be
        // an ImageButton carrying a content description, or the click throws.
        String productCode = ((ImageButton) view).getContentDescription().toString();
        ActivityHelper.launchWithExtra(this, CustomerActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
    }
}
