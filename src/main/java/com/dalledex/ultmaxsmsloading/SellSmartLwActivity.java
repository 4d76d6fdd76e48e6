package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

/**
 * Activity for Smart LW sell load product selection and amount specification.
 */
public class SellSmartLwActivity extends AppCompatActivity
{
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Each product button in this layout keeps its product code in its content description.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_smart_lw);
    }

    //region Button Event Handlers
    /**
     * Gets the product code from the button that triggered this event and sends it to
     * CustomerActivity for recipient details specification.
     * @param view The currently active view.
     */
    public void setProductCode(View view)
    {
        // The cast needs the click to come from a Button; binding this handler to another view
        // type throws ClassCastException.
        Button button = (Button)view;
        // A button with no content description throws NullPointerException here.
        String productCode = button.getContentDescription().toString();

        // "LW" becomes the command prefix that CustomerActivity reads.
        Intent productSelectionIntent = new Intent(SellSmartLwActivity.this, CustomerActivity.class);
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "LW");
        startActivity(productSelectionIntent);
    }

    /**
     * Gets the entered custom amount and sends it to CustomerActivity for recipient details
     * specification.
     * @param view The currently active view.
     */
    public void setCustomAmount(View view)
    {
        // Get field text
        EditText customAmountField = findViewById(R.id.editTextRCustomAmount);
        // The field can only be empty or hold digits if its input type is numeric; any other text
        // reads as 0 below.
        String customAmount = customAmountField.getText().toString();

        // The empty check comes first, so "" gets its own message. A value of "0" is rejected, and
        // so is a value over Integer.MAX_VALUE.
        String errorStatus = (customAmount.length() == 0) ? "Amount Required|Please enter a valid amount." :
                                                            (ActivityHelper.amountOf(customAmount) < 1) ?
                                                                "Invalid Amount|Please enter a valid amount." :
                                                                "";

        // Check if all required fields are filled out properly
        if (errorStatus.length() != 0)
        {
            // The escaped pipe splits "Title|Message" into two parts.
            String[] errorComponents = errorStatus.split("\\|");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).setTitle(errorComponents[0]).setMessage(errorComponents[1]).setPositiveButton("OK", (dialog, whichButton) -> {});
            alertDialogBuilder.create().show();
        }
        else
        {
            Intent productSelectionIntent = new Intent(SellSmartLwActivity.this, CustomerActivity.class);
            // A valid custom amount is passed on in the product code slot.
            productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
            productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "LW");
            startActivity(productSelectionIntent);
        }
    }

    /**
     * Opens the company website.
     * @param view The currently active view.
     */
    public void openCompanyWebsite(View view)
    {
        // Opens the site in an external browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example"));
        startActivity(intent);
    }
    //endregion
}
