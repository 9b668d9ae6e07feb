/*
 * Gives typed access to the two views of the fragment_catalog_product_grid layout, a custom text
 * view and a recycler view, under a LinearLayout root. Both inflate overloads end in bind, which
 * finds the two views by id, throws if either is missing and otherwise returns an instance holding
 * both.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCatalogProductGridBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView catalogNoResults;

  @NonNull
  public final RecyclerView catalogProductGrid;

  private FragmentCatalogProductGridBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView catalogNoResults, @NonNull RecyclerView catalogProductGrid) {
    this.rootView = rootView;
    this.catalogNoResults = catalogNoResults;
    this.catalogProductGrid = catalogProductGrid;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but never attaches there; attaching, when
    // asked, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalog_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogProductGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // catalog_no_results is checked first, so when both ids are absent the error names that one
    // and the grid is never searched.
    missingId: {
      id = R.id.catalog_no_results;
      HLCustomTextView catalogNoResults = rootView.findViewById(id);
      if (catalogNoResults == null) {
        break missingId;
      }

      id = R.id.catalog_product_grid;
      RecyclerView catalogProductGrid = rootView.findViewById(id);
      if (catalogProductGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentCatalogProductGridBinding((LinearLayout) rootView, catalogNoResults,
          catalogProductGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
