/*
 * Collects a new member's details, checks them field by field, and turns them into a
 * slash-separated REF text. That text is handed to the device's SMS app, addressed to the stored
 * gateway number. The phone number can also be filled from the contact picker: searchContacts
 * launches it with request code 1, and onActivityResult writes the chosen number back into the
 * same field. The view fields are bound once in onCreate, and every handler depends on those
 * bindings.
 */
package com.dalledex.ultmaxsmsloading;

import android.app.Activity;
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
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class DealerRegistrationActivity extends AppCompatActivity {
    public EditText phoneNumber;
    public EditText memberName;
    public EditText username;
    public EditText area;
    public EditText sponsor;
    public EditText placement;
    public EditText activationCode;
    /**
     * Like the EditText fields above, this is null until onCreate binds it; when checked it puts
     * "A" into the command, otherwise "B".
     */
    public RadioButton positionA;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 matches the one passed to startActivityForResult in searchContacts; a
        // cancelled pick or any other code is ignored and leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri uri = intent.getData();
            String id = uri.getLastPathSegment();
            // The picked URI's last path segment is used as the phone row's _ID, so the query is
            // expected to match one row at most. The picked URI itself is queried, since the
            // picker grants read access to it even without READ_CONTACTS.
            Cursor cursor = getContentResolver().query(
                    uri,
                    null,
                    ContactsContract.CommonDataKinds.Phone._ID + "=?",
                    new String[]{ id },
                    null
            );
            int phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // A row is used only when exactly one matches the picked id; zero rows leave the field
            // as it was.
            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                String number = cursor.getString(phoneColumn);
                // Only spaces are stripped, e.g. "0917 123 4567" becomes "09171234567"; dashes
                // stay, which makes the text longer than 11 characters so createSmsCommand rejects
                // it.
                number = number.replace(" ", "");

                this.phoneNumber.setText(number);
            }
            cursor.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dealer_registration);

        this.phoneNumber = this.findViewById(R.id.editTextPhoneNumber);
        this.memberName = this.findViewById(R.id.editTextName);
        this.username = this.findViewById(R.id.editTextUsername);
        this.area = this.findViewById(R.id.editTextArea);
        this.sponsor = this.findViewById(R.id.editTextSponsor);
        this.placement = this.findViewById(R.id.editTextPlacement);
        this.activationCode = this.findViewById(R.id.editTextActivationCode);
        this.positionA = this.findViewById(R.id.radioButtonPositionA);
    }

    /**
     * Validates every field, then either shows the first failing rule as a dialog or opens the SMS
     * composer with the command prefilled; the user still sends it from the SMS app.
     */
    public void createSmsCommand(View view) {
        // All inputs are trimmed, so a field holding only spaces counts as empty below.
        String phoneNumber = this.phoneNumber.getText().toString().trim();
        String memberName = this.memberName.getText().toString().trim();
        String username = this.username.getText().toString().trim();
        String area = this.area.getText().toString().trim();
        String sponsor = this.sponsor.getText().toString().trim();
        String placement = this.placement.getText().toString().trim();
        String activationCode = this.activationCode.getText().toString().trim();
        boolean isPositionA = this.positionA.isChecked();
        // Exactly 11 characters starting with "09", e.g. "09171234567"; the rest is not checked
        // for digits, so "09ABCDEFGHI" also passes.
        boolean isValidPhoneNumber = phoneNumber.startsWith("09") && phoneNumber.length() == 11;

        // Each alert is "Title|Message"; the checks run in order and only the first failure is
        // reported, with an empty string meaning all passed.
        String alert;
        if (!isValidPhoneNumber) {
            alert = "Invalid Phone Number|Please enter a valid phone number.";
        } else if (memberName.length() == 0) {
            alert = "Name Required|Please enter the member's name.";
        } else if (username.length() == 0) {
            alert = "Username Required|Please enter the member's username.";
        } else if (area.length() == 0) {
            alert = "Area Required|Please enter the member's city/municipality.";
        } else if (sponsor.length() == 0) {
            alert = "Sponsor Required|Please enter the username of the member's sponsor.";
        } else if (placement.length() == 0) {
            alert = "Placement Required|Please enter the username of the member's direct upline.";
        } else if (activationCode.length() == 0) {
            alert = "Activation Code Required|Please enter the activation code for the member's registration.";
        } else if (activationCode.length() != 11) {
            alert = "Invalid Activation Code|Please enter a valid activation code.";
        } else {
            alert = "";
        }

        if (alert.length() != 0) {
            // Split on a literal pipe (escaped because split takes a regex): index 0 becomes the
            // title and index 1 the message, so each alert text needs exactly one pipe.
            String[] lines = alert.split("\\|");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

            // The OK listener does nothing; tapping the button closes the dialog by itself.
            alertBuilder.setMessage(lines[1]).setTitle(lines[0]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            }).show();
        } else {
            SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            // If no gateway was ever chosen this is empty, so the SMS app opens with no recipient.
            String gateway = gatewayPreferences.getString("dalledex_gateway", "");
            // Field order is code, name, username, sponsor, placement, position, area, phone, e.g.
            // "REF K1234567890/Name/user1/sponsor1/upline1/A/Area/09171234567"; a slash typed
            // inside a field is not escaped and reads as an extra separator.
            String dealerRegistrationCommand = String.format(
                    "REF %s/%s/%s/%s/%s/%s/%s/%s",
                    activationCode,
                    memberName,
                    username,
                    sponsor,
                    placement,
                    isPositionA ? "A" : "B",
                    area,
                    phoneNumber
            );
            Intent registrationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gateway));

            // sms_body is the extra that SMS apps read to prefill the message text.
            registrationIntent.putExtra("sms_body", dealerRegistrationCommand);
            this.startActivity(registrationIntent);
        }
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    /**
     * Asks for READ_CONTACTS if it is not yet granted, then launches the picker at once in the
     * same call; the permission reply and the pick result come back through separate callbacks.
     */
    public void searchContacts(View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.READ_CONTACTS }, 1);
        }

        // Picking from Phone.CONTENT_URI returns a URI for a single phone-number row, which
        // onActivityResult then queries by its last path segment.
        Intent contactsIntent = new Intent(
                Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        );

        this.startActivityForResult(contactsIntent, 1);
    }
}
