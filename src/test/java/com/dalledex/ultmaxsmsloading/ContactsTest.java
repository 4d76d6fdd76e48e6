/*
 * Tests that "Search Contacts" on each number screen asks the picker for a phone row with
 * ACTION_PICK, and that the returned row fills that screen's number field. A test content provider
 * under the contacts authority holds two rows for the same number: row 7 in international form and
 * row 8 in local form with spaces. The picker's answer is faked as a Data URI that ends in the row
 * id. Spaces are removed on every screen tested, while the +63 prefix becomes 0 only on the
 * customer, recipient and padala account screens. Only the test that sends an SMS chooses a
 * gateway.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contacts.PhoneContactsProvider;

/**
 * Job: search contacts, where the picked phone row fills the number field. READ_CONTACTS stays
 * denied, as when the user declines it: the picker's grant on the picked row is enough.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static final String NUMBER = "09171234567";

    @Before
    public void addContacts() {
        // With the permission denied, each fill in these tests has to come from the picked row
        // alone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        // Puts PhoneContactsProvider under ContactsContract.AUTHORITY, so queries on the picked
        // URI land in this test data.
        PhoneContactsProvider contacts =
                Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        // International form: "+63 917 ..." becomes NUMBER only where the leading +63 is rewritten
        // to 0.
        contacts.addPhone(7, "+63 917 123 4567");
        // Local form with spaces: only the spaces have to go for it to equal NUMBER.
        contacts.addPhone(8, "0917 123 4567");
    }

    @Test
    public void pickedContactFillsCustomerNumberAndIsSent() {
        Screens.chooseGateway();
        Activity promo = Screens.tap(Screens.open(SmartPrepaidGigaSurfActivity.class), "GIGA100");
        CustomerActivity customer = Screens.next(promo, CustomerActivity.class);

        assertEquals(NUMBER, pick(customer, 7, R.id.editTextCustomerNumber));
        // A promo sale sends the customer number, one space, then the promo code.
        assertEquals(NUMBER + " GIGA100", Screens.sms(Screens.tap(customer, "Send")));
    }

    @Test
    public void internationalPrefixBecomesZeroOnlyWhereTheScreenRewritesIt() {
        Activity gsat = Screens.tap(Screens.open(GsatActivity.class), "GSAT100");
        assertEquals(NUMBER,
                pick(Screens.next(gsat, RecipientActivity.class), 7, R.id.editTextCustomerNumber));

        Activity padala = Screens.tap(Screens.open(SendSmartPadalaActivity.class), "500");
        assertEquals(NUMBER, pick(Screens.next(padala, SmartPadalaAccountActivity.class), 7,
                R.id.editTextCustomerNumber));

        Activity dealer = Screens.tap(Screens.open(DealerActivity.class), "Retailer Registration");
        RetailerRegistrationActivity retailer = Screens.next(dealer, RetailerRegistrationActivity.class);
        assertEquals(NUMBER, pick(retailer, 8, R.id.editTextPhoneNumber));
        // The retailer screen removes the spaces but keeps +63, so row 7 comes out as
        // "+639171234567".
        assertEquals("+639171234567", pick(retailer, 7, R.id.editTextPhoneNumber));
    }

    @Test
    public void everyOtherContactSearchFillsItsNumberField() {
        // These screens are checked with row 8 only, so their handling of the +63 form is not
        // pinned here.
        assertEquals(NUMBER, pick(Screens.open(BankClaimActivity.class), 8,
                R.id.editTextBankTargetPhoneNumber));
        assertEquals(NUMBER, pick(Screens.open(DealerRegistrationActivity.class), 8,
                R.id.editTextPhoneNumber));
        assertEquals(NUMBER, pick(Screens.open(EncashStockistActivity.class), 8,
                R.id.editTextStockistNumber));
        assertEquals(NUMBER, pick(Screens.open(TransferActivationCreditsActivity.class), 8,
                R.id.editTextPhoneNumber));
    }

    @Test
    public void pickMatchingNoRowLeavesNumberAsTyped() {
        Activity promo = Screens.tap(Screens.open(SmartPrepaidGigaSurfActivity.class), "GIGA50");
        CustomerActivity customer = Screens.next(promo, CustomerActivity.class);
        Screens.type(customer, R.id.editTextCustomerNumber, "09180000000");

        // Row 99 is not in the provider, so the field keeps the number typed before the search.
        assertEquals("09180000000", pick(customer, 99, R.id.editTextCustomerNumber));
    }

    /** Taps "Search Contacts", answers the picker with phone row {@code id} and reads {@code field}. */
    private static String pick(Activity screen, long id, int field) {
        Screens.tap(screen, "Search Contacts");
        // The picker must be opened for a result on the phone rows, not on whole contacts, or the
        // row id would not match.
        Intent pickIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        assertEquals(Phone.CONTENT_URI, pickIntent.getData());
        // The result goes straight back to the screen, as if the user had chosen row id in the
        // picker.
        shadowOf(screen).receiveResult(pickIntent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id)));
        return ((EditText) screen.findViewById(field)).getText().toString();
    }
}
