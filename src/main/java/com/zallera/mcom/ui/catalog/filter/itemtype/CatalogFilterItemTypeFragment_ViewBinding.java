/*
 * Looks up the fragment's four views by id in the inflated layout and stores them in its fields;
 * unbind sets them back to null. findRequiredViewAsType throws if an id is missing or the view has
 * another type, so the layout must hold all four. unbind works once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zallera.mcom.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CatalogFilterItemTypeFragment_ViewBinding implements Unbinder {
  private CatalogFilterItemTypeFragment target;

  public CatalogFilterItemTypeFragment_ViewBinding(CatalogFilterItemTypeFragment target,
      View source) {
    this.target = target;

    target.catalogFilterBrandSearch = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_search_view, "field 'catalogFilterBrandSearch'", EditText.class);
    target.catalogFilterBrandList = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_list, "field 'catalogFilterBrandList'", RecyclerView.class);
    target.catalogFilterBrandFastscroll = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_fastscroll, "field 'catalogFilterBrandFastscroll'", FastScroller.class);
    target.catalogFilterBrandCategorySegments = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_category_segments, "field 'catalogFilterBrandCategorySegments'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and nulled before the fields are cleared, so a repeated unbind
    // fails at once instead of clearing them again.
    CatalogFilterItemTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogFilterBrandSearch = null;
    target.catalogFilterBrandList = null;
    target.catalogFilterBrandFastscroll = null;
    target.catalogFilterBrandCategorySegments = null;
  }
}
