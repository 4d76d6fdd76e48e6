package app.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.dalledex.ultmaxsmsloading.BankClaimActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Time picker for the Deposit Time button of BankClaimActivity. It opens on the current time in
 * 24-hour form and writes the picked time onto the button, where the BANK command reads it.
 */
public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default time in the picker.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // true selects 24-hour mode, which matches the HH used when the picked time is written
        // back.
        return new TimePickerDialog(getActivity(), this, hour, minute, true);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute change. The date and seconds stay current and are dropped by
        // HH:mm, so 13 and 45 give "13:45".
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        // Same pattern as the one BankClaimActivity fills the button with when it opens.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // The cast assumes the host is BankClaimActivity; any other host throws
        // ClassCastException.
        BankClaimActivity activity = (BankClaimActivity) getActivity();
        activity.depositTimeButton.setText(timeFormat.format(calendar.getTime()));
    }
}
