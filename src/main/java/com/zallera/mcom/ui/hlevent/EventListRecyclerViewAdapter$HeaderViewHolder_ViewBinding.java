/*
 * Connects a header holder to its two views, looking up the promo text and the banner image in
 * source by id and failing if either is absent or of the wrong type; unbind clears both fields.
 */
package com.zallera.mcom.ui.hlevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class EventListRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private EventListRecyclerViewAdapter.HeaderViewHolder target;

  public EventListRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
      EventListRecyclerViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.promoText = Utils.findRequiredViewAsType(source, R.id.shipping_promo_text, "field 'promoText'", TextView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.hl_home_banner_image, "field 'bannerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventListRecyclerViewAdapter.HeaderViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoText = null;
    target.bannerImage = null;
  }
}
