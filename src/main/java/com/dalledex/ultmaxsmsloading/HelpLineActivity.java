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

/**
 * Builds a "HELP <concern>" text and opens the SMS app addressed to the stored gateway number.
 */
public class HelpLineActivity extends AppCompatActivity {
    public EditText messageInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_line);
        messageInput = findViewById(R.id.editTextHelp);
    }

    /**
     * Send SMS to the SMS gateway with the following format:
     * HELP <Concern>
     *
     * @param view
     */
    public void createSmsCommand(View view) {
        String message = messageInput.getText().toString();
        String formattedSmsCommand;

        // An empty concern shows an alert instead of opening the SMS app with only "HELP ".
        if (message.length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HelpLineActivity.this);
            builder.setMessage("Please enter your concern/inquiry");
            builder.setTitle("Message Required");

            // A listener that does nothing, so OK only dismisses the dialog.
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
            // The gateway is read from the SMS_GATEWAY preferences; if it was never saved this is
            // empty, so the SMS app opens with no recipient.
            String dalledexGateway = smsGateway.getString("dalledex_gateway", "");

            // Example: the concern "no load" gives the body "HELP no load".
            formattedSmsCommand = String.format("HELP %s", message);

            Intent sendSmsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + dalledexGateway));
            // The SMS app reads "sms_body" to prefill the text; the user still sends it by hand.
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
