/*
 * Shows the member's scanned-product history in one of two modes. In the standalone mode it is a
 * "Scan History" page; opened with the favorite flag, it adds buttons that open the scanner or
 * return to the previous tab. The list adapter is created in onCreate and attached in
 * onCreateView. The injected presenter is attached and asked to reload on every resume, and
 * detached on every pause. The presenter calls back showItems, showEmptyItems or showProduct,
 * which switch visibility between the list, the empty state and the second scan button, or log an
 * analytics event and open a product page.
 */
package com.zallera.mcom.ui.scanshop.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.databinding.FragmentScanShopHistoryBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.HLViewBindingRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.scanshop.ScanShopContract;
import com.zallera.mcom.ui.scanshop.ScanShopFragment;

import java.util.HashMap;
import java.util.List;

public class ScanShopHistoryFragment extends BaseFragment implements ScanShopContract.HistoryView {

    ScanShopHistoryPresenter presenter;
    private HLViewBindingRecyclerViewAdapter adapter;
    private FragmentScanShopHistoryBinding binder;
    private boolean isFromFavorite;

    public ScanShopHistoryFragment() {
    }

    /**
     * The flag travels in the arguments bundle under "isFromFavorite", so it is still there when
     * the fragment is recreated. onCreateView reads it back with the same key.
     */
    public static ScanShopHistoryFragment newInstance(boolean fromFavorite) {
        final ScanShopHistoryFragment scanShopHistoryFragment = new ScanShopHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromFavorite", fromFavorite);
        scanShopHistoryFragment.setArguments(bundle);
        return scanShopHistoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_shop_history, container, false);
        final Bundle bundle = getArguments();
        // Without arguments the flag keeps its default of false, which gives the standalone
        // layout.
        if (bundle != null) {
            isFromFavorite = bundle.getBoolean("isFromFavorite");
        }

        // Standalone mode sets the title and hides all three buttons. Favorite mode shows the
        // shopping button and the first scan button, while btnScan1 keeps its layout visibility
        // until showItems or showEmptyItems changes it.
        if (!isFromFavorite) {

            initView("Scan History");
            binder.goToShoppingBtn.setVisibility(View.GONE);
            binder.btnScan.setVisibility(View.GONE);
            binder.btnScan1.setVisibility(View.GONE);
        } else {
            binder.goToShoppingBtn.setVisibility(View.VISIBLE);
            binder.btnScan.setVisibility(View.VISIBLE);
            // Both scan buttons open a fresh scanner screen, and do nothing when no navigation
            // listener is set.
            binder.btnScan.setOnClickListener(v -> {
                if (navigationListener != null) {
                    final ScanShopFragment scanShopFragment = ScanShopFragment.newInstance();
                    navigationListener.open(scanShopFragment);
                }
            });

            binder.btnScan1.setOnClickListener(v -> {
                if (navigationListener != null) {
                    final ScanShopFragment scanShopFragment = ScanShopFragment.newInstance();
                    navigationListener.open(scanShopFragment);
                }
            });

            binder.goToShoppingBtn.setOnClickListener(this::goToShopping);
        }
        // The adapter already exists here because onCreate runs before onCreateView. It starts
        // empty and is filled later by showItems.
        binder.scanShopHistoryContainer.setAdapter(adapter);
        binder.scanShopHistoryContainer.setLayoutManager(new LinearLayoutManager(getContext()));

        return binder.getRoot();
    }

    public void goToShopping(View v) {
        if (navigationListener != null) navigationListener.goToPreviousTab();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created once per fragment instance, so a rebuilt view is reattached to the same adapter.
        adapter = new HLViewBindingRecyclerViewAdapter();

        // Opens login when no member is stored, but the screen still finishes creating.
        if (PreferenceHelper.getInstance().getMember() == null) {
            showLogin();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu on every preparation leaves this screen with no option items.
        menu.clear();
    }

    @Override
    protected void initializeComponent() {
        // Fills the tracker and presenter fields; the lifecycle methods skip the presenter while
        // it is still null.
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "ScanShopHistory");

        // Attaching before loadItems matters because the presenter drops results while no view is
        // attached. Reloading on each resume picks up records added since the last load.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.loadItems();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null) {
            // Detaching also clears the presenter's subscriptions, so pending loads do not call
            // back into a paused screen.
            presenter.detachView();
        }
    }

    @Override
    public void showItems(final List<HLRecyclerCell> items) {
        binder.scanShopHistoryContainer.setVisibility(View.VISIBLE);
        // Only favorite mode shows the second scan button next to a non-empty list.
        if (isFromFavorite) {
            binder.btnScan1.setVisibility(View.VISIBLE);
        }
        binder.scanShopHistoryEmpty.setVisibility(View.GONE);
        adapter.updateItems(items);
    }

    @Override
    public void showProduct(HLProduct product) {
        if (tracker != null) {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("event_label", "scan_history_product");
            // For example, SCAN_AND_BUY is sent as "scan_and_buy".
            eventData.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
            eventData.put("product_id", product.styleId);
            // A null clearance value is reported as "false".
            eventData.put("isClearance", (product.clearance != null && product.clearance) ? "true" : "false");
            eventData.put("price", product.formattedSalePrice());
            tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, eventData);
        }
        if (navigationListener != null) {
            navigationListener.open(ProductFragment.newInstance(product));
        }
    }

    /**
     * Called when the presenter maps an empty history. It hides both the list and the second scan
     * button.
     */
    @Override public void showEmptyItems() {
        binder.scanShopHistoryContainer.setVisibility(View.GONE);
        binder.btnScan1.setVisibility(View.GONE);
        binder.scanShopHistoryEmpty.setVisibility(View.VISIBLE);
    }

    public void sendEvent(HLAnalyticsTracker.EventName eventName, HashMap<String, String> eventData) {

    }

}
