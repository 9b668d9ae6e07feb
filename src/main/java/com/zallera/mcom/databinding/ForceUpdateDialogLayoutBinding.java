/*
 * Wraps an inflated force_update_dialog_layout, whose root is a ScrollView, and exposes five
 * required children as typed fields: a button, a LinearLayout, an image and two text views. Both
 * inflate overloads pass the new root to bind. bind looks each child up by id in a fixed order and
 * breaks out at the first absent one to raise an error naming it. It casts the root only when all
 * five are found.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class ForceUpdateDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HLCustomButton btnStartShopping;

  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final HLCustomTextView subTitle;

  @NonNull
  public final HLCustomTextView title;

  private ForceUpdateDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull HLCustomButton btnStartShopping, @NonNull LinearLayout layoutBottomSheet,
      @NonNull ImageView promoImage, @NonNull HLCustomTextView subTitle,
      @NonNull HLCustomTextView title) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.layoutBottomSheet = layoutBottomSheet;
    this.promoImage = promoImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.force_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is absent.
      id = R.id.btn_start_shopping;
      HLCustomButton btnStartShopping = rootView.findViewById(id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      LinearLayout layoutBottomSheet = rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = rootView.findViewById(id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      HLCustomTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById searches only this root's subtree, so views with the same id in other layouts
      // are not matched.
      HLCustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all five lookups
      // succeed.
      return new ForceUpdateDialogLayoutBinding((ScrollView) rootView, btnStartShopping,
          layoutBottomSheet, promoImage, subTitle, title);
    }
    // For example, if promo_image is absent, btn_start_shopping and layoutBottomSheet have already
    // been found, and the message names promo_image while sub_title and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
