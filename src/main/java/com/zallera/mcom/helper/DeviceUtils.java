/*
 * Process-wide singleton that answers device questions: screen size class, density and pixel size,
 * core count, memory class, app version and user agent, and manufacturer and model checks. It also
 * keeps marker files in the app's files directory. initialize(Context) must run once before any
 * getInstance call. The constructor reads DisplayMetrics once, and the width, height and density
 * getters all read that cached object. Screen size, density and logical density live in static
 * fields shared by every caller, so setters and getters overwrite one another's values.
 */
package com.zallera.mcom.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DeviceUtils {
    private Context mContext;
    private static DeviceUtils mInstance = null;

    private static String TAG = "DeviceUtils";
    public static int mScreenSize;
    public static int mScreenDensity;
    public static float mLogicalDensity;

    private static String mUserAgent = "";

    private static final String INSTALL = "install";
    private static final String USE = "use";
    private static final String IN_APP_USE = "in_app_use";

    public DisplayMetrics mMetrics;

    /**
     * mMetrics is still null when getScreenMetrics runs here, so this call does the one real
     * display query; every later call returns the same object.
     */
    private DeviceUtils(Context context) {
        mContext = context;
        mMetrics = getScreenMetrics();
    }

    /**
     * Throws IllegalStateException until initialize has run; there is no lazy creation, because a
     * Context is needed.
     */
    public static DeviceUtils getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Did you call DeviceUtils.initialize()?");
        }
        return mInstance;
    }

    /**
     * Only one call is allowed; a second throws instead of replacing the instance, so the stored
     * Context cannot change afterwards.
     */
    public static void initialize(Context context) {
        if (mInstance != null) {
            throw new IllegalStateException("You already called DeviceUtils.initialize()!");
        }
        mInstance = new DeviceUtils(context);
    }

    public int getScreenSize() {
        // set screen size
        mScreenSize = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        HLLog.d(TAG,"screen size: " + DeviceUtils.mScreenSize);
        return mScreenSize;
    }

    public int getScreenDensity() {
        // set screen density
        mScreenDensity = mMetrics.densityDpi;
        HLLog.d(TAG,"screen density: " + DeviceUtils.mScreenDensity);
        return DeviceUtils.mScreenDensity;
    }

    public float getLogicalDensity() {
        // The density is stored in a static field on the first call, so it is read once per
        // process.
        if (mLogicalDensity == 0f) { // 0 means not computed yet
            mLogicalDensity = getScreenMetrics().density;
        }

        return mLogicalDensity;
    }

    public int[] getScreenPixels() {
        // get the width and height of the screen
        int[] result = new int[2];
        result[0] = mMetrics.widthPixels;
        result[1] = mMetrics.heightPixels;
        return result;
    }

    public int getScreenWidth() {
        return mMetrics.widthPixels;
    }

    public int getScreenHeight() {
        return mMetrics.heightPixels;
    }

    public DisplayMetrics getScreenMetrics() {
        // set the display metrics for future use
        if (null == mMetrics) {
            mMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(mMetrics);
        }
        return mMetrics;
    }

    public boolean isPhone() {
        return true;
    }

    /**
     * Check to see if the device should display hi-res images (large screen or bigger)
     */
    public boolean displayHiResImage() {
        // The SCREENLAYOUT_SIZE_* constants rise from small to xlarge, so this is true for large
        // and xlarge screens; it also refreshes mScreenSize.
        return getScreenSize() >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isSlowDevice() {
        // check to see if the device has less than 2 processors
        boolean result = Runtime.getRuntime().availableProcessors() == 1;
        HLLog.d(TAG,"isSlowDevice: " + result);
        return result;
    }

    public void setScreenDensity(int density) {
        mScreenDensity = density;
    }

    public void setScreenSize(int size) {
        mScreenSize = size;
    }

    public String getUserAgent() {
        String result;
        // When mUserAgent is empty the string is built as a prefix, "/", this package's
        // versionName, " API/" and Build.VERSION.SDK_INT; a missing package record gives
        // versionName "NA".
        if (StringUtils.isNullOrEmpty(mUserAgent)) {
            String versionName;
            try {
                PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                HLLog.e(TAG, e.getMessage());
                versionName = "NA";
            }

            if (isPhone()) {
                result = "StorefrontADP/" + versionName + " API/" + Build.VERSION.SDK_INT;
            } else {
                result = "StorefrontADT/" + versionName + " API/" + Build.VERSION.SDK_INT;
            }
        } else {
            result = mUserAgent;
        }

        HLLog.d(TAG, "userAgent: " + result);
        return result;
    }

    public String getVersionName() {
        String versionName;
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            HLLog.e(TAG, e.getMessage());
            versionName = "NA";
        }

        return versionName;
    }

    public boolean isTablet(){
        return !isPhone();
    }

    public String getDeviceType(){
        String device;
        if (isPhone()) {
            device = "Android Phone";
        } else {
            device = "Android Tablet";
        }
        return device;
    }

    /**
     *
     * @return - calculated size of in-memory cache.  In bytes.
     */
    public int getInMemoryCacheSizeForImage(){
        // getMemoryClass gives the per-app heap limit in megabytes.
        int memoryClass = ((ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // a quarter of the app's memory class
        int cacheSize = (1024 * 1024 * memoryClass) / 4;
        HLLog.d(TAG, "Setting cache size to: " + cacheSize + " bytes.  memoryClass: " + memoryClass);
        return cacheSize;
    }

    public static boolean isAmazonKindle(){
        // The manufacturer match ignores case; the model must equal the listed name ignoring case
        // or start with "KF" in exact case.
        return Build.MANUFACTURER.equalsIgnoreCase("Amazon") &&
                (Build.MODEL.equalsIgnoreCase("Kindle Fire") || Build.MODEL.startsWith("KF"));
    }

    public static boolean isAmazonPhone() {
        // The "SD" model prefix is case-sensitive, unlike the manufacturer match.
        return Build.MANUFACTURER.equalsIgnoreCase("Amazon") &&
                Build.MODEL.startsWith("SD");
    }

    public static boolean isAmazonDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("Amazon");
    }

    public static int convertDpToPixel(float dp){
        // Uses system-wide metrics, not mMetrics, so it works before initialize. At 160 dpi one dp
        // is one pixel: 10 dp at 480 dpi gives 10 * 3 = 30 px, rounded to the nearest int.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    public static int convertPixelToDp(float pix){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Inverse of convertDpToPixel: 30 px at 480 dpi gives 10 dp.
        float dp = pix / (metrics.densityDpi / 160f);
        return Math.round(dp);
    }

    public synchronized String firstLaunchDate(String installDate){
        // The first call stores installDate and returns null; later calls return the stored text
        // and ignore the argument. Synchronization stops two threads from both seeing the file
        // missing and both writing. IO failures are rethrown unchecked.
        File installFile = new File(mContext.getFilesDir(), INSTALL);
        try {
            if (!installFile.exists()) {
                writeFile(installFile, installDate);
                return null;
            }
            return readFile(installFile);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean installFileExist(){
        File installFile = new File(mContext.getFilesDir(), INSTALL);
        return installFile.exists();
    }

    public synchronized void setDealUsed(){
        File useFile = new File(mContext.getFilesDir(), USE);
        try {
            if (!useFile.exists()) {
                // Only the file's existence matters to useFileExist, so the content is just a
                // placeholder.
                writeFile(useFile, "t");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean useFileExist(){
        File useFile = new File(mContext.getFilesDir(), USE);
        return useFile.exists();
    }

    public boolean inAppUseFileExist(){
        File inAppUse = new File(mContext.getFilesDir(), IN_APP_USE);
        return inAppUse.exists();
    }

    private String readFile(File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            // Reads the whole file in one array and decodes it with the default charset, matching
            // writeFile.
            byte[] bytes = new byte[(int)f.length()];
            f.readFully(bytes);
            return new String(bytes);
        } finally {
            f.close();
        }
    }

    private void writeFile(File file, String contents) throws IOException {
        // FileOutputStream truncates an existing file, so contents replace and never append;
        // finally closes the stream even if write fails.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(contents.getBytes());
        } finally {
            stream.close();
        }
    }
}
