/*
 * Takes a transaction amount and a reference number, and requires both to be non-empty after
 * trimming. When both are present, it opens the SMS app with a CREDIT command filled in, addressed
 * to the stored gateway number. Otherwise the missing field is reported in a dialog.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class GcashActivity extends AppCompatActivity {
    public EditText amount;
    public EditText referenceNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gcash);
        this.amount = this.findViewById(R.id.editTextGcashAmount);
        this.referenceNumber = this.findViewById(R.id.editTextGcashReferenceNumber);
    }

    public void createSmsCommand(View view) {
        // Trimming makes a field holding only spaces count as empty.
        String amount = this.amount.getText().toString().trim();
        String referenceNumber = this.referenceNumber.getText().toString().trim();
        String alert;

        // The amount is checked before the reference number, and only the first missing one is
        // reported.
        if (amount.length() == 0) {
            alert = "Amount Required|Please enter the amount of your GCash transaction.";
        } else if (referenceNumber.length() == 0) {
            alert = "Reference Number Required|Please enter the reference number of your GCash transaction.";
        } else {
            alert = "";
        }

        if (alert.length() != 0) {
            // Splits "Title|Message" at the pipe: index 0 titles the dialog and index 1 is its
            // text.
            String[] lines = alert.split("\\|");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

            alertBuilder.setMessage(lines[1]).setTitle(lines[0]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            }).show();
        } else {
            SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            // This is empty when no gateway has been chosen, so the SMS app opens with no recipient.
            String gateway = gatewayPreferences.getString("dalledex_gateway", "");
            // Space-separated, e.g. amount "500" and reference "1234567890" give "CREDIT 500
            // 1234567890"; inner spaces in either value add tokens.
            String gcashSmsCommand = String.format("CREDIT %s %s", amount, referenceNumber);
            Intent gcashIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gateway));

            gcashIntent.putExtra("sms_body", gcashSmsCommand);
            this.startActivity(gcashIntent);
        }
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }
}
