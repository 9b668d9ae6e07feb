/*
 * Abstract data binding class for the fragment_checkout_shipping_options layout. It exposes a
 * RecyclerView and an HLCustomTextView as final fields, set once by a subclass constructor. Its
 * static factories either inflate the layout or wrap an existing view, and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class FragmentCheckoutShippingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkoutShippingOptions;

  @NonNull
  public final HLCustomTextView checkoutShippingOptionsNoExpedited;

  /**
   * Stores the two views as given. _localFieldCount passes straight to ViewDataBinding, and
   * FragmentCheckoutShippingOptionsBindingImpl passes 0.
   */
  protected FragmentCheckoutShippingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView checkoutShippingOptions,
      HLCustomTextView checkoutShippingOptionsNoExpedited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutShippingOptions = checkoutShippingOptions;
    this.checkoutShippingOptionsNoExpedited = checkoutShippingOptionsNoExpedited;
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the binding for this layout. The generic type
    // argument only types the result.
    return ViewDataBinding.<FragmentCheckoutShippingOptionsBinding>inflateInternal(inflater, R.layout.fragment_checkout_shipping_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutShippingOptionsBinding>inflateInternal(inflater, R.layout.fragment_checkout_shipping_options, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutShippingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutShippingOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout, because the library matches
    // it against the given layout id.
    return (FragmentCheckoutShippingOptionsBinding)bind(component, view, R.layout.fragment_checkout_shipping_options);
  }
}
