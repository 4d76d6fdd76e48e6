/*
 * Launches MainActivity twice with the package's launch intent within one test, so the app's
 * preferences carry over between the launches. The first launch must request READ_CONTACTS, start
 * GatewayActivity and store false under "isfirstrun". The second launch must not start
 * GatewayActivity. startedScreens drains an activity's started intents into class names.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the launcher opens the main menu, and the first run leads to gateway setup. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainMenuAndGatewaySetupOnlyOnFirstRun() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        MainActivity first = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertEquals(Manifest.permission.READ_CONTACTS,
                shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(startedScreens(first).contains(GatewayActivity.class.getName()));
        // The default passed in is true, so reading false proves the first launch stored false
        // itself.
        assertFalse(context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("isfirstrun", true));
        // startedScreens has already emptied the queue, so next sees only the intent from this
        // tap.
        Screens.next(Screens.tap(first, "Smart Load Wallet"), SmartLoadWalletActivity.class);

        MainActivity again = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertFalse(startedScreens(again).contains(GatewayActivity.class.getName()));
    }

    /**
     * Drains the queue, because getNextStartedActivity removes each intent it returns. An intent
     * with no component is recorded as the string "null".
     */
    private static List<String> startedScreens(Activity activity) {
        List<String> screens = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            screens.add(String.valueOf(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        }
        return screens;
    }
}
