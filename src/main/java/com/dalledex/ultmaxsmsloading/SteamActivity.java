/*
 * Shows product image buttons that lead to RecipientActivity instead of CustomerActivity. Each tap
 * passes the tapped button's content description as PRODUCT_CODE, together with a fixed SELL
 * command prefix. Another handler opens a fixed web address.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class SteamActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steam);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void setProductCode(View view) { // button handler
        String productCode = ((ImageButton) view).getContentDescription().toString();

        // intentWithExtra returns the intent without starting it, so the SELL prefix can be added
        // before startActivity runs.
        Intent intent = ActivityHelper.intentWithExtra(this, RecipientActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode );
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        startActivity(intent);
    }
}
