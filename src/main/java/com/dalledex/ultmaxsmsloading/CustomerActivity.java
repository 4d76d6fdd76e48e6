/*
 * Last step of the product flows: takes a product code, a command prefix and an optional account
 * from the launching Intent, asks for a customer number, checks it against rules that depend on
 * the prefix, and opens the messaging app with the assembled command addressed to the saved
 * gateway number. onCreate must run first, because it binds the widgets and turns missing prefix
 * and account extras into empty strings, which createSmsCommand relies on. searchContacts and
 * onActivityResult fill the number field from a picked contact using request code 1.
 */
package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.ui.dialogs.CustomerDialogListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CustomerActivity
        extends AppCompatActivity
{
    /**
     * Set from Intent extras in onCreate; productCode gets no empty-string default, unlike the
     * prefix and account.
     */
    public String productCode;
    public String commandPrefix;
    public String smartPadalaAccount;
    public EditText customerNumberInput;
    public CheckBox repCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);

        customerNumberInput = findViewById(R.id.editTextCustomerNumber);
        repCheckBox = findViewById(R.id.checkBoxREP);
        Intent intent = getIntent();

        productCode = intent.getStringExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE");
        commandPrefix = intent.getStringExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX");
        smartPadalaAccount = intent.getStringExtra("com.dalledex.ultmaxsmsloading." +
                "SMART_PADALA_ACCOUNT");

        if (commandPrefix == null)
            commandPrefix = "";

        if (smartPadalaAccount == null)
            smartPadalaAccount = "";
    }

    public void createSmsCommand(android.view.View view) {
        String customerNumber = customerNumberInput.getText().toString();
        // Because && binds tighter than ||, this is true when the prefix is not one of the six
        // listed values, or when the number is 11 characters starting with "09". So an empty
        // prefix and the five named ones require a number of that form, while every other prefix
        // skips this check.
        boolean phoneNumberCheck =
                !commandPrefix.equals("") &&
                !commandPrefix.equals("TFR") &&
                !commandPrefix.equals("LW") &&
                !commandPrefix.equals("SPTFR") &&
                !commandPrefix.equals("SEND") &&
                !commandPrefix.equals("RECEIVE")
                || customerNumber.startsWith("09") &&
                customerNumber.length() == 11;

        // Also rejects a number that breaks a rule for a specific prefix: one prefix needs 11
        // characters not starting with "09", another exactly 12, and the prefix sent by the
        // product-list screens 6 to 9, so "12345" fails and "123456" passes. The number is not
        // trimmed before these length checks.
        if (!phoneNumberCheck || commandPrefix.equals("PLDT") && (customerNumber.length() != 11 ||
                customerNumber.startsWith("09")) || commandPrefix.equals("ILAW")
                && customerNumber.length() != 12 || commandPrefix.equals("CIGNAL")
                && (customerNumber.length() < 6 || customerNumber.length() > 9)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please enter a valid customer number.");
            builder.setTitle("Invalid Customer Number");
            builder.setPositiveButton("OK", new CustomerDialogListener(this));
            builder.create().show();
        }
        else {
            // Retrieve the SMS gateway phone number from persistent storage so that the
            // message can be properly addressed.
            SharedPreferences prefs = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
            String gatewayPhoneNumber = prefs.getString("dalledex_gateway", "");

            // An optional "REP " comes first, then the prefix and a space when a prefix is set;
            // with no prefix and the box unchecked, this part is empty.
            String productSmsCommandPrefix =
                    (repCheckBox.isChecked()
                    ? "REP " : "") + (commandPrefix.length() != 0
                    ? commandPrefix + " " : "");
            // Field order depends on the prefix: most prefixes give "number code", LWTFR gives
            // "code number", and SEND or RECEIVE give "code account number". For example, prefix
            // "P", code "C1" and number "123456" give "P 123456 C1", or "REP P 123456 C1" with the
            // box checked.
            String productSmsCommand =
                    productSmsCommandPrefix +
                    (commandPrefix.equals("LWTFR") ||
                            commandPrefix.equals("SEND") ||
                            commandPrefix.equals("RECEIVE")
                    ? productCode : customerNumber) + " " + (commandPrefix.equals("LWTFR")
                    ? customerNumber
                    : (commandPrefix.equals("SEND") || commandPrefix.equals("RECEIVE")
                    ? smartPadalaAccount : productCode))
                    + (commandPrefix.equals("SEND") || commandPrefix.equals("RECEIVE")
                    ? " " + customerNumber :
                    "");

            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"
                    + gatewayPhoneNumber));
            smsIntent.putExtra("sms_body", productSmsCommand);
            startActivity(smsIntent);
        }
    }

    /**
     * Acts only on RESULT_OK with request code 1, and only when exactly one row matches. Spaces
     * are removed and a leading "+63" becomes "0", so "+63 912 345 6789" turns into "09123456789",
     * which passes the 11-character "09" check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        String uriPath;
        String phoneNumber;

        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    uriPath = data.getData().getLastPathSegment();
                    // The picked URI itself is queried, since the picker grants read access to it
                    // even without READ_CONTACTS.
                    Cursor c = getContentResolver().query(data.getData(), null, ContactsContract.CommonDataKinds.
                                    Phone._ID + "=?", new String[]{uriPath},
                            null);

                    int numberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.
                            Phone.NUMBER);
                    if (c.getCount() == 1) { // Make sure there is only one result
                        if (c.moveToFirst()) {
                            phoneNumber = c.getString(numberIndex);
                            phoneNumber = phoneNumber.replace(" ", "");
                            // Convert the international prefix to the local leading zero.
                            if (phoneNumber.startsWith("+63")) {
                                phoneNumber = "0" + phoneNumber.
                                        substring(3);
                            }
                            customerNumberInput.setText(phoneNumber);
                        }
                    }
                    c.close();
                    break;
            }
        }
    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    /**
     * Requests READ_CONTACTS when it is missing, then starts the phone picker straight away; the
     * result returns through onActivityResult with code 1.
     */
    public void searchContacts(View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.
                permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
    }
}
