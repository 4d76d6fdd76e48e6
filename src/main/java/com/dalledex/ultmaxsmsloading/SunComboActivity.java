/*
 * Shows combo products as image buttons. A tap forwards the button's content description to
 * CustomerActivity as PRODUCT_CODE through ActivityHelper.launchWithExtra. A separate handler
 * opens a fixed web address.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class SunComboActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_combo);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void setProductCode(View view) { // button handler
        // The product code is the ImageButton's contentDescription; if the view is not an
        // ImageButton the cast throws, and if the description is null toString throws.
        String productCode = ((ImageButton) view).getContentDescription().toString();

        ActivityHelper.launchWithExtra(this, CustomerActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode );
    }
}
