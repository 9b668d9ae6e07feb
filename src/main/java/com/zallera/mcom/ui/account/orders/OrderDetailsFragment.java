/*
 * Shows one order's details: the shipping address, the payment method, the price lines and the
 * items, which are split into main, cancelled and delivered lists. newInstance stores the order id
 * in the arguments, and onCreate reads it back. onResume attaches this view to the injected
 * presenter and asks it to load that order. The presenter then calls the show* methods with text
 * that is already formatted. onPause detaches the presenter, releases the three item adapters and
 * clears the list views, so each resume loads and builds everything again.
 */
package com.zallera.mcom.ui.account.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.order.model.OrderItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.reviews.WriteReviewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailsFragment extends BaseFragment implements OrdersContract.DetailView, OrderItemsAdapter.OnClickTrackingListener {

    /**
     * Bundle key for the order id; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_ORDER_ID = "order_id";

    @BindView(R.id.order_detail_items_holder)
    HLCustomNoScrollListView itemsListView;

    @BindView(R.id.cancel_items_holder)
    HLCustomNoScrollListView cancelItemsListView;

    @BindView(R.id.delivered_items_holder)
    HLCustomNoScrollListView deliveredItemsListView;

    @BindView(R.id.order_item_label)
    HLCustomTextView orderItemLabel;

    @BindView(R.id.order_item_layout)
    LinearLayout orderItemLayout;

    @BindView(R.id.order_item_sub_label)
    HLCustomTextView orderItemSubLabel;

    @BindView(R.id.cancel_item_label)
    HLCustomTextView cancelItemLabel;

    @BindView(R.id.cancel_item_layout)
    LinearLayout cancelItemLayout;

    @BindView(R.id.cancel_item_layout_copy)
    LinearLayout cancelItemLayout_copy;

    @BindView(R.id.cancel_item_sub_label)
    HLCustomTextView cancelItemSubLabel;

    @BindView(R.id.delivered_item_label)
    HLCustomTextView deliveredItemLabel;

    @BindView(R.id.delivered_item_layout)
    LinearLayout deliveredItemLayout;

    @BindView(R.id.order_shipping_name)
    HLCustomTextView orderShippingName;

    @BindView(R.id.order_shipping_street)
    HLCustomTextView orderShippingStreet;

    @BindView(R.id.order_shipping_location)
    HLCustomTextView orderShippingLocation;

    @BindView(R.id.order_phone_number)
    HLCustomTextView orderPhoneNumber;

    @BindView(R.id.order_payment_method)
    HLCustomTextView orderPaymentMethod;

    @BindView(R.id.order_payment_method_icon)
    ImageView orderPaymentMethodIcon;

    @BindView(R.id.order_subtotal)
    HLCustomTextView orderSubtotal;

    @BindView(R.id.order_sales_tax)
    HLCustomTextView orderSalesTax;

    @BindView(R.id.international_surcharge)
    HLCustomTextView orderInternationalSurcharge;

    @BindView(R.id.international_surcharge_LL)
    LinearLayout internationalSurchargeContainer;

    @BindView(R.id.order_shipping)
    HLCustomTextView orderShipping;

    @BindView(R.id.order_discount_container)
    LinearLayout orderDiscountContainer;

    @BindView(R.id.order_discount)
    HLCustomTextView orderDiscount;

    @BindView(R.id.order_gift_card_container)
    LinearLayout orderGiftCardContainer;

    @BindView(R.id.order_gift_card)
    HLCustomTextView orderGiftCard;

    @BindView(R.id.order_credits_container)
    LinearLayout orderCreditsContainer;

    @BindView(R.id.order_credits)
    HLCustomTextView orderCredits;

    @BindView(R.id.order_total)
    HLCustomTextView orderTotal;

    /**
     * The item adapters are kept in fields so onCreateView can hand the presenter back to them
     * after the view is rebuilt, and onPause can remove their listeners.
     */
    private OrderItemsAdapter adapter;
    private OrderItemsAdapter cancelItemsAdapter;
    private OrderItemsAdapter deliveredItemsAdapter;
    private Integer orderId;

    /**
     * Assigned directly by OrderDetailsFragment_MembersInjector.injectPresenter; it stays null if
     * no member component was available, and then onResume and onPause skip all presenter work.
     */
    OrderDetailsPresenter presenter;

    public OrderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the id in the arguments Bundle rather than a field lets it survive the framework
     * recreating the fragment, because arguments are restored with it.
     */
    public static OrderDetailsFragment newInstance(Integer order_id) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, order_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        // If the application has no member component, injection is skipped and presenter stays
        // null.
        MemberComponent memberComponent = HLApplication.getMemberComponent();
        if (memberComponent != null) {
            memberComponent.inject(this);
        }
    }

    private void parseViewTracking() {
        viewTracking("order_details", HLAnalyticsTracker.PageType.ACCOUNT,
                null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // attachView must come before loadOrderDetails, because the presenter ignores a load
        // request while it has no view; the page-view analytics also fire only when a presenter
        // exists.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.loadOrderDetails(this.orderId);
            parseViewTracking();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching unsubscribes any load still in flight, so no show* callback reaches the paused
        // fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        // Each adapter has its listeners removed and its list view is emptied; the next resume
        // builds fresh adapters once the reloaded order arrives.
        if (adapter != null) {
            adapter.removeListeners();
        }
        itemsListView.setAdapter(null);

        if (cancelItemsAdapter != null) {
            cancelItemsAdapter.removeListeners();
        }
        cancelItemsListView.setAdapter(null);

        if (deliveredItemsAdapter != null) {
            deliveredItemsAdapter.removeListeners();
        }
        deliveredItemsListView.setAdapter(null);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 if the key is missing, so a fragment built without newInstance asks for
        // order 0.
        if (getArguments() != null) {
            this.orderId = getArguments().getInt(ARG_ORDER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        butterKnifeBinding(view);
        initView("Order Details");

        // Adapters created for an earlier view survive on this fragment, so they are handed the
        // current presenter again after a new layout is inflated.
        if (this.adapter != null) {
            this.adapter.updateDelegate(presenter);
        }

        if (this.cancelItemsAdapter != null) {
            this.cancelItemsAdapter.updateDelegate(presenter);
        }

        if (this.deliveredItemsAdapter != null) {
            this.deliveredItemsAdapter.updateDelegate(presenter);
        }
        return view;
    }

    @Override
    public void showName(String name) {
        orderShippingName.setText(name);
    }

    @Override
    public void showAddress(String address) {
        orderShippingStreet.setText(address);
    }

    @Override
    public void showLocation(String location) {
        orderShippingLocation.setText(location);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        orderPhoneNumber.setText(phoneNumber);
    }

    @Override
    public void showPaymentMethod(String label, String method) {
        // The icon comes from the card type string, while the text shows the separate label.
        orderPaymentMethodIcon.setImageResource(ImageHelper.getCardTypeDrawable(method));
        orderPaymentMethod.setText(label);
    }

    @Override
    public void showSubtotal(String subtotal) {
        orderSubtotal.setText(subtotal);
    }

    @Override
    public void showSalesTax(String salesTax) {
        orderSalesTax.setText(salesTax);
    }

    @Override
    public void showInternationalSurcharge(String surcharge) {
        // The optional rows for surcharge, discount, gift card and credits are made visible only
        // by these methods, and nothing here hides them again, so a row shows only when the
        // presenter reports that amount.
        this.internationalSurchargeContainer.setVisibility(View.VISIBLE);
        orderInternationalSurcharge.setText(surcharge);
    }

    @Override
    public void showDiscount(String discount) {
        this.orderDiscountContainer.setVisibility(View.VISIBLE);
        orderDiscount.setText(discount);
    }

    @Override
    public void showShipping(String shipping) {
        orderShipping.setText(shipping);
    }

    @Override
    public void showGiftCard(String giftCard) {
        this.orderGiftCardContainer.setVisibility(View.VISIBLE);
        orderGiftCard.setText(giftCard);
    }

    @Override
    public void showCredits(String credits) {
        this.orderCreditsContainer.setVisibility(View.VISIBLE);
        orderCredits.setText(credits);
    }

    @Override
    public void showTotal(String total) {
        orderTotal.setText(total);
    }

    /**
     * Single-list variant: it fills only the main list and does not touch the visibility of any
     * list or heading.
     */
    public void showOrderItems(ArrayList<OrderItem> items) {
        adapter = new OrderItemsAdapter(getView().getContext(), R.layout.order_detail_list_item,
                items, Glide.with(getContext()));

        adapter.setTrackingLinkListener(this);
        adapter.updateDelegate(presenter);
        itemsListView.setAdapter(adapter);
    }

    @Override
    public void showOrderItems(HashMap<String, List<OrderItem>> items) {

        // The map must hold all three keys, because each list is dereferenced below without a null
        // check.
        List<OrderItem> orderItems = items.get("order");
        List<OrderItem> cancelItems = items.get("cancel");
        List<OrderItem> deliveredItems = items.get("delivered");
        adapter = new OrderItemsAdapter(getView().getContext(), R.layout.order_detail_list_item,
                orderItems, Glide.with(getContext()));

        adapter.setTrackingLinkListener(this);
        adapter.updateDelegate(presenter);
        itemsListView.setAdapter(adapter);

        // A section whose list is empty has both its list view and its heading layout set to GONE.
        itemsListView.setVisibility(orderItems.isEmpty() ? View.GONE : View.VISIBLE);

        orderItemLayout.setVisibility(orderItems.isEmpty() ? View.GONE : View.VISIBLE);
        cancelItemsAdapter = new OrderItemsAdapter(getView().getContext(), R.layout.order_detail_list_item,
                cancelItems, Glide.with(getContext()));

        cancelItemsAdapter.setTrackingLinkListener(this);
        cancelItemsAdapter.updateDelegate(presenter);
        cancelItemsListView.setAdapter(cancelItemsAdapter);

        cancelItemsListView.setVisibility(cancelItems.isEmpty() ? View.GONE : View.VISIBLE);

        cancelItemLayout.setVisibility(cancelItems.isEmpty() ? View.GONE : View.VISIBLE);

        deliveredItemsAdapter = new OrderItemsAdapter(getView().getContext(), R.layout.order_detail_list_item,
                deliveredItems, Glide.with(getContext()));

        deliveredItemsAdapter.setTrackingLinkListener(this);
        deliveredItemsAdapter.updateDelegate(presenter);
        deliveredItemsListView.setAdapter(deliveredItemsAdapter);

        deliveredItemsListView.setVisibility(deliveredItems.isEmpty() ? View.GONE : View.VISIBLE);

        deliveredItemLayout.setVisibility(deliveredItems.isEmpty() ? View.GONE : View.VISIBLE);


        // If only cancelled items exist, the alternate cancelled heading replaces the normal one.
        // For example, with 0 order items, 2 cancelled and 0 delivered, cancelItemLayout_copy
        // shows and cancelItemLayout hides; with 1 order item and 2 cancelled, the normal heading
        // shows. With no cancelled items, neither branch runs and the normal heading stays GONE
        // from above.
        if (orderItems.size() == 0 && cancelItems.size() > 0 && deliveredItems.size() == 0) {
            cancelItemLayout_copy.setVisibility(View.VISIBLE);
            cancelItemLayout.setVisibility(View.GONE);
        } else if (cancelItems.size() > 0) {
            cancelItemLayout_copy.setVisibility(View.GONE);
            cancelItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTrackingLink(String url) {
        // Opens the tracking URL in a web view titled "TRACKING VIEW".
        openWebView(url, "TRACKING VIEW");
    }

    /* review link interacted */
    @Override
    public void showWriteReviewFragment(OrderItemDetails dataModel) {
        // Builds the review screen from the item's numeric style id, converted to a string, and
        // its style name, then opens it on a separate navigation stack.
        WriteReviewFragment fragment = WriteReviewFragment.newInstance(Integer.toString(dataModel.style_id), dataModel.style_name, 4);
        navigationListener.openOnSeparateStack(fragment);
    }
}
