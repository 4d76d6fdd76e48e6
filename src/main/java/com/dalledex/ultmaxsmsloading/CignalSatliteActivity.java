/*
 * Lists one group of products as image buttons. Each tap hands the button's content description,
 * used as the product code, and a fixed command prefix to CustomerActivity, where the text command
 * is finished.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class CignalSatliteActivity
        extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cignal_satlite);
    }

    public void openCompanyWebsite(android.view.View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.northwind.example"));
        startActivity(intent);
    }

    public void setProductCode(View view) {
        // The view must be an ImageButton with a content description; a missing description makes
        // toString() throw NullPointerException.
        ImageButton imageButton = (ImageButton)view;
        Intent intent = new Intent(this, CustomerActivity.class);
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE",
                imageButton.getContentDescription().toString());
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "CIGNAL");
        startActivity(intent);
    }
}
