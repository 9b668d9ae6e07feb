/*
 * Binds a classification group row from fragment_catalog_filter_classification_group, whose
 * LinearLayout root doubles as the container and holds one checked text view. bind needs just that
 * one id lookup, then either builds the binding or throws naming the missing id.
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

public final class FragmentCatalogFilterClassificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomCheckedTextView catalogFilterCategoryItem;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout catalogFilterCategoryItemContainer;

  private FragmentCatalogFilterClassificationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomCheckedTextView catalogFilterCategoryItem,
      @NonNull LinearLayout catalogFilterCategoryItemContainer) {
    this.rootView = rootView;
    this.catalogFilterCategoryItem = catalogFilterCategoryItem;
    this.catalogFilterCategoryItemContainer = catalogFilterCategoryItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogFilterClassificationGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout params. addView runs
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalog_filter_classification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name, catalog_filter_category_item, is also looked up by the classification
      // item binding, each in its own layout.
      id = R.id.catalog_filter_category_item;
      HLCustomCheckedTextView catalogFilterCategoryItem = rootView.findViewById(id);
      if (catalogFilterCategoryItem == null) {
        break missingId;
      }

      // The root layout is also the item container.
      LinearLayout catalogFilterCategoryItemContainer = (LinearLayout) rootView;

      // rootView is passed twice, filling both the root field and the container field.
      return new FragmentCatalogFilterClassificationGroupBinding(catalogFilterCategoryItemContainer,
          catalogFilterCategoryItem, catalogFilterCategoryItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
