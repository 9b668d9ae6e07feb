/*
 * Declares the typed view holder for the fragment_checkout_expedited layout under the data binding
 * library: seven final fields keep direct references to views in the inflated tree, and static
 * factories either inflate that layout or wrap a view that is already inflated. Every factory ends
 * in one of two library calls, inflateInternal or bind, and passes this layout's resource id so
 * the library can produce the matching binding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in a constructor that only
 * a subclass can call.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;

public abstract class FragmentCheckoutExpeditedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkoutContainer;

  @NonNull
  public final View checkoutOverlay;

  @NonNull
  public final RecyclerView checkoutRecycler;

  @NonNull
  public final NestedScrollView checkoutScrollView;

  @NonNull
  public final FrameLayout guestCheckoutContainer;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final ConstraintLayout wholeCheckoutContainer;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as given
   * in final fields, so they cannot be swapped after construction.
   */
  protected FragmentCheckoutExpeditedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout checkoutContainer, View checkoutOverlay,
      RecyclerView checkoutRecycler, NestedScrollView checkoutScrollView,
      FrameLayout guestCheckoutContainer, FrameLayout loyaltyContainer,
      ConstraintLayout wholeCheckoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutContainer = checkoutContainer;
    this.checkoutOverlay = checkoutOverlay;
    this.checkoutRecycler = checkoutRecycler;
    this.checkoutScrollView = checkoutScrollView;
    this.guestCheckoutContainer = guestCheckoutContainer;
    this.loyaltyContainer = loyaltyContainer;
    this.wholeCheckoutContainer = wholeCheckoutContainer;
  }

  @NonNull
  public static FragmentCheckoutExpeditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a component set through DataBindingUtil reaches
    // this binding without callers passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutExpeditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutExpeditedBinding>inflateInternal(inflater, R.layout.fragment_checkout_expedited, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutExpeditedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutExpeditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is detached and gets no layout params from
    // a parent. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentCheckoutExpeditedBinding>inflateInternal(inflater, R.layout.fragment_checkout_expedited, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutExpeditedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutExpeditedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentCheckoutExpeditedBinding)bind(component, view, R.layout.fragment_checkout_expedited);
  }
}
