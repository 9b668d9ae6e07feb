/*
 * Renders the cart as a list with a subtotal, credits and a checkout bar, with its views bound
 * from the layout and its presenter and preference helper supplied by dependency injection. On
 * each resume it attaches itself to the presenter, asks it to load the cart and wires the list
 * adapter to it. On each pause it detaches and releases the adapter's listeners, so presenter
 * callbacks reach only a resumed fragment. A favorite request from a signed-out user is held in
 * fields while sign-in runs, then replayed if sign-in returns OK.
 */
package com.zallera.mcom.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.checkout.CheckoutFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CartFragment extends BaseFragment implements CartContract.CartView {

    /**
     * Request code that marks a sign-in result as coming from a favorite attempt; onActivityResult
     * checks it before replaying the stored favorite.
     */
    private static final int CART_SIGNIN_EVENT_REQCODE = 303;

    @Inject
    CartPresenter presenter;

    @Inject
    PreferenceHelper preferenceHelper;

    @BindView(R.id.cart_empty_state)
    RelativeLayout emptyCartMessage;

    @BindView(R.id.cart_items)
    RecyclerView cartItemsView;

    @BindView(R.id.cart_checkout_info)
    RelativeLayout cartCheckoutInfo;

    @BindView(R.id.cart_subtotal)
    TextView cartSubtotal;

    @BindView(R.id.cart_credits)
    TextView cartCredits;

    CartRecyclerViewAdapter adapter;

    @BindView(R.id.cart_checkout_btn)
    Button checkoutBtn;

    /**
     * Holds the last checkout visibility pushed by the presenter; onPrepareOptionsMenu reads it to
     * show or hide the checkout menu action.
     */
    boolean showCheckOut;
    //for not loggedin case
    private int favoritePosition;
    private String favoriteSize;
    private String favoriteColor;
    private String favoriteSytleId;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    /**
     * Injection from the view component always runs; a second injection from the member component
     * runs only when that component is non-null.
     */
    @Override protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
        MemberComponent memberComponent = HLApplication.getMemberComponent();
        if (memberComponent != null) {
            memberComponent.inject(this);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The adapter is created once per fragment instance, before any view exists, so
        // onCreateView only reattaches the same adapter when the view is recreated.
        adapter = new CartRecyclerViewAdapter(Glide.with(getContext()));
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        (getActivity()).getMenuInflater().inflate(R.menu.menu_cart, menu);
    }

    @Override public void onPrepareOptionsMenu(final Menu menu) {
        hideSearchNScanAction(menu);

        MenuItem checkoutItem = menu.findItem(R.id.action_check_out);
        // If the inflated menu has no checkout item, nothing is shown or hidden.
        if (checkoutItem != null) {
            checkoutItem.setVisible(showCheckOut);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item selection
        switch (item.getItemId()) {
            case R.id.action_check_out:
                showCheckout();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        butterKnifeBinding(view);
        initView("Cart");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.onSaveInstanceState();
        cartItemsView.setLayoutManager(layoutManager);
        cartItemsView.setAdapter(adapter);
        return view;
    }

    @Override protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(true);
        }
    }

    private void parseViewTracking() {
        viewTracking("cart", HLAnalyticsTracker.PageType.CART, null);
    }

    @Override public void onPause() {
        super.onPause();

        if (presenter != null) {
            // Detaching clears the presenter's view reference and releases its cart and favorite
            // subscriptions, so no updates arrive while the fragment is paused.
            presenter.detachView();
        }
        if (adapter != null) {
            adapter.releaseListeners();
        }
    }

    @Override public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "Cart");
        if (presenter != null) {
            // Attach must come before loadCart, because the subscribers that loadCart adds call
            // the view without checking it for null.
            presenter.attachView(this);
            presenter.loadCart();

            // The adapter forwards item actions to the presenter; onPause releases this listener
            // again.
            adapter.setListener(presenter);

            parseViewTracking();
        }

        clearSubmenu();
    }

    @Override public void showCartItems(final List<CartItem> items, final boolean cartHold) {
        // A null or empty list shows the empty-state message instead of the list; the adapter is
        // still updated in both cases, even with null.
        if (items != null && items.size() > 0) {
            emptyCartMessage.setVisibility(View.GONE);
            cartItemsView.setVisibility(View.VISIBLE);
        } else {
            emptyCartMessage.setVisibility(View.VISIBLE);
            cartItemsView.setVisibility(View.GONE);
        }
        adapter.updateCartItems(items);
    }

    @Override public void showEmptyCart() {
        // Unlike showCartItems with an empty list, this also hides the checkout bar.
        cartItemsView.setVisibility(View.GONE);
        cartCheckoutInfo.setVisibility(View.GONE);

        emptyCartMessage.setVisibility(View.VISIBLE);
    }

    @Override public void showCheckoutOption(final boolean needToShowCheckOut) {
        cartCheckoutInfo.setVisibility(needToShowCheckOut ? View.VISIBLE : View.GONE);
        // The flag is stored before invalidating, so onPrepareOptionsMenu sees the new value when
        // the menu is rebuilt.
        showCheckOut = needToShowCheckOut;
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override public void showSubtotal(final String subtotal) {
        // The subtotal string resource is a format string that takes the already formatted price.
        cartSubtotal.setText(String.format(getString(R.string.cart_subtotal), subtotal));
    }

    @Override public void showCredits(final String creditPrice) {
        cartCredits.setText(String.format(getString(R.string.cart_credits), creditPrice));
    }

    /**
     * Reached from both the checkout button and the checkout menu action; each call opens a new
     * checkout screen.
     */
    @OnClick(R.id.cart_checkout_btn) public void showCheckout() {
        CheckoutFragment newInstance = CheckoutFragment.newInstance();
        navigationListener.open(newInstance);
    }

    @Override public void showProduct(final ProductFragment newInstance) {
        navigationListener.open(newInstance);
    }

    @Override public void parseCartEventTracking(final HLAnalyticsTracker.EventName eventName, final CartItem item) {
        tracker.sendCartItemEvent(eventName, item);
    }

    @Override public void showFavorites(final HashMap<String, Long> favoriteMap) {
        adapter.showFavorites(favoriteMap);
    }


    @Override public void addFavorite(String styleId, String libidoColorId, int isAlsoFav, String isSingleSize) {
        // A signed-in member goes straight to the presenter's API call. Otherwise the four
        // arguments are saved in fields and the sign-in screen is started for a result.
        if (preferenceHelper.getMember() != null) {

            presenter.addFavoriteApi(styleId, libidoColorId, isAlsoFav, isSingleSize);
        } else {
            Intent toSignIn = new Intent(getContext(), SignInActivity.class);
            favoriteSytleId = styleId;
            favoriteColor = libidoColorId;
            favoritePosition = isAlsoFav;
            favoriteSize = isSingleSize;
            startActivityForResult(toSignIn, CART_SIGNIN_EVENT_REQCODE);
        }
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in started by addFavorite replays the stored favorite; a
        // cancelled sign-in drops it.
        if (requestCode == CART_SIGNIN_EVENT_REQCODE && resultCode == Activity.RESULT_OK) {
            presenter.addFavoriteApi(favoriteSytleId, favoriteColor, favoritePosition, favoriteSize);
        }
    }
}
