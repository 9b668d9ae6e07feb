/*
 * Connects CheckoutGiftcardFragment's four view fields to the inflated layout and routes clicks on
 * apply and learn-more to the fragment's onClick. The constructor looks up each id and fails
 * immediately if a view is missing or has the wrong type. unbind undoes every assignment and
 * listener. The listeners are ButterKnife debouncing listeners, which ignore a click that arrives
 * while a previous one is still being handled.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CheckoutGiftcardFragment_ViewBinding implements Unbinder {
  private CheckoutGiftcardFragment target;

  /**
   * The raw views are kept here because unbind clears the fragment's fields, and it still needs
   * these references to remove the listeners.
   */
  private View checkoutGiftcardApplyView;

  private View checkoutGiftcardLearnMoreView;

  public CheckoutGiftcardFragment_ViewBinding(final CheckoutGiftcardFragment target, View source) {
    this.target = target;

    View view;
    target.checkoutGiftcardNumber = Utils.findRequiredViewAsType(source, R.id.checkout_giftcard_number, "field 'checkoutGiftcardNumber'", EditText.class);
    target.checkoutGiftcardCode = Utils.findRequiredViewAsType(source, R.id.checkout_giftcard_code, "field 'checkoutGiftcardCode'", EditText.class);
    // The description string is used only in the exception message when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.checkout_giftcard_apply, "field 'checkoutGiftcardApply' and method 'onClick'");
    target.checkoutGiftcardApply = Utils.castView(view, R.id.checkout_giftcard_apply, "field 'checkoutGiftcardApply'", HLCustomButton.class);
    checkoutGiftcardApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onClick, which tells the two buttons apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_giftcard_learn_more, "field 'checkoutGiftcardLearnMore' and method 'onClick'");
    target.checkoutGiftcardLearnMore = Utils.castView(view, R.id.checkout_giftcard_learn_more, "field 'checkoutGiftcardLearnMore'", HLCustomTextView.class);
    checkoutGiftcardLearnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutGiftcardFragment target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutGiftcardNumber = null;
    target.checkoutGiftcardCode = null;
    target.checkoutGiftcardApply = null;
    target.checkoutGiftcardLearnMore = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable if they outlive it.
    checkoutGiftcardApplyView.setOnClickListener(null);
    checkoutGiftcardApplyView = null;
    checkoutGiftcardLearnMoreView.setOnClickListener(null);
    checkoutGiftcardLearnMoreView = null;
  }
}
