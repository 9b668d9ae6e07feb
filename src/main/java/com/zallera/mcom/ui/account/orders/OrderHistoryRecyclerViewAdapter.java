/*
 * Shows a customer's order history in a RecyclerView, with a header row and one row per order that
 * shows its date, id, charged total and a horizontal strip of product images. The order list and
 * the optional header message live in fields; updateOrderHistory and updateHeaderMessage replace
 * them and trigger a full rebind. Taps on a row, its image strip or the header links go to an
 * OrderHistoryListener. The listener field is read at tap time, so removeListeners stops callbacks
 * without a rebind.
 */
package com.zallera.mcom.ui.account.orders;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.OrderHistoryHeaderMessage;
import com.zallera.mcom.data.order.model.OrderHistoryItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the order history list; when there are orders, position 0 is a header row.
 */
public class OrderHistoryRecyclerViewAdapter extends HLRecyclerViewAdapter<OrderHistoryRecyclerViewAdapter.ViewHolder> {

    /**
     * Source for every row after the header; getItemCount and the index shift in onBindViewHolder
     * both depend on its size.
     */
    private List<OrderHistoryItem> orders;
    private RequestManager imageRequestManager;


    private OrderHistoryListener listener;
    /**
     * Null until updateHeaderMessage is called; while null, the customer message view is left as
     * the layout has it.
     */
    private OrderHistoryHeaderMessage orderHistoryHeaderMessage = null;

    OrderHistoryRecyclerViewAdapter(List<OrderHistoryItem> orderHistories, RequestManager imageRequestManager, boolean hasHeader, boolean hasFooter) {
        // The base class gets null as its first argument; the orders stay in this class, which
        // supplies its own getItemCount.
        super(null, hasHeader, hasFooter);
        orders = orderHistories;
        this.imageRequestManager = imageRequestManager;
    }

    /**
     * The message is read when a header holder is created or bound. This call only triggers a full rebind.
     */
    void updateHeaderMessage(OrderHistoryHeaderMessage orderHistoryHeaderMessage) {
        this.orderHistoryHeaderMessage = orderHistoryHeaderMessage;
        notifyDataSetChanged();
    }

    public void setListener(OrderHistoryListener orderHistoryListener) {
        this.listener = orderHistoryListener;
    }

