/*
 * Checks order history and order details in Robolectric against the test server, plus two unit
 * checks of how Order groups its items by status. The screen test places a real order through
 * ServerApi and opens Orders from the More tab while signed out, signing in on the screen that
 * opens. It then reads the history row and the details page, and opens the write-review screen
 * from one item. The server is started once per class and shared, and each run registers a new
 * member.
 */
package com.zallera.mcom.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.host.AppStart;
import com.google.gson.Gson;
import com.zallera.mcom.R;
import com.zallera.mcom.data.order.model.Order;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Order history and order details, from the program's start, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    private static final String PASSWORD = "secret-pass1";
    /**
     * Index of the More tab, which holds the Orders entry.
     */
    private static final int MORE_TAB = 4;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void anOrderPlacedThroughCheckoutIsListedAndItsDetailsShowItsItems() throws Exception {
        String email = ServerApi.newEmail("orders");
        ServerApi api = new ServerApi();
        api.register(email, PASSWORD, "Ord", "Erer");
        api.signIn(email, PASSWORD);
        // a white sweater in M and a pink beanie, as the checkout places them
        int order = api.placeOrder(api.memberId, 1001, 20010202L, 20010401L);

        // The app starts signed out; the API session used above is separate from the app's.
        Activity home = AppStart.launch(null);
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(MORE_TAB, true);
        AppStart.settle(home);
        // signed out, the orders ask to sign in first
        Screens.text(home, "Orders").performClick();
        AppStart.settle(home);
        Screens.signIn(home, email, PASSWORD);
        // Back leaves the screen that was opened while signed out, and the second tap on Orders
        // then opens it as the signed-in member.
        home.onBackPressed();
        AppStart.settle(home);
        Screens.text(home, "Orders").performClick();
        AppStart.settle(home);

        RecyclerView history = Screens.shown(home, R.id.list);
        List<String> listed = Screens.rowTexts(home, history);
        // $59.73 is the order total the history row must show; the details below also list $34.97
        // plus $12.97, which makes the $47.94 item sum.
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList(
                "Need to make a return? Start a return", String.valueOf(order), "$59.73", "Ordered")));

        Screens.row(home, String.valueOf(order)).performClick();
        AppStart.settle(home);
        List<String> details = Screens.texts(home);
        assertTrue(details.toString(), details.containsAll(Arrays.asList("Order Details",
                "Cable Knit Crewneck Sweater", "white", "M", "$34.97", "Returnable",
                "Ribbed Knit Beanie", "pink", "OS", "$12.97", "Non-Returnable",
                "Ada Buyer", "100 Market St", "San Francisco, CA 94103", "$47.94", "$59.73")));

        // a review is written from an item of the order
        View sweater = Screens.text(home, "Cable Knit Crewneck Sweater");
        ((View) sweater.getParent()).findViewById(R.id.write_review_button).performClick();
        // The write-review button was taken from the parent of the sweater's name text, so it is
        // that item's button.
        AppStart.settle(home);
        List<String> review = Screens.texts(home);
        assertTrue(review.toString(), review.containsAll(Arrays.asList("WRITE A REVIEW", "Cable Knit Crewneck Sweater")));
    }

    @Test
    public void anItemWithoutAStatusIsListedAsOrdered() {
        // The first entry has the status Delivered and the second has none; mapItemsStatus must
        // file them under "delivered" and "order" respectively.
        Order order = new Gson().fromJson("{\"order\":{\"items\":[{\"item\":{\"order_item_status\":\"Delivered\"}},"
                + "{\"item\":{\"style_name\":\"Ribbed Knit Beanie\"}}]}}", Order.class);
        assertEquals("Ribbed Knit Beanie", order.mapItemsStatus().get("order").get(0).item.style_name);
        assertEquals(1, order.mapItemsStatus().get("delivered").size());
    }

    @Test
    public void anEntryWithoutDetailsIsLeftOut() {
        // An entry whose item is null adds 0 to the saving total and is left out of the "order"
        // group, which then holds only the beanie.
        Order order = new Gson().fromJson("{\"order\":{\"items\":[{\"item\":null},"
                + "{\"item\":{\"style_name\":\"Ribbed Knit Beanie\"}}]}}", Order.class);
        assertEquals(0, order.getSavedOnOrder(), 0);
        assertEquals("Ribbed Knit Beanie", order.mapItemsStatus().get("order").get(0).item.style_name);
        assertEquals(1, order.mapItemsStatus().get("order").size());
    }
}
