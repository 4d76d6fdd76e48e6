package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

/**
 * This will be the Globe GSAT screen.
 * This class contains the following methods:
 * - setProductCode: Launch RecipientActivity and pass the product code.
 * - openCompanyWebsite: Open Company's website.
 */
public class GsatActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsat);
    }

    /**
     * Launch Recipients Activity and pass the product code to it.
     * @param view Call To Recipient Activity button.
     */
    public void setProductCode(View view) {
        // The content description is the product code for this GSAT item.
        String productCode = ((Button) view).getContentDescription().toString();
        Intent recipientActivityIntent = ActivityHelper.intentWithExtra(this, RecipientActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        // GSAT purchases go to RecipientActivity with the SELL command prefix rather than to
        // CustomerActivity.
        recipientActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        startActivity(recipientActivityIntent);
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
}
