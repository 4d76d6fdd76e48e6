package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen for the Smart Load Wallet services submenu.
 */

public class SmartLoadWalletActivity extends AppCompatActivity
{
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Only sets the layout; the button handlers below are bound by name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_load_wallet);
    }

    /**
     * Opens the activity for Load From Smart Load Wallet services.
     * @param view The currently active view.
     */
    public void startLfToSmartLwActivity(View view)
    {
        // Opens the screen with no extras.
        startActivity(new Intent(SmartLoadWalletActivity.this, LfToSmartLwActivity.class));
    }

    /**
     * Opens the activity for Sell Smart Load Wallet services.
     * @param view The currently active view.
     */
    public void startSellSmartLwActivity(View view)
    {
        // That screen adds the "LW" prefix itself.
        startActivity(new Intent(SmartLoadWalletActivity.this, SellSmartLwActivity.class));
    }

    /**
     * Opens the activity for Transfer Smart Load Wallet services.
     * @param view The currently active view.
     */
    public void startTransferSmartLwActivity(View view)
    {
        // Opens the screen with no extras.
        startActivity(new Intent(SmartLoadWalletActivity.this, TransferSmartLwActivity.class));
    }

    /**
     * Sends the SMS command to the gateway number to check Smart Load Wallet balance.
     * @param view The currently active view.
     */
    public void checkSmartLoadWalletBalance(View view)
    {
        // Retrieve gateway number
        SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", MODE_PRIVATE);
        // Stays empty when no gateway is saved, and the SMS app then opens with no recipient.
        String gatewayNumber = smsGateway.getString("dalledex_gateway", "");
        // A fixed command with no arguments.
        String smsBody = "BALW";

        // Invoke SMS app
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + gatewayNumber));
        intent.putExtra("sms_body", smsBody);
        // Opens the SMS app with the text prefilled; the user sends it.
        startActivity(intent);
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
}
