/*
 * Connects a ProductFragment to its inflated layout and wires four click handlers. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it to the fragment.
 * The add-to-cart button, favorite icon, reviews container and shipping more-link also get a
 * listener that calls the matching fragment method. Those four views are kept in their own fields
 * because unbind must later detach their listeners. unbind reverses everything once: it nulls
 * every view field on the fragment, removes the four listeners and drops its own references.
 */
package com.zallera.mcom.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ProductFragment target;

  /**
   * Each of the four view fields holds one clickable view so its listener can be removed in
   * unbind. The shipping link's view is reachable only through view7f090325, since the fragment
   * has no field for it.
   */
  private View view7f0902f3;

  private View view7f090221;

  private View view7f090325;

  private View view7f090367;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once. The layout
   * must therefore contain all of these views before the fragment can be bound.
   */
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    // Scratch variable reused for the four clickable views. Each is kept past its field assignment
    // so a listener can be attached.
    View view;
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.product_image_pager, "field 'imageViewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.product_image_pager_indicator, "field 'pagerIndicator'", LinearLayout.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productSalePrice = Utils.findRequiredViewAsType(source, R.id.product_sale_price, "field 'productSalePrice'", TextView.class);
    target.productRetailPrice = Utils.findRequiredViewAsType(source, R.id.product_retail_price, "field 'productRetailPrice'", TextView.class);
    target.productRetailDiscount = Utils.findRequiredViewAsType(source, R.id.product_retail_discount, "field 'productRetailDiscount'", TextView.class);
    target.productCtrPrice = Utils.findRequiredViewAsType(source, R.id.product_ctr_price, "field 'productCtrPrice'", TextView.class);
    target.productCtrDiscount = Utils.findRequiredViewAsType(source, R.id.product_ctr_discount, "field 'productCtrDiscount'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the raw view for the listener, and
    // castView checks and converts it for the typed field. The description string names both the
    // field and the method and serves only in error messages.
    view = Utils.findRequiredView(source, R.id.product_add_to_cart, "field 'addToCartBtn' and method 'onTapAddToCart'");
    target.addToCartBtn = Utils.castView(view, R.id.product_add_to_cart, "field 'addToCartBtn'", Button.class);
    // Kept so unbind can clear this button's listener.
    view7f0902f3 = view;
    // The debouncing listener drops clicks that arrive before an earlier one has been handled, so
    // a quick double tap runs onTapAddToCart once. The listener captures target, so it calls the
    // fragment passed to the constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapAddToCart();
      }
    });
    target.productSizeHeader = Utils.findRequiredViewAsType(source, R.id.product_size_header, "field 'productSizeHeader'", LinearLayout.class);
    target.productSizeSelected = Utils.findRequiredViewAsType(source, R.id.product_selected_size, "field 'productSizeSelected'", TextView.class);
    // The class given to each lookup must match the view in the layout, here FlexboxLayout, or the
    // lookup throws.
    target.productSizesContainer = Utils.findRequiredViewAsType(source, R.id.product_sizes_container, "field 'productSizesContainer'", FlexboxLayout.class);
    target.productSizeChartLink = Utils.findRequiredViewAsType(source, R.id.product_size_chart_link, "field 'productSizeChartLink'", TextView.class);
    target.productColorHeader = Utils.findRequiredViewAsType(source, R.id.product_color_header, "field 'productColorHeader'", LinearLayout.class);
    target.productSelectedColor = Utils.findRequiredViewAsType(source, R.id.product_selected_color, "field 'productSelectedColor'", TextView.class);
    target.productColorsContainer = Utils.findRequiredViewAsType(source, R.id.product_colors_container, "field 'productColorsContainer'", FlexboxLayout.class);
    target.productEstimatedDelivery = Utils.findRequiredViewAsType(source, R.id.product_estimated_delivery, "field 'productEstimatedDelivery'", TextView.class);
    target.productShippingInfo = Utils.findRequiredViewAsType(source, R.id.product_shipping_info, "field 'productShippingInfo'", TextView.class);
    target.productReturnPolicy = Utils.findRequiredViewAsType(source, R.id.product_return_policy, "field 'productReturnPolicy'", TextView.class);
    target.productDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.product_about_label, "field 'productDescriptionLabel'", TextView.class);
    target.productWarning = Utils.findRequiredViewAsType(source, R.id.product_warning, "field 'productWarning'", RelativeLayout.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_detail, "field 'productDescription'", TextView.class);
    target.productMaterialsLabel = Utils.findRequiredViewAsType(source, R.id.product_material_label, "field 'productMaterialsLabel'", TextView.class);
    target.productMaterial = Utils.findRequiredViewAsType(source, R.id.product_material, "field 'productMaterial'", TextView.class);
    target.productMoreInfoLabel = Utils.findRequiredViewAsType(source, R.id.product_more_info_label, "field 'productMoreInfoLabel'", TextView.class);
    target.productMoreInfo = Utils.findRequiredViewAsType(source, R.id.product_more_info, "field 'productMoreInfo'", TextView.class);
    target.productFitInfoLabel = Utils.findRequiredViewAsType(source, R.id.product_fit_info_label, "field 'productFitInfoLabel'", TextView.class);
    target.productFitInfo = Utils.findRequiredViewAsType(source, R.id.product_fit_info, "field 'productFitInfo'", TextView.class);
    target.productFeaturesLabel = Utils.findRequiredViewAsType(source, R.id.product_features_label, "field 'productFeaturesLabel'", TextView.class);
    target.productFeatures = Utils.findRequiredViewAsType(source, R.id.product_features, "field 'productFeatures'", TextView.class);
    target.productAdditionalInfoLabel = Utils.findRequiredViewAsType(source, R.id.product_additional_info_label, "field 'productAdditionalInfoLabel'", TextView.class);
    target.productAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.product_additional_info, "field 'productAdditionalInfo'", TextView.class);
    target.productCareLabel = Utils.findRequiredViewAsType(source, R.id.product_care_label, "field 'productCareLabel'", TextView.class);
    target.productCare = Utils.findRequiredViewAsType(source, R.id.product_care, "field 'productCare'", TextView.class);
    target.productFiberContentLabel = Utils.findRequiredViewAsType(source, R.id.product_fiber_content_label, "field 'productFiberContentLabel'", TextView.class);
    target.productFiberContent = Utils.findRequiredViewAsType(source, R.id.product_fiber_content, "field 'productFiberContent'", TextView.class);
    target.productInventoryStatus = Utils.findRequiredViewAsType(source, R.id.product_inventory_status, "field 'productInventoryStatus'", TextView.class);
    target.productFitPredictorSize = Utils.findRequiredViewAsType(source, R.id.product_fit_predictor_size, "field 'productFitPredictorSize'", TextView.class);
    target.productFitPredictorContainer = Utils.findRequiredViewAsType(source, R.id.product_fit_predictor_container, "field 'productFitPredictorContainer'", LinearLayout.class);
    // These labels are looked up as HLCustomTextView, so the layout has to use that view here
    // rather than a plain TextView.
    target.productSizeLabel = Utils.findRequiredViewAsType(source, R.id.product_size_label, "field 'productSizeLabel'", HLCustomTextView.class);
    target.productPriceInfoBtn = Utils.findRequiredViewAsType(source, R.id.product_price_info_btn, "field 'productPriceInfoBtn'", ImageView.class);
    // The favorite icon is both a field and a click target, and taps run addOrRemoveFavorite
    // through the same debounced path.
    view = Utils.findRequiredView(source, R.id.icon_favorite, "field 'iconFavorite' and method 'addOrRemoveFavorite'");
    target.iconFavorite = Utils.castView(view, R.id.icon_favorite, "field 'iconFavorite'", ImageView.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrRemoveFavorite();
      }
    });
    target.youMayAlsoLikeLable = Utils.findRequiredViewAsType(source, R.id.you_may_also_like_label, "field 'youMayAlsoLikeLable'", HLCustomTextView.class);
    // Divider lines are read without a type check and stored as plain View fields.
    target.youMayAlsoLikeLine = Utils.findRequiredView(source, R.id.you_may_also_like_divider, "field 'youMayAlsoLikeLine'");
    target.recommendationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendationRecyclerView, "field 'recommendationRecyclerView'", RecyclerView.class);
    target.recentlyViewedLabel = Utils.findRequiredViewAsType(source, R.id.recently_viewed_label, "field 'recentlyViewedLabel'", HLCustomTextView.class);
    target.recentlyViewedLine = Utils.findRequiredView(source, R.id.recently_viewed_divider, "field 'recentlyViewedLine'");
    target.recentlyViewedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentlyViewedRecyclerView, "field 'recentlyViewedRecyclerView'", RecyclerView.class);
    // A tap anywhere in the reviews container runs onTapReviews.
    view = Utils.findRequiredView(source, R.id.reviews_container, "field 'reviewsContainer' and method 'onTapReviews'");
    target.reviewsContainer = Utils.castView(view, R.id.reviews_container, "field 'reviewsContainer'", LinearLayout.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapReviews();
      }
    });
    target.reviewsLabel = Utils.findRequiredViewAsType(source, R.id.reviews_label, "field 'reviewsLabel'", HLCustomTextView.class);
    target.ratingsBar = Utils.findRequiredViewAsType(source, R.id.ratings_bar, "field 'ratingsBar'", RatingBar.class);
    target.ratingsCount = Utils.findRequiredViewAsType(source, R.id.ratings_count, "field 'ratingsCount'", HLCustomTextView.class);
    // The shipping more-link is bound only for its click and gets no fragment field. onClick
    // receives the tapped view as its argument, while the other three handlers take none.
    view = Utils.findRequiredView(source, R.id.product_shipping_more_link, "method 'onClick'");
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every view the constructor bound. The fragment must not touch these fields
   * afterwards, since each is null.
   */
  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding drops its reference even though the
    // local copy is still used below.
    this.target = null;

    // Every field the constructor assigned is nulled here. A new bound view added to the
    // constructor needs a matching line in this list.
    target.imageViewPager = null;
    target.pagerIndicator = null;
    target.productTitle = null;
    target.productSalePrice = null;
    target.productRetailPrice = null;
    target.productRetailDiscount = null;
    target.productCtrPrice = null;
    target.productCtrDiscount = null;
    target.addToCartBtn = null;
    target.productSizeHeader = null;
    target.productSizeSelected = null;
    target.productSizesContainer = null;
    target.productSizeChartLink = null;
    target.productColorHeader = null;
    target.productSelectedColor = null;
    target.productColorsContainer = null;
    target.productEstimatedDelivery = null;
    target.productShippingInfo = null;
    target.productReturnPolicy = null;
    target.productDescriptionLabel = null;
    target.productWarning = null;
    target.productDescription = null;
    target.productMaterialsLabel = null;
    target.productMaterial = null;
    target.productMoreInfoLabel = null;
    target.productMoreInfo = null;
    target.productFitInfoLabel = null;
    target.productFitInfo = null;
    target.productFeaturesLabel = null;
    target.productFeatures = null;
    target.productAdditionalInfoLabel = null;
    target.productAdditionalInfo = null;
    target.productCareLabel = null;
    target.productCare = null;
    target.productFiberContentLabel = null;
    target.productFiberContent = null;
    target.productInventoryStatus = null;
    target.productFitPredictorSize = null;
    target.productFitPredictorContainer = null;
    target.productSizeLabel = null;
    target.productPriceInfoBtn = null;
    target.iconFavorite = null;
    target.youMayAlsoLikeLable = null;
    target.youMayAlsoLikeLine = null;
    target.recommendationRecyclerView = null;
    target.recentlyViewedLabel = null;
    target.recentlyViewedLine = null;
    target.recentlyViewedRecyclerView = null;
    target.reviewsContainer = null;
    target.reviewsLabel = null;
    target.ratingsBar = null;
    target.ratingsCount = null;

    // Listeners are removed so a click after unbind cannot call into a fragment whose view fields
    // are now null. Each view field is then dropped.
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    // The shipping link has no fragment field, so this is the only place its listener is removed.
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
  }
}
