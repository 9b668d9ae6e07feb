/*
 * Holds typed references to the views of the product layout and builds them in one pass. inflate
 * creates the view tree from R.layout.fragment_product, optionally adds it to a parent, then hands
 * the root to bind. bind looks up each required child by id under that root and, only once every
 * lookup has succeeded, passes them all to the private constructor, which stores them in final
 * fields. Callers then read views through the public fields or getRoot. An instance holds no other
 * state and needs no further calls after construction. A missing id ends binding with a
 * NullPointerException naming the resource.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomRadioGroup;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Implementing ViewBinding lets code that holds only that interface type still reach the root
 * through getRoot. Every view field is final and set once in the constructor, so an instance
 * always refers to the one tree it was built from; binding a fresh tree needs a new instance.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind stores the same FrameLayout object here and in
   * mainContent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field except mainContent, this is set from a findViewById lookup under
   * the root in bind, so it is a view in that tree carrying the matching id.
   */
  @NonNull
  public final ScrollView customScrollView;

  @NonNull
  public final ImageView iconFavorite;

  /**
   * Not looked up by id: bind casts the root itself into this field, so mainContent and getRoot()
   * are the same object for every instance, and a change made through either name affects the same
   * view.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final HLCustomTextView productAboutLabel;

  @NonNull
  public final HLCustomButton productAddToCart;

  @NonNull
  public final HLCustomTextView productAdditionalInfo;

  @NonNull
  public final HLCustomTextView productAdditionalInfoLabel;

  @NonNull
  public final HLCustomTextView productCare;

  @NonNull
  public final HLCustomTextView productCareLabel;

  @NonNull
  public final LinearLayout productColorHeader;

  @NonNull
  public final HLCustomTextView productColorLabel;

  /**
   * Declared as HLCustomRadioGroup. The findViewById call in bind infers this type, so a view of
   * another class under R.id.product_colors_container fails with ClassCastException at that
   * assignment rather than with the missing-id error.
   */
  @NonNull
  public final HLCustomRadioGroup productColorsContainer;

  @NonNull
  public final HLCustomTextView productCtrDiscount;

  @NonNull
  public final HLCustomTextView productCtrPrice;

  @NonNull
  public final HLCustomTextView productDetail;

  @NonNull
  public final HLCustomTextView productEstimatedDelivery;

  @NonNull
  public final HLCustomTextView productFeatures;

  @NonNull
  public final HLCustomTextView productFeaturesLabel;

  @NonNull
  public final HLCustomTextView productFiberContent;

  @NonNull
  public final HLCustomTextView productFiberContentLabel;

  @NonNull
  public final HLCustomTextView productFitInfo;

  @NonNull
  public final HLCustomTextView productFitInfoLabel;

  @NonNull
  public final LinearLayout productFitPredictorContainer;

  @NonNull
  public final ImageView productFitPredictorIcon;

  @NonNull
  public final HLCustomTextView productFitPredictorMessage;

  @NonNull
  public final HLCustomTextView productFitPredictorSize;

  /**
   * This is the androidx.viewpager ViewPager class, so code that fills it must use that class's
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager productImagePager;

  @NonNull
  public final LinearLayout productImagePagerIndicator;

  @NonNull
  public final HLCustomTextView productInventoryStatus;

  @NonNull
  public final HLCustomTextView productMaterial;

  @NonNull
  public final HLCustomTextView productMaterialLabel;

  @NonNull
  public final HLCustomTextView productMoreInfo;

  @NonNull
  public final HLCustomTextView productMoreInfoLabel;

  /**
   * Typed as AppCompatImageView, so the layout view under this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView productPriceInfoBtn;

  @NonNull
  public final HLCustomTextView productRetailDiscount;

  @NonNull
  public final HLCustomTextView productRetailPrice;

  /**
   * Held only as a plain View, so just View methods such as setVisibility are reachable without a
   * cast.
   */
  @NonNull
  public final View productReturnBottomBorder;

  @NonNull
  public final HLCustomTextView productReturnPolicy;

  @NonNull
  public final View productReturnsTopBorder;

  @NonNull
  public final HLCustomTextView productSalePrice;

  @NonNull
  public final HLCustomTextView productSelectedColor;

  @NonNull
  public final HLCustomTextView productSelectedSize;

  @NonNull
  public final HLCustomTextView productShipReturnsLabel;

  @NonNull
  public final HLCustomTextView productShippingInfo;

  @NonNull
  public final HLCustomTextView productShippingMoreInfo;

  @NonNull
  public final HLCustomButton productShippingMoreLink;

  @NonNull
  public final HLCustomTextView productSizeChartLink;

  @NonNull
  public final LinearLayout productSizeHeader;

  @NonNull
  public final HLCustomTextView productSizeLabel;

  @NonNull
  public final HLCustomRadioGroup productSizesContainer;

  @NonNull
  public final HLCustomTextView productTitle;

  /**
   * bind looks up warningImage and warningTitle from the root, not from this layout, so those
   * fields are filled wherever their ids sit in the tree.
   */
  @NonNull
  public final RelativeLayout productWarning;

  @NonNull
  public final RatingBar ratingsBar;

  @NonNull
  public final HLCustomTextView ratingsCount;

  @NonNull
  public final View recentlyViewedDivider;

  @NonNull
  public final HLCustomTextView recentlyViewedLabel;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final LinearLayout retailPriceContainer;

  @NonNull
  public final LinearLayout reviewsContainer;

  @NonNull
  public final HLCustomTextView reviewsLabel;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final HLCustomTextView warningTitle;

  @NonNull
  public final View youMayAlsoLikeDivider;

  @NonNull
  public final HLCustomTextView youMayAlsoLikeLabel;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameters follow field order. Many neighbouring parameters share the HLCustomTextView
   * type, so swapping two of them in the call would still compile and would bind the wrong views
   * silently.
   */
  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull ScrollView customScrollView,
      @NonNull ImageView iconFavorite, @NonNull FrameLayout mainContent,
      @NonNull HLCustomTextView productAboutLabel, @NonNull HLCustomButton productAddToCart,
      @NonNull HLCustomTextView productAdditionalInfo,
      @NonNull HLCustomTextView productAdditionalInfoLabel, @NonNull HLCustomTextView productCare,
      @NonNull HLCustomTextView productCareLabel, @NonNull LinearLayout productColorHeader,
      @NonNull HLCustomTextView productColorLabel,
      @NonNull HLCustomRadioGroup productColorsContainer,
      @NonNull HLCustomTextView productCtrDiscount, @NonNull HLCustomTextView productCtrPrice,
      @NonNull HLCustomTextView productDetail,
      @NonNull HLCustomTextView productEstimatedDelivery,
      @NonNull HLCustomTextView productFeatures, @NonNull HLCustomTextView productFeaturesLabel,
      @NonNull HLCustomTextView productFiberContent,
      @NonNull HLCustomTextView productFiberContentLabel,
      @NonNull HLCustomTextView productFitInfo, @NonNull HLCustomTextView productFitInfoLabel,
      @NonNull LinearLayout productFitPredictorContainer,
      @NonNull ImageView productFitPredictorIcon,
      @NonNull HLCustomTextView productFitPredictorMessage,
      @NonNull HLCustomTextView productFitPredictorSize, @NonNull ViewPager productImagePager,
      @NonNull LinearLayout productImagePagerIndicator,
      @NonNull HLCustomTextView productInventoryStatus,
      @NonNull HLCustomTextView productMaterial, @NonNull HLCustomTextView productMaterialLabel,
      @NonNull HLCustomTextView productMoreInfo, @NonNull HLCustomTextView productMoreInfoLabel,
      @NonNull AppCompatImageView productPriceInfoBtn,
      @NonNull HLCustomTextView productRetailDiscount,
      @NonNull HLCustomTextView productRetailPrice, @NonNull View productReturnBottomBorder,
      @NonNull HLCustomTextView productReturnPolicy, @NonNull View productReturnsTopBorder,
      @NonNull HLCustomTextView productSalePrice,
      @NonNull HLCustomTextView productSelectedColor,
      @NonNull HLCustomTextView productSelectedSize,
      @NonNull HLCustomTextView productShipReturnsLabel,
      @NonNull HLCustomTextView productShippingInfo,
      @NonNull HLCustomTextView productShippingMoreInfo,
      @NonNull HLCustomButton productShippingMoreLink,
      @NonNull HLCustomTextView productSizeChartLink, @NonNull LinearLayout productSizeHeader,
      @NonNull HLCustomTextView productSizeLabel,
      @NonNull HLCustomRadioGroup productSizesContainer, @NonNull HLCustomTextView productTitle,
      @NonNull RelativeLayout productWarning, @NonNull RatingBar ratingsBar,
      @NonNull HLCustomTextView ratingsCount, @NonNull View recentlyViewedDivider,
      @NonNull HLCustomTextView recentlyViewedLabel,
      @NonNull RecyclerView recentlyViewedRecyclerView,
      @NonNull RecyclerView recommendationRecyclerView,
      @NonNull LinearLayout retailPriceContainer, @NonNull LinearLayout reviewsContainer,
      @NonNull HLCustomTextView reviewsLabel, @NonNull ImageView warningImage,
      @NonNull HLCustomTextView warningTitle, @NonNull View youMayAlsoLikeDivider,
      @NonNull HLCustomTextView youMayAlsoLikeLabel) {
    // Plain assignments with no checks. The NonNull promise on each field rests entirely on bind's
    // null tests before this call.
    this.rootView = rootView;
    this.customScrollView = customScrollView;
    this.iconFavorite = iconFavorite;
    this.mainContent = mainContent;
    this.productAboutLabel = productAboutLabel;
    this.productAddToCart = productAddToCart;
    this.productAdditionalInfo = productAdditionalInfo;
    this.productAdditionalInfoLabel = productAdditionalInfoLabel;
    this.productCare = productCare;
    this.productCareLabel = productCareLabel;
    this.productColorHeader = productColorHeader;
    this.productColorLabel = productColorLabel;
    this.productColorsContainer = productColorsContainer;
    this.productCtrDiscount = productCtrDiscount;
    this.productCtrPrice = productCtrPrice;
    this.productDetail = productDetail;
    this.productEstimatedDelivery = productEstimatedDelivery;
    this.productFeatures = productFeatures;
    this.productFeaturesLabel = productFeaturesLabel;
    this.productFiberContent = productFiberContent;
    this.productFiberContentLabel = productFiberContentLabel;
    this.productFitInfo = productFitInfo;
    this.productFitInfoLabel = productFitInfoLabel;
    this.productFitPredictorContainer = productFitPredictorContainer;
    this.productFitPredictorIcon = productFitPredictorIcon;
    this.productFitPredictorMessage = productFitPredictorMessage;
    this.productFitPredictorSize = productFitPredictorSize;
    this.productImagePager = productImagePager;
    this.productImagePagerIndicator = productImagePagerIndicator;
    this.productInventoryStatus = productInventoryStatus;
    this.productMaterial = productMaterial;
    this.productMaterialLabel = productMaterialLabel;
    this.productMoreInfo = productMoreInfo;
    this.productMoreInfoLabel = productMoreInfoLabel;
    this.productPriceInfoBtn = productPriceInfoBtn;
    this.productRetailDiscount = productRetailDiscount;
    this.productRetailPrice = productRetailPrice;
    this.productReturnBottomBorder = productReturnBottomBorder;
    this.productReturnPolicy = productReturnPolicy;
    this.productReturnsTopBorder = productReturnsTopBorder;
    this.productSalePrice = productSalePrice;
    this.productSelectedColor = productSelectedColor;
    this.productSelectedSize = productSelectedSize;
    this.productShipReturnsLabel = productShipReturnsLabel;
    this.productShippingInfo = productShippingInfo;
    this.productShippingMoreInfo = productShippingMoreInfo;
    this.productShippingMoreLink = productShippingMoreLink;
    this.productSizeChartLink = productSizeChartLink;
    this.productSizeHeader = productSizeHeader;
    this.productSizeLabel = productSizeLabel;
    this.productSizesContainer = productSizesContainer;
    this.productTitle = productTitle;
    this.productWarning = productWarning;
    this.ratingsBar = ratingsBar;
    this.ratingsCount = ratingsCount;
    this.recentlyViewedDivider = recentlyViewedDivider;
    this.recentlyViewedLabel = recentlyViewedLabel;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.retailPriceContainer = retailPriceContainer;
    this.reviewsContainer = reviewsContainer;
    this.reviewsLabel = reviewsLabel;
    this.warningImage = warningImage;
    this.warningTitle = warningTitle;
    this.youMayAlsoLikeDivider = youMayAlsoLikeDivider;
    this.youMayAlsoLikeLabel = youMayAlsoLikeLabel;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast; the object returned is the same one held in mainContent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no parent to build layout params for the root, so layout_* attributes on the root
   * element are not turned into LayoutParams here.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_product and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With false, inflate returns
    // the layout's own root rather than the parent, and bind needs that root; the parent, if
    // given, still supplies layout params for it. Adding the root is done in the next step
    // instead.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params already set
      // from parent during inflation.
      parent.addView(root);
    }
    // Any missing id surfaces here as a NullPointerException. If attaching was requested, the root
    // has already been added and stays in the parent even when bind throws.
    return bind(root);
  }

  /**
   * Builds an instance over an existing view tree. Ids are looked up in the listed order, and the
   * first one that is absent ends the search. The root must be a FrameLayout, and each found view
   * must match its field's type; otherwise a ClassCastException is thrown instead of the
   * missing-id error.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Each step sets it
    // just before its lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Labeled block used as a forward jump: break missingId skips the rest of the block, including
    // the return, and falls through to the error code below. The only normal exit is the return
    // inside.
    missingId: {
      id = R.id.custom_scroll_view;
      ScrollView customScrollView = rootView.findViewById(id);
      // A null result means no view in the tree under rootView carries this id. It is reported
      // rather than stored, which is what keeps every field non-null; each later step repeats this
      // pattern.
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      ImageView iconFavorite = rootView.findViewById(id);
      if (iconFavorite == null) {
        break missingId;
      }

      // The root itself fills mainContent, so no lookup or null test is needed. The cast throws
      // ClassCastException if rootView is not a FrameLayout. That can happen only after the first
      // two lookups have succeeded; id still holds R.id.icon_favorite then, but it plays no part
      // in that failure.
      FrameLayout mainContent = (FrameLayout) rootView;

      id = R.id.product_about_label;
      HLCustomTextView productAboutLabel = rootView.findViewById(id);
      if (productAboutLabel == null) {
        break missingId;
      }

      id = R.id.product_add_to_cart;
      HLCustomButton productAddToCart = rootView.findViewById(id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_additional_info;
      HLCustomTextView productAdditionalInfo = rootView.findViewById(id);
      if (productAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.product_additional_info_label;
      HLCustomTextView productAdditionalInfoLabel = rootView.findViewById(id);
      if (productAdditionalInfoLabel == null) {
        break missingId;
      }

      id = R.id.product_care;
      HLCustomTextView productCare = rootView.findViewById(id);
      if (productCare == null) {
        break missingId;
      }

      id = R.id.product_care_label;
      HLCustomTextView productCareLabel = rootView.findViewById(id);
      if (productCareLabel == null) {
        break missingId;
      }

      id = R.id.product_color_header;
      LinearLayout productColorHeader = rootView.findViewById(id);
      if (productColorHeader == null) {
        break missingId;
      }

      id = R.id.product_color_label;
      HLCustomTextView productColorLabel = rootView.findViewById(id);
      if (productColorLabel == null) {
        break missingId;
      }

      id = R.id.product_colors_container;
      HLCustomRadioGroup productColorsContainer = rootView.findViewById(id);
      if (productColorsContainer == null) {
        break missingId;
      }

      id = R.id.product_ctr_discount;
      HLCustomTextView productCtrDiscount = rootView.findViewById(id);
      if (productCtrDiscount == null) {
        break missingId;
      }

      id = R.id.product_ctr_price;
      HLCustomTextView productCtrPrice = rootView.findViewById(id);
      if (productCtrPrice == null) {
        break missingId;
      }

      id = R.id.product_detail;
      HLCustomTextView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.product_estimated_delivery;
      HLCustomTextView productEstimatedDelivery = rootView.findViewById(id);
      if (productEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.product_features;
      HLCustomTextView productFeatures = rootView.findViewById(id);
      if (productFeatures == null) {
        break missingId;
      }

      id = R.id.product_features_label;
      HLCustomTextView productFeaturesLabel = rootView.findViewById(id);
      if (productFeaturesLabel == null) {
        break missingId;
      }

      id = R.id.product_fiber_content;
      HLCustomTextView productFiberContent = rootView.findViewById(id);
      if (productFiberContent == null) {
        break missingId;
      }

      id = R.id.product_fiber_content_label;
      HLCustomTextView productFiberContentLabel = rootView.findViewById(id);
      if (productFiberContentLabel == null) {
        break missingId;
      }

      id = R.id.product_fit_info;
      HLCustomTextView productFitInfo = rootView.findViewById(id);
      if (productFitInfo == null) {
        break missingId;
      }

      id = R.id.product_fit_info_label;
      HLCustomTextView productFitInfoLabel = rootView.findViewById(id);
      if (productFitInfoLabel == null) {
        break missingId;
      }

      id = R.id.product_fit_predictor_container;
      LinearLayout productFitPredictorContainer = rootView.findViewById(id);
      if (productFitPredictorContainer == null) {
        break missingId;
      }

      id = R.id.product_fit_predictor_icon;
      ImageView productFitPredictorIcon = rootView.findViewById(id);
      if (productFitPredictorIcon == null) {
        break missingId;
      }

      id = R.id.product_fit_predictor_message;
      HLCustomTextView productFitPredictorMessage = rootView.findViewById(id);
      if (productFitPredictorMessage == null) {
        break missingId;
      }

      id = R.id.product_fit_predictor_size;
      HLCustomTextView productFitPredictorSize = rootView.findViewById(id);
      if (productFitPredictorSize == null) {
        break missingId;
      }

      id = R.id.product_image_pager;
      ViewPager productImagePager = rootView.findViewById(id);
      if (productImagePager == null) {
        break missingId;
      }

      id = R.id.product_image_pager_indicator;
      LinearLayout productImagePagerIndicator = rootView.findViewById(id);
      if (productImagePagerIndicator == null) {
        break missingId;
      }

      id = R.id.product_inventory_status;
      HLCustomTextView productInventoryStatus = rootView.findViewById(id);
      if (productInventoryStatus == null) {
        break missingId;
      }

      id = R.id.product_material;
      HLCustomTextView productMaterial = rootView.findViewById(id);
      if (productMaterial == null) {
        break missingId;
      }

      id = R.id.product_material_label;
      HLCustomTextView productMaterialLabel = rootView.findViewById(id);
      if (productMaterialLabel == null) {
        break missingId;
      }

      id = R.id.product_more_info;
      HLCustomTextView productMoreInfo = rootView.findViewById(id);
      if (productMoreInfo == null) {
        break missingId;
      }

      id = R.id.product_more_info_label;
      HLCustomTextView productMoreInfoLabel = rootView.findViewById(id);
      if (productMoreInfoLabel == null) {
        break missingId;
      }

      id = R.id.product_price_info_btn;
      AppCompatImageView productPriceInfoBtn = rootView.findViewById(id);
      if (productPriceInfoBtn == null) {
        break missingId;
      }

      id = R.id.product_retail_discount;
      HLCustomTextView productRetailDiscount = rootView.findViewById(id);
      if (productRetailDiscount == null) {
        break missingId;
      }

      id = R.id.product_retail_price;
      HLCustomTextView productRetailPrice = rootView.findViewById(id);
      if (productRetailPrice == null) {
        break missingId;
      }

      id = R.id.product_return_bottom_border;
      View productReturnBottomBorder = rootView.findViewById(id);
      if (productReturnBottomBorder == null) {
        break missingId;
      }

      id = R.id.product_return_policy;
      HLCustomTextView productReturnPolicy = rootView.findViewById(id);
      if (productReturnPolicy == null) {
        break missingId;
      }

      id = R.id.product_returns_top_border;
      View productReturnsTopBorder = rootView.findViewById(id);
      if (productReturnsTopBorder == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      HLCustomTextView productSalePrice = rootView.findViewById(id);
      if (productSalePrice == null) {
        break missingId;
      }

      id = R.id.product_selected_color;
      HLCustomTextView productSelectedColor = rootView.findViewById(id);
      if (productSelectedColor == null) {
        break missingId;
      }

      id = R.id.product_selected_size;
      HLCustomTextView productSelectedSize = rootView.findViewById(id);
      if (productSelectedSize == null) {
        break missingId;
      }

      id = R.id.product_ship_returns_label;
      HLCustomTextView productShipReturnsLabel = rootView.findViewById(id);
      if (productShipReturnsLabel == null) {
        break missingId;
      }

      id = R.id.product_shipping_info;
      HLCustomTextView productShippingInfo = rootView.findViewById(id);
      if (productShippingInfo == null) {
        break missingId;
      }

      id = R.id.product_shipping_more_info;
      HLCustomTextView productShippingMoreInfo = rootView.findViewById(id);
      if (productShippingMoreInfo == null) {
        break missingId;
      }

      id = R.id.product_shipping_more_link;
      HLCustomButton productShippingMoreLink = rootView.findViewById(id);
      if (productShippingMoreLink == null) {
        break missingId;
      }

      id = R.id.product_size_chart_link;
      HLCustomTextView productSizeChartLink = rootView.findViewById(id);
      if (productSizeChartLink == null) {
        break missingId;
      }

      id = R.id.product_size_header;
      LinearLayout productSizeHeader = rootView.findViewById(id);
      if (productSizeHeader == null) {
        break missingId;
      }

      id = R.id.product_size_label;
      HLCustomTextView productSizeLabel = rootView.findViewById(id);
      if (productSizeLabel == null) {
        break missingId;
      }

      id = R.id.product_sizes_container;
      HLCustomRadioGroup productSizesContainer = rootView.findViewById(id);
      if (productSizesContainer == null) {
        break missingId;
      }

      id = R.id.product_title;
      HLCustomTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_warning;
      RelativeLayout productWarning = rootView.findViewById(id);
      if (productWarning == null) {
        break missingId;
      }

      id = R.id.ratings_bar;
      RatingBar ratingsBar = rootView.findViewById(id);
      if (ratingsBar == null) {
        break missingId;
      }

      id = R.id.ratings_count;
      HLCustomTextView ratingsCount = rootView.findViewById(id);
      if (ratingsCount == null) {
        break missingId;
      }

      id = R.id.recently_viewed_divider;
      View recentlyViewedDivider = rootView.findViewById(id);
      if (recentlyViewedDivider == null) {
        break missingId;
      }

      id = R.id.recently_viewed_label;
      HLCustomTextView recentlyViewedLabel = rootView.findViewById(id);
      if (recentlyViewedLabel == null) {
        break missingId;
      }

      // This id and the next are referenced as R.id.recentlyViewedRecyclerView and
      // R.id.recommendationRecyclerView, so the resources must declare them with exactly that
      // spelling for this code to compile.
      id = R.id.recentlyViewedRecyclerView;
      RecyclerView recentlyViewedRecyclerView = rootView.findViewById(id);
      if (recentlyViewedRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendationRecyclerView;
      RecyclerView recommendationRecyclerView = rootView.findViewById(id);
      if (recommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.retail_price_container;
      LinearLayout retailPriceContainer = rootView.findViewById(id);
      if (retailPriceContainer == null) {
        break missingId;
      }

      id = R.id.reviews_container;
      LinearLayout reviewsContainer = rootView.findViewById(id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.reviews_label;
      HLCustomTextView reviewsLabel = rootView.findViewById(id);
      if (reviewsLabel == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = rootView.findViewById(id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.warning_title;
      HLCustomTextView warningTitle = rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.you_may_also_like_divider;
      View youMayAlsoLikeDivider = rootView.findViewById(id);
      if (youMayAlsoLikeDivider == null) {
        break missingId;
      }

      // Last lookup. A layout missing only this id still runs every earlier findViewById before
      // failing. If both product_title and this id were missing, the error would name
      // product_title, because only the first gap in this order is reported.
      id = R.id.you_may_also_like_label;
      HLCustomTextView youMayAlsoLikeLabel = rootView.findViewById(id);
      if (youMayAlsoLikeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast repeats the one done for
      // mainContent, so rootView and mainContent end up as the same object. Arguments must stay in
      // constructor parameter order.
      return new FragmentProductBinding((FrameLayout) rootView, customScrollView, iconFavorite,
          mainContent, productAboutLabel, productAddToCart, productAdditionalInfo,
          productAdditionalInfoLabel, productCare, productCareLabel, productColorHeader,
          productColorLabel, productColorsContainer, productCtrDiscount, productCtrPrice,
          productDetail, productEstimatedDelivery, productFeatures, productFeaturesLabel,
          productFiberContent, productFiberContentLabel, productFitInfo, productFitInfoLabel,
          productFitPredictorContainer, productFitPredictorIcon, productFitPredictorMessage,
          productFitPredictorSize, productImagePager, productImagePagerIndicator,
          productInventoryStatus, productMaterial, productMaterialLabel, productMoreInfo,
          productMoreInfoLabel, productPriceInfoBtn, productRetailDiscount, productRetailPrice,
          productReturnBottomBorder, productReturnPolicy, productReturnsTopBorder, productSalePrice,
          productSelectedColor, productSelectedSize, productShipReturnsLabel, productShippingInfo,
          productShippingMoreInfo, productShippingMoreLink, productSizeChartLink, productSizeHeader,
          productSizeLabel, productSizesContainer, productTitle, productWarning, ratingsBar,
          ratingsCount, recentlyViewedDivider, recentlyViewedLabel, recentlyViewedRecyclerView,
          recommendationRecyclerView, retailPriceContainer, reviewsContainer, reviewsLabel,
          warningImage, warningTitle, youMayAlsoLikeDivider, youMayAlsoLikeLabel);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so the message
    // names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly bound instance. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
