/*
 * Validates a registration form and opens the SMS app, addressed to the stored gateway number,
 * with a REG command built from the fields already filled in. It follows the same
 * check-then-compose flow as the dealer registration screen. It has no phone number field and no
 * contact picker, so its command carries seven fields instead of eight. Views are bound in
 * onCreate and read each time the button is pressed.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DealershipRegistrationActivity extends AppCompatActivity {
    public EditText memberName;
    public EditText username;
    public EditText area;
    public EditText sponsor;
    public EditText placement;
    public EditText activationCode;
    /**
     * Checked gives position "A" in the command, otherwise "B".
     */
    public RadioButton positionA;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_dealership_registration);
        this.memberName = this.findViewById(R.id.editTextName);
        this.username = this.findViewById(R.id.editTextUsername);
        this.area = this.findViewById(R.id.editTextArea);
        this.sponsor = this.findViewById(R.id.editTextSponsor);
        this.placement = this.findViewById(R.id.editTextPlacement);
        this.activationCode = this.findViewById(R.id.editTextActivationCode);
        this.positionA = this.findViewById(R.id.radioButtonPositionA);
    }

    /**
     * Checks run in order and stop at the first empty or invalid field; only when every check
     * passes is the SMS composer opened.
     */
    public void createSmsCommand(View view) {
        // Trimming means a field holding only spaces fails its required check.
        String memberName = this.memberName.getText().toString().trim();
        String username = this.username.getText().toString().trim();
        String area = this.area.getText().toString().trim();
        String sponsor = this.sponsor.getText().toString().trim();
        String placement = this.placement.getText().toString().trim();
        String activationCode = this.activationCode.getText().toString().trim();
        boolean isPositionA = this.positionA.isChecked();

        String alert;
        if (memberName.length() == 0) {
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
            // The alert text splits at its one pipe into title (index 0) and message (index 1).
            String[] lines = alert.split("\\|");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

            alertBuilder.setMessage(lines[1]).setTitle(lines[0]).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {}
            }).show();
        } else {
            SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
            // This is empty until a gateway is picked in GatewayActivity, so the SMS app then
            // opens with no recipient.
            String gateway = gatewayPreferences.getString("dalledex_gateway", "");
            // Order is code, name, username, sponsor, placement, position, area, e.g. "REG
            // K1234567890/Name/user1/sponsor1/upline1/B/Area"; slashes typed inside a field pass
            // through unchanged and add separators.
            String dealershipRegistrationCommand = String.format(
                    "REG %s/%s/%s/%s/%s/%s/%s",
                    activationCode,
                    memberName,
                    username,
                    sponsor,
                    placement,
                    isPositionA ? "A" : "B",
                    area
            );
            Intent registrationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gateway));

            // The prefilled body stays editable in the SMS app; this screen does not send anything
            // itself.
            registrationIntent.putExtra("sms_body", dealershipRegistrationCommand);
            this.startActivity(registrationIntent);
        }
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }
}
