/*
 * Shows a grid of popular catalog products when a barcode scan finds no match, and lets the
 * shopper open a product or favorite one from that grid. On resume the fragment attaches itself to
 * the injected ScanshopNoResultsPresenter and asks it to load items. The presenter answers through
 * showCatalogItems and showFavorites, which fill the CatalogRecyclerViewAdapter. On pause the
 * fragment detaches and releases the adapter's delegate, so presenter and view are linked only
 * between onResume and onPause. The presenter is also the adapter's delegate, and its
 * selectProduct and addOrRemoveFavorite forward to showProduct and addOrRemoveFavorite here. A
 * signed-out shopper's favorite tap opens sign-in first, and onActivityResult then finishes the
 * add.
 */
package com.zallera.mcom.ui.scanshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.databinding.FragmentScanShopNoResultsBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.catalog.CatalogRecyclerViewAdapter;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ScanShopNoResultsFragment extends BaseFragment implements ScanShopContract.NoResultsCatalogView {

    public static final String KEY_SEARCH_FILTERS = "search_filters";

    @Inject
    ScanshopNoResultsPresenter presenter;
    @Inject
    PreferenceHelper preferenceHelper;

    private CatalogRecyclerViewAdapter adapter;
    /**
     * Package-private grid view. It is set in onCreateView, and onDestroyView clears its adapter.
     */
    RecyclerView catalogProductGrid;
    /**
     * Product whose favorite tap had to wait for sign-in; onActivityResult reads it to add the
     * favorite once the shopper comes back signed in.
     */
    private HLProduct productItem;
    /**
     * Grid position of that pending product, stored together with it.
     */
    private int selectedProductPosition;

    public ScanShopNoResultsFragment() {
        // Required empty public constructor
    }

    public static ScanShopNoResultsFragment newInstance() {
        return new ScanShopNoResultsFragment();
    }

    @Override
    protected void initializeComponent() {
        // Dagger fills presenter, preferenceHelper and the base class's tracker through
        // ScanShopNoResultsFragment_MembersInjector.
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment, not once per view, so the same adapter and its
        // loaded items are reattached when the view is rebuilt after onDestroyView.
        adapter = new CatalogRecyclerViewAdapter(Glide.with(getActivity()), true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        com.zallera.mcom.databinding.FragmentScanShopNoResultsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_shop_no_results, container, false);
        catalogProductGrid = binding.scanshopNoResultsProductGrid;
        initView("");

        // Set here for the first display. onPause releases the delegate, so onResume sets it
        // again.
        adapter.updateDelegate(presenter);
        adapter.setIsMostPopular(true);
        Context context = binding.getRoot().getContext();
        final int columns = getResources().getInteger(R.integer.catalog_grid_column_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columns);
        // Position 0 spans every column and fills a whole row, while each other item takes one
        // column; with a column count of 2, items 1 and 2 share the row below item 0.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 0) {
                    return columns;
                } else {
                    return 1;
                }

            }
        });
        catalogProductGrid.setLayoutManager(gridLayoutManager);
        catalogProductGrid.setAdapter(adapter);

        return binding.getRoot();
    }
    private void parseViewTracking() {
        viewTracking("no_results", HLAnalyticsTracker.PageType.SCAN_AND_BUY, null);
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives this view, so it is detached here and the RecyclerView lets go of
        // it and of its item views.
        catalogProductGrid.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching means presenter callbacks are dropped while paused, because its subscribers
        // check for a null view.
        if(presenter != null) {
            presenter.detachView();
        }
        adapter.releaseDelegate();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(presenter != null) {
            HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "ScanShopNoResults");
            presenter.attachView(this);
            // Runs again on every resume, starting a fresh search and new subscriptions after
            // detachView cleared the previous ones.
            presenter.loadCatalogItems();

            if (adapter != null) {
                adapter.updateDelegate(presenter);
                adapter.setIsMostPopular(true);
            }
        } else {
            // Without an injected presenter the screen cannot load anything, so it navigates back
            // and skips page tracking.
            navigationListener.goBack();
            return;
        }
        parseViewTracking();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the host only when the host implements it; showProduct checks
        // it for null before navigating.
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void showCatalogItems(List<HLProduct> items) {
        adapter.updateCatalog(items);
    }


    public void sendEvent(HLAnalyticsTracker.EventName eventName, HashMap<String, String> values) {
        tracker.sendEvent(eventName, values);
    }

    @Override
    public void addOrRemoveFavorite(HLProduct productItem, int selectedItemPosition, long favoriteId) {
        // With no signed-in member, the product is kept and sign-in is opened with request code
        // 200. Otherwise a nonzero favoriteId is an existing favorite's id and is removed, and 0
        // means not yet a favorite, so it is added.
        if(preferenceHelper.getMember() == null) {
            this.productItem = productItem;
            this.selectedProductPosition = selectedItemPosition;
            startActivityForResult(new Intent(getActivity(), SignInActivity.class), 200);
        } else {
            if (favoriteId != 0) {
                presenter.deleteFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName, favoriteId);
            } else {
                presenter.addFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from request 200 continues. It always adds the pending product
        // rather than toggling it.
        if(requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (productItem != null) {
                presenter.addFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName);

            }
        }
    }

    @Override
    public void showFavorites(HashMap<String, Long> favoritesMap) {
        // Keys are lower-cased "styleId_color" strings mapped to favorite ids, built by the
        // presenter's FavoriteSubscriber.
        adapter.updateFavorites(favoritesMap);
    }

    public void addFavoriteSuccess(Result result) {
        adapter.addFavoriteSuccess(result);
    }

    @Override
    public void showProduct(HLProduct product, View v, int position) {
        // With no navigation listener, nothing is tracked and no product opens.
        if(navigationListener != null){
            // Store-mode event with label "popular_items", action "scan_and_buy" (the enum name
            // lower-cased), the style id and the default color's sale price formatted by
            // HLStringFormatter.
            HashMap<String, String> romeEventValues = new HashMap<>();
            romeEventValues.put("event_label", "popular_items");
            romeEventValues.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
            romeEventValues.put("product_id", product.styleId);
            romeEventValues.put("price", HLStringFormatter.formatPrice(product.defaultSalePrice(product.defaultColorName), ""));
            tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, romeEventValues);

            // Click event in category "search" with the grid position as its label and action
            // "click_position".
            tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(), String.valueOf(position), HLAnalyticsTracker.EventAction.CLICK_POSITION.name().toLowerCase(), null);
            ProductFragment productFragment = ProductFragment.newInstance(product);
            navigationListener.open(productFragment);
        }
    }
}
