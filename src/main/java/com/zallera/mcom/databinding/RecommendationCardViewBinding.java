/*
 * Wraps one inflated recommendation card layout and keeps direct references to its availability,
 * brand, discount, image, price and favorite views, so callers skip repeated lookups. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves every required
 * child by ID, fails on the first missing one, and otherwise calls the private constructor.
 * getRoot returns the card so it can be added to a container, and because every field is final a
 * binding stays tied to one view tree.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class RecommendationCardViewBinding {
  @NonNull
  public final HLCustomTextView catalogAvailabilityStatus;

  @NonNull
  public final HLCustomTextView catalogProductBrand;

  @NonNull
  public final TextView catalogProductDiscountOff;

  @NonNull
  public final HLAspectRatioImageView catalogProductImage;

  @NonNull
  public final HLCustomTextView catalogProductPriceClearance;

  @NonNull
  public final HLCustomTextView catalogProductPriceRetail;

  @NonNull
  public final HLCustomTextView catalogProductPriceSale;

  @NonNull
  public final ImageView iconFavorite;

  /**
   * The same CardView object as rootView, exposed publicly; bind gets it by casting the root, not
   * by an ID lookup.
   */
  @NonNull
  public final CardView productCardView;

  /**
   * Private, so callers reach the root only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  private RecommendationCardViewBinding(@NonNull CardView rootView,
      @NonNull HLCustomTextView catalogAvailabilityStatus,
      @NonNull HLCustomTextView catalogProductBrand,
      @NonNull TextView catalogProductDiscountOff,
      @NonNull HLAspectRatioImageView catalogProductImage,
      @NonNull HLCustomTextView catalogProductPriceClearance,
      @NonNull HLCustomTextView catalogProductPriceRetail,
      @NonNull HLCustomTextView catalogProductPriceSale, @NonNull ImageView iconFavorite,
      @NonNull CardView productCardView) {
    this.rootView = rootView;
    this.catalogAvailabilityStatus = catalogAvailabilityStatus;
    this.catalogProductBrand = catalogProductBrand;
    this.catalogProductDiscountOff = catalogProductDiscountOff;
    this.catalogProductImage = catalogProductImage;
    this.catalogProductPriceClearance = catalogProductPriceClearance;
    this.catalogProductPriceRetail = catalogProductPriceRetail;
    this.catalogProductPriceSale = catalogProductPriceSale;
    this.iconFavorite = iconFavorite;
    this.productCardView = productCardView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters; addView
    // below does the attaching, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recommendation_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationCardViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.catalog_availability_status;
      HLCustomTextView catalogAvailabilityStatus = rootView.findViewById(id);
      if (catalogAvailabilityStatus == null) {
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

      id = R.id.icon_favorite;
      ImageView iconFavorite = rootView.findViewById(id);
      if (iconFavorite == null) {
        break missingId;
      }

      // The card view is the root itself, so this layout's root must be a CardView or the cast
      // throws ClassCastException.
      CardView productCardView = (CardView) rootView;

      return new RecommendationCardViewBinding((CardView) rootView, catalogAvailabilityStatus,
          catalogProductBrand, catalogProductDiscountOff, catalogProductImage,
          catalogProductPriceClearance, catalogProductPriceRetail, catalogProductPriceSale,
          iconFavorite, productCardView);
    }
    // Reached only through a break, with id set to the first lookup that returned null;
    // getResourceName turns it into a package:type/entry name for the message, for example one
    // ending in id/icon_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
