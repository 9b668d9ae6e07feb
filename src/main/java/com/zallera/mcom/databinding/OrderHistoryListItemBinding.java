/*
 * Binds order_history_list_item, a CardView holding a RecyclerView for images and five custom text
 * views for the order date, the order id, the total and their labels. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in the order the fields are declared and
 * only then calls the private constructor, so a binding either has all six children or is never
 * created. Nothing here sets the RecyclerView's adapter or layout manager; the field only exposes
 * the view.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class OrderHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView imageContainer;

  @NonNull
  public final HLCustomTextView orderHistoryOrderDate;

  @NonNull
  public final HLCustomTextView orderHistoryOrderId;

  @NonNull
  public final HLCustomTextView orderHistoryOrderIdLabel;

  @NonNull
  public final HLCustomTextView orderHistoryOrderTotal;

  @NonNull
  public final HLCustomTextView orderHistoryOrderTotalLabel;

  private OrderHistoryListItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView imageContainer, @NonNull HLCustomTextView orderHistoryOrderDate,
      @NonNull HLCustomTextView orderHistoryOrderId,
      @NonNull HLCustomTextView orderHistoryOrderIdLabel,
      @NonNull HLCustomTextView orderHistoryOrderTotal,
      @NonNull HLCustomTextView orderHistoryOrderTotalLabel) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.orderHistoryOrderDate = orderHistoryOrderDate;
    this.orderHistoryOrderId = orderHistoryOrderId;
    this.orderHistoryOrderIdLabel = orderHistoryOrderIdLabel;
    this.orderHistoryOrderTotal = orderHistoryOrderTotal;
    this.orderHistoryOrderTotalLabel = orderHistoryOrderTotalLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so a caller that later adds the root to a container gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would then return the
    // parent; adding the view by hand keeps root pointing at the card itself.
    View root = inflater.inflate(R.layout.order_history_list_item, parent, false);
    // Passing true with a null parent calls addView on null, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // findViewById also checks the root itself before its descendants, so if an id appears twice
    // in the layout, the first match found is the one that gets bound.
    missingId: {
      id = R.id.image_container;
      RecyclerView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.order_history_order_date;
      HLCustomTextView orderHistoryOrderDate = rootView.findViewById(id);
      if (orderHistoryOrderDate == null) {
        break missingId;
      }

      id = R.id.order_history_order_id;
      HLCustomTextView orderHistoryOrderId = rootView.findViewById(id);
      if (orderHistoryOrderId == null) {
        break missingId;
      }

      id = R.id.order_history_order_id_label;
      HLCustomTextView orderHistoryOrderIdLabel = rootView.findViewById(id);
      if (orderHistoryOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.order_history_order_total;
      HLCustomTextView orderHistoryOrderTotal = rootView.findViewById(id);
      if (orderHistoryOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_history_order_total_label;
      HLCustomTextView orderHistoryOrderTotalLabel = rootView.findViewById(id);
      if (orderHistoryOrderTotalLabel == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout's root is some other view
      // type.
      return new OrderHistoryListItemBinding((CardView) rootView, imageContainer,
          orderHistoryOrderDate, orderHistoryOrderId, orderHistoryOrderIdLabel,
          orderHistoryOrderTotal, orderHistoryOrderTotalLabel);
    }
    // Example: if order_history_order_id is absent, id still holds that value when the block is
    // left. The exception names that id, and the label and total lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
