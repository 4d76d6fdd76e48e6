/*
 * Shows the Level Up product buttons. Tapping one sends its content description as the product
 * code to RecipientActivity with the SELL command prefix, and a separate handler opens the company
 * website.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class LevelUpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_up);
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
     * Launch Recipient Activity and pass the product code value to it.
     * @param view
     */
    public void setProductCode(View view) {
        String productCode = ((Button) view).getContentDescription().toString();
        Intent recipientIntent = ActivityHelper.intentWithExtra(this, RecipientActivity.class, "com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        // The helper is given only the target, key and code. The SELL prefix is put on the
        // returned Intent here, before startActivity, so RecipientActivity receives both extras.
        recipientIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        startActivity(recipientIntent);
    }
}
