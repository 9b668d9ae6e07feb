package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zallera.mcom.L;

/**
 * Base for the screens that need a signed-in member. Each of them checks the session itself
 * (MemberServiceLayer.hasValidSession) and, when that fails, calls gotoLogin with its own class.
 */
public class SecureActivity extends BaseActivity {

    /**
     * Opens the sign-in screen. Login2Activity reads "redirectClass" and, after a successful
     * sign-in, starts that class with all of these extras, so the screen comes back with the
     * extras it was started with. This screen stays open; callers that must not be left behind
     * finish themselves.
     */
    public void gotoLogin(Class<?> redirectClass) {
        L.i("session invalid, redirect after login to " + redirectClass.getSimpleName());
        Intent intent = new Intent(this, Login2Activity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("redirectClass", redirectClass);
        startActivity(intent);
    }
}
