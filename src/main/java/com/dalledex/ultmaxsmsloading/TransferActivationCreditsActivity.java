/*
 * Builds a SENDAC command that transfers activation credits and opens the messaging app with it,
 * addressed to a gateway number saved in the SMS_GATEWAY preferences. The phone number can be
 * typed or filled in from the system contact picker. onActivityResult writes the picked number
 * into the same field that createSmsCommand reads. Both fields are bound in onCreate, and the
 * click handlers depend on that binding.
 */
package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.content.DialogInterface;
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

public class TransferActivationCreditsActivity extends AppCompatActivity {
    public EditText phoneNumber;
    public EditText quantity;

    public void createSmsCommand(View v) {
        String message;
        boolean invalidPhoneNumber = false;
        String cmdPhoneNumber = this.phoneNumber.getText().toString();
        String cmdQuantity = this.quantity.getText().toString();
        // Only the prefix and length are checked: "09171234567" passes, while "+639171234567" or a
        // ten-digit number fails. No other characters are checked.
        if (!cmdPhoneNumber.startsWith("09") || cmdPhoneNumber.length() != 11) {
            invalidPhoneNumber = true;
        }
        if (invalidPhoneNumber) {
            message = "Invalid Phone Number|Please enter a valid phone number.";
        } else if (cmdQuantity.length() == 0) {
            message = "Quantity Required|Please enter a quantity.";
        } else {
            message = "";
        }
        if (message.length() != 0) {
            // message holds "title|text"
            String[] messages = message.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(messages[1]);
            builder.setTitle(messages[0]);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        // For 09171234567 and quantity 10 this gives "SENDAC 09171234567/10".
        String command = String.format("SENDAC %s/%s", cmdPhoneNumber, cmdQuantity);
        // If no gateway was saved under "dalledex_gateway", the recipient is left empty.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE).getString("dalledex_gateway", "")));
        // The command is only prefilled as the message body; this code does not send it.
        intent.putExtra("sms_body", command);
        startActivity(intent);
    }

    public void searchContacts(View v) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // The picker below starts at once, without waiting for the user's answer to this
            // prompt.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
        // Picking from the Phone content URI returns a single phone row rather than a whole
        // contact.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the picker started in searchContacts; cancelled picks are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The last path segment of the picked URI is the phone row id used to look up its
            // number. The picked URI itself is queried, since the picker grants read access to it
            // even without READ_CONTACTS.
            String id = data.getData().getLastPathSegment();
            Cursor numberCursor = getContentResolver().query(data.getData(), null, ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[]{id}, null);
            int numberIndex = numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // The field is filled only when exactly one row comes back; zero or several rows leave
            // it unchanged.
            if (numberCursor.getCount() == 1 && numberCursor.moveToFirst()) {
                // Spaces are stripped, so "0917 123 4567" becomes "09171234567" and passes the
                // length check.
                this.phoneNumber.setText(numberCursor.getString(numberIndex).replace(" ", ""));
            }
            // The cursor is closed whether or not a row matched.
            numberCursor.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_activation_credits);
        // These lookups must come after setContentView; otherwise they find no views.
        this.phoneNumber = findViewById(R.id.editTextPhoneNumber);
        this.quantity = findViewById(R.id.editTextQuantity);
    }

    public void openCompanyWebsite(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.loadingcompany.example")));
    }
}
