package com.dalledex.ultmaxsmsloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for Home Boost product selection.
 */

public class SmartHomeBoostActivity extends AppCompatActivity
{
    //region Activity Overrides
    /**
     * Initializes a new instance of this activity.
     * @param savedInstanceState Current instance state data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The image buttons here carry their product codes in their content descriptions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home_boost);
    }
    //endregion

    //region Button Event Handlers
    /**
     * Gets the product code from the button that triggered this event and sends it to
     * CustomerActivity for recipient details specification.
     * @param view The currently active view.
     */
    public void setProductCode(View view)
    {
        // The cast needs the click to come from an ImageButton.
        ImageButton button = (ImageButton)view;
        String productCode = button.getContentDescription().toString();

        Intent productSelectionIntent = new Intent(SmartHomeBoostActivity.this, CustomerActivity.class);
        // The product code is passed on with no command prefix.
        productSelectionIntent.putExtra("com.dalledex.ultmaxsmsloading.PRODUCT_CODE", productCode);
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
