/*
 * Declares the view fields and two bindable variables, a shipping-options presenter and a shipping
 * type, for the checkout_shipment_option layout, and leaves the setters abstract for a concrete
 * subclass. Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads attach to a view that is already inflated. Both use DataBindingUtil's
 * default component when none is given. The getters return whatever the last setter stored, which
 * may be null.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutShipmentOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkoutShippingOptionsCheckmark;
    @NonNull
    public final com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsCost;
    @NonNull
    public final com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTimeDelivery;
    @NonNull
    public final com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTimeRestriction;
    @NonNull
    public final com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTypeDescription;
    /**
     * Set through setPresenter. The concrete binding reads it only inside its click callback, not
     * when updating views.
     */
    @Bindable
    protected com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter mPresenter;
    /**
     * Source of the option's texts, checkmark and cutoff visibility. The concrete binding observes
     * it through local field slot 0.
     */
    @Bindable
    protected com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType mShippingType;

    /**
     * _localFieldCount tells the base class how many observable slots to keep, and the concrete
     * binding passes 1. The view arguments arrive already cast from its bindings array.
     */
    protected CheckoutShipmentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkoutShippingOptionsCheckmark
        , com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsCost
        , com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTimeDelivery
        , com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTimeRestriction
        , com.zallera.mcom.ui.common.view.widget.HLCustomTextView checkoutShippingOptionsTypeDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutShippingOptionsCheckmark = checkoutShippingOptionsCheckmark;
        this.checkoutShippingOptionsCost = checkoutShippingOptionsCost;
        this.checkoutShippingOptionsTimeDelivery = checkoutShippingOptionsTimeDelivery;
        this.checkoutShippingOptionsTimeRestriction = checkoutShippingOptionsTimeRestriction;
        this.checkoutShippingOptionsTypeDescription = checkoutShippingOptionsTypeDescription;
    }
    public abstract void setPresenter(@Nullable com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter Presenter);
    @Nullable
    public com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setShippingType(@Nullable com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType ShippingType);
    @Nullable
    public com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType getShippingType() {
        return mShippingType;
    }
    @NonNull
    public static CheckoutShipmentOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout parameters and, when attachToRoot is
        // true, becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutShipmentOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates checkout_shipment_option and returns the binding created for
        // its root view.
        return androidx.databinding.ViewDataBinding.<CheckoutShipmentOptionBinding>inflateInternal(inflater, com.zallera.mcom.R.layout.checkout_shipment_option, root, attachToRoot, component);
    }
    @NonNull
    public static CheckoutShipmentOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutShipmentOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root gets no layout parameters from a parent and is
        // not attached anywhere.
        return androidx.databinding.ViewDataBinding.<CheckoutShipmentOptionBinding>inflateInternal(inflater, com.zallera.mcom.R.layout.checkout_shipment_option, null, false, component);
    }
    public static CheckoutShipmentOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckoutShipmentOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already holds this layout and casts the base class result to this
        // type.
        return (CheckoutShipmentOptionBinding)bind(component, view, com.zallera.mcom.R.layout.checkout_shipment_option);
    }
}
