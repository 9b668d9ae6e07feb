/*
 * Calls the app's non-screen entry points under Robolectric and reads their effects from log lines
 * captured by ShadowLog and from the app's shared preferences. Before each test the log is cleared
 * and New Relic's agent log is set to debug, so the lines that events() counts come only from that
 * test's own steps. take() reads a tag and then clears the whole log, and both assert helpers
 * clear it after they match, so each step's counts start from zero. The server is started once for
 * the class. UI steps are followed by AppStart.settle so that queued work has run before logs are
 * read.
 */
package com.zallera.mcom.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.logging.AgentLog;
import com.newrelic.agent.android.logging.AgentLogManager;
import com.newrelic.agent.android.logging.AndroidAgentLog;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.notifications.HLFirebaseMessagingService;
import com.zallera.mcom.ui.MainActivity;
import com.zallera.mcom.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries Android calls besides the screens: the push service (token refreshes and pushes),
 * the lifecycle handler's foreground and background events, which reach every tracker that
 * AppModule composes, and what the member's opt-out leaves of both. What reached a tracker or the
 * Marketing Cloud SDK is read from their log lines (New Relic's own agent log is switched on for
 * that).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class BackgroundEntriesTest {

    /**
     * Log tag under which the token hand-offs and push deliveries are matched.
     */
    private static final String MARKETING_CLOUD = "MarketingCloudSdk";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Before
    public void logNewRelic() {
        // A fresh agent log for each test, with DEBUG set before it is installed and again on the
        // installed one, so that the recordCustomEvent debug lines the helpers count are written.
        AndroidAgentLog log = new AndroidAgentLog();
        log.setLevel(AgentLog.DEBUG);
        AgentLogManager.setAgentLog(log);
        AgentLogManager.getAgentLog().setLevel(AgentLog.DEBUG);
        // Drops lines from earlier tests; every count below assumes an empty log at test start.
        ShadowLog.clear();
    }

    @Test
    public void eachNewTokenIsStoredAndHandedOnAndMarketingCloudPushesReachTheSdk() {
        // The service is built and created directly, and its callbacks are invoked by hand, with
        // no messaging backend involved.
        HLFirebaseMessagingService service = Robolectric.buildService(HLFirebaseMessagingService.class).create().get();
        // A nanoTime suffix gives tokens no earlier run stored, so the preference checks cannot
        // pass on a leftover value.
        String first = "token-a-" + System.nanoTime();
        String second = "token-b-" + System.nanoTime();

        service.onNewToken(first);
        assertEquals(first, prefs().getString("device_token", null));
        // The first token is sent twice, but the expected hand-off list holds each token once, so
        // repeating the stored token is not handed on again.
        service.onNewToken(first);
        service.onNewToken(second);
        assertEquals(second, prefs().getString("device_token", null));
        assertEquals(list("push token set: " + first, "push token set: " + second), take(MARKETING_CLOUD));

        // A message with _sid=SFMC reaches the SDK, and the following empty one does not, so
        // exactly one push line is expected, naming the latest token.
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com")
                .addData("_sid", "SFMC").addData("alert", "Extra 25% off today").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@gcm.googleapis.com").build());
        List<String> pushes = take(MARKETING_CLOUD);
        assertEquals(pushes.toString(), 1, pushes.size());
        assertTrue(pushes.get(0), pushes.get(0).startsWith("push received for token " + second + ": ")
                && pushes.get(0).contains("alert=Extra 25% off today"));
    }

    @Test
    public void optingOutStopsTealiumGoogleAndSalesforceAndKeepsTheNextTokenFromMarketingCloud() {
        Activity home = AppStart.launch(null);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // Index 4 is the More tab.
        tabs.setCurrentItem(4, true);
        AppStart.settle(home);
        // This local tap does not settle, so the settle below runs the click's queued work.
        tap(home.getWindow().getDecorView(), "Do not sell my personal information");
        AppStart.settle(home);
        WebView web = home.findViewById(R.id.webview);
        // the opt-out page has sent its form, and the web view finishes on its confirmation
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl() + "#confirmation");
        // Done on the confirmation dialog completes the opt-out; the log is cleared afterwards so
        // that only events after the opt-out are counted.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Done");
        AppStart.settle(home);
        ShadowLog.clear();

        // Tab 3 leads to the cart. The single ForterSDK line proves the navigation was logged, so
        // the empty lists for the other three tags come from the opt-out and not from a missing
        // event.
        tabs.setCurrentItem(3, true);
        AppStart.settle(home);
        assertEquals(1, events("ForterSDK", "navigation CART cart").size());
        assertEquals(list(), events("HLTealium", "page cart"));
        assertEquals(list(), events("HLSalesForce", "page cart"));
        assertEquals(list(), events("GAv4", "&cd=cart"));

        String token = "token-opted-out-" + System.nanoTime();
        // After the opt-out, the new token is still stored in preferences, but no line appears
        // under the SDK tag.
        Robolectric.buildService(HLFirebaseMessagingService.class).create().get().onNewToken(token);
        assertEquals(token, prefs().getString("device_token", null));
        assertEquals(list(), take(MARKETING_CLOUD));
    }

    @Test
    public void foregroundAndBackgroundReachEveryTrackerWithTheCart() {
        // Android's order: the launcher resumes, opens home and finishes; home resumes before the
        // launcher stops.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup();
        // The launcher's resume alone counts as coming to the foreground; assertForeground also
        // clears the log.
        assertForeground();
        // The result of the wait is not checked; the next line takes whatever intent the launcher
        // started.
        AppStart.waitFor(() -> shadowOf(launcher.get()).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        // With the launcher paused before home is set up and stopped only afterwards, the empty
        // APP_ match below shows the hand-over raised neither a foreground nor a background event.
        launcher.pause();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        launcher.stop().destroy();
        AppStart.settle(home.get());
        assertEquals(list(), events("HLTealium", "APP_"));

        home.pause().stop();
        // Backgrounded with an empty cart, so the event carries a count of 0 and a subtotal of
        // 0.0.
        assertBackground("item_count=0", "cart_subtotal=0.0");

        // Coming back from stopped must be reported as a foreground again.
        home.restart().start().resume();
        assertForeground();
        Activity a = home.get();
        AppStart.settle(a);
        RecyclerView events = a.findViewById(R.id.list);
        // The events list binds only the rows near the screen, so rowWithText scrolls until the
        // event's row exists.
        View event = rowWithText(events, "Winter Coats & Knits", a);
        View image = event.findViewById(R.id.event_hero_square_image);
        (image.getVisibility() == View.VISIBLE ? image : event.findViewById(R.id.event_hero_image)).performClick();
        AppStart.settle(a);
        rowWithText(a.findViewById(R.id.catalog_product_grid), "Ribbed Knit Beanie", a).performClick();
        AppStart.settle(a);
        a.findViewById(R.id.product_add_to_cart).performClick();
        // The cart count preference is polled for up to 15000 ms, because adding to the cart goes
        // through the server first.
        assertTrue(AppStart.waitFor(() -> "1".equals(prefs().getString("cart_cnt", null)), 15000));
        // what the product screen sent reached every tracker too
        assertEquals(1, events("HLTealium", "CART_ADD style_id=200104 quantity=1").size());
        assertEquals(1, events("HLSalesForce", "CART_ADD style_id=200104 quantity=1").size());
        assertEquals(1, events("GAv4", "&ea=add_to_cart").size());
        assertEquals(1, events("ForterSDK", "action ADD_TO_CART").size());
        ShadowLog.clear();
        home.pause().stop();
        // After one item is added, the background event must carry a count of 1 and a subtotal of
        // 12.97.
        assertBackground("item_count=1", "cart_subtotal=12.97");
    }

    /** Tealium, Salesforce, Google Analytics (its app entry hit), Forter and New Relic each got it. */
    private static void assertForeground() {
        // Each tag must log exactly one line, so a duplicate lifecycle callback fails the test as
        // surely as a missing one.
        assertEquals(1, events("HLTealium", "com.zallera.mcom APP_FOREGROUND").size());
        assertEquals(1, events("HLSalesForce", "com.zallera.mcom APP_FOREGROUND").size());
        assertEquals(1, events("GAv4", "&ec=app_entry").size());
        assertEquals(1, events("ForterSDK", "action APP_ACTIVE").size());
        // The foreground custom event carries 1 attribute; the background one in assertBackground
        // carries 3.
        assertEquals(1, events("com.newrelic.android", "recordCustomEvent - HLEvent: 1 attributes").size());
        ShadowLog.clear();
    }

    /** The background event with the cart reaches Tealium, Salesforce and New Relic. */
    private static void assertBackground(String count, String subtotal) {
        // For both tags, the single APP_BACKGROUND line must contain both the count and the
        // subtotal fragments.
        for (String tag : new String[] {"HLTealium", "HLSalesForce"}) {
            List<String> background = events(tag, "APP_BACKGROUND");
            assertEquals(tag + background, 1, background.size());
            assertTrue(background.get(0), background.get(0).contains(count) && background.get(0).contains(subtotal));
        }
        assertEquals(1, events("com.newrelic.android", "recordCustomEvent - HLEvent: 3 attributes").size());
        ShadowLog.clear();
    }

    private static SharedPreferences prefs() {
        // The preferences file in which the app keeps device_token and cart_cnt.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ZalleRa_Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Matches a substring of the message, so "APP_" catches both the foreground and background
     * lines, and an empty part matches every line of the tag.
     */
    private static List<String> events(String tag, String part) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                out.add(item.msg);
            }
        }
        return out;
    }

    /**
     * Clears the log for every tag, not only the one read.
     */
    private static List<String> take(String tag) {
        List<String> out = events(tag, "");
        ShadowLog.clear();
        return out;
    }

    /**
     * Builds an ArrayList so that assertEquals compares it element by element, in order, with the
     * lists events() returns.
     */
    private static List<String> list(String... items) {
        List<String> out = new ArrayList<>();
        for (String i : items) {
            out.add(i);
        }
        return out;
    }

    /**
     * Unlike Screens.tap, this does not settle; each caller settles itself.
     */
    private static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppStart.texts(root));
        }
        view.performClick();
    }

    /**
     * Depth-first search through visible views only: a hidden parent hides its whole subtree, and
     * texts are trimmed before the exact comparison.
     */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A RecyclerView attaches only the rows near the visible area, so each adapter position is
     * scrolled to and settled, then the attached children are searched; the first child whose
     * texts contain the text is returned.
     */
    private static View rowWithText(RecyclerView list, String text, Activity a) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.settle(a);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (AppStart.texts(list.getChildAt(c)).contains(text)) {
                    return list.getChildAt(c);
                }
            }
        }
        // Reached only after every position has been tried; the message lists the whole screen's
        // texts.
        throw new AssertionError("no row " + text + " in " + AppStart.texts(a.getWindow().getDecorView()));
    }
}
