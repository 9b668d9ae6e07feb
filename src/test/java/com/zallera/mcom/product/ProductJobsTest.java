/*
 * Robolectric tests that reach product pages the way a user does and check colour and size choice,
 * add to bag, the image viewer, the size chart, fit prediction, favorites and reviews. openProduct
 * taps an event on the first tab, then a product in its catalog. tap, type and the row finders act
 * on live views, and tap settles the app after each click. badge and dialogTexts read results that
 * show outside the page. One test creates a member over HTTP and signs in through the More tab;
 * the others run signed out against the server the class starts once.
 */
package com.zallera.mcom.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.product.ProductImageViewPagerActivity;
import com.zallera.mcom.ui.product.ProductSizeChartFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * The product page and its reviews, reached as a user reaches them: events tab, an
 * event, its catalog, a product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class ProductJobsTest {

    /**
     * Bottom-navigation indices of the favorites, bag and More tabs, used with badge and
     * setCurrentItem.
     */
    private static final int FAVORITE_TAB = 2;
    private static final int CART_TAB = 3;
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
    public void productPageSelectsColourAndSizeAndAddsToCart() {
        // Each test launches the app from its start and opens the product through the events list.
        Activity home = AppStart.launch(null);
        openProduct(home, "Winter Coats & Knits", "Wool Blend Wrap Coat");
        List<String> page = texts(home);
        // The page must show the name, the price, the first colour NAVY, sizes XS and M, and "(2)"
        // all at once; order is not checked.
        assertTrue(page.toString(), page.containsAll(List.of("Wool Blend Wrap Coat", "$119.97", "NAVY", "XS", "M", "(2)")));
        // a recommendation of the same division
        assertTrue(page.toString(), page.contains("Summit Peak"));

        // beige is sold out in XS
        ViewGroup colours = home.findViewById(R.id.product_colors_container);
        // Child 1 is the second colour; its BEIGE label confirms which one it is.
        colours.getChildAt(1).findViewById(R.id.product_attribute_button).performClick();
        AppStart.settle(home);
        assertTrue(texts(home).contains("BEIGE"));
        // With beige chosen, XS is disabled while M stays enabled.
        assertFalse(sizeButton(home, "XS").isEnabled());
        assertTrue(sizeButton(home, "M").isEnabled());

        sizeButton(home, "M").performClick();
        AppStart.settle(home);
        tap(home, R.id.product_add_to_cart);
        // the server's message about the add
        assertTrue(AppStart.waitFor(() -> dialogTexts().contains("Wool Blend Wrap Coat (beige, M) was added to your bag."), 5000));
        // After the single add the bag badge reads 1; with nothing in the bag, badge returns "".
        assertEquals("1", badge(home, CART_TAB));

        // the image opens the full-screen viewer with the colour's images
        ViewPager pager = home.findViewById(R.id.product_image_pager);
        // Clicking the first pager page starts the viewer; the intent it starts is taken from
        // Robolectric instead of running.
        pager.getChildAt(0).performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The first image URL contains /beige/, so the viewer follows the colour that was picked.
        assertTrue(viewer.getStringArrayListExtra("image_urls").get(0).contains("/beige/"));
        // The viewer is then built from that intent, and its pager must hold one page per URL
        // passed.
        Activity zoom = Robolectric.buildActivity(ProductImageViewPagerActivity.class, viewer).setup().get();
        assertEquals(viewer.getStringArrayListExtra("image_urls").size(),
                ((ViewPager) zoom.findViewById(R.id.product_imagezoom_pager)).getAdapter().getCount());

        tap(home, R.id.product_size_chart_link);
        // The size chart shows as a fragment tagged with its class's simple name.
        assertNotNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(ProductSizeChartFragment.class.getSimpleName()));
    }

    @Test
    public void addToCartWithNoSizePickedAsksForOne() {
        Activity home = AppStart.launch(null);
        openProduct(home, "Winter Coats & Knits", "Quilted Puffer Vest");
        // No colour or size was picked on the vest before the add.
        tap(home, R.id.product_add_to_cart);
        assertTrue(texts(home).toString(), waitForText(home, "Please select color and size first."));
        // "" means no number shows on the bag tab, so nothing was added.
        assertEquals("", badge(home, CART_TAB));
    }

    @Test
    public void memberSeesFitPredictionAndKeepsAFavorite() throws Exception {
        // Eight characters of a random UUID make the email new on each run.
        String email = "p" + UUID.randomUUID().toString().substring(0, 8) + "@shopper.example";
        // The member is created over HTTP before launch, then signed in through the app's own
        // screen.
        newMember(email, "Vest-2024");
        Activity home = AppStart.launch(null);
        signIn(home, email, "Vest-2024");

        openProduct(home, "Winter Coats & Knits", "Quilted Puffer Vest");
        View fit = home.findViewById(R.id.product_fit_predictor_container);
        // The fit prediction appears later than the page, so the test waits up to five seconds for
        // it to become visible.
        assertTrue(AppStart.waitFor(() -> fit.getVisibility() == View.VISIBLE, 5000));
        String predicted = ((TextView) home.findViewById(R.id.product_fit_predictor_size)).getText().toString();
        // Any of the four sizes passes; the exact prediction is not fixed, and a failure prints
        // it.
        assertTrue(predicted, List.of("S", "M", "L", "XL").contains(predicted));
        // no reviews yet
        assertTrue(texts(home).contains(home.getString(R.string.be_the_first_to_review)));

        // The favorites badge is empty before the heart is tapped and must read 1 within five
        // seconds after.
        assertEquals("", badge(home, FAVORITE_TAB));
        tap(home, R.id.icon_favorite);
        assertTrue(AppStart.waitFor(() -> "1".equals(badge(home, FAVORITE_TAB)), 5000));
    }

    @Test
    public void reviewWrittenIsReadBack() {
        Activity home = AppStart.launch(null);
        openProduct(home, "Winter Coats & Knits", "Cable Knit Crewneck Sweater");
        tap(home, R.id.reviews_container);
        // The sweater starts with one review, "Nice but thin" by knitpicker, checked below.
        assertTrue(texts(home).toString(), texts(home).contains("1 Reviews"));
        View seeded = rowWithText(home.findViewById(R.id.reviews_recycler), "Nice but thin", home);
        assertTrue(AppStart.texts(seeded).contains("- knitpicker -"));

        tap(home, R.id.write_review_button);
        ((RatingBar) home.findViewById(R.id.overall_rating_bar)).setRating(4);
        ((RatingBar) home.findViewById(R.id.quality_rating_bar)).setRating(5);
        type(home, R.id.review_content, "Soft and warm, the cable knit keeps its shape after a wash.");
        type(home, R.id.nickname, "cabler");
        type(home, R.id.email, "cabler@shopper.example");
        ((CheckBox) home.findViewById(R.id.submit_review_terms_checkbox)).setChecked(true);

        // the harmless mistake: the title left empty keeps the form open and sends nothing
        tap(home, R.id.submit_button);
        assertFalse(texts(home).contains("Thank you for your review!"));
        // "Share your thoughts" is expected on the form, which is still open.
        assertTrue(texts(home).contains("Share your thoughts"));

        type(home, R.id.review_title, "Holds its shape");
        tap(home, R.id.submit_button);
        // waitForText allows up to eight seconds for the thanks to appear after the send.
        assertTrue(texts(home).toString(), waitForText(home, "Thank you for your review!"));

        tap(home, R.id.continue_shopping_button);
        // Back on the product page the count reads (2): the first review plus this one.
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Cable Knit Crewneck Sweater", "(2)")));
        tap(home, R.id.reviews_container);
        assertTrue(texts(home).toString(), texts(home).contains("2 Reviews"));
        View row = rowWithText(home.findViewById(R.id.reviews_recycler), "Holds its shape", home);
        assertTrue(AppStart.texts(row).contains("- cabler -"));

        // one review, on its own page, opened by a finger's tap on its row
        tapRow(home.findViewById(R.id.reviews_recycler), row, home);
        // The new review is number 1 of 2, so it is listed before the first review.
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Review 1 Of 2",
                "Soft and warm, the cable knit keeps its shape after a wash.")));

        // the device turns: the review and the list under it stay
        home = AppStart.recreated(home);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Review 1 Of 2",
                "Soft and warm, the cable knit keeps its shape after a wash.")));
        // Back from the single review returns to the list, which still shows both reviews.
        home.onBackPressed();
        AppStart.settle(home);
        assertTrue(texts(home).toString(), texts(home).contains("2 Reviews"));
    }

    @Test
    public void reviewFormTellsWhatIsWrong() {
        Activity home = AppStart.launch(null);
        openProduct(home, "Winter Coats & Knits", "Wool Blend Wrap Coat");
        tap(home, R.id.reviews_container);
        tap(home, R.id.write_review_button);
        ((RatingBar) home.findViewById(R.id.overall_rating_bar)).setRating(3);
        // Each text field is filled but fails its check, and the quality rating and terms box are
        // left untouched.
        type(home, R.id.review_title, "Short");
        type(home, R.id.review_content, "Too short to say much.");
        type(home, R.id.nickname, "abc");
        type(home, R.id.email, "not-an-email");

        tap(home, R.id.submit_button);
        // the quality rating and the terms are missing, and each text check says what is wrong
        assertEquals(Color.RED, ((TextView) home.findViewById(R.id.quality_required)).getCurrentTextColor());
        // The text checks report through dialogs, and all three are read after the one tap.
        List<String> dialogs = dialogTexts();
        // "Too short to say much." is 22 characters, under the 50 asked; "abc" is 3, under 4;
        // "not-an-email" has no @.
        assertTrue(dialogs.toString(), dialogs.containsAll(List.of(
                "Please make your review at least 50 characters to submit.",
                "Your nickname is too short. It should be at least 4 characters long.",
                "Please write a valid email address.")));
        assertFalse(texts(home).contains("Thank you for your review!"));
    }

    // ---------------------------------------------------------------- what a user does

    private static void openProduct(Activity home, String event, String product) {
        // The event row may show a square or a wide hero image; whichever one is visible is
        // clicked to open the catalog.
        View row = rowWithText(home.findViewById(R.id.list), event, home);
        View image = row.findViewById(R.id.event_hero_square_image);
        if (image.getVisibility() != View.VISIBLE) {
            image = row.findViewById(R.id.event_hero_image);
        }
        image.performClick();
        AppStart.settle(home);
        // Then the product's row in the catalog grid opens its page.
        rowWithText(home.findViewById(R.id.catalog_product_grid), product, home).performClick();
        AppStart.settle(home);
    }

    private static View rowWithText(RecyclerView list, String text, Activity activity) {
        // Scrolls position by position and checks every child attached at that time, so the match
        // can be any attached row, not only position i.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.settle(activity);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (AppStart.texts(list.getChildAt(c)).contains(text)) {
                    return list.getChildAt(c);
                }
            }
        }
        // Reached after all positions; the message lists the texts of the rows attached at the
        // end.
        throw new AssertionError("no \"" + text + "\" in " + AppStart.texts(list));
    }

    /** A tap as a finger makes it: down, then up, at the middle of the row, sent through the list. */
    private static void tapRow(RecyclerView list, View row, Activity activity) {
        // The row's centre in the list's own coordinates, since getLeft and getTop are relative to
        // the parent list.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share the down time, and the up comes 100 ms later, well under the
        // long-press delay.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.settle(activity);
    }

    private static RadioButton sizeButton(Activity home, String size) {
        ViewGroup sizes = home.findViewById(R.id.product_sizes_container);
        for (int i = 0; i < sizes.getChildCount(); i++) {
            RadioButton button = sizes.getChildAt(i).findViewById(R.id.product_attribute_button);
            if (button.getText().toString().equals(size)) {
                return button;
            }
        }
        throw new AssertionError("no size " + size);
    }

    private static void signIn(Activity home, String email, String password) {
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(MORE_TAB, true);
        AppStart.settle(home);
        // Sign-in starts from the More tab's login button, and the intent it starts is run by
        // hand.
        tap(home, R.id.more_login_button);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        AppStart.settle(signIn);
        type(signIn, R.id.email, email);
        type(signIn, R.id.password, password);
        tap(signIn, R.id.login_submit_button);
        // No wait is made here: the sign-in screen must already be finishing once the submit tap
        // has settled.
        assertTrue(signIn.isFinishing());
        // home is resumed directly, as on return from sign-in, and the first tab is then selected
        // so openProduct finds the event list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(0, true);
        AppStart.settle(home);
    }

    private static void tap(Activity activity, int id) {
        // Clicks, then settles, so checks after a tap run once the app has settled.
        activity.findViewById(id).performClick();
        AppStart.settle(activity);
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    private static boolean waitForText(Activity activity, String text) {
        // Polls for up to eight seconds for the text anywhere in the activity's window.
        return AppStart.waitFor(() -> texts(activity).contains(text), 8000);
    }

    /** The count on a bottom tab, "" when none is shown. */
    private static String badge(Activity home, int tab) {
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        List<String> shown = AppStart.texts(tabs);
        String title = tabs.getItem(tab).getTitle(home);
        // The badge is the text right after the tab's title when it is all digits, so [title, "1",
        // ...] gives "1"; anything else gives "".
        int at = shown.indexOf(title);
        String next = at + 1 < shown.size() ? shown.get(at + 1) : "";
        return next.matches("\\d+") ? next : "";
    }

    /** The texts of every dialog open now. */
    private static List<String> dialogTexts() {
        List<String> out = new java.util.ArrayList<>();
        // The isShowing check skips dialogs already dismissed.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(AppStart.texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** A member of the server's own, made over HTTP. */
    private static void newMember(String email, String password) throws Exception {
        // The base URL is taken to end with "/", since "v3/member" is appended without one.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.SERVER_URL_PROPERTY) + "v3/member").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The body carries the same fields ServerApi.register sends: email, password,
            // first_name and last_name.
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password
                    + "\",\"first_name\":\"Robin\",\"last_name\":\"Park\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test before the app is launched.
        assertEquals(200, c.getResponseCode());
    }
}
