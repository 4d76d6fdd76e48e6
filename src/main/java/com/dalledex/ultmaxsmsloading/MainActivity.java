package com.dalledex.ultmaxsmsloading;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import common.shared.app.util.ActivityHelper;

/**
 * This will be the main screen.
 * This class contains the following methods:
 * - startSmartLoadWalletActivity: Launch SmartLoadWalletActivity class.
 * - startSmartPadalaActivity: Launch SmartPadalaActivity class.
 * - startEloadActivity: Launch EloadActivity class.
 * - startGamesActivity: Launch GamesActivity class.
 * - startLoadFundActivity: Launch LoadFundActivity class.
 * - startDealerActivity: Launch DealerActivity class.
 * - startSatelliteActivity: Launch SatelliteActivity class.
 * - startOthersActivity: Launch OthersActivity class.
 * - openCompanyWebsite: Open Company's website.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true, so this is true only until the flag below has been written.
        boolean firstRun = preferences.getBoolean("isfirstrun", true);

        if (firstRun) {
            // On first run GatewayActivity opens on top of this screen so the SMS gateway number
            // gets saved.
            Intent gatewayActivity = new Intent(this, GatewayActivity.class);
            startActivity(gatewayActivity);

            // commit writes synchronously, so the flag is stored before the method continues and
            // gateway setup is not shown again.
            getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                    .edit()
                    .putBoolean("isfirstrun", false)
                    .commit();
        }

        // Contacts access is requested on every launch until it is granted; 1 is the request code.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    /**
     * Launch SmartLoadWalletActivity class.
     *
     * @param view Smart Load Wallet Button.
     */
    public void startSmartLoadWalletActivity(View view) {
        ActivityHelper.launch(this, SmartLoadWalletActivity.class);
    }

    /**
     * Launch SmartPadalaActivity class.
     *
     * @param view Smart Padala Button.
     */
    public void startSmartPadalaActivity(View view) {
        ActivityHelper.launch(this, SmartPadalaActivity.class);
    }

    /**
     * Launch EloadActivity class.
     *
     * @param view Eload Button.
     */
    public void startEloadActivity(View view) {
        ActivityHelper.launch(this, EloadActivity.class);
    }

    /**
     * Launch GamesActivity class.
     *
     * @param view Games Button.
     */
    public void startGamesActivity(View view) {
        ActivityHelper.launch(this, GamesActivity.class);
    }

    /**
     * Launch LoadFundActivity class.
     *
     * @param view Load Fund Button.
     */
    public void startLoadFundActivity(View view) {
        ActivityHelper.launch(this, LoadFundActivity.class);
    }

    /**
     * Launch DealerActivity class.
     *
     * @param view Dealer Button.
     */
    public void startDealerActivity(View view) { ActivityHelper.launch(this, DealerActivity.class);}

    /**
     * Launch SatelliteActivity class.
     *
     * @param view Satellite Button.
     */
    public void startSatelliteActivity(View view) { ActivityHelper.launch(this, SatelliteActivity.class);}

    /**
     * Launch OthersActivity class.
     *
     * @param view Others Button.
     */
    public void startOthersActivity(View view) {
        ActivityHelper.launch(this, OthersActivity.class);
    }

    /**
     * Open Company's website.
     * @param view
     */
    public void openCompanyWebsite(View view){
        Intent siteIntent = new Intent(Intent.ACTION_VIEW);
        siteIntent.setData(Uri.parse("http://www.company.example"));
        startActivity(siteIntent);
    }
}
