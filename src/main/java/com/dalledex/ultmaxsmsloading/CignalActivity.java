/*
 * Menu screen whose four handlers each start one product-list activity with a plain explicit
 * Intent that carries no extras, plus a link to the company web page. Every handler ignores its
 * View argument.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CignalActivity
        extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cignal);
    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    /**
     * Each product-list screen started here passes a tapped product code and a fixed command
     * prefix on to CustomerActivity.
     */
    public void startCignalHdActivity(android.view.View view) {
        startActivity(new Intent(this, CignalHdActivity.class));
    }

    public void startCignalPpvActivity(android.view.View view) {
        startActivity(new Intent(this, CignalPpvActivity.class));
    }

    public void startCignalSatliteActivity(android.view.View view) {
        startActivity(new Intent(this, CignalSatliteActivity.class));
    }

    public void startCignalSdActivity(android.view.View view) {
        startActivity(new Intent(this, CignalSdActivity.class));
    }
}
