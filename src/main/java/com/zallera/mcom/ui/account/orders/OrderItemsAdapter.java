/*
 * A ListView adapter that fills one row per order item from a recycled ItemHolder. Each row shows
 * the thumbnail, brand, name, color, size, price, quantity and status. It adds a delivery
 * estimate, a write-review button and a tracking row when their conditions hold. Review taps go to
 * the presenter set by updateDelegate, and tracking taps go to the listener set by
 * setTrackingLinkListener. updateAdapter swaps the list that getCount, getItem and getView read.
 */
package com.zallera.mcom.ui.account.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.order.model.OrderItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ArrayAdapter ArrayAdapter} with ViewHolder for the items of an order.
 */

public class OrderItemsAdapter extends ArrayAdapter<OrderItem> {
    /**
     * The list actually read by this adapter; getCount and getItem are overridden to use it, not
     * the list handed to ArrayAdapter.
     */
    List<OrderItem> orderItems = null;
    /**
     * Layout inflated for each new row; it must contain every id looked up in getView.
     */
    int layoutResourceId;
    /**
     * Must be set through updateDelegate before a review button is tapped, because the click
     * handler calls it without a null check.
     */
    private OrderDetailsPresenter presenter;

    private OnClickTrackingListener listener;

    /**
     * Glide request manager used to load each row's thumbnail.
     */
    private final RequestManager imageRequestManager;

