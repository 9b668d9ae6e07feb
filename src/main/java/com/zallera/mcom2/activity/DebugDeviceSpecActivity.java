package com.zallera.mcom2.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.DeviceUtils2;

/**
 * Diagnostic screen that lists display metrics, SDK level, the slow-device flag and CPU count as
 * one CRLF-separated text block.
 */
public class DebugDeviceSpecActivity extends BaseActivity {
    private TextView vScreenSpec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.v();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_device_spec);

        vScreenSpec = (TextView) findViewById(R.id.screen_spec);

        // Metrics come from DeviceUtils2, not from the local getScreenMetrics.
        DisplayMetrics metrics = DeviceUtils2.getInstance().getScreenMetrics();

        String displaySpec = "SCREEN METRICS" + "\r\n";
        displaySpec += "size: " + getScreenSize() + "\r\n";
        displaySpec += "density: " + metrics.densityDpi + "\r\n";
        displaySpec += "width px: " + metrics.widthPixels + " height px: " + metrics.heightPixels + "\r\n";
        displaySpec += "x dpi: " + metrics.xdpi + " y dpi: " + metrics.ydpi + "\r\n";
        displaySpec += "logical density: " + metrics.density + "\r\n";
        displaySpec += "scale density: " + metrics.scaledDensity + "\r\n";

        displaySpec += "SDK version: " + Build.VERSION.SDK_INT + "\r\n";
        displaySpec += "is slow device: " + (DeviceUtils2.getInstance().isSlowDevice() ? "YES" : "NO") + "\r\n";
        displaySpec += "number processor(s): " + Runtime.getRuntime().availableProcessors() + "\r\n";

        vScreenSpec.setText(displaySpec);
        // setPadding takes pixels, so the top gap is 10 px, not 10 dp.
        vScreenSpec.setPadding(0, 10, 0, 0);
    }


    /**
     * Returns the screen layout size of this device.
     * <p/>
     * Possible screen layout sizes are:
     * <ul>
     * <li>{@link android.content.res.Configuration#SCREENLAYOUT_SIZE_SMALL}, which indicates the
     * screen is no smaller than the small screen layout.
     * <li>{@link android.content.res.Configuration#SCREENLAYOUT_SIZE_NORMAL}, which indicates the
     * screen is no smaller than the normal screen layout.
     * <li>{@link android.content.res.Configuration#SCREENLAYOUT_SIZE_LARGE}, which indicates the
     * screen is no smaller than the large screen layout.
     * <li>{@link android.content.res.Configuration#SCREENLAYOUT_SIZE_XLARGE}, which indicates the
     * screen is no smaller than the extra large screen layout.
     * </ul>
     *
     * @return screen size
     */
    private int getScreenSize() {
        Configuration config = getResources().getConfiguration();
        // Masking keeps only the size bits. The result is one of the SCREENLAYOUT_SIZE_ constants,
        // or 0 when undefined, and it is printed as the raw int.
        int mScreenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        L.d("screen size: " + mScreenSize);

        return mScreenSize;
    }

    /**
     * Returns the basic set of information about the screen’s size, density and scaling
     *
     * @return display metrics of the default display
     */
    private DisplayMetrics getScreenMetrics() {
        WindowManager wManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // getMetrics fills the passed object in place with the default display's values.
        wManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics;
    }
}
