/*
 * Wraps the inflated favorites layout, whose root is a LinearLayout, and keeps typed references to
 * seven of its child views so callers can reach them without repeated lookups. Either inflate
 * overload loads the layout and hands the root to bind. bind looks up each child by ID in a fixed
 * order and builds the instance only if all of them are present. The first missing view stops the
 * search and becomes a NullPointerException naming that view's resource, so a partly bound object
 * is never returned.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentFavoriteDataBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout to match the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomButton btnStartShopping;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout favoriteEmptyState;

  @NonNull
  public final RecyclerView favoriteItems;

  @NonNull
  public final LinearLayout goToShoppingBtn;

  @NonNull
  public final LinearLayout soldOutErrorAlert;

  @NonNull
  public final HLCustomTextView subText;

  private FragmentFavoriteDataBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomButton btnStartShopping, @NonNull TextView errorTextView,
      @NonNull LinearLayout favoriteEmptyState, @NonNull RecyclerView favoriteItems,
      @NonNull LinearLayout goToShoppingBtn, @NonNull LinearLayout soldOutErrorAlert,
      @NonNull HLCustomTextView subText) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.errorTextView = errorTextView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.favoriteItems = favoriteItems;
    this.goToShoppingBtn = goToShoppingBtn;
    this.soldOutErrorAlert = soldOutErrorAlert;
    this.subText = subText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false so the inflater still creates layout
    // params that fit the parent, yet returns the inflated root rather than the parent. Attaching
    // is then done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id holding the ID of the view that was not found. For example, if only error_textView
    // is absent, id was just set to R.id.error_textView, so the message names that view.
    missingId: {
      id = R.id.btn_start_shopping;
      HLCustomButton btnStartShopping = rootView.findViewById(R.id.btn_start_shopping);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = rootView.findViewById(R.id.error_textView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.favorite_empty_state;
      LinearLayout favoriteEmptyState = rootView.findViewById(R.id.favorite_empty_state);
      if (favoriteEmptyState == null) {
        break missingId;
      }

      id = R.id.favorite_items;
      RecyclerView favoriteItems = rootView.findViewById(R.id.favorite_items);
      if (favoriteItems == null) {
        break missingId;
      }

      id = R.id.go_to_shopping_btn;
      LinearLayout goToShoppingBtn = rootView.findViewById(R.id.go_to_shopping_btn);
      if (goToShoppingBtn == null) {
        break missingId;
      }

      id = R.id.sold_out_error_alert;
      LinearLayout soldOutErrorAlert = rootView.findViewById(R.id.sold_out_error_alert);
      if (soldOutErrorAlert == null) {
        break missingId;
      }

      id = R.id.subText;
      HLCustomTextView subText = rootView.findViewById(R.id.subText);
      if (subText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type would
      // throw ClassCastException here.
      return new FragmentFavoriteDataBinding((LinearLayout) rootView, btnStartShopping,
          errorTextView, favoriteEmptyState, favoriteItems, goToShoppingBtn, soldOutErrorAlert,
          subText);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
