/*
 * Browses the app's screens against a server started once for the class, launching either plainly
 * or with a site URL that AppStart.launch opens as a deep link, and checks results by the texts on
 * screen. The helpers walk the decor view: texts() gathers its texts, shows() does a substring
 * search over them without waiting, visible() collects views with an id from visible subtrees
 * only, and rowWithText() picks a list child by its text. Two tests build adapters directly and
 * check row counts and view types without any screen.
 */
package com.zallera.mcom.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.lapism.searchview.SearchView;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.catalog.CatalogRecyclerViewAdapter;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterActivity;
import com.zallera.mcom.ui.hlevent.UpcomingEventsAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browsing from the program's start against the replacement server: events tab to an event's
 * catalog, the Rack home page, filters, search, and the deep-link routes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class BrowseTest {

    /**
     * Base of the deep-link URLs; the tests append their paths to it.
     */
    private static final String SITE = "https://www.store.example";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void tappingAnEventOpensItsCatalogSortedAndItsHeartAsksToSignIn() {
        Activity home = AppStart.launch(null);
        // This shows() checks the current texts once and does not poll, so the launch's settle
        // must already have loaded the page.
        assertTrue(shows(home, "FREE SHIPPING ON ORDERS OVER $100"));
        // the events-page promo tile (row 2, after the banner and the first event) links to the
        // coupon screen
        RecyclerView events = home.findViewById(R.id.list);
        // Scrolling makes row 2 bound; findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        events.scrollToPosition(2);
        AppStart.settle(home);
        events.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.event_hero_square_image).performClick();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "Redeem $10 Off In App"));
        // Back from the coupon screen, then scroll to the top so that the first visible square
        // image belongs to the first event.
        home.onBackPressed();
        AppStart.settle(home);
        events.scrollToPosition(0);
        AppStart.settle(home);

        // visible() collects in view-tree order, so index 0 is the first square hero image on
        // screen.
        visible(home, R.id.event_hero_square_image).get(0).performClick();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "4 Items") && shows(home, "Wool Blend Wrap Coat"));

        Spinner sort = (Spinner) visible(home, R.id.catalog_filter_sort).get(0);
        sort.setSelection(1); // Price: Low to High
        AppStart.settle(home);
        // With the low-to-high sort, the first product name shown must be the cheapest item.
        TextView firstName = (TextView) visible(home, R.id.catalog_product_name).get(0);
        assertEquals("Ribbed Knit Beanie", firstName.getText().toString());

        // An unsigned tap on the heart only requests the sign-in screen; the intent is checked
        // without starting it.
        visible(home, R.id.icon_favorite).get(0).performClick();
        AppStart.settle(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void upcomingEventRowsFollowAnUpdatedList() {
        // Built with two rows, then updated with one; a count of 1 shows that the update replaces
        // the list rather than appending to it.
        UpcomingEventsAdapter adapter = new UpcomingEventsAdapter(RuntimeEnvironment.getApplication(),
                R.layout.events_upcoming_date_item, new ArrayList<>(Arrays.asList(
                        new UpcomingEvents("2026-12-18T09:00:00", new ArrayList<>()),
                        new UpcomingEvents("2026-12-19T09:00:00", new ArrayList<>()))));
        adapter.updateAdapter(new ArrayList<>(Arrays.asList(new UpcomingEvents("2026-12-20T09:00:00", new ArrayList<>()))));
        assertEquals(1, adapter.getCount());
    }

    @Test
    public void rackHomeShowsCouponBannerCarouselAndCategoryTiles() {
        Activity home = AppStart.launch(null);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // Tab 1 opens the Rack home page.
        tabs.setCurrentItem(1, true);
        AppStart.settle(home);
        // Back dismisses the coupon that opens on the first visit, uncovering the page below.
        home.onBackPressed(); // the unseen coupon opens over the page
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "Get $10 Off $50 Now"));

        ViewPager carousel = home.findViewById(R.id.mms_view_pager);
        // At least two pages are required, so the carousel holds more than a single event.
        assertTrue(carousel.getAdapter().getCount() >= 2);
        carousel.getChildAt(0).performClick(); // the first live event
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "4 Items") && shows(home, "Winter Coats & Knits"));

        home.onBackPressed();
        AppStart.settle(home);
        // The Men tile opens its category page, whose header and subcategory names are checked.
        home.findViewById(R.id.rk_nav_men).performClick();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "MEN") && shows(home, "Shoes") && shows(home, "Pants"));

        // a brand of the Brands page lists that brand's items
        home.onBackPressed();
        AppStart.settle(home);
        home.findViewById(R.id.rk_brands).performClick();
        AppStart.settle(home);
        // Picks the men's brand category first, so that the brand row below is among the attached
        // list children.
        home.findViewById(R.id.catalog_filter_brand_category_men).performClick();
        AppStart.settle(home);
        rowWithText(home.findViewById(R.id.catalog_filter_brand_list), "Stride & Co").performClick();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "3 Items") && shows(home, "Leather Court Sneaker"));
    }

    @Test
    public void filtersNarrowTheEventCatalogAndClearAgain() {
        // The deep link opens event 1001's catalog directly, with all 4 items unfiltered.
        Activity home = AppStart.launch(SITE + "/events/1001");
        assertTrue(texts(home).toString(), shows(home, "4 Items"));
        home.findViewById(R.id.catalog_filter_btn).performClick();
        AppStart.settle(home);
        // Robolectric only records the started intent, so the filter activity is built from it by
        // hand.
        Intent filterIntent = shadowOf(home).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(CatalogFilterActivity.class, filterIntent).setup().get();
        AppStart.settle(filter);
        CheckBox xs = null;
        // Scans the visible attribute checkboxes for the one labelled XS; if none is found, xs
        // stays null and the next assertion prints the filter's texts.
        for (View v : visible(filter, R.id.catalog_filter_attribute_button)) {
            if ("XS".equals(((CheckBox) v).getText().toString())) xs = (CheckBox) v;
        }
        assertNotNull(texts(filter).toString(), xs);
        xs.setChecked(true);
        AppStart.settle(filter);
        // Back both applies and closes the filter, and the catalog then narrows from 4 items to 1.
        filter.onBackPressed();
        assertTrue(filter.isFinishing());
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "1 Items") && shows(home, "Wool Blend Wrap Coat"));

        // Clearing the filters brings back all 4 items.
        home.findViewById(R.id.clear_filters_btn).performClick();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "4 Items"));
    }

    @Test
    public void searchSuggestsEventsCorrectsAMisspellingAndSaysWhenNothingMatches() {
        Activity home = AppStart.launch(null);
        SearchView search = home.findViewById(R.id.searchView);
        search.open(false);
        // The query is typed one character at a time, settling after each, and the suggestions are
        // read from the search view's own texts.
        for (String typed : new String[]{"w", "wi", "win"}) {
            search.setQuery(typed, false);
            AppStart.settle(home);
        }
        assertTrue(AppStart.texts(search).toString(), AppStart.texts(search).contains("Winter Coats & Knits"));
        search.setQuery("", false); // the field cleared: no error
        AppStart.settle(home);
        // Checks every dialog shown so far in the test, not only the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(AppStart.texts(dialog.getWindow().getDecorView()).contains("Error"));
        }

        // Submitting the misspelled query runs the search; the result names the corrected term and
        // 3 items.
        search.setQuery("coatt", true);
        AppStart.settle(home);
        assertTrue(texts(home).toString(), shows(home, "3 Items") && shows(home, "Showing result for \"coat\""));

        search.open(false);
        search.setQuery("zzzqqq", true);
        AppStart.settle(home);
        // A query with no match shows 0 items and the no-results message.
        assertTrue(texts(home).toString(), shows(home, "0 Items") && shows(home, "No results found"));
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        // a page with no title of its own shows its navigation name
        Activity page = AppStart.launch(SITE + "/c/women-coats");
        // On a list, contains needs an exact element, so "Coats" must be a whole text, while
        // shows() also accepts a longer text that contains it.
        assertTrue(texts(page).toString(), texts(page).contains("Coats") && shows(page, "3 Items"));

        Activity coupon = AppStart.launch(SITE + "/coupon");
        assertTrue(texts(coupon).toString(), shows(coupon, "Redeem $10 Off In App"));

        Activity men = AppStart.launch(SITE + "/events/men");
        assertTrue(texts(men).toString(), shows(men, "Men's Sneaker Shop"));
        // The men's events page must not list the women's event.
        assertFalse(texts(men).toString(), shows(men, "Winter Coats & Knits"));

        // an event link whose id is not a number opens nothing, and the app goes on
        Activity word = AppStart.launch(SITE + "/events/summer");
        // The app stays on the home events list, where the first event still shows.
        assertTrue(texts(word).toString(), shows(word, "Winter Coats & Knits"));

        Activity wizard = AppStart.launch(SITE + "/category/women");
        assertTrue(texts(wizard).toString(), shows(wizard, "WOMEN") && shows(wizard, "Sweaters"));
        // This rowWithText does not scroll; the row must already be among the attached children.
        rowWithText(wizard.findViewById(R.id.search_category_list), "Sweaters").performClick();
        AppStart.settle(wizard);
        rowWithText(wizard.findViewById(R.id.search_category_list), "All Sweaters").performClick();
        AppStart.settle(wizard);
        // Picking a subcategory and then its All row opens that category's products.
        assertTrue(texts(wizard).toString(), shows(wizard, "Cable Knit Crewneck Sweater"));
    }

    @Test
    public void catalogGridWithoutAHeaderMessageStartsWithTheFirstProduct() {
        // built with a header row, as CatalogFragment does; the header message (A/B config ship
        // time) has not arrived yet, so position 0 must be the first product, not an empty header
        CatalogRecyclerViewAdapter adapter = new CatalogRecyclerViewAdapter(null, true, false);
        // Two products and no header message yet: the count is 2, and position 0 has view type 1,
        // a product.
        adapter.updateCatalog(new ArrayList<>(Arrays.asList(new HLProduct(), new HLProduct())));
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));

        // Even an empty header message adds the header row: the count becomes 3, position 0
        // becomes type 0, and the first product moves to position 1.
        adapter.updateCatalogHeader("");
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /**
     * A substring match over every text on screen, checked once with no waiting.
     */
    private static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /**
     * Only the currently attached children are searched, with no scrolling; the error lists the
     * list's texts.
     */
    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + AppStart.texts(list));
    }

    /**
     * Views with the id in depth-first tree order, taken from visible subtrees only.
     */
    private static List<View> visible(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // A view that is not VISIBLE stops the walk, so nothing below it is collected even if its
        // own flag is visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
