/*
 * Stores a row's checkable label and sub-category header views, found by id, in the view holder's
 * fields. It throws if the row layout lacks either id or a view has another type. unbind clears
 * both fields and throws on a second call.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CatalogFilterItemtypeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogFilterItemtypeRecyclerViewAdapter.ViewHolder target;

  public CatalogFilterItemtypeRecyclerViewAdapter$ViewHolder_ViewBinding(
      CatalogFilterItemtypeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife.bind in the ViewHolder constructor leads here, so both fields are set before any
    // onBindViewHolder uses them.
    target.item = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_item, "field 'item'", CheckedTextView.class);
    target.subCategory = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_sub_category, "field 'subCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CatalogFilterItemtypeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.subCategory = null;
  }
}
