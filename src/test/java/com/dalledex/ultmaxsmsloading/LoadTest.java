/*
 * Tests selling load through CustomerActivity. A product screen gives a code, either tapped or
 * typed as a custom amount; CustomerActivity then takes the number and builds the SMS. The send
 * and amount helpers return either the SMS body or the title of the refusing dialog, so a single
 * assertEquals covers both success and refusal. The tests pin each product's number rule, each
 * command's prefix and field order, the REP option, and the lowest and highest custom amount on
 * each amount screen.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job: sell load through CustomerActivity (promos, amounts, bills, TFR, LW, LWTFR, SPTFR). */
@RunWith(RobolectricTestRunner.class)
public class LoadTest {
    private static final String NUMBER = "09171234567";
    /**
     * The one title used for every refused number, whatever rule it broke.
     */
    private static final String INVALID = "Invalid Customer Number";

    @Before
    public void saveGateway() {
        Screens.chooseGateway();
    }

    @Test
    public void sellsPromoToTypedNumber() {
        Activity promo = Screens.tap(Screens.open(SmartPrepaidGigaSurfActivity.class), "GIGA50");
        // A plain promo has no keyword: the number, one space, then the code.
        assertEquals(NUMBER + " GIGA50", send(Screens.next(promo, CustomerActivity.class), NUMBER));
    }

    @Test
    public void mobileNumberRuleCoversOnlyEmptyTfrLwAndSptfr() {
        // A regular amount with no keyword prefix uses the plain mobile rule: ten digits, twelve
        // digits and an 08 start are all refused.
        CustomerActivity plain = customer(SmartRegularAmountActivity.class, "50");
        assertEquals(INVALID, send(plain, "0917123456"));
        assertEquals(INVALID, send(plain, "08171234567"));
        assertEquals(INVALID, send(plain, "091712345678"));
        assertEquals(INVALID, send(customer(LoadFundActivity.class, "500"), "08171234567"));
        assertEquals(INVALID, send(customer(SellSmartLwActivity.class, "100"), "08171234567"));
        assertEquals(INVALID,
                send(customer(TransferVirtualSmartPadalaActivity.class, "100"), "08171234567"));
        // LWTFR accepts a five-digit target and puts the amount before it.
        assertEquals("LWTFR 100 12345", send(customer(TransferSmartLwActivity.class, "100"), "12345"));
    }

    @Test
    public void billNumbersFollowTheirOwnRules() {
        // The same screen is reused for each send; send retypes the field each time, so attempts
        // do not build on each other.
        CustomerActivity cignal = customer(CignalSdActivity.class, "CSD300");
        assertEquals(INVALID, send(cignal, "12345"));
        assertEquals(INVALID, send(cignal, "1234567890"));
        // Six and nine digits pass while five and ten fail, so the bounds are six to nine digits.
        assertEquals("CIGNAL 123456 CSD300", send(cignal, "123456"));
        assertEquals("CIGNAL 123456789 CSD300", send(cignal, "123456789"));

        CustomerActivity ilaw = customer(IlawRegularAmountActivity.class, "500");
        assertEquals(INVALID, send(ilaw, "12345678901"));
        assertEquals(INVALID, send(ilaw, "1234567890123"));
        // Exactly twelve digits: eleven and thirteen fail.
        assertEquals("ILAW 123456789012 500", send(ilaw, "123456789012"));

        CustomerActivity pldt = customer(PldtRegularAmountActivity.class, "1000");
        // NUMBER has eleven digits yet fails, so eleven digits alone are not enough here;
        // "02123456789" passes while "02" numbers of ten and twelve digits fail.
        assertEquals(INVALID, send(pldt, NUMBER));
        assertEquals(INVALID, send(pldt, "0212345678"));
        assertEquals(INVALID, send(pldt, "021234567890"));
        assertEquals("PLDT 02123456789 1000", send(pldt, "02123456789"));
    }

    @Test
    public void prefixesAndRepShapeTheCommand() {
        CustomerActivity rep = customer(LoadFundActivity.class, "500");
        // Ticking REP puts "REP " in front of the TFR command.
        rep.findViewById(R.id.checkBoxREP).performClick();
        assertEquals("REP TFR " + NUMBER + " 500", send(rep, NUMBER));
        assertEquals("LW " + NUMBER + " 1000", send(customer(SellSmartLwActivity.class, "1000"), NUMBER));
        assertEquals("SPTFR " + NUMBER + " 500",
                send(customer(TransferVirtualSmartPadalaActivity.class, "500"), NUMBER));
        assertEquals("LWTFR 1000 " + NUMBER, send(customer(TransferSmartLwActivity.class, "1000"), NUMBER));

        // A typed custom amount yields the same command shape as a tapped code.
        assertEquals("LW " + NUMBER + " 250", send(custom(SellSmartLwActivity.class, "250"), NUMBER));
        assertEquals("SPTFR " + NUMBER + " 250",
                send(custom(TransferVirtualSmartPadalaActivity.class, "250"), NUMBER));
        assertEquals("LWTFR 250 " + NUMBER, send(custom(TransferSmartLwActivity.class, "250"), NUMBER));
    }

