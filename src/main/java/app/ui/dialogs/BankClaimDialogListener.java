package app.ui.dialogs;

import android.content.DialogInterface;

import com.dalledex.ultmaxsmsloading.BankClaimActivity;

/**
 * OK button of the error dialog shown by BankClaimActivity.
 * It only closes the dialog, leaving the screen as it was so the input can be corrected.
 */
public class BankClaimDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity Screen that shows the dialog.
     */
    public BankClaimDialogListener(BankClaimActivity activity) {
    }

    /**
     * The which argument is ignored, so any button only dismisses; the constructor keeps no
     * activity, so the screen stays unchanged.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only effect. The activity passed in is not stored, so fields keep what
        // was typed.
        dialog.dismiss();
    }
}
