package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.dalledex.ultmaxsmsloading.BankClaimActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date picker for the Deposit Date button of BankClaimActivity. It opens on today's date and
 * writes the picked date onto the button, where the BANK command reads it.
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month needs no
        // adjustment.
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The month arrives zero-based here too: 2024, 0, 2 becomes "01-02-2024". The time of day
        // stays current, and the pattern drops it.
        calendar.set(year, month, dayOfMonth);

        // Same pattern as the one BankClaimActivity fills the button with when it opens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        // The cast assumes the host is BankClaimActivity; any other host throws
        // ClassCastException.
        BankClaimActivity activity = (BankClaimActivity) getActivity();
        activity.depositDateButton.setText(dateFormat.format(calendar.getTime()));
    }
}
