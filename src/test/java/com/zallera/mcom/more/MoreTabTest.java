/*
 * Tests the More tab's rows and the screens they open, against the local test server. The screens
 * include member care, licences, terms and sign in and out, and the web pages whose links the
 * screen's WebViewClient handles. A third test covers the page used when the A/B config holds no
 * policy address. A tap under Robolectric only records the intent it would start; the start helper
 * builds and settles that activity so its views can be read. The links helper pulls every href
 * from a fetched page. The class shares one server, so the config and the opt-out count persist
 * between tests.
 */
package com.zallera.mcom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.membercare.MemberCareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The More tab and what it opens. Robolectric's WebView fetches nothing, so the tests fetch
 * the page the web view was given from the server themselves, and play the page's links and its
 * load-finished call on the screen's WebViewClient, as the web engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /**
     * One server for the whole class; the config change made by the last test is undone in its
     * finally block so that the others see the published values.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void moreRowsOpenMemberCareLicencesAndSignInAndOut() throws Exception {
        Activity home = AppStart.launch(null);
        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Member Care");
        // The member care screen shows the app's version, so a version bump in the app changes
        // this expected text.
        assertTrue(AppStart.texts(Screens.screen(home)).contains("Version 5.7.8"));
        Screens.tap(home, Screens.screen(home), "Call member care");
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-555-0199", dial.getDataString());

        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Acknowledgements");
        // The licence screen is built from the recorded intent, while home keeps its own views, so
        // the next tap still finds the terms row on home.
        Activity licences = start(home);
        assertTrue(AppStart.texts(Screens.screen(licences)).contains("Retrofit"));

        Screens.tap(home, Screens.screen(home), "Terms of use");
        assertEquals("https://www.shop.example/help/terms", shadowOf(home).getNextStartedActivity().getDataString());

        Screens.tap(home, Screens.screen(home), "Sign In");
        Activity signIn = start(home);
        assertTrue(signIn instanceof SignInActivity);
        ((EditText) signIn.findViewById(R.id.email)).setText("demo@shopper.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("rack-demo-1");
        signIn.findViewById(R.id.login_submit_button).performClick();
        // Sign-in finishes its screen only once the login has gone through; the wait is bounded so
        // a failed login fails here.
        assertTrue(AppStart.waitFor(signIn::isFinishing, 15000));

        // Started again, the app signs the member in with the saved credentials.
        home = AppStart.launch(null);
        Screens.moreTab(home);
        // A fresh launch reads the saved credentials, so the member's address shows on the More
        // tab without signing in again.
        assertTrue(AppStart.texts(Screens.screen(home)).contains("demo@shopper.example"));
        Screens.tap(home, home.findViewById(R.id.more_login_button), "Sign Out");
        // After sign out, the same button switches back to Sign In.
        assertEquals("Sign In", ((Button) home.findViewById(R.id.more_login_button)).getText().toString());
        assertFalse(AppStart.texts(Screens.screen(home)).contains("demo@shopper.example"));
    }

    @Test
    public void webPagesComeFromTheServerAndTheirLinksAreHandled() throws Exception {
        Activity home = AppStart.launch(null);
        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Shipping And Return Policy");
        WebView web = home.findViewById(R.id.webview);
        // The A/B config's shipping_return_policy_url (its promo value now) names the page.
        String page = shadowOf(web).getLastLoadedUrl();
        // server() ends with a slash, so pages are compared as the base plus a path with no
        // leading slash.
        assertEquals(Screens.server() + "help/holiday-returns", page);
        String html = Screens.http("GET", page, null);
        // http returns the status, a space and the body, so the prefix "200 " checks the status
        // code.
        assertTrue(html, html.startsWith("200 ") && html.contains("Holiday returns"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        List<String> links = links(html);
        assertTrue(links.toString(), links.contains("http://showMemberCare/") && links.contains("tel://18005550199"));
        // A true result means the screen handled the link itself rather than letting the web view
        // load it; for the member care link it starts the member care activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://showMemberCare/"));
        Activity memberCare = start(home);
        assertTrue(memberCare instanceof MemberCareActivity);
        assertTrue(AppStart.texts(Screens.screen(memberCare)).contains("Call member care"));
        assertTrue(client.shouldOverrideUrlLoading(web, "tel://18005550199"));
        Intent call = shadowOf(home).getNextStartedActivity();
        // Action and data are joined so a failure shows both; a tel link with slashes must come
        // out as a call with the slashes dropped.
        assertEquals(Intent.ACTION_CALL + " tel:18005550199", call.getAction() + " " + call.getDataString());
        // a phone link may also come without the slashes
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:18005550199"));
        assertEquals("tel:18005550199", shadowOf(home).getNextStartedActivity().getDataString());

        // The CCPA link (the A/B config's ccpa_start_date has passed) opens the opt-out pages.
        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Do not sell my personal information");
        web = home.findViewById(R.id.webview);
        client = shadowOf(web).getWebViewClient();
        page = shadowOf(web).getLastLoadedUrl();
        assertEquals(Screens.server() + "consumer-privacy-info", page);
        // The page is loaded with an extra header telling the server it is asked from the app's
        // web view.
        assertEquals("true", shadowOf(web).getLastAdditionalHttpHeaders().get("x-web-view"));
        // turning the device recreates the screen from its saved state: same page, same link rules
        home = AppStart.recreated(home);
        // Recreation gives a new activity, so the web view and its client are looked up again; the
        // old ones belong to the destroyed screen.
        web = home.findViewById(R.id.webview);
        client = shadowOf(web).getWebViewClient();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:18005550199"));
        assertEquals("tel:18005550199", shadowOf(home).getNextStartedActivity().getDataString());
        // The first href on the page is the opt-out link. It starts with a slash, which is dropped
        // because server() already ends with one; for example, "/x" becomes server() plus "x".
        String optOut = Screens.server() + links(Screens.http("GET", page, null)).get(0).substring(1);
        // This link returns true too, but the screen then loads it in its own web view, which the
        // new last loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(web, optOut));
        assertEquals(optOut, shadowOf(web).getLastLoadedUrl());
        // The form's action is captured without its leading slash, so it can be appended to
        // server() the same way.
        Matcher form = Pattern.compile("action=\"/([^\"]+)\"").matcher(Screens.http("GET", optOut, null));
        assertTrue(form.find());
        String done = Screens.server() + form.group(1);
        // Robolectric's web view submits no forms, so the test posts the opt-out itself, as the
        // page's form would.
        assertTrue(Screens.http("POST", done, "email=demo%40shopper.example").startsWith("200 "));
        // Telling the client that the form's target page finished loading is what makes the screen
        // show its confirmation dialog.
        client.onPageFinished(web, done);
        assertTrue(Screens.dialogTexts().contains("Opt-out Request Received."));
        Screens.tap(home, Screens.dialog().getWindow().getDecorView(), "Done");
        // Opened again, the screen knows the choice is made.
        Screens.tap(home, Screens.screen(home), "Do not sell my personal information");
        web = home.findViewById(R.id.webview);
        // A new screen given the same finished page shows the already-processed dialog, so the
        // opt-out choice outlives the screen that made it.
        shadowOf(web).getWebViewClient().onPageFinished(web, done);
        assertTrue(Screens.dialogTexts().contains("Your Request Has Already Been Processed!"));
        // This is the only opt-out post in the class, so the server's count is exactly one.
        assertTrue(Screens.http("GET", optOut, null).contains("Requests received so far: 1."));
    }

    @Test
    public void withoutAPolicyAddressInTheConfigTheBuiltInPageIsLoadedFromTheServer() throws Exception {
        // The current config is read first so the finally block can publish the original policy
        // address back.
        String saved = Screens.http("GET", "/mobile-apps/android/ab-to-client.txt", null);
        String policy = saved.substring(saved.indexOf("\"shipping_return_policy_url\":"));
        policy = policy.substring(policy.indexOf(':') + 1, policy.indexOf('}') + 1);
        // Only the policy key is published as null here; the restore in the finally block touches
        // only that key as well.
        Screens.http("PUT", "/mobile-apps/android/ab-to-client.txt", "{\"shipping_return_policy_url\":null}");
        try {
            // The app reads the config when it is made, before this publish, so a second launch is
            // needed to pick up the null.
            Activity home = Screens.launchAgain();
            Screens.moreTab(home);
            Screens.tap(home, Screens.screen(home), "Shipping And Return Policy");
            String page = shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl();
            // With no address in the config, the screen falls back to the built-in page path on
            // the server.
            assertEquals(Screens.server() + "mobile-apps/shipping-returns/HLShippingAndReturnsMain~iPhone.html", page);
            assertTrue(Screens.http("GET", page, null).startsWith("200 "));
        } finally {
            // Restoring in finally puts the address back even when an assertion fails, so the web
            // page test still finds its promo page.
            Screens.http("PUT", "/mobile-apps/android/ab-to-client.txt", "{\"shipping_return_policy_url\":" + policy + "}");
        }
    }

    /**
     * Takes the intent most recently started from the activity and builds, sets up and settles the
     * activity it names. This throws if no intent was started, or if the named class is missing.
     */
    private static Activity start(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(started);
        return started;
    }

    private static List<String> links(String html) {
        List<String> links = new ArrayList<>();
        // Only double-quoted href values are matched, in page order, so callers can rely on the
        // first one being the page's first link.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            links.add(m.group(1));
        }
        return links;
    }
}
