/*
 * Declares the view references and two bindable variables, a CheckoutPresenter and a
 * CheckoutCartHeader, for the checkout_header layout, plus the static factories that create an
 * instance. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.checkout_header, using DataBindingUtil.getDefaultComponent()
 * when no component is given. Subclasses implement the setters, which store the variables into the
 * protected fields that the getters return.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartHeader;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Abstract so that a subclass supplies the setters and the binding logic, while callers hold this
 * type and reach each view through its final, non-null fields.
 */
public abstract class CheckoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartBtnBilling;

  @NonNull
  public final HLCustomTextView checkoutBillingAddress;

  @NonNull
  public final HLCustomTextView checkoutBillingHeader;

  @NonNull
  public final RelativeLayout checkoutBillingInfo;

  @NonNull
  public final HLCustomButton checkoutGiftNoteBtn;

  @NonNull
  public final HLCustomTextView checkoutOrderHeader;

  @NonNull
  public final HLCustomButton checkoutRewardsBtn;

  @NonNull
  public final HLCustomTextView checkoutRewardsMessage;

  @NonNull
  public final HLCustomTextView checkoutShippingAddress;

  @NonNull
  public final RelativeLayout checkoutShippingInfo;

  @NonNull
  public final HLCustomTextView checkoutShiptoHeader;

  @NonNull
  public final ImageView paypalBtn;

  @NonNull
  public final ImageView paypalBtnBilling;

  /**
   * Only a subclass setter assigns this, so it stays null until setPresenter runs, and
   * getPresenter returns it exactly as stored.
   */
  @Bindable
  protected CheckoutPresenter mPresenter;

  /**
   * Holds the header model the layout displays; it is null until setCheckoutHeader is called, and
   * the getter returns whatever was last set, null included.
   */
  @Bindable
  protected CheckoutCartHeader mCheckoutHeader;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected CheckoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartBtnBilling, HLCustomTextView checkoutBillingAddress,
      HLCustomTextView checkoutBillingHeader, RelativeLayout checkoutBillingInfo,
      HLCustomButton checkoutGiftNoteBtn, HLCustomTextView checkoutOrderHeader,
      HLCustomButton checkoutRewardsBtn, HLCustomTextView checkoutRewardsMessage,
      HLCustomTextView checkoutShippingAddress, RelativeLayout checkoutShippingInfo,
      HLCustomTextView checkoutShiptoHeader, ImageView paypalBtn, ImageView paypalBtnBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBtnBilling = cartBtnBilling;
    this.checkoutBillingAddress = checkoutBillingAddress;
    this.checkoutBillingHeader = checkoutBillingHeader;
    this.checkoutBillingInfo = checkoutBillingInfo;
    this.checkoutGiftNoteBtn = checkoutGiftNoteBtn;
    this.checkoutOrderHeader = checkoutOrderHeader;
    this.checkoutRewardsBtn = checkoutRewardsBtn;
    this.checkoutRewardsMessage = checkoutRewardsMessage;
    this.checkoutShippingAddress = checkoutShippingAddress;
    this.checkoutShippingInfo = checkoutShippingInfo;
    this.checkoutShiptoHeader = checkoutShiptoHeader;
    this.paypalBtn = paypalBtn;
    this.paypalBtnBilling = paypalBtnBilling;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable CheckoutPresenter presenter);

  public abstract void setCheckoutHeader(@Nullable CheckoutCartHeader checkoutHeader);

  @Nullable
  public CheckoutPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public CheckoutCartHeader getCheckoutHeader() {
    return mCheckoutHeader;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutHeaderBinding>inflateInternal(inflater, R.layout.checkout_header, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is unattached and gets
   * no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutHeaderBinding>inflateInternal(inflater, R.layout.checkout_header, null, false, component);
  }

  @NonNull
  public static CheckoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that was already inflated, by the checkout_header layout id,
   * and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static CheckoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutHeaderBinding) ViewDataBinding.<CheckoutHeaderBinding>bind(component, view, R.layout.checkout_header);
  }
}
