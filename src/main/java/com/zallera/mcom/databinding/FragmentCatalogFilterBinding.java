/*
 * Gives typed, final references to the twenty views that the fragment_catalog_filter layout must
 * contain under its ScrollView root. Both inflate overloads inflate that layout without attaching
 * it, add it to the parent by hand if asked, and pass the root to bind. bind looks up every view
 * by id in one fixed order. It either builds the binding with all of them or throws for the first
 * id it cannot find, so a binding object never holds only some of the views. The constructor is
 * private and called only from bind, so bind is the single way to get an instance.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;
import com.zallera.mcom.ui.common.view.widget.HLCustomRadioGroup;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCatalogFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, not a child looked up
   * by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The brands and category sections each have four views: a button, a LinearLayout container, a
   * text header and a no-scroll list view. Classifications has the button, container and header
   * but no list.
   */
  @NonNull
  public final HLCustomButton filterBrands;

  @NonNull
  public final LinearLayout filterBrandsContainer;

  @NonNull
  public final HLCustomTextView filterBrandsHeader;

  @NonNull
  public final HLCustomNoScrollListView filterBrandsSelected;

  @NonNull
  public final HLCustomButton filterCategory;

  @NonNull
  public final LinearLayout filterCategoryContainer;

  @NonNull
  public final HLCustomTextView filterCategoryHeader;

  @NonNull
  public final HLCustomNoScrollListView filterCategorySelected;

  @NonNull
  public final HLCustomButton filterClassifications;

  @NonNull
  public final LinearLayout filterClassificationsContainer;

  @NonNull
  public final HLCustomTextView filterClassificationsHeader;

  /**
   * The color, price and size sections each have three views: a text header, a radio group and a
   * LinearLayout container.
   */
  @NonNull
  public final HLCustomTextView filterColorHeader;

  @NonNull
  public final HLCustomRadioGroup filterColors;

  @NonNull
  public final LinearLayout filterColorsContainer;

  @NonNull
  public final HLCustomTextView filterPriceHeader;

  @NonNull
  public final HLCustomRadioGroup filterPrices;

  @NonNull
  public final LinearLayout filterPricesContainer;

  @NonNull
  public final HLCustomTextView filterSizeHeader;

  @NonNull
  public final HLCustomRadioGroup filterSizes;

  @NonNull
  public final LinearLayout filterSizesContainer;

  /**
   * Arguments are matched by position, and several neighbours share a type, such as the
   * LinearLayout containers. A reordered call in bind would still compile while putting the wrong
   * view into a field.
   */
  private FragmentCatalogFilterBinding(@NonNull ScrollView rootView,
      @NonNull HLCustomButton filterBrands, @NonNull LinearLayout filterBrandsContainer,
      @NonNull HLCustomTextView filterBrandsHeader,
      @NonNull HLCustomNoScrollListView filterBrandsSelected,
      @NonNull HLCustomButton filterCategory, @NonNull LinearLayout filterCategoryContainer,
      @NonNull HLCustomTextView filterCategoryHeader,
      @NonNull HLCustomNoScrollListView filterCategorySelected,
      @NonNull HLCustomButton filterClassifications,
      @NonNull LinearLayout filterClassificationsContainer,
      @NonNull HLCustomTextView filterClassificationsHeader,
      @NonNull HLCustomTextView filterColorHeader, @NonNull HLCustomRadioGroup filterColors,
      @NonNull LinearLayout filterColorsContainer, @NonNull HLCustomTextView filterPriceHeader,
      @NonNull HLCustomRadioGroup filterPrices, @NonNull LinearLayout filterPricesContainer,
      @NonNull HLCustomTextView filterSizeHeader, @NonNull HLCustomRadioGroup filterSizes,
      @NonNull LinearLayout filterSizesContainer) {
    this.rootView = rootView;
    this.filterBrands = filterBrands;
    this.filterBrandsContainer = filterBrandsContainer;
    this.filterBrandsHeader = filterBrandsHeader;
    this.filterBrandsSelected = filterBrandsSelected;
    this.filterCategory = filterCategory;
    this.filterCategoryContainer = filterCategoryContainer;
    this.filterCategoryHeader = filterCategoryHeader;
    this.filterCategorySelected = filterCategorySelected;
    this.filterClassifications = filterClassifications;
    this.filterClassificationsContainer = filterClassificationsContainer;
    this.filterClassificationsHeader = filterClassificationsHeader;
    this.filterColorHeader = filterColorHeader;
    this.filterColors = filterColors;
    this.filterColorsContainer = filterColorsContainer;
    this.filterPriceHeader = filterPriceHeader;
    this.filterPrices = filterPrices;
    this.filterPricesContainer = filterPricesContainer;
    this.filterSizeHeader = filterSizeHeader;
    this.filterSizes = filterSizes;
    this.filterSizesContainer = filterSizesContainer;
  }

  /**
   * Declared with the narrower ScrollView return type, so callers get scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add it to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentCatalogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment, so the parent, when given, only supplies layout
   * params. Attachment, if asked for, is done afterwards with addView. A true attachToParent
   * therefore needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentCatalogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view at or below rootView by id and stops at the first one that
   * findViewById returns null for. Lookups run in alphabetical order of id name. With both
   * filter_brands_header and filter_sizes missing, the error names filter_brands_header.
   */
  @NonNull
  public static FragmentCatalogFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Every break leaves this labeled block and falls through to the throw below. The only normal
    // exit is the return at its end, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.filter_brands;
      HLCustomButton filterBrands = rootView.findViewById(id);
      if (filterBrands == null) {
        break missingId;
      }

      id = R.id.filter_brands_container;
      LinearLayout filterBrandsContainer = rootView.findViewById(id);
      if (filterBrandsContainer == null) {
        break missingId;
      }

      id = R.id.filter_brands_header;
      HLCustomTextView filterBrandsHeader = rootView.findViewById(id);
      if (filterBrandsHeader == null) {
        break missingId;
      }

      id = R.id.filter_brands_selected;
      HLCustomNoScrollListView filterBrandsSelected = rootView.findViewById(id);
      if (filterBrandsSelected == null) {
        break missingId;
      }

      id = R.id.filter_category;
      HLCustomButton filterCategory = rootView.findViewById(id);
      if (filterCategory == null) {
        break missingId;
      }

      id = R.id.filter_category_container;
      LinearLayout filterCategoryContainer = rootView.findViewById(id);
      if (filterCategoryContainer == null) {
        break missingId;
      }

      id = R.id.filter_category_header;
      HLCustomTextView filterCategoryHeader = rootView.findViewById(id);
      if (filterCategoryHeader == null) {
        break missingId;
      }

      id = R.id.filter_category_selected;
      HLCustomNoScrollListView filterCategorySelected = rootView.findViewById(id);
      if (filterCategorySelected == null) {
        break missingId;
      }

      id = R.id.filter_classifications;
      HLCustomButton filterClassifications = rootView.findViewById(id);
      if (filterClassifications == null) {
        break missingId;
      }

      id = R.id.filter_classifications_container;
      LinearLayout filterClassificationsContainer = rootView.findViewById(id);
      if (filterClassificationsContainer == null) {
        break missingId;
      }

      id = R.id.filter_classifications_header;
      HLCustomTextView filterClassificationsHeader = rootView.findViewById(id);
      if (filterClassificationsHeader == null) {
        break missingId;
      }

      id = R.id.filter_color_header;
      HLCustomTextView filterColorHeader = rootView.findViewById(id);
      if (filterColorHeader == null) {
        break missingId;
      }

      id = R.id.filter_colors;
      HLCustomRadioGroup filterColors = rootView.findViewById(id);
      if (filterColors == null) {
        break missingId;
      }

      id = R.id.filter_colors_container;
      LinearLayout filterColorsContainer = rootView.findViewById(id);
      if (filterColorsContainer == null) {
        break missingId;
      }

      id = R.id.filter_price_header;
      HLCustomTextView filterPriceHeader = rootView.findViewById(id);
      if (filterPriceHeader == null) {
        break missingId;
      }

      id = R.id.filter_prices;
      HLCustomRadioGroup filterPrices = rootView.findViewById(id);
      if (filterPrices == null) {
        break missingId;
      }

      id = R.id.filter_prices_container;
      LinearLayout filterPricesContainer = rootView.findViewById(id);
      if (filterPricesContainer == null) {
        break missingId;
      }

      id = R.id.filter_size_header;
      HLCustomTextView filterSizeHeader = rootView.findViewById(id);
      if (filterSizeHeader == null) {
        break missingId;
      }

      id = R.id.filter_sizes;
      HLCustomRadioGroup filterSizes = rootView.findViewById(id);
      if (filterSizes == null) {
        break missingId;
      }

      id = R.id.filter_sizes_container;
      LinearLayout filterSizesContainer = rootView.findViewById(id);
      if (filterSizesContainer == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root that is not a ScrollView passes all id checks
      // and then fails here with ClassCastException rather than with the missing-view message.
      return new FragmentCatalogFilterBinding((ScrollView) rootView, filterBrands,
          filterBrandsContainer, filterBrandsHeader, filterBrandsSelected, filterCategory,
          filterCategoryContainer, filterCategoryHeader, filterCategorySelected,
          filterClassifications, filterClassificationsContainer, filterClassificationsHeader,
          filterColorHeader, filterColors, filterColorsContainer, filterPriceHeader, filterPrices,
          filterPricesContainer, filterSizeHeader, filterSizes, filterSizesContainer);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/filter_prices when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on a miss; the caller gets a NullPointerException whose message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
