/*
 * Finds the brand fragment's views under a root view, assigns them to its fields, and routes
 * clicks on the four category buttons to target.onClick through debouncing listeners. Each
 * required lookup fails if the view is missing or of the wrong type. unbind nulls the fields,
 * removes the click listeners and can run only once.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zallera.mcom.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CatalogFilterBrandFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CatalogFilterBrandFragment target;

  /**
   * Each of these four fields keeps a clicked view so unbind can remove its listener.
   */
  private View view7f0900ca;

  private View view7f0900c8;

  private View view7f0900c7;

  private View view7f0900c6;

  public CatalogFilterBrandFragment_ViewBinding(final CatalogFilterBrandFragment target, View source) {
    this.target = target;

    View view;
    target.catalogFilterBrandSearch = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_search_view, "field 'catalogFilterBrandSearch'", EditText.class);
    target.catalogFilterBrandList = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_list, "field 'catalogFilterBrandList'", RecyclerView.class);
    target.catalogFilterBrandFastscroll = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_fastscroll, "field 'catalogFilterBrandFastscroll'", FastScroller.class);
    // Looked up as a plain view first because the same view is needed both for the field and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.catalog_filter_brand_category_women, "field 'catalogFilterBrandCategoryWomen' and method 'onClick'");
    target.catalogFilterBrandCategoryWomen = Utils.castView(view, R.id.catalog_filter_brand_category_women, "field 'catalogFilterBrandCategoryWomen'", RadioButton.class);
    view7f0900ca = view;
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_brand_category_men, "field 'catalogFilterBrandCategoryMen' and method 'onClick'");
    target.catalogFilterBrandCategoryMen = Utils.castView(view, R.id.catalog_filter_brand_category_men, "field 'catalogFilterBrandCategoryMen'", RadioButton.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_brand_category_kids, "field 'catalogFilterBrandCategoryKids' and method 'onClick'");
    target.catalogFilterBrandCategoryKids = Utils.castView(view, R.id.catalog_filter_brand_category_kids, "field 'catalogFilterBrandCategoryKids'", RadioButton.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_brand_category_home, "field 'catalogFilterBrandCategoryHome' and method 'onClick'");
    target.catalogFilterBrandCategoryHome = Utils.castView(view, R.id.catalog_filter_brand_category_home, "field 'catalogFilterBrandCategoryHome'", RadioButton.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.catalogFilterBrandCategorySegments = Utils.findRequiredViewAsType(source, R.id.catalog_filter_brand_category_segments, "field 'catalogFilterBrandCategorySegments'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    CatalogFilterBrandFragment target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.catalogFilterBrandSearch = null;
    target.catalogFilterBrandList = null;
    target.catalogFilterBrandFastscroll = null;
    target.catalogFilterBrandCategoryWomen = null;
    target.catalogFilterBrandCategoryMen = null;
    target.catalogFilterBrandCategoryKids = null;
    target.catalogFilterBrandCategoryHome = null;
    target.catalogFilterBrandCategorySegments = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbinding.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
  }
}
