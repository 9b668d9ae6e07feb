/*
 * Binds one brand row from fragment_catalog_filter_brand_item: a checked text view, a sub-category
 * text view, and the LinearLayout root. The root serves both as getRoot and as the item container.
 * bind looks up the two child views by id and throws naming the first one it cannot find.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckedTextView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCatalogFilterBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomCheckedTextView catalogFilterBrandItem;

  /**
   * Refers to the very same object as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout catalogFilterBrandItemContainer;

  @NonNull
  public final HLCustomTextView catalogFilterBrandSubCategory;

  /**
   * bind passes the root in both the first and third positions, which keeps rootView and the
   * container identical.
   */
  private FragmentCatalogFilterBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomCheckedTextView catalogFilterBrandItem,
      @NonNull LinearLayout catalogFilterBrandItemContainer,
      @NonNull HLCustomTextView catalogFilterBrandSubCategory) {
    this.rootView = rootView;
    this.catalogFilterBrandItem = catalogFilterBrandItem;
    this.catalogFilterBrandItemContainer = catalogFilterBrandItemContainer;
    this.catalogFilterBrandSubCategory = catalogFilterBrandSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds to parent only when asked, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentCatalogFilterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_filter_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFilterBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catalog_filter_brand_item;
      HLCustomCheckedTextView catalogFilterBrandItem = rootView.findViewById(id);
      if (catalogFilterBrandItem == null) {
        break missingId;
      }

      // The root layout is also the item container.
      LinearLayout catalogFilterBrandItemContainer = (LinearLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a LinearLayout throws
      // ClassCastException even when this view is also missing.
      id = R.id.catalog_filter_brand_sub_category;
      HLCustomTextView catalogFilterBrandSubCategory = rootView.findViewById(id);
      if (catalogFilterBrandSubCategory == null) {
        break missingId;
      }

      return new FragmentCatalogFilterBrandItemBinding(catalogFilterBrandItemContainer,
          catalogFilterBrandItem, catalogFilterBrandItemContainer, catalogFilterBrandSubCategory);
    }
    // Only the two id lookups can break to here; the root itself is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
