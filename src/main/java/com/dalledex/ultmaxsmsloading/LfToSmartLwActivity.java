/*
 * Collects an amount and opens the device's SMS app addressed to the saved gateway, with a
 * CONVERTLW command prefilled. The gateway number comes from the SMS_GATEWAY shared preferences.
 * The only validation is that the field is not empty, and an empty field shows an alert instead.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class LfToSmartLwActivity extends AppCompatActivity {
    /**
     * Bound in onCreate, so createSmsCommand works only after the layout is set. It reads whatever
     * text is present at click time.
     */
    public EditText amountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lf_to_smart_lw);
        amountInput = findViewById(R.id.editTextCfToLfAmount);
    }

    /**
     * Send SMS to the SMS gateway with the following format:
     * CONVERTLW <Amount>
     *
     * @param view
     */
    public void createSmsCommand(View view) {
        String amount = amountInput.getText().toString();
        String formattedSmsCommand;
        String errorMessage = "";

        // Only emptiness is checked. Any non-empty text, including letters or a leading space,
        // goes into the command as typed.
        if (amount.length() == 0 ) {
            errorMessage = "Amount Required|Please enter an amount.";
        }

        if (errorMessage.length() != 0) {
            // Splits title|body into two parts for the dialog. "Amount Required|Please enter an
            // amount." gives the title "Amount Required" and the body "Please enter an amount."
            String[] message = errorMessage.split("\\|");

            AlertDialog.Builder builder = new AlertDialog.Builder(LfToSmartLwActivity.this);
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
              // Retrieve SMS Gateway.
            SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
            // If no gateway was ever saved this is empty, so the SMS app opens with no recipient.
            String dalledexGateway = smsGateway.getString("dalledex_gateway", "");

            formattedSmsCommand = ActivityHelper.concat("CONVERTLW ", amount);

            // ACTION_VIEW with an sms: URI and the sms_body extra only prefills the message.
            // Nothing is sent until the user confirms in the SMS app.
            Intent sendSmsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + dalledexGateway));
            sendSmsIntent.putExtra("sms_body", formattedSmsCommand);
            startActivity(sendSmsIntent);
        }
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
