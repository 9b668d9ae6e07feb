/*
 * Shows the member's order history in a paged RecyclerView and opens order details when a row is
 * picked. The presenter is injected through the member component. When no component exists, login
 * is shown instead and presenter stays null, which the lifecycle, scroll and selection paths
 * check. onResume attaches the view and, on a first visit, starts a load; onPause detaches it and
 * drops the adapter listeners. Scrolling to within ten rows of the end asks the presenter for
 * more, and the loading flag holds off further page requests until showOrderHistory delivers a
 * list.
 */
package com.zallera.mcom.ui.account.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.OrderHistoryHeaderMessage;
import com.zallera.mcom.data.order.model.OrderHistoryItem;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryFragment extends BaseFragment implements OrdersContract.HistoryView, OrderHistoryRecyclerViewAdapter.OrderHistoryListener {

	/**
	 * Set before load or loadMore is requested and cleared only in showOrderHistory; while it is
	 * set, scrolling requests no further pages.
	 */
	private Boolean loading = false;
	private OrderHistoryRecyclerViewAdapter adapter;
	/**
	 * Index of the order last picked through onSelectOrderNew. Zero makes onResume do a full load
	 * instead of restoring scroll, so picking the first order (index 0) also leads to a full
	 * reload.
	 */
	private Integer scrollToPosition = 0;
	/**
	 * Hold the latest per-scroll offsets dx and dy from onScrolled, not an absolute position;
	 * showOrder copies them into the New fields.
	 */
	private int scrollViewPositionX = 0;
	private int scrollViewPositionY = 0;
	private int scrollViewPositionXNew = 0;
	private int scrollViewPositionYNew = 0;
	/**
	 * Scratch values refreshed on every onScrolled call for the load-more check.
	 */
	private int totalItemCount;
	private int pastVisibleItems;
	private int visibleItemCount;
	private int preDownload;
	@BindView(R.id.order_empty_state)
    HLCustomTextView emptyOrderMessage;
	@BindView(R.id.list)
	RecyclerView recyclerView;

	@Inject
	OrderHistoryPresenter presenter;

	public static OrderHistoryFragment newInstance() {
		return new OrderHistoryFragment();
	}

	@Override
	protected void initializeComponent() {
		MemberComponent component = HLApplication.getMemberComponent();
		if (component != null) {
			component.inject(this);
		} else {
			showLogin();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHasOptionsMenu(true);
		// Created once per fragment instance, so the adapter and its rows outlive view recreation
		// and are attached again in onCreateView.
		adapter = new OrderHistoryRecyclerViewAdapter(new ArrayList<OrderHistoryItem>(), Glide.with(getActivity()), true, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_list, container, false);

		butterKnifeBinding(view);
		initView("Orders");

		Context context = view.getContext();
		final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);



				scrollViewPositionX = dx;
				scrollViewPositionY = dy;

				visibleItemCount = layoutManager.getChildCount();
				totalItemCount = adapter.getItemCount();
				pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
				preDownload = 10;

				// Example: 8 rows on screen, first visible at index 35 and 50 items in the adapter
				// gives 8 + 35 + 10 = 53 >= 50, so the next page is requested.
				if (!loading && presenter != null) {
					//Load more items
					if ( (visibleItemCount + pastVisibleItems + preDownload) >= totalItemCount) {
						loading = true;
						presenter.loadMore();
					}
				}
			}

		});

		return view;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Removes whatever items the host added, so this screen shows an empty options menu even
		// though setHasOptionsMenu was turned on.
		menu.clear();
	}

    private void parseViewTracking() {
        viewTracking("orders", HLAnalyticsTracker.PageType.ACCOUNT, null);
	}

	@Override
	public void onResume() {
		super.onResume();
        if (presenter != null) {
			// Zero means nothing was picked yet, so a full load runs with view tracking. Otherwise
			// the user is coming back from details: the adapter contents are kept and the list is
			// scrolled back to the picked order.
			if (scrollToPosition == 0) {
				presenter.attachView(this);
				loading = true;
				presenter.load();
				parseViewTracking();
			} else {
				presenter.attachView(this);
				// scrollToPosition is the order's index; the header is row 0.
				recyclerView.scrollToPosition(scrollToPosition + 1);
			}
        }
        if (adapter != null) {
			// Set again on every resume because onPause removes it.
			adapter.setListener(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
        if (presenter != null) {
            // Stops presenter callbacks into this fragment while it is paused.
            presenter.detachView();
        }
		if (adapter != null) {
			adapter.removeListeners();
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnFragmentNavigationListener) {
			navigationListener = (OnFragmentNavigationListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void showOrderHistory(List<OrderHistoryItem> orders) {
        // A null or empty list shows the empty-state message, but the list is still handed to the
        // adapter.
        emptyOrderMessage.setVisibility(orders != null && !orders.isEmpty() ? View.GONE : View.VISIBLE);
		adapter.updateOrderHistory(orders);

		// Lets the next scroll near the end request another page.
		loading = false;
	}

	public void showOrder(Integer orderId) {
		// Keeps the last scroll values from before the details screen opens.
		scrollViewPositionXNew = scrollViewPositionX;
		scrollViewPositionYNew = scrollViewPositionY;
		OrderDetailsFragment orderDetailsFragment = OrderDetailsFragment.newInstance(orderId);
		// navigationListener is assigned in onAttach when the host implements
		// OnFragmentNavigationListener.
		navigationListener.open(orderDetailsFragment);
	}

    @Override
    public void showCustomerUpdateMessage(OrderHistoryHeaderMessage orderHistoryHeaderMessage) {
        adapter.updateHeaderMessage(orderHistoryHeaderMessage);
    }

	/**
	 * Unlike onSelectOrderNew, this leaves scrollToPosition unchanged, so returning from details
	 * restores whatever index was stored last.
	 */
	public void onSelectOrder(Integer orderId) {
		if (presenter != null) {
			showOrder(orderId);
		}
	}

	@Override
	public void onSelectOrderNew(Integer orderId, Integer position) {
		if (presenter != null) {
			scrollToPosition = position;
			showOrder(orderId);
		}
	}

	@Override
	public void onHeaderClick(String links, String params) {
		openBrowser(params);
	}
}
