/*
 * Wraps the catalog_list_header layout, whose root is a LinearLayout, and exposes its six required
 * child views as typed final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * child is found; otherwise it throws with the name of the first missing id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class CatalogListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView catalogListHeaderMessage;

  @NonNull
  public final HLCustomTextView catalogLytMoreInfo;

  @NonNull
  public final LinearLayout ctrBtn;

  @NonNull
  public final ImageView lytChevron;

  @NonNull
  public final ConstraintLayout loyaltyBannerContainer;

  @NonNull
  public final HLCustomTextView HLCustomTextView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private CatalogListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView HLCustomTextView,
      @NonNull HLCustomTextView catalogListHeaderMessage, @NonNull HLCustomTextView catalogLytMoreInfo,
      @NonNull LinearLayout ctrBtn, @NonNull ConstraintLayout loyaltyBannerContainer,
      @NonNull ImageView lytChevron) {
    this.rootView = rootView;
    this.HLCustomTextView = HLCustomTextView;
    this.catalogListHeaderMessage = catalogListHeaderMessage;
    this.catalogLytMoreInfo = catalogLytMoreInfo;
    this.ctrBtn = ctrBtn;
    this.loyaltyBannerContainer = loyaltyBannerContainer;
    this.lytChevron = lytChevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // the parent without adding the view; the view is attached by hand below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.catalog_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id first, so a break leaves behind the id of the failing view;
    // for example, if only catalog_lyt_more_info is absent, the first two lookups pass and the
    // error names that id.
    missingId: {
      id = R.id.HLCustomTextView;
      HLCustomTextView HLCustomTextView = rootView.findViewById(id);
      if (HLCustomTextView == null) {
        break missingId;
      }

      id = R.id.catalog_list_header_message;
      HLCustomTextView catalogListHeaderMessage = rootView.findViewById(id);
      if (catalogListHeaderMessage == null) {
        break missingId;
      }

      id = R.id.catalog_lyt_more_info;
      HLCustomTextView catalogLytMoreInfo = rootView.findViewById(id);
      if (catalogLytMoreInfo == null) {
        break missingId;
      }

      id = R.id.ctr_btn;
      LinearLayout ctrBtn = rootView.findViewById(id);
      if (ctrBtn == null) {
        break missingId;
      }

      id = R.id.loyalty_banner_container;
      ConstraintLayout loyaltyBannerContainer = rootView.findViewById(id);
      if (loyaltyBannerContainer == null) {
        break missingId;
      }

      id = R.id.lyt_chevron;
      ImageView lytChevron = rootView.findViewById(id);
      if (lytChevron == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CatalogListHeaderBinding((LinearLayout) rootView, HLCustomTextView,
          catalogListHeaderMessage, catalogLytMoreInfo, ctrBtn, loyaltyBannerContainer, lytChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
