/*
 * Wraps the fragment_search_category_header layout, a RelativeLayout root with a call-to-action
 * text, header text, header image and subheader text. Both inflate overloads build the tree and
 * then call bind, which looks up the four children in a fixed order. The first view that is
 * missing stops the lookup, and that view's id is reported in a NullPointerException.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentSearchCategoryHeaderBinding {
  /**
   * Held only as a RelativeLayout; callers reach it through getRoot or getRoot_2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HLCustomTextView searchCategoryCta;

  @NonNull
  public final HLCustomTextView searchCategoryHeader;

  @NonNull
  public final HLAspectRatioImageView searchCategoryImageHeader;

  @NonNull
  public final HLCustomTextView searchCategorySubheader;

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as View.
    return getRoot_2();
  }

  private FragmentSearchCategoryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull HLCustomTextView searchCategoryCta, @NonNull HLCustomTextView searchCategoryHeader,
      @NonNull HLAspectRatioImageView searchCategoryImageHeader,
      @NonNull HLCustomTextView searchCategorySubheader) {
    this.rootView = rootView;
    this.searchCategoryCta = searchCategoryCta;
    this.searchCategoryHeader = searchCategoryHeader;
    this.searchCategoryImageHeader = searchCategoryImageHeader;
    this.searchCategorySubheader = searchCategorySubheader;
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching happens in the next step, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed; for example,
    // a missing image view leaves id as search_category_image_header.
    missingId: {
      // Lookups run from cta through header and image to subheader, so only the first missing view
      // is reported.
      id = R.id.search_category_cta;
      HLCustomTextView searchCategoryCta = rootView.findViewById(id);
      if (searchCategoryCta == null) {
        break missingId;
      }

      id = R.id.search_category_header;
      HLCustomTextView searchCategoryHeader = rootView.findViewById(id);
      if (searchCategoryHeader == null) {
        break missingId;
      }

      id = R.id.search_category_image_header;
      HLAspectRatioImageView searchCategoryImageHeader = rootView.findViewById(id);
      if (searchCategoryImageHeader == null) {
        break missingId;
      }

      id = R.id.search_category_subheader;
      HLCustomTextView searchCategorySubheader = rootView.findViewById(id);
      if (searchCategorySubheader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast of rootView throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentSearchCategoryHeaderBinding((RelativeLayout) rootView, searchCategoryCta,
          searchCategoryHeader, searchCategoryImageHeader, searchCategorySubheader);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
