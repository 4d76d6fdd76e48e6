package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.annotation.SuppressLint;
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

/**
 * Activity for specifiying recipient details and sending the SMS command.
 * Used only for services that does NOT use the Smart Padala option.
 */

public class RecipientActivity extends AppCompatActivity
{
    //region Fields
    public EditText customerNumberField;   // Number of the recipient
    /**
     * Read in createSmsCommand; it must be non-empty before the command is built, but its digits
     * are not checked.
     */
    public EditText quantityField;   // Quantity, if applicable

    /**
     * Taken from the PRODUCT_CODE extra and placed unchanged as the third token of the SMS body.
     */
    public String productCode;
    /**
     * Leading token of the SMS body; onCreate turns a missing extra into the empty string, so it
     * is never null afterwards.
     */
    public String commandPrefix;
    //endregion


    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before findViewById, or both field lookups come back null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipient);

        customerNumberField = findViewById(R.id.editTextCustomerNumber);
        quantityField = findViewById(R.id.editTextPinQuantity);

        Intent intent = getIntent();
        // Stays null if the caller left this extra out, and the SMS body would then carry the word
        // "null".
        productCode = intent.getStringExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE");
        commandPrefix = intent.getStringExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX");

        // An empty prefix tells createSmsCommand to drop the leading token and its space.
        if (commandPrefix == null)
        {
            commandPrefix = "";
        }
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
        // Request code 1 matches the one passed to startActivityForResult in searchContacts.
        if (resultCode == RESULT_OK && requestCode == 1)
        {
            Uri contactUri = data.getData();
            // The picker returns a Phone data row URI, so its last segment is a Phone._ID and not
            // a contact ID.
            String phoneId = contactUri.getLastPathSegment();

            // Perform search. Results must contain a single entry. The picked URI itself is
            // queried, since the picker grants read access to it even without READ_CONTACTS.
            Cursor cursor = getContentResolver().query(contactUri,
                    null, ContactsContract.CommonDataKinds.Phone._ID + "=?",
                    new String[] { phoneId }, null);

            // The index is looked up once, before the row check, since the column set does not
            // depend on which row matches.
            int numberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // Zero or several matching rows leave the field unchanged.
            if (cursor.getCount() == 1 && cursor.moveToFirst())
            {
                String rawPhoneNumber = cursor.getString(numberColumnIndex);
                // Only spaces are removed; dashes or brackets stay in the number and then fail the
                // 11-character check.
                String correctedPhoneNumber = rawPhoneNumber.replace(" ", "");

                // Prepend 0 in place of +63 if number uses international prefix
                if (correctedPhoneNumber.startsWith("+63"))
                {
                    // For example "+63 917 123 4567" becomes "+639171234567" and then
                    // "09171234567", which passes createSmsCommand's check.
                    correctedPhoneNumber = "0" + correctedPhoneNumber.substring(3);
                }

                customerNumberField.setText(correctedPhoneNumber);
            }
            cursor.close();
        }
    }
    //endregion

    //region Button Event Handlers
    /**
     * Creates the SMS message containing the command and then sends it.
     */
    public void createSmsCommand(View view)
    {
        // Both fields are read as raw text, with no trimming.
        String customerNumber = customerNumberField.getText().toString();
        String quantity = quantityField.getText().toString();

        // Validate customer number: must start with 09 and be 11 characters long
        boolean invalidNumber = !(customerNumber.startsWith("09") && customerNumber.length() == 11);

        // The number is checked before the quantity, so only the first failing rule is shown.
        if (invalidNumber)
        {
            // Show error
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Invalid Customer Number").setMessage("Please enter a valid customer number.").setPositiveButton("OK", (dialog, whichButton) -> {}).create().show();
        }
        else if (quantity.length() == 0)
        {
            // Show error
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Quantity Required").setMessage("Please enter a quantity.").setPositiveButton("OK", (dialog, whichButton) -> {}).create().show();
        }
        else
        {
            // Proceed
            // Retrieve gateway number
            SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            // Stays empty when no gateway has been saved, and the SMS app then opens with no
            // recipient.
            String gatewayNumber = smsGateway.getString("dalledex_gateway", "");

            // Example: BC 09xxyyymmmm CODE QTY
            // BC = commandPrefix
            // 09xxyyymmmm = customerNumber
            // CODE = productCode
            // QTY = quantity
            String smsBody = (commandPrefix.length() != 0 ? commandPrefix + " " : "") +
                    customerNumber + " " + productCode + " " + quantity;

            // Invoke SMS app
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gatewayNumber));
            // "sms_body" prefills the message text; the SMS app still needs the user to press
            // send.
            intent.putExtra("sms_body", smsBody);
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

        // The picker is started at once without waiting for the permission result, so on first use
        // it may open before access is granted.
        if (status != PackageManager.PERMISSION_GRANTED)
        {
            // Request permission
            String[] permissionsToRequest = { Manifest.permission.READ_CONTACTS };
            ActivityCompat.requestPermissions(this, permissionsToRequest, 1);
        }

        // Picking from Phone.CONTENT_URI returns a phone row, which is what onActivityResult
        // queries by _ID.
        Intent contactSearchIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactSearchIntent, 1);
    }

    /**
     * Opens the company website.
     * @param view The currently active view.
     */
    public void openCompanyWebsite(View view)
    {
        // Leaves the app and opens the site in whichever browser handles the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example"));
        startActivity(intent);
    }
    //endregion
}
