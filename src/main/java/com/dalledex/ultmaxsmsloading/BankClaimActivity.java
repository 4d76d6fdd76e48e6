/*
 * Collects the details of a bank deposit, checks them, and opens the messaging app with one "BANK"
 * text command addressed to the gateway number saved in shared preferences. onCreate fills the
 * bank spinner, stamps the date and time buttons with the current moment and binds every input
 * field, so createSmsCommand can only work after onCreate has run. searchContacts starts the phone
 * picker with request code 1, and onActivityResult copies the picked number into the target phone
 * field. When validation fails, a dialog is shown and nothing is sent.
 */
package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import app.ui.dialogs.BankClaimDialogListener;
import app.ui.dialogs.DatePickerFragment;
import app.ui.dialogs.TimePickerFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BankClaimActivity
        extends AppCompatActivity
{
    /**
     * Widget references are assigned in onCreate and read back by createSmsCommand and
     * onActivityResult; they stay null until onCreate runs.
     */
    public Spinner bankNameSpinner;
    public EditText bankCodeInput;
    public EditText branchInput;
    public EditText amountInput;
    public Button depositTimeButton;
    public Button depositDateButton;
    public EditText targetPhoneInput;
    public EditText depositorInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_claim);

        // Populate the Bank Names spinner with selectable items.
        bankNameSpinner = findViewById(R.id.spinnerBankNames);
        // These labels go into the command text unchanged, because createSmsCommand reads
        // getSelectedItem().toString().
        String[] bankNames = new String[]{ "BDO", "BPI", "PNB", "LBP" };
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, bankNames);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        bankNameSpinner.setAdapter(spinnerAdapter);

        // Both buttons are stamped from the same Date, so the date and time agree;
        // SimpleDateFormat uses the device's default time zone and locale, giving month-day-year
        // and 24-hour hour:minute text.
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        // Populate the Deposit Date button with the current date.
        depositDateButton = findViewById(R.id.btnDepositDate);
        // createSmsCommand reads this button text back as it stands, so the command carries
        // whatever the button shows at send time. The underline is ORed into the existing paint
        // flags so that the flags the button already has are kept.
        depositDateButton.setText(dateFormat.format(now));
        // Force the text of the Deposit Date button to be underlined.
        depositDateButton.setPaintFlags(depositDateButton.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        // Populate the Deposit Time button with the current time.
        depositTimeButton = findViewById(R.id.btnDepositTime);
        depositTimeButton.setText(timeFormat.format(now));
        // Force the text of the Deposit Time button to be underlined.
        depositTimeButton.setPaintFlags(depositTimeButton.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        amountInput = findViewById(R.id.editTextBankAmount);
        branchInput = findViewById(R.id.editTextBankBranch);
        bankCodeInput = findViewById(R.id.editTextBankCode);
        targetPhoneInput = findViewById(R.id.editTextBankTargetPhoneNumber);
        depositorInput = findViewById(R.id.editTextDepositor);
    }

    /**
     * Reads and trims every field, then runs the checks in a fixed order and reports only the
     * first one that fails; the command is built only when all pass. Because of the trim, a field
     * holding only spaces counts as empty.
     */
    public void createSmsCommand(View view) {
        String amount = amountInput.getText().toString().trim();
        String bankName = bankNameSpinner.getSelectedItem().toString();
        String branch = branchInput.getText().toString().trim();
        String bankCode = bankCodeInput.getText().toString().trim();
        String timeDeposited = depositTimeButton.getText().toString().trim();
        String dateDeposited = depositDateButton.getText().toString().trim();
        String targetPhoneNumber = targetPhoneInput.getText().toString().trim();
        String depositor = depositorInput.getText().toString().trim();
        // Holds "title|message" for the failing check, or stays empty when everything passes;
        // whether it is empty alone decides which branch runs below.
        String errorDialogElements = "";

        // The number must be exactly 11 characters and start with "09": "09123456789" passes,
        // while "9123456789" (10 characters) and "+639123456789" (13) fail. Only the leading two
        // characters are examined, not whether the rest are digits.
        if (!targetPhoneNumber.startsWith("09") || targetPhoneNumber.length() != 11) {
            errorDialogElements = "Invalid Phone Number|Please enter a valid phone number that is registered to NORTHWIND.";
        }
        else
            if (amount.length() == 0) {
                errorDialogElements = "Amount Required|Please enter the amount of the transaction.";
            }
            else
                if (branch.length() == 0) {
                    errorDialogElements = "Bank Branch Required|Please enter the branch of the bank where the transaction was made.";
                }
                else
                    if (bankCode.length() == 0) {
                        errorDialogElements = "Bank Code Required|Please enter the bank code or ref. # of the transaction.";
                    }
                    else
                        if (depositor.length() == 0) {
                            errorDialogElements = "Depositor's Name Required|Please enter the name of the depositor. Enter your name if you made the transaction.";
                        }

        if (errorDialogElements.length() != 0) {
            // split takes a regular expression, so the pipe is escaped; an unescaped "|" would
            // match the empty string and split between characters. Each message above holds
            // exactly one pipe, giving a two-element array of title and body.
            String[] errorMessages = errorDialogElements.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(errorMessages[1]);
            builder.setTitle(errorMessages[0]);
            // Only a positive button is set, so OK is the single choice the dialog offers.
            builder.setPositiveButton("OK", new BankClaimDialogListener(this));
            builder.create().show();
        }
        else {
            // Retrieve the SMS gateway phone number from persistent storage so that the
            // message can be properly addressed.
            SharedPreferences prefs = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
            // If no gateway has been saved, this is empty, so the SMS app opens with no recipient.
            String gatewayPhoneNumber = prefs.getString("dalledex_gateway", "");
            // For example, amount "500", bank label B, branch "Main", code "R1", date D and time T
            // give "BANK 500/B/Main/R1/D T/09123456789/Depositor". The date and time are joined by
            // a space and all other fields by slashes, and fields are inserted as typed, so a
            // slash inside a field adds an extra separator.
            String bankSmsCommand = String.format("BANK %s/%s/%s/%s/%s %s/%s/%s",
                    amount,
                    bankName,
                    branch,
                    bankCode,
                    dateDeposited,
                    timeDeposited,
                    targetPhoneNumber,
                    depositor);

            // ACTION_VIEW on an sms: URI opens a messaging app with the recipient and body
            // pre-filled; nothing is sent until the user sends it there.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"
                    + gatewayPhoneNumber));
            smsIntent.putExtra("sms_body", bankSmsCommand);
            startActivity(smsIntent);
        }
    }

    /**
     * Acts only on a RESULT_OK result with request code 1, the code searchContacts uses; cancelled
     * picks and other codes leave the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        String uriPath;
        String phoneNumber;

        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picked contact URI ends with the phone row ID, which is used to look up
                    // that row's number. The picked URI itself is queried, since the picker grants
                    // read access to it even without READ_CONTACTS.
                    uriPath = data.getData().getLastPathSegment();
                    Cursor c = getContentResolver().query(data.getData(), null, ContactsContract.CommonDataKinds.
                                    Phone._ID + "=?", new String[]{uriPath},
                            null);

                    // The count check requires exactly one matching row; zero or several matches
                    // leave the field as it is. Spaces are stripped, so a stored "0912 345 6789"
                    // becomes "09123456789" and can pass the check in createSmsCommand.
                    int numberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.
                            Phone.NUMBER);
                    if (c.getCount() == 1) { // Make sure there is only one result
                        if (c.moveToFirst()) {
                            phoneNumber = c.getString(numberIndex);
                            phoneNumber = phoneNumber.replace(" ",
                                    "");
                            targetPhoneInput.setText(phoneNumber);
                        }
                    }
                    c.close();
                    break;
            }
        }
    }

    /**
     * Opens the company web page in whichever app handles the link; the View argument is not used.
     */
    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    public void searchContacts(android.view.View view) {
        // Requests READ_CONTACTS when it is missing and then starts the phone-number picker
        // straight away, without waiting for the answer; the pick comes back through
        // onActivityResult with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.
                permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
    }

    /**
     * Shows the date picker fragment under the tag "datePicker"; the View argument is not used.
     */
    public void showDatePickerDialog(View view) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    public void showTimePickerDialog(View view) {
        TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }
}
