/*
 * Holds direct, typed references to the views of the bottom_sheet_dialog_layout resource, whose
 * root is a ScrollView with seven required children, so callers can reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks up every child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding never holds a null field. An instance never changes after construction and
 * only reads the view tree.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class BottomSheetDialogLayoutBinding {
  public final HLCustomTextView actionDismiss;

  public final View bottomFiller;

  public final HLCustomButton btnStartShopping;

  public final LinearLayout layoutBottomSheet;

  public final ImageView promoImage;

  public final HLCustomTextView subTitle;

  public final HLCustomTextView title;

  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ScrollView.
   */
  private final ScrollView rootView;

  private BottomSheetDialogLayoutBinding(ScrollView rootView, HLCustomTextView actionDismiss,
      View bottomFiller, HLCustomButton btnStartShopping, LinearLayout layoutBottomSheet,
      ImageView promoImage, HLCustomTextView subTitle, HLCustomTextView title) {
    this.rootView = rootView;
    this.actionDismiss = actionDismiss;
    this.bottomFiller = bottomFiller;
    this.btnStartShopping = btnStartShopping;
    this.layoutBottomSheet = layoutBottomSheet;
    this.promoImage = promoImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the root's layout params are still resolved
   * against parent, then attaches the root itself only when asked. With attachToParent true, a
   * null parent makes parent.addView throw NullPointerException.
   */
  public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ScrollView, or the cast below throws ClassCastException after all
   * lookups succeed. findViewById searches rootView and all its descendants, so the children may
   * sit at any depth.
   */
  public static BottomSheetDialogLayoutBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.action_dismiss;
      HLCustomTextView actionDismiss = rootView.findViewById(R.id.action_dismiss);
      if (actionDismiss == null) {
        break missingId;
      }
      id = R.id.bottom_filler;
      View bottomFiller = rootView.findViewById(R.id.bottom_filler);
      if (bottomFiller == null) {
        break missingId;
      }
      id = R.id.btn_start_shopping;
      HLCustomButton btnStartShopping = rootView.findViewById(R.id.btn_start_shopping);
      if (btnStartShopping == null) {
        break missingId;
      }
      id = R.id.layoutBottomSheet;
      LinearLayout layoutBottomSheet = rootView.findViewById(R.id.layoutBottomSheet);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      id = R.id.promo_image;
      ImageView promoImage = rootView.findViewById(R.id.promo_image);
      if (promoImage == null) {
        break missingId;
      }
      id = R.id.sub_title;
      HLCustomTextView subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.title;
      HLCustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      return new BottomSheetDialogLayoutBinding((ScrollView) rootView, actionDismiss, bottomFiller,
          btnStartShopping, layoutBottomSheet, promoImage, subTitle, title);
    }
    // Example: if every view but title is present, id was last set to R.id.title, and the message
    // ends with the name getResourceName returns for it, in the package:id/title form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
