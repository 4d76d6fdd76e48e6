/*
 * Saves the tapped button's label as the gateway number and confirms the choice in a dialog; a
 * later choice overwrites the earlier one under the same key.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user choose the gateway number that every command screen reads from
 * "SMS_GATEWAY"/"dalledex_gateway".
 */
public class GatewayActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gateway);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    public void setDefaultGateway(View view) {
        Button button = (Button) view;
        // The visible label itself is the stored value, so it must be just the number; a label of
        // "09171234567" is saved as exactly that string.
        String contactNumber = button.getText().toString();

        SharedPreferences gatewayPreferences = this.getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
        // commit() writes synchronously before the dialog appears, so a command screen opened next
        // reads the new value.
        gatewayPreferences.edit().putString("dalledex_gateway", contactNumber).commit();

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        String message = "You have selected " + contactNumber + " as your default gateway.";

        alertBuilder.setMessage(message).setTitle("Default Gateway Selected").setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {}
        }).show();
    }
}
