/*
 * Shows the activity_tnt_saya_panalo layout; tapping a product ImageButton opens CustomerActivity
 * with that button's code as the PRODUCT_CODE extra, and the website handler opens the company
 * page.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class TntSayaPanaloActivity extends AppCompatActivity {

    public void setProductCode(View view) {
        // Each calling ImageButton must carry a content description, since it is read as the
        // product code.
        String productCode = ((ImageButton) view).getContentDescription().toString();
        Intent intent = new Intent(this, CustomerActivity.class);
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tnt_saya_panalo);
    }

    public void openCompanyWebsite(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.loadingcompany.example")));
    }
}
