/*
 * Fills the sixteen view fields of a catalog ItemViewHolder from its card view and clears them
 * again through ButterKnife's Unbinder. The constructor looks up each view by id in the source
 * view. It must run before the adapter binds a product, because bindItemView writes to these
 * fields directly. unbind nulls every field and the stored target. The binding is then used up.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CatalogRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null after unbind, which marks the bindings as
   * cleared.
   */
  private CatalogRecyclerViewAdapter.ItemViewHolder target;

  public CatalogRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      CatalogRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once when the card layout lacks the id or the view is of a different
    // class, so the holder never has a missing required view.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catalog_product_image, "field 'imageView'", ImageView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_brand, "field 'brandTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_name, "field 'nameTextView'", TextView.class);
    target.catalogCtrPrice = Utils.findRequiredViewAsType(source, R.id.catalog_ctr_price, "field 'catalogCtrPrice'", TextView.class);
    target.salePriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_sale, "field 'salePriceTextView'", TextView.class);
    target.saleCtrPriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_ctr_product_price_sale, "field 'saleCtrPriceTextView'", TextView.class);
    target.retailCtrPriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_ctr_product_price_retail, "field 'retailCtrPriceTextView'", TextView.class);
    target.ctrDiscountTextView = Utils.findRequiredViewAsType(source, R.id.catalog_ctr_product_discount_off, "field 'ctrDiscountTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_discount_off, "field 'discountTextView'", TextView.class);
    target.retailPriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_retail, "field 'retailPriceTextView'", TextView.class);
    target.clearancePriceTextView = Utils.findRequiredViewAsType(source, R.id.catalog_product_price_clearance, "field 'clearancePriceTextView'", TextView.class);
    target.availabilityTextView = Utils.findRequiredViewAsType(source, R.id.catalog_availability_status, "field 'availabilityTextView'", TextView.class);
    target.iconFavorite = Utils.findRequiredViewAsType(source, R.id.icon_favorite, "field 'iconFavorite'", ImageView.class);
    // Both pricing containers are always bound; the adapter shows one of them and hides the other
    // for each product.
    target.ctrPricingContainer = Utils.findRequiredViewAsType(source, R.id.ctr_pricing_container, "field 'ctrPricingContainer'", LinearLayout.class);
    target.normalPricingContainer = Utils.findRequiredViewAsType(source, R.id.normal_pricing_container, "field 'normalPricingContainer'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratings_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    CatalogRecyclerViewAdapter.ItemViewHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the inflated card views.
    target.imageView = null;
    target.brandTextView = null;
    target.nameTextView = null;
    target.catalogCtrPrice = null;
    target.salePriceTextView = null;
    target.saleCtrPriceTextView = null;
    target.retailCtrPriceTextView = null;
    target.ctrDiscountTextView = null;
    target.discountTextView = null;
    target.retailPriceTextView = null;
    target.clearancePriceTextView = null;
    target.availabilityTextView = null;
    target.iconFavorite = null;
    target.ctrPricingContainer = null;
    target.normalPricingContainer = null;
    target.ratingBar = null;
  }
}
