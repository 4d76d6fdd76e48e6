package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen for the satellite services submenu.
 */
public class SatelliteActivity extends AppCompatActivity
{
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Only sets the layout; the buttons in it call the methods below by name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite);
    }

    /**
     * Opens the activity for Cignal services.
     * @param view The currently active view.
     */
    public void startCignalActivity(View view)
    {
        // These handlers must stay public and keep the (View) signature so the layout's onClick
        // can find them.
        startActivity(new Intent(SatelliteActivity.this, CignalActivity.class));
    }

    /**
     * Opens the activity for Sky services.
     * @param view The currently active view.
     */
    public void startSkyActivity(View view)
    {
        // Sky products lead on to RecipientActivity with the "SELL" prefix.
        startActivity(new Intent(SatelliteActivity.this, SkyActivity.class));
    }

    /**
     * Opens the activity for G-SAT services.
     * @param view The currently active view.
     */
    public void startGsatActivity(View view)
    {
        // Takes no extras; GsatActivity chooses its own product.
        startActivity(new Intent(SatelliteActivity.this, GsatActivity.class));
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
