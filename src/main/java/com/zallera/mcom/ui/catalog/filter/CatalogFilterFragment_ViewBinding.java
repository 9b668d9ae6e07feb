/*
 * Looks up each of the fragment's fourteen bound views by id under a given root view and assigns
 * it to the matching field; unbind sets the same fourteen fields to null.
 */
package com.zallera.mcom.ui.catalog.filter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;

public class CatalogFilterFragment_ViewBinding implements Unbinder {
  private CatalogFilterFragment target;

  /**
   * source is the root view searched for every id below.
   */
  @UiThread
  public CatalogFilterFragment_ViewBinding(CatalogFilterFragment target, View source) {
    // Kept so that unbind can find the fields to clear and can detect a second call.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the named type;
    // the quoted field name goes into that error message.
    target.filterBrands = Utils.findRequiredViewAsType(source, R.id.filter_brands, "field 'filterBrands'", HLCustomButton.class);
    target.filterBrandsContainer = Utils.findRequiredViewAsType(source, R.id.filter_brands_container, "field 'filterBrandsContainer'", LinearLayout.class);
    target.filterBrandsSelected = Utils.findRequiredViewAsType(source, R.id.filter_brands_selected, "field 'filterBrandsSelected'", HLCustomNoScrollListView.class);
    target.filterCategory = Utils.findRequiredViewAsType(source, R.id.filter_category, "field 'filterCategory'", HLCustomButton.class);
    target.filterCategoryContainer = Utils.findRequiredViewAsType(source, R.id.filter_category_container, "field 'filterCategoryContainer'", LinearLayout.class);
    target.filterCategorySelected = Utils.findRequiredViewAsType(source, R.id.filter_category_selected, "field 'filterCategorySelected'", HLCustomNoScrollListView.class);
    // The colors, sizes and prices pairs each bind a LinearLayout container and the FlexboxLayout
    // that holds that section's chips.
    target.colorsContainer = Utils.findRequiredViewAsType(source, R.id.filter_colors_container, "field 'colorsContainer'", LinearLayout.class);
    target.colorFilters = Utils.findRequiredViewAsType(source, R.id.filter_colors, "field 'colorFilters'", FlexboxLayout.class);
    target.sizesContainer = Utils.findRequiredViewAsType(source, R.id.filter_sizes_container, "field 'sizesContainer'", LinearLayout.class);
    target.sizeFilters = Utils.findRequiredViewAsType(source, R.id.filter_sizes, "field 'sizeFilters'", FlexboxLayout.class);
    target.pricesContainer = Utils.findRequiredViewAsType(source, R.id.filter_prices_container, "field 'pricesContainer'", LinearLayout.class);
    target.priceFilters = Utils.findRequiredViewAsType(source, R.id.filter_prices, "field 'priceFilters'", FlexboxLayout.class);
    // The classifications button and its container are bound here but have no selected-options
    // list, unlike brands and categories.
    target.filterClassifications = Utils.findRequiredViewAsType(source, R.id.filter_classifications, "field 'filterClassifications'", HLCustomButton.class);
    target.filterClassificationsContainer = Utils.findRequiredViewAsType(source, R.id.filter_classifications_container, "field 'filterClassificationsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFilterFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields read null until a new binding assigns them again.
    target.filterBrands = null;
    target.filterBrandsContainer = null;
    target.filterBrandsSelected = null;
    target.filterCategory = null;
    target.filterCategoryContainer = null;
    target.filterCategorySelected = null;
    target.colorsContainer = null;
    target.colorFilters = null;
    target.sizesContainer = null;
    target.sizeFilters = null;
    target.pricesContainer = null;
    target.priceFilters = null;
    target.filterClassifications = null;
    target.filterClassificationsContainer = null;
  }
}
