/*
 * Lets the user pick a preset Globe regular load amount or type a custom one, and forwards the
 * chosen value to CustomerActivity under the PRODUCT_CODE extra. Preset buttons pass their content
 * description unchecked, while a typed amount must pass validation first. A failed check shows an
 * alert instead of navigating.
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

public class GlobeRegularAmountActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globe_regular_amount);
    }

    /**
     * Open Company's website.
     * @param view
     */
    public void openCompanyWebsite(View view){
        Intent siteIntent = new Intent(Intent.ACTION_VIEW);
        siteIntent.setData(Uri.parse("http://www.company.example"));
        startActivity(siteIntent);
    }

    /**
     * Validate Custom Amount.
     *
     * @param view Custom Amount Button.
     */
    public void setCustomAmount(View view) {
        EditText customAmountEditText = findViewById(R.id.editTextRCustomAmount);
        String customAmount = customAmountEditText.getText().toString();

        // Error alert message.
        String errorMessage = "";

        // An empty field is checked first, so it gets its own message.
        if (customAmount.length() == 0) {
            errorMessage = "Amount Required|Please enter a valid amount.";
        }
        else if (ActivityHelper.amountOf(customAmount) < 10 || ActivityHelper.amountOf(customAmount) > 150) {
            errorMessage = "Invalid Amount|Please enter an amount that is between 10 and 150.";
        }

        if (errorMessage.length() != 0) {
            // Each error string is title|body, so splitting on the escaped pipe puts the title at
            // index 0 and the body at index 1. For example, "Amount Required|Please enter a valid
            // amount." yields the title "Amount Required". A string without a pipe would make
            // message[1] throw.
            String[] message = errorMessage.split("\\|");

            AlertDialog.Builder builder = new AlertDialog.Builder(GlobeRegularAmountActivity.this);
            builder.setMessage(message[1]);
            builder.setTitle(message[0]);
            // The listener does nothing. OK just dismisses the dialog, and the user stays on this
            // screen to correct the amount.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        }
        else {
            Intent customerActivityIntent = new Intent(GlobeRegularAmountActivity.this, CustomerActivity.class);
            // The raw typed text is passed as the product code. Unlike the Load Fund, ILAW and
            // PLDT screens, no COMMAND_PREFIX extra is set.
            customerActivityIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
            startActivity(customerActivityIntent);
        }
    }

    /**
     * Launch Customer Activity and pass the amount value to it.
     * @param view
     */
    public void setProductCode(View view) {
        String productCode = ((Button) view).getContentDescription().toString();
        Intent customerIntent = new Intent(GlobeRegularAmountActivity.this, CustomerActivity.class);
        customerIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        startActivity(customerIntent);
    }
}
