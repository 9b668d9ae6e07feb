/*
 * Fills the date, id, total and image strip fields of an order history row holder from the row's
 * layout, and sets them back to null on unbind. Every lookup happens in the constructor, and
 * unbind may be called once per binding; a second call throws.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class OrderHistoryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryRecyclerViewAdapter.ViewHolder target;

  public OrderHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(
      OrderHistoryRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_history_order_date, "field 'orderDate'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_history_order_id, "field 'orderId'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_history_order_total, "field 'orderTotal'", TextView.class);
    // The image strip is looked up as a RecyclerView, so the id must name a RecyclerView in the
    // row layout or the lookup throws.
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.orderDate = null;
    target.orderId = null;
    target.orderTotal = null;
    target.imageContainer = null;
  }
}
