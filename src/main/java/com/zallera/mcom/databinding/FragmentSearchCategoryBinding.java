/*
 * Wraps the fragment_search_category layout, a LinearLayout root holding one category-name text
 * view. The inflate overloads build the view tree and then call bind, which looks up the child by
 * id and fails with the missing id's resource name if it is absent.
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

public final class FragmentSearchCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView searchCategoryName;

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  private FragmentSearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView searchCategoryName) {
    this.rootView = rootView;
    this.searchCategoryName = searchCategoryName;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout parameters without attaching the view.
    View root = inflater.inflate(R.layout.fragment_search_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id holding the id that was not
    // found.
    missingId: {
      id = R.id.search_category_name;
      HLCustomTextView searchCategoryName = rootView.findViewById(id);
      if (searchCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentSearchCategoryBinding((LinearLayout) rootView, searchCategoryName);
    }
    // Turns the failed id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
