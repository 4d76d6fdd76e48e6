/*
 * Offers two encashment routes, each opened through an explicit intent with no extras: one button
 * leads to the bank-details form and the other to the stockist form, while openCompanyWebsite
 * opens a fixed web address.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EncashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_encash);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    /**
     * Opens the bank-details form, not this screen again.
     */
    public void startEncashActivity(View view) {
        this.startActivity(new Intent(this, EncashCompanyActivity.class));
    }

    public void startEncashStockistActivity(View view) {
        this.startActivity(new Intent(this, EncashStockistActivity.class));
    }
}
