/*
 * Takes a preset amount from a Button or a typed custom amount, then starts CustomerActivity with
 * it as PRODUCT_CODE, adding the LWTFR command prefix on both paths. Typed amounts are validated
 * first, and a failure shows an alert while the screen stays put. The class keeps no fields, so
 * each tap is handled on its own.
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

public class TransferSmartLwActivity extends AppCompatActivity {

    /**
     * Any whole number of 1 or more that fits an int is accepted; non-numeric or out-of-range text
     * is an invalid amount.
     */
    public void setCustomAmount(View view) {
        String message;
        String amount = ((EditText) findViewById(R.id.editTextRCustomAmount)).getText().toString();
        // Empty input is caught before parsing and gets its own alert title.
        if (amount.length() == 0) {
            message = "Amount Required|Please enter a valid amount.";
        } else {
            message = ActivityHelper.amountOf(amount) < 1 ? "Invalid Amount|Please enter a valid amount." : "";
        }
        // An empty message means the amount passed; otherwise the "title|text" parts fill the
        // alert.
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
            // The early return keeps an invalid amount from being sent on.
            return;
        }
        Intent intent = new Intent(this, CustomerActivity.class);
        // The typed text is passed as entered, not the parsed number.
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", amount);
        // Both handlers add the same LWTFR prefix, so preset and custom amounts reach
        // CustomerActivity in the same form.
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "LWTFR");
        startActivity(intent);
    }

    public void setProductCode(View view) {
        Intent intent = new Intent(this, CustomerActivity.class);
        // The preset Button's content description text is the amount code that is sent on.
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", ((Button) view).getContentDescription().toString());
        intent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "LWTFR");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_smart_lw);
    }

    public void openCompanyWebsite(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.loadingcompany.example")));
    }
}
