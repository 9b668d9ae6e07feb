/*
 * Binds a classification item row from fragment_catalog_filter_classification_item. It has the
 * same two fields and the same single lookup as the classification group binding and differs only
 * in the layout it inflates. The LinearLayout root is also the container, and bind throws naming
 * catalog_filter_category_item if that view is absent.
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

public final class FragmentCatalogFilterClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomCheckedTextView catalogFilterCategoryItem;

  /**
   * Holds the root object itself, so this field and getRoot always give the same view.
   */
  @NonNull
  public final LinearLayout catalogFilterCategoryItemContainer;

  private FragmentCatalogFilterClassificationItemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCatalogFilterClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attachment is the separate addView
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_catalog_filter_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogFilterClassificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so any bind failure from a missing view names this id.
      id = R.id.catalog_filter_category_item;
      HLCustomCheckedTextView catalogFilterCategoryItem = rootView.findViewById(id);
      if (catalogFilterCategoryItem == null) {
        break missingId;
      }

      // The root layout is also the item container.
      LinearLayout catalogFilterCategoryItemContainer = (LinearLayout) rootView;

      // The root cast runs just before construction; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new FragmentCatalogFilterClassificationItemBinding(catalogFilterCategoryItemContainer,
          catalogFilterCategoryItem, catalogFilterCategoryItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
