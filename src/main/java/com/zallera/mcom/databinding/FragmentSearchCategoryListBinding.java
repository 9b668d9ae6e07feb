/*
 * Wraps the fragment_search_category_list layout: a LinearLayout root that also serves as the
 * wizard container, and a RecyclerView holding the category list. The inflate overloads build the
 * tree and then call bind, which looks up only the RecyclerView by id; the wizard field is the
 * root itself. A missing list view raises a NullPointerException naming its resource id.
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

public final class FragmentSearchCategoryListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchCategoryList;

  /**
   * Refers to the same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout searchCategoryWizard;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private FragmentSearchCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchCategoryList, @NonNull LinearLayout searchCategoryWizard) {
    this.rootView = rootView;
    this.searchCategoryList = searchCategoryList;
    this.searchCategoryWizard = searchCategoryWizard;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view has already been added to parent before it is bound.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is the only child looked up, so it is the only view that can cause the
      // missing-id exception.
      id = R.id.search_category_list;
      RecyclerView searchCategoryList = rootView.findViewById(id);
      if (searchCategoryList == null) {
        break missingId;
      }

      // The wizard container is the root layout itself.
      LinearLayout searchCategoryWizard = (LinearLayout) rootView;

      // The same rootView is passed twice, as root and as wizard; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentSearchCategoryListBinding((LinearLayout) rootView, searchCategoryList,
          searchCategoryWizard);
    }
    // Reached only when the list lookup fails; id then holds search_category_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
