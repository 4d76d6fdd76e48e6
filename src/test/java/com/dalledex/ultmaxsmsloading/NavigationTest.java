/*
 * Tests, under Robolectric, that choosing a number on GatewayActivity sets the address of later
 * SMS commands, that tapping controls from MainActivity onward reaches every activity declared in
 * the manifest, and that each declared activity's "Website" control starts a VIEW intent with an
 * http address. The Screens helpers open and tap single screens. The crawl uses the local open,
 * controls and manifestScreens helpers: it builds any activity from an intent's class name, then
 * compares the set of reached class names with the declared ones.
 */
package com.dalledex.ultmaxsmsloading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Jobs 2 to 4: choosing the gateway, menus that reach every screen, the website from each. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The Robolectric application context, used here for its package manager and as the package of
     * the intents that are built.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gatewayChosenFromOthersAddressesTheCommands() {
        OthersActivity others = Screens.open(OthersActivity.class);
        // The "Gateway" tap on OthersActivity must start GatewayActivity; tapping a number there
        // should show the confirmation dialog whose title is checked next.
        Screens.tap(Screens.next(Screens.tap(others, "Gateway"), GatewayActivity.class), "09280000002");
        assertEquals("Default Gateway Selected", Screens.dialogTitle());

        // The same OthersActivity instance is tapped again, so its SMS intent must go to the
        // number just chosen rather than to Screens.GATEWAY.
        Intent balance = shadowOf(Screens.tap(others, "Check Load Fund Balance")).getNextStartedActivity();
        assertEquals("sms:09280000002", balance.getDataString());
    }

    /** Taps every control from the main menu on, following each screen it opens. */
    @Test
    public void menusReachEveryScreen() throws Exception {
        // Sorted set of the class names opened so far, so comparing it with manifestScreens does
        // not depend on visiting order.
        Set<String> reached = new TreeSet<>();
        // poll takes from the head and add appends at the tail, so screens are opened
        // breadth-first.
        Deque<Intent> toOpen = new ArrayDeque<>();
        toOpen.add(new Intent(context, MainActivity.class));
        while (!toOpen.isEmpty()) {
            Intent intent = toOpen.poll();
            // add returns false for a class already opened, so each screen is built once, and
            // screens that lead back to each other cannot loop forever.
            if (!reached.add(intent.getComponent().getClassName())) {
                continue;
            }
            Activity screen = open(intent);
            for (View control : controls(screen.getWindow().getDecorView())) {
                control.performClick();
                // getNextStartedActivity removes each intent as it returns it, so this drains
                // exactly what the one click started.
                for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
                    // Intents without a component, such as SMS or web intents, name no screen.
                    // Queued intents are later built as they are, extras included.
                    if (started.getComponent() != null) {
                        toOpen.add(started);
                    }
                }
            }
        }
        // The test fails on any declared screen that no control reaches, and on any reached screen
        // that is not declared.
        assertEquals(manifestScreens(), reached);
    }

    @Test
    public void everyScreenOpensTheCompanyWebsite() throws Exception {
        for (String name : manifestScreens()) {
            Activity screen = open(new Intent().setClassName(context, name));
            Intent site = shadowOf(Screens.tap(screen, "Website")).getNextStartedActivity();
            // The screen's class name is the failure message, so a failure names the screen that
            // broke.
            assertEquals(name, Intent.ACTION_VIEW, site.getAction());
            assertEquals(name, "http", site.getData().getScheme());
        }
    }

    /**
     * Resolves the class from the intent's name; asSubclass throws if it is not an Activity. setup
     * runs the lifecycle up to resume, so the layout's views exist.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Collects every view with a click listener except the text reading "Website", whose intent
     * everyScreenOpensTheCompanyWebsite checks.
     */
    private static List<View> controls(View root) {
        List<View> controls = new ArrayList<>();
        for (View view : Screens.views(root, new ArrayList<>())) {
            if (view.hasOnClickListeners() && !(view instanceof TextView
                    && "Website".contentEquals(((TextView) view).getText()))) {
                controls.add(view);
            }
        }
        return controls;
    }

    /**
     * info.name is the fully qualified class name, the same form that getClassName gives in the
     * crawl, so the two sets can be compared.
     */
    private Set<String> manifestScreens() throws PackageManager.NameNotFoundException {
        Set<String> screens = new TreeSet<>();
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            screens.add(info.name);
        }
        return screens;
    }
}
