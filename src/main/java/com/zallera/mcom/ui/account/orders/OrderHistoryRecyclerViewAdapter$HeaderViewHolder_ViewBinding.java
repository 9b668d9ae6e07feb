/*
 * Binds the two text views of an order history header holder to views found by id in the layout
 * passed in, and clears them again on unbind. The constructor does all the lookups, so unbind
 * makes sense only after it, and only once per instance.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class OrderHistoryRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryRecyclerViewAdapter.HeaderViewHolder target;

  public OrderHistoryRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
      OrderHistoryRecyclerViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
    // source or the view found is not a TextView.
    target.orderHeader = Utils.findRequiredViewAsType(source, R.id.order_header_msg, "field 'orderHeader'", TextView.class);
    target.customerUpdate = Utils.findRequiredViewAsType(source, R.id.special_customer_messaging, "field 'customerUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryRecyclerViewAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above instead of running
    // again.
    this.target = null;

    target.orderHeader = null;
    target.customerUpdate = null;
  }
}
