/*
 * End-to-end Robolectric tests drive the coupon screen against a server that AppStart starts once
 * for the whole class, so all three tests share that server. Each test launches a fresh home
 * activity and reaches the coupon screen through openRackTab. It then checks screen text, dialogs,
 * started intents or the member's data on the server, calling AppStart.settle after each action so
 * pending UI work has run. The first test signs in through SignInActivity before opening the
 * coupon. The other two run signed out, and the PIN test drives the in-store dialogs through
 * enterPin.
 */
package com.zallera.mcom.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.coupon.CouponTermsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The genius deal coupon offered on the rack tab, claimed on the server for the signed-in
 * member and applied in the app, its terms page, the in-store offer with the cashier's PIN, and the
 * coupon banner on the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * These credentials are used twice: to sign in through the UI, and to query the member's
     * coupon straight from the server in Screens.asMember.
     */
    private static final String DEMO = "demo@shopper.example";
    private static final String PASSWORD = "rack-demo-1";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    /** The rack tab: a coupon not yet seen opens by itself. */
    private static void openRackTab(Activity home) {
        Screens.tab(home, 1);
        // The waitFor result is not checked here; the assert below fails instead, and its message
        // names the fragment that was shown.
        AppStart.waitFor(() -> Screens.shown(home) instanceof CouponFragment, 10000);
        AppStart.settle(home);
        assertTrue(String.valueOf(Screens.shown(home)), Screens.shown(home) instanceof CouponFragment);
    }

    @Test
    public void theInAppCouponIsClaimedForTheSignedInMemberAndAppliedAndHasItsTerms() throws Exception {
        Activity home = AppStart.launch(null);
        Screens.tab(home, 4);
        home.findViewById(R.id.more_login_button).performClick();
        // Under Robolectric the click only records the intent, so the test takes it and builds and
        // sets up SignInActivity from it itself.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(DEMO);
        ((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.login_submit_button).performClick();
        // The sign-in activity finishing within 10 seconds is taken as a successful sign-in.
        assertTrue(AppStart.waitFor(login::isFinishing, 10000));

        openRackTab(home);
        List<String> offer = Screens.texts(home);
        assertTrue(offer.toString(), offer.contains("$10 off $50"));
        assertTrue(offer.toString(), offer.contains("Redeem $10 Off In App"));
        // the coupon screen claims the member's coupon on the server
        JsonObject[] genius = new JsonObject[1];
        // The claim happens after the screen opens, so the server is polled until coupon_code is
        // present and not JSON null. The one-element array carries the last response out of the
        // lambda, which can only capture effectively final locals.
        AppStart.waitFor(() -> {
            genius[0] = Screens.asMember(DEMO, PASSWORD, "v4/member/{member_id}/coupon/genius");
            return genius[0].has("coupon_code") && !genius[0].get("coupon_code").isJsonNull();
        }, 10000);
        // The genius10- prefix together with used being false shows the coupon was claimed but not
        // yet redeemed.
        assertTrue(genius[0].toString(), genius[0].get("coupon_code").getAsString().startsWith("genius10-"));
        assertFalse(genius[0].get("used").getAsBoolean());

        // The terms page is opened and closed first, so the in-app button below is clicked on the
        // coupon screen it returns to.
        home.findViewById(R.id.coupon_terms_text).performClick();
        AppStart.settle(home);
        assertTrue(Screens.shown(home) instanceof CouponTermsFragment);
        List<String> terms = Screens.texts(home);
        assertTrue(terms.toString(), terms.contains("$10 Off $50 Terms & Conditions"));
        assertTrue(terms.toString(), terms.contains("Get $10 off a purchase of $50 or more, before taxes and shipping."));
        home.findViewById(R.id.coupon_terms_close_btn).performClick();
        AppStart.settle(home);

        home.findViewById(R.id.coupon_in_app_btn).performClick();
        AppStart.settle(home);
        assertTrue(Screens.dialogTexts().toString(),
                Screens.dialogTexts().contains("Your $10 off $50 in-app offer has been applied to checkout."));
        Screens.tapInDialog("Got It");
        AppStart.settle(home);
        // Dismissing the confirmation leaves the coupon screen, and the home page then shows its
        // banner.
        assertFalse(Screens.shown(home) instanceof CouponFragment);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Get $10 Off $50 Now"));
    }

    @Test
    public void withoutASignedInMemberRedeemingInTheAppAsksToSignIn() {
        Activity home = AppStart.launch(null);
        openRackTab(home);
        home.findViewById(R.id.coupon_in_app_btn).performClick();
        AppStart.settle(home);
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // Signed out, the in-app button starts sign-in with login_with_coupon set to true instead
        // of applying the offer.
        assertTrue(signIn.getBooleanExtra("login_with_coupon", false));
    }

    @Test
    public void aWrongPinKeepsTheInStoreOfferAndTheCashiersPinRedeemsIt() {
        Activity home = AppStart.launch(null);
        openRackTab(home);

        enterPin(home, "1111");
        // The error dialog must be dismissed with OK before the in-store button can be used again.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Invalid Pin"));
        Screens.tapInDialog("OK");
        AppStart.settle(home);

        // Starting again from the in-store button shows that the wrong PIN left the offer
        // available.
        enterPin(home, "1200");
        assertTrue(Screens.dialogTexts().toString(),
                Screens.dialogTexts().contains("Your $10 off $50 in-store offer has been applied."));
        Screens.tapInDialog("Got It");
        AppStart.settle(home);

        // the home page's banner opens the coupon again, with the in-store offer used
        assertFalse(Screens.shown(home) instanceof CouponFragment);
        // The banner is found by its visible text anywhere under the decor view.
        Screens.tap(home.getWindow().getDecorView(), "Get $10 Off $50 Now");
        AppStart.settle(home);
        assertTrue(Screens.shown(home) instanceof CouponFragment);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("$10 Off In Store Redeemed"));
        assertFalse(home.findViewById(R.id.coupon_in_store_btn).isEnabled());
    }

    /**
     * Clicks the in-store button, confirms the intro dialog, types the PIN into the newest
     * dialog's input and applies it. Settling after each step ensures the next dialog exists
     * before it is looked up.
     */
    private static void enterPin(Activity home, String pin) {
        home.findViewById(R.id.coupon_in_store_btn).performClick();
        AppStart.settle(home);
        Screens.tapInDialog("I'm Ready");
        AppStart.settle(home);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.hldialog_single_input_text);
        input.setText(pin);
        Screens.tapInDialog("Apply PIN");
        AppStart.settle(home);
    }
}
