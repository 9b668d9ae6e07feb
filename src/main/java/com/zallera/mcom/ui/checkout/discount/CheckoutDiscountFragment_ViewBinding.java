/*
 * Connects CheckoutDiscountFragment's annotated fields and click handler to views in an inflated
 * layout, and removes those links on unbind. The constructor finds each required view by id and
 * casts it to the field's type. It sends both buttons' clicks to the fragment's onClick through
 * debouncing listeners, and keeps the two button views so unbind can clear their listeners. unbind
 * works once: it clears the target first, then the fields and listeners.
 */
package com.zallera.mcom.ui.checkout.discount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CheckoutDiscountFragment_ViewBinding implements Unbinder {
  private CheckoutDiscountFragment target;

  private View discountCancelButtonView;

  private View doneButtonView;

  public CheckoutDiscountFragment_ViewBinding(final CheckoutDiscountFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with a message naming this field and
    // method.
    view = Utils.findRequiredView(source, R.id.discount_cancel_button, "field 'discountCancelButton' and method 'onClick'");
    target.discountCancelButton = Utils.castView(view, R.id.discount_cancel_button, "field 'discountCancelButton'", AppCompatButton.class);
    discountCancelButtonView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // Done sends one applyCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onClick'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.discountGiftcardCode = Utils.findRequiredViewAsType(source, R.id.discount_giftcard_code, "field 'discountGiftcardCode'", EditText.class);
    target.discountEmployeeNumber = Utils.findRequiredViewAsType(source, R.id.discount_employee_number, "field 'discountEmployeeNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    CheckoutDiscountFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountCancelButton = null;
    target.doneButton = null;
    target.discountGiftcardCode = null;
    target.discountEmployeeNumber = null;

    discountCancelButtonView.setOnClickListener(null);
    discountCancelButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