    public OrderItemsAdapter(Context context, int layoutResourceId,
                             List<OrderItem> items, RequestManager imageRequestManager) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
        this.orderItems = items;
        this.imageRequestManager = imageRequestManager;
    }

    public void updateDelegate(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    interface OnClickTrackingListener {
        void showTrackingLink(String getTrackingUrl);
    }

    /**
     * The tracking click handler checks this listener at tap time, so removeListeners disables
     * tracking taps without a redraw.
     */
    public void setTrackingLinkListener(OnClickTrackingListener orderViewDetailsFragment) {
        this.listener = orderViewDetailsFragment;
    }

    public void removeListeners() {
        this.listener = null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ItemHolder holder = null;

        // A new row is inflated and its views are looked up once, then cached in the tag. Recycled
        // rows reuse that holder, so every view state set below must be set on every path.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ItemHolder();
            holder.shippingStatus = (TextView) row.findViewById(R.id.order_details_status);
            holder.brandName = (TextView) row.findViewById(R.id.order_details_brand);
            holder.productName = (TextView) row.findViewById(R.id.order_details_product_name);
            holder.colorName = (TextView) row.findViewById(R.id.order_details_color);
            holder.salePrice = (TextView) row.findViewById(R.id.order_details_sale_price);
            holder.quantity = (TextView) row.findViewById(R.id.order_details_quantity);
            holder.sizeName = (TextView) row.findViewById(R.id.order_details_size);
            holder.deliverEstimate = (TextView) row.findViewById(R.id.order_detail_item_delivery_estimate);
            holder.thumb = (ImageView) row.findViewById(R.id.order_details_thumb);
            holder.trackingContainer = (RelativeLayout) row.findViewById(R.id.order_detail_item_tracking_container);
            holder.orderItemStatus = (HLCustomTextView) row.findViewById(R.id.order_item_status);
            holder.trackingButton = (TextView) row.findViewById(R.id.order_detail_item_track_btn);
            holder.writeReviewButton = (Button) row.findViewById(R.id.write_review_button);
            holder.orderReturnable = (TextView) row.findViewById(R.id.order_returnable);
            row.setTag(holder);
        } else {
            holder = (ItemHolder) row.getTag();
        }

        // Each OrderItem wraps its details in item. A missing status is matched below as "".
        final OrderItemDetails orderItem = orderItems.get(position).item;
        final String status = orderItem.order_item_status != null ? orderItem.order_item_status : "";
        // The product image path is turned into a CDN URL and loaded center-cropped with a
        // cross-fade into the thumbnail.
        DrawableRequestBuilder<String> thumbnailRequest = imageRequestManager.load(ImageHelper.cdnUrl(orderItem.getProductImage()));
        thumbnailRequest.centerCrop();
        thumbnailRequest.crossFade();
        thumbnailRequest.into(holder.thumb);
        holder.brandName.setText(orderItem.brand_name);
        // updateStatusLabel below sets this text again using status, which shows "" when the item
        // status is null.
        holder.shippingStatus.setText(orderItem.order_item_status);
        holder.productName.setText(orderItem.style_name);
        holder.colorName.setText(orderItem.color);
        holder.sizeName.setText(orderItem.size);
        holder.salePrice.setText(HLStringFormatter.formatPrice(orderItem.price, "$"));
        holder.quantity.setText(String.valueOf(orderItem.ordered));
        holder.updateStatusLabel(status);

        holder.writeReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.writeReview(orderItem);
            }
        });
        // Delivery estimates show only while status contains the exact text "Order", which is
        // case-sensitive. For example, an expedited item with a shipping description shows that
        // description. An item with a ship_time of "3-5 days" shows that ship_time. Any other
        // status hides the line.
        if (orderItem.isExpedited() && !orderItem.shippingDescription().isEmpty() && status.contains("Order")) {
            holder.deliverEstimate.setVisibility(View.VISIBLE);
            holder.deliverEstimate.setText(orderItem.shippingDescription());
        } else if (orderItem.ship_time != null && status.contains("Order")) {
            holder.deliverEstimate.setVisibility(View.VISIBLE);
            holder.deliverEstimate.setText(orderItem.ship_time);
        } else {
            holder.deliverEstimate.setVisibility(View.GONE);
        }

        // Matching is case-sensitive here, so a status of "cancelled" in lower case still shows
        // the review button, while updateStatusLabel lowercases before matching.
        if (status.contains("Cancel")) {
            holder.writeReviewButton.setVisibility(View.GONE);
        } else {
            holder.writeReviewButton.setVisibility(View.VISIBLE);
        }


        // One tracking row per shipment: the first item of a tracking group, when it has a link.
        if (orderItems.get(position).isHeader && !StringUtils.isNullOrEmpty(orderItem.getTrackingUrl())) {
            holder.trackingContainer.setVisibility(View.VISIBLE);
            // Statuses are matched in lower case. "Delivered on Monday" shows "Delivered" and "In
            // Transit" shows "Item shipped"; anything else shows the item's own status text.
            if (status.toLowerCase().contains("deliver")) {
                holder.orderItemStatus.setText("Delivered");
            } else if (status.toLowerCase().contains("in transit")) {
                holder.orderItemStatus.setText("Item shipped");
            } else {
                holder.orderItemStatus.setText(orderItem.getOrderItemStatus());
            }

            holder.trackingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.showTrackingLink(orderItem.getTrackingUrl());
                    }
                }
            });
        } else {
            holder.trackingContainer.setVisibility(View.GONE);
        }

        // The returnable message is set on every row, so a recycled row never keeps the text of
        // another item.
        holder.orderReturnable.setText(orderItem.getReturnableMessage());
        return row;
    }

    /**
     * The list is replaced by reference and the ListView is told to redraw.
     */
    public void updateAdapter(ArrayList<OrderItem> empItems) {
        this.orderItems = empItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderItems.size();
    }

    @Override
    public OrderItem getItem(int position) {
        return orderItems.get(position);
    }

    /**
     * Caches a row's views in the row tag so getView looks them up only when it inflates a new
     * row.
     */
    public static class ItemHolder {
        TextView brandName;
        TextView productName;
        TextView colorName;
        TextView sizeName;
        TextView salePrice;
        TextView quantity;
        TextView shippingStatus;
        TextView deliverEstimate;
        ImageView thumb;
        RelativeLayout trackingContainer;
        HLCustomTextView orderItemStatus;
        TextView trackingButton;
        Button writeReviewButton;
        TextView orderReturnable;


        /**
         * Matches the lowercased status against "in transit", "cancel" and "processing" in that
         * order. Each branch picks the colorTextTitle background, read through the thumbnail
         * view's resources.
         */
        private void updateStatusLabel(String status) {
            shippingStatus.setText(status);
            if (status.toLowerCase().contains("in transit")) {
                shippingStatus.setBackgroundColor(thumb.getResources().getColor(R.color.colorTextTitle));
            } else if (status.toLowerCase().contains("cancel")) {
                shippingStatus.setBackgroundColor(thumb.getResources().getColor(R.color.colorTextTitle));
            } else if (status.toLowerCase().contains("processing")) {
                shippingStatus.setBackgroundColor(thumb.getResources().getColor(R.color.colorTextTitle));
            } else {
                shippingStatus.setBackgroundColor(thumb.getResources().getColor(R.color.colorTextTitle));
            }
        }
    }
}
