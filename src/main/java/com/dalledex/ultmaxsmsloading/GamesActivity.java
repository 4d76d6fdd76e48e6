/*
 * Menu screen that opens one of five game activities through explicit intents carrying no extras,
 * and opens a fixed web address through ACTION_VIEW; it keeps no state, so taps can come in any
 * order.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class GamesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_games);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    /**
     * The View argument is unused; it is there only for the click handler signature.
     */
    public void startGameClubActivity(View view) {
        this.startActivity(new Intent(this, GameClubActivity.class));
    }

    public void startGarenaActivity(View view) {
        this.startActivity(new Intent(this, GarenaActivity.class));
    }

    public void startLevelUpActivity(View view) {
        this.startActivity(new Intent(this, LevelUpActivity.class));
    }

    public void startMobileLegendsActivity(View view) {
        this.startActivity(new Intent(this, MobileLegendsActivity.class));
    }

    public void startSteamActivity(View view) {
        this.startActivity(new Intent(this, SteamActivity.class));
    }
}
