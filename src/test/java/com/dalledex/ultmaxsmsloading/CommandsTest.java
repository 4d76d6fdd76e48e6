/*
 * Robolectric tests that drive each command screen by hand: open it, type into fields by id, tap
 * buttons by label, then compare the SMS text it hands over or the title of the error dialog it
 * shows instead. The @Before step runs Screens.chooseGateway ahead of every test. The send tests
 * pin the exact shape of each command: keyword, separators and field order. The checksInOrder
 * tests pin the order of the checks, one refusal at a time, until Send finally goes through. The
 * fill and checksInOrder helpers take flat varargs of ids and texts, so the number and order of
 * arguments in each call matter.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs "Conversions and balances", "Dealer forms" and "Others" (bank claim, GCash, help line, accounts). */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    /**
     * Eleven digits starting with 09: the form every phone check here accepts, while the tests
     * refuse ten digits, twelve digits, or an 08 start.
     */
    private static final String NUMBER = "09171234567";
    /**
     * Eleven characters. The dealer test refuses the ten-character "AC12345678" and the dealership
     * test refuses CODE plus "0", so both a shorter and a longer code get "Invalid Activation
     * Code".
     */
    private static final String CODE = "AC123456789";

    @Before
    public void saveGateway() {
        Screens.chooseGateway();
    }

    /**
     * Each conversion sends its keyword, one space, then the amount; the two balance buttons send
     * their keyword alone.
     */
    @Test
    public void conversionsSendKeywordAndAmountAndBalancesTheirKeyword() {
        // Pairs of screen class and expected keyword; the loop below casts back from Object, hence
        // the unchecked warning it suppresses.
        Object[][] conversions = {
                {CfToLfActivity.class, "CONVERTLF"}, {CfToSpActivity.class, "CONVERTSP"},
                {LfToSmartLwActivity.class, "CONVERTLW"}, {SpToLfActivity.class, "SPTOLF"},
        };
        for (Object[] conversion : conversions) {
            @SuppressWarnings("unchecked")
            Activity screen = Screens.open((Class<? extends Activity>) conversion[0]);
            // All four conversion screens use the same amount field id, so one type call fits
            // every row.
            Screens.type(screen, R.id.editTextCfToLfAmount, "250");
            assertEquals(conversion[1] + " 250", Screens.sms(Screens.tap(screen, "Send")));
        }
        // Balance requests need no input, so a tap on the button alone produces the command.
        assertEquals("BAL", Screens.sms(Screens.tap(Screens.open(OthersActivity.class), "Check Load Fund Balance")));
        assertEquals("BALW", Screens.sms(Screens.tap(Screens.open(SmartLoadWalletActivity.class), "Check Smart LW Balance")));
    }

    /**
     * An empty amount must stop Send with a dialog, start no screen, and the dialog's OK button
     * must close it.
     */
    @Test
    public void emptyConversionAmountShowsAnErrorThatOkCloses() {
        SpToLfActivity screen = Screens.tap(Screens.open(SpToLfActivity.class), "Send");
        assertEquals("Amount Required", Screens.dialogTitle());
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is wired to SpToLfDialogListener, which only dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so that the dismissal has taken effect before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * The fields are typed in screen order, but each command lists them in its own order and with
     * its own separators.
     */
    @Test
    public void dealerFormsSendTheirCommands() {
        Activity dealer = fill(Screens.open(DealerRegistrationActivity.class), R.id.editTextPhoneNumber, NUMBER,
                R.id.editTextName, "Juan", R.id.editTextUsername, "juan1", R.id.editTextArea, "Makati",
                R.id.editTextSponsor, "ana", R.id.editTextPlacement, "ben", R.id.editTextActivationCode, CODE);
        // Order in the command is code, name, username, sponsor, placement, position letter, area,
        // then phone; with no position tapped, the letter is "A".
        assertEquals("REF " + CODE + "/Juan/juan1/ana/ben/A/Makati/" + NUMBER, Screens.sms(Screens.tap(dealer, "Send")));

        Activity dealership = fill(Screens.open(DealershipRegistrationActivity.class), R.id.editTextName, "Juan",
                R.id.editTextUsername, "juan1", R.id.editTextArea, "Makati", R.id.editTextSponsor, "ana",
                R.id.editTextPlacement, "ben", R.id.editTextActivationCode, CODE);
        // Tapping "Position B" turns the position letter in the command into "B".
        Screens.tap(dealership, "Position B");
        assertEquals("REG " + CODE + "/Juan/juan1/ana/ben/B/Makati", Screens.sms(Screens.tap(dealership, "Send")));

        Activity retailer = fill(Screens.open(RetailerRegistrationActivity.class), R.id.editTextPhoneNumber, NUMBER,
                R.id.editTextName, "Juan", R.id.editTextUsername, "juan1", R.id.editTextArea, "Makati");
        // The retailer command puts the phone number first, unlike the dealer command, which puts
        // it last.
        assertEquals("RET " + NUMBER + "/Juan/juan1/Makati", Screens.sms(Screens.tap(retailer, "Send")));

        Activity credits = fill(Screens.open(TransferActivationCreditsActivity.class),
                R.id.editTextPhoneNumber, NUMBER, R.id.editTextQuantity, "3");
        assertEquals("SENDAC " + NUMBER + "/3", Screens.sms(Screens.tap(credits, "Send")));

        Activity bank = fill(Screens.open(EncashCompanyActivity.class), R.id.editTextEncashAmount, "1500",
                R.id.editTextBankName, "BDO", R.id.editTextAccountName, "Juan Cruz", R.id.editTextAccountNumber, "0012345");
        // Slash-separated in typed order: amount, bank, account name, account number.
        assertEquals("ENCASH 1500/BDO/Juan Cruz/0012345", Screens.sms(Screens.tap(bank, "Send")));

        Activity stockist = fill(Screens.open(EncashStockistActivity.class),
                R.id.editTextEncashAmount, "500", R.id.editTextStockistNumber, NUMBER);
        // Spaces, not slashes, and the stockist number comes before the amount, although the
        // amount was typed first.
        assertEquals("CLAIM " + NUMBER + " 500", Screens.sms(Screens.tap(stockist, "Send")));
    }

    @Test
    public void dealerRegistrationChecksInOrder() {
        // The phone is checked before the name, and an empty phone gets "Invalid Phone Number"
        // rather than a "Required" title.
        checksInOrder(Screens.open(DealerRegistrationActivity.class),
                "Invalid Phone Number", R.id.editTextPhoneNumber, NUMBER,
                "Name Required", R.id.editTextName, "Juan",
                "Username Required", R.id.editTextUsername, "juan1",
                "Area Required", R.id.editTextArea, "Makati",
                "Sponsor Required", R.id.editTextSponsor, "ana",
                "Placement Required", R.id.editTextPlacement, "ben",
                "Activation Code Required", R.id.editTextActivationCode, "AC12345678",
                "Invalid Activation Code", R.id.editTextActivationCode, CODE);
    }

    @Test
    public void dealershipRegistrationChecksInOrder() {
        checksInOrder(Screens.open(DealershipRegistrationActivity.class),
                "Name Required", R.id.editTextName, "Juan",
                "Username Required", R.id.editTextUsername, "juan1",
                "Area Required", R.id.editTextArea, "Makati",
                "Sponsor Required", R.id.editTextSponsor, "ana",
                "Placement Required", R.id.editTextPlacement, "ben",
                "Activation Code Required", R.id.editTextActivationCode, CODE + "0",
                "Invalid Activation Code", R.id.editTextActivationCode, CODE);
    }

    @Test
    public void retailerRegistrationChecksInOrder() {
        // An 08 start fails the same way as an empty field, so the 09 prefix is part of the phone
        // check.
        checksInOrder(Screens.open(RetailerRegistrationActivity.class),
                "Invalid Phone Number", R.id.editTextPhoneNumber, "08171234567",
                "Invalid Phone Number", R.id.editTextPhoneNumber, NUMBER,
                "Name Required", R.id.editTextName, "Juan",
                "Username Required", R.id.editTextUsername, "juan1",
                "Area Required", R.id.editTextArea, "Makati");
    }

    @Test
    public void transferActivationCreditsChecksInOrder() {
        // Ten digits are refused, so exactly eleven are needed.
        checksInOrder(Screens.open(TransferActivationCreditsActivity.class),
                "Invalid Phone Number", R.id.editTextPhoneNumber, "0917123456",
                "Invalid Phone Number", R.id.editTextPhoneNumber, NUMBER,
                "Quantity Required", R.id.editTextQuantity, "3");
    }

    @Test
    public void encashToBankChecksInOrder() {
        checksInOrder(Screens.open(EncashCompanyActivity.class),
                "Amount Required", R.id.editTextEncashAmount, "1500",
                "Bank Name Required", R.id.editTextBankName, "BDO",
                "Account Name Required", R.id.editTextAccountName, "Juan Cruz",
                "Account Number Required", R.id.editTextAccountNumber, "0012345");
    }

    @Test
    public void encashAtStockistChecksInOrder() {
        // An empty stockist number gets "Stockist Number Required", while a wrong prefix or twelve
        // digits get "Invalid Stockist Number".
        checksInOrder(Screens.open(EncashStockistActivity.class),
                "Amount Required", R.id.editTextEncashAmount, "500",
                "Stockist Number Required", R.id.editTextStockistNumber, "08171234567",
                "Invalid Stockist Number", R.id.editTextStockistNumber, "091712345678",
                "Invalid Stockist Number", R.id.editTextStockistNumber, NUMBER);
    }

    @Test
    public void bankClaimSendsTheBankAndTheDateAndTimePicked() {
        // Spinner position 2 is the third bank in the list; its name is the second slash field in
        // the expected command.
        BankClaimActivity claim = Screens.open(BankClaimActivity.class);
        ((Spinner) claim.findViewById(R.id.spinnerBankNames)).setSelection(2);
        // The click shows DatePickerFragment, and idling lets the fragment come up so that its
        // dialog is the latest one.
        claim.findViewById(R.id.btnDepositDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so index 0 comes out as "01" under the MM-dd-yyyy pattern
        // that DatePickerFragment.onDateSet writes onto the date button.
        date.updateDate(2024, 0, 2);
        // OK calls onDateSet, which replaces the date button text that the command later reads.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        claim.findViewById(R.id.btnDepositTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker runs in 24-hour form and the text uses HH:mm, so hour 13 stays "13" and not
        // "01".
        time.updateTime(13, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        fill(claim, R.id.editTextBankAmount, "500", R.id.editTextBankBranch, "Makati", R.id.editTextBankCode, "ABC123",
                R.id.editTextBankTargetPhoneNumber, NUMBER, R.id.editTextDepositor, "Juan");
        // Date and time share one slash field, joined by a single space.
        assertEquals("BANK 500/PNB/Makati/ABC123/01-02-2024 13:45/" + NUMBER + "/Juan",
                Screens.sms(Screens.tap(claim, "Send")));
    }

    @Test
    public void gcashHelpLineAndAuthorizedAccounts() {
        Activity gcash = fill(Screens.open(GcashActivity.class),
                R.id.editTextGcashAmount, "300", R.id.editTextGcashReferenceNumber, "1234567890");
        // The GcashActivity command is CREDIT, the amount and the reference number, separated by
        // spaces.
        assertEquals("CREDIT 300 1234567890", Screens.sms(Screens.tap(gcash, "Send")));
        Activity help = fill(Screens.open(HelpLineActivity.class), R.id.editTextHelp, "no load received");
        // The help text goes after HELP unchanged, spaces included.
        assertEquals("HELP no load received", Screens.sms(Screens.tap(help, "Send")));
        // This button sends nothing; it only has to open the accounts screen.
        Screens.next(Screens.tap(Screens.open(OthersActivity.class), "Authorized Accounts"),
                DalledexAuthorizedAccounts.class);
    }

    @Test
    public void bankClaimChecksInOrder() {
        // Only the typed fields need a step; the date and time buttons are left as the screen set
        // them and still pass.
        checksInOrder(Screens.open(BankClaimActivity.class),
                "Invalid Phone Number", R.id.editTextBankTargetPhoneNumber, NUMBER,
                "Amount Required", R.id.editTextBankAmount, "500",
                "Bank Branch Required", R.id.editTextBankBranch, "Makati",
                "Bank Code Required", R.id.editTextBankCode, "ABC123",
                "Depositor's Name Required", R.id.editTextDepositor, "Juan");
    }

    @Test
    public void gcashAndHelpLineRequireTheirFields() {
        checksInOrder(Screens.open(GcashActivity.class),
                "Amount Required", R.id.editTextGcashAmount, "300",
                "Reference Number Required", R.id.editTextGcashReferenceNumber, "1234567890");
        // Any non-empty message is enough for the help line.
        checksInOrder(Screens.open(HelpLineActivity.class), "Message Required", R.id.editTextHelp, "hi");
    }

    /** Types each (field id, text) pair into the screen. */
    private static Activity fill(Activity screen, Object... fieldThenText) {
        // Walks the varargs two at a time, so an odd count throws on the last text and a swapped
        // pair fails its cast.
        for (int i = 0; i < fieldThenText.length; i += 2) {
            Screens.type(screen, (Integer) fieldThenText[i], (String) fieldThenText[i + 1]);
        }
        return screen;
    }

    /**
     * For each (title, field id, text) step: tapping Send shows that title and sends nothing, then
     * the text goes into the field. Once every step is done, Send hands an SMS to the gateway.
     */
    private static void checksInOrder(Activity screen, Object... titleFieldText) {
        // Walks the varargs three at a time; each title is expected before its text is typed, so
        // it names the failure that the step's text then clears.
        for (int i = 0; i < titleFieldText.length; i += 3) {
            Screens.tap(screen, "Send");
            assertEquals(titleFieldText[i], Screens.refusal(screen));
            Screens.type(screen, (Integer) titleFieldText[i + 1], (String) titleFieldText[i + 2]);
        }
        // The result is not compared; the call serves only as proof that nothing is refused once
        // every field is filled.
        Screens.sms(Screens.tap(screen, "Send"));
    }
}
