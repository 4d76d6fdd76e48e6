/*
 * Uses the same hand-off as the game club screen: the content description of a tapped image button
 * becomes the product code sent to RecipientActivity with the prefix "SELL".
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class GarenaActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_garena);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    public void setProductCode(View view) {
        // Only ImageButton views may call this; a plain Button would throw a ClassCastException,
        // and a missing content description throws on toString.
        ImageButton button = (ImageButton) view;
        String productCode = button.getContentDescription().toString();
        Intent intent = new Intent(this, RecipientActivity.class);

        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        this.startActivity(intent);
    }
}
