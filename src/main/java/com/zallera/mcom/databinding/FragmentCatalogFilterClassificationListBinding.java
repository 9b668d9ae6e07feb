/*
 * Wraps the views of the fragment_catalog_filter_classification_list layout in one object whose
 * public fields give typed access to its radio buttons, segmented group, custom text view and
 * recycler view. Callers either use one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind looks up each view by id in a fixed order and
 * only builds the object once every lookup succeeds, so a returned instance holds no null field
 * and reading a view is a field access, not a tree search.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentCatalogFilterClassificationListBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton catalogFilterCategoryAll;

  @NonNull
  public final HLCustomTextView catalogFilterCategoryAllMessage;

  @NonNull
  public final RadioButton catalogFilterCategoryHome;

  @NonNull
  public final RadioButton catalogFilterCategoryKids;

  @NonNull
  public final RecyclerView catalogFilterCategoryList;

  @NonNull
  public final RadioButton catalogFilterCategoryMen;

  /**
   * Typed as SegmentedGroup, so the view under catalog_filter_category_segments must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentedGroup catalogFilterCategorySegments;

  @NonNull
  public final RadioButton catalogFilterCategoryWomen;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views already checked
   * for null.
   */
  private FragmentCatalogFilterClassificationListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton catalogFilterCategoryAll,
      @NonNull HLCustomTextView catalogFilterCategoryAllMessage,
      @NonNull RadioButton catalogFilterCategoryHome, @NonNull RadioButton catalogFilterCategoryKids,
      @NonNull RecyclerView catalogFilterCategoryList, @NonNull RadioButton catalogFilterCategoryMen,
      @NonNull SegmentedGroup catalogFilterCategorySegments,
      @NonNull RadioButton catalogFilterCategoryWomen) {
    this.rootView = rootView;
    this.catalogFilterCategoryAll = catalogFilterCategoryAll;
    this.catalogFilterCategoryAllMessage = catalogFilterCategoryAllMessage;
    this.catalogFilterCategoryHome = catalogFilterCategoryHome;
    this.catalogFilterCategoryKids = catalogFilterCategoryKids;
    this.catalogFilterCategoryList = catalogFilterCategoryList;
    this.catalogFilterCategoryMen = catalogFilterCategoryMen;
    this.catalogFilterCategorySegments = catalogFilterCategorySegments;
    this.catalogFilterCategoryWomen = catalogFilterCategoryWomen;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFilterClassificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it; attaching is
    // always left false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_catalog_filter_classification_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order; if, say, the first three are found and
    // catalog_filter_category_kids is absent, id holds the kids id when the break happens and no
    // later view is searched.
    missingId: {
      id = R.id.catalog_filter_category_all;
      RadioButton catalogFilterCategoryAll = rootView.findViewById(id);
      if (catalogFilterCategoryAll == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_all_message;
      HLCustomTextView catalogFilterCategoryAllMessage = rootView.findViewById(id);
      if (catalogFilterCategoryAllMessage == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_home;
      RadioButton catalogFilterCategoryHome = rootView.findViewById(id);
      if (catalogFilterCategoryHome == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_kids;
      RadioButton catalogFilterCategoryKids = rootView.findViewById(id);
      if (catalogFilterCategoryKids == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_list;
      RecyclerView catalogFilterCategoryList = rootView.findViewById(id);
      if (catalogFilterCategoryList == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_men;
      RadioButton catalogFilterCategoryMen = rootView.findViewById(id);
      if (catalogFilterCategoryMen == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_segments;
      SegmentedGroup catalogFilterCategorySegments = rootView.findViewById(id);
      if (catalogFilterCategorySegments == null) {
        break missingId;
      }

      id = R.id.catalog_filter_category_women;
      RadioButton catalogFilterCategoryWomen = rootView.findViewById(id);
      if (catalogFilterCategoryWomen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new FragmentCatalogFilterClassificationListBinding((LinearLayout) rootView,
          catalogFilterCategoryAll, catalogFilterCategoryAllMessage, catalogFilterCategoryHome,
          catalogFilterCategoryKids, catalogFilterCategoryList, catalogFilterCategoryMen,
          catalogFilterCategorySegments, catalogFilterCategoryWomen);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" name, for example one
    // ending in id/catalog_filter_category_kids, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, not a dedicated exception type, for a layout that lacks
    // one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
