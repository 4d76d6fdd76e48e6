/*
 * Asks for an amount and, once one is entered, opens the messaging app with "CONVERTSP <amount>"
 * addressed to the gateway number saved in shared preferences. An empty field shows an error
 * dialog instead of sending anything.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.ui.dialogs.CfToSpDialogListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class CfToSpActivity
        extends AppCompatActivity
{
    public EditText amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_to_sp);

        amountInput = findViewById(R.id.editTextCfToLfAmount);
    }

    public void createSmsCommand(View view) {
        // The amount is not trimmed, so text made only of spaces passes the empty check and goes
        // into the command as it is.
        String amount = amountInput.getText().toString();
        String errorDialogElements = "";

        if (amount.length() == 0)
            errorDialogElements = "Amount Required|Please enter an amount.";

        if (errorDialogElements.length() != 0) {
            // Title and message share one "title|message" string; the escaped pipe splits it into
            // exactly two elements.
            String[] errorMessages = errorDialogElements.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(errorMessages[1]);
            builder.setTitle(errorMessages[0]);
            builder.setPositiveButton("OK", new CfToSpDialogListener(this));
            builder.create().show();
        }
        else {
            SharedPreferences prefs = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
            // This is empty when no gateway has been saved, and then the message opens without a
            // recipient.
            String gatewayPhoneNumber = prefs.getString("dalledex_gateway", "");
            // For example, an amount of 250 produces "CONVERTSP 250".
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
