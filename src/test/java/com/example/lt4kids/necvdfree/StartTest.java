/*
 * Checks that the launcher intent opens the calculator activity vd with every spinner filled, and
 * with the system spinner on Single-Phase AC.
 */
package com.example.lt4kids.necvdfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensCalculatorWithFilledSpinners() {
        Activity activity = Screens.launch();
        assertTrue(activity instanceof vd);
        int[] spinners = {R.id.spinsys, R.id.spintypeAC, R.id.spintypeDC, R.id.spinwiresAC,
                R.id.spinwiresDC, R.id.spinlgth, R.id.spintempconv};
        for (int id : spinners) {
            // A count above zero means each spinner had its entries attached by the time setup
            // returned.
            assertTrue(((Spinner) activity.findViewById(id)).getCount() > 0);
        }
        assertEquals("Single-Phase AC", ((Spinner) activity.findViewById(R.id.spinsys)).getSelectedItem());
    }
}
