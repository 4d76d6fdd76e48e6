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
 * Activity for Smart Padala send load product selection and amount specification.
 */
public class SendSmartPadalaActivity extends AppCompatActivity
{
    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Product buttons in this layout keep their codes in their content descriptions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_smart_padala);
    }
    //endregion

    //region Button Event Handlers
    /**
     * Gets the product code from the button that triggered this event and sends it to
     * SmartPadalaAccountActivity for account details specification.
     * @param view The currently active view.
     */
    public void setProductCode(View view)
    {
        // The handler must be bound to a Button, or the cast fails.
        Button button = (Button)view;
        String productCode = button.getContentDescription().toString();

        // No command prefix is set here; SmartPadalaAccountActivity adds "SEND" later.
        Intent productSelectionIntent = new Intent(SendSmartPadalaActivity.this, SmartPadalaAccountActivity.class);
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        startActivity(productSelectionIntent);
    }

    /**
     * Gets the entered custom amount and sends it to SmartPadalaAccountActivity for account
     * details specification.
     * @param view The currently active view.
     */
    public void setCustomAmount(View view)
    {
        // Get field text
        EditText customAmountField = findViewById(R.id.editTextRCustomAmount);
        // Non-numeric or out-of-range text reads as 0 below, so it counts as invalid.
        String customAmount = customAmountField.getText().toString();

        // Order matters: an empty string gets its own message. "0" and negative values count
        // as invalid.
        String errorStatus = (customAmount.length() == 0) ? "Amount Required|Please enter a valid amount." :
                (ActivityHelper.amountOf(customAmount) < 1) ?
                        "Invalid Amount|Please enter a valid amount." :
                        "";

        // Check if all required fields are filled out properly
        if (errorStatus.length() != 0)
        {
            // Splitting on the escaped pipe gives the dialog title and message.
            String[] errorComponents = errorStatus.split("\\|");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).setTitle(errorComponents[0]).setMessage(errorComponents[1]).setPositiveButton("OK", (dialog, whichButton) -> {});
            alertDialogBuilder.create().show();
        }
        else
        {
            Intent productSelectionIntent = new Intent(SendSmartPadalaActivity.this, SmartPadalaAccountActivity.class);
            // The amount travels as the product code, the same way a product button's code would.
            productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", customAmount);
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
