package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for Sky product selection.
 */
public class SkyActivity extends AppCompatActivity
{
    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The buttons here carry Sky product codes in their content descriptions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sky);
    }
    //endregion

    //region Button Event Handlers
    /**
     * Gets the product code from the button that triggered this event and sends it to
     * RecipientActivity for Sky subscriber details specification.
     * @param view The currently active view.
     */
    public void setProductCode(View view)
    {
        // A click from a view that is not a Button throws ClassCastException.
        Button button = (Button)view;
        String productCode = button.getContentDescription().toString();

        // Sky goes to RecipientActivity, which asks for a quantity, and not to CustomerActivity.
        Intent productSelectionIntent = new Intent(SkyActivity.this, RecipientActivity.class);
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
        // "SELL" becomes the first token of the message RecipientActivity builds.
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.COMMAND_PREFIX", "SELL");
        startActivity(productSelectionIntent);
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
