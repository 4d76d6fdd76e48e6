package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Information screen listing the channels through which payments are accepted. It sends no
 * command; claims are made from the Bank Claim and GCash screens.
 */
public class DalledexAuthorizedAccounts extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalledex_authorized_accounts);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        // ACTION_VIEW on an http URI hands the page to an installed browser. With none installed,
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
