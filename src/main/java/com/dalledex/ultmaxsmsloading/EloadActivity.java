/*
 * Acts as a menu screen: each start method opens one fixed activity through an explicit intent
 * with no extras, and openCompanyWebsite hands a fixed web address to whatever app handles
 * ACTION_VIEW. No state is kept, so the handlers can run in any order.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EloadActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_eload);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    /**
     * Each start method takes the clicked View only to match the click handler signature; the View
     * itself is not used.
     */
    public void startCignalActivity(View view) {
        this.startActivity(new Intent(this, CignalActivity.class));
    }

    public void startGlobeActivity(View view) {
        this.startActivity(new Intent(this, GlobeActivity.class));
    }

    public void startIlawRegularAmountActivity(View view) {
        this.startActivity(new Intent(this, IlawRegularAmountActivity.class));
    }

    public void startPldtRegularAmountActivity(View view) {
        this.startActivity(new Intent(this, PldtRegularAmountActivity.class));
    }

    public void startSmartActivity(View view) {
        this.startActivity(new Intent(this, SmartActivity.class));
    }

    public void startSmartBroActivity(View view) {
        this.startActivity(new Intent(this, SmartBroActivity.class));
    }

    public void startSunActivity(View view) {
        this.startActivity(new Intent(this, SunActivity.class));
    }

    public void startTmActivity(View view) {
        this.startActivity(new Intent(this, TmActivity.class));
    }

    public void startTntActivity(View view) {
        this.startActivity(new Intent(this, TntActivity.class));
    }
}
