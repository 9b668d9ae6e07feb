/*
 * Runs shopping flows end to end under Robolectric against the server that AppStart starts,
 * checking totals as they appear on screen. Each product link opens a product page, where a size
 * is picked and the item is added to the cart; the cart tab of the home screen and the checkout
 * screens are then driven by setting text and performing clicks. The test methods are built from
 * step helpers, which in turn use screen helpers that walk the window's view tree. After each
 * action the code calls AppStart.settle, and waits through AppStart.waitFor with a 20 second limit
 * until the expected view or text is there. Members and stock live on the one server for the whole
 * class, so each test registers a member under an email made unique with System.nanoTime().
 */
package com.zallera.mcom.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cart and checkout, driven from the program's start against the replacement server:
 * items are added on product pages opened by deep links, then the cart tab and checkout are used as
 * a shopper would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class CheckoutJobsTest {

    /**
     * Links that AppStart.launch opens. Each product link is SITE followed by an events segment
     * and a products segment.
     */
    private static final String SITE = "https://www.store.example";
    private static final String COAT = SITE + "/events/1001/products/200101";
    private static final String SNEAKER = SITE + "/events/1002/products/200201";
    /**
     * Only signingInKeepsTheGuestCartsQuantities adds this product.
     */
    private static final String SWEATER = SITE + "/events/1001/products/200102";

    /**
     * The server is started once before all tests and stopped once after them, so cart and member
     * data persist between test methods.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    // ------------------------------------------------------------------ jobs

    /** Two items in the cart, a quantity changed, one removed; subtotal and badge follow. */
    @Test
    public void cartListsItemsAndFollowsQuantityAndRemoval() {
        // The size must match the label of a size button on the page, ignoring case.
        addToCart(COAT, "S");
        addToCart(SNEAKER, "10");
        // A null link opens the start screen; index 3 of the bottom navigation is the tab that
        // shows the cart here.
        Activity home = AppStart.launch(null);
        openTab(home, 3);
        waitForText(home, "Subtotal: $189.94");
        assertNotNull(texts(home).toString(), row(home, "Wool Blend Wrap Coat"));
        assertNotNull(texts(home).toString(), row(home, "Leather Court Sneaker"));
        // badge joins every label of the bottom navigation into one string, so this checks for a
        // "2" anywhere in the tabs.
        assertTrue(badge(home), badge(home).contains("2"));

        // From the subtotals, the coat costs 309.91 - 189.94 = 119.97. After the sneaker is
        // removed, 239.94 is 2 × 119.97, and 309.91 - 239.94 = 69.97 is the sneaker's price.
        chooseQuantity(home, "Wool Blend Wrap Coat", "2");
        waitForText(home, "Subtotal: $309.91");

        View sneakerRow = row(home, "Leather Court Sneaker");
        sneakerRow.findViewById(R.id.cart_list_item_remove).performClick();
        waitForText(home, "Subtotal: $239.94");
        // row returns null once no cart row shows the name.
        assertEquals(null, row(home, "Leather Court Sneaker"));
    }

    /** An empty email is refused; with name and email the guest adds address and card and orders. */
    @Test
    public void guestGivesEmailAddsAddressAndCardAndPlacesOrder() {
        addToCart(COAT, "M");
        addToCart(SNEAKER, "9");
        Activity home = openCheckout();
        // The first tap comes before any field is filled, so the empty email raises the error
        // checked next.
        click(home, R.id.guest_next);
        assertEquals("Please enter a valid email address.", String.valueOf(((TextView) find(home, R.id.guest_email)).getError()));
        type(home, R.id.guest_name, "Ann Lee");
        type(home, R.id.guest_email, "ann" + System.nanoTime() + "@mail.example");
        click(home, R.id.guest_next);
        // The summary is ready once the subtotal of the two items shows.
        waitForText(home, "$189.94");

        addShippingAddress(home);
        addCard(home, "03/2031");
        backToCheckoutWithCard(home);
        String order = placeOrder(home);
        // The trailing ".*" lets text follow the sentence.
        assertTrue(order, order.matches("Your Order #\\d+ has been placed.*"));
        assertTrue(texts(home).toString(), texts(home).containsAll(Arrays.asList("Wool Blend Wrap Coat", "Leather Court Sneaker", "$189.94", "$205.14")));
    }

    /**
     * A member's email at guest checkout opens sign-in there; the
     * cart moves to the member, a card with a past expiry is refused, expedited shipping is chosen,
     * the card is verified, and the order is confirmed and listed in order history.
     */
    @Test
    public void memberSignsInAtCheckoutAndOrderReachesHistory() throws Exception {
        // The member must exist on the server before the email is typed at guest checkout.
        String email = "dana" + System.nanoTime() + "@mail.example";
        register(email, "rack-pass-7");
        addToCart(COAT, "L");
        addToCart(SNEAKER, "11");
        Activity home = openCheckout();
        signInAtGuestCheckout(home, email);
        waitForText(home, "Leather Court Sneaker");
        waitForText(home, "$189.94");

        addShippingAddress(home);
        // This keeps the dialog that was latest before the card is submitted, so the wait below
        // accepts only a dialog opened after it.
        Dialog before = ShadowDialog.getLatestDialog();
        addCard(home, "01/2020");
        assertTrue(texts(home).toString(), AppStart.waitFor(
                () -> ShadowDialog.getLatestDialog() != before && dialogTexts().contains("Error"), 20000));
        // A refused card never appears as "ending in 1111" on the screen.
        assertFalse(texts(home).toString(), texts(home).toString().contains("ending in 1111"));
        // The error dialog has to go before the form can take the corrected expiry. The other card
        // and address fields keep the values that addCard typed.
        dismissDialog();
        type(home, R.id.account_address_form_card_expiration, "03/2031");
        click(home, R.id.account_address_submit_btn);
        backToCheckoutWithCard(home);

        // Opens the list of shipping options.
        click(home, R.id.checkout_shipment_header_info);
        View expedited = withText(home, R.id.checkout_shipping_options_type_description, "Expedited");
        assertNotNull(texts(home).toString(), expedited);
        // The description text has no tap handler of its own, so clickRow taps the nearest
        // ancestor that has one.
        clickRow(home, expedited);
        // Back returns to the summary, where the expedited price should now show.
        home.onBackPressed();
        AppStart.settle(home);
        waitForText(home, "$19.95");

        String order = placeOrder(home);
        // Keeps only the digits after "Order #". For "Your Order #42 has been placed." this gives
        // "42".
        String orderId = order.replaceAll(".*Order #(\\d+).*", "$1");
        assertTrue(texts(home).toString(), texts(home).containsAll(
                Arrays.asList("Wool Blend Wrap Coat", "Leather Court Sneaker", "19.95", "$215.09")));

        // Order history opens in a new activity from its link, and the new order's number must
        // show there.
        Activity history = AppStart.launch(SITE + "/orders");
        waitForText(history, orderId);
    }

    /**
     * A guest's quantity moves with the cart when the shopper signs in at checkout (a product no
     * other test holds, so its stock covers the guest's and the member's cart at once).
     */
    @Test
    public void signingInKeepsTheGuestCartsQuantities() throws Exception {
        String email = "kim" + System.nanoTime() + "@mail.example";
        register(email, "rack-pass-7");
        addToCart(SWEATER, "M");
        Activity home = AppStart.launch(null);
        openTab(home, 3);
        chooseQuantity(home, "Cable Knit Crewneck Sweater", "2");
        // 69.94 is two sweaters at 34.97.
        waitForText(home, "Subtotal: $69.94");
        click(home, R.id.cart_checkout_btn);
        signInAtGuestCheckout(home, email);
        // The member's checkout shows the same subtotal, so the quantity of 2 moved with the cart.
        waitForText(home, "$69.94");
    }

    /**
     * The member's $10 credit is applied; an unknown promo code is refused, SAVE10 is applied
     * and removed, the employee discount and a gift card (signed request) are applied, the gift
     * card is removed, and a rewards number is added; the totals follow each change.
     */
    @Test
    public void discountsGiftCardRewardsAndCreditsRecomputeTotals() throws Exception {
        String email = "lee" + System.nanoTime() + "@mail.example";
        register(email, "rack-pass-7");
        addToCart(COAT, "XS");
        addToCart(SNEAKER, "12");
        Activity home = openCheckout();
        signInAtGuestCheckout(home, email);
        // The member's -10.00 credit is applied on sign-in: 195.14 is 10.00 less than the 205.14
        // total of the guest test with the same two products.
        waitForText(home, "-10.00");
        waitForText(home, "$195.14");

        // An empty employee number leaves only the code to check.
        enterDiscount(home, "NOPE10", "");
        assertTrue(dialogTexts().toString(), AppStart.waitFor(() -> dialogTexts().contains("The code NOPE10 is not valid."), 20000));
        // dismissDialog is called twice. Each call closes the latest dialog only if it is still
        // showing.
        dismissDialog();
        dismissDialog();
        enterDiscount(home, "SAVE10", "");
        waitForText(home, "$184.34");
        click(home, R.id.remove_discount_btn);
        // Removing SAVE10 brings the total back to the value with only the credit applied.
        waitForText(home, "$195.14");

        enterDiscount(home, "EMPLOYEE", "1234567");
        waitForText(home, "-37.99");

        click(home, R.id.checkout_gift_note_btn);
        type(home, R.id.checkout_giftcard_number, "6006491234567890");
        type(home, R.id.checkout_giftcard_code, "1234");
        click(home, R.id.checkout_giftcard_apply);
        // The confirmation dialog must be accepted with its yes button before the 50.00 shows as
        // taken off.
        assertTrue(AppStart.waitFor(() -> dialogTexts().contains("Gift card ending in 7890 applied (balance $50.00)."), 20000));
        ShadowDialog.getLatestDialog().findViewById(R.id.hldialog_btn_yes).performClick();
        waitForText(home, "-50.00");
        // A second tap on the same button is what takes the gift card off here.
        click(home, R.id.checkout_gift_note_btn);
        // The result of this wait is not checked; the assertion on the next line fails with the
        // screen's texts if the amount is still there.
        AppStart.waitFor(() -> !texts(home).contains("-50.00"), 20000);
        assertFalse(texts(home).toString(), texts(home).contains("-50.00"));

        click(home, R.id.checkout_rewards_btn);
        type(home, R.id.rewards_number, "2065550100");
        click(home, R.id.apply_rewards);
        // The name in the message is the first name that register always sends.
        waitForText(home, "Thanks for being a Rewards member, Dana! You're earning points on this order.");
    }

    // ------------------------------------------------------------------ steps

    /** Opens the promo dialog from the summary and submits a code (and employee number). */
    static void enterDiscount(Activity home, String code, String employeeNumber) {
        // The dialog opened by this click becomes the latest dialog, so the code is typed into it.
        click(home, R.id.checkout_add_promo_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.discount_giftcard_code)).setText(code);
        ((TextView) d.findViewById(R.id.discount_employee_number)).setText(employeeNumber);
        d.findViewById(R.id.done_button).performClick();
        AppStart.settle(home);
    }

    /** A member's email at guest checkout opens sign-in there; the member's password signs in. */
    static void signInAtGuestCheckout(Activity home, String email) {
        // The password typed below is fixed, so callers register with the same string.
        type(home, R.id.guest_name, "Dana Rivera");
        type(home, R.id.guest_email, email);
        click(home, R.id.guest_next);
        type(home, R.id.password, "rack-pass-7");
        click(home, R.id.login_submit_button);
    }

    /**
     * POSTs a JSON member to the path "v3/member", appended straight to the server URL system
     * property, so that value has to end with a slash. The email and password are pasted into the
     * JSON text without escaping, so they must hold no quote or backslash. Any status other than
     * 200 fails the test.
     */
    static void register(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.SERVER_URL_PROPERTY) + "v3/member").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password
                    + "\",\"first_name\":\"Dana\",\"last_name\":\"Rivera\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Does nothing when there is no dialog or the latest one is already hidden.
     */
    static void dismissDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) d.dismiss();
    }

    /** Taps the nearest enclosing view that handles taps. */
    static void clickRow(Activity a, View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Here v is the first view, counting up from the given one, that has a click listener.
        v.performClick();
        AppStart.settle(a);
    }

    /**
     * Leaves the activity on the checkout screen that the cart's checkout button opens.
     */
    static Activity openCheckout() {
        Activity home = AppStart.launch(null);
        openTab(home, 3);
        click(home, R.id.cart_checkout_btn);
        return home;
    }

    /**
     * The summary shows these fields as "Ann Lee 1 Main St Seattle, WA 98101" once texts joins
     * their lines.
     */
    static void fillAddress(Activity a) {
        type(a, R.id.account_address_form_first_name, "Ann");
        type(a, R.id.account_address_form_last_name, "Lee");
        type(a, R.id.account_address_form_address_1, "1 Main St");
        type(a, R.id.account_address_form_city, "Seattle");
        type(a, R.id.account_address_form_state, "WA");
        type(a, R.id.account_address_form_postal, "98101");
        type(a, R.id.account_address_form_phone, "2065550123");
    }

    /** From the summary's "Ship to" to the address form and back, with the new address shown. */
    static void addShippingAddress(Activity home) {
        click(home, R.id.checkout_shipping_info);
        // The address list's add button only shows when the list comes first. Otherwise the form
        // is already open.
        if (!all(home, R.id.address_list_fab).isEmpty()) click(home, R.id.address_list_fab);
        fillAddress(home);
        click(home, R.id.account_address_submit_btn);
        waitForText(home, "Ann Lee 1 Main St Seattle, WA 98101");
        // Back returns to the summary, and find waits until its place-order button is shown.
        home.onBackPressed();
        AppStart.settle(home);
        find(home, R.id.checkout_place_order_btn);
    }

    static void addCard(Activity home, String expiry) {
        // The summary shows one of two billing entries; the other is tapped when
        // checkout_billing_info is not on screen.
        click(home, all(home, R.id.checkout_billing_info).isEmpty() ? R.id.cart_btn_billing : R.id.checkout_billing_info);
        if (!all(home, R.id.address_list_fab).isEmpty()) click(home, R.id.address_list_fab);
        Dialog sameAsShipping = ShadowDialog.getLatestDialog();
        // A dialog that offers the default shipping address is answered No, so the address fields
        // below are filled by hand.
        if (sameAsShipping != null && sameAsShipping.isShowing() && dialogTexts().toString().contains("default shipping address")) {
            sameAsShipping.findViewById(R.id.hldialog_btn_no).performClick();
        }
        // The last four digits, 1111, are what backToCheckoutWithCard and the refused-card check
        // look for.
        type(home, R.id.account_address_form_card_number, "4111111111111111");
        type(home, R.id.account_address_form_card_expiration, expiry);
        type(home, R.id.account_address_form_card_security_code, "123");
        fillAddress(home);
        // No wait happens here; callers wait for the card text or an error dialog.
        click(home, R.id.account_address_submit_btn);
    }

    static void backToCheckoutWithCard(Activity home) {
        assertTrue(texts(home) + "" + dialogTexts(),
                AppStart.waitFor(() -> texts(home).toString().contains("ending in 1111"), 20000));
        // Presses back at most three times, stopping as soon as the place-order button shows; find
        // then fails the test if it never does.
        for (int i = 0; i < 3 && all(home, R.id.checkout_place_order_btn).isEmpty(); i++) {
            home.onBackPressed();
            AppStart.settle(home);
        }
        find(home, R.id.checkout_place_order_btn);
    }

    /** Place order, confirm the card number the app asks for, and return the confirmation's text. */
    static String placeOrder(Activity home) {
        click(home, R.id.checkout_place_order_btn);
        Dialog verify = ShadowDialog.getLatestDialog();
        // A card check is answered only when the latest dialog shows and has a single input field.
        // Otherwise the order goes ahead without one.
        if (verify != null && verify.isShowing() && verify.findViewById(R.id.hldialog_single_input_text) != null) {
            ((TextView) verify.findViewById(R.id.hldialog_single_input_text)).setText("4111111111111111");
            verify.findViewById(R.id.hldialog_single_input_btn_yes).performClick();
        }
        assertTrue(texts(home) + "" + dialogTexts(), AppStart.waitFor(() -> confirmation(home) != null, 20000));
        AppStart.settle(home);
        return confirmation(home);
    }

    /**
     * Returns the first screen text that contains "has been placed", or null while none does.
     */
    static String confirmation(Activity a) {
        for (String t : texts(a)) if (t.contains("has been placed")) return t;
        return null;
    }

    /**
     * Each call launches its own activity on the product page. The cart is carried between
     * activities by the app and the server.
     */
    static void addToCart(String productLink, String size) {
        Activity a = AppStart.launch(productLink);
        View sizeButton = withText(a, R.id.product_attribute_button, size);
        assertNotNull("size " + size + " on " + texts(a), sizeButton);
        sizeButton.performClick();
        AppStart.settle(a);
        // The badge text is read before adding so the wait can see it change. The wait's result is
        // not checked, so the step returns after 20 seconds even if the text never changes.
        String before = badge(a);
        find(a, R.id.product_add_to_cart).performClick();
        AppStart.waitFor(() -> !badge(a).equals(before), 20000);
    }

    /**
     * Returns the toString of the list of texts, such as "[Home, Cart, 2]", not a single number.
     */
    static String badge(Activity a) {
        AHBottomNavigation tabs = a.findViewById(R.id.bottom_navigation);
        return AppStart.texts(tabs).toString();
    }

    static void openTab(Activity home, int index) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // Passing true runs the navigation's selection callback, which is what switches the
        // screen.
        tabs.setCurrentItem(index, true);
        AppStart.settle(home);
    }

    /** Opens the row's quantity list and picks the value, as a tap on the list entry does. */
    static void chooseQuantity(Activity a, String productName, String quantity) {
        MaterialSpinner spinner = row(a, productName).findViewById(R.id.cart_list_item_quantity);
        // Expanding builds the spinner's list, so its adapter can be searched.
        spinner.expand();
        ListView list = spinner.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(quantity)) {
                // Clicks through the list's own item handler with a freshly made row view, as a
                // tap would. If no entry matches, an AssertionError is thrown.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                AppStart.settle(a);
                return;
            }
        }
        throw new AssertionError("no quantity " + quantity);
    }

    /** The cart row that shows the product's name, scrolled into view. */
    static View row(Activity a, String productName) {
        // The RecyclerView only lays out the rows near the screen. Each position is scrolled to
        // and settled before the shown name views are searched.
        RecyclerView items = (RecyclerView) find(a, R.id.cart_items);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            AppStart.settle(a);
            for (View name : all(a, R.id.cart_list_item_name)) {
                if (((TextView) name).getText().toString().equals(productName)) {
                    View v = name;
                    while (v.getParent() != items) v = (View) v.getParent();
                    return v;
                }
            }
        }
        // Returns null when no row shows the name, even after every position has been scrolled to.
        return null;
    }

    // ------------------------------------------------------------------ screen helpers

    /** The screen's texts, each on one line. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        // Collapses each line break and the spaces around it into one space. For example, "Ann
        // Lee\n 1 Main St" becomes "Ann Lee 1 Main St".
        for (String t : AppStart.texts(a.getWindow().getDecorView())) out.add(t.replaceAll("\\s*\n\\s*", " "));
        return out;
    }

    /**
     * The text must equal a whole screen text, not just part of one.
     */
    static void waitForText(Activity a, String text) {
        assertTrue(text + " not in " + texts(a) + dialogTexts(),
                AppStart.waitFor(() -> texts(a).contains(text), 20000));
        AppStart.settle(a);
    }

    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty list when there is no dialog or the latest one is hidden.
        return d != null && d.isShowing() ? AppStart.texts(d.getWindow().getDecorView()) : new ArrayList<>();
    }

    /**
     * Depth-first search that keeps only the views that are shown with the given id, in tree
     * order.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    static List<View> all(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    /** The shown view with the id, once it is there. */
    static View find(Activity a, int id) {
        // Fails the test with the resource name and the current texts if no shown view has the id
        // within 20 seconds. Otherwise it returns the first one in tree order.
        assertTrue("no view " + a.getResources().getResourceEntryName(id) + " in " + texts(a) + dialogTexts(),
                AppStart.waitFor(() -> !all(a, id).isEmpty(), 20000));
        return all(a, id).get(0);
    }

    /**
     * Every shown view with the id is cast to TextView. The text is compared ignoring case, and
     * the result is null if no view matches within the wait.
     */
    static View withText(Activity a, int id, String text) {
        AppStart.waitFor(() -> {
            for (View v : all(a, id)) if (((TextView) v).getText().toString().equalsIgnoreCase(text)) return true;
            return false;
        }, 20000);
        for (View v : all(a, id)) if (((TextView) v).getText().toString().equalsIgnoreCase(text)) return v;
        return null;
    }

    static void click(Activity a, int id) {
        find(a, id).performClick();
        AppStart.settle(a);
    }

    /**
     * Sets the text directly without settling, so typing triggers no wait.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) find(a, id)).setText(text);
    }
}
