/*
 * Binds product_card_view, a CardView with a product's image, brand, name, availability text,
 * rating bar and favorite icon. It also holds two pricing containers and two parallel sets of
 * retail, sale and discount-off views, one set named with ctr. The ctr set adds a single price
 * view and the other set adds a clearance price. inflate builds the tree and passes its root to
 * bind, which finds sixteen children by id and uses the root itself as productCardView. The
 * binding is created only after every lookup succeeds, so all seventeen public fields are
 * non-null.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class ProductCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HLCustomTextView catalogAvailabilityStatus;

  @NonNull
  public final HLCustomTextView catalogCtrPrice;

  /**
   * A plain TextView, unlike the HLCustomTextView price fields around it. The two discount-off
   * views are the only price views typed this way, so code writing to them can rely only on
   * TextView methods.
   */
  @NonNull
  public final TextView catalogCtrProductDiscountOff;

  @NonNull
  public final HLCustomTextView catalogCtrProductPriceRetail;

  @NonNull
  public final HLCustomTextView catalogCtrProductPriceSale;

  @NonNull
  public final HLCustomTextView catalogProductBrand;

  @NonNull
  public final TextView catalogProductDiscountOff;

  @NonNull
  public final HLAspectRatioImageView catalogProductImage;

  @NonNull
  public final HLCustomTextView catalogProductName;

  @NonNull
  public final HLCustomTextView catalogProductPriceClearance;

  @NonNull
  public final HLCustomTextView catalogProductPriceRetail;

  @NonNull
  public final HLCustomTextView catalogProductPriceSale;

  @NonNull
  public final LinearLayout ctrPricingContainer;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final LinearLayout normalPricingContainer;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same CardView instance.
   */
  @NonNull
  public final CardView productCardView;

  @NonNull
  public final RatingBar ratingsBar;

  /**
   * The eighteen positional parameters follow the field declaration order, and many share a type.
   * A swapped pair of HLCustomTextView arguments still compiles, so this order has to match the
   * call in bind exactly.
   */
  private ProductCardViewBinding(@NonNull CardView rootView,
      @NonNull HLCustomTextView catalogAvailabilityStatus,
      @NonNull HLCustomTextView catalogCtrPrice,
      @NonNull TextView catalogCtrProductDiscountOff,
      @NonNull HLCustomTextView catalogCtrProductPriceRetail,
      @NonNull HLCustomTextView catalogCtrProductPriceSale,
      @NonNull HLCustomTextView catalogProductBrand,
      @NonNull TextView catalogProductDiscountOff,
      @NonNull HLAspectRatioImageView catalogProductImage,
      @NonNull HLCustomTextView catalogProductName,
      @NonNull HLCustomTextView catalogProductPriceClearance,
      @NonNull HLCustomTextView catalogProductPriceRetail,
      @NonNull HLCustomTextView catalogProductPriceSale,
      @NonNull LinearLayout ctrPricingContainer, @NonNull ImageView iconFavorite,
      @NonNull LinearLayout normalPricingContainer, @NonNull CardView productCardView,
      @NonNull RatingBar ratingsBar) {
    this.rootView = rootView;
    this.catalogAvailabilityStatus = catalogAvailabilityStatus;
    this.catalogCtrPrice = catalogCtrPrice;
    this.catalogCtrProductDiscountOff = catalogCtrProductDiscountOff;
    this.catalogCtrProductPriceRetail = catalogCtrProductPriceRetail;
    this.catalogCtrProductPriceSale = catalogCtrProductPriceSale;
    this.catalogProductBrand = catalogProductBrand;
    this.catalogProductDiscountOff = catalogProductDiscountOff;
    this.catalogProductImage = catalogProductImage;
    this.catalogProductName = catalogProductName;
    this.catalogProductPriceClearance = catalogProductPriceClearance;
    this.catalogProductPriceRetail = catalogProductPriceRetail;
    this.catalogProductPriceSale = catalogProductPriceSale;
    this.ctrPricingContainer = ctrPricingContainer;
    this.iconFavorite = iconFavorite;
    this.normalPricingContainer = normalPricingContainer;
    this.productCardView = productCardView;
    this.ratingsBar = ratingsBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself and not the parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each lookup sets id before calling findViewById, so whichever view is missing first is the
    // one reported. Views that a lookup earlier in this sequence already matched are not checked
    // for duplicates.
    missingId: {
      id = R.id.catalog_availability_status;
      HLCustomTextView catalogAvailabilityStatus = rootView.findViewById(id);
      if (catalogAvailabilityStatus == null) {
        break missingId;
      }

      id = R.id.catalog_ctr_price;
      HLCustomTextView catalogCtrPrice = rootView.findViewById(id);
      if (catalogCtrPrice == null) {
        break missingId;
      }

      id = R.id.catalog_ctr_product_discount_off;
      TextView catalogCtrProductDiscountOff = rootView.findViewById(id);
      if (catalogCtrProductDiscountOff == null) {
        break missingId;
      }

      id = R.id.catalog_ctr_product_price_retail;
      HLCustomTextView catalogCtrProductPriceRetail = rootView.findViewById(id);
      if (catalogCtrProductPriceRetail == null) {
        break missingId;
      }

      id = R.id.catalog_ctr_product_price_sale;
      HLCustomTextView catalogCtrProductPriceSale = rootView.findViewById(id);
      if (catalogCtrProductPriceSale == null) {
        break missingId;
      }

      id = R.id.catalog_product_brand;
      HLCustomTextView catalogProductBrand = rootView.findViewById(id);
      if (catalogProductBrand == null) {
        break missingId;
      }

      id = R.id.catalog_product_discount_off;
      TextView catalogProductDiscountOff = rootView.findViewById(id);
      if (catalogProductDiscountOff == null) {
        break missingId;
      }

      id = R.id.catalog_product_image;
      HLAspectRatioImageView catalogProductImage = rootView.findViewById(id);
      if (catalogProductImage == null) {
        break missingId;
      }

      id = R.id.catalog_product_name;
      HLCustomTextView catalogProductName = rootView.findViewById(id);
      if (catalogProductName == null) {
        break missingId;
      }

      id = R.id.catalog_product_price_clearance;
      HLCustomTextView catalogProductPriceClearance = rootView.findViewById(id);
      if (catalogProductPriceClearance == null) {
        break missingId;
      }

      id = R.id.catalog_product_price_retail;
      HLCustomTextView catalogProductPriceRetail = rootView.findViewById(id);
      if (catalogProductPriceRetail == null) {
        break missingId;
      }

      id = R.id.catalog_product_price_sale;
      HLCustomTextView catalogProductPriceSale = rootView.findViewById(id);
      if (catalogProductPriceSale == null) {
        break missingId;
      }

      id = R.id.ctr_pricing_container;
      LinearLayout ctrPricingContainer = rootView.findViewById(id);
      if (ctrPricingContainer == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      ImageView iconFavorite = rootView.findViewById(id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.normal_pricing_container;
      LinearLayout normalPricingContainer = rootView.findViewById(id);
      if (normalPricingContainer == null) {
        break missingId;
      }

      // The root is the card itself, so there is no id lookup and no null check. If the root is
      // not a CardView, this cast throws ClassCastException, but only after the fifteen lookups
      // above have all succeeded.
      CardView productCardView = (CardView) rootView;

      // ratings_bar is checked after the cast, so a missing rating bar is reported by name only
      // when the root really is a CardView.
      id = R.id.ratings_bar;
      RatingBar ratingsBar = rootView.findViewById(id);
      if (ratingsBar == null) {
        break missingId;
      }

      // The root is cast again and passed first as rootView, and productCardView is then passed
      // among the children, so both fields end up holding the same object.
      return new ProductCardViewBinding((CardView) rootView, catalogAvailabilityStatus, catalogCtrPrice, catalogCtrProductDiscountOff, catalogCtrProductPriceRetail, catalogCtrProductPriceSale, catalogProductBrand, catalogProductDiscountOff, catalogProductImage, catalogProductName, catalogProductPriceClearance, catalogProductPriceRetail, catalogProductPriceSale, ctrPricingContainer, iconFavorite, normalPricingContainer, productCardView, ratingsBar);
    }
    // Example: for a layout without icon_favorite, id holds that value when the block is left. The
    // message gives icon_favorite's full resource name, and normal_pricing_container, the cast and
    // ratings_bar are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
