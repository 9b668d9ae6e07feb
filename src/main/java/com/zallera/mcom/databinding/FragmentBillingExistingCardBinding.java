/*
 * Binds the fragment_billing_existing_card layout, a CardView with a radio button, edit and remove
 * buttons and an expiry date text, to a typed object. The inflate overloads lead to bind. bind
 * checks the four child ids in order and either builds the binding or throws a
 * NullPointerException that names the first absent id. The root card also serves as the public
 * billingExistingCardView field.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentBillingExistingCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton billingExistingCardBtn;

  /**
   * Refers to the same CardView as rootView and is never looked up by id.
   */
  @NonNull
  public final CardView billingExistingCardView;

  @NonNull
  public final HLCustomButton existingBillingEditBtn;

  /**
   * Must be an HLCustomTextView or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HLCustomTextView existingBillingExpDate;

  @NonNull
  public final HLCustomButton existingBillingRemoveBtn;

  private FragmentBillingExistingCardBinding(@NonNull CardView rootView,
      @NonNull RadioButton billingExistingCardBtn, @NonNull CardView billingExistingCardView,
      @NonNull HLCustomButton existingBillingEditBtn,
      @NonNull HLCustomTextView existingBillingExpDate,
      @NonNull HLCustomButton existingBillingRemoveBtn) {
    this.rootView = rootView;
    this.billingExistingCardBtn = billingExistingCardBtn;
    this.billingExistingCardView = billingExistingCardView;
    this.existingBillingEditBtn = existingBillingEditBtn;
    this.existingBillingExpDate = existingBillingExpDate;
    this.existingBillingRemoveBtn = existingBillingRemoveBtn;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentBillingExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_existing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingExistingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.billing_existing_card_btn;
      RadioButton billingExistingCardBtn = rootView.findViewById(id);
      if (billingExistingCardBtn == null) {
        break missingId;
      }

      // The root is the card itself, so no null check applies; a root that is not a CardView fails
      // here with ClassCastException before the later lookups run.
      CardView billingExistingCardView = (CardView) rootView;

      id = R.id.existing_billing_edit_btn;
      HLCustomButton existingBillingEditBtn = rootView.findViewById(id);
      if (existingBillingEditBtn == null) {
        break missingId;
      }

      // Looked up after the edit button, so if both are missing, the edit button's id is the one
      // reported.
      id = R.id.existing_billing_exp_date;
      HLCustomTextView existingBillingExpDate = rootView.findViewById(id);
      if (existingBillingExpDate == null) {
        break missingId;
      }

      id = R.id.existing_billing_remove_btn;
      HLCustomButton existingBillingRemoveBtn = rootView.findViewById(id);
      if (existingBillingRemoveBtn == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as billingExistingCardView.
      return new FragmentBillingExistingCardBinding((CardView) rootView, billingExistingCardBtn,
          billingExistingCardView, existingBillingEditBtn, existingBillingExpDate,
          existingBillingRemoveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
