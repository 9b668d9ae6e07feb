/*
 * Butter Knife binder for one image row. The constructor finds the thumbnail and status views in
 * the row by id and assigns them to the holder, and it fails at once if either is absent or of
 * another type. unbind nulls both fields and may be called only once.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class OrderHistoryItemImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryItemImagesAdapter.ViewHolder target;

  public OrderHistoryItemImagesAdapter$ViewHolder_ViewBinding(OrderHistoryItemImagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.order_details_thumb, "field 'thumb'", HLAspectRatioImageView.class);
    target.shippingStatus = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'shippingStatus'", HLCustomTextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryItemImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.shippingStatus = null;
  }
}
