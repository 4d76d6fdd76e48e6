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
 * Receiving screen; the amount, preset or typed, goes to SmartPadalaReferenceActivity rather than
 * CustomerActivity.
 */
public class ReceiveSmartPadalaActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_smart_padala);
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

            AlertDialog.Builder builder = new AlertDialog.Builder(ReceiveSmartPadalaActivity.this);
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
            Intent padalaReferenceActivityIntent = new Intent(ReceiveSmartPadalaActivity.this, SmartPadalaReferenceActivity.class);
            // The amount travels under the PRODUCT_CODE key, the same key the preset buttons use.
            padalaReferenceActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
            startActivity(padalaReferenceActivityIntent);
        }
    }

    /**
     * Launch Smart Reference Activity and pass the product code value.
     * @param view
     */
    public void setProductCode(View view) {
        String productCode = ((Button) view).getContentDescription().toString();
        Intent padalaReferenceActivityIntent = new Intent(ReceiveSmartPadalaActivity.this, SmartPadalaReferenceActivity.class);
        padalaReferenceActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        startActivity(padalaReferenceActivityIntent);
    }

}
