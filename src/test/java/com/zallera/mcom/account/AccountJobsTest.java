/*
 * Drives the account screens under Robolectric against a server started once for the class, and
 * checks each outcome both on screen and through Screens.Client, which calls that server's API
 * directly. Members come from Screens.newMember, whose argument is the password later used to sign
 * in. AppStart.settle and waitFor let queued work finish before a check.
 */
package com.zallera.mcom.account;

import static com.zallera.mcom.account.Screens.dialog;
import static com.zallera.mcom.account.Screens.tap;
import static com.zallera.mcom.account.Screens.texts;
import static com.zallera.mcom.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.helper.KeyHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** The account jobs from the More tab: sign in and out, register, passwords, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void signInStaysSignedInAcrossARestartAndSignOutSticks() throws Exception {
        String email = Screens.newMember("Sneaker-77");
        Activity home = AppStart.launch(null);

        // The first attempt uses a wrong password (78 instead of 77) and must raise the default
        // login error; OK closes that dialog so the form can be typed into again.
        Activity signIn = Screens.signIn(home, email, "Sneaker-78");
        assertTrue(dialog().toString(), dialog().contains(HLApiV3Error.DEFAULT_LOGIN_ERROR_MESSAGE));
        Screens.tapInDialog("OK");
        type(signIn, R.id.password, "Sneaker-77");
        tap(signIn, R.id.login_submit_button);
        // waitFor polls for up to 10000 ms; a finishing sign-in screen with RESULT_OK is how it
        // reports success to the screen that opened it.
        assertTrue(AppStart.waitFor(signIn::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        Screens.back(home);
        assertTrue(texts(home).toString(), texts(home).contains(email));

        // the password is changed on another device; this one keeps its session across a restart
        // (the saved password no longer signs in): the profile shows what the server holds
        Screens.Client other = new Screens.Client();
        // A second client signs in and changes the password through the member endpoint, sending
        // the email with the old and new password; 200 means the change took.
        other.login(email, "Sneaker-77");
        other.call("POST", "v3/member/" + other.memberId, "{\"email\":\"" + email
                + "\",\"password\":\"Sneaker-77\",\"new_password\":\"Sneaker-99\"}");
        assertEquals(200, other.status);
        home = Screens.restart();
        assertTrue(texts(home).toString(), texts(home).contains("Sign Out"));
        tap(home, "Profile");
        assertEquals("Kim", ((TextView) home.findViewById(R.id.reg_first_name)).getText().toString());

        home = Screens.restart();
        // When signed in, the same button signs out; after that, and after one more restart, home
        // offers Sign In and no longer shows the email.
        tap(home, R.id.more_login_button);
        assertTrue(texts(home).toString(), texts(home).contains("Sign In"));
        assertFalse(texts(home).contains(email));
        home = Screens.restart();
        assertFalse(texts(home).toString(), texts(home).contains(email));
    }

    @Test
    public void registerChecksThePasswordRulesAndMakesTheAccount() throws Exception {
        // A random eight-character part makes a new address on each run, since an existing one is
        // refused, as checked below.
        String email = "r" + UUID.randomUUID().toString().substring(0, 8) + "@shopper.example";
        Activity home = AppStart.launch(null);
        Screens.tab(home, Screens.MORE_TAB);
        tap(home, R.id.more_login_button);
        Activity signIn = Screens.next(home);
        tap(signIn, R.id.signup);

        type(signIn, R.id.email, "demo@shopper.example");
        type(signIn, R.id.password, "weakpass");
        // The submit button follows the password rules as typed: "weakpass" keeps it off and
        // "Strong-pass1" turns it on.
        assertFalse(signIn.findViewById(R.id.login_submit_button).isEnabled());
        type(signIn, R.id.password, "Strong-pass1");
        assertTrue(signIn.findViewById(R.id.login_submit_button).isEnabled());
        tap(signIn, R.id.login_submit_button);
        assertTrue(dialog().toString(), dialog().contains("An account already exists for demo@shopper.example. Please sign in."));
        Screens.tapInDialog("OK");

        // Only the email is retyped; the password field still holds Strong-pass1, which the fresh
        // client then signs in with.
        type(signIn, R.id.email, email);
        tap(signIn, R.id.login_submit_button);
        assertTrue(AppStart.waitFor(signIn::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(200, new Screens.Client().login(email, "Strong-pass1"));
    }

    @Test
    public void forgotPasswordSendsTheMailAndALockedAccountIsSentToResetPassword() throws Exception {
        String email = Screens.newMember("Forgot-me-1");
        Activity home = AppStart.launch(null);
        // An unknown account fails to sign in; dismissing the error leaves the sign-in screen open
        // for the forgot-password form.
        Activity signIn = Screens.signIn(home, "nobody@shopper.example", "Whatever-1");
        Screens.tapInDialog("OK");
        tap(signIn, R.id.forgot_password);
        tap(signIn, R.id.reset_password_button);
        assertTrue(dialog().toString(), dialog().contains("We couldn't find an account for nobody@shopper.example."));
        Screens.tapInDialog("OK");
        type(signIn, R.id.email, "nobody-at-all");
        tap(signIn, R.id.reset_password_button);
        assertEquals(signIn.getString(R.string.error_invalid_email), String.valueOf(((TextView) signIn.findViewById(R.id.email)).getError()));
        type(signIn, R.id.email, email);
        tap(signIn, R.id.reset_password_button);
        assertTrue(texts(signIn).toString(), texts(signIn).contains("Check your email"));

        // five wrong passwords lock the account; signing in then leads to resetting the password
        tap(signIn, "Sign in");
        type(signIn, R.id.email, email);
        // Each wrong password raises a dialog that must be dismissed before the next try; the
        // fifth locks the account.
        for (int i = 0; i < 5; i++) {
            type(signIn, R.id.password, "Wrong-pass" + i);
            tap(signIn, R.id.login_submit_button);
            Screens.tapInDialog("OK");
        }
        type(signIn, R.id.password, "Forgot-me-1");
        tap(signIn, R.id.login_submit_button);
        // With the account locked, even the right password leads to the check-email screen, and
        // the server answers 403 rather than the 401 of a plain wrong password.
        assertTrue(texts(signIn).toString(), texts(signIn).contains("Check email"));
        assertEquals(403, new Screens.Client().login(email, "Forgot-me-1"));
    }

    @Test
    public void profileAndPasswordChangesReachTheServer() throws Exception {
        String email = Screens.newMember("Profile-pass1");
        Activity home = AppStart.launch(null);
        Screens.signIn(home, email, "Profile-pass1");
        Screens.back(home);
        tap(home, "Profile");
        type(home, R.id.reg_first_name, "Kimberly");
        type(home, R.id.reg_postal, "98008");
        // Save is a menu item, so it is clicked through Robolectric's activity shadow; settle lets
        // the update reach the server before it is read back.
        shadowOf(home).clickMenuItem(R.id.action_save);
        AppStart.settle(home);
        Screens.Client client = new Screens.Client();
        client.login(email, "Profile-pass1");
        String member = client.call("GET", "api/login", null);
        assertTrue(member, member.contains("\"first_name\":\"Kimberly\"") && member.contains("\"zipcode\":\"98008\""));
        // the member has no gender: Unspecified keeps it so
        assertTrue(member, member.contains("\"gender\":\"\""));

        // The password editor reuses one field: it first asks for the current password, then for
        // the new one.
        tap(home, R.id.reg_edit_password);
        type(home, R.id.edit_pass_password, "Profile-pass2");
        tap(home, R.id.edit_password_submit);
        // The second text of the dialog starts with the refusal of the wrong current password.
        assertTrue(dialog().toString(), dialog().get(1).startsWith("Oops! Your password was not correct."));
        Screens.tapInDialog("OK");
        type(home, R.id.edit_pass_password, "Profile-pass1");
        tap(home, R.id.edit_password_submit);
        type(home, R.id.edit_pass_password, "newpass");
        // Once past the current password, "newpass" fails the rules and keeps submit off, while
        // New-pass-22 passes.
        assertFalse(home.findViewById(R.id.edit_password_submit).isEnabled());
        type(home, R.id.edit_pass_password, "New-pass-22");
        tap(home, R.id.edit_password_submit);
        assertTrue(dialog().toString(), dialog().contains("Your password was successfully updated."));
        Screens.tapInDialog("OK");
        // Fresh clients show the server swapped the passwords: the new one signs in (200) and the
        // old one is refused (401).
        assertEquals(200, new Screens.Client().login(email, "New-pass-22"));
        assertEquals(401, new Screens.Client().login(email, "Profile-pass1"));
    }

    @Test
    public void storedCredentialsGetAFreshIvEachTime() throws Exception {
        // KeyHelper is a shared instance; encrypting one text twice must give two different
        // results that both decrypt back to it.
        KeyHelper keys = KeyHelper.getInstance();
        String first = keys.encrypt("Profile-pass1");
        String second = keys.encrypt("Profile-pass1");
        assertNotEquals(first, second);
        assertEquals("Profile-pass1", keys.decrypt(first));
        assertEquals("Profile-pass1", keys.decrypt(second));
    }

    @Test
    public void notificationSettingsAreSavedAndTheScreenComesBack() {
        Activity home = AppStart.launch(null);
        // no screen of the program opens it: it is opened the way its host opens any screen
        ((com.zallera.mcom.ui.common.BaseFragment.OnFragmentNavigationListener) home)
                .open(com.zallera.mcom.ui.account.notifications.NotificationsFragment.newInstance());
        AppStart.settle(home);
        android.widget.CompoundButton rack = home.findViewById(R.id.notifications_rack_toggle);
        boolean before = rack.isChecked();
        rack.performClick();
        AppStart.settle(home);
        // The progress text must be gone once settled, which shows the update finished.
        assertFalse(texts(home).toString(), texts(home).contains("Updating Settings ..."));

        ((com.zallera.mcom.ui.common.BaseFragment.OnFragmentNavigationListener) home).goBack();
        ((com.zallera.mcom.ui.common.BaseFragment.OnFragmentNavigationListener) home)
                .open(com.zallera.mcom.ui.account.notifications.NotificationsFragment.newInstance());
        AppStart.settle(home);
        rack = home.findViewById(R.id.notifications_rack_toggle);
        // After goBack a new instance of the screen is opened, so the flipped toggle shows the
        // setting was kept and not just the old view's state.
        assertEquals(!before, rack.isChecked());
    }
}
