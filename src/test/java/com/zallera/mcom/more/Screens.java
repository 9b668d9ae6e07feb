package com.zallera.mcom.more;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** What the tests of the More tab, web pages and notices share: taps by text, dialogs, the server over HTTP. */
final class Screens {

    private Screens() {
    }

    /**
     * Starts the app, and then again, as a user opening it a second time. The app fetches the A/B
     * config when it is made, before a test can publish one, and again when it comes to the
     * foreground; the second start reads what the first one fetched.
     */
    static Activity launchAgain() {
        AppStart.launch(null);
        return AppStart.launch(null);
    }

    /** The home screen's More tab (index 4), settled. */
    static void moreTab(Activity home) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(4, true);
        AppStart.settle(home);
    }

    /** Taps the visible view showing exactly this text under root, and lets the screen settle. */
    static void tap(Activity activity, View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppStart.texts(root));
        }
        view.performClick();
        AppStart.settle(activity);
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The last dialog shown, if it is still showing. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static List<String> dialogTexts() {
        Dialog dialog = dialog();
        return dialog == null ? Collections.emptyList() : AppStart.texts(dialog.getWindow().getDecorView());
    }

    static String server() {
        return System.getProperty(AppStart.SERVER_URL_PROPERTY);
    }

    /**
     * GET (body null) or another method with a JSON or form body, on the replacement server (path
     * from "/", or a whole URL); returns "status body".
     */
    static String http(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : server() + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while (in != null && (n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            return status + " " + new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
