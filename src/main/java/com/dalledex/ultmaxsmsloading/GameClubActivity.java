/*
 * Each product button forwards its content description as a product code to RecipientActivity,
 * together with the fixed command prefix "SELL", for that screen to use; openCompanyWebsite opens
 * a fixed web address.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class GameClubActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_club);
    }

    public void openCompanyWebsite(View view) {
        String url = "http://www.company.example";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(browserIntent);
    }

    public void setProductCode(View view) {
        // The clicked view must be a Button with a content description set, otherwise the cast or
        // the toString call throws.
        Button button = (Button) view;
        String productCode = button.getContentDescription().toString();
        Intent intent = new Intent(this, RecipientActivity.class);

        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        this.startActivity(intent);
    }
}
