/*
 * View-binding holder for the fragment_checkout_loyalty layout: a ConstraintLayout root with
 * twelve required children, among them buttons, images, text views, an AutoCompleteTextView and a
 * TextInputLayout. inflate builds the view tree, adds it to a parent when asked, and passes the
 * root to bind. bind resolves the twelve ids one after another and creates the holder only when
 * every lookup succeeds. The first lookup that returns null ends the scan and becomes a
 * NullPointerException naming that id. A later missing view is therefore not reported until the
 * earlier one exists.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCheckoutLoyaltyBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkoutCtrBtn;

  @NonNull
  public final RelativeLayout checkoutLoyaltyBannerContainer;

  @NonNull
  public final ImageView checkoutLytChevron;

  @NonNull
  public final ImageView checkoutLytMoreInfo;

  @NonNull
  public final HLCustomTextView checkoutLytMsg;

  @NonNull
  public final HLCustomTextView checkoutLytNope;

  @NonNull
  public final View lytBottomPadding;

  @NonNull
  public final TextView lytPhoneEdit;

  @NonNull
  public final AutoCompleteTextView lytPhoneNo;

  @NonNull
  public final TextView lytPhoneTextView;

  @NonNull
  public final HLCustomButton lytSubmit;

  @NonNull
  public final TextInputLayout phoneNoContainer;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has checked for null.
   */
  private FragmentCheckoutLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkoutCtrBtn,
      @NonNull RelativeLayout checkoutLoyaltyBannerContainer,
      @NonNull ImageView checkoutLytChevron, @NonNull ImageView checkoutLytMoreInfo,
      @NonNull HLCustomTextView checkoutLytMsg, @NonNull HLCustomTextView checkoutLytNope,
      @NonNull View lytBottomPadding, @NonNull TextView lytPhoneEdit,
      @NonNull AutoCompleteTextView lytPhoneNo, @NonNull TextView lytPhoneTextView,
      @NonNull HLCustomButton lytSubmit, @NonNull TextInputLayout phoneNoContainer) {
    this.rootView = rootView;
    this.checkoutCtrBtn = checkoutCtrBtn;
    this.checkoutLoyaltyBannerContainer = checkoutLoyaltyBannerContainer;
    this.checkoutLytChevron = checkoutLytChevron;
    this.checkoutLytMoreInfo = checkoutLytMoreInfo;
    this.checkoutLytMsg = checkoutLytMsg;
    this.checkoutLytNope = checkoutLytNope;
    this.lytBottomPadding = lytBottomPadding;
    this.lytPhoneEdit = lytPhoneEdit;
    this.lytPhoneNo = lytPhoneNo;
    this.lytPhoneTextView = lytPhoneTextView;
    this.lytSubmit = lytSubmit;
    this.phoneNoContainer = phoneNoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params. The caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view as the layout root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_checkout_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.checkout_ctr_btn;
      LinearLayout checkoutCtrBtn = (LinearLayout) rootView.findViewById(id);
      if (checkoutCtrBtn == null) {
        break missingId;
      }

      id = R.id.checkout_loyalty_banner_container;
      RelativeLayout checkoutLoyaltyBannerContainer = (RelativeLayout) rootView.findViewById(id);
      if (checkoutLoyaltyBannerContainer == null) {
        break missingId;
      }

      id = R.id.checkout_lyt_chevron;
      ImageView checkoutLytChevron = (ImageView) rootView.findViewById(id);
      if (checkoutLytChevron == null) {
        break missingId;
      }

      id = R.id.checkout_lyt_more_info;
      ImageView checkoutLytMoreInfo = (ImageView) rootView.findViewById(id);
      if (checkoutLytMoreInfo == null) {
        break missingId;
      }

      id = R.id.checkout_lyt_msg;
      HLCustomTextView checkoutLytMsg = (HLCustomTextView) rootView.findViewById(id);
      if (checkoutLytMsg == null) {
        break missingId;
      }

      id = R.id.checkout_lyt_nope;
      HLCustomTextView checkoutLytNope = (HLCustomTextView) rootView.findViewById(id);
      if (checkoutLytNope == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_padding;
      // There is no cast here; the view is held as a plain View, so any widget type with this id
      // is accepted.
      View lytBottomPadding = rootView.findViewById(id);
      if (lytBottomPadding == null) {
        break missingId;
      }

      id = R.id.lyt_phone_edit;
      TextView lytPhoneEdit = (TextView) rootView.findViewById(id);
      if (lytPhoneEdit == null) {
        break missingId;
      }

      id = R.id.lyt_phone_no;
      // The cast requires the lyt_phone_no view to be an AutoCompleteTextView or a subclass. A
      // plain EditText with this id throws ClassCastException rather than the missing-view error.
      AutoCompleteTextView lytPhoneNo = (AutoCompleteTextView) rootView.findViewById(id);
      if (lytPhoneNo == null) {
        break missingId;
      }

      id = R.id.lyt_phone_text_view;
      TextView lytPhoneTextView = (TextView) rootView.findViewById(id);
      if (lytPhoneTextView == null) {
        break missingId;
      }

      id = R.id.lyt_submit;
      HLCustomButton lytSubmit = (HLCustomButton) rootView.findViewById(id);
      if (lytSubmit == null) {
        break missingId;
      }

      id = R.id.phone_no_container;
      TextInputLayout phoneNoContainer = (TextInputLayout) rootView.findViewById(id);
      if (phoneNoContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. rootView itself must be a
      // ConstraintLayout for the cast to hold.
      return new FragmentCheckoutLoyaltyBinding((ConstraintLayout) rootView, checkoutCtrBtn,
          checkoutLoyaltyBannerContainer, checkoutLytChevron, checkoutLytMoreInfo,
          checkoutLytMsg, checkoutLytNope, lytBottomPadding, lytPhoneEdit, lytPhoneNo,
          lytPhoneTextView, lytSubmit, phoneNoContainer);
    }
    // For example, if only phone_no_container is absent, the eleven earlier lookups succeed, id
    // stays R.id.phone_no_container, and the message ends with that id's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
