package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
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

/**
 * Activity for specifiying recipient details and sending the SMS command.
 * Used only for services that use the Smart Padala option.
 */

public class SmartPadalaAccountActivity extends AppCompatActivity
{
    // Fields
    public EditText accountNumberField;   // Number of the recipient

    /**
     * Received from the previous screen and passed on unchanged to CustomerActivity.
     */
    public String productCode;

    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before the field lookup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_padala_account);

        accountNumberField = findViewById(R.id.editTextCustomerNumber);

        Intent intent = getIntent();
        // Stays null if the extra is missing and is passed on as null.
        productCode = intent.getStringExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE");
    }

    /**
     * Receives data returned when the contact picker activity finished execution.
     * @param requestCode Request code of the activity.
     * @param resultCode Result code of the activity.
     * @param data Intent for accessing data returned by the activity.
     */
    @SuppressLint("Recycle")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 matches the one used in searchContacts.
        if (resultCode == RESULT_OK && requestCode == 1)
        {
            Uri contactUri = data.getData();
            // This is a Phone._ID, because the picker lists phone rows.
            String phoneId = contactUri.getLastPathSegment();

            // Perform search. Results must contain a single entry. The picked URI itself is
            // queried, since the picker grants read access to it even without READ_CONTACTS.
            Cursor cursor = getContentResolver().query(contactUri,
                    null, ContactsContract.CommonDataKinds.Phone._ID + "=?",
                    new String[] { phoneId }, null);

            // The column index is read before the single-row check.
            int numberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // The field is only filled when exactly one row matches.
            if (cursor.getCount() == 1 && cursor.moveToFirst())
            {
                String rawPhoneNumber = cursor.getString(numberColumnIndex);
                // Only spaces are removed before the length check.
                String correctedPhoneNumber = rawPhoneNumber.replace(" ", "");

                // Prepend 0 in place of +63 if number uses international prefix
                if (correctedPhoneNumber.startsWith("+63"))
                {
                    // For example "+639171234567" becomes "09171234567", 11 characters, which
                    // fails the 14-or-16 check in createSmsCommand.
                    correctedPhoneNumber = "0" + correctedPhoneNumber.substring(3);
                }

                // Fills the account-number field, even though this screen expects an account
                // number rather than a phone number.
                accountNumberField.setText(correctedPhoneNumber);
            }
            cursor.close();
        }
    }
    //endregion

    //region Button Event Handlers
    /**
     * Creates the SMS message containing the command and then sends it.
     * @param view The currently active view.
     */
    public void createSmsCommand(View view)
    {
        // Only the length is checked; the characters are not.
        String accountNumber = accountNumberField.getText().toString();

        // Invalid if account number is not 14 or 16 characters long
        boolean invalidAccountNumber = !(accountNumber.length() == 14 || accountNumber.length() == 16);

        // A value of any other length is rejected here and the screen stays open.
        if (invalidAccountNumber)
        {
            // Show error
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Invalid Account Number").setMessage("Please enter a valid Smart Padala account number.").setPositiveButton("OK", (dialog, whichButton) -> {});
            alertDialogBuilder.create().show();
        }
        else
        {
            Intent intent = new Intent(this, CustomerActivity.class);
            // The account goes through as its own extra, apart from the product code.
            intent.putExtra("com.dalledex.ultmaxsmsloading.SMART_PADALA_ACCOUNT", accountNumber);
            intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
            // The "SEND" prefix is added here, not in SendSmartPadalaActivity.
            intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SEND");
            startActivity(intent);
        }
    }
    //endregion

    //region Other Button Event Handlers
    /**
     * Opens the contact picker to allow the user to search for recipient details.
     * @param view The currently active view.
     */
    public void searchContacts(View view)
    {
        // Check if contact search permission has been granted
        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);

        // The picker opens without waiting for the permission result.
        if (status != PackageManager.PERMISSION_GRANTED)
        {
            // Request permission
            String[] permissionsToRequest = { Manifest.permission.READ_CONTACTS };
            ActivityCompat.requestPermissions(this, permissionsToRequest, 1);
        }

        Intent contactSearchIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Request code 1 is what onActivityResult expects.
        startActivityForResult(contactSearchIntent, 1);
    }

    /**
     * Opens the company website.
     * @param view The currently active view.
     */
    public void openCompanyWebsite(View view)
    {
        // Opens the site in an external browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example"));
        startActivity(intent);
    }
    //endregion
}
