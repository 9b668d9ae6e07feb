/*
 * Connects a recommendation card's views to the public fields of
 * RecommendationRecyclerViewAdapter.ItemViewHolder. The constructor looks up eight views by id
 * under source and assigns each to its field. unbind nulls all eight and may run only once per
 * binding.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class RecommendationRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RecommendationRecyclerViewAdapter.ItemViewHolder target;

  public RecommendationRecyclerViewAdapter$ItemViewHolder_ViewBinding(RecommendationRecyclerViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catalog_product_image, "field 'imageView'", ImageView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_brand, "field 'brandTextView'", TextView.class);
    target.salePriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_sale, "field 'salePriceTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_discount_off, "field 'discountTextView'", TextView.class);
    target.retailPriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_retail, "field 'retailPriceTextView'", TextView.class);
    target.clearancePriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_clearance, "field 'clearancePriceTextView'", TextView.class);
    target.availabilityTextView = Utils.findRequiredViewAsType(source, R.id.catalog_availability_status, "field 'availabilityTextView'", TextView.class);
    target.iconFavorite = Utils.findRequiredViewAsType(source, R.id.icon_favorite, "field 'iconFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendationRecyclerViewAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the holder.
    this.target = null;

    target.imageView = null;
    target.brandTextView = null;
    target.salePriceTextView = null;
    target.discountTextView = null;
    target.retailPriceTextView = null;
    target.clearancePriceTextView = null;
    target.availabilityTextView = null;
    target.iconFavorite = null;
  }
}
