package common.callback.alert;

import android.content.DialogInterface;

import com.dalledex.ultmaxsmsloading.SmartPadalaReferenceActivity;

/**
 * OK button of the error dialog shown by SmartPadalaReferenceActivity.
 * It only closes the dialog, leaving the screen as it was so the input can be corrected.
 */
public class ReferenceDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity Screen that shows the dialog.
     */
    public ReferenceDialogListener(SmartPadalaReferenceActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only effect. The activity passed in is not stored, so every field
        // keeps what was typed.
        dialog.dismiss();
    }
}
