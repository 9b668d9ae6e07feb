package com.zallera.mcom2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallera.mcom.L;

/**
 * Registered at runtime by HLApplication2 for screen on and off. It only raises wasScreenOff when
 * the screen goes off; the screens clear it again (BaseActivity on pause, CatalogActivity and
 * ProductActivity when they wake), and ProductActivity checks the session once more after a wake.
 */
public class ScreenReceiver extends BroadcastReceiver {

    /**
     * Shared by the whole process; true once the screen has gone off since a screen last cleared
     * it.
     */
    public static boolean wasScreenOff = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            L.d("screen off, set wasScreenOff true", "SCREENONOFF");
            wasScreenOff = true;
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            // Left as it is, so the next screen to start still sees that the screen was off.
            L.d("screen on, wasScreenOff " + wasScreenOff, "SCREENONOFF");
        }
    }
}
