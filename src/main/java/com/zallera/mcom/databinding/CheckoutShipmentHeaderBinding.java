/*
 * Declares the view references for the checkout_shipment_header layout, with a CheckoutPresenter
 * and a CheckoutCartShippingSection as bindable variables, plus static factories to create an
 * instance. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.checkout_shipment_header, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The setters are abstract, and
 * the getters return the protected fields that an implementation assigns.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Callers keep this abstract type and reach views through its final fields, while a subclass
 * supplies the setter and binding logic.
 */
public abstract class CheckoutShipmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkoutShipmentChevron;

  @NonNull
  public final HLCustomTextView checkoutShipmentEstimate;

  @NonNull
  public final RelativeLayout checkoutShipmentHeaderInfo;

  @NonNull
  public final HLCustomTextView checkoutShipmentMessage;

  @NonNull
  public final HLCustomTextView checkoutShipmentPrice;

  @NonNull
  public final HLCustomTextView checkoutShipmentTitle;

  @NonNull
  public final HLCustomTextView checkoutShipmentType;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * Null until a subclass setter assigns it; getPresenter returns it as stored.
   */
  @Bindable
  protected CheckoutPresenter mPresenter;

  /**
   * Holds the shipping section the header displays; getCheckoutShipmentGroup returns it, and it is
   * null before any set.
   */
  @Bindable
  protected CheckoutCartShippingSection mCheckoutShipmentGroup;

  /**
   * Stores the eight views in the order given, and passes _localFieldCount to ViewDataBinding to
   * size its table of observed fields.
   */
  protected CheckoutShipmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkoutShipmentChevron,
      HLCustomTextView checkoutShipmentEstimate, RelativeLayout checkoutShipmentHeaderInfo,
      HLCustomTextView checkoutShipmentMessage, HLCustomTextView checkoutShipmentPrice,
      HLCustomTextView checkoutShipmentTitle, HLCustomTextView checkoutShipmentType,
      LinearLayout priceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutShipmentChevron = checkoutShipmentChevron;
    this.checkoutShipmentEstimate = checkoutShipmentEstimate;
    this.checkoutShipmentHeaderInfo = checkoutShipmentHeaderInfo;
    this.checkoutShipmentMessage = checkoutShipmentMessage;
    this.checkoutShipmentPrice = checkoutShipmentPrice;
    this.checkoutShipmentTitle = checkoutShipmentTitle;
    this.checkoutShipmentType = checkoutShipmentType;
    this.priceContainer = priceContainer;
  }

  public abstract void setPresenter(@Nullable CheckoutPresenter presenter);

  /**
   * Null is accepted here, as it is for setPresenter.
   */
  public abstract void setCheckoutShipmentGroup(
      @Nullable CheckoutCartShippingSection checkoutShipmentGroup);

  @Nullable
  public CheckoutPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public CheckoutCartShippingSection getCheckoutShipmentGroup() {
    return mCheckoutShipmentGroup;
  }

  /**
   * attachToRoot decides whether the new layout is added to root, and root may be null.
   */
  @NonNull
  public static CheckoutShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutShipmentHeaderBinding>inflateInternal(inflater, R.layout.checkout_shipment_header, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with a null parent, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static CheckoutShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutShipmentHeaderBinding>inflateInternal(inflater, R.layout.checkout_shipment_header, null, false, component);
  }

  @NonNull
  public static CheckoutShipmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, found by its layout id, instead of inflating a
   * new one.
   */
  @NonNull
  @Deprecated
  public static CheckoutShipmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutShipmentHeaderBinding) ViewDataBinding.<CheckoutShipmentHeaderBinding>bind(component, view, R.layout.checkout_shipment_header);
  }
}
