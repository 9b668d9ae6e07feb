/*
 * Binds the two message text views of the order_header_message layout under a LinearLayout root.
 * inflate builds the tree and calls bind, which looks up order_header_msg and then
 * special_customer_messaging. If either is missing, bind throws with the name of the first one
 * absent; otherwise both go to the private constructor with the root.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class OrderHeaderMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView orderHeaderMsg;

  @NonNull
  public final HLCustomTextView specialCustomerMessaging;

  private OrderHeaderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView orderHeaderMsg,
      @NonNull HLCustomTextView specialCustomerMessaging) {
    this.rootView = rootView;
    this.orderHeaderMsg = orderHeaderMsg;
    this.specialCustomerMessaging = specialCustomerMessaging;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with the addView below, so parent, if given, is used only for layout params;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_header_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHeaderMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.order_header_msg;
      HLCustomTextView orderHeaderMsg = rootView.findViewById(id);
      if (orderHeaderMsg == null) {
        break missingId;
      }

      id = R.id.special_customer_messaging;
      HLCustomTextView specialCustomerMessaging = rootView.findViewById(id);
      if (specialCustomerMessaging == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OrderHeaderMessageBinding((LinearLayout) rootView, orderHeaderMsg,
          specialCustomerMessaging);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
