package com.dalledex.ultmaxsmsloading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.ui.dialogs.CfToSpDialogListener;

import b.a.a.l;
import b.a.a.m;

/**
 * Screen that sends a CONVERTSP command carrying the entered amount to the stored gateway number.
 */
public class CfToSpActivity
        extends m
{
    public EditText amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_to_sp);

        // Reuses the same view ID as the CfToLf screen, so the activity_cf_to_sp layout must
        // define that ID.
        amountInput = (EditText)findViewById(R.id.editTextCfToLfAmount);
    }

    public void createSmsCommand(View view) {
        String amount = amountInput.getText().toString();
        String errorDialogElements = "";

        // Only emptiness is checked; the text is not trimmed, so whitespace alone passes and is
        // sent as it is.
        if (amount.length() == 0)
            errorDialogElements = "Amount Required|Please enter an amount.";

        if (errorDialogElements.length() != 0) {
            String[] errorMessages = errorDialogElements.split("\\|");
            l.a_2 builder = new l.a_2(this);
            builder.a.h = errorMessages[1];
            builder.a.f = errorMessages[0];
            CfToSpDialogListener okListener = new CfToSpDialogListener(this);
            builder.a.l = "OK";
            builder.a.n = okListener;
            builder.a().show();
        }
        else {
            SharedPreferences prefs = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
            String gatewayPhoneNumber = prefs.getString("dalledex_gateway", null);
            String cfToSpSmsCommand = "CONVERTSP " + amount;

            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"
                    + gatewayPhoneNumber));
            smsIntent.putExtra("sms_body", cfToSpSmsCommand);
            startActivity(smsIntent);
        }
    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }
}