    @Test
    public void smartCustomAmountRunsFrom10To150() {
        SmartRegularAmountActivity smart = Screens.open(SmartRegularAmountActivity.class);
        // An empty field gets "Amount Required", and out-of-range numbers get "Invalid Amount";
        // both ends of 10 to 150 are accepted.
        assertEquals("Amount Required", amount(smart, ""));
        assertEquals("Invalid Amount", amount(smart, "9"));
        assertEquals("Invalid Amount", amount(smart, "151"));
        assertNull(amount(smart, "150"));
        // With no keyword, the command is just the number and the amount.
        assertEquals(NUMBER + " 150", send(Screens.next(smart, CustomerActivity.class), NUMBER));
        assertNull(amount(smart, "10"));
        // After a refusal and a success, a second accepted amount still leads on to
        // CustomerActivity.
        Screens.next(smart, CustomerActivity.class);
    }

    @Test
    public void tntCustomAmountRunsFrom5To150() {
        TntRegularAmountActivity tnt = Screens.open(TntRegularAmountActivity.class);
        assertEquals("Amount Required", amount(tnt, ""));
        assertEquals("Invalid Amount", amount(tnt, "4"));
        assertEquals("Invalid Amount", amount(tnt, "151"));
        assertNull(amount(tnt, "5"));
        assertEquals(NUMBER + " 5", send(Screens.next(tnt, CustomerActivity.class), NUMBER));
        assertNull(amount(tnt, "150"));
        Screens.next(tnt, CustomerActivity.class);
    }

    @Test
    public void loadFundCustomAmountStartsAt1WithNoTop() {
        LoadFundActivity fund = Screens.open(LoadFundActivity.class);
        assertEquals("Amount Required", amount(fund, ""));
        // 0 is refused, 1 is accepted, and one million still passes, so there is no upper check.
        assertEquals("Invalid Amount", amount(fund, "0"));
        assertNull(amount(fund, "1"));
        assertEquals("TFR " + NUMBER + " 1", send(Screens.next(fund, CustomerActivity.class), NUMBER));
        assertNull(amount(fund, "1000000"));
        Screens.next(fund, CustomerActivity.class);
    }

    @Test
    public void customAmountTooBigForAnIntIsInvalidOnEveryAmountScreen() {
        // 99999999999 is above the int maximum of 2147483647; ActivityHelper.amountOf turns such
        // text into 0, which gets "Invalid Amount", not "Amount Required".
        for (Class<? extends Activity> screen : Arrays.asList(LoadFundActivity.class,
                SmartRegularAmountActivity.class, SunRegularAmountActivity.class,
                GlobeRegularAmountActivity.class, TmRegularAmountActivity.class,
                TntRegularAmountActivity.class, SellSmartLwActivity.class,
                TransferSmartLwActivity.class, TransferVirtualSmartPadalaActivity.class,
                SendSmartPadalaActivity.class, ReceiveSmartPadalaActivity.class)) {
            // The screen name is the assert message, so a failure shows which screen let the
            // amount through.
            assertEquals(screen.getSimpleName(), "Invalid Amount", amount(Screens.open(screen), "99999999999"));
        }
    }

    /** Opens the product screen, taps the code and goes on to CustomerActivity. */
    private static CustomerActivity customer(Class<? extends Activity> screen, String code) {
        return Screens.next(Screens.tap(Screens.open(screen), code), CustomerActivity.class);
    }

    /** Opens the amount screen, types a custom amount and goes on to CustomerActivity. */
    private static CustomerActivity custom(Class<? extends Activity> screen, String amount) {
        Activity amounts = Screens.type(Screens.open(screen), R.id.editTextRCustomAmount, amount);
        return Screens.next(Screens.tap(amounts, "Custom Amount"), CustomerActivity.class);
    }

    /** Types the number and taps Send: the SMS body, or the title of the dialog shown instead. */
    private static String send(CustomerActivity customer, String number) {
        Screens.tap(Screens.type(customer, R.id.editTextCustomerNumber, number), "Send");
        return outcome(customer);
    }

    /** Types the amount and taps "Custom Amount": the dialog title, or null when the screen went on. */
    private static String amount(Activity screen, String amount) {
        Screens.tap(Screens.type(screen, R.id.editTextRCustomAmount, amount), "Custom Amount");
        return outcome(screen);
    }

    private static String outcome(Activity screen) {
        if (Screens.dialogTitle() == null) {
            // With no dialog, a CustomerActivity has sent something, so its SMS is read; any other
            // screen has gone on, which is reported as null.
            return screen instanceof CustomerActivity ? Screens.sms(screen) : null;
        }
        // A dialog means the action was refused; its title is what the tests compare.
        return Screens.refusal(screen);
    }
}
