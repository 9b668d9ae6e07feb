/*
 * Stand-in for the Android host's part in starting the app under Robolectric (named as the
 * application in src/test/resources/robolectric.properties): what a device gives every start.
 * A device has an ANDROID_ID (a hex string) that Robolectric's settings lack, a clock that shows the
 * time of day (Robolectric's starts in 1970), and Android starts
 * the app in a new process, while Robolectric keeps the app's classes, and so their static
 * singletons, from one test to the next.
 */
package com.zallera.mcom;

import android.os.SystemClock;
import android.provider.Settings;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.KeyHelper;

import java.lang.reflect.Field;
import java.util.Date;

public class TestHLApplication extends HLApplication {

    static final String ANDROID_ID = "5a3f0c2e9b7d4e11";

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // (java.util.Date reads the machine's clock; System.currentTimeMillis here reads Robolectric's)
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        renew(DeviceUtils.class, "mInstance", null);
        renew(PreferenceHelper.class, "mInstance", null);
        renew(KeyHelper.class, "mInstance", null);
        renew(MemberService.class, "memberStream", BehaviorRelay.create());
        super.onCreate();
    }

    /** Sets a static field to the value a new process starts it with. */
    private static void renew(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
