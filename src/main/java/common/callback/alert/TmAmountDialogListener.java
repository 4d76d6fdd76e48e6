package common.callback.alert;

import android.content.DialogInterface;

import com.dalledex.ultmaxsmsloading.TmRegularAmountActivity;

/**
 * OK button of the error dialog shown by TmRegularAmountActivity.
 * It only closes the dialog, leaving the screen as it was so the input can be corrected.
 */
public class TmAmountDialogListener implements DialogInterface.OnClickListener {

    /**
     * @param activity Screen that shows the dialog.
     */
    public TmAmountDialogListener(TmRegularAmountActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is the only effect. The activity passed in is not stored, so every field
        // keeps its input.
        dialog.dismiss();
    }
}
