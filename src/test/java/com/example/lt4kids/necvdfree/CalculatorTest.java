/*
 * Robolectric tests for the calculator screen. They pick spinner entries through Screens.choose
 * and read back the values the screen writes into its shared preferences, which views it shows or
 * hides, and the figures printed on the result screen. Each test starts from a freshly launched
 * launcher activity held in the screen field. The last test types refused inputs and checks the
 * on-screen message, the latest toast, and that no result screen is started.
 */
package com.example.lt4kids.necvdfree;

import static com.example.lt4kids.necvdfree.Screens.calculate;
import static com.example.lt4kids.necvdfree.Screens.choose;
import static com.example.lt4kids.necvdfree.Screens.data;
import static com.example.lt4kids.necvdfree.Screens.fill;
import static com.example.lt4kids.necvdfree.Screens.tap;
import static com.example.lt4kids.necvdfree.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Built once per test method, since JUnit makes a new instance for each, so every test begins
     * at the default spinner positions.
     */
    private final Activity screen = Screens.launch();

    /**
     * Reads a saved preference as a string; null means the screen never stored that key.
     */
    private static String stored(String key) {
        return data().getString(key, null);
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Shown views must be VISIBLE and hidden ones GONE, so a view left merely INVISIBLE fails
     * either check.
     */
    private void assertShown(int[] shown, int[] hidden) {
        for (int id : shown) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        for (int id : hidden) {
            assertEquals(View.GONE, visibility(id));
        }
    }

    @Test
    public void systemShowsItsSpinnersAndStoresItsFirstWire() {
        int[] ac = {R.id.spintypeAC, R.id.spinwiresAC, R.id.linpf};
        int[] dc = {R.id.spintypeDC, R.id.spinwiresDC};

        // Position 1 is the three-phase entry used in the calculate test: the AC spinners and the
        // power factor row stay shown while the DC spinners are hidden.
        choose(screen, R.id.spinsys, 1);
        assertShown(ac, dc);
        assertEquals("4", stored("sys"));
        assertEquals("2", stored("typ"));
        // p is the multiplier in the drop formulas of the calculate test: sqrt(3) here and 2 for
        // the other systems. It is parsed and compared within 1e-12 because its stored string
        // comes from a double.
        assertEquals(Math.sqrt(3), Double.parseDouble(stored("p")), 1e-12);
        assertEquals("3.1", stored("pc"));
        assertEquals("35", stored("im"));

        // Position 2 is DC: the DC spinners replace the AC ones and the power factor row, and the
        // wire row is stored under rc instead of pc.
        choose(screen, R.id.spinsys, 2);
        assertShown(dc, ac);
        assertEquals("6", stored("sys"));
        assertEquals("10", stored("typ"));
        assertEquals("2", stored("p"));
        assertEquals("8.45", stored("rc"));
        assertEquals("18", stored("im"));

        // Returning to position 0 must bring back the starting values of every key checked here,
        // not keep the three-phase or DC ones.
        choose(screen, R.id.spinsys, 0);
        assertShown(ac, dc);
        assertEquals("2", stored("sys"));
        assertEquals("2", stored("typ"));
        assertEquals("2", stored("p"));
        assertEquals("35", stored("im"));
    }

    @Test
    public void conductorSetsTypeAndTemperatureCoefficient() {
        // A conductor choice stores both its type and the coefficient a used in the resistance
        // correction, as in the DC example 1 + 0.0033 * (50 - 75).
        choose(screen, R.id.spintypeAC, 3);
        assertEquals("8", stored("typ"));
        assertEquals("0.0033", stored("a"));

        // Switching to DC resets typ and a to the first DC entry's values before the DC conductor
        // spinner is tried.
        choose(screen, R.id.spinsys, 2);
        assertEquals("10", stored("typ"));
        assertEquals("0.00323", stored("a"));
        choose(screen, R.id.spintypeDC, 2);
        assertEquals("12", stored("typ"));
        assertEquals("0.0033", stored("a"));
    }

    @Test
    public void wireSizeStoresItsTableRow() {
        // One wire choice stores a whole table row at once; xp 0.05 and pa 2.0 are the xl 0.050
        // and r 2.0 that the three-phase example uses for 10 AWG aluminium.
        choose(screen, R.id.spinwiresAC, 2);
        assertEquals("0.05", stored("xp"));
        assertEquals("1.2", stored("pc"));
        assertEquals("2.0", stored("pa"));
        assertEquals("55", stored("im"));

        choose(screen, R.id.spinsys, 2);
        // Position 29 lies far down the DC wire list, so this checks that the table rows still
        // line up with the spinner entries there.
        choose(screen, R.id.spinwiresDC, 29);
        assertEquals("0.00662", stored("rc"));
        assertEquals("0.0106", stored("ra"));
        assertEquals("1560", stored("im"));
    }

    @Test
    public void lengthUnitConvertsMetresToFeet() {
        // The default unit stores 1. Position 1 stores 1 / 0.3048, about 3.2808, which turns a
        // length typed in metres into feet: 30 m becomes 98.425 ft in the three-phase example.
        assertEquals("1", stored("l"));
        choose(screen, R.id.spinlgth, 1);
        assertEquals(1 / 0.3048, Double.parseDouble(stored("l")), 1e-12);
    }

    @Test
    public void temperatureUnitSetsHintAndConversion() {
        EditText temp = screen.findViewById(R.id.ettemp);
        // The default unit shows the hint 167, which is 75 in ºF; position 1 changes the hint to
        // 75 and also changes the stored inputtemp.
        assertEquals("167", temp.getHint().toString());
        assertEquals("4", stored("inputtemp"));
        choose(screen, R.id.spintempconv, 1);
        assertEquals("75", temp.getHint().toString());
        assertEquals("2", stored("inputtemp"));
    }

    @Test
    public void calculateShowsTheDropOnTheResultScreen() {
        // The code's own example: single-phase, 14 AWG copper in PVC, 100 ft, 120 V, 20 A, 75 ºC.
        choose(screen, R.id.spintempconv, 1);
        fill(screen, "100", "120", "20", "75", "100");
        result popup = calculate(screen);
        // 12.4 / 120 * 100 = 10.333 %, and both figures are printed with three decimals.
        assertEquals("Voltage Drop = 12.400 Volts", text(popup, R.id.textView53));
        assertEquals("% Voltage Drop = 10.333 %", text(popup, R.id.textView54));

        // Three-phase, aluminium in PVC, 10 AWG (r 2.0, xl 0.050), 30 m, 240 V, 50 A, 167 ºF
        // (75 ºC), power factor 80: sqrt(3) * 98.425 ft * 50 A * (2.0 * 0.8 + 0.050 * 0.6) / 1000.
        choose(screen, R.id.spinsys, 1);
        choose(screen, R.id.spintypeAC, 2);
        choose(screen, R.id.spinwiresAC, 2);
        // Position 1 makes the 30 typed below metres: 30 / 0.3048 = 98.425 ft.
        choose(screen, R.id.spinlgth, 1);
        // Back to the default unit, so the 167 typed below is read as 75 ºC.
        choose(screen, R.id.spintempconv, 0);
        fill(screen, "30", "240", "50", "167", "80");
        popup = calculate(screen);
        assertEquals("Voltage Drop = 13.894 Volts", text(popup, R.id.textView53));
        // 13.894 / 240 * 100 = 5.789 %.
        assertEquals("% Voltage Drop = 5.789 %", text(popup, R.id.textView54));

        // DC, aluminium, 8 AWG (r 1.28, limit 80 A), 50 ft, 48 V, 80 A, 122 ºF (50 ºC), no power
        // factor: 2 * 50 * 80 * (1 + 0.0033 * (50 - 75)) * 1.28 / 1000 = 9.3952 V.
        choose(screen, R.id.spinsys, 2);
        choose(screen, R.id.spintypeDC, 2);
        // The 80 A typed below equals this wire's 80 A limit and is still accepted, unlike 35.5 A
        // against the default row's limit of 35 in the refusal test.
        choose(screen, R.id.spinwiresDC, 5);
        choose(screen, R.id.spinlgth, 0);
        // The power factor is left empty because in DC its row is hidden and the formula has no
        // power factor term.
        fill(screen, "50", "48", "80", "122", "");
        popup = calculate(screen);
        assertEquals("Voltage Drop = 9.395 Volts", text(popup, R.id.textView53));
        assertEquals("% Voltage Drop = 19.573 %", text(popup, R.id.textView54));
        // 48 - 9.395 = 38.605, and 9.3952 / 48 * 100 = 19.573 %.
        assertEquals("Load Voltage = 38.605 Volts", text(popup, R.id.textView52));
    }

    @Test
    public void refusedInputShowsItsMessageAndOpensNothing() {
        // length, volt, current, temp, pf, message in the screen, toast
        String[][] cases = {
                {"", "120", "20", "167", "100", "Please Enter Length.", "Please Enter Length."},
                {"0", "120", "20", "167", "100", "Please Enter Length Correctly.", "Please Enter Length Correctly."},
                {"100", "", "20", "167", "100", "Please Enter Supply Voltage.", "Please Enter Supply Voltage."},
                {"100", "0", "20", "167", "100", "Please Enter Supply Voltage Correctly.", "Please Enter Supply Voltage Correctly."},
                {"100", "601", "20", "167", "100", "Operating Voltage must be not larger than 600 Volts.", "Operating Voltage must be not larger than 600 Volts."},
                {"100", "120", "", "167", "100", "Please Enter Max. Current.", "Please Enter Max. Current."},
                {"100", "120", "0", "167", "100", "Please Enter Current Correctly.", "Please Enter Current Correctly."},
                {"100", "120", "35.5", "167", "100", "35.500 Amperes is too much for selected wire.", "35.500 Amps. is too much for Selected Wire."},
                {"100", "120", "20", "", "100", "Please Enter Ambient Temperature. ", "Please Enter Ambient Temp."},
                {"100", "120", "20", "-", "100", "Please Enter Ambient Temperature Correctly. ", "Please Enter Ambient Temp. Correctly."},
                {"100", "120", "20", "167", "", "Please Enter Power Factor.", "Please Enter Power Factor."},
                {"100", "120", "20", "167", "0", "Please Enter Power Factor Correctly.", "Please Enter Power Factor Correctly."},
                {"100", "120", "20", "167", "19", "20% is minimum in power factor.", "20% is Minimum in Power Factor."},
                {"100", "120", "20", "167", "101", "100% is maximum in power factor.", "100% is Maximum in Power Factor."},
        };
        TextView message = screen.findViewById(R.id.result);
        // Runs every case in the default temperature unit first, then again with unit position 1.
        for (int unit = 0; unit < 2; unit++) {
            choose(screen, R.id.spintempconv, unit);
            for (String[] c : cases) {
                // The pattern "-?" matches only "" and "-", the two temperature rows, so the
                // second pass repeats just those.
                if (unit == 1 && !c[3].matches("-?")) {
                    continue; // in ºC only the temperature checks again
                }
                fill(screen, c[0], c[1], c[2], c[3], c[4]);
                tap(screen, R.id.btncalc);
                // The screen message and the toast differ in wording for some cases. For example,
                // 35.5 A over the default wire's limit of 35 reads "Amperes" on screen but "Amps."
                // in the toast.
                assertEquals(c[5], message.getText().toString());
                assertEquals(View.VISIBLE, message.getVisibility());
                // Each refusal both writes the message into the result view and shows a toast, and
                // getTextOfLatestToast reads the newest toast.
                assertEquals(c[6], ShadowToast.getTextOfLatestToast());
                // No started intent means the refusal stopped before the result screen was opened.
                assertNull(shadowOf(screen).getNextStartedActivity());
            }
        }
    }
}
