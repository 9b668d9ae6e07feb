/*
 * Binds the fragment_checkout_discount layout: a LinearLayout root with an AppCompatButton, two
 * EditText fields and a plain Button. Each inflate path inflates the layout, adds it to the parent
 * only on request and hands the root to bind, which finds the four views by id and throws on the
 * first one missing.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zallera.mcom.R;

public final class FragmentCheckoutDiscountBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatButton while doneButton is a plain Button; the view under
   * discount_cancel_button must be an AppCompatButton or subclass.
   */
  @NonNull
  public final AppCompatButton discountCancelButton;

  @NonNull
  public final EditText discountEmployeeNumber;

  @NonNull
  public final EditText discountGiftcardCode;

  /**
   * Any Button subclass, AppCompatButton included, satisfies this field's type.
   */
  @NonNull
  public final Button doneButton;

  private FragmentCheckoutDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton discountCancelButton, @NonNull EditText discountEmployeeNumber,
      @NonNull EditText discountGiftcardCode, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.discountCancelButton = discountCancelButton;
    this.discountEmployeeNumber = discountEmployeeNumber;
    this.discountGiftcardCode = discountGiftcardCode;
    this.doneButton = doneButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachment is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks run cancel button, employee number, gift card code, done button; when several are
    // missing the earliest of these is the one reported.
    missingId: {
      id = R.id.discount_cancel_button;
      AppCompatButton discountCancelButton = rootView.findViewById(id);
      if (discountCancelButton == null) {
        break missingId;
      }

      id = R.id.discount_employee_number;
      EditText discountEmployeeNumber = rootView.findViewById(id);
      if (discountEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.discount_giftcard_code;
      EditText discountGiftcardCode = rootView.findViewById(id);
      if (discountGiftcardCode == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws ClassCastException after all four
      // views were found.
      return new FragmentCheckoutDiscountBinding((LinearLayout) rootView, discountCancelButton,
          discountEmployeeNumber, discountGiftcardCode, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
