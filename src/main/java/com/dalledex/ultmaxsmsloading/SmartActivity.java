package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen for the Smart services submenu.
 */
public class SmartActivity extends AppCompatActivity
{
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Only sets the layout; each button's onClick names one of the methods below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart);
    }

    /**
     * Opens the activity for regular amount services.
     * @param view The currently active view.
     */
    public void startSmartRegularAmountActivity(View view)
    {
        // The handlers must stay public and take one View parameter so the layout can bind them by
        // name.
        startActivity(new Intent(SmartActivity.this, SmartRegularAmountActivity.class));
    }

    /**
     * Opens the activity for Surf Max services.
     * @param view The currently active view.
     */
    public void startSmartSurfMaxActivity(View view)
    {
        // SmartBroActivity opens this same screen.
        startActivity(new Intent(SmartActivity.this, SmartSurfMaxActivity.class));
    }

    /**
     * Opens the activity for Home Boost services.
     * @param view The currently active view.
     */
    public void startSmartHomeBoostActivity(View view)
    {
        // SmartBroActivity opens this same screen.
        startActivity(new Intent(SmartActivity.this, SmartHomeBoostActivity.class));
    }

    /**
     * Opens the activity for All Out Surf services.
     * @param view The currently active view.
     */
    public void startSmartAllOutSurfActivity(View view)
    {
        // Opens the screen with no extras; the product code is picked there.
        startActivity(new Intent(SmartActivity.this, SmartAllOutSurfActivity.class));
    }

    /**
     * Opens the activity for Unli Call & Text services.
     * @param view The currently active view.
     */
    public void startSmartUnliCallTextActivity(View view)
    {
        // Opens the screen with no extras.
        startActivity(new Intent(SmartActivity.this, SmartUnliCallTextActivity.class));
    }

    /**
     * Opens the activity for Video Time services.
     * @param view The currently active view.
     */
    public void startSmartVideoTimeActivity(View view)
    {
        // Opens the screen with no extras.
        startActivity(new Intent(SmartActivity.this, SmartVideoTimeActivity.class));
    }

    /**
     * Opens the activity for Prepaid GigaSurf services.
     * @param view The currently active view.
     */
    public void startSmartPrepaidGigaSurfActivity(View view)
    {
        // This is a different screen from SmartBroGigaSurfActivity.
        startActivity(new Intent(SmartActivity.this, SmartPrepaidGigaSurfActivity.class));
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
