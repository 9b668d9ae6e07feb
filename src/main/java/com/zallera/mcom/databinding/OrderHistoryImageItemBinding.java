/*
 * Binds the order_history_image_item layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the status text view and the thumbnail image by id and
 * passes them to the private constructor. A binding can only be made through bind, so once one
 * exists both fields are non-null. A missing view ends in a NullPointerException, never a
 * half-filled binding.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class OrderHistoryImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HLCustomTextView orderDetailsStatus;

  @NonNull
  public final HLAspectRatioImageView orderDetailsThumb;

  private OrderHistoryImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HLCustomTextView orderDetailsStatus,
      @NonNull HLAspectRatioImageView orderDetailsThumb) {
    this.rootView = rootView;
    this.orderDetailsStatus = orderDetailsStatus;
    this.orderDetailsThumb = orderDetailsThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent turn the root's layout
    // attributes into layout params. Attaching is done by hand below, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.order_history_image_item, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new OrderHistoryImageItemBinding((RelativeLayout) rootView, orderDetailsStatus,
          orderDetailsThumb);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
