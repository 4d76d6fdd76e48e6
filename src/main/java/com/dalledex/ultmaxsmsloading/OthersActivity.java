package com.dalledex.ultmaxsmsloading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.shared.app.util.ActivityHelper;

/**
 * This will load "Others" button on the navigation bar.
 * This class contains the following methods:
 * - checkLoadFundBalance: Send "BAL" SMS to the SMS gateway.
 * - startBankClaimActivity: Launch Bank Claim Activity.
 * - startDealershipRegistrationActivity: Launch Dealership Registration Activity.
 * - startHelpLineActivity: Launch HelpLineActivity.
 * - startGcashActivity: Launch GcashActivity.
 * - startDalledexAuthorizedAccounts: Launch the authorized accounts screen.
 * - openCompanyWebsite: Open Company's website.
 */
public class OthersActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
    }

    /**
     * Check Load Fund Balance.
     *
     * @param view Check Balance Button.
     */
    public void checkLoadFundBalance(View view) {
        // Retrieve SMS Gateway.
        SharedPreferences smsGateway = getSharedPreferences("SMS_GATEWAY", Context.MODE_PRIVATE);
        // If no gateway was ever saved this is empty, so the SMS app opens with no recipient.
        String dalledexGateway = smsGateway.getString("dalledex_gateway", "");

        Intent checkBalanceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + dalledexGateway));
        // Prefills the fixed balance command "BAL"; the user still sends it by hand.
        checkBalanceIntent.putExtra("sms_body", "BAL");
        startActivity(checkBalanceIntent);
    }

    /**
     * Launch BankClaimActivity class.
     *
     * @param view Bank Claim Button.
     */
    public void startBankClaimActivity(View view) {
        ActivityHelper.launch(this, BankClaimActivity.class);
    }

    /**
     * Launch DealershipRegistrationActivity class.
     *
     * @param view Dealership Registration Button.
     */
    public void startDealershipRegistrationActivity(View view) {
        ActivityHelper.launch(this, DealershipRegistrationActivity.class);
    }

    /**
     * Launch GcashActivity class.
     *
     * @param view Gcash To Load Fund Button.
     */
    public void startGcashActivity(View view) {
        ActivityHelper.launch(this, GcashActivity.class);
    }

    /**
     * Launch HelpLineActivity class.
     *
     * @param view HelpLine Button.
     */
    public void startHelpLineActivity(View view) {
        ActivityHelper.launch(this, HelpLineActivity.class);
    }

    /**
     * Launch the authorized accounts screen.
     *
     * @param view Authorized Accounts Button.
     */
    public void startDalledexAuthorizedAccounts(View view) {
        ActivityHelper.launch(this, DalledexAuthorizedAccounts.class);
    }

    /**
     * Launch GatewayActivity class.
     *
     * @param view Gateway Button.
     */
    public void startGatewayActivity(View view) {
        // Opens gateway setup again so the saved number can be changed after the first run.
        ActivityHelper.launch(this, GatewayActivity.class);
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
}
