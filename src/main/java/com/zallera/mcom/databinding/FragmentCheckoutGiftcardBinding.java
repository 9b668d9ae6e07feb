/*
 * View-binding holder for the fragment_checkout_giftcard layout: a FrameLayout root with four
 * required children, an HLCustomButton, two EditTexts and an HLCustomTextView. The inflate
 * overloads inflate the layout, optionally add it to the given parent, and hand the root to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all four are
 * found. A missing view aborts with a NullPointerException naming the first absent id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCheckoutGiftcardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HLCustomButton checkoutGiftcardApply;

  @NonNull
  public final EditText checkoutGiftcardCode;

  @NonNull
  public final HLCustomTextView checkoutGiftcardLearnMore;

  @NonNull
  public final EditText checkoutGiftcardNumber;

  private FragmentCheckoutGiftcardBinding(@NonNull FrameLayout rootView,
      @NonNull HLCustomButton checkoutGiftcardApply, @NonNull EditText checkoutGiftcardCode,
      @NonNull HLCustomTextView checkoutGiftcardLearnMore,
      @NonNull EditText checkoutGiftcardNumber) {
    this.rootView = rootView;
    this.checkoutGiftcardApply = checkoutGiftcardApply;
    this.checkoutGiftcardCode = checkoutGiftcardCode;
    this.checkoutGiftcardLearnMore = checkoutGiftcardLearnMore;
    this.checkoutGiftcardNumber = checkoutGiftcardNumber;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind always receives the layout's own root. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_checkout_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.checkout_giftcard_apply;
      HLCustomButton checkoutGiftcardApply = (HLCustomButton) rootView.findViewById(id);
      if (checkoutGiftcardApply == null) {
        break missingId;
      }

      id = R.id.checkout_giftcard_code;
      EditText checkoutGiftcardCode = (EditText) rootView.findViewById(id);
      if (checkoutGiftcardCode == null) {
        break missingId;
      }

      id = R.id.checkout_giftcard_learn_more;
      HLCustomTextView checkoutGiftcardLearnMore = (HLCustomTextView) rootView.findViewById(id);
      if (checkoutGiftcardLearnMore == null) {
        break missingId;
      }

      id = R.id.checkout_giftcard_number;
      EditText checkoutGiftcardNumber = (EditText) rootView.findViewById(id);
      if (checkoutGiftcardNumber == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the FrameLayout root; any other view type throws
      // ClassCastException.
      return new FragmentCheckoutGiftcardBinding((FrameLayout) rootView, checkoutGiftcardApply,
          checkoutGiftcardCode, checkoutGiftcardLearnMore, checkoutGiftcardNumber);
    }
    // For example, if the checkout_giftcard_learn_more view is absent, the first two lookups pass,
    // id is R.id.checkout_giftcard_learn_more here, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
