/*
 * Wraps R.layout.fragment_favorite, whose LinearLayout root holds one ViewPager found by
 * R.id.favorite_container. inflate builds the tree, optionally adds it to the parent, and then
 * calls bind. bind is the only caller of the private constructor, and it throws
 * NullPointerException with the resource name when the pager is missing.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallera.mcom.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager favoriteContainer;

  private FragmentFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager favoriteContainer) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned root as the LinearLayout even when a
    // parent is given. addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, id still holds this value for the error message below.
      id = R.id.favorite_container;
      ViewPager favoriteContainer = rootView.findViewById(id);
      if (favoriteContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another type throws ClassCastException.
      return new FragmentFavoriteBinding((LinearLayout) rootView, favoriteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
