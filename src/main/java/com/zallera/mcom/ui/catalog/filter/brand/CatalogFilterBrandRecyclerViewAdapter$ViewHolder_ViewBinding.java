/*
 * Binds the row holder's brandName field to the CheckedTextView with id catalog_filter_brand_item
 * inside the row view, and clears that field again on unbind.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CatalogFilterBrandRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogFilterBrandRecyclerViewAdapter.ViewHolder target;

  public CatalogFilterBrandRecyclerViewAdapter$ViewHolder_ViewBinding(
      CatalogFilterBrandRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The call fails if the view is missing or has another type, and the quoted field description
    // is used in that failure message.
    target.brandName = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_item, "field 'brandName'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    CatalogFilterBrandRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target before the field means a second unbind throws instead of doing the work
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
  }
}
