/*
 * Drives the favorites tab end to end in Robolectric. A newly registered member signs in from the
 * tab and saves favorites with the heart icons on a catalog and on a product page. The test then
 * checks the list, the size spinner, add-to-bag and removal, both on screen and against the
 * server. ServerApi gives each test its own signed-in HTTP session for reading back favorites and
 * the bag, while Screens finds and taps views. The server is started once for the class and
 * shared, so each test uses a fresh email to keep its member apart.
 */
package com.zallera.mcom.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The favorites tab, from the program's start, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {

    private static final String PASSWORD = "secret-pass1";
    /**
     * Index of the favorites item in the bottom navigation; index 0, used below, is the tab whose
     * list shows the events.
     */
    private static final int FAVORITES_TAB = 2;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void favoritesSavedOnACatalogAndAProductPageAreListedPutInTheBagAndRemoved() throws Exception {
        // A unique email per run lets the test register a new member on a server that stays up for
        // the whole class.
        String email = ServerApi.newEmail("fav");
        ServerApi api = new ServerApi();
        api.register(email, PASSWORD, "Fay", "Vorite");
        // The API client signs in apart from the app, so it holds its own session cookie for
        // reading this member's favorites and bag.
        api.signIn(email, PASSWORD);

        Activity home = AppStart.launch(null);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        openFavorites(home, tabs, email);
        // A member who was just registered has no favorites, so the empty-state text must show.
        Screens.text(home, "You have no favorites yet. Tap the heart on any item to save it here.");

        // two hearts on an event's catalog, one on a product page
        tabs.setCurrentItem(0, true);
        AppStart.settle(home);
        // Tapping the event's square hero image opens its catalog grid.
        Screens.shown(Screens.row(home, "Winter Coats & Knits"), R.id.event_hero_square_image).performClick();
        AppStart.settle(home);
        RecyclerView grid = Screens.shown(home, R.id.catalog_product_grid);
        // Waits up to ten seconds for more than one product row, so the scrolls below have rows to
        // reach.
        AppStart.waitFor(() -> grid.getChildCount() > 1, 10000);
        for (String name : new String[]{"Wool Blend Wrap Coat", "Cable Knit Crewneck Sweater"}) {
            Screens.shown(Screens.scrollTo(home, grid, name), R.id.icon_favorite).performClick();
            AppStart.settle(home);
        }
        // The third favorite is saved from the product's own page: tapping the row opens it, and
        // the shown icon_favorite there is the page's heart.
        Screens.scrollTo(home, grid, "Quilted Puffer Vest").performClick();
        AppStart.settle(home);
        Screens.shown(home, R.id.icon_favorite).performClick();
        AppStart.settle(home);

        tabs.setCurrentItem(FAVORITES_TAB, true);
        AppStart.settle(home);
        RecyclerView favorites = Screens.shown(home, R.id.favorite_items);
        List<String> listed = Screens.rowTexts(home, favorites);
        // containsAll ignores order and extra rows; on failure the message prints everything that
        // was listed.
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList(
                "Wool Blend Wrap Coat", "Cable Knit Crewneck Sweater", "Quilted Puffer Vest", "Color : green")));

        // a size picked is saved with the favorite, and that size goes to the bag
        View vest = Screens.scrollTo(home, favorites, "Quilted Puffer Vest");
        Spinner sizes = vest.findViewById(R.id.favorite_list_item_size);
        // Position 2 of the spinner is expected to be size M, and the server's copy of the
        // favorite with style 200103 must then carry that size.
        sizes.setSelection(2);
        AppStart.settle(home);
        assertEquals("M", favoriteOf(api, 200103).get("size").getAsString());
        vest.findViewById(R.id.btn_addToCart).performClick();
        AppStart.settle(home);
        Screens.text(home, "Successfully Added!");
        // The bag is read through the API's own session; nothing was added before, so index 0 is
        // the vest just added.
        JsonObject item = bag(api).get(0).getAsJsonObject();
        assertEquals("20010302", item.get("sku").getAsString());
        assertEquals(1, item.get("quantity").getAsInt());
        assertEquals(1001, item.get("event_id").getAsInt());

        // removed from the list and from the server
        Screens.scrollTo(home, favorites, "Wool Blend Wrap Coat").findViewById(R.id.fav_list_item_remove).performClick();
        AppStart.settle(home);
        assertFalse(Screens.rowTexts(home, favorites).contains("Wool Blend Wrap Coat"));
        // Three favorites minus the one removed leaves totalCount 2, and favoriteOf returns null
        // for the coat's style, 200101.
        assertEquals(2, api.favorites().getAsJsonObject("pageInfo").get("totalCount").getAsInt());
        assertEquals(null, favoriteOf(api, 200101));
    }

    /**
     * Tapping the favorites tab again shows it afresh (the tab's title is "Favorite"), and a
     * favorite with several sizes needs one before it goes to the bag; one with a single size does not.
     */
    @Test
    public void theTabReselectedShowsNewFavorites_andOneWithSeveralSizesNeedsASizeForTheBag() throws Exception {
        String email = ServerApi.newEmail("fav2");
        ServerApi api = new ServerApi();
        api.register(email, PASSWORD, "Sid", "Ize");
        api.signIn(email, PASSWORD);

        Activity home = AppStart.launch(null);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        openFavorites(home, tabs, email);
        // These favorites are added over the API after the tab was first shown, so the list holds
        // them only if selecting the tab again loads it anew.
        api.addFavorite(200102, "white");
        api.addFavorite(200104, "pink");
        tabs.setCurrentItem(FAVORITES_TAB, true);
        AppStart.settle(home);
        RecyclerView favorites = Screens.shown(home, R.id.favorite_items);
        List<String> listed = Screens.rowTexts(home, favorites);
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("Cable Knit Crewneck Sweater", "Ribbed Knit Beanie")));

        // addFavorite saved the sweater with no size, and the sweater has several sizes, so the
        // add is refused with a prompt and the bag stays empty.
        Screens.scrollTo(home, favorites, "Cable Knit Crewneck Sweater").findViewById(R.id.btn_addToCart).performClick();
        AppStart.settle(home);
        Screens.text(home, "Please select a size  before continuing.");
        assertEquals(0, bag(api).size());

        // The beanie needs no size choice, so its add goes straight through.
        Screens.scrollTo(home, favorites, "Ribbed Knit Beanie").findViewById(R.id.btn_addToCart).performClick();
        AppStart.settle(home);
        Screens.text(home, "Successfully Added!");
        assertEquals("20010401", bag(api).get(0).getAsJsonObject().get("sku").getAsString());
    }

    /** Taps the favorites tab signed out, signs in on the screen it opens, and taps it again. */
    private static void openFavorites(Activity home, AHBottomNavigation tabs, String email) {
        tabs.setCurrentItem(FAVORITES_TAB, true);
        AppStart.settle(home);
        // Screens.signIn fails unless the first tap started the sign-in screen.
        Screens.signIn(home, email, PASSWORD);
        tabs.setCurrentItem(FAVORITES_TAB, true);
        AppStart.settle(home);
    }

    /**
     * Scans the server's favorites result for the entry whose customerChoice.styleId matches;
     * returns null when none does, which the removal check relies on.
     */
    private static JsonObject favoriteOf(ServerApi api, int styleId) throws Exception {
        for (JsonElement f : api.favorites().getAsJsonArray("result")) {
            if (f.getAsJsonObject().getAsJsonObject("customerChoice").get("styleId").getAsInt() == styleId) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray bag(ServerApi api) throws Exception {
        // An empty bag can come back with no _embedded object, or with no item relation under it;
        // both cases yield an empty array, so size() reads 0.
        JsonObject embedded = api.cart().getAsJsonObject("_embedded");
        return embedded != null && embedded.has("http://zallera.com/rels/cart/item")
                ? embedded.getAsJsonArray("http://zallera.com/rels/cart/item") : new JsonArray();
    }
}
