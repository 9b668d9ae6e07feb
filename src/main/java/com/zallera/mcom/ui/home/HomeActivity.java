/*
 * Hosts the main bottom-navigation shell. Each bottom tab is a root fragment from getRootFragment,
 * switched by a FragNavController, and screens opened on top go onto the support FragmentManager
 * back stack. onCreate builds the bottom bar first because its result, isRack, is passed into the
 * navigation controller and decides which tab index the "rack" and "hl" titles map to. The
 * presenter is attached in onPostResume and detached in onPause, and while attached it calls back
 * into the HomeView methods here (feedback, badges, dialogs, tab switches). A deep link from the
 * launching or newest intent is stored and consumed once on the next onPostResume. The toolbar's
 * hamburger/up arrow is recomputed after every tab switch, fragment transaction and back-stack
 * change.
 */
package com.zallera.mcom.ui.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.ForceUpdateAnimation;
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig;
import com.zallera.mcom.data.nag.model.HLNotice;
import com.zallera.mcom.data.nag.model.HLNoticeButton;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.search.model.HLSearchItem;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.HLPromoCodeConfigHelper;
import com.zallera.mcom.ui.account.locked.ResetPasswordFragment;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.cart.CartFragment;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.mcom.ui.common.view.transition.HLViewTransitions;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.favorite.FavoriteFragment;
import com.zallera.mcom.ui.hlevent.EventListViewPagerFragment;
import com.zallera.mcom.ui.more.MoreFragment;
import com.zallera.mcom.ui.rkmms.RKMainFragment;
import com.zallera.mcom.ui.scanshop.ScanShopFragment;
import com.lapism.searchview.SearchView;
import com.ncapdevi.fragnav.FragNavController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity
    implements HomeContract.HomeView, FragmentManager.OnBackStackChangedListener, FragNavController.TransactionListener, FragNavController.RootFragmentListener,
    SunsetDialogListener {

    /**
     * Request code for the sign-in screen started when a non-member taps the favorites tab;
     * onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_LOGIN = 300;
    /**
     * Index of the last selected tab, compared with the newly tapped position to pick the slide
     * direction; going from 1 to 3 slides in from the right, from 3 to 1 from the left.
     */
    private int lastPosition = 0;
    /**
     * Page opened in the browser when the user answers yes in the gift card dialog.
     */
    private static final String giftCardUrl = "https://www.shopwell.example/promo/gift-card-info";
    /**
     * Updated in the bottom-bar listener; the old currentTab becomes prevTab, which
     * goToPreviousTab reads.
     */
    private int prevTab = 0;
    private int currentTab = 0;

    /**
     * These collaborators are read only from callbacks and lifecycle steps that run after the
     * component's inject call in onCreate; the search listeners are registered earlier, which is
     * why they check presenter for null.
     */
    HomePresenter presenter;
    DeeplinkRouter router;
    HLSearchAdapter searchAdapter;
    @BindView(R.id.main_content)
    ViewGroup content;
    @BindView(R.id.main_coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomBar;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.toolbar_progress)
    ProgressBar toolbarProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_tabs_container)
    FrameLayout tabContainer;

    /**
     * The indefinite offline snackbar; while it is on screen, showFeedback posts nothing so the
     * offline message is not covered.
     */
    private Snackbar connectionSnackbar;
    /**
     * Set by a successful favorites sign-in in onActivityResult and consumed once in onPostResume,
     * which then opens tab 2.
     */
    private boolean isLoginSuccessForFavorite;
    /**
     * Pending deep link; null when there is nothing to route.
     */
    String deeplink;
    PreferenceHelper preferenceHelper;
    /**
     * Toolbar navigation icon whose progress is animated between 0 (hamburger) and 1 (back arrow)
     * by updateActionBarState.
     */
    DrawerArrowDrawable drawerArrow;

    protected HLAnalyticsTracker tracker;
    /**
     * Keeps the promo bottom sheet to once per activity instance.
     */
    private boolean isShownNotificationPromo;

    /**
     * Container id shared by the FragNavController and the fragment transactions run here.
     */
    @Override protected int contentResourceId() {
        return R.id.main_content;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Must run before setupFragmentNavController, which takes isRack to build the tab roots.
        isRack = setupBottomBar();
        fragNavController = setupFragmentNavController(savedInstanceState);
        setupActionBar();
        setupSearchView();

        // Runs after the views and listeners are set up; those listeners touch presenter and
        // tracker only when the user acts.
        HLApplication.getAppComponent().viewComponent().inject(this);
        presenter.clearGuest();
        // Only stored here; routing happens in onPostResume so the fragment state is ready.
        deeplink = fetchDeeplink(getIntent());

        // Show notification
        showPromoNotification();
    }

    @Override public void onStart() {
        super.onStart();
        // Reloads the member on every start, so member-dependent state is refreshed after
        // returning from another screen.
        presenter.loadMember();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Attached in onPostResume instead of onResume, so presenter callbacks that commit
        // fragments run after the fragments have resumed.
        presenter.attachView(this);
        // After a favorites sign-in, the tab that was refused in the bottom-bar listener (index 2)
        // is opened now.
        if (isLoginSuccessForFavorite) {
            isLoginSuccessForFavorite = false;
            bottomBar.restoreBottomNavigation();
            fragNavController.switchTab(2);
            bottomBar.setCurrentItem(2, true);
        } else if (fragNavController.getCurrentStack() != null && fragNavController.getCurrentStack().empty()) {
            bottomBar.restoreBottomNavigation();
            bottomBar.setCurrentItem(0, true);
            fragNavController.switchTab(0);
        }
        updateActionBarState();
        // Pops every FragmentManager entry first so the link opens over a tab root; the loop
        // breaks on an exception because a failed pop would leave the count unchanged and loop
        // forever.
        if (deeplink != null && router != null) {
            while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                try {
                    getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception e) {
                    HLLog.e(e.getMessage());
                    break;
                }
            }
            // Links the router recognises are routed inside the app; all others go to the browser.
            if (router.isHandledByDeepLinkRouter(deeplink)) {
                router.handleUrl(deeplink, HomeActivity.this);
            } else {
                openBrowser(deeplink);
            }
            // Cleared so a later resume does not open the same link again.
            deeplink = null;
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Pairs with attachView in onPostResume, so the presenter never calls a paused view.
        presenter.detachView();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Same call as in onCreate, so guest state is reset at both ends of the activity's life.
        presenter.clearGuest();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only replaces the pending link; onPostResume, which follows, routes it.
        deeplink = fetchDeeplink(intent);
    }

    /**
     * Returns null when the "deepLink" extra is absent, the extras bundle is null or the value is
     * not a string.
     */
    private String fetchDeeplink(final Intent intent) {
        String deeplink = null;
        if (intent.hasExtra("deepLink")) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                deeplink = bundle.getString("deepLink", null);
            }
        }
        return deeplink;
    }

    @Override public void showFeedback(String message) {
        // Suppressed while the connection snackbar is showing, so a short message never replaces
        // the offline notice.
        if (connectionSnackbar == null || !connectionSnackbar.isShown()) {
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override public void showToolbarProgress(boolean show) {
        if (toolbarProgress != null) {
            toolbarProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps a title to a tab index. With isRack true, "rack" is 0 and "hl" is 1; with it false the
     * two swap. "Favorite", "cart" and "more" are fixed at 2, 3 and 4. Matching is case-sensitive,
     * and any other title goes to 0. When isRootView is set, the newly selected tab's stack is
     * cleared after the switch.
     */
    @Override
    public void switchTab(String title, boolean isRootView) {
        int index = 0;
        if ("rack".equals(title)) {
            index = !isRack ? 1 : 0;
        } else if ("hl".equals(title)) {
            index = isRack ? 1 : 0;
        } else if ("Favorite".equals(title)) {
            index = 2;
        } else if ("cart".equals(title)) {
            index = 3;
        } else if ("more".equals(title)) {
            index = 4;
        }
        fragNavController.switchTab(index);
        bottomBar.setCurrentItem(index, true);
        if (isRootView) {
            fragNavController.clearStack();
        }
    }

    @Override public void goToPreviousTab() {
        // Only the first two tabs can be returned to; a prevTab of 0 or 1 is kept, and 2, 3 or 4
        // becomes 0 (for example prevTab 3 → tab 0).
        int index = prevTab > 1 ? 0 : prevTab;
        fragNavController.switchTab(index);
        bottomBar.setCurrentItem(index, true);
    }

    @Override public void bottomBarState(boolean show) {
        if (show) {
            showBottomBar();
        } else {
            hideBottomBar();
        }
    }

    public void showLogin(int fromView, String email) {
        Intent intent = new Intent(this, SignInActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("view_type", fromView);
        startActivity(intent);
    }

    @Override public void updateCartCount(String count) {
        // Badge on the cart tab, index 3; the count string is shown as given.
        bottomBar.setNotification(count, 3);
    }

    @Override public void showSearchSuggestions(List<HLSearchItem> suggestionsList) {
        // Suggestions are dropped when setupSearchView found an adapter already on the view and
        // did not create its own.
        if (searchAdapter != null) {
            searchAdapter.setSuggestionsList(suggestionsList);
        }
    }

    @Override public void showSearch(SelectedCatalogFilters filters) {
        open(CatalogFragment.newInstance(filters, null, null));
    }

    @Override public void showError(String message) {
        // Error, nag and gift card dialogs share the inherited dialog field, so each new one
        // dismisses whatever is showing first.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new HLDialog(this).setMessage(message).setTitle("Error").setPositiveButton("OK", null);
        dialog.show();
    }

    @Override public void showResetPassword() {
        open(ResetPasswordFragment.newInstance());
    }

    public void showInStoreMessage() {
        // Same index that switchTab uses for the "rack" title.
        int rackTab = !isRack ? 1 : 0;
        // Runs only on that tab and only when its current fragment has a view, because the
        // shared-element banner is looked up inside that view. The pending transaction is executed
        // at once so the transition starts now.
        if (bottomBar.getCurrentItem() == rackTab && fragNavController.getCurrentFrag() != null && fragNavController.getCurrentFrag().getView() != null) {
            Fragment couponFragment = CouponFragment.newInstance();
            couponFragment.setSharedElementEnterTransition(HLViewTransitions.textResizeTransition());
            open(couponFragment, fragNavController.getCurrentFrag().getView().findViewById(R.id.coupon_banner_savings_msg_txt), "coupon");
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override public void showNag(HLNotice notice) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Each button is added only when it has a label. Tapping it opens the button's link with
        // ACTION_VIEW, and a bad link or a missing handler is logged instead of crashing.
        dialog = new HLDialog(this).setTitleBar(notice.title).setMessage(notice.message);
        if (notice.positiveButton != null && notice.positiveButton.label != null) {
            dialog.setPositiveButton(notice.positiveButton.label, v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notice.positiveButton.link)));
                } catch (Exception e) {
                    HLLog.e(e, "NAG POSITIVE");
                }
            });
        }
        if (notice.negativeButton != null && notice.negativeButton.label != null) {
            dialog.setNegativeButton(notice.negativeButton.label, v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notice.negativeButton.link)));
                } catch (Exception e) {
                    HLLog.e(e, "NAG NEGATIVE");
                }
            });
        }
        dialog.show();
    }

    @Override public void hideConnectionMessage() {
        // Also nulls the field, so the next showConnectionMessage builds a fresh snackbar.
        if (connectionSnackbar != null) {
            connectionSnackbar.dismiss();
            connectionSnackbar = null;
        }
    }

    @Override public void showConnectionMessage(String message) {
        // A second call while the snackbar is shown does nothing, so its first message stays. The
        // swipe behaviour is replaced on the first global layout because the snackbar's
        // CoordinatorLayout params exist only once it is attached; the listener removes itself so
        // this runs once.
        if (connectionSnackbar == null || !connectionSnackbar.isShown()) {
            connectionSnackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
            connectionSnackbar.show();
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) connectionSnackbar.getView();
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    ViewGroup.LayoutParams params = layout.getLayoutParams();
                    if (params instanceof CoordinatorLayout.LayoutParams) {
                        ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisabledSwipeBehavior());
                        layout.setLayoutParams(params);
                    }
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Refuses every swipe, so the offline snackbar leaves only through hideConnectionMessage.
     */
    public class DisabledSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        @Override public boolean canSwipeDismissView(View child) {
            return false;
        }
    }

    @Override public void updateFavoriteCount(long itemCount) {
        // A count of 0 sets an empty string, which clears the favorites badge on index 2; 5 shows
        // "5".
        bottomBar.setNotification(itemCount == 0 ? "" : String.valueOf(itemCount), 2);
    }

    /**
     * The adapter and listeners are installed only when the SearchView has no adapter yet.
     */
    private void setupSearchView() {
        if (searchView != null) {
            searchView.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));
            searchView.setTextSize(14F);
            if (searchView.getAdapter() == null) {
                searchAdapter = new HLSearchAdapter(this);
                searchAdapter.addOnItemClickListener((item, position) -> {
                    if (presenter != null) {
                        String label;
                        // Event suggestions open the catalog for that event directly; plain
                        // suggestions go through the presenter as a search on the title.
                        if (item.isEvent()) {
                            CatalogFragment fragment = CatalogFragment.newInstance(item.event);
                            open(fragment);
                            label = item.event.title;
                        } else {
                            presenter.selectSearch(item.title);
                            label = item.title;
                        }
                        // Suggestion positions map to analytics actions: 0 is an event selection,
                        // 2 a recent search, any other position (for example 1) an autosuggestion.
                        String event =
                            position == 0 ? HLAnalyticsTracker.EventAction.EVENT_SELECTION.name().toLowerCase() : position == 2 ?
                                HLAnalyticsTracker.EventAction.RECENT_SELECTION.name().toLowerCase() :
                                HLAnalyticsTracker.EventAction.AUTOSUGGESTION.name().toLowerCase();
                        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(), label, event, null);
                        searchView.close(false);
                    }
                });
                searchView.setAdapter(searchAdapter);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override public boolean onQueryTextSubmit(String query) {
                        if (presenter != null) {
                            // Lower-cases and strips spaces before matching, so "Gift Card"
                            // becomes "giftcard" and opens the gift card dialog instead of a
                            // search. The submitted event is tracked in both cases.
                            String normalized = query.toLowerCase().replaceAll(" ", "");
                            if (normalized.contains("egif") || normalized.contains("gift")) {
                                showGiftCardDialog(query);
                            } else {
                                presenter.selectSearch(query);
                            }
                            Map<String, String> nielsenAttrs = new HashMap<>();
                            nielsenAttrs.put("search_keyword", query);
                            tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(), query,
                                HLAnalyticsTracker.EventAction.SEARCH_SUBMITTED.name().toLowerCase(), nielsenAttrs);

                        }
                        // Closes the search view even when presenter is still null and nothing
                        // else was done.
                        searchView.close(false);
                        return true;
                    }

                    @Override public boolean onQueryTextChange(String newText) {
                        if (presenter != null) {
                            presenter.searchSuggestion(newText);
                        }
                        // Returns false so the SearchView keeps its default handling of text
                        // changes.
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Yes opens the external gift card page; No carries on with the original query as a normal
     * search.
     */
    private void showGiftCardDialog(String query) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new HLDialog(this);
        dialog.setTitle("Are you looking to purchase a Shopwell gift card?").setMessage("You will be navigated to a dedicated website for gift card purchases")
            .setPositiveButton("Yes", v -> openBrowser(giftCardUrl)).setNegativeButton("No", v -> presenter.selectSearch(query)).show();

    }

    /**
     * Styles the bar and installs the tab listener, then reports whether the first menu item is
     * titled "Rack", case-insensitively; that result becomes isRack.
     */
    protected boolean setupBottomBar() {
        bottomBar.setForceTitlesDisplay(true);
        bottomBar.setAccentColor(Color.parseColor("#0c97bc"));
        bottomBar.setInactiveColor(Color.parseColor("#464546"));
        bottomBar.setNotificationBackgroundColor(Color.parseColor("#0C97BC"));
        bottomBar.setBehaviorTranslationEnabled(false);
        AHBottomNavigationAdapter navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.bottombar_menu);
        navigationAdapter.setupWithBottomNavigation(bottomBar);
        bottomBar.setOnTabSelectedListener((position, wasSelected) -> {
            boolean onHLTab = false;
            boolean onFavouritesTab = false;
            // favorites require sign-in for non members
            if (position == 2 && preferenceHelper.getMember() == null) {
                Intent intent = new Intent(this, SignInActivity.class);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
                return false;
            }
            // Tapping the selected tab again clears that tab's stack; for the event-list and
            // favorites tabs, the root is also replaced with a fresh fragment after the switch
            // below.
            if (wasSelected) {
                fragNavController.clearStack();
                if ("ZalleRa".equalsIgnoreCase(bottomBar.getItem(position).getTitle(HomeActivity.this))) {
                    onHLTab = true;
                } else if ("Favorite".equalsIgnoreCase(bottomBar.getItem(position).getTitle(HomeActivity.this))) {
                    onFavouritesTab = true;
                }
            }
            // Compares against lastPosition before it is updated, so the slide direction reflects
            // where the user came from.
            fragNavController.switchTab(position, position > lastPosition ? FragNavUtils.slideInRightOption() : FragNavUtils.slideInLeftOption());
            // prevTab must take the old currentTab before currentTab is overwritten.
            prevTab = currentTab;
            currentTab = position;
            lastPosition = currentTab;
            if (onHLTab) {
                fragNavController.replaceFragment(EventListViewPagerFragment.newInstance(), FragNavUtils.fadeOption());
            } else if (onFavouritesTab) {
                fragNavController.replaceFragment(FavoriteFragment.newInstance(), FragNavUtils.fadeOption());
            }
            updateActionBarState();
            return true;
        });
        return "Rack".equalsIgnoreCase(bottomBar.getItem(0).getTitle(HomeActivity.this));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in from the favorites tab sets the flag; a cancel leaves the bar
        // on the earlier tab.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            isLoginSuccessForFavorite = true;
        }
    }

    private FragNavController setupFragmentNavController(Bundle savedInstanceState) {
        // Passes this activity as both the root-fragment source and the transaction listener, so
        // getRootFragment builds the tabs and onFragmentTransaction refreshes the toolbar.
        return FragNavUtils.getFragNavController(savedInstanceState, isRack, getSupportFragmentManager(), contentResourceId(), this, this);
    }

    protected void setupActionBar() {
        drawerArrow = new DrawerArrowDrawable(this);
        toolbar.setNavigationIcon(drawerArrow);
        setSupportActionBar(toolbar);
        // Makes every FragmentManager back-stack change call updateActionBarState via
        // onBackStackChanged.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItemSearch = menu.findItem(R.id.action_search);
        if (menuItemSearch != null) {
            // Search and scan are hidden while the bottom bar's tag is "hide"; a null tag counts
            // as visible. hideBottomBar and showBottomBar invalidate the menu so this is re-run.
            boolean visible = bottomBar.getTag() == null || !bottomBar.getTag().equals("hide");
            menuItemSearch.setVisible(visible);
        }
        MenuItem menuItemScan = menu.findItem(R.id.action_scan);
        if (menuItemScan != null) {
            boolean visible = bottomBar.getTag() == null || !bottomBar.getTag().equals("hide");
            menuItemScan.setVisible(visible);
        }
        return true;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar navigation icon acts as back whenever updateActionBarState has
                // enabled it.
                navigationBackPressed();
                return true;
            case R.id.action_scan:
                open(ScanShopFragment.newInstance());
                return true;
            case R.id.action_search:
                searchView.open(true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void hideBottomBar() {
        // The view tag makes this idempotent; repeated calls do nothing until showBottomBar sets
        // "show".
        if (bottomBar.getTag() == null || !bottomBar.getTag().equals("hide")) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            params.bottomMargin = DeviceUtils.convertDpToPixel(0);
            bottomBar.hideBottomNavigation();
            bottomBar.setTag("hide");
            // Collapses the tab submenu with the bar and invalidates the menu so search and scan
            // disappear.
            clearSubmenu();
            ActivityCompat.invalidateOptionsMenu(HomeActivity.this);
        }
    }

    private void showBottomBar() {
        // Restores the content's bottom margin to 56 dp in pixels; the params object is changed in
        // place, not set again.
        if (bottomBar.getTag() == null || !bottomBar.getTag().equals("show")) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            bottomBar.restoreBottomNavigation();
            bottomBar.setTag("show");
            params.bottomMargin = DeviceUtils.convertDpToPixel(56);
            ActivityCompat.invalidateOptionsMenu(HomeActivity.this);
        }
    }

    protected void clearSubmenu() {
        if (tabContainer == null) {
            return;
        }
        // Animates the container height from its measured height to 0 over 250 ms, writing each
        // value into its layout params. The child views are removed at once, when the animation
        // starts.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(tabContainer.getMeasuredHeight(), 0);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            int animVal = (Integer) valueAnimator1.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = tabContainer.getLayoutParams();
            layoutParams.height = animVal;
            tabContainer.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(250);
        valueAnimator.start();
        tabContainer.removeAllViews();
    }

    @SuppressWarnings("unused") private void openPseudoRoot(Fragment fragment) {
        popAllDrawerFragments();
        getSupportActionBar().setTitle("");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(contentResourceId(), fragment, TAG_CURRENT_VIEW);
        fragmentTransaction.addToBackStack(TAG_PSEUDO_FRAGMENT);
        fragmentTransaction.commit();
        if (drawerArrow.getProgress() > 0) {
            ObjectAnimator.ofFloat(drawerArrow, "progress", 0).start();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
    }

    private void popAllDrawerFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            if (fragmentManager.getBackStackEntryAt(i) != null && TAG_PSEUDO_FRAGMENT.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    private void navigationBackPressed() {
        // goBack comes from the base activity; the keyboard is hidden afterwards so it does not
        // stay over the previous screen.
        goBack();
        hideKeyboard();
    }

    private void updateActionBarState() {
        // A count of 1 still counts as no back stack. A tab root with zero or one FragmentManager
        // entries shows the hamburger with up disabled; anything deeper animates to the arrow and
        // enables up.
        boolean hasBackStack = getSupportFragmentManager().getBackStackEntryCount() > 1;
        if (fragNavController.isRootFragment() && !hasBackStack) {
            ObjectAnimator.ofFloat(drawerArrow, "progress", 0).start();
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        } else {
            ObjectAnimator.ofFloat(drawerArrow, "progress", 1).start();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override public void onBackPressed() {
        // Order matters: FragmentManager entries are popped first, then the activity closes only
        // at a tab root, otherwise the current tab's stack is popped. A failed pop is only logged,
        // so the press is consumed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception e) {
                HLLog.e(e.getMessage());
            }
        } else if (fragNavController.isRootFragment()) {
            super.onBackPressed();
        } else {
            fragNavController.popFragment();
            hideKeyboard();
        }
    }

    @Override public void onBackStackChanged() {
        updateActionBarState();
    }

    @Override public Fragment getRootFragment(int index) {
        // Chooses the root fragment by the menu title at that index, compared case-insensitively,
        // so it follows the menu's order rather than fixed indices; an unknown title throws.
        String title = bottomBar.getItem(index).getTitle(HomeActivity.this);
        if ("ZalleRa".equalsIgnoreCase(title)) {
            return EventListViewPagerFragment.newInstance();
        }
        if ("Rack".equalsIgnoreCase(title)) {
            return RKMainFragment.newInstance();
        }
        if ("Favorite".equalsIgnoreCase(title)) {
            return FavoriteFragment.newInstance();
        }
        if ("More".equalsIgnoreCase(title)) {
            return MoreFragment.newInstance();
        }
        if (!"Cart".equalsIgnoreCase(title)) {
            throw new IllegalStateException("Need to send an index that we know");
        }
        return CartFragment.newInstance();
    }

    @Override public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        updateActionBarState();
    }

    @Override public void onTabTransaction(Fragment fragment, int i) {

    }

    public void removeTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }

    public void setSearchQuery(String title, boolean clear) {
        searchView.setQuery(title, clear);
    }

    /**
     * Show Notification
     */
    private void showPromoNotification() {
        HLPromoCodeConfig promoConfig;

        if (preferenceHelper.getStringValue(PreferenceHelper.SUNSET_ANIMATION_IMAGES) != null) {
            ForceUpdateAnimation animation = new ForceUpdateAnimation();
            animation.imageArray = Arrays.asList(preferenceHelper.getStringValue(PreferenceHelper.SUNSET_ANIMATION_IMAGES).split(","));
            animation.title = preferenceHelper.getStringValue(PreferenceHelper.SUNSET_ANIMATION_TITLE);
            animation.body = preferenceHelper.getStringValue(PreferenceHelper.SUNSET_ANIMATION_BODY);
            animation.ctaButton = preferenceHelper.getStringValue(PreferenceHelper.SUNSET_ANIMATION_BTN);
            new HLSunsetForceUpdate(animation, this).show(getSupportFragmentManager(), "force_update");
            tracker.sendView("hl_migration_force_update_modal",
                HLAnalyticsTracker.PageType.HOMEPAGE, getTrackingAttributes());
        } else if ((promoConfig = HLPromoCodeConfigHelper.getPromoCodeConfig(true)) != null && !isShownNotificationPromo && promoConfig.isValid()) {
            isShownNotificationPromo = true;
            new HLBottomSheetDialog(this).setTitle(promoConfig.mainPagePromoTitle).setSubTitle(promoConfig.mainPagePromoSubtitle)
                .setButton(getString(R.string.start_shopping_promo), null).show();
        } else {
            promoConfig = HLPromoCodeConfigHelper.getPromoCodeConfig(false);
            if (promoConfig != null && promoConfig.isValid()) {
                new HLSunsetEventDialog(promoConfig, this).show(getSupportFragmentManager(), "event");
                tracker.sendView("hl_migration_modal", HLAnalyticsTracker.PageType.HOMEPAGE,
                    getTrackingAttributes());
            }
        }
    }

    @Override
    public void onDismiss() {
        // The migration dialog callbacks all send an HL_MIGRATION click event with member
        // attributes; they differ only in label and action.
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.HL_MIGRATION.name().toLowerCase(),
            HLAnalyticsTracker.EventLabel.MODAL.name().toLowerCase(),
            HLAnalyticsTracker.EventAction.MAYBE_LATER.name().toLowerCase(),
            getTrackingAttributes());
    }

    @Override
    public void onClose() {
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.HL_MIGRATION.name().toLowerCase(),
            HLAnalyticsTracker.EventLabel.MODAL.name().toLowerCase(),
            HLAnalyticsTracker.EventAction.CLOSE.name().toLowerCase(),
            getTrackingAttributes());
    }

    @Override
    public void onAccept(String storeURL) {
        // Opens the store URL passed by the dialog before tracking the download action.
        openPlayStore(storeURL);
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.HL_MIGRATION.name().toLowerCase(),
            HLAnalyticsTracker.EventLabel.MODAL.name().toLowerCase(),
            HLAnalyticsTracker.EventAction.DOWNLOAD.name().toLowerCase(),
            getTrackingAttributes());
    }

    @Override
    public void onForceUpdateAccept() {
        // Opens a fixed market URI instead of one supplied by the dialog.
        openPlayStore("market://details?id=com.nordstrom.rack.app");
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.HL_MIGRATION.name().toLowerCase(),
                HLAnalyticsTracker.EventLabel.FORCE_UPDATE_MODAL.name().toLowerCase(),
                HLAnalyticsTracker.EventAction.DOWNLOAD.name().toLowerCase(),
                getTrackingAttributes());
    }

    @Override
    public void onCloseForceUpdate() {
        // Closing the force-update modal finishes the activity, so it cannot be used without
        // updating.
        finish();
    }

    private Map<String, String> getTrackingAttributes() {
        // member_id is whatever PreferenceHelper returns, which may be null for guests.
        Map<String, String> attrs = new HashMap<>();
        attrs.put("member_id", preferenceHelper.getMemberId());
        return attrs;
    }


}
