/*
 * Finds two views by id under the given root view and stores them on CatalogFragment when
 * constructed, then sets those fields back to null on unbind.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not of the requested type. The
    // quoted text names the field in that message.
    target.catalogProductGrid = Utils.findRequiredViewAsType(source, R.id.catalog_product_grid, "field 'catalogProductGrid'", RecyclerView.class);
    target.catalogNoResults = Utils.findRequiredViewAsType(source, R.id.catalog_no_results, "field 'catalogNoResults'", HLCustomTextView.class);
  }

  @Override
  public void unbind() {
    CatalogFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogProductGrid = null;
    target.catalogNoResults = null;
  }
}
