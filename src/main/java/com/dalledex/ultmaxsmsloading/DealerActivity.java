/*
 * Menu screen whose handlers each start one dealer activity with a plain explicit Intent and no
 * extras, plus a link to the company web page. Every handler ignores its View argument, and the
 * screen keeps no state of its own.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class DealerActivity
        extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);

    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    /**
     * Leads to the amount form that builds the CONVERTLF command.
     */
    public void startCfToLfActivity(android.view.View view) {
        startActivity(new Intent(this, CfToLfActivity.class));
    }

    public void startDealerRegistrationActivity(android.view.View view) {
        startActivity(new Intent(this, DealerRegistrationActivity.class));
    }

    public void startEncashActivity(android.view.View view) {
        startActivity(new Intent(this, EncashActivity.class));
    }

    public void startRetailerRegistrationActivity(android.view.View view) {
        startActivity(new Intent(this, RetailerRegistrationActivity.class));
    }

    public void startTransferActivationCreditsActivity(android.view.View view) {
        startActivity(new Intent(this, TransferActivationCreditsActivity.class));
    }
}
