/*
 * Drives the address and payment screens under Robolectric against a server started once for the
 * class, and after each change asks the server through Screens.Client what it now holds. fill and
 * rows are the shared steps: fill types a form and settles, and rows waits until the address list
 * shows a given number of rows.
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
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shipping addresses and payment cards from the More tab, against what the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The address form: each field typed, the zip code left for the phone, so it is looked up. */
    private static void fill(Activity home, String street, String city, String state, String zip) {
        type(home, R.id.account_address_form_address_1, street);
        type(home, R.id.account_address_form_city, city);
        type(home, R.id.account_address_form_state, state);
        type(home, R.id.account_address_form_postal, zip);
        type(home, R.id.account_address_form_phone, "2125550123");
        // settle lets the zip lookup finish before the caller checks or submits.
        AppStart.settle(home);
    }

    /** Waits for the address list to show that many rows. */
    private static boolean rows(Activity home, int count) {
        // Polls for up to 10000 ms and returns false on timeout, so each assert fails with the
        // screen's texts as its message.
        return AppStart.waitFor(() -> {
            RadioGroup list = home.findViewById(R.id.address_list_existing_cards);
            return list != null && list.isShown() && list.getChildCount() == count;
        }, 10000);
    }

    private static ViewGroup row(Activity home, int index) {
        // Each child of the RadioGroup is one address row, holding its own edit, remove and
        // default buttons.
        return (ViewGroup) ((RadioGroup) home.findViewById(R.id.address_list_existing_cards)).getChildAt(index);
    }

    @Test
    public void shippingAddressesAreCheckedAddedEditedMadeDefaultAndRemoved() throws Exception {
        String email = Screens.newMember("Address-pass1");
        Activity home = AppStart.launch(null);
        Screens.signIn(home, email, "Address-pass1");
        Screens.back(home);
        tap(home, "Shipping Addresses");

        // no address yet: the form opens; a missing street is caught, the zip code fills city and state
        fill(home, "", "", "", "10001");
        // Only the zip was typed; the city and state came from its lookup.
        assertEquals("New York", text(home, R.id.account_address_form_city));
        assertEquals("NY", text(home, R.id.account_address_form_state));
        // With no street the form stays open and marks that field.
        tap(home, R.id.account_address_submit_btn);
        assertEquals("Street Address is required",
                String.valueOf(((TextView) home.findViewById(R.id.account_address_form_address_1)).getError()));
        type(home, R.id.account_address_form_address_1, "350 5th Ave");
        tap(home, R.id.account_address_submit_btn);
        // shows matches the whole address block, which starts with the member's name.
        assertTrue(texts(home).toString(), Screens.shows(home, "Kim Lee\n350 5th Ave\nNew York, NY 10001"));

        // an address the server can't find is kept when the user says it is right
        tap(home, R.id.address_list_fab);
        // The server's address check can't place this address, so the app asks whether to keep it
        // as typed.
        fill(home, "500 Pine St", "Seattle", "WA", "59801");
        tap(home, R.id.account_address_submit_btn);
        assertTrue(dialog().toString(), AppStart.waitFor(() -> dialog().stream()
                .anyMatch(text -> text.startsWith("We can’t seem to find this address")), 10000));
        Screens.tapInDialog("Yes, it's right");
        // Confirming saves it, and the list then holds two rows.
        assertTrue(texts(home).toString(), rows(home, 2));
        // both rows and the add button are on screen, each with a size
        for (View shown : new View[] {row(home, 0), row(home, 1), home.findViewById(R.id.address_list_fab)}) {
            Rect area = new Rect();
            assertTrue(shown + " " + area, shown.getGlobalVisibleRect(area) && !area.isEmpty());
        }

        // edit the second, make the first the default, remove the second
        Screens.Client client = new Screens.Client();
        // This client reads the member's shipping list straight from the server after each change.
        client.login(email, "Address-pass1");
        row(home, 1).findViewById(R.id.existing_address_edit_btn).performClick();
        AppStart.settle(home);
        type(home, R.id.account_address_form_postal, "98101");
        tap(home, R.id.account_address_submit_btn);
        assertTrue(texts(home).toString(), rows(home, 2));
        String list = client.call("GET", "v3/member/" + client.memberId + "/shippings", null);
        assertTrue(list, list.contains("\"zipcode\":\"98101\""));
        // The first row's default button makes it the default before the second row is removed.
        row(home, 0).findViewById(R.id.address_existing_btn).performClick();
        AppStart.settle(home);
        row(home, 1).findViewById(R.id.existing_address_remove_btn).performClick();
        assertTrue(texts(home).toString(), rows(home, 1));
        list = client.call("GET", "v3/member/" + client.memberId + "/shippings", null);
        // The server must hold only the first address, marked as the default.
        assertTrue(list, list.contains("350 5th Ave") && list.contains("\"is_default\":true"));
        assertFalse(list, list.contains("500 Pine St"));
    }

    @Test
    public void aPaymentCardIsTokenisedAndListed() throws Exception {
        String email = Screens.newMember("Card-pass1");
        Activity home = AppStart.launch(null);
        Screens.signIn(home, email, "Card-pass1");
        Screens.back(home);
        tap(home, "Payment Methods");

        // The card details come first, then the billing address through the same fill steps as a
        // shipping address.
        type(home, R.id.account_address_form_card_number, "4111 1111 1111 1111");
        type(home, R.id.account_address_form_card_expiration, "03/2031");
        type(home, R.id.account_address_form_card_security_code, "123");
        type(home, R.id.account_address_form_first_name, "Kim");
        type(home, R.id.account_address_form_last_name, "Lee");
        fill(home, "1 Market St", "San Francisco", "CA", "94103");
        tap(home, R.id.account_address_submit_btn);
        // The saved card is listed by brand, last four digits and expiry.
        assertTrue(texts(home).toString(), Screens.shows(home, "VISA ending in 1111\nExp. 03/2031"));
        Screens.Client client = new Screens.Client();
        client.login(email, "Card-pass1");
        String cards = client.call("GET", "v3/member/" + client.memberId + "/billings", null);
        // The server's billing list for the member must carry the card's last digits.
        assertTrue(cards, cards.contains("1111"));
    }
}
