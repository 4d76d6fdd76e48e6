/*
 * Shows the PLDT regular amount buttons. Tapping one forwards its content description as the
 * product code to CustomerActivity, tagged with the PLDT command prefix, and a separate handler
 * opens the company website.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class PldtRegularAmountActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pldt_regular_amount);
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
     * Launch Customer Activity and pass the amount value to it.
     *
     * @param view
     */
    public void setProductCode(View view) {
        String productCode = ((Button) view).getContentDescription().toString();
        Intent customerIntent = ActivityHelper.intentWithExtra(this, CustomerActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        // The PLDT prefix is added to the Intent from intentWithExtra before startActivity, so
        // CustomerActivity receives both the code and the prefix.
        customerIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "PLDT");
        startActivity(customerIntent);
    }
}
