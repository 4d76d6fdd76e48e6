/*
 * Lists products as image buttons. Tapping one passes that button's content description to
 * CustomerActivity as the PRODUCT_CODE extra, through ActivityHelper.launchWithExtra. A separate
 * handler opens a fixed web address.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class SmartPrepaidGigaSurfActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_prepaid_giga_surf);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void setProductCode(View view) { // button handler
        // The code is stored in the button's contentDescription. The cast throws
        // ClassCastException if the handler is bound to any view that is not an ImageButton, and
        // toString throws if the description is null.
        String productCode = ((ImageButton) view).getContentDescription().toString();

        ActivityHelper.launchWithExtra(this, CustomerActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode );
    }
}
