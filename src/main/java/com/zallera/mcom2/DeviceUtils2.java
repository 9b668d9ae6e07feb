package com.zallera.mcom2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zallera.mcom.L;

/**
 * Helpers for getting device info.
 */
@SuppressWarnings("deprecation")
public class DeviceUtils2 {

    // singleton instance
    private static DeviceUtils2 mInstance;

    // screen size
    public static int mScreenSize = 0;

    // display density (dpi)
    public static int mScreenDensity = 0;

    // logical density
    public static float mLogicalDensity = 0;

    // display metrics
    public DisplayMetrics mMetrics;

    /**
     * Held for the life of the singleton; HLApplication2 passes the application context.
     */
    private Context mContext;

    // user agent
    private static String mUserAgent = "";

    private DeviceUtils2(Context context) {
        mContext = context;
        // mMetrics is still null here, so this fills it once. Width, height and density are a
        // snapshot from construction and never refresh.
        mMetrics = getScreenMetrics();
    }

    /**
     * Gets the DeviceUtils2 singleton instance. Call DeviceUtils2.initialize() first.
     *
     * @return The DeviceUtils2 singleton instance
     */
    public static DeviceUtils2 getInstance() {
        // Every accessor depends on initialize() having run first; until then this throws.
        if (mInstance == null) {
            throw new IllegalStateException("Did you call DeviceUtils2.initialize()?");
        }

        return mInstance;
    }

    /**
     * Initializes the DeviceUtils2 singleton instance.
     *
     * @param context The application context.
     */
    public static void initialize(Context context) {
        // A second call throws, so there is one instance per process.
        if (mInstance != null) {
            throw new IllegalStateException("You already called DeviceUtils2.initialize()!");
        }

        mInstance = new DeviceUtils2(context);
    }

    /**
     * Gets the screen size.
     *
     * @return The size of the screen, Configuration.SCREENLAYOUT_SIZE_SMALL,
     *         Configuration.SCREENLAYOUT_SIZE_NORMAL,
     *         Configuration.SCREENLAYOUT_SIZE_LARGE,
     *         Configuration.SCREENLAYOUT_SIZE_XLARGE
     */
    public int getScreenSize() {
        Configuration config = mContext.getResources().getConfiguration();
        // screenLayout also packs other bits, so the mask keeps only the size value. This writes
        // the static field on every call and replaces any value from setScreenSize.
        int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        mScreenSize = size;
        L.d("screen size: " + mScreenSize);
        return mScreenSize;
    }

    /**
     * Gets the display density.
     *
     * @return The density in dpi.
     */
    public int getScreenDensity() {
        // Reads the snapshot from construction and replaces any value from setScreenDensity.
        mScreenDensity = mMetrics.densityDpi;
        L.v("screen density: " + mScreenDensity);
        return mScreenDensity;
    }

    /**
     * Gets the logical display density.
     *
     * @return The logical density.
     */
    public float getLogicalDensity() {
        // 0 means not yet read; once set, the value is kept in a static field for the process.
        if (mLogicalDensity == 0) {
            DisplayMetrics metrics = getScreenMetrics();
            mLogicalDensity = metrics.density;
        }
        return mLogicalDensity;
    }

    /**
     * Gets the screen dimensions in pixels.
     *
     * @return An array containing width and height in pixels.
     */
    public int[] getScreenPixels() {
        int[] dimension = {
                mMetrics.widthPixels,
                mMetrics.heightPixels
        };
        return dimension;
    }

    /**
     * Gets the screen width in pixels.
     *
     * @return The screen width in pixels.
     */
    public int getScreenWidth() {
        return mMetrics.widthPixels;
    }

    /**
     * Gets the screen height in pixels.
     *
     * @return The screen height in pixels.
     */
    public int getScreenHeight() {
        return mMetrics.heightPixels;
    }

    /**
     * Gets the display metrics.
     *
     * @return The current display metrics.
     */
    public DisplayMetrics getScreenMetrics() {
        // Only fills the metrics when none exist. After that the same object is returned
        // unchanged.
        if (mMetrics == null) {
            mMetrics = new DisplayMetrics();
            WindowManager wManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
            wManager.getDefaultDisplay().getMetrics(mMetrics);
        }
        return mMetrics;
    }

