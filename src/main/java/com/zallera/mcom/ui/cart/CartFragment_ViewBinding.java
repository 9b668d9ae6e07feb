/*
 * Binds the cart fragment's views from an inflated layout and connects the checkout button to
 * showCheckout, then undoes all of it on unbind. Construction is marked for the UI thread, and
 * unbind may run only once for each binding.
 */
package com.zallera.mcom.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  private View checkoutBtnClickView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message, so a layout change fails at bind time rather than later.
    target.emptyCartMessage = Utils.findRequiredViewAsType(source, R.id.cart_empty_state, "field 'emptyCartMessage'", RelativeLayout.class);
    target.cartItemsView = Utils.findRequiredViewAsType(source, R.id.cart_items, "field 'cartItemsView'", RecyclerView.class);
    target.cartCheckoutInfo = Utils.findRequiredViewAsType(source, R.id.cart_checkout_info, "field 'cartCheckoutInfo'", RelativeLayout.class);
    target.cartSubtotal = Utils.findRequiredViewAsType(source, R.id.cart_subtotal, "field 'cartSubtotal'", TextView.class);
    target.cartCredits = Utils.findRequiredViewAsType(source, R.id.cart_credits, "field 'cartCredits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_checkout_btn, "field 'checkoutBtn' and method 'showCheckout'");
    target.checkoutBtn = Utils.castView(view, R.id.cart_checkout_btn, "field 'checkoutBtn'", Button.class);
    // The button view is kept separately so that unbind can remove its click listener after the
    // target's fields are nulled.
    checkoutBtnClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open checkout
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCheckout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyCartMessage = null;
    target.cartItemsView = null;
    target.cartCheckoutInfo = null;
    target.cartSubtotal = null;
    target.cartCredits = null;
    target.checkoutBtn = null;

    checkoutBtnClickView.setOnClickListener(null);
    checkoutBtnClickView = null;
  }
}
