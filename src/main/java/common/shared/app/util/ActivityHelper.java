package common.shared.app.util;

import android.content.Context;
import android.content.Intent;

/**
 * Small shared helpers for opening screens, reading typed amounts and building SMS command text.
 */
public final class ActivityHelper {

    /**
     * Start the given screen with no extras.
     *
     * @param context Screen that opens it.
     * @param cls Screen to open.
     */
    public static void launch(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Start the given screen with one string extra.
     *
     * @param context Screen that opens it.
     * @param cls Screen to open.
     * @param key Name of the extra.
     * @param value Value of the extra.
     */
    public static void launchWithExtra(Context context, Class<?> cls, String key, String value) {
        context.startActivity(intentWithExtra(context, cls, key, value));
    }

    /**
     * Build the Intent for the given screen with one string extra, without starting it.
     *
     * @param context Screen that opens it.
     * @param cls Screen to open.
     * @param key Name of the extra.
     * @param value Value of the extra.
     * @return The Intent, ready to be started.
     */
    public static Intent intentWithExtra(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        // The receiving screen must read the extra under this same key.
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Read a typed amount as a whole number.
     *
     * @param text Text of an amount field.
     * @return Its value, or 0 when it is not a whole number that fits an int, so that the amount
     *         checks reject it like "0".
     */
    public static int amountOf(String text) {
        try {
            // A leading sign is accepted, so "-5" returns -5. Empty text, null, decimals, spaces
            // and values past int range such as "99999999999" all fall to 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Join two strings, e.g. a command keyword with its trailing space and the amount.
     *
     * @param first Text that comes first.
     * @param second Text appended after it.
     * @return The two joined with nothing in between.
     */
    public static String concat(String first, String second) {
        // Under Java string concatenation a null operand becomes the text "null".
        return first + second;
    }
}
