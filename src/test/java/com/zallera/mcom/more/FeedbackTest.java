/*
 * Drives the More tab's feedback screen against the local server, which starts once per class and
 * keeps every entry it is sent. The guest test checks the rate link, then the two input checks,
 * then a good send. The member test signs in first, so no email field is shown. Both read the
 * stored entries back and find their own entry by a random marker.
 */
package com.zallera.mcom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** Rate the app and send feedback, from the More tab; the replacement server keeps what it got. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * One server serves both tests, so entries from the first test stay stored while the second
     * runs; each test tells its own entry apart by random text.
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
    public void guestFeedbackNeedsAMessageAndAValidEmailAndReachesTheServer() throws Exception {
        Activity home = AppStart.launch(null);
        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Give Us Feedback");

        // The store link opens where a store app takes market: links.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(store, market);
        Screens.tap(home, Screens.screen(home), "Rate the app");
        assertEquals("market://details?id=com.zallera.mcom", shadowOf(home).getNextStartedActivity().getDataString());

        // Eight characters of a random UUID make the address differ on each run, so the later
        // readback cannot match an entry sent by an earlier run.
        String email = "feedback-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        EditText emailField = home.findViewById(R.id.feedback_email);
        EditText message = home.findViewById(R.id.feedback);
        emailField.setText(email);
        Screens.tap(home, Screens.screen(home), "Send feedback");
        // Only the email is filled at this point, so the empty-message check is the one that stops
        // the send.
        assertTrue(AppStart.texts(Screens.screen(home)).contains("Oops! feedback field is left empty."));

        emailField.setText("feedback-at-example.com");
        message.setText("The sneaker shop sold out fast");
        Screens.tap(home, Screens.screen(home), "Send feedback");
        assertEquals("Please enter a valid email address.", String.valueOf(emailField.getError()));
        // The bad address must stop the request on the device, so the server's stored entries must
        // not hold this message yet.
        assertFalse(Screens.http("GET", "/formResponse", null).contains("sold out fast"));

        emailField.setText(email);
        Screens.tap(home, Screens.screen(home), "Send feedback");
        assertTrue(Screens.dialogTexts().contains("Your feedback was successfully submitted"));
        Screens.tap(home, Screens.dialog().getWindow().getDecorView(), "Continue Shopping");
        assertTrue(AppStart.texts(Screens.screen(home)).contains("Acknowledgements"));

        String kept = Screens.http("GET", "/formResponse", null);
        // The stored entries are matched as raw JSON text, so this depends on the member field
        // following the feedback field directly; a guest send is recorded with the member value
        // Guest.
        assertTrue(kept, kept.contains("\"feedback\":\"The sneaker shop sold out fast\",\"member\":\"Guest\""));
        assertTrue(kept, kept.contains("\"email\":\"" + email + "\""));
    }

    @Test
    public void aSignedInMemberSendsFeedbackWithoutTypingAnEmail() throws Exception {
        Activity home = AppStart.launch(null);
        Screens.moreTab(home);
        Screens.tap(home, Screens.screen(home), "Sign In");
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity signIn = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(signIn);
        ((EditText) signIn.findViewById(R.id.email)).setText("demo@shopper.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("rack-demo-1");
        signIn.findViewById(R.id.login_submit_button).performClick();
        // The sign-in screen finishing is the sign that the login went through; the wait is
        // bounded so a failed login fails the test instead of hanging.
        assertTrue(AppStart.waitFor(signIn::isFinishing, 15000));

        Screens.tap(home, Screens.screen(home), "Give Us Feedback");
        // With a member signed in, the email container is hidden, so the address sent must come
        // from the account.
        assertEquals(View.GONE, home.findViewById(R.id.feedback_email_container).getVisibility());
        String text = "Member feedback " + UUID.randomUUID();
        ((EditText) home.findViewById(R.id.feedback)).setText(text);
        Screens.tap(home, Screens.screen(home), "Send feedback");
        assertTrue(Screens.dialogTexts().contains("Your feedback was successfully submitted"));

        String kept = Screens.http("GET", "/formResponse", null);
        // The result of http starts with the status and a space, so a real match is always past
        // index 0.
        int at = kept.indexOf(text);
        assertTrue(kept, at > 0);
        // The entry is cut from the message to the next closing brace, so the checks see only the
        // fields written after the feedback in that one object. They do not see another member's
        // entry elsewhere in the list.
        String entry = kept.substring(at, kept.indexOf('}', at));
        assertFalse(entry, entry.contains("\"member\":\"Guest\""));
        assertTrue(entry, entry.contains("demo@shopper.example"));
    }
}
