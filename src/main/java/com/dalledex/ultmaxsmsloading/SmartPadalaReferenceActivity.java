/*
 * Reads a reference number and checks only its length. If it is valid, it forwards the number to
 * CustomerActivity together with two other values: the product code that came in this screen's own
 * launch intent and a fixed RECEIVE command prefix. onCreate has to run first, because it fills
 * both fields that createSmsCommand reads. A wrong length opens an alert dialog instead, whose OK
 * button gets a ReferenceDialogListener built around this activity.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.callback.alert.ReferenceDialogListener;
import common.shared.app.util.ActivityHelper;

public class SmartPadalaReferenceActivity extends AppCompatActivity {
    public EditText referenceNumberInput;
    /**
     * Copied from the launching intent, so it is null when that intent had no PRODUCT_CODE extra,
     * and the null is passed on unchanged.
     */
    public String productCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_padala_reference);
        referenceNumberInput = findViewById(R.id.editTextCustomerNumber);

        Intent intent = getIntent();
        productCode = intent.getStringExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE");
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void createSmsCommand(View view) { // button handler

        // get inputs
        String referenceNumber = referenceNumberInput.getText().toString();

        // validating inputs
        boolean invalidReferenceNumber = (referenceNumber.length() != 12);
        // Length is the only rule: "AB1234567890" (12 characters) passes, while "12345" (5
        // characters) opens the dialog; digits are not required.
        if(invalidReferenceNumber) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please enter a valid Smart Padala reference number.");
            builder.setTitle("Invalid Reference Number");
            builder.setPositiveButton("OK", new ReferenceDialogListener(this));
            builder.create().show();
        } else {
            // The helper returns an intent that already holds the reference number; the product
            // code and prefix are added to it before it is started.
            Intent intent = ActivityHelper.intentWithExtra(this, CustomerActivity.class, "com.dalledex.ultmaxsmsloading.SMART_PADALA_ACCOUNT", referenceNumber);
            intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
            intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "RECEIVE");
            startActivity(intent);
        }
    }

}
