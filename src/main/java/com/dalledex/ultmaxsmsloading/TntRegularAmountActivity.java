/*
 * Starts CustomerActivity with either a preset button's code or a typed load amount as the
 * PRODUCT_CODE extra. A typed amount must lie between 5 and 150 inclusive. Otherwise an alert is
 * built from a "title|text" message and the screen stays open.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

public class TntRegularAmountActivity extends AppCompatActivity {

    public void setCustomAmount(View view) {
        String message;
        String amount = ((EditText) findViewById(R.id.editTextRCustomAmount)).getText().toString();
        // Empty input gets its own "Amount Required" message before any parsing.
        if (amount.length() == 0) {
            message = "Amount Required|Please enter a valid amount.";
        } else {
            // Non-digit text or a value beyond int range reads as 0, below the range.
            message = ActivityHelper.amountOf(amount) < 5 ? "Invalid Amount|Please enter an amount that is between 5 and 150." : ActivityHelper.amountOf(amount) > 150 ? "Invalid Amount|Please enter an amount that is between 5 and 150." : "";
        }
        // An empty message means the amount passed: 5 and 150 are accepted, while 4 or 151 show
        // the range alert.
        if (message.length() != 0) {
            // message holds "title|text"
            String[] messages = message.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(messages[1]);
            builder.setTitle(messages[0]);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
            // Returning here keeps an invalid amount from reaching CustomerActivity.
            return;
        }
        Intent intent = new Intent(this, CustomerActivity.class);
        // The typed text itself, not its parsed value, is sent as the product code.
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", amount);
        startActivity(intent);
    }

    public void setProductCode(View view) {
        Intent intent = new Intent(this, CustomerActivity.class);
        // Presets on this screen are plain Buttons, and their content description text is sent
        // unchanged as the code.
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", ((Button) view).getContentDescription().toString());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tnt_regular_amount);
    }

    public void openCompanyWebsite(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.loadingcompany.example")));
    }
}
