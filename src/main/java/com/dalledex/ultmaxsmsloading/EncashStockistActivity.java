/*
 * Builds a CLAIM command from an amount and a stockist phone number, and opens the SMS app with it
 * filled in, addressed to the stored gateway number. The number can be typed or picked from
 * contacts. searchContacts starts the phone picker with request code 1, and onActivityResult
 * writes the chosen number, stripped of spaces, into the same field that createSmsCommand later
 * validates. Views are bound in onCreate and shared by all three handlers.
 */
package com.dalledex.ultmaxsmsloading;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class EncashStockistActivity extends AppCompatActivity {
    public EditText amount;
    /**
     * Holds the number as text; numbers chosen in the picker land here as well.
     */
    public EditText stockistNumber;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 1 pairs this result with the picker started in searchContacts; a cancelled pick
        // leaves the field untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = intent.getData();

            String id = uri.getLastPathSegment();
            ContentResolver cr = getContentResolver();

            // The picked URI itself is queried, since the picker grants read access to it even
            // without READ_CONTACTS.
            Cursor cursor = cr.query(
                    uri,
                    null,
                    ContactsContract.CommonDataKinds.Phone._ID + "=?",
                    new String[]{ id },
                    null
            );
            int phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // A row is used only when exactly one matches the picked id.
            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                String number = cursor.getString(phoneColumn);
                // Only spaces are removed, e.g. "0917 123 4567" becomes "09171234567"; a number
                // written with dashes keeps them and then fails the 11-character check.
                number = number.replace(" ", "");

                this.stockistNumber.setText(number);
            }
            cursor.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_encash_stockist);
        this.amount = this.findViewById(R.id.editTextEncashAmount);
        this.stockistNumber = this.findViewById(R.id.editTextStockistNumber);
    }

    /**
     * Amount is only checked for presence; the number must be exactly 11 characters starting with
     * "09".
     */
    public void createSmsCommand(View view) {
        // Inputs are not trimmed, so a trailing space turns an 11-digit number into 12 characters
        // and it is rejected.
        String amount = this.amount.getText().toString();
        String stockistNumber = this.stockistNumber.getText().toString();
        String alert;

        if (amount.length() == 0) {
            alert = "Amount Required|Please enter an amount.";
        } else if (stockistNumber.length() == 0) {
            alert = "Stockist Number Required|Please enter the 11-digit " +
                    "phone no. of your stockist/center.";
        } else if (stockistNumber.startsWith("09") && stockistNumber.length() == 11) {
            alert = "";
        } else {
            alert = "Invalid Stockist Number|Please enter a valid stockist/center number.";
        }

        if (alert.length() != 0) {
            String[] lines = alert.split("\\|");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

            alertBuilder.setMessage(lines[1]).setTitle(lines[0]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            }).show();
        } else {
            SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            String gateway = gatewayPreferences.getString("dalledex_gateway", "");
            // Space-separated, with the number before the amount, e.g. "CLAIM 09171234567 500";
            // spaces inside the amount add extra tokens.
            String encashCommand = String.format(
                    "CLAIM %s %s",
                    stockistNumber,
                    amount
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

    /**
     * Requests READ_CONTACTS when it is missing and starts the picker in the same call; the
     * permission reply and the pick result arrive through separate callbacks.
     */
    public void searchContacts(View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.READ_CONTACTS }, 1);
        }

        Intent contactsIntent = new Intent(
                Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        );

        this.startActivityForResult(contactsIntent, 1);
    }
}
