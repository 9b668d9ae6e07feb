/*
 * Butter Knife binder that looks up the empty-state text view and the RecyclerView in the inflated
 * fragment layout by id and stores them on the fragment. A view that is missing or of the wrong
 * type fails at bind time, and unbind clears both fields.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    target.emptyOrderMessage = Utils.findRequiredViewAsType(source, R.id.order_empty_state, "field 'emptyOrderMessage'", HLCustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyOrderMessage = null;
    target.recyclerView = null;
  }
}
