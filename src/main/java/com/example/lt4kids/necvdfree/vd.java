/*
 * Computes voltage drop, percent drop and load voltage for a wire run and hands them to the result
 * activity through the "MyData" SharedPreferences store. Spinners set up in onCreate write table
 * constants into that store as soon as a choice is made: type code, temperature coefficient,
 * resistance and reactance columns, current limit im, factor p, length factor l and temperature
 * unit. The calculate handler checks the text fields in a fixed order, reads those constants back,
 * commits the derived values r, xl, tt3, y and d, rereads them, and saves four results before
 * starting result. A second button opens a store listing.
 */
package com.example.lt4kids.necvdfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields. Every value one callback passes to another goes through the "MyData"
 * preferences as a string and is parsed back where needed, such as wire constants picked in a
 * spinner and later used by the calculate handler. Each click handler checks the clicked view's id
 * first, so it does nothing for any view other than its own button.
 */
public class vd extends AppCompatActivity {

    /**
     * Builds an ACTION_VIEW intent whose data is a store listing URI and starts it. The system
     * picks the app that opens it from the activities able to handle that URI.
     */
    public void onBtnClickFULL(View view) {
        if (view.getId() == R.id.button) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // With the browsable category, only activities that declare they can be opened from a
            // web link match the intent.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.necVDFull.lt4kids.necvdfull"));
            startActivity(intent);
        }

    }

    /**
     * Runs the whole calculation when the view with id btncalc is clicked. Inputs are checked in
     * this order: length, supply voltage, maximum current, ambient temperature, then power factor
     * for AC systems. Each refusal shows its message in a toast and in the result TextView, makes
     * that view visible and returns. On success the handler derives r, xl, tt3, y and d into the
     * preferences, reads them back, computes the drop, stores the results and starts result.
     */
    public void onButtonClickcalc(View view) {
        if (view.getId() == R.id.btncalc) {
            // onCreate hides this view. Here it is made visible only to show a refusal message,
            // and nothing later in this handler hides it again.
            TextView tv = findViewById(R.id.result);
            // The empty check must come before the parse below, because Double.parseDouble throws
            // on an empty string. The field is looked up by id again on each access instead of
            // being kept in a variable.
            if (((EditText) findViewById(R.id.etlgth)).getText().toString().matches("")) {
                Toast.makeText(this, "Please Enter Length.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Length.");
                tv.setVisibility(View.VISIBLE);
                return;
            }
            // Any text that parses to zero, such as "0", "0.0" or "00", is refused here. Other
            // numbers go on to the voltage checks.
            if (Double.parseDouble(((EditText) findViewById(R.id.etlgth)).getText().toString()) == 0) {
                Toast.makeText(this, "Please Enter Length Correctly.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Length Correctly.");
                tv.setVisibility(View.VISIBLE);
                return;
            }


            // The supply voltage is kept as text so it can be tested for emptiness before any
            // parse.
            String volt = ((EditText) findViewById(R.id.etvolt)).getText().toString();
            if (volt.matches("")) {
                Toast.makeText(this, "Please Enter Supply Voltage.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Supply Voltage.");
                tv.setVisibility(View.VISIBLE);
                return;
            }

            // From here on the voltage is parsed as an int, so the field must hold a whole number
            // for the checks to go on. Refusing 0 here also keeps the percent division further
            // down from dividing by zero.
            if (Integer.parseInt(((EditText) findViewById(R.id.etvolt)).getText().toString()) == 0) {
                Toast.makeText(this, "Please Enter Supply Voltage Correctly.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Supply Voltage Correctly.");
                tv.setVisibility(View.VISIBLE);
                return;
            }

            // The upper limit is inclusive: 600 passes and 601 is refused.
            if (Integer.parseInt(((EditText) findViewById(R.id.etvolt)).getText().toString()) > 600) {
                Toast.makeText(this, "Operating Voltage must be not larger than 600 Volts.", Toast.LENGTH_LONG).show();
                tv.setText("Operating Voltage must be not larger than 600 Volts.");
                tv.setVisibility(View.VISIBLE);
                return;
            }

            // im and inputtemp are read here, before the current and temperature checks that use
            // them. Both were written by spinner callbacks in onCreate, and a key that was never
            // written reads as "0".
            SharedPreferences pref = getSharedPreferences("MyData", 0); // 0 - for private mode

            // im is the current limit stored by the selected wire size. If no size has been stored
            // yet it is 0, and the check below then refuses every non-zero current.
            int im = Integer.parseInt(pref.getString("im", String.valueOf(0)));
            // inputtemp decides how the temperature field is read, in the two branches further
            // down.
            int inputTemp = Integer.parseInt(pref.getString("inputtemp", String.valueOf(0)));

            // The current is checked for emptiness before parsing, for the same reason as the
            // length.
            if (((EditText) findViewById(R.id.etmax)).getText().toString().matches("")) {
                Toast.makeText(this, "Please Enter Max. Current.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Max. Current.");
                tv.setVisibility(View.VISIBLE);
                return;
            }
            // The current is parsed as a double, so fractional amperes such as 12.5 are accepted.
            if (Double.parseDouble(((EditText) findViewById(R.id.etmax)).getText().toString()) == 0) {
                Toast.makeText(this, "Please Enter Current Correctly.", Toast.LENGTH_LONG).show();
                tv.setText("Please Enter Current Correctly.");
                tv.setVisibility(View.VISIBLE);
                return;
            }
            // The limit itself is allowed: with im = 35, 35 A passes and 35.5 A is refused. The
            // int im is widened to double for the comparison.
            if (Double.parseDouble(((EditText) findViewById(R.id.etmax)).getText().toString()) > im) {
                // The amount is shown with grouping separators and three decimals in the device
                // locale, so 1234.5 appears as 1,234.500 in an English locale. The toast and the
                // TextView word the unit differently.
                Toast.makeText(this, String.format("%,.3f", Double.parseDouble(((EditText) findViewById(R.id.etmax)).getText().toString())) + " Amps. is too much for Selected Wire.", Toast.LENGTH_LONG).show();
                tv.setText(String.format("%,.3f", Double.parseDouble(((EditText) findViewById(R.id.etmax)).getText().toString())) + " Amperes is too much for selected wire.");
                tv.setVisibility(View.VISIBLE);
                return;
            }
            // inputtemp is 2 for ºC and 4 for ºF, as set by the temperature unit spinner. Only
            // these two values write "tt3". With any other value, the "tt3" left from an earlier
            // run (or "0" if none was stored) is used in the formula.
            // A temperature may be zero, negative or decimal; only an entry that is no number,
            // such as a lone minus sign, is refused.
            if (inputTemp == 2) {
                // Emptiness is tested before the pattern so that an empty field and a malformed
                // one get different messages.
                if (((EditText) findViewById(R.id.ettemp)).getText().toString().matches("")) {
                    Toast.makeText(this, "Please Enter Ambient Temp.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Ambient Temperature. ");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else if (!((EditText) findViewById(R.id.ettemp)).getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
                    Toast.makeText(this, "Please Enter Ambient Temp. Correctly.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Ambient Temperature Correctly. ");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    EditText ett = findViewById(R.id.ettemp);
                    // In ºC mode the text is stored as entered. BigDecimal keeps its exact digits,
                    // so "75.0" is saved as 75.0.
                    BigDecimal celsius = new BigDecimal(ett.getText().toString());
                    SharedPreferences pref2 = getSharedPreferences("MyData", 0);
                    SharedPreferences.Editor editor2 = pref2.edit();
                    editor2.putString("tt3", String.valueOf(celsius));
                    // commit writes synchronously, so the tt3 read further down in this same click
                    // sees this value.
                    editor2.commit();

                }
            } else if (inputTemp == 4) {
                // This branch uses the same checks and pattern as the ºC branch; only the value it
                // stores differs.
                if (((EditText) findViewById(R.id.ettemp)).getText().toString().matches("")) {
                    Toast.makeText(this, "Please Enter Ambient Temp.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Ambient Temperature. ");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else if (!((EditText) findViewById(R.id.ettemp)).getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
                    Toast.makeText(this, "Please Enter Ambient Temp. Correctly.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Ambient Temperature Correctly. ");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Worked values: 167 ºF gives (167 − 32) × 5 / 9 = 75 exactly, the same
                    // temperature as the ºC hint of 75. 100 ºF gives 37.777… carried to 100
                    // decimals, with the last digit rounded toward positive infinity.
                    EditText ett = findViewById(R.id.ettemp);
                    // Fahrenheit to Celsius
                    BigDecimal celsius = new BigDecimal(ett.getText().toString()).subtract(BigDecimal.valueOf(32)).multiply(BigDecimal.valueOf(5)).divide(BigDecimal.valueOf(9), 100, RoundingMode.CEILING);
                    SharedPreferences pref2 = getSharedPreferences("MyData", 0);
                    SharedPreferences.Editor editor2 = pref2.edit();
                    editor2.putString("tt3", String.valueOf(celsius));
                    editor2.commit();
                }

            }


            // Everything from here is read after tt3 has been committed. The table values come
            // from the type and wire spinners, while sys, p and l come from the system and length
            // spinners. Any missing key parses as 0.
            SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode

            // typ is the conductor and raceway code written by the type spinners and by the system
            // spinner: 2, 4, 6 or 8 for the AC choices and 10 or 12 for DC.
            int typ = Integer.parseInt(pref1.getString("typ", String.valueOf(0)));
            // xp and xs, pc, sc, pa and sa are written by the AC wire spinner; rc and ra are
            // written by the DC wire spinner. Only the pair that typ selects reaches the formula.
            // The x columns feed xl, which is multiplied by the sine term, and the others feed r,
            // which is multiplied by the power factor.
            BigDecimal xp = new BigDecimal(pref1.getString("xp", String.valueOf(0)));
            BigDecimal xs = new BigDecimal(pref1.getString("xs", String.valueOf(0)));
            BigDecimal pc = new BigDecimal(pref1.getString("pc", String.valueOf(0)));
            BigDecimal sc = new BigDecimal(pref1.getString("sc", String.valueOf(0)));
            BigDecimal pa = new BigDecimal(pref1.getString("pa", String.valueOf(0)));
            BigDecimal sa = new BigDecimal(pref1.getString("sa", String.valueOf(0)));
            BigDecimal rc = new BigDecimal(pref1.getString("rc", String.valueOf(0)));
            BigDecimal ra = new BigDecimal(pref1.getString("ra", String.valueOf(0)));
            // a is the per-degree coefficient that adjusts r away from 75 degrees. p is the factor
            // written by the system spinner, and l is the multiplier that turns the entered length
            // into feet.
            BigDecimal a = new BigDecimal(pref1.getString("a", String.valueOf(0)));
            BigDecimal p = new BigDecimal(pref1.getString("p", String.valueOf(0)));
            BigDecimal l = new BigDecimal(pref1.getString("l", String.valueOf(0)));
            // sys is 2 for single-phase AC, 4 for three-phase AC and 6 for DC, as written by the
            // system spinner. The handler only tests it for 6.
            int sys = Integer.parseInt(pref1.getString("sys", String.valueOf(0)));

            // Copies one column pair into r and xl, so the formula below does not depend on the
            // type. 2 takes pc and xp, 4 takes sc and xs, 6 takes pa and xp, and 8 takes sa and
            // xs: the PVC entries use xp and the steel entries use xs. Any other typ leaves r and
            // xl as they were last stored.
            if (typ == 2) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(pc));
                editor3.putString("xl", String.valueOf(xp));
                editor3.commit();
            } else if (typ == 4) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(sc));
                editor3.putString("xl", String.valueOf(xs));
                editor3.commit();
            } else if (typ == 6) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(pa));
                editor3.putString("xl", String.valueOf(xp));
                editor3.commit();
            } else if (typ == 8) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(sa));
                editor3.putString("xl", String.valueOf(xs));
                editor3.commit();
            } else if (typ == 10) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(rc));
                editor3.commit();
            } else if (typ == 12) {
                SharedPreferences pref3 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.putString("r", String.valueOf(ra));
                editor3.commit();
            }

            // These values are read back after the typ branch has committed, so r and xl reflect
            // the current selection.
            SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
            BigDecimal r = new BigDecimal(pref0.getString("r", String.valueOf(0)));
            BigDecimal xl = new BigDecimal(pref0.getString("xl", String.valueOf(0)));
            BigDecimal tt3 = new BigDecimal(pref0.getString("tt3", String.valueOf(0)));

            EditText et = findViewById(R.id.etvolt);
            // Built from the same text that passed Integer.parseInt above, so this parse succeeds
            // and holds the whole number checked there.
            BigDecimal supplyVoltage = new BigDecimal(et.getText().toString());

            EditText et1 = findViewById(R.id.etmax);
            // Taken from the text, not from the double parsed earlier, so an entry like 0.1 keeps
            // its exact decimal digits.
            BigDecimal current = new BigDecimal(et1.getText().toString());

            EditText et2 = findViewById(R.id.etlgth);
            // l converts the entered length to feet: 1 for ft and 3.280839895013123 for m, so 30 m
            // becomes about 98.43 ft. If no unit was ever stored, l is 0 and the drop comes out as
            // 0.
            BigDecimal lengthFeet = new BigDecimal(et2.getText().toString()).multiply(l);

            // DC has no power factor. y is set to 0 and d to 1, so the formula reduces to p ×
            // length × current × temperature-adjusted r / 1000, and the power factor field, hidden
            // for DC, is not read.
            if (sys == 6) {
                SharedPreferences pref4 = getSharedPreferences("MyData", 0);
                SharedPreferences.Editor editor4 = pref4.edit();
                editor4.putString("y", String.valueOf(0));
                editor4.putString("d", String.valueOf(1));
                editor4.commit();
            } else {
                // AC systems need a whole-number percentage. The checks run in order: empty, zero,
                // at most 19, above 100. So 20 and 100 are both accepted, and 19 and 101 are
                // refused. A refusal here comes after tt3, r and xl have already been committed.
                if (((EditText) findViewById(R.id.etpf)).getText().toString().matches("")) {
                    Toast.makeText(this, "Please Enter Power Factor.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Power Factor.");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else if (Integer.parseInt(((EditText) findViewById(R.id.etpf)).getText().toString()) == 0) {
                    Toast.makeText(this, "Please Enter Power Factor Correctly.", Toast.LENGTH_LONG).show();
                    tv.setText("Please Enter Power Factor Correctly.");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else if (Integer.parseInt(((EditText) findViewById(R.id.etpf)).getText().toString()) <= 19) {
                    Toast.makeText(this, "20% is Minimum in Power Factor.", Toast.LENGTH_LONG).show();
                    tv.setText("20% is minimum in power factor.");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else if (Integer.parseInt(((EditText) findViewById(R.id.etpf)).getText().toString()) > 100) {
                    Toast.makeText(this, "100% is Maximum in Power Factor.", Toast.LENGTH_LONG).show();
                    tv.setText("100% is maximum in power factor.");
                    tv.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // The accepted percentage is turned into a fraction, used both for the
                    // trigonometry and for d.
                    String loadPower = ((EditText) findViewById(R.id.etpf)).getText().toString();
                    double ldpower = Double.parseDouble(loadPower);

                    // y is the reactive term xl × sin(acos(pf)). For 80 % and xl = 0.058,
                    // acos(0.8) ≈ 0.6435 rad, whose sine is 0.6, so y ≈ 0.0348. At 100 % acos
                    // gives 0, its sine is 0 and y is 0. The double result enters BigDecimal
                    // through valueOf, so it carries double precision rather than 100 decimals.
                    BigDecimal y = xl.multiply(BigDecimal.valueOf(Math.sin(Math.acos(ldpower / 100))));
                    SharedPreferences pref4 = getSharedPreferences("MyData", 0);
                    SharedPreferences.Editor editor4 = pref4.edit();
                    editor4.putString("y", String.valueOf(y));
                    // d stores the fraction as the text of a double, so 80 % is saved as "0.8".
                    editor4.putString("d", String.valueOf(ldpower / 100));
                    editor4.commit();
                }
            }
            SharedPreferences pref5 = getSharedPreferences("MyData", 0); // 0 - for private mode
            // Both values are read back from what whichever branch ran above has just committed.
            BigDecimal y1 = new BigDecimal(pref5.getString("y", String.valueOf(0)));
            BigDecimal pf = new BigDecimal(pref5.getString("d", String.valueOf(0)));

            // p * ((1 + a * (T - 75)) * r * pf + y) * (I * L) / 1000
            // Voltage drop before scaling: p * (length * current) * (((a * (T - 75) + 1) * r * pf)
            // + y). With T = 75 the temperature factor is exactly 1, so r is used as stored. For a
            // single-phase circuit with 14 AWG copper in PVC (p = 2, r = 3.1, xl = 0.058), 100 ft,
            // 20 A, 75 ºC and 100 % power factor: y = 0 and pf = 1, so the result is 2 * 2000 *
            // 3.1 = 12400.
            BigDecimal unscaledDrop = p.multiply(((lengthFeet.multiply(current)).multiply(((a.multiply(tt3.subtract(BigDecimal.valueOf(75))).add(BigDecimal.ONE).multiply(r))).multiply(pf).add(y1))));
            // Three-phase example with the same 14 AWG copper in PVC, 100 ft, 20 A, 75 ºC and 80
            // %. p ≈ 1.7320508, and r × pf + y = 3.1 × 0.8 + 0.0348 = 2.5148. Times 2000 that
            // gives 5029.6, times p about 8711.5, and dividing by 1000 gives about 8.71 V. The
            // division keeps 100 decimals and rounds toward positive infinity.
            BigDecimal voltageDrop = unscaledDrop.divide(BigDecimal.valueOf(1000), 100, RoundingMode.CEILING);

            // Percentage drop relative to the supply voltage entered by the user. 12.4 V on a 120
            // V supply gives 12.4 / 120 * 100 ≈ 10.33 %. The division cannot be by zero, because a
            // supply voltage of 0 was rejected above.
            BigDecimal percentDrop = (voltageDrop.divide(supplyVoltage, 100, RoundingMode.CEILING)).multiply(BigDecimal.valueOf(100));

            // This is the voltage left at the load: a 12.4 V drop on a 120 V supply leaves 107.6
            // V.
            BigDecimal loadVoltage = supplyVoltage.subtract(voltageDrop);

            // The four results are saved as BigDecimal text, still carrying the long scale of the
            // divisions, under keys that this method writes here. No extras are put on the intent
            // below, so these preferences are the only data this method hands over.
            SharedPreferences pref6 = getSharedPreferences("MyData", 0);
            SharedPreferences.Editor editor5 = pref6.edit();
            editor5.putString("perVD", String.valueOf(percentDrop));
            editor5.putString("voltageDrop", String.valueOf(voltageDrop));
            editor5.putString("SupplyVolt", String.valueOf(supplyVoltage));
            editor5.putString("LoadVoltage", String.valueOf(loadVoltage));
            editor5.commit();


            // The intent names result directly and uses the application context.
            Intent i = new Intent(getApplicationContext(),
                    result.class);
            // If a result activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
            // activities above it before it is shown.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);


        }
    }

    /**
     * Inflates the form and may forward straight to the result screen. It then hides the message
     * view and installs six spinners whose listeners write the constants that onButtonClickcalc
     * reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vd);

        SharedPreferences pref5 = getSharedPreferences("MyData", 0); // 0 - for private mode
        // StardardSetting5 is stored as a string and parsed here; a missing key counts as 0.
        int rs = Integer.parseInt(pref5.getString("StardardSetting5", String.valueOf(0)));
        // Values above 4 open result at once. This activity is not finished, so the rest of
        // onCreate still runs and the form stays below result in the task.
        if (rs > 4) {
            Intent i = new Intent(getApplicationContext(), result.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        TextView tv = findViewById(R.id.result);
        // GONE rather than INVISIBLE, so the message view takes no space until a refusal shows it.
        tv.setVisibility(View.GONE);

        EditText et = findViewById(R.id.etlgth);
        // Focus goes to the length field, the first one checked on calculate. The window's soft
        // input mode asks for the keyboard to stay hidden when the window gains focus.
        et.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Conductor and raceway type for DC. Both copper entries store typ 10 and both aluminium
        // entries store typ 12, so for DC only the metal changes the result. a is 0.00323 for
        // copper and 0.0033 for aluminium.
        final Spinner spintypeDC = findViewById(R.id.spintypeDC);
        List<String> list = new ArrayList<>();
        list.add(" Copper / PVC");
        list.add(" Copper / Steel");
        list.add(" Alum. / PVC");
        list.add(" Alum. / Steel");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list);
        spintypeDC.setAdapter(adapter);
        // commit runs on the UI thread inside the callback, so each choice is written before any
        // later click handler on that thread can read it.
        spintypeDC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case writes typ and a in one commit, so the two keys always change
                // together.
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        editor0.putString("typ", String.valueOf(10));
                        // a enters the formula as 1 + a × (T − 75). For copper at 90 ºC that is 1
                        // + 0.00323 × 15 = 1.04845, which raises r = 3.1 to about 3.2502.
                        editor0.putString("a", String.valueOf(0.00323));
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        editor1.putString("typ", String.valueOf(10));
                        editor1.putString("a", String.valueOf(0.00323));
                        editor1.commit();
                        break;
                    case 2:
                        SharedPreferences pref2 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor2 = pref2.edit();
                        editor2.putString("typ", String.valueOf(12));
                        editor2.putString("a", String.valueOf(0.0033));
                        editor2.commit();
                        break;
                    case 3:
                        SharedPreferences pref3 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor3 = pref3.edit();
                        editor3.putString("typ", String.valueOf(12));
                        editor3.putString("a", String.valueOf(0.0033));
                        editor3.commit();
                        break;

                }
            }

            // Nothing is written when the selection is cleared, so the last stored values stay in
            // place; the other listeners do the same.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Conductor and raceway type for AC. Unlike the DC list, each entry has its own typ (2, 4,
        // 6, 8), which the calculate handler maps to one resistance column and to the PVC or steel
        // reactance column.
        final Spinner spintypeAC = findViewById(R.id.spintypeAC);
        List<String> list1 = new ArrayList<>();
        list1.add(" Copper / PVC");
        list1.add(" Copper / Steel");
        list1.add(" Alum. / PVC");
        list1.add(" Alum. / Steel");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list1);
        spintypeAC.setAdapter(adapter1);
        spintypeAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 1 are copper with a = 0.00323, and positions 2 and 3 are
                // aluminium with a = 0.0033.
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        editor0.putString("typ", String.valueOf(2));
                        editor0.putString("a", String.valueOf(0.00323));
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        editor1.putString("typ", String.valueOf(4));
                        editor1.putString("a", String.valueOf(0.00323));
                        editor1.commit();
                        break;
                    case 2:
                        SharedPreferences pref2 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor2 = pref2.edit();
                        editor2.putString("typ", String.valueOf(6));
                        editor2.putString("a", String.valueOf(0.0033));
                        editor2.commit();
                        break;
                    case 3:
                        SharedPreferences pref3 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor3 = pref3.edit();
                        editor3.putString("typ", String.valueOf(8));
                        editor3.putString("a", String.valueOf(0.0033));
                        editor3.commit();
                        break;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // DC wire sizes, 30 entries, with one case per position in the listener below. A position
        // indexes both the label list and the case list, so their order must stay aligned.
        final Spinner spinwiresDC = findViewById(R.id.spinwiresDC);
        List<String> list2 = new ArrayList<>();
        list2.add("18 AWG");
        list2.add("16 AWG");
        list2.add("14 AWG");
        list2.add("12 AWG");
        list2.add("10 AWG");
        list2.add("8 AWG");
        list2.add("6 AWG");
        list2.add("4 AWG");
        list2.add("3 AWG");
        list2.add("2 AWG");
        list2.add("1 AWG");
        list2.add("1/0 AWG");
        list2.add("2/0 AWG");
        list2.add("3/0 AWG");
        list2.add("4/0 AWG");
        list2.add("250 AWG");
        list2.add("300 AWG");
        list2.add("350 AWG");
        list2.add("400 AWG");
        list2.add("500 AWG");
        list2.add("600 AWG");
        list2.add("700 AWG");
        list2.add("750 AWG");
        list2.add("800 AWG");
        list2.add("900 AWG");
        list2.add("1000 AWG");
        list2.add("1250 AWG");
        list2.add("1500 AWG");
        list2.add("1750 AWG");
        list2.add("2000 AWG");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list2);
        spinwiresDC.setAdapter(adapter2);
        spinwiresDC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case writes rc (used when typ is 10), ra (used when typ is 12) and im, the
                // largest current the calculate handler accepts. Since both columns are stored,
                // changing the DC type spinner afterwards needs no new wire selection.
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        // DC worked value for this size: copper, 50 ft, 10 A, 75 ºC gives 2 × 500
                        // × 8.45 / 1000 = 8.45 V, with p = 2, pf = 1 and y = 0.
                        editor0.putString("rc", String.valueOf(8.45));
                        editor0.putString("ra", String.valueOf(13.1));
                        // im rises with the size, from 18 here to 1560 at the last position. Here
                        // 18 A passes and 18.5 A is refused.
                        editor0.putString("im", String.valueOf(18));
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        editor1.putString("rc", String.valueOf(5.29));
                        editor1.putString("ra", String.valueOf(8.21));
                        editor1.putString("im", String.valueOf(24));
                        editor1.commit();
                        break;
                    case 2:
                        SharedPreferences pref2 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor2 = pref2.edit();
                        editor2.putString("rc", String.valueOf(3.26));
                        editor2.putString("ra", String.valueOf(5.17));
                        editor2.putString("im", String.valueOf(35));
                        editor2.commit();
                        break;
                    case 3:
                        SharedPreferences pref3 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor3 = pref3.edit();
                        editor3.putString("rc", String.valueOf(2.05));
                        editor3.putString("ra", String.valueOf(3.25));
                        editor3.putString("im", String.valueOf(40));
                        editor3.commit();
                        break;
                    case 4:
                        SharedPreferences pref4 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor4 = pref4.edit();
                        editor4.putString("rc", String.valueOf(1.29));
                        editor4.putString("ra", String.valueOf(2.04));
                        editor4.putString("im", String.valueOf(55));
                        editor4.commit();
                        break;
                    case 5:
                        SharedPreferences pref5 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor5 = pref5.edit();
                        editor5.putString("rc", String.valueOf(0.809));
                        editor5.putString("ra", String.valueOf(1.28));
                        editor5.putString("im", String.valueOf(80));
                        editor5.commit();
                        break;
                    case 6:
                        SharedPreferences pref6 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor6 = pref6.edit();
                        editor6.putString("rc", String.valueOf(0.51));
                        editor6.putString("ra", String.valueOf(0.808));
                        editor6.putString("im", String.valueOf(105));
                        editor6.commit();
                        break;
                    case 7:
                        SharedPreferences pref7 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor7 = pref7.edit();
                        editor7.putString("rc", String.valueOf(0.321));
                        editor7.putString("ra", String.valueOf(0.508));
                        editor7.putString("im", String.valueOf(140));
                        editor7.commit();
                        break;
                    case 8:
                        SharedPreferences pref8 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor8 = pref8.edit();
                        editor8.putString("rc", String.valueOf(0.254));
                        editor8.putString("ra", String.valueOf(0.403));
                        editor8.putString("im", String.valueOf(165));
                        editor8.commit();
                        break;
                    case 9:
                        SharedPreferences pref9 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor9 = pref9.edit();
                        editor9.putString("rc", String.valueOf(0.201));
                        editor9.putString("ra", String.valueOf(0.319));
                        editor9.putString("im", String.valueOf(190));
                        editor9.commit();
                        break;
                    case 10:
                        SharedPreferences pref10 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor10 = pref10.edit();
                        editor10.putString("rc", String.valueOf(0.16));
                        editor10.putString("ra", String.valueOf(0.253));
                        editor10.putString("im", String.valueOf(220));
                        editor10.commit();
                        break;
                    case 11:
                        SharedPreferences pref11 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor11 = pref11.edit();
                        editor11.putString("rc", String.valueOf(0.127));
                        editor11.putString("ra", String.valueOf(0.201));
                        editor11.putString("im", String.valueOf(260));
                        editor11.commit();
                        break;
                    case 12:
                        SharedPreferences pref12 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor12 = pref12.edit();
                        editor12.putString("rc", String.valueOf(0.101));
                        editor12.putString("ra", String.valueOf(0.159));
                        editor12.putString("im", String.valueOf(300));
                        editor12.commit();
                        break;
                    case 13:
                        SharedPreferences pref13 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor13 = pref13.edit();
                        editor13.putString("rc", String.valueOf(0.0797));
                        editor13.putString("ra", String.valueOf(0.126));
                        editor13.putString("im", String.valueOf(350));
                        editor13.commit();
                        break;
                    case 14:
                        SharedPreferences pref14 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor14 = pref14.edit();
                        editor14.putString("rc", String.valueOf(0.0626));
                        editor14.putString("ra", String.valueOf(0.100));
                        editor14.putString("im", String.valueOf(405));
                        editor14.commit();
                        break;
                    case 15:
                        SharedPreferences pref15 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor15 = pref15.edit();
                        editor15.putString("rc", String.valueOf(0.0535));
                        editor15.putString("ra", String.valueOf(0.0847));
                        editor15.putString("im", String.valueOf(455));
                        editor15.commit();
                        break;
                    case 16:
                        SharedPreferences pref16 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor16 = pref16.edit();
                        editor16.putString("rc", String.valueOf(0.0446));
                        editor16.putString("ra", String.valueOf(0.0707));
                        editor16.putString("im", String.valueOf(500));
                        editor16.commit();
                        break;
                    case 17:
                        SharedPreferences pref17 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor17 = pref17.edit();
                        editor17.putString("rc", String.valueOf(0.0382));
                        editor17.putString("ra", String.valueOf(0.0605));
                        editor17.putString("im", String.valueOf(570));
                        editor17.commit();
                        break;
                    case 18:
                        SharedPreferences pref18 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor18 = pref18.edit();
                        editor18.putString("rc", String.valueOf(0.0331));
                        editor18.putString("ra", String.valueOf(0.0529));
                        editor18.putString("im", String.valueOf(615));
                        editor18.commit();
                        break;
                    case 19:
                        SharedPreferences pref19 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor19 = pref19.edit();
                        editor19.putString("rc", String.valueOf(0.0265));
                        editor19.putString("ra", String.valueOf(0.0424));
                        editor19.putString("im", String.valueOf(700));
                        editor19.commit();
                        break;
                    case 20:
                        SharedPreferences pref20 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor20 = pref20.edit();
                        editor20.putString("rc", String.valueOf(0.0223));
                        editor20.putString("ra", String.valueOf(0.0353));
                        editor20.putString("im", String.valueOf(780));
                        editor20.commit();
                        break;
                    case 21:
                        SharedPreferences pref21 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor21 = pref21.edit();
                        editor21.putString("rc", String.valueOf(0.0189));
                        editor21.putString("ra", String.valueOf(0.0303));
                        editor21.putString("im", String.valueOf(850));
                        editor21.commit();
                        break;
                    case 22:
                        SharedPreferences pref22 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor22 = pref22.edit();
                        editor22.putString("rc", String.valueOf(0.0176));
                        editor22.putString("ra", String.valueOf(0.0282));
                        editor22.putString("im", String.valueOf(885));
                        editor22.commit();
                        break;
                    case 23:
                        SharedPreferences pref23 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor23 = pref23.edit();
                        editor23.putString("rc", String.valueOf(0.0166));
                        editor23.putString("ra", String.valueOf(0.0265));
                        editor23.putString("im", String.valueOf(920));
                        editor23.commit();
                        break;
                    case 24:
                        SharedPreferences pref24 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor24 = pref24.edit();
                        editor24.putString("rc", String.valueOf(0.0147));
                        editor24.putString("ra", String.valueOf(0.0235));
                        editor24.putString("im", String.valueOf(980));
                        editor24.commit();
                        break;
                    case 25:
                        SharedPreferences pref25 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor25 = pref25.edit();
                        editor25.putString("rc", String.valueOf(0.0132));
                        editor25.putString("ra", String.valueOf(0.0212));
                        editor25.putString("im", String.valueOf(1055));
                        editor25.commit();
                        break;
                    case 26:
                        SharedPreferences pref26 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor26 = pref26.edit();
                        editor26.putString("rc", String.valueOf(0.0106));
                        editor26.putString("ra", String.valueOf(0.0169));
                        editor26.putString("im", String.valueOf(1200));
                        editor26.commit();
                        break;
                    case 27:
                        SharedPreferences pref27 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor27 = pref27.edit();
                        editor27.putString("rc", String.valueOf(0.00883));
                        editor27.putString("ra", String.valueOf(0.0141));
                        editor27.putString("im", String.valueOf(1325));
                        editor27.commit();
                        break;
                    case 28:
                        SharedPreferences pref28 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor28 = pref28.edit();
                        editor28.putString("rc", String.valueOf(0.00756));
                        editor28.putString("ra", String.valueOf(0.0121));
                        editor28.putString("im", String.valueOf(1445));
                        editor28.commit();
                        break;
                    // This is the last position, 29. A position with no case would leave rc, ra
                    // and im as previously stored.
                    case 29:
                        SharedPreferences pref29 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor29 = pref29.edit();
                        editor29.putString("rc", String.valueOf(0.00662));
                        editor29.putString("ra", String.valueOf(0.0106));
                        editor29.putString("im", String.valueOf(1560));
                        editor29.commit();
                        break;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // AC wire sizes, 21 entries, starting at 14 AWG instead of 18 AWG. The same position
        // therefore means a different size in the AC and DC lists, and each listener's cases
        // follow the order of its own list.
        final Spinner spinwiresAC = findViewById(R.id.spinwiresAC);
        List<String> list3 = new ArrayList<>();
        list3.add("14 AWG");
        list3.add("12 AWG");
        list3.add("10 AWG");
        list3.add("8 AWG");
        list3.add("6 AWG");
        list3.add("4 AWG");
        list3.add("3 AWG");
        list3.add("2 AWG");
        list3.add("1 AWG");
        list3.add("1/0 AWG");
        list3.add("2/0 AWG");
        list3.add("3/0 AWG");
        list3.add("4/0 AWG");
        list3.add("250 AWG");
        list3.add("300 AWG");
        list3.add("350 AWG");
        list3.add("400 AWG");
        list3.add("500 AWG");
        list3.add("600 AWG");
        list3.add("750 AWG");
        list3.add("1000 AWG");
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list3);
        spinwiresAC.setAdapter(adapter3);
        spinwiresAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case writes both reactance columns, all four resistance columns and im.
                // Switching the AC type spinner later then picks another column without a new wire
                // selection.
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        // The position 0 values are the same ones the system spinner writes as AC
                        // defaults. Resetting this spinner to 0 and writing those defaults
                        // therefore leave the store in the same state.
                        editor0.putString("xp", String.valueOf(0.058));
                        editor0.putString("xs", String.valueOf(0.073));
                        editor0.putString("pc", String.valueOf(3.1));
                        editor0.putString("sc", String.valueOf(3.1));
                        editor0.putString("pa", String.valueOf(5.1));
                        editor0.putString("sa", String.valueOf(5.1));
                        editor0.putString("im", String.valueOf(35));
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        editor1.putString("xp", String.valueOf(0.054));
                        editor1.putString("xs", String.valueOf(0.068));
                        editor1.putString("pc", String.valueOf(2.0));
                        editor1.putString("sc", String.valueOf(2.0));
                        editor1.putString("pa", String.valueOf(3.2));
                        editor1.putString("sa", String.valueOf(3.2));
                        editor1.putString("im", String.valueOf(40));
                        editor1.commit();
                        break;
                    case 2:
                        SharedPreferences pref2 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor2 = pref2.edit();
                        editor2.putString("xp", String.valueOf(0.050));
                        editor2.putString("xs", String.valueOf(0.063));
                        editor2.putString("pc", String.valueOf(1.2));
                        editor2.putString("sc", String.valueOf(1.2));
                        editor2.putString("pa", String.valueOf(2.0));
                        editor2.putString("sa", String.valueOf(2.0));
                        editor2.putString("im", String.valueOf(55));
                        editor2.commit();
                        break;
                    case 3:
                        SharedPreferences pref3 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor3 = pref3.edit();
                        editor3.putString("xp", String.valueOf(0.052));
                        editor3.putString("xs", String.valueOf(0.065));
                        editor3.putString("pc", String.valueOf(0.78));
                        editor3.putString("sc", String.valueOf(0.78));
                        editor3.putString("pa", String.valueOf(1.3));
                        editor3.putString("sa", String.valueOf(1.3));
                        editor3.putString("im", String.valueOf(80));
                        editor3.commit();
                        break;
                    case 4:
                        SharedPreferences pref4 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor4 = pref4.edit();
                        editor4.putString("xp", String.valueOf(0.051));
                        editor4.putString("xs", String.valueOf(0.064));
                        editor4.putString("pc", String.valueOf(0.49));
                        editor4.putString("sc", String.valueOf(0.49));
                        editor4.putString("pa", String.valueOf(0.81));
                        editor4.putString("sa", String.valueOf(0.81));
                        editor4.putString("im", String.valueOf(105));
                        editor4.commit();
                        break;
                    case 5:
                        SharedPreferences pref5 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor5 = pref5.edit();
                        editor5.putString("xp", String.valueOf(0.048));
                        editor5.putString("xs", String.valueOf(0.060));
                        editor5.putString("pc", String.valueOf(0.31));
                        editor5.putString("sc", String.valueOf(0.31));
                        editor5.putString("pa", String.valueOf(0.51));
                        editor5.putString("sa", String.valueOf(0.51));
                        editor5.putString("im", String.valueOf(140));
                        editor5.commit();
                        break;
                    case 6:
                        SharedPreferences pref6 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor6 = pref6.edit();
                        editor6.putString("xp", String.valueOf(0.047));
                        editor6.putString("xs", String.valueOf(0.059));
                        editor6.putString("pc", String.valueOf(0.25));
                        editor6.putString("sc", String.valueOf(0.25));
                        editor6.putString("pa", String.valueOf(0.40));
                        editor6.putString("sa", String.valueOf(0.40));
                        editor6.putString("im", String.valueOf(165));
                        editor6.commit();
                        break;
                    case 7:
                        SharedPreferences pref7 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor7 = pref7.edit();
                        editor7.putString("xp", String.valueOf(0.045));
                        editor7.putString("xs", String.valueOf(0.057));
                        editor7.putString("pc", String.valueOf(0.19));
                        // From this size on, sc can differ from pc, so copper in steel (typ 4) and
                        // copper in PVC (typ 2) give different r. For positions 0 to 6 the two
                        // columns are equal.
                        editor7.putString("sc", String.valueOf(0.20));
                        editor7.putString("pa", String.valueOf(0.32));
                        editor7.putString("sa", String.valueOf(0.32));
                        editor7.putString("im", String.valueOf(190));
                        editor7.commit();
                        break;
                    case 8:
                        SharedPreferences pref8 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor8 = pref8.edit();
                        editor8.putString("xp", String.valueOf(0.046));
                        editor8.putString("xs", String.valueOf(0.057));
                        editor8.putString("pc", String.valueOf(0.15));
                        editor8.putString("sc", String.valueOf(0.16));
                        editor8.putString("pa", String.valueOf(0.25));
                        editor8.putString("sa", String.valueOf(0.25));
                        editor8.putString("im", String.valueOf(220));
                        editor8.commit();
                        break;
                    case 9:
                        SharedPreferences pref9 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor9 = pref9.edit();
                        editor9.putString("xp", String.valueOf(0.044));
                        editor9.putString("xs", String.valueOf(0.055));
                        editor9.putString("pc", String.valueOf(0.12));
                        editor9.putString("sc", String.valueOf(0.12));
                        editor9.putString("pa", String.valueOf(0.20));
                        editor9.putString("sa", String.valueOf(0.20));
                        editor9.putString("im", String.valueOf(260));
                        editor9.commit();
                        break;
                    case 10:
                        SharedPreferences pref10 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor10 = pref10.edit();
                        editor10.putString("xp", String.valueOf(0.043));
                        editor10.putString("xs", String.valueOf(0.054));
                        editor10.putString("pc", String.valueOf(0.10));
                        editor10.putString("sc", String.valueOf(0.10));
                        editor10.putString("pa", String.valueOf(0.16));
                        editor10.putString("sa", String.valueOf(0.16));
                        editor10.putString("im", String.valueOf(300));
                        editor10.commit();
                        break;
                    case 11:
                        SharedPreferences pref11 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor11 = pref11.edit();
                        editor11.putString("xp", String.valueOf(0.042));
                        editor11.putString("xs", String.valueOf(0.052));
                        editor11.putString("pc", String.valueOf(0.077));
                        editor11.putString("sc", String.valueOf(0.079));
                        editor11.putString("pa", String.valueOf(0.13));
                        editor11.putString("sa", String.valueOf(0.13));
                        editor11.putString("im", String.valueOf(350));
                        editor11.commit();
                        break;
                    case 12:
                        SharedPreferences pref12 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor12 = pref12.edit();
                        editor12.putString("xp", String.valueOf(0.041));
                        editor12.putString("xs", String.valueOf(0.051));
                        editor12.putString("pc", String.valueOf(0.062));
                        editor12.putString("sc", String.valueOf(0.063));
                        editor12.putString("pa", String.valueOf(0.10));
                        editor12.putString("sa", String.valueOf(0.10));
                        editor12.putString("im", String.valueOf(405));
                        editor12.commit();
                        break;
                    case 13:
                        SharedPreferences pref13 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor13 = pref13.edit();
                        editor13.putString("xp", String.valueOf(0.041));
                        editor13.putString("xs", String.valueOf(0.052));
                        editor13.putString("pc", String.valueOf(0.052));
                        editor13.putString("sc", String.valueOf(0.054));
                        editor13.putString("pa", String.valueOf(0.085));
                        editor13.putString("sa", String.valueOf(0.086));
                        editor13.putString("im", String.valueOf(455));
                        editor13.commit();
                        break;
                    case 14:
                        SharedPreferences pref14 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor14 = pref14.edit();
                        editor14.putString("xp", String.valueOf(0.041));
                        editor14.putString("xs", String.valueOf(0.051));
                        editor14.putString("pc", String.valueOf(0.044));
                        editor14.putString("sc", String.valueOf(0.045));
                        editor14.putString("pa", String.valueOf(0.071));
                        editor14.putString("sa", String.valueOf(0.072));
                        editor14.putString("im", String.valueOf(500));
                        editor14.commit();
                        break;
                    case 15:
                        SharedPreferences pref15 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor15 = pref15.edit();
                        editor15.putString("xp", String.valueOf(0.040));
                        editor15.putString("xs", String.valueOf(0.050));
                        editor15.putString("pc", String.valueOf(0.038));
                        editor15.putString("sc", String.valueOf(0.039));
                        editor15.putString("pa", String.valueOf(0.061));
                        editor15.putString("sa", String.valueOf(0.063));
                        editor15.putString("im", String.valueOf(570));
                        editor15.commit();
                        break;
                    case 16:
                        SharedPreferences pref16 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor16 = pref16.edit();
                        editor16.putString("xp", String.valueOf(0.040));
                        editor16.putString("xs", String.valueOf(0.049));
                        editor16.putString("pc", String.valueOf(0.033));
                        editor16.putString("sc", String.valueOf(0.035));
                        editor16.putString("pa", String.valueOf(0.054));
                        editor16.putString("sa", String.valueOf(0.055));
                        editor16.putString("im", String.valueOf(615));
                        editor16.commit();
                        break;
                    case 17:
                        SharedPreferences pref17 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor17 = pref17.edit();
                        editor17.putString("xp", String.valueOf(0.039));
                        editor17.putString("xs", String.valueOf(0.048));
                        editor17.putString("pc", String.valueOf(0.027));
                        editor17.putString("sc", String.valueOf(0.029));
                        editor17.putString("pa", String.valueOf(0.043));
                        editor17.putString("sa", String.valueOf(0.045));
                        editor17.putString("im", String.valueOf(700));
                        editor17.commit();
                        break;
                    case 18:
                        SharedPreferences pref18 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor18 = pref18.edit();
                        editor18.putString("xp", String.valueOf(0.039));
                        editor18.putString("xs", String.valueOf(0.048));
                        editor18.putString("pc", String.valueOf(0.023));
                        editor18.putString("sc", String.valueOf(0.025));
                        editor18.putString("pa", String.valueOf(0.036));
                        editor18.putString("sa", String.valueOf(0.038));
                        editor18.putString("im", String.valueOf(780));
                        editor18.commit();
                        break;
                    case 19:
                        SharedPreferences pref19 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor19 = pref19.edit();
                        editor19.putString("xp", String.valueOf(0.038));
                        editor19.putString("xs", String.valueOf(0.048));
                        editor19.putString("pc", String.valueOf(0.019));
                        editor19.putString("sc", String.valueOf(0.021));
                        editor19.putString("pa", String.valueOf(0.029));
                        editor19.putString("sa", String.valueOf(0.031));
                        editor19.putString("im", String.valueOf(885));
                        editor19.commit();
                        break;
                    case 20:
                        SharedPreferences pref20 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor20 = pref20.edit();
                        editor20.putString("xp", String.valueOf(0.037));
                        editor20.putString("xs", String.valueOf(0.046));
                        editor20.putString("pc", String.valueOf(0.015));
                        editor20.putString("sc", String.valueOf(0.018));
                        editor20.putString("pa", String.valueOf(0.023));
                        editor20.putString("sa", String.valueOf(0.025));
                        // im reaches 1055 at the last AC position, the 1000 AWG entry.
                        editor20.putString("im", String.valueOf(1055));
                        editor20.commit();
                        break;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The system choice drives the rest of the form. It sets sys and p, shows the AC or DC
        // spinners, shows or hides the power factor row, and resets the type and wire spinners to
        // position 0, committing matching defaults.
        final Spinner spinsys = findViewById(R.id.spinsys);
        List<String> list4 = new ArrayList<>();
        list4.add("Single-Phase AC");
        list4.add("Three-Phase AC");
        list4.add("DC Supply");
        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list4);
        spinsys.setAdapter(adapter4);
        spinsys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                final Spinner spintypeAC = findViewById(R.id.spintypeAC);
                final Spinner spintypeDC = findViewById(R.id.spintypeDC);
                final Spinner spinwiresAC = findViewById(R.id.spinwiresAC);
                final Spinner spinwiresDC = findViewById(R.id.spinwiresDC);
                LinearLayout linpf = findViewById(R.id.linpf);
                // The switch has cases for all three positions and no default.
                switch (position) {
                    case 0:
                        // The defaults committed below equal what the type and wire listeners
                        // store for position 0, so the store matches the visible selections
                        // whichever of these writes comes last.
                        spintypeAC.setSelection(0);
                        spinwiresAC.setSelection(0);
                        spintypeAC.setVisibility(View.VISIBLE);
                        linpf.setVisibility(View.VISIBLE);
                        spinwiresAC.setVisibility(View.VISIBLE);
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        // sys 2 marks single-phase. The handler reads sys only to decide whether
                        // to ask for a power factor, while p is the value that scales the drop.
                        editor0.putString("sys", String.valueOf(2));
                        editor0.putString("typ", String.valueOf(2));
                        editor0.putString("a", String.valueOf(0.00323));
                        editor0.putString("xp", String.valueOf(0.058));
                        editor0.putString("xs", String.valueOf(0.073));
                        editor0.putString("pc", String.valueOf(3.1));
                        editor0.putString("sc", String.valueOf(3.1));
                        editor0.putString("pa", String.valueOf(5.1));
                        editor0.putString("sa", String.valueOf(5.1));
                        editor0.putString("im", String.valueOf(35));
                        editor0.putString("p", String.valueOf(2));
                        editor0.commit();
                        spintypeDC.setVisibility(View.GONE);
                        spinwiresDC.setVisibility(View.GONE);
                        break;
                    case 1:
                        spintypeAC.setSelection(0);
                        spinwiresAC.setSelection(0);
                        spintypeAC.setVisibility(View.VISIBLE);
                        linpf.setVisibility(View.VISIBLE);
                        spinwiresAC.setVisibility(View.VISIBLE);
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        editor1.putString("sys", String.valueOf(4));
                        editor1.putString("typ", String.valueOf(2));
                        editor1.putString("a", String.valueOf(0.00323));
                        editor1.putString("xp", String.valueOf(0.058));
                        editor1.putString("xs", String.valueOf(0.073));
                        editor1.putString("pc", String.valueOf(3.1));
                        editor1.putString("sc", String.valueOf(3.1));
                        editor1.putString("pa", String.valueOf(5.1));
                        editor1.putString("sa", String.valueOf(5.1));
                        editor1.putString("im", String.valueOf(35));
                        // Three-phase stores p as the text of Math.sqrt(3), "1.7320508075688772",
                        // which the handler parses with BigDecimal. With the same wire, current,
                        // length and power factor, the drop is about 0.866 of the single-phase
                        // drop.
                        editor1.putString("p", String.valueOf(Math.sqrt(3)));
                        editor1.commit();
                        spintypeDC.setVisibility(View.GONE);
                        spinwiresDC.setVisibility(View.GONE);
                        break;
                    case 2:
                        // DC resets the DC spinners, hides the AC spinners and hides the power
                        // factor row, whose field the handler skips when sys is 6.
                        spintypeDC.setSelection(0);
                        spinwiresDC.setSelection(0);
                        spintypeAC.setVisibility(View.GONE);
                        spintypeDC.setVisibility(View.VISIBLE);
                        linpf.setVisibility(View.GONE);
                        spinwiresAC.setVisibility(View.GONE);
                        spinwiresDC.setVisibility(View.VISIBLE);
                        SharedPreferences pref2 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor2 = pref2.edit();
                        // The DC defaults match position 0 of the DC type and wire listeners: typ
                        // 10, a 0.00323, rc 8.45, ra 13.1, im 18. The AC columns xp through sa
                        // keep their old values and are unused while typ is 10 or 12.
                        editor2.putString("sys", String.valueOf(6));
                        editor2.putString("typ", String.valueOf(10));
                        editor2.putString("a", String.valueOf(0.00323));
                        editor2.putString("rc", String.valueOf(8.45));
                        editor2.putString("ra", String.valueOf(13.1));
                        editor2.putString("im", String.valueOf(18));
                        editor2.putString("p", String.valueOf(2));
                        editor2.commit();
                        break;


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Length unit: l is the factor that turns the entered length into feet before it enters
        // the formula.
        final Spinner spinlgth = findViewById(R.id.spinlgth);
        List<String> list5 = new ArrayList<>();
        list5.add("ft");
        list5.add("m");
        ArrayAdapter<String> adapter5 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list5);
        spinlgth.setAdapter(adapter5);
        spinlgth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        // Feet are stored as 1, so the entered length passes through unchanged.
                        editor0.putString("l", String.valueOf(1));
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        // This is feet per metre, so 100 m becomes about 328.08 ft.
                        editor1.putString("l", String.valueOf(3.280839895013123));
                        editor1.commit();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Temperature unit. ºF is listed first, so position 0 stores inputtemp 4, and the
        // handler's Fahrenheit branch converts the entry to Celsius before storing tt3.
        final Spinner spintempconv = findViewById(R.id.spintempconv);
        List<String> list6 = new ArrayList<>();
        list6.add("ºF");
        list6.add("ºC");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(this, R.layout.spin, R.id.text1, list6);
        spintempconv.setAdapter(adapter6);
        spintempconv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint changes with the unit. 167 ºF and 75 ºC are the same temperature, the
                // point at which the handler's temperature factor equals 1.
                EditText ett = findViewById(R.id.ettemp);
                switch (position) {
                    case 0:
                        SharedPreferences pref0 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor0 = pref0.edit();
                        editor0.putString("inputtemp", String.valueOf(4));
                        ett.setHint("167");
                        editor0.commit();
                        break;
                    case 1:
                        SharedPreferences pref1 = getSharedPreferences("MyData", 0); // 0 - for private mode
                        SharedPreferences.Editor editor1 = pref1.edit();
                        // inputtemp 2 makes the handler store the entry unchanged as tt3.
                        editor1.putString("inputtemp", String.valueOf(2));
                        ett.setHint("75");
                        editor1.commit();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

}
