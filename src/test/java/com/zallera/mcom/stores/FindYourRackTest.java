/*
 * Robolectric tests of the store finder run against a server that is started once for the class.
 * openStoreFinder launches the app and grants the location permissions only when asked to. It then
 * enables the GPS provider and simulates a fix, all before the finder is opened from the More tab,
 * so the screen has a location from its start. Tests read the list through lists, which polls the
 * screen text. They check the dial and geo intents started by taps, the zip search in the
 * SearchView, the Cancel button, and the permission request made when nothing was granted.
 */
package com.zallera.mcom.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SearchView;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The store finder lists the racks near where the host's location service puts the device,
 * or near a typed zip code, with distance, hours, and call and directions on tap.
 */
@RunWith(RobolectricTestRunner.class)
public class FindYourRackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    /** Launches, puts the device near Bellevue, WA, and opens More > Find Your Rack. */
    private static Activity openStoreFinder(boolean locationAllowed) {
        Activity home = AppStart.launch(null);
        // With false, no permission is granted, which is the case the last test checks.
        if (locationAllowed) {
            shadowOf(home.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.610);
        here.setLongitude(-122.200);
        // The fix is stamped with the current time rather than being left at zero.
        here.setTime(System.currentTimeMillis());
        // The simulated location is delivered to the shadow LocationManager.
        shadowOf(locations).simulateLocation(here);
        Screens.tab(home, 4);
        Screens.tap(home.getWindow().getDecorView(), "Find Your Rack");
        AppStart.settle(home);
        return home;
    }

    /** Waits for the list to show the store (the screen does not change while a search runs). */
    private static boolean lists(Activity home, String store, long millis) {
        return AppStart.waitFor(() -> Screens.texts(home).contains(store), millis);
    }

    /**
     * Uses a 10-second default wait for stores that are expected to appear.
     */
    private static boolean lists(Activity home, String store) {
        return lists(home, store, 10000);
    }

    @Test
    public void listsStoresNearTheDeviceAndNearATypedZipCode() {
        Activity home = openStoreFinder(true);
        assertTrue(lists(home, "Rack Bellevue"));
        List<String> near = Screens.texts(home);
        assertTrue(near.toString(), near.contains("Rack Bellevue"));
        assertTrue(near.toString(), near.contains("Bellevue, WA 98008"));
        assertTrue(near.toString(), near.contains("Hours: Mon-Sat 10am-9pm, Sun 11am-7pm"));
        assertTrue(near.toString(), near.contains("3.30 miles away"));
        assertFalse(near.toString(), near.contains("Rack Herald Square"));

        // call and directions
        Screens.tap(home.getWindow().getDecorView(), "(425) 555-0162");
        // The tap on the phone number starts ACTION_DIAL with a tel: URI, where the digits are
        // joined by hyphens and the parentheses and space are dropped.
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:425-555-0162", call.getDataString());
        Screens.tap(home.getWindow().getDecorView(), "Rack Bellevue");
        Intent directions = shadowOf(home).getNextStartedActivity();
        // The geo URI carries the store's own coordinates, 47.6172,-122.1305, and a non-empty
        // query.
        assertTrue(directions.getDataString(), directions.getDataString().matches("geo:47\\.6172,-122\\.1305\\?q=.+"));

        SearchView search = home.findViewById(R.id.search_rack);
        // Passing true submits the query, as if it were typed and searched.
        search.setQuery("10001", true);
        assertTrue(lists(home, "Rack Herald Square"));
        List<String> byZip = Screens.texts(home);
        assertTrue(byZip.toString(), byZip.contains("Rack Herald Square"));
        assertTrue(byZip.toString(), byZip.contains("New York, NY 10001"));
        assertTrue(byZip.toString(), byZip.contains("Dec 24: 8am-7pm; Dec 25: closed"));
        assertFalse(byZip.toString(), byZip.contains("Rack Bellevue"));
    }

    @Test
    public void anEmptyZipSearchesNothingAndCancelGoesBackToTheStoresNearby() {
        Activity home = openStoreFinder(true);
        SearchView search = home.findViewById(R.id.search_rack);
        assertTrue(lists(home, "Rack Bellevue"));
        search.setQuery("60611", true);
        assertTrue(lists(home, "Rack Michigan Avenue"));

        // blank query: not submitted, and Cancel keeps the list
        search.setQuery("   ", true);
        AppStart.settle(home);
        home.findViewById(R.id.btn_cancel).performClick();
        // The nearby stores do not reappear, so the zip results from 60611 remain on screen.
        assertFalse(lists(home, "Rack Bellevue", 2000));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Rack Michigan Avenue"));

        // with a zip typed, Cancel clears it and lists the stores near the device again
        search.setQuery("60611", true);
        AppStart.settle(home);
        home.findViewById(R.id.btn_cancel).performClick();
        // Cancel empties the query field and lists the stores near the simulated fix again.
        assertEquals("", search.getQuery().toString());
        assertTrue(Screens.texts(home).toString(), lists(home, "Rack Bellevue"));
        assertFalse(Screens.texts(home).contains("Rack Michigan Avenue"));
    }

    @Test
    public void withoutLocationPermissionItAsksForItAndListsNothing() {
        Activity home = openStoreFinder(false);
        // The first permission in the last request is coarse location, and within 2 seconds no
        // store is listed.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(lists(home, "Rack Bellevue", 2000));
    }
}
