package com.zallera.mcom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.account.login.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/** What the account tests do as a user: tabs, taps, typing, the screens a tap starts; and HTTP to the server. */
final class Screens {

    private Screens() {
    }

    static final int MORE_TAB = 4;

    static void tab(Activity home, int index) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(index, true);
        AppStart.settle(home);
    }

    /** The first shown view whose text is the given one. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppStart.texts(activity.getWindow().getDecorView()));
        }
        view.performClick();
        AppStart.settle(activity);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppStart.settle(activity);
    }

    static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Waits (main looper and network running) until the screen shows the text. */
    static boolean shows(Activity activity, String text) {
        return AppStart.waitFor(() -> texts(activity).contains(text), 10000);
    }

    static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /** Texts of the dialog shown last, or an empty list. */
    static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? AppStart.texts(dialog.getWindow().getDecorView()) : java.util.Collections.emptyList();
    }

    static void tapInDialog(String text) {
        TextView view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        view.performClick();
    }

    /** Starts the activity the given one has asked for, the way Android would, and pauses the one below. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        Activity next;
        try {
            next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppStart.settle(next);
        return next;
    }

    /** The activity below comes to the front again once the one above has finished. */
    static void back(Activity to) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(to);
        try {
            Method postResume = Activity.class.getDeclaredMethod("onPostResume");
            postResume.setAccessible(true);
            postResume.invoke(to);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppStart.settle(to);
    }

    /** A member of the server's own, made over HTTP. */
    static String newMember(String password) throws Exception {
        String email = "m" + UUID.randomUUID().toString().substring(0, 8) + "@shopper.example";
        Screens.Client client = new Screens.Client();
        client.call("POST", "v3/member", "{\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"first_name\":\"Kim\",\"last_name\":\"Lee\"}");
        assertEquals(200, client.status);
        return email;
    }

    /** More tab, Sign In, the form; returns the sign-in screen after the submit. */
    static Activity signIn(Activity home, String email, String password) {
        Screens.tab(home, Screens.MORE_TAB);
        tap(home, R.id.more_login_button);
        Activity signIn = Screens.next(home);
        assertTrue(signIn instanceof SignInActivity);
        type(signIn, R.id.email, email);
        type(signIn, R.id.password, password);
        tap(signIn, R.id.login_submit_button);
        return signIn;
    }

    /**
     * A new start of the app: what a new process gives (the Application's start, so a new graph
     * with its cookie jar and services), then the launcher; ends on the More tab.
     */
    static Activity restart() {
        org.robolectric.RuntimeEnvironment.getApplication().onCreate();
        Activity home = AppStart.launch(null);
        tab(home, MORE_TAB);
        return home;
    }

    // ---------------------------------------------------------------- HTTP to the server

    /** A client of the server's own with its session cookie: what another device of the member sees. */
    static final class Client {
        private String cookie;
        int status;

        String call(String method, String path, String json) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.SERVER_URL_PROPERTY) + path).openConnection();
            c.setRequestMethod(method);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            status = c.getResponseCode();
            String set = c.getHeaderField("Set-Cookie");
            if (set != null) {
                cookie = set.split(";")[0];
            }
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(body);
            }
            return body.toString("UTF-8");
        }

        String memberId;

        /** Signs in; returns the HTTP status. */
        int login(String email, String password) throws Exception {
            String member = call("POST", "api/login", "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}");
            if (status == 200) {
                memberId = new com.google.gson.JsonParser().parse(member).getAsJsonObject().get("member_id").getAsString();
            }
            return status;
        }
    }
}