    void removeListeners() {
        this.listener = null;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_list_item, parent, false);
        return new OrderHistoryRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_header_message, parent, false);
        // The header's text comes from the message present at creation time. Binding later sets
        // the text again and wires the click listeners.
        return new OrderHistoryRecyclerViewAdapter.HeaderViewHolder(view, orderHistoryHeaderMessage);
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        // No footer row is built by this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderHistoryRecyclerViewAdapter.ViewHolder) {
            // With orders present, row 0 is the header, so adapter position 3 shows orders.get(2).
            // When the list is empty getItemCount is 0 and no row is bound, so the unshifted
            // branch is not reached in that case.
            final int itemPosition = orders.size() != 0 ? position - 1 : position;
            bindItemView((OrderHistoryRecyclerViewAdapter.ViewHolder) holder, itemPosition);
        } else if (holder instanceof OrderHistoryRecyclerViewAdapter.HeaderViewHolder && getItemCount() > 0) {
            final OrderHistoryRecyclerViewAdapter.HeaderViewHolder finalHolder = (OrderHistoryRecyclerViewAdapter.HeaderViewHolder) holder;
            finalHolder.orderHeader.setOnClickListener(view -> {
                if (listener != null) {
                    // The link comes from the return_page_link string resource, resolved with the
                    // header view's context at tap time.
                    listener.onHeaderClick("Return", finalHolder.orderHeader.getContext().getString(R.string.return_page_link));
                }
            });
            if (orderHistoryHeaderMessage != null) {
                finalHolder.customerUpdate.setVisibility(View.VISIBLE);
                finalHolder.customerUpdate.setText(Html.fromHtml(orderHistoryHeaderMessage.message));
                finalHolder.customerUpdate.setMovementMethod(LinkMovementMethod.getInstance());
                finalHolder.customerUpdate.setOnClickListener(view -> {
                    if (listener != null) {
                        // Reads the message field at tap time, so a later updateHeaderMessage
                        // changes the link even before the rebind finishes.
                        listener.onHeaderClick("FAQs", orderHistoryHeaderMessage.hlLinkToLoad);
                    }
                });
            }
        }
    }

    private void bindItemView(final ViewHolder holder, final int position) {
        holder.order = orders.get(position);

        // The order date is shown in a pattern like "Tue Mar 5, 2024".
        holder.orderDate.setText(HLStringFormatter.formatDate("EEE MMM d, yyyy", holder.order.orderDate));
        holder.orderId.setText(String.valueOf(holder.order.orderId));
        // The amount shown is the "charged" entry of the order's totals, turned into a Double and
        // formatted with a "$" symbol.
        holder.orderTotal.setText(HLStringFormatter.formatPrice(Double.valueOf(holder.order.totals.get("charged")), "$"));

        // A new horizontal layout manager is attached on every bind, because the holder and its
        // nested list are reused for other orders.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.imageContainer.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.imageContainer.setLayoutManager(linearLayoutManager);
        final List<OrderItemDetails> images = new ArrayList<>();
        // Only items with a product image go into the strip; an order of three items where one has
        // no image shows two thumbnails.
        for (OrderItemDetails item : holder.order.details.orderItems) {
            if (item.getProductImage() != null) {
                images.add(item);
            }
        }

        final OrderHistoryItemImagesAdapter orderHistoryItemImagesAdapter = new OrderHistoryItemImagesAdapter(images, imageRequestManager);
        // A tap on the image strip reports the same order id and list position as a tap on the row
        // itself.
        orderHistoryItemImagesAdapter.setOnItemClickListener(() -> {
            if (listener != null) {
                listener.onSelectOrderNew(holder.order.orderId, position);
            }
        });
        holder.imageContainer.setAdapter(orderHistoryItemImagesAdapter);
        holder.imageContainer.setClickable(true);

        holder.view.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSelectOrderNew(holder.order.orderId, position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_history_order_date)
        public TextView orderDate;
        @BindView(R.id.order_history_order_id)
        public TextView orderId;
        @BindView(R.id.order_history_order_total)
        public TextView orderTotal;

        @BindView(R.id.image_container)
        public RecyclerView imageContainer;

        public final View view;
        /**
         * Set on each bind; the click lambdas read it through the holder, so they report the order
         * currently shown.
         */
        public OrderHistoryItem order;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " 'order'";
        }
    }


    /**
     * Holder for the header row. The header text is set here once; the customer message is set
     * again by each bind.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_header_msg)
        TextView orderHeader;

        @BindView(R.id.special_customer_messaging)
        TextView customerUpdate;

        public HeaderViewHolder(View view, OrderHistoryHeaderMessage headerMessage) {
            super(view);
            ButterKnife.bind(this, view);
            // The header text is an HTML string resource, and LinkMovementMethod lets links inside
            // it respond to taps.
            orderHeader.setText(Html.fromHtml(view.getContext().getString(R.string.order_header_msg)));
            orderHeader.setMovementMethod(LinkMovementMethod.getInstance());

            // Without a message the customer update view keeps the visibility from its layout.
            if (headerMessage != null) {
                customerUpdate.setVisibility(View.VISIBLE);
                customerUpdate.setText(Html.fromHtml(headerMessage.message));
                customerUpdate.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no header is shown either; otherwise one row is added
        // for the header, so 3 orders give 4 rows.
        if (orders.size() == 0) {
            return orders.size();
        }
        return orders.size() + 1;
    }

    /**
     * The new list is used by reference, and every row is rebound.
     */
    void updateOrderHistory(List<OrderHistoryItem> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Receives the click events from this adapter. onHeaderClick gets a label, "Return" or "FAQs",
     * with the link to open. onSelectOrderNew gets the order id and its index in the order list.
     */
    interface OrderHistoryListener {
        void onHeaderClick(String action, String link);

        void onSelectOrderNew(Integer orderId, Integer orderPosition);
    }
}
