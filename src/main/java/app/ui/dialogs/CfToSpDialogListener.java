package app.ui.dialogs;

import android.content.DialogInterface;

import com.dalledex.ultmaxsmsloading.CfToSpActivity;

/**
 * OK button of the error dialog shown by CfToSpActivity.
 * It only closes the dialog, leaving the screen as it was so the input can be corrected.
 */
public class CfToSpDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity Screen that shows the dialog.
     */
    public CfToSpDialogListener(CfToSpActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only effect. The activity passed in is not stored, so fields keep what
        // was typed.
        dialog.dismiss();
    }
}
