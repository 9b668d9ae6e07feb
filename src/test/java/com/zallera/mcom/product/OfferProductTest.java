/*
 * Tests the product page reached through an offer link, plus a unit check of OfferPrice. The
 * screen test saves the server's A/B config and replaces its variants so dualx is allowed. It then
 * launches the app twice, the second time with a product link, and picks a colour and size and
 * adds to the bag. A finally block writes the saved variants back, so the rest of the run sees the
 * old config. Helpers read the window's texts, the size buttons, the badge on a bottom tab and the
 * open dialogs through Robolectric.
 */
package com.zallera.mcom.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.model.offer.OfferPrice;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The product page on the offer path: with the A/B config's "dualx" variant allowed, a
 * product link (source "offer") loads the parent retailer's offer product and its metadata.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class OfferProductTest {

    /**
     * Path on the test server of the A/B config file the app fetches.
     */
    private static final String AB = "/mobile-apps/android/ab-to-client.txt";
    /**
     * Index of the bag tab in the bottom navigation.
     */
    private static final int CART_TAB = 3;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void offerProductSelectsColourAndSizeAndAddsToCart() throws Exception {
        // http answers "status body"; substring(4) drops a three-digit status and its space, so
        // "200 {...}" becomes "{...}".
        String saved = http("GET", AB, null).substring(4);
        // The dualx variant allows the range 0-99 and denies none.
        http("PUT", AB, "{\"variants\":{\"dualx\":{\"allow\":\"0-99\",\"deny\":\"\"}}}");
        try {
            // the second start reads the config the first one fetched
            AppStart.launch(null);
            // Launched with a product link, the app is expected to open straight on that product's
            // page.
            Activity home = AppStart.launch("https://www.store.example/s/n200101");
            List<String> page = texts(home);
            assertTrue(page.toString(), page.containsAll(List.of("Wool Blend Wrap Coat", "Harbor Lane", "$119.97", "NAVY", "XS", "M")));

            // beige is sold out in XS
            ViewGroup colours = home.findViewById(R.id.product_colors_container);
            // The second colour button is beige, as the BEIGE check after the click shows.
            colours.getChildAt(1).findViewById(R.id.product_attribute_button).performClick();
            AppStart.settle(home);
            assertTrue(texts(home).contains("BEIGE"));
            assertFalse(sizeButton(home, "XS").isEnabled());

            sizeButton(home, "M").performClick();
            AppStart.settle(home);
            home.findViewById(R.id.product_add_to_cart).performClick();
            AppStart.settle(home);
            assertTrue(dialogTexts().toString(), AppStart.waitFor(
                    () -> dialogTexts().contains("Wool Blend Wrap Coat (beige, M) was added to your bag."), 5000));
            // The one item added makes the bag tab's badge read 1.
            assertEquals("1", badge(home, CART_TAB));
        } finally {
            // Only the variants object of the saved config is put back, wrapped in a new object.
            http("PUT", AB, "{\"variants\":" + new com.google.gson.JsonParser().parse(saved)
                    .getAsJsonObject().get("variants") + "}");
        }
    }

    @Test
    public void offerPriceReadsNanosAsCents() {
        OfferPrice price = new OfferPrice();
        price.units = 19;
        price.nanos = 50000000;
        // Units 19 with nanos 50000000 must give 19.05.
        assertEquals(19.05, price.getDisplayPrice(), 1e-9);
        // a whole-unit price may come without nanos
        price.nanos = null;
        // With nanos null, only the units count.
        assertEquals(19.0, price.getDisplayPrice(), 1e-9);
    }

    private static RadioButton sizeButton(Activity home, String size) {
        ViewGroup sizes = home.findViewById(R.id.product_sizes_container);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            RadioButton button = sizes.getChildAt(i).findViewById(R.id.product_attribute_button);
            // Each child of the sizes container holds one attribute button, and the one whose
            // label equals size exactly is returned.
            if (button.getText().toString().equals(size)) {
                return button;
            }
        }
        throw new AssertionError("no size " + size + " in " + AppStart.texts(sizes));
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /** The count on a bottom tab, "" when none is shown. */
    private static String badge(Activity home, int tab) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        List<String> shown = AppStart.texts(tabs);
        // The badge text follows the tab's title in the list of texts, so [title, "1", next title]
        // gives "1"; when the next text is not all digits, or there is none, "" is returned.
        int at = shown.indexOf(tabs.getItem(tab).getTitle(home));
        String next = at + 1 < shown.size() ? shown.get(at + 1) : "";
        return next.matches("\\d+") ? next : "";
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // getShownDialogs can include dialogs already dismissed, so only those still showing are
        // read.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(AppStart.texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** "status body" of a request to the replacement server. */
    private static String http(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.SERVER_URL_PROPERTY)
                + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // transferTo copies the whole stream into memory.
            in.transferTo(bytes);
            return status + " " + new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
