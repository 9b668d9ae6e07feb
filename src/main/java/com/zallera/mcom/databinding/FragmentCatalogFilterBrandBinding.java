/*
 * Gives typed, final references to the nine views that the fragment_catalog_filter_brand layout
 * must contain under its LinearLayout root. These are a LinearLayout, four radio buttons with
 * their SegmentedGroup, a FastScroller, a RecyclerView and an AppCompatEditText. The inflate
 * overloads inflate the layout unattached, add it to the parent on request and hand the root to
 * bind. bind finds each view by id and either builds the binding or throws for the first id not
 * found.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zallera.mcom.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentCatalogFilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catalogFilterBrandBorder;

  /**
   * The four category radio buttons and the segments group are looked up separately by id. The
   * binding does not check that the buttons are children of the group, only that each id exists
   * somewhere under the root.
   */
  @NonNull
  public final RadioButton catalogFilterBrandCategoryHome;

  @NonNull
  public final RadioButton catalogFilterBrandCategoryKids;

  @NonNull
  public final RadioButton catalogFilterBrandCategoryMen;

  @NonNull
  public final SegmentedGroup catalogFilterBrandCategorySegments;

  @NonNull
  public final RadioButton catalogFilterBrandCategoryWomen;

  /**
   * The fast scroller and the brand list are bound as independent views; any link between them is
   * left to the code that uses this binding.
   */
  @NonNull
  public final FastScroller catalogFilterBrandFastscroll;

  @NonNull
  public final RecyclerView catalogFilterBrandList;

  @NonNull
  public final AppCompatEditText catalogFilterBrandSearchView;

  /**
   * Four RadioButton parameters sit side by side and are matched by position, so their order here
   * must match the order of arguments in bind.
   */
  private FragmentCatalogFilterBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catalogFilterBrandBorder,
      @NonNull RadioButton catalogFilterBrandCategoryHome,
      @NonNull RadioButton catalogFilterBrandCategoryKids,
      @NonNull RadioButton catalogFilterBrandCategoryMen,
      @NonNull SegmentedGroup catalogFilterBrandCategorySegments,
      @NonNull RadioButton catalogFilterBrandCategoryWomen,
      @NonNull FastScroller catalogFilterBrandFastscroll,
      @NonNull RecyclerView catalogFilterBrandList,
      @NonNull AppCompatEditText catalogFilterBrandSearchView) {
    this.rootView = rootView;
    this.catalogFilterBrandBorder = catalogFilterBrandBorder;
    this.catalogFilterBrandCategoryHome = catalogFilterBrandCategoryHome;
    this.catalogFilterBrandCategoryKids = catalogFilterBrandCategoryKids;
    this.catalogFilterBrandCategoryMen = catalogFilterBrandCategoryMen;
    this.catalogFilterBrandCategorySegments = catalogFilterBrandCategorySegments;
    this.catalogFilterBrandCategoryWomen = catalogFilterBrandCategoryWomen;
    this.catalogFilterBrandFastscroll = catalogFilterBrandFastscroll;
    this.catalogFilterBrandList = catalogFilterBrandList;
    this.catalogFilterBrandSearchView = catalogFilterBrandSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent, when given, only supplies layout params. A true
   * attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCatalogFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_filter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, from catalog_filter_brand_border to
   * catalog_filter_brand_search_view, and the first one returning null ends the block. With both
   * the kids button and the list missing, the error names catalog_filter_brand_category_kids.
   */
  @NonNull
  public static FragmentCatalogFilterBrandBinding bind(@NonNull View rootView) {
    // Tracks the current id so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.catalog_filter_brand_border;
      LinearLayout catalogFilterBrandBorder = rootView.findViewById(id);
      if (catalogFilterBrandBorder == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_category_home;
      RadioButton catalogFilterBrandCategoryHome = rootView.findViewById(id);
      if (catalogFilterBrandCategoryHome == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_category_kids;
      RadioButton catalogFilterBrandCategoryKids = rootView.findViewById(id);
      if (catalogFilterBrandCategoryKids == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_category_men;
      RadioButton catalogFilterBrandCategoryMen = rootView.findViewById(id);
      if (catalogFilterBrandCategoryMen == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_category_segments;
      SegmentedGroup catalogFilterBrandCategorySegments = rootView.findViewById(id);
      if (catalogFilterBrandCategorySegments == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_category_women;
      RadioButton catalogFilterBrandCategoryWomen = rootView.findViewById(id);
      if (catalogFilterBrandCategoryWomen == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_fastscroll;
      FastScroller catalogFilterBrandFastscroll = rootView.findViewById(id);
      if (catalogFilterBrandFastscroll == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_list;
      RecyclerView catalogFilterBrandList = rootView.findViewById(id);
      if (catalogFilterBrandList == null) {
        break missingId;
      }

      id = R.id.catalog_filter_brand_search_view;
      AppCompatEditText catalogFilterBrandSearchView = rootView.findViewById(id);
      if (catalogFilterBrandSearchView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new FragmentCatalogFilterBrandBinding((LinearLayout) rootView,
          catalogFilterBrandBorder, catalogFilterBrandCategoryHome,
          catalogFilterBrandCategoryKids, catalogFilterBrandCategoryMen,
          catalogFilterBrandCategorySegments, catalogFilterBrandCategoryWomen,
          catalogFilterBrandFastscroll, catalogFilterBrandList, catalogFilterBrandSearchView);
    }
    // Reached only through a break. The resource name, of the form package:id/entry, is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
