/*
 * Runs the token sign-in flow end to end against a server started once for the class from a
 * temporary copy of the seed directory, with the isEnableAuthN flag in its abconfig.json switched
 * to true. Class setup copies the seed, rewrites the flag, points the server's seed property at
 * the copy and starts the server. Teardown stops it and clears the property. Each test drives the
 * screens through Screens and AppStart, then checks the result from the server's side with a
 * separate Screens.Client that signs in over HTTP on its own.
 */
package com.zallera.mcom.account;

import static com.zallera.mcom.account.Screens.dialog;
import static com.zallera.mcom.account.Screens.tap;
import static com.zallera.mcom.account.Screens.texts;
import static com.zallera.mcom.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.error.AuthErrorMessages;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.server.ReplacementServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * The token sign-in (AuthN) the app uses when its A/B config turns it on: the server here serves a
 * copy of the seed whose config does.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenSignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A relative path is resolved against the process working directory, so the tests must run
        // from the module root.
        Path seed = Paths.get("stubs/server/seed");
        Path copy = Files.createTempDirectory("seed-authn");
        // Files.walk yields the seed root first and each directory before its contents, so every
        // target directory exists before a file is copied into it; try-with-resources closes the
        // stream.
        try (Stream<Path> files = Files.walk(seed)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                // For the root itself the relative path is empty and resolves to the copy
                // directory, which already exists, so createDirectories leaves it as is.
                Path to = copy.resolve(seed.relativize(from).toString());
                if (Files.isDirectory(from)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(from, to);
                }
            }
        }
        Path config = copy.resolve("abconfig.json");
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // Only the exact text (key, colon, one space, false) is replaced; any other spacing in the
        // seed would leave the flag off.
        Files.write(config, text.replace("\"isEnableAuthN\": false", "\"isEnableAuthN\": true").getBytes(StandardCharsets.UTF_8));
        // The property must be set before startServer so that the server reads the modified copy.
        System.setProperty(ReplacementServer.SEED_DIR_PROPERTY, copy.toString());
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws IOException {
        AppStart.stopServer();
        // Cleared after stopping so that later test classes read the default seed.
        System.clearProperty(ReplacementServer.SEED_DIR_PROPERTY);
    }

    @Test
    public void tokenSignInKeepsTheMemberAndAnExpiredTokenIsRefreshed() throws Exception {
        // The member is created with the first password, and the sign-in below uses a different
        // one, so the first attempt must fail and show the sign-in error dialog.
        String email = Screens.newMember("Token-pass1");
        Activity home = AppStart.launch(null);
        Activity signIn = Screens.signIn(home, email, "Token-pass2");
        assertTrue(dialog().toString(), dialog().contains(AuthErrorMessages.SIGN_IN_ERROR_MESSAGE));
        // Closes the error dialog, then submits again on the same sign-in screen with the right
        // password.
        Screens.tapInDialog("OK");
        type(signIn, R.id.password, "Token-pass1");
        tap(signIn, R.id.login_submit_button);
        // Success is read from the sign-in activity finishing; waitFor polls for up to 10000 ms.
        assertTrue(AppStart.waitFor(signIn::isFinishing, 10000));

        // a new start signs in again with the kept credentials
        home = Screens.restart();
        // The email on the More tab and the first name on the profile screen show that the
        // restored session reached the member's own data.
        assertTrue(texts(home).toString(), texts(home).contains(email));
        tap(home, "Profile");
        assertEquals("Kim", ((TextView) home.findViewById(R.id.reg_first_name)).getText().toString());

        // the access token has run out: the profile call is answered 401, refreshed, and sent again
        PreferenceHelper.getInstance().setValue(PreferenceHelper.ACCESS_TOKEN, "at-run-out");
        type(home, R.id.reg_first_name, "Kimiko");
        // Save is a menu action, so it is clicked through the activity's shadow rather than on a
        // view.
        org.robolectric.Shadows.shadowOf(home).clickMenuItem(R.id.action_save);
        AppStart.settle(home);
        Screens.Client client = new Screens.Client();
        // The separate client signs in with the right password and reads the member back; Kimiko
        // there shows that the retried save reached the server.
        client.login(email, "Token-pass1");
        String member = client.call("GET", "api/login", null);
        assertTrue(member, member.contains("\"first_name\":\"Kimiko\""));
    }

    /**
     * On the token path, registration needs names: with only an email and a password the submit
     * button is disabled, and after the names are typed the tap goes through and the screen
     * finishes.
     */
    @Test
    public void tokenRegistrationAsksForNamesAndMakesTheAccount() throws Exception {
        // A new random address each run keeps the registration from meeting an existing account
        // with the same email.
        String email = "t" + java.util.UUID.randomUUID().toString().substring(0, 8) + "@shopper.example";
        Activity home = AppStart.launch(null);
        Screens.tab(home, Screens.MORE_TAB);
        tap(home, R.id.more_login_button);
        Activity signIn = Screens.next(home);
        // Switches the same sign-in activity to its sign-up form, which adds the name fields.
        tap(signIn, R.id.signup);
        type(signIn, R.id.email, email);
        type(signIn, R.id.password, "Token-new-1");
        assertFalse(signIn.findViewById(R.id.login_submit_button).isEnabled());
        type(signIn, R.id.first_name, "Ana");
        type(signIn, R.id.last_name, "Diaz");
        tap(signIn, R.id.login_submit_button);
        assertTrue(AppStart.waitFor(signIn::isFinishing, 10000));
        Screens.Client client = new Screens.Client();
        // A 200 from an independent login proves the account exists with that password.
        assertEquals(200, client.login(email, "Token-new-1"));
        String member = client.call("GET", "api/login", null);
        assertTrue(member, member.contains("\"first_name\":\"Ana\""));
    }
}
