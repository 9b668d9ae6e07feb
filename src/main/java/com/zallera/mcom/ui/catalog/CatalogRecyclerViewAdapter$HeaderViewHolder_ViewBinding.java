/*
 * Binds the four header views of a catalog HeaderViewHolder and clears them again through
 * ButterKnife's Unbinder. The constructor looks up each view by id in the source view and sets it
 * on the holder's package-private fields. unbind nulls those fields and the stored target, so it
 * can run only once per binding.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CatalogRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CatalogRecyclerViewAdapter.HeaderViewHolder target;

  public CatalogRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
      CatalogRecyclerViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and it puts the quoted field name in that failure's message.
    target.loyaltyContainer = Utils.findRequiredViewAsType(source, R.id.loyalty_banner_container, "field 'loyaltyContainer'", ConstraintLayout.class);
    target.lytChevron = Utils.findRequiredViewAsType(source, R.id.lyt_chevron, "field 'lytChevron'", ImageView.class);
    target.lytMoreInfo = Utils.findRequiredViewAsType(source, R.id.catalog_lyt_more_info, "field 'lytMoreInfo'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.catalog_list_header_message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    CatalogRecyclerViewAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loyaltyContainer = null;
    target.lytChevron = null;
    target.lytMoreInfo = null;
    target.message = null;
  }
}