    /**
     * Checks if the device is a large display or a high resolution display.
     *
     * @return True if large or high res display
     */
    public boolean displayHiResImage () {
        // SCREENLAYOUT_SIZE_LARGE is 3 and XLARGE is 4, so both count as hi-res.
        boolean hiRes = getScreenSize() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return hiRes;
    }

    /**
     * Checks if the device is slow
     * @return True if it is a slow phone, false it is not so slow
     */
    public boolean isSlowDevice () {
        boolean slowPhone = false;
        // Default is not a slow phone
        if(Runtime.getRuntime().availableProcessors() == 1){
            // Only the processor count decides this; memory and clock speed are not checked.
            slowPhone = true;
        }
        L.i("isSlowDevice: " + slowPhone);
        return slowPhone;
    }

    /**
     * Set the screen density.
     *
     * @param density The screen density in dpi.
     */
    public void setScreenDensity(int density) {
        mScreenDensity = density;
    }

    /**
     * Set the screen size.
     *
     * @param size The screen size.
     */
    public void setScreenSize(int size) {
        mScreenSize = size;
    }

    /**
     * Get the user agent string containing device type and API level.
     *
     * @return The user agent string.
     */
    public String getUserAgent() {

        // init userAgent string
        String userAgent;
        String versionName = "NA";

        // A non-empty preset wins. Otherwise the string is rebuilt on every call and not stored.
        if (!TextUtils.isEmpty(mUserAgent)) {
            // use preset user agent
            userAgent = mUserAgent;
        } else {
            // formulate user agent
            try {
                // If the package lookup fails, versionName stays "NA", e.g. "ShopAppADP/NA API/"
                // followed by SDK_INT.
                versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                L.e(e.getMessage());
            }

            // check device type
            if (isPhone()) {
                // phone
                userAgent = "ShopAppADP/" + versionName + " API/" + android.os.Build.VERSION.SDK_INT;
            } else {
                // tablet
                userAgent = "ShopAppADT/" + versionName + " API/" + android.os.Build.VERSION.SDK_INT;
            }
        }
        L.d("userAgent: "+userAgent);
        return userAgent;
    }

    /**
     * Gets the version name of the app
     */
    public String getVersionName(){
        String versionName = "NA";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e.getMessage());
        }

        return versionName;
    }

    /**
     * Check if device is a phone. This check is based on Telephony capability.
     *
     * @return True if the device is phone. False if the device is a tablet (non-phone).
     */
    public boolean isPhone() {
        // check for telephony
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // A device counts as a phone when it has a phone radio; no radio means tablet.
        return (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE);
    }

    /**
     * Check if device is a tablet. This check is based on Telephony capability.
     *
     * @return True if the device is tablet. False if the device is not a tablet (phone).
     */
    public boolean isTablet() {
        return !isPhone();
    }

    /**
     * Gets the device type
     * @return Android Tablet or Android Phone
     */
    public String getDeviceType () {
        return isPhone() ? "Android Phone" : "Android Tablet";
    }


    /**
     * Gets the in-memory cache size for bitmaps
     * @return 1/4 of the memory class
     */
    public int getInMemoryCacheSizeForImage() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am.getMemoryClass();
        // Multiplies before dividing in int arithmetic. For example, a memoryClass of 64 gives
        // 1024*1024*64/4 = 16,777,216 bytes (16 MB).
        int cacheSize = 1024 * 1024 * memoryClass / 4;
        L.d("Setting cache size to: " + cacheSize +" bytes.  memoryClass: "+memoryClass);
        return cacheSize;
    }

    /**
     * Checks to see if device is a Kindle Fire
     */
    public static boolean isKindleFire() {
        // Both matches are exact and case-sensitive. The model must be exactly "Kindle Fire" or
        // start with "KF".
        return Build.MANUFACTURER.equals("Amazon") &&
                (Build.MODEL.equals("Kindle Fire")
                        || Build.MODEL.startsWith("KF"));
    }

}
