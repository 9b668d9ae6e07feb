/*
 * Binds the fragment_catalog_selected_filter_option_item layout, whose LinearLayout root doubles
 * as the option container, plus the one custom text view inside it. As in the other bindings,
 * inflate ends in bind, and bind throws when the text view cannot be found.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCatalogSelectedFilterOptionItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout catalogFilterSelectedOptionContainer;

  @NonNull
  public final HLCustomTextView catalogFilterSelectedOptionItem;

  private FragmentCatalogSelectedFilterOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catalogFilterSelectedOptionContainer,
      @NonNull HLCustomTextView catalogFilterSelectedOptionItem) {
    this.rootView = rootView;
    this.catalogFilterSelectedOptionContainer = catalogFilterSelectedOptionContainer;
    this.catalogFilterSelectedOptionItem = catalogFilterSelectedOptionItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_selected_filter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogSelectedFilterOptionItemBinding bind(@NonNull View rootView) {
    // No lookup is needed for the container because the root view itself is used; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout catalogFilterSelectedOptionContainer = (LinearLayout) rootView;

    HLCustomTextView catalogFilterSelectedOptionItem = rootView.findViewById(R.id.catalog_filter_selected_option_item);
    // With a single required child there is no labeled block; the id is named directly in the
    // error.
    if (catalogFilterSelectedOptionItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.catalog_filter_selected_option_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as the container field.
    return new FragmentCatalogSelectedFilterOptionItemBinding((LinearLayout) rootView,
        catalogFilterSelectedOptionContainer, catalogFilterSelectedOptionItem);
  }
}
