/*
 * Tests the notices the app shows at start. They come from two CDN files that the test publishes
 * to the local server: the nag list and the A/B config. The sunset sheet and the forced update are
 * checked before and after the screen is recreated. Other tests cover the gift-card question on
 * search and the connection message. Each config test saves the file it changes, tags its content
 * with a random id, and puts the file back in finally, so the shared server is the same for the
 * next test. Small helpers find the search field, count sheets by tag, gather notice titles from
 * shown dialogs and build notice JSON.
 */
package com.zallera.mcom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The notices at start: the nag list, the sunset sheet and the forced update from the A/B config, the
 * gift-card question, the connection message. The CDN files are published to the replacement
 * server over HTTP, and put back afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * The nag list and the A/B config are published and restored at these server paths.
     */
    private static final String NAG = "/mobile-apps/android/android_nag_alert.txt";
    private static final String AB = "/mobile-apps/android/ab-to-client.txt";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void nagNoticesAreShownByTheirVersionAndFrequency() throws Exception {
        // Eight characters of a random UUID tag this run's notice titles, so nagTitles ignores any
        // notice left by earlier runs.
        String id = UUID.randomUUID().toString().substring(0, 8);
        // http prefixes the body with a three-digit status and a space, so dropping four
        // characters leaves the file as it was.
        String saved = Screens.http("GET", NAG, null).substring(4);
        // Six notices are published. The assertions expect the notices marked always and
        // once-ever, and the first of the two daily ones. They expect nothing for the other app
        // version and nothing for the unknown frequency.
        Screens.http("PUT", NAG, "{\"notice\":["
                + notice("Always " + id, "default", "always", "a-" + id, "Open Events", "https://www.store.example/events") + ","
                + notice("Daily " + id, "default", "1_per_calendar_day", "d-" + id, null, null) + ","
                + notice("Daily too " + id, "default", "1_per_calendar_day", "e-" + id, null, null) + ","
                + notice("Old app " + id, "com.zallera.mcom-5.7.7", "always", "o-" + id, null, null) + ","
                + notice("Unknown " + id, "default", "twice_a_day", "u-" + id, null, null) + ","
                + notice("Once " + id, "com.zallera.mcom-5.7.8", "only_once_ever", "n-" + id, "Update",
                        "market://details?id=com.zallera.mcom") + "]}");
        try {
            // Robolectric's clock (which DateUtils.isToday reads) starts in 1970, where the unset
            // "last shown" time 0 is today; a device's clock is at the present.
            SystemClock.setCurrentTimeMillis(new Date().getTime());
            Activity home = AppStart.launch(null);
            // Titles appear in the order the dialogs were shown, which follows the order in the
            // list.
            assertEquals("[Always " + id + ", Daily " + id + ", Once " + id + "]", nagTitles(0, id).toString());
            // The last notice is the one left on screen; its button opens its link.
            Screens.tap(home, Screens.dialog().getWindow().getDecorView(), "Update");
            assertEquals("market://details?id=com.zallera.mcom", shadowOf(home).getNextStartedActivity().getDataString());

            // The dialogs counted so far are skipped below, so only the second launch's notices
            // are checked.
            int shown = ShadowDialog.getShownDialogs().size();
            AppStart.launch(null);
            // On a second launch the same day, the daily and once-ever notices have already been
            // shown, so only the always notice remains.
            assertEquals("[Always " + id + "]", nagTitles(shown, id).toString());
        } finally {
            // The saved list is put back even if an assertion fails, so the next launch of any
            // test shows its usual notices.
            Screens.http("PUT", NAG, saved);
        }
    }

    @Test
    public void theConfigsSunsetSheetIsShownAtStart() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        String saved = Screens.http("GET", AB, null).substring(4);
        // The event's time range is written relative to the current time, so the sheet is due at
        // launch on any run.
        Screens.http("PUT", AB, "{\"hlSunsetPromoArray\":{\"eventsArray\":[{"
                + "\"imageUrl\":\"https://cdn.example/mobile-apps/images/sunset_now.png\","
                + "\"mainPagePromoTitle\":\"Moving " + id + "\",\"mainPagePromoSubtitle\":\"Find every event on the Rack tab.\","
                + "\"confirmBtnText\":\"Take Me There\",\"confirmBtnLink\":\"https://www.store.example/rack\","
                + "\"dismissBtnText\":\"Later\",\"start_time\":\"@now-1h\",\"end_time\":\"@now+1d\"}]}}");
        try {
            // The app fetches the config before this publish, so only the second launch sees the
            // new sheet.
            FragmentActivity home = (FragmentActivity) Screens.launchAgain();
            DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("event");
            View view = sheet.getDialog().getWindow().getDecorView();
            List<String> texts = AppStart.texts(view);
            assertTrue(texts.toString(), texts.contains("Moving " + id) && texts.contains("Find every event on the Rack tab."));
            // turned, the screen shows its sheet once again
            FragmentActivity turned = (FragmentActivity) AppStart.recreated(home);
            sheet = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("event");
            // Recreation must restore the sheet rather than add another one, so exactly one
            // fragment has the tag.
            assertEquals(1, sheets(turned, "event"));
            view = sheet.getDialog().getWindow().getDecorView();
            assertTrue(AppStart.texts(view).contains("Moving " + id));
            Screens.tap(turned, view, "Take Me There");
            assertEquals("https://www.store.example/rack", shadowOf(turned).getNextStartedActivity().getDataString());
            Screens.tap(turned, view, "Later");
            // The confirm button starts its link and leaves the sheet up; only the dismiss button
            // removes it.
            assertFalse(sheet.isAdded());
        } finally {
            // Only the changed key is published back, taken from the saved config.
            Screens.http("PUT", AB, "{\"hlSunsetPromoArray\":" + part(saved, "hlSunsetPromoArray") + "}");
        }
    }

    @Test
    public void aForcedUpdateInItsTimeWindowComesFirstAndClosingItClosesTheApp() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        String saved = Screens.http("GET", AB, null).substring(4);
        // A forced update and a sunset modal are both due at once; the test expects the update
        // alone to be shown.
        Screens.http("PUT", AB, "{\"forceUpdateAnimation\":{\"imageArray\":["
                + "\"https://cdn.example/mobile-apps/images/update_now_1.png\",\"https://cdn.example/mobile-apps/images/update_now_2.png\"],"
                + "\"title\":\"Update " + id + "\",\"body\":\"This version is no longer supported.\",\"ctaButton\":\"Update Now\","
                + "\"start_time\":\"@now-1h\",\"end_time\":\"@now+1d\"},"
                + "\"hlSunsetPromoArray\":{\"defaultModal\":{\"mainPagePromoTitle\":\"Moving\",\"mainPagePromoSubtitle\":\"Soon\","
                + "\"dismissBtnText\":\"Later\",\"start_time\":\"@now-1h\",\"end_time\":\"@now+1d\"}}}");
        try {
            FragmentActivity home = (FragmentActivity) Screens.launchAgain();
            // The sunset sheet is not added while the forced update is due.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("event"));
            DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("force_update");
            View view = update.getDialog().getWindow().getDecorView();
            List<String> texts = AppStart.texts(view);
            assertTrue(texts.toString(), texts.contains("Update " + id) && texts.contains("This version is no longer supported."));
            home = (FragmentActivity) AppStart.recreated(home);
            update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("force_update");
            // As with the sunset sheet, recreation must leave a single update fragment.
            assertEquals(1, sheets(home, "force_update"));
            view = update.getDialog().getWindow().getDecorView();
            assertTrue(AppStart.texts(view).contains("Update " + id));
            Screens.tap(home, view, "Update Now");
            assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id="));
            // Opening the store leaves the update on screen, so the user cannot get past it that
            // way.
            assertTrue(update.isAdded());
            // Cancelling the dialog, as the back key would, is expected to close the whole app.
            update.getDialog().cancel();
            AppStart.settle(home);
            assertTrue(home.isFinishing());
        } finally {
            // Both keys are put back, since this test published both.
            Screens.http("PUT", AB, "{\"forceUpdateAnimation\":" + part(saved, "forceUpdateAnimation")
                    + ",\"hlSunsetPromoArray\":" + part(saved, "hlSunsetPromoArray") + "}");
        }
    }

    @Test
    public void aGiftCardSearchAsksBeforeSearching() {
        Activity home = AppStart.launch(null);
        // The test expects this query to raise the gift-card question before any search.
        search(home, "E Gift Card");
        assertTrue(Screens.dialogTexts().contains("Are you looking to purchase a Shopwell gift card?"));
        Screens.tap(home, Screens.dialog().getWindow().getDecorView(), "Yes");
        assertEquals("https://www.shopwell.example/promo/gift-card-info", shadowOf(home).getNextStartedActivity().getDataString());

        // The question also comes for other queries containing "gift". Answering No starts nothing
        // and keeps the query on screen.
        search(home, "giftwrap");
        Screens.tap(home, Screens.dialog().getWindow().getDecorView(), "No");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(AppStart.texts(Screens.screen(home)).contains("giftwrap"));
    }

    @Test
    public void theConnectionMessageStaysWhileTheNetworkIsGone() {
        Activity home = AppStart.launch(null);
        String message = "Please check the network connection on your device and try again.";
        // The message must not be there while the network is up, so the later check proves the
        // loss caused it.
        assertFalse(AppStart.texts(Screens.screen(home)).contains(message));

        network(home, false);
        assertTrue(AppStart.texts(Screens.screen(home)).contains(message));
        network(home, true);
        assertFalse(AppStart.texts(Screens.screen(home)).contains(message));
    }

    /** The host reports the network lost or back: the active network's state, then the callbacks. */
    private static long sheets(FragmentActivity home, String tag) {
        // Counts the fragment manager's fragments carrying the tag, to catch a sheet added twice.
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> tag.equals(f.getTag())).count();
    }

    /**
     * Sets the shadow's active network first, so callbacks that query the connection see the new
     * state, then calls onAvailable or onLost on each registered callback.
     */
    private static void network(Activity home, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) home.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, connected,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // A copy of the list is walked, so a callback that registers or unregisters itself does
        // not disturb the loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (connected) {
                callback.onAvailable(cm.getActiveNetwork());
            } else {
                callback.onLost(cm.getActiveNetwork());
            }
        }
        // Settling runs the work the callbacks posted, so the message has changed before the
        // caller reads the screen.
        AppStart.settle(home);
    }

    private static void search(Activity home, String query) {
        // The search menu item is clicked through the shadow, then settled so its view exists.
        shadowOf(home).clickMenuItem(R.id.action_search);
        AppStart.settle(home);
        // The search view nests its text field, so the field is found by walking its children.
        EditText field = editText(home.findViewById(R.id.searchView));
        field.setText(query);
        // Sending the search editor action submits the query as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle(home);
    }

    /**
     * Depth first in child order, it returns the first EditText found under the view, or null when
     * there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Titles containing id of the nag dialogs shown since the index-th dialog. */
    private static List<String> nagTitles(int from, String id) {
        List<String> titles = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Only dialogs shown from the given index on are read; index 0 reads every dialog shown so
        // far.
        for (Dialog dialog : dialogs.subList(from, dialogs.size())) {
            for (String text : AppStart.texts(dialog.getWindow().getDecorView())) {
                // Any text in the dialog that holds the id counts, so notice messages must not
                // contain it.
                if (text.contains(id)) {
                    titles.add(text);
                }
            }
        }
        return titles;
    }

    private static String notice(String title, String version, String frequency, String messageId,
                                 String button, String link) {
        // The JSON is built by concatenation with no escaping, so titles, labels and links must
        // not contain quotes. The button object is written only when a label is given.
        return "{\"title\":\"" + title + "\",\"message\":\"Notice for the test.\",\"version\":\"" + version
                + "\",\"frequency\":\"" + frequency + "\",\"cancelable\":true,\"message_id\":\"" + messageId + "\""
                + (button != null ? ",\"positive_button\":{\"label\":\"" + button + "\",\"link\":\"" + link + "\"}" : "")
                + "}";
    }

    /** The JSON object under key in the JSON object text. */
    private static String part(String json, String key) {
        // The whole value under the key is written back as JSON text, whether it is an object or
        // null; the key must exist in the saved config.
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().get(key).toString();
    }
}
