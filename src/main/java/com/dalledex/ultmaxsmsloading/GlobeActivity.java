/*
 * Menu screen whose four start handlers each open one fixed activity through an explicit intent
 * with no extras, while openCompanyWebsite opens a fixed address through ACTION_VIEW; nothing is
 * stored between taps.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class GlobeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_globe);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    /**
     * The View parameter is unused and is present only for the click handler signature.
     */
    public void startGlobeGoActivity(View view) {
        this.startActivity(new Intent(this, GlobeGoActivity.class));
    }

    public void startGlobeGoSaktoActivity(View view) {
        this.startActivity(new Intent(this, GlobeGoSaktoActivity.class));
    }

    public void startGlobeGoUnliActivity(View view) {
        this.startActivity(new Intent(this, GlobeGoUnliActivity.class));
    }

    public void startGlobeRegularAmountActivity(View view) {
        this.startActivity(new Intent(this, GlobeRegularAmountActivity.class));
    }
}
