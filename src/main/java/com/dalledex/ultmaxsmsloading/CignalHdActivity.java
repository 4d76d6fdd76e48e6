/*
 * Shows a set of image buttons for one product list. Tapping one sends its content description as
 * the product code, together with a fixed command prefix, to CustomerActivity, which asks for the
 * customer number and builds the command.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class CignalHdActivity
        extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cignal_hd);
    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    public void setProductCode(View view) {
        // The cast assumes the handler is attached only to ImageButtons; any other view type
        // throws ClassCastException.
        ImageButton imageButton = (ImageButton)view;
        Intent intent = new Intent(this, CustomerActivity.class);
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE",
                imageButton.getContentDescription().toString());
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "CIGNAL");
        startActivity(intent);
    }
}
