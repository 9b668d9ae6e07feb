/*
 * Binds the catalog_header layout, a LinearLayout root with eight required children, including the
 * count text, filter button, sort spinner, clear-filters image, icon, misspell container with its
 * text, and remove button. inflate creates the header and hands it to bind; bind resolves the ids
 * in declaration order and throws a NullPointerException naming the first one it cannot find.
 * findViewById also finds views whose visibility is GONE, so views that are not shown still
 * satisfy bind, but every id must exist in the tree.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class CatalogHeaderBinding {
  public final HLCustomTextView catalogCount;

  public final HLCustomButton catalogFilterBtn;

  /**
   * An androidx AppCompatSpinner. No adapter or selection listener is set here.
   */
  public final AppCompatSpinner catalogFilterSort;

  public final ImageView clearFiltersBtn;

  public final ImageView icon;

  /**
   * misspellHeader is a RelativeLayout container. misspellText and removeBtn are looked up from
   * the root, not from within it, so they are found wherever they sit in the tree.
   */
  public final RelativeLayout misspellHeader;

  public final HLCustomTextView misspellText;

  public final ImageView removeBtn;

  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  private CatalogHeaderBinding(LinearLayout rootView, HLCustomTextView catalogCount,
      HLCustomButton catalogFilterBtn, AppCompatSpinner catalogFilterSort, ImageView clearFiltersBtn,
      ImageView icon, RelativeLayout misspellHeader, HLCustomTextView misspellText,
      ImageView removeBtn) {
    this.rootView = rootView;
    this.catalogCount = catalogCount;
    this.catalogFilterBtn = catalogFilterBtn;
    this.catalogFilterSort = catalogFilterSort;
    this.clearFiltersBtn = clearFiltersBtn;
    this.icon = icon;
    this.misspellHeader = misspellHeader;
    this.misspellText = misspellText;
    this.removeBtn = removeBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CatalogHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only shapes the layout params, then calls addView when
   * attachToParent is true. That needs a non-null parent.
   */
  public static CatalogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with misspellHeader missing, the lookups stop at the sixth id, so misspellText and
   * removeBtn are never checked and the message names misspellHeader.
   */
  public static CatalogHeaderBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.catalog_count;
      HLCustomTextView catalogCount = rootView.findViewById(R.id.catalog_count);
      if (catalogCount == null) {
        break missingId;
      }
      id = R.id.catalog_filter_btn;
      HLCustomButton catalogFilterBtn = rootView.findViewById(R.id.catalog_filter_btn);
      if (catalogFilterBtn == null) {
        break missingId;
      }
      id = R.id.catalog_filter_sort;
      AppCompatSpinner catalogFilterSort = rootView.findViewById(R.id.catalog_filter_sort);
      if (catalogFilterSort == null) {
        break missingId;
      }
      id = R.id.clear_filters_btn;
      ImageView clearFiltersBtn = rootView.findViewById(R.id.clear_filters_btn);
      if (clearFiltersBtn == null) {
        break missingId;
      }
      // The id icon is searched only within this root's subtree. If the subtree holds two views
      // with it, findViewById returns whichever its search meets first.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }
      id = R.id.misspellHeader;
      RelativeLayout misspellHeader = rootView.findViewById(R.id.misspellHeader);
      if (misspellHeader == null) {
        break missingId;
      }
      id = R.id.misspellText;
      HLCustomTextView misspellText = rootView.findViewById(R.id.misspellText);
      if (misspellText == null) {
        break missingId;
      }
      id = R.id.removeBtn;
      ImageView removeBtn = rootView.findViewById(R.id.removeBtn);
      if (removeBtn == null) {
        break missingId;
      }
      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CatalogHeaderBinding((LinearLayout) rootView, catalogCount, catalogFilterBtn,
          catalogFilterSort, clearFiltersBtn, icon, misspellHeader, misspellText, removeBtn);
    }
    // getResourceName converts the int id saved before the failed lookup into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
