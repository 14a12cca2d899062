/*
 * Robolectric tests for the result screen that a passing calculation opens. They cover the figures
 * it prints, the count of remaining uses that falls by one per view, the switch to the download
 * panel on the sixth view, and the controls that open a Google Play listing. Each test starts from
 * calculator(), whose inputs pass every check. Screens.calculate then taps Calculate and builds
 * the result activity from the intent that was started.
 */
package com.example.lt4kids.necvdfree;

import static com.example.lt4kids.necvdfree.Screens.calculate;
import static com.example.lt4kids.necvdfree.Screens.fill;
import static com.example.lt4kids.necvdfree.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /** Launches the calculator with a circuit that passes every check. */
    private static Activity calculator() {
        Activity screen = Screens.launch();
        fill(screen, "100", "120", "20", "167", "100");
        return screen;
    }

    /**
     * The started intent is read from the shadow of the activity that owns the clicked control,
     * either the calculator or the result screen.
     */
    private static void assertOpensListing(Activity activity, View control) {
        control.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        Uri listing = intent.getData();
        assertEquals("https", listing.getScheme());
        assertEquals("play.google.com", listing.getHost());
        assertEquals("/store/apps/details", listing.getPath());
        // Only a non-empty id is required, so the test does not pin which listing is opened.
        assertTrue(listing.getQueryParameter("id").length() > 0);
    }

    @Test
    public void popupShowsFiguresAndUsesLeft() {
        Activity screen = calculator();
        result popup = calculate(screen);
        assertEquals("Supply Voltage = 120 Volts", text(popup, R.id.textView51));
        // 120 - 12.4 = 107.600, printed with three decimals, while the supply line keeps the typed
        // 120.
        assertEquals("Load Voltage = 107.600 Volts", text(popup, R.id.textView52));
        assertEquals("Voltage Drop = 12.400 Volts", text(popup, R.id.textView53));
        assertEquals("% Voltage Drop = 10.333 %", text(popup, R.id.textView54));
        assertTrue(text(popup, R.id.full).startsWith(
                "The number of times that you are allowed to use the app is 5 time/s."));

        // Each view builds a new result activity, yet the second one shows 4, so the count of uses
        // left outlives the activity.
        popup = calculate(screen);
        assertTrue(text(popup, R.id.full).contains(" is 4 time/s."));
    }

    @Test
    public void sixthViewShowsOnlyTheDownloadPanel() {
        Activity screen = calculator();
        // Each of the first five views keeps noDown shown and download hidden, matching the 5 uses
        // announced on the first.
        for (int view = 1; view <= 5; view++) {
            result popup = calculate(screen);
            assertEquals(View.VISIBLE, popup.findViewById(R.id.noDown).getVisibility());
            assertEquals(View.GONE, popup.findViewById(R.id.download).getVisibility());
        }
        result popup = calculate(screen);
        assertEquals(View.GONE, popup.findViewById(R.id.noDown).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.download).getVisibility());

        // Once the uses are spent, launching the calculator again at once starts a result screen,
        // and open asserts that the started component is result.
        Activity reopened = Screens.launch();
        Screens.open(shadowOf(reopened).getNextStartedActivity());
    }

    @Test
    public void downloadControlsOpenTheStoreListing() {
        Activity screen = calculator();
        // The calculator's own button opens the listing before any use is spent.
        assertOpensListing(screen, screen.findViewById(R.id.button));
        for (int view = 1; view <= 5; view++) {
            calculate(screen);
        }
        result popup = calculate(screen);
        assertOpensListing(popup, popup.findViewById(R.id.full));
        // The download panel's first child is clicked directly, whatever view type it is.
        assertOpensListing(popup, ((ViewGroup) popup.findViewById(R.id.download)).getChildAt(0));
    }
}
