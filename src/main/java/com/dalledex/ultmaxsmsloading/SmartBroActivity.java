package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen for the Smart Bro services submenu.
 */

public class SmartBroActivity extends AppCompatActivity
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
        setContentView(R.layout.activity_smart_bro);
    }

    /**
     * Opens the activity for Surf Max services.
     * @param view The currently active view.
     */
    public void startSmartSurfMaxActivity(View view)
    {
        // This is the same screen SmartActivity opens.
        startActivity(new Intent(SmartBroActivity.this, SmartSurfMaxActivity.class));
    }

    /**
     * Opens the activity for Home Boost services.
     * @param view The currently active view.
     */
    public void startSmartHomeBoostActivity(View view)
    {
        // This is the same screen SmartActivity opens.
        startActivity(new Intent(SmartBroActivity.this, SmartHomeBoostActivity.class));
    }

    /**
     * Opens the activity for Giga Surf services.
     * @param view The currently active view.
     */
    public void startSmartBroGigaSurfActivity(View view)
    {
        // This is a separate screen from SmartPrepaidGigaSurfActivity.
        startActivity(new Intent(SmartBroActivity.this, SmartBroGigaSurfActivity.class));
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
