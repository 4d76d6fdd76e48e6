package common.callback.alert;

import android.content.DialogInterface;

import com.dalledex.ultmaxsmsloading.SpToLfActivity;

/**
 * OK button of the error dialog shown by SpToLfActivity.
 * It only closes the dialog, leaving the screen as it was so the input can be corrected.
 */
public class SpToLfDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity Screen that shows the dialog.
     */
    public SpToLfDialogListener(SpToLfActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only effect. The activity passed in is not stored, so fields keep what
        // was typed.
        dialog.dismiss();
    }
}
