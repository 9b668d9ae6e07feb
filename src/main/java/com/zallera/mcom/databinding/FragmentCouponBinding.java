/*
 * Gives typed, non-null references to the fourteen views of R.layout.fragment_coupon, and the
 * constructor sets them once. The static inflate methods build that view tree, and the bind
 * methods wrap a tree that already exists. Every factory ends in a ViewDataBinding helper. The
 * non-deprecated forms only add DataBindingUtil's default component and then call their deprecated
 * twins. The class is abstract, so each factory returns a subclass, which must pass the views in
 * the constructor's parameter order.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final HLCustomTextView couponAmountSubText;

  @NonNull
  public final HLCustomTextView couponAmountText;

  @NonNull
  public final Button couponCloseBtn;

  @NonNull
  public final HLCustomTextView couponExpiresMsgTxt;

  @NonNull
  public final LinearLayout couponInAppBtn;

  @NonNull
  public final LinearLayout couponInStoreBtn;

  @NonNull
  public final HLCustomTextView couponLaterText;

  @NonNull
  public final HLCustomTextView couponNowText;

  @NonNull
  public final HLCustomTextView couponTermsText;

  @NonNull
  public final ImageView couponTopBg;

  @NonNull
  public final HLCustomTextView subTitleInAppCoupon;

  @NonNull
  public final HLCustomTextView subTitleInStoreCoupon;

  @NonNull
  public final HLCustomTextView titleInAppCoupon;

  @NonNull
  public final HLCustomTextView titleInStoreCoupon;

  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HLCustomTextView couponAmountSubText, HLCustomTextView couponAmountText,
      Button couponCloseBtn, HLCustomTextView couponExpiresMsgTxt, LinearLayout couponInAppBtn,
      LinearLayout couponInStoreBtn, HLCustomTextView couponLaterText,
      HLCustomTextView couponNowText, HLCustomTextView couponTermsText, ImageView couponTopBg,
      HLCustomTextView subTitleInAppCoupon, HLCustomTextView subTitleInStoreCoupon,
      HLCustomTextView titleInAppCoupon, HLCustomTextView titleInStoreCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmountSubText = couponAmountSubText;
    this.couponAmountText = couponAmountText;
    this.couponCloseBtn = couponCloseBtn;
    this.couponExpiresMsgTxt = couponExpiresMsgTxt;
    this.couponInAppBtn = couponInAppBtn;
    this.couponInStoreBtn = couponInStoreBtn;
    this.couponLaterText = couponLaterText;
    this.couponNowText = couponNowText;
    this.couponTermsText = couponTermsText;
    this.couponTopBg = couponTopBg;
    this.subTitleInAppCoupon = subTitleInAppCoupon;
    this.subTitleInStoreCoupon = subTitleInStoreCoupon;
    this.titleInAppCoupon = titleInAppCoupon;
    this.titleInStoreCoupon = titleInStoreCoupon;
  }

  /**
   * Passes the default component on. When attachToRoot is false, root is only used to give the new
   * view fitting layout params, and the caller must add the view to a parent itself.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_coupon with the given component and returns the
   * binding created for that layout, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  /**
   * The root is inflated with no parent, so it has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from R.layout.fragment_coupon, using the default
   * component.
   */
  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast assumes
    // the view really came from R.layout.fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
