/*
 * Reads an amount and requires only that it is non-empty. It then opens the device's messaging app
 * with an sms: intent. The recipient comes from shared preferences, and the body is an SPTOLF
 * command built by ActivityHelper.concat; the messaging app is left to send it. An empty amount
 * shows a dialog instead, with an SpToLfDialogListener on OK. onCreate must run before
 * createSmsCommand, which reads the amountInput field set there.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.callback.alert.SpToLfDialogListener;
import common.shared.app.util.ActivityHelper;

public class SpToLfActivity extends AppCompatActivity {
    /**
     * Bound once in onCreate; createSmsCommand reads it on every tap instead of looking the view
     * up again.
     */
    public EditText amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_to_lf);

        // initialize inputs
        amountInput = findViewById(R.id.editTextCfToLfAmount);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void createSmsCommand(View view) { // button handler

        String amount = amountInput.getText().toString();

        // This uses the same "title|message" format as the amount screens. Only an empty string
        // fails, so a lone space or non-numeric text gets through to the SMS body.
        String errorMessage;
        // validate inputs
        if (amount.length() == 0) {
            errorMessage = "Amount Required|Please enter an amount.";
        } else {
            errorMessage = "";
        }

        if(errorMessage.length() != 0) {
            String[] message = errorMessage.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message[1]);
            builder.setTitle(message[0]);
            builder.setPositiveButton("OK", new SpToLfDialogListener(this));
            builder.create().show();
        } else {
            String loadingCenterNumber;

            // The gateway number is read from the private SMS_GATEWAY preferences under the key
            // dalledex_gateway, with an empty default that leaves the recipient blank.
            SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            loadingCenterNumber = smsGateway.getString("dalledex_gateway", "");

            // The prefix carries its own trailing space, so the amount is passed without one.
            String smsCommand = ActivityHelper.concat("SPTOLF ", amount);

            Intent loadingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + loadingCenterNumber));
            // sms_body is the extra that messaging apps read to prefill the message text.
            loadingIntent.putExtra("sms_body", smsCommand);
            startActivity(loadingIntent);
        }
    }

}
