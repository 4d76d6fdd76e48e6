package com.dalledex.ultmaxsmsloading;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

/**
 * This will be the Load Fund screen.
 * This class contains the following methods:
 * - setCustomAmount: Validate the custom amount and launch Customer Activity.
 * - setProductCode: Launch Customer Activity and pass the amount value.
 * - openCompanyWebsite: Open Company's website.
 */
public class LoadFundActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fund);
    }

    /**
     * Validate Custom Amount.
     *
     * @param view Custom Amount Button.
     */
    public void setCustomAmount(View view) {
        EditText customAmountEditText = findViewById(R.id.editTextRCustomAmount);
        String customAmount = customAmountEditText.getText().toString();

        // Error alert message.
        String errorMessage = "";

        // Ensures that an amount is entered and it's a valid number.
        if (customAmount.length() == 0) {
            errorMessage = "Amount Required|Please enter a valid amount.";
        }
        else {
            // The amount must be at least 1. Input that is not a whole number, or exceeds the int
            // range, is invalid too.
            if (ActivityHelper.amountOf(customAmount) < 1) {
                errorMessage = "Invalid Amount|Please enter a valid amount.";
            }
        }

        if (errorMessage.length() != 0) {
            // Messages are stored as "title|body"; index 0 is the title and index 1 is the body.
            String[] message = errorMessage.split("\\|");

            AlertDialog.Builder builder = new AlertDialog.Builder(LoadFundActivity.this);
            builder.setMessage(message[1]);
            builder.setTitle(message[0]);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        }
        else {
            Intent customerActivityIntent = new Intent(LoadFundActivity.this, CustomerActivity.class);
            customerActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
            // TFR makes CustomerActivity treat the amount as a fund transfer.
            customerActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "TFR");
            startActivity(customerActivityIntent);
        }
    }

    /**
     * Launch Customer Activity and pass the amount value to it.
     * @param view
     */
    public void setProductCode(View view) {
        String productCode = ((Button) view).getContentDescription().toString();
        Intent customerIntent = new Intent(LoadFundActivity.this, CustomerActivity.class);
        customerIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        // Uses the same TFR prefix as the custom amount path, so both paths produce the same
        // command.
        customerIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "TFR");
        startActivity(customerIntent);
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
