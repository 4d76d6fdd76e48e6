package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the screens as a person would: taps the views of their layouts by the words or product
 * codes they show, types into fields and follows each started intent to the next screen.
 */
final class Screens {
    /**
     * The address sms() demands of every message.
     */
    static final String GATEWAY = "09190000001";

    private Screens() {
    }

    /** Saves the gateway by tapping its number on GatewayActivity, then closes its confirmation. */
    static void chooseGateway() {
        tap(open(GatewayActivity.class), GATEWAY);
        // Close the confirmation so refusal() and dialogTitle() do not take it for a later dialog.
        ShadowDialog.getLatestDialog().dismiss();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so its layout is built before
        // any tap.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Builds the screen that the last tap on {@code from} started, which must be {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws NullPointerException when the tap started nothing.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view that shows {@code label} as its text or carries it as its product code. */
    static <T extends Activity> T tap(T screen, String label) {
        View view = find(screen.getWindow().getDecorView(), label);
        assertNotNull(label + " on " + screen.getLocalClassName(), view);
        // The first match in layout order is tapped, so duplicate labels reach the topmost one.
        view.performClick();
        return screen;
    }

    static <T extends Activity> T type(T screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
        return screen;
    }

    /** The body of the SMS that the last tap handed to the SMS app, checked to go to the gateway. */
    static String sms(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("sms:" + GATEWAY, intent.getDataString());
        // "sms_body" is the extra that SMS apps read as the message text.
        return intent.getStringExtra("sms_body");
    }

    /** The title of the dialog shown last, or null when none is showing. */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing tells a new dialog from a closed
        // one.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The title id belongs to the AppCompat alert layout; other dialogs would give null here.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * The title of the dialog that the last tap on {@code screen} showed instead of starting
     * anything; the dialog is closed, so the next check sees only a new one.
     */
    static String refusal(Activity screen) {
        String title = dialogTitle();
        assertNotNull("no dialog on " + screen.getLocalClassName(), title);
        // peek leaves the queue untouched; anything queued means the tap went on despite the
        // dialog.
        assertNull(title, shadowOf(screen).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        return title;
    }

    /** The view and all views under it, in layout order. */
    static List<View> views(View view, List<View> found) {
        // The parent comes before its children, depth first.
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static View find(View root, String label) {
        for (View view : views(root, new ArrayList<>())) {
            // The content description matches views that show a product code instead of text;
            // unclickable views are skipped.
            if (view.isClickable() && (label.equals(String.valueOf(view.getContentDescription()))
                    || view instanceof TextView && label.equals(((TextView) view).getText().toString()))) {
                return view;
            }
        }
        return null;
    }
}
