/*
 * Shows a calculated voltage-drop result in a dialog-sized window, reading the four figures from
 * the "MyData" preferences. Each time it opens, it bumps a stored use count and shows how many
 * uses remain out of six. Once the count read before this bump exceeds four, it swaps the plain
 * footer for a download panel. A separate click handler opens the full version's store page.
 */
package com.example.lt4kids.necvdfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

public class result extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Keeps the full width but 60% of the screen height, so a screen 2000 px tall gives a 1200
        // px window.
        getWindow().setLayout(width,(int)(height*.6));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = 0;
        // With centered gravity, this offset moves the window 20 pixels up from the center.
        params.y = -20;

        getWindow().setAttributes(params);

        SharedPreferences sp3 = getSharedPreferences("MyData", 0);
        // Missing keys fall back to "0"; a stored string that is not a decimal number makes the
        // constructor throw, so the screen fails to open.
        BigDecimal perVD = new BigDecimal(sp3.getString("perVD", String.valueOf(0)));
        BigDecimal voltageDrop = new BigDecimal(sp3.getString("voltageDrop", String.valueOf(0)));
        BigDecimal SupplyVolt = new BigDecimal(sp3.getString("SupplyVolt", String.valueOf(0)));
        BigDecimal LoadVoltage = new BigDecimal(sp3.getString("LoadVoltage", String.valueOf(0)));

        // Usage counter for the free version, incremented on every result shown
        String StardardSetting55String ;
        SharedPreferences prefs55 = getSharedPreferences("MyData", 0);
        StardardSetting55String = prefs55.getString("StardardSetting5", String.valueOf(0));
        int StardardSetting5 = Integer.parseInt(StardardSetting55String);


        SharedPreferences.Editor editor5 = getSharedPreferences("MyData", 0).edit();
        editor5.putString("StardardSetting5", String.valueOf(StardardSetting5+1));
        // commit writes synchronously, so the read below already sees the new value.
        editor5.commit();

        TextView full = (TextView)findViewById(R.id.full);
        BigDecimal StardardSetting7l; String StardardSetting7ls;
        SharedPreferences prefs5l = getSharedPreferences("MyData", 0);
        StardardSetting7ls= prefs5l.getString("StardardSetting5", String.valueOf(0));
        StardardSetting7l = new BigDecimal(StardardSetting7ls);
        // Uses the count after the increment: a stored "3" becomes 4, so the text shows 6 - 4 = 2
        // uses left.
        full.setText("The number of times that you are allowed to use the app is " + String.format("%,.0f", BigDecimal.valueOf(6).subtract(StardardSetting7l)) + " time/s.\n Tap to Download Full Version.");

        TextView result1 = findViewById(R.id.textView51);
        TextView result2 = findViewById(R.id.textView52);
        TextView result3 = findViewById(R.id.textView53);
        TextView result4 = findViewById(R.id.textView54);

        result1.setText("Supply Voltage = " + String.format("%,.0f", SupplyVolt) + " Volts");
        result2.setText("Load Voltage = " + String.format("%,.3f", LoadVoltage) + " Volts");
        result3.setText("Voltage Drop = " + String.format("%,.3f", voltageDrop) + " Volts");
        result4.setText("% Voltage Drop = " + String.format("%,.3f", perVD) + " %");

        LinearLayout noDown = (LinearLayout) findViewById(R.id.noDown);
        LinearLayout  Download = (LinearLayout) findViewById(R.id.download);


        // Tests the count read before the increment, so the download panel appears from the sixth
        // opening on, when "5" was stored.
        if(StardardSetting5 > 4)
        {
            noDown.setVisibility(View.GONE);
            Download.setVisibility(View.VISIBLE);

        }
        else
        {
            noDown.setVisibility(View.VISIBLE);
            Download.setVisibility(View.GONE);

        }


    }


    /**
     * The browsable category lets any app that handles this web link, such as a store or a
     * browser, open the page.
     */
    public void onBtnClickFULL(View view)  {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.necVDFull.lt4kids.necvdfull"));
        startActivity(i);
    }
}
