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
 * Activity for registering a new retailer.
 */
public class RetailerRegistrationActivity extends AppCompatActivity
{
    //region Fields
    public EditText phoneNumberField;
    /**
     * All three text fields must be non-empty before the registration command is sent.
     */
    public EditText nameField;
    public EditText usernameField;
    public EditText areaField;
    //endregion

    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before the four fields are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_registration);

        phoneNumberField = findViewById(R.id.editTextPhoneNumber);
        nameField = findViewById(R.id.editTextName);
        usernameField = findViewById(R.id.editTextUsername);
        areaField = findViewById(R.id.editTextArea);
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

                // Unlike RecipientActivity, "+63" is not rewritten, so a number in international
                // form fails the "09" check.
                phoneNumberField.setText(rawPhoneNumber.replace(" ", ""));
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
        // All four values are used as typed; a "/" inside one would shift the fields in the
        // command.
        String phoneNumber = phoneNumberField.getText().toString();
        String name = nameField.getText().toString();
        String username = usernameField.getText().toString();
        String area = areaField.getText().toString();

        // Validate phone number: must start with 09 and be 11 characters long
        boolean invalidPhoneNumber = !(phoneNumber.startsWith("09") && phoneNumber.length() == 11);

        // Error status format: "Title|Message", empty if there is no error
        String errorStatus = (invalidPhoneNumber ? "Invalid Phone Number|Please enter a valid phone number." :
                (name.length() == 0 ? "Name Required|Please enter the member's name." :
                (username.length() == 0 ? "Username Required|Please enter the member's username." :
                (area.length() == 0 ? "Area Required|Please enter the member's city/municipality." : ""))));

        // Empty means no error. The ternary chain reports only the first failure, checking in this
        // order: phone, name, username, area.
        if (errorStatus.length() != 0)
        {
            // The pipe must be escaped because split takes a regex; each message has exactly one
            // "|", so two parts come back.
            String[] errorComponents = errorStatus.split("\\|");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).setTitle(errorComponents[0]).setMessage(errorComponents[1]).setPositiveButton("OK", (dialog, whichButton) -> {});
            alertDialogBuilder.create().show();
        }
        else
        {
            // Retrieve gateway number
            SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            // Stays empty if no gateway was saved.
            String gatewayNumber = smsGateway.getString("dalledex_gateway", "");

            // Build command string
            // Example: RET {number}/{name}/{username}/{area}
            String smsBody = "RET " + phoneNumber + "/" + name + "/" + username + "/" + area;

            // Invoke the default SMS app
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gatewayNumber));
            smsIntent.putExtra("sms_body", smsBody);
            // Opens the SMS app with the message prefilled; sending is left to the user.
            startActivity(smsIntent);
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

        // The picker is launched no matter what the user answers to the permission request.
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
