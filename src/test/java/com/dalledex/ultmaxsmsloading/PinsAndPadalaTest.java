/*
 * Tests the PIN-selling and Smart Padala flows by walking screen to screen through Screens. Each
 * test types into fields, taps "Send", and checks either the SMS body handed to the SMS app or the
 * title of a refusal dialog that started nothing. Before each test Screens.GATEWAY is saved as the
 * gateway, because Screens.sms checks every message's address against it. digits builds the
 * numeric strings of chosen lengths that the account and reference checks take or refuse.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs "Sell PINs through RecipientActivity" and "Smart Padala send and receive". */
@RunWith(RobolectricTestRunner.class)
public class PinsAndPadalaTest {
    /**
     * Eleven digits starting with 09: the customer number every valid case uses.
     */
    private static final String NUMBER = "09171234567";

    /**
     * Runs before every test, so the saved gateway matches the address that Screens.sms expects.
     */
    @Before
    public void saveGateway() {
        Screens.chooseGateway();
    }

    @Test
    public void everyPinScreenSellsTheTappedCodeToTheNumberInTheQuantity() {
        // Each row pairs a PIN picker screen with a product code that one of its views shows or
        // carries.
        Object[][] pins = {
                {GameClubActivity.class, "GCLUB50"}, {GarenaActivity.class, "GARENA100"},
                {LevelUpActivity.class, "LVLUP50"}, {MobileLegendsActivity.class, "ML250"},
                {SteamActivity.class, "STEAM250"}, {SkyActivity.class, "SKY300"},
                {GsatActivity.class, "GSAT100"},
        };
        for (Object[] pin : pins) {
            // The cast is unchecked because the rows are Object arrays; every first column holds
            // an Activity class.
            @SuppressWarnings("unchecked")
            Activity picker = Screens.open((Class<? extends Activity>) pin[0]);
            RecipientActivity recipient = Screens.next(Screens.tap(picker, (String) pin[1]), RecipientActivity.class);
            Screens.type(recipient, R.id.editTextCustomerNumber, NUMBER);
            Screens.type(recipient, R.id.editTextPinQuantity, "2");
            // For example, the Garena row expects "SELL 09171234567 GARENA100 2".
            assertEquals("SELL " + NUMBER + " " + pin[1] + " 2", Screens.sms(Screens.tap(recipient, "Send")));
        }
    }

    @Test
    public void recipientChecksTheNumberBeforeTheQuantityAndSendsNothing() {
        RecipientActivity recipient = Screens.next(
                Screens.tap(Screens.open(SteamActivity.class), "STEAM250"), RecipientActivity.class);
        // The first number has only ten digits, and the second has eleven but starts with 08. Each
        // must be refused with "Invalid Customer Number"; refusal also closes the dialog.
        for (String bad : new String[] {"0917123456", "08171234567"}) {
            Screens.type(recipient, R.id.editTextCustomerNumber, bad);
            Screens.tap(recipient, "Send");
            assertEquals(bad, "Invalid Customer Number", Screens.refusal(recipient));
        }
        // With a valid number and the quantity left empty, the refusal changes to "Quantity
        // Required", which shows that the number is checked first.
        Screens.type(recipient, R.id.editTextCustomerNumber, NUMBER);
        Screens.tap(recipient, "Send");
        assertEquals("Quantity Required", Screens.refusal(recipient));
    }

    @Test
    public void sendPadalaSendsAmountAccountAndNumber() {
        SmartPadalaAccountActivity account = Screens.next(
                Screens.tap(Screens.open(SendSmartPadalaActivity.class), "1000"), SmartPadalaAccountActivity.class);
        // digits(16) is "1234567890123456".
        Screens.type(account, R.id.editTextCustomerNumber, digits(16));
        CustomerActivity customer = Screens.next(Screens.tap(account, "Send"), CustomerActivity.class);
        Screens.type(customer, R.id.editTextCustomerNumber, NUMBER);
        // The expected body is "SEND 1000 1234567890123456 09171234567".
        assertEquals("SEND 1000 " + digits(16) + " " + NUMBER, Screens.sms(Screens.tap(customer, "Send")));
    }

    @Test
    public void receivePadalaSendsCustomAmountReferenceAndNumber() {
        ReceiveSmartPadalaActivity amount = Screens.open(ReceiveSmartPadalaActivity.class);
        // Instead of tapping a preset, the amount is typed and then sent with the "Custom Amount"
        // control.
        Screens.type(amount, R.id.editTextRCustomAmount, "750");
        SmartPadalaReferenceActivity reference = Screens.next(
                Screens.tap(amount, "Custom Amount"), SmartPadalaReferenceActivity.class);
        Screens.type(reference, R.id.editTextCustomerNumber, digits(12));
        CustomerActivity customer = Screens.next(Screens.tap(reference, "Send"), CustomerActivity.class);
        Screens.type(customer, R.id.editTextCustomerNumber, NUMBER);
        // The expected body is "RECEIVE 750 123456789012 09171234567".
        assertEquals("RECEIVE 750 " + digits(12) + " " + NUMBER, Screens.sms(Screens.tap(customer, "Send")));
    }

    @Test
    public void padalaAccountTakesOnly14Or16Characters() {
        SmartPadalaAccountActivity account = Screens.next(
                Screens.tap(Screens.open(SendSmartPadalaActivity.class), "500"), SmartPadalaAccountActivity.class);
        // 13, 15 and 17 sit next to the accepted lengths 14 and 16, so each one must be refused.
        for (int length : new int[] {13, 15, 17}) {
            Screens.type(account, R.id.editTextCustomerNumber, digits(length));
            Screens.tap(account, "Send");
            assertEquals("length " + length, "Invalid Account Number", Screens.refusal(account));
        }
        Screens.type(account, R.id.editTextCustomerNumber, digits(14));
        // A 14-character account must pass; next asserts that CustomerActivity was started.
        Screens.next(Screens.tap(account, "Send"), CustomerActivity.class);
    }

    @Test
    public void padalaReferenceTakesOnly12Characters() {
        SmartPadalaReferenceActivity reference = Screens.next(
                Screens.tap(Screens.open(ReceiveSmartPadalaActivity.class), "500"), SmartPadalaReferenceActivity.class);
        // 11 and 13 lie on either side of the one accepted length, 12.
        for (int length : new int[] {11, 13}) {
            Screens.type(reference, R.id.editTextCustomerNumber, digits(length));
            Screens.tap(reference, "Send");
            assertEquals("length " + length, "Invalid Reference Number", Screens.refusal(reference));
        }
    }

    /**
     * Returns the first length characters of a 20-digit string; for example, digits(14) is
     * "12345678901234". A length above 20 throws StringIndexOutOfBoundsException.
     */
    private static String digits(int length) {
        return "12345678901234567890".substring(0, length);
    }
}
