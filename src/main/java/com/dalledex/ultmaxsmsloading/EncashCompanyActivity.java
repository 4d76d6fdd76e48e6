/*
 * Gathers an amount and bank account details, requires each of them to be non-empty, and opens the
 * SMS app with an ENCASH command already filled in. The message is addressed to the stored gateway
 * number. Errors are shown one at a time in a dialog, for the first empty field in the order
 * amount, bank name, account name, account number.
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

public class EncashCompanyActivity extends AppCompatActivity {
    public EditText amount;
    public EditText bankName;
    public EditText accountName;
    public EditText accountNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_encash_company);
        this.amount = this.findViewById(R.id.editTextEncashAmount);
        this.bankName = this.findViewById(R.id.editTextBankName);
        this.accountName = this.findViewById(R.id.editTextAccountName);
        this.accountNumber = this.findViewById(R.id.editTextAccountNumber);
    }

    public void createSmsCommand(View view) {
        // Values are not trimmed, so a field holding only spaces passes the empty checks, and
        // leading or trailing spaces reach the command as typed.
        String amount = this.amount.getText().toString();
        String bankName = this.bankName.getText().toString();
        String accountName = this.accountName.getText().toString();
        String accountNumber = this.accountNumber.getText().toString();
        String alert;

        // Only emptiness is checked here; the amount's format is not validated, so any non-empty
        // text is accepted.
        if (amount.length() == 0) {
            alert = "Amount Required|Please enter an amount.";
        } else if (bankName.length() == 0) {
            alert = "Bank Name Required|Please enter the name of your bank " +
                    "(e.g. BDO, BPI, PNB).";
        } else if (accountName.length() == 0) {
            alert = "Account Name Required|Please enter your account name.";
        } else if (accountNumber.length() == 0) {
            alert = "Account Number Required|Please enter your account number.";
        } else {
            alert = "";
        }

        if (alert.length() != 0) {
            // Index 0 is the dialog title and index 1 its message, so each alert string holds
            // exactly one pipe.
            String[] lines = alert.split("\\|");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

            alertBuilder.setMessage(lines[1]).setTitle(lines[0]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            }).show();
        } else {
            SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            String gateway = gatewayPreferences.getString("dalledex_gateway", "");
            // Fields are joined by slashes, e.g. "ENCASH 500/Bank/Account Name/0123456789"; a
            // slash inside any field reads as an extra separator.
            String encashCommand = String.format(
                    "ENCASH %s/%s/%s/%s",
                    amount,
                    bankName,
                    accountName,
                    accountNumber
            );
            Intent encashIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gateway));

            encashIntent.putExtra("sms_body", encashCommand);
            this.startActivity(encashIntent);
        }
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }
}
