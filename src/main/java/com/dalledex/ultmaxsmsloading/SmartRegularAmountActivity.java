/*
 * Lets the user pick a preset amount or type one. A preset Button sends its content description to
 * CustomerActivity as PRODUCT_CODE. A typed amount must be non-empty and, as read by
 * ActivityHelper.amountOf, lie between 10 and 150 inclusive; it is then sent the same way.
 * Otherwise a dialog shows the error, with a SmartAmountDialogListener on its OK button.
 */
package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.callback.alert.SmartAmountDialogListener;
import common.shared.app.util.ActivityHelper;

public class SmartRegularAmountActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_regular_amount);
    }

    public void openCompanyWebsite(View view) { // button handler
        String url = "http://www.company.example";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void setProductCode(View view) { // button handler
        // Preset amounts here are plain Buttons, so the cast differs from the ImageButton cast
        // used on the product screens.
        String productCode = ((Button) view).getContentDescription().toString();
        Intent intent = new Intent(this, CustomerActivity.class);
        intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        startActivity(intent);
    }

    public void setCustomAmount(View view) { // button handler

        // get input
        EditText customAmountEditText = findViewById(R.id.editTextRCustomAmount);
        String customAmount = customAmountEditText.getText().toString();

        // validates input first
        String errorMessage;
        // Traced cases: "" gives Amount Required, "9" gives Invalid Amount, "10" and "150" pass
        // because both bounds are inclusive, and "151" gives Invalid Amount; how non-numeric text
        // parses is left to amountOf.
        if (customAmount.length() == 0) {
            // Error messages use "title|message"; they are split on the pipe below, so the text
            // must not contain another pipe.
            errorMessage = "Amount Required|Please enter a valid amount.";
        } else if (ActivityHelper.amountOf(customAmount) >= 10 && ActivityHelper.amountOf(customAmount) <= 150) {
            // An empty message means the input passed.
            errorMessage = "";
        } else {
            errorMessage = "Invalid Amount|Please enter an amount that is between 10 and 150.";
        }

        // split takes a regex, so the pipe is escaped; message[0] becomes the title and message[1]
        // the body, for example "Invalid Amount" and the range sentence.
        if(errorMessage.length() != 0) {
            String[] message = errorMessage.split("\\|");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message[1]);
            builder.setTitle(message[0]);
            builder.setPositiveButton("OK", new SmartAmountDialogListener(this));
            builder.create().show();
        } else {
            Intent intent = new Intent(this, CustomerActivity.class);
            // The typed text itself is forwarded as PRODUCT_CODE, not the number amountOf
            // produced, so the next screen gets exactly what the user entered.
            intent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
            startActivity(intent);
        }
    }
}
