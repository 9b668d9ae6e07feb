/*
 * Runs the app under Robolectric against the server that AppStart starts once for the class,
 * launches it, and checks the first screen and the events the server offers.
 */
package com.zallera.mcom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zallera.host.AppStart;
import com.zallera.mcom.ui.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** The program's start: launcher, then the home screen, whose events tab lists the server's events. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void launcherOpensHomeAndTheEventsTabListsTodaysEvents() {
        Activity home = AppStart.launch(null);
        assertTrue(home instanceof HomeActivity);

        RecyclerView events = home.findViewById(R.id.list);
        Set<String> seen = new HashSet<>();
        // The list only binds rows near the screen, so each position is scrolled to and settled
        // before its texts are gathered; the set drops rows seen twice.
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            events.scrollToPosition(i);
            AppStart.settle(home);
            seen.addAll(AppStart.texts(events));
        }
        // The collected set is the failure message, so a miss shows every title the list did show.
        assertTrue(seen.toString(), seen.contains("Winter Coats & Knits"));
        assertTrue(seen.toString(), seen.contains("Men's Sneaker Shop"));
    }
}
