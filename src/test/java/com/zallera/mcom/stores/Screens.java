/*
 * Gives the Robolectric tests ways to act on the screens and to check the server. Screen helpers
 * read visible texts through AppStart.texts, tap the nearest clickable view that holds a given
 * text, switch bottom tabs and scroll lists row by row, settling the main looper after each
 * change. asMember logs in over HTTP with its own cookie, apart from the app's session, and
 * fetches JSON from the server URL that AppStart puts in a system property before the tests run.
 */
package com.zallera.mcom.stores;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the store, scan and coupon tests do on the screens: find texts, tap them, read dialogs. */
final class Screens {

    private Screens() {
    }

    static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty list when no dialog has been shown or the latest one is no longer
        // showing.
        return dialog != null && dialog.isShowing() ? AppStart.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /**
     * Depth-first search that skips hidden subtrees and compares the trimmed text exactly; it
     * returns the first match in tree order, or null.
     */
    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text (or the row holding it) as a finger would. */
    static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppStart.texts(root));
        }
        // Climbs to the first ancestor with a click listener, so tapping a label in a row clicks
        // the row. If no ancestor has one, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tab(Activity home, int index) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(index, true);
        // Settling lets the new tab's fragment load its data before the test reads it.
        AppStart.settle(home);
    }

    /** The fragment on top: the visible one in the content frame. */
    static Fragment shown(Activity activity) {
        // The loop keeps the last visible fragment in the manager's order, which is taken as the
        // one on top.
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().isShown()) {
                top = f;
            }
        }
        return top;
    }

    /** The texts of every row of the list, scrolled through, in order. */
    static List<String> listTexts(Activity activity, RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row is bound only once it has been scrolled into view; without the scroll and
            // settle, findViewHolderForAdapterPosition gives null for rows off screen.
            list.scrollToPosition(i);
            AppStart.settle(activity);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            out.addAll(AppStart.texts(row.itemView));
        }
        return out;
    }

    /** The seed's UPC-A for a SKU: "4" + the SKU in ten digits + the check digit. */
    static String upc(int sku) {
        // For SKU 123 the body is "40000000123". Even positions weigh 3 (4·3+1·3+3·3=24) and odd
        // positions weigh 1 (2), so the sum is 26 and the check digit is (10-6)%10=4, giving
        // "400000001234".
        String body = "4" + String.format("%010d", sku);
        int sum = 0;
        for (int i = 0; i < 11; i++) {
            int d = body.charAt(i) - '0';
            sum += (i % 2 == 0) ? d * 3 : d;
        }
        // The outer %10 turns a sum that is already a multiple of ten into check digit 0, not 10.
        return body + ((10 - sum % 10) % 10);
    }

    /** Reads the server's state over HTTP, signed in as the member (a session of its own). */
    static JsonObject asMember(String email, String password, String path) {
        try {
            return get(email, password, path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject get(String email, String password, String path) throws IOException {
        // The paths are appended directly, so the base URL must end with a slash.
        String base = System.getProperty(AppStart.SERVER_URL_PROPERTY);
        HttpURLConnection login = (HttpURLConnection) new URL(base + "api/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", email);
        credentials.addProperty("password", password);
        try (OutputStream out = login.getOutputStream()) {
            out.write(credentials.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject member = new JsonParser().parse(read(login.getInputStream())).getAsJsonObject();
        // Keeps only the name=value pair of the first Set-Cookie header and drops its attributes.
        String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        HttpURLConnection get = (HttpURLConnection) new URL(base
                + path.replace("{member_id}", member.get("member_id").getAsString())).openConnection();
        get.setRequestProperty("Cookie", cookie);
        // A status of 400 or more returns {"status": code} instead of a body, so tests can check
        // refusals; reading the input stream of such a response would throw.
        if (get.getResponseCode() >= 400) {
            JsonObject error = new JsonObject();
            error.addProperty("status", get.getResponseCode());
            return error;
        }
        return new JsonParser().parse(read(get.getInputStream())).getAsJsonObject();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toString(StandardCharsets.UTF_8);
    }
}
