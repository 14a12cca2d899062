/*
 * Test helpers that drive the app the way a user would. launch builds the manifest's launcher
 * activity, and choose and tap act on views and then run the main looper so that posted callbacks,
 * such as spinner selections, take effect. calculate taps Calculate and passes the intent it
 * started to open, which builds the result activity. data exposes the shared preferences the
 * screens write, so tests can read them back.
 */
package com.example.lt4kids.necvdfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does: launched from its manifest, spinners chosen, fields typed, buttons tapped. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher from the manifest, so tests follow whichever
        // activity is marked as launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the activity visible, so spinner
            // adapters and their first selections are in place before it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A launcher class that cannot be loaded fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    static void choose(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Spinner selection listeners run from the looper rather than inside setSelection, so
        // without idle the stored preferences would not have changed yet.
        idle();
    }

    /**
     * Unlike choose and tap, this runs no pending looper tasks.
     */
    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Types the five fields of the calculator: length, supply voltage, current, temperature, power factor. */
    static void fill(Activity calculator, String length, String volt, String current, String temp, String pf) {
        type(calculator, R.id.etlgth, length);
        type(calculator, R.id.etvolt, volt);
        type(calculator, R.id.etmax, current);
        type(calculator, R.id.ettemp, temp);
        type(calculator, R.id.etpf, pf);
    }

    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    static void tap(Activity activity, int view) {
        activity.findViewById(view).performClick();
        idle();
    }

    /** Taps Calculate and opens the result screen that it starts. */
    static result calculate(Activity calculator) {
        tap(calculator, R.id.btncalc);
        // Takes the intent that the tap recorded; it leaves the shadow's queue, so a later call
        // only sees activities started afterwards.
        return open(shadowOf(calculator).getNextStartedActivity());
    }

    static result open(Intent intent) {
        // Fails before building anything if the intent targets an activity other than result.
        assertEquals(result.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(result.class, intent).setup().get();
    }

    static SharedPreferences data() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the app writes its settings
        // to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyData", 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
