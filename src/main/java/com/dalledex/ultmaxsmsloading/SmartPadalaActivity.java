/*
 * Shows a menu screen with no state of its own. Most buttons open a further screen by passing this
 * activity and the target class to ActivityHelper.launch. One button instead opens a fixed web
 * address through an ACTION_VIEW intent. Since nothing is shared between handlers, they can fire
 * in any order.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class SmartPadalaActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_padala);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        // Uri.parse with ACTION_VIEW lets the system choose which app shows the page; if no
        // installed app accepts the intent, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void startReceiveSmartPadalaActivity(View view) { // button handler
        // The View argument is ignored; only the target class decides which screen opens.
        ActivityHelper.launch(this, ReceiveSmartPadalaActivity.class);
    }

    public void startCfToSpActivity(View view) { // button handler
        ActivityHelper.launch(this, CfToSpActivity.class);
    }

    public void startSpToLfActivity(View view) { // button handler
        ActivityHelper.launch(this, SpToLfActivity.class);
    }

    public void startTransferVirtualSmartPadalaActivity(View view) { // button handler
        ActivityHelper.launch(this, TransferVirtualSmartPadalaActivity.class);
    }

    public void startSendSmartPadalaActivity(View view) { // button handler
        ActivityHelper.launch(this, SendSmartPadalaActivity.class);
    }
}
