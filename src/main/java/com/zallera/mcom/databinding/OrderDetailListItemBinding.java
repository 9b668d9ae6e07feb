/*
 * Exposes the views of one order detail list row as typed fields. inflate creates the
 * order_detail_list_item tree and passes its root to bind. bind looks up fifteen children by ID,
 * reuses the root itself as orderDetailListItem, and hands all of them to the private constructor.
 * Lookups run in a fixed order and stop at the first absent view, whose resource name goes into
 * the thrown exception. An instance holds only final references, one per view.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class OrderDetailListItemBinding {
  /**
   * Private root of the row; getRoot returns it, and orderDetailListItem refers to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView latestStatusLabel;

  @NonNull
  public final HLCustomTextView orderDetailItemDeliveryEstimate;

  @NonNull
  public final HLCustomTextView orderDetailItemTrackBtn;

  @NonNull
  public final RelativeLayout orderDetailItemTrackingContainer;

  @NonNull
  public final LinearLayout orderDetailListItem;

  @NonNull
  public final HLCustomTextView orderDetailsBrand;

  @NonNull
  public final HLCustomTextView orderDetailsColor;

  @NonNull
  public final HLCustomTextView orderDetailsProductName;

  @NonNull
  public final HLCustomTextView orderDetailsQuantity;

  @NonNull
  public final HLCustomTextView orderDetailsSalePrice;

  @NonNull
  public final HLCustomTextView orderDetailsSize;

  @NonNull
  public final HLCustomTextView orderDetailsStatus;

  @NonNull
  public final HLAspectRatioImageView orderDetailsThumb;

  @NonNull
  public final HLCustomTextView orderItemStatus;

  @NonNull
  public final HLCustomTextView orderReturnable;

  @NonNull
  public final HLCustomButton writeReviewButton;

  /**
   * Called only from bind once every lookup has found its view, so each field is set and non-null
   * for the life of the instance.
   */
  private OrderDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView latestStatusLabel,
      @NonNull HLCustomTextView orderDetailItemDeliveryEstimate,
      @NonNull HLCustomTextView orderDetailItemTrackBtn,
      @NonNull RelativeLayout orderDetailItemTrackingContainer,
      @NonNull LinearLayout orderDetailListItem, @NonNull HLCustomTextView orderDetailsBrand,
      @NonNull HLCustomTextView orderDetailsColor,
      @NonNull HLCustomTextView orderDetailsProductName,
      @NonNull HLCustomTextView orderDetailsQuantity,
      @NonNull HLCustomTextView orderDetailsSalePrice, @NonNull HLCustomTextView orderDetailsSize,
      @NonNull HLCustomTextView orderDetailsStatus, @NonNull HLAspectRatioImageView orderDetailsThumb,
      @NonNull HLCustomTextView orderItemStatus, @NonNull HLCustomTextView orderReturnable,
      @NonNull HLCustomButton writeReviewButton) {
    this.rootView = rootView;
    this.latestStatusLabel = latestStatusLabel;
    this.orderDetailItemDeliveryEstimate = orderDetailItemDeliveryEstimate;
    this.orderDetailItemTrackBtn = orderDetailItemTrackBtn;
    this.orderDetailItemTrackingContainer = orderDetailItemTrackingContainer;
    this.orderDetailListItem = orderDetailListItem;
    this.orderDetailsBrand = orderDetailsBrand;
    this.orderDetailsColor = orderDetailsColor;
    this.orderDetailsProductName = orderDetailsProductName;
    this.orderDetailsQuantity = orderDetailsQuantity;
    this.orderDetailsSalePrice = orderDetailsSalePrice;
    this.orderDetailsSize = orderDetailsSize;
    this.orderDetailsStatus = orderDetailsStatus;
    this.orderDetailsThumb = orderDetailsThumb;
    this.orderItemStatus = orderItemStatus;
    this.orderReturnable = orderReturnable;
    this.writeReviewButton = writeReviewButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the returned root is not attached, and the caller adds it to a
   * container.
   */
  @NonNull
  public static OrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here. The
    // addView below attaches when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the ID that failed;
    // for example, if order_details_color is absent, brand and the earlier views were found and
    // the message names order_details_color.
    missingId: {
      id = R.id.latest_status_label;
      HLCustomTextView latestStatusLabel = rootView.findViewById(id);
      if (latestStatusLabel == null) {
        break missingId;
      }

      id = R.id.order_detail_item_delivery_estimate;
      HLCustomTextView orderDetailItemDeliveryEstimate = rootView.findViewById(id);
      if (orderDetailItemDeliveryEstimate == null) {
        break missingId;
      }

      id = R.id.order_detail_item_track_btn;
      HLCustomTextView orderDetailItemTrackBtn = rootView.findViewById(id);
      if (orderDetailItemTrackBtn == null) {
        break missingId;
      }

      id = R.id.order_detail_item_tracking_container;
      RelativeLayout orderDetailItemTrackingContainer = rootView.findViewById(id);
      if (orderDetailItemTrackingContainer == null) {
        break missingId;
      }

      // The row root itself is cast without a lookup, so id is not changed; a later failure
      // reports the ID of the lookup that follows.
      LinearLayout orderDetailListItem = (LinearLayout) rootView;

      id = R.id.order_details_brand;
      HLCustomTextView orderDetailsBrand = rootView.findViewById(id);
      if (orderDetailsBrand == null) {
        break missingId;
      }

      id = R.id.order_details_color;
      HLCustomTextView orderDetailsColor = rootView.findViewById(id);
      if (orderDetailsColor == null) {
        break missingId;
      }

      id = R.id.order_details_product_name;
      HLCustomTextView orderDetailsProductName = rootView.findViewById(id);
      if (orderDetailsProductName == null) {
        break missingId;
      }

      id = R.id.order_details_quantity;
      HLCustomTextView orderDetailsQuantity = rootView.findViewById(id);
      if (orderDetailsQuantity == null) {
        break missingId;
      }

      id = R.id.order_details_sale_price;
      HLCustomTextView orderDetailsSalePrice = rootView.findViewById(id);
      if (orderDetailsSalePrice == null) {
        break missingId;
      }

      id = R.id.order_details_size;
      HLCustomTextView orderDetailsSize = rootView.findViewById(id);
      if (orderDetailsSize == null) {
        break missingId;
      }

      id = R.id.order_details_status;
      HLCustomTextView orderDetailsStatus = rootView.findViewById(id);
      if (orderDetailsStatus == null) {
        break missingId;
      }

      id = R.id.order_details_thumb;
      HLAspectRatioImageView orderDetailsThumb = rootView.findViewById(id);
      if (orderDetailsThumb == null) {
        break missingId;
      }

      id = R.id.order_item_status;
      HLCustomTextView orderItemStatus = rootView.findViewById(id);
      if (orderItemStatus == null) {
        break missingId;
      }

      id = R.id.order_returnable;
      HLCustomTextView orderReturnable = rootView.findViewById(id);
      if (orderReturnable == null) {
        break missingId;
      }

      id = R.id.write_review_button;
      HLCustomButton writeReviewButton = rootView.findViewById(id);
      if (writeReviewButton == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; both casts of rootView would throw
      // ClassCastException otherwise.
      return new OrderDetailListItemBinding((LinearLayout) rootView, latestStatusLabel,
          orderDetailItemDeliveryEstimate, orderDetailItemTrackBtn, orderDetailItemTrackingContainer,
          orderDetailListItem, orderDetailsBrand, orderDetailsColor, orderDetailsProductName,
          orderDetailsQuantity, orderDetailsSalePrice, orderDetailsSize, orderDetailsStatus,
          orderDetailsThumb, orderItemStatus, orderReturnable, writeReviewButton);
    }
    // getResourceName gives the full package:type/name of the ID, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
