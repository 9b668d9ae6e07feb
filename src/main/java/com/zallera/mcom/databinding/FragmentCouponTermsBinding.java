/*
 * Gives typed, non-null references to the fifteen views of R.layout.fragment_coupon_terms: a
 * header row with its text, a close button, and twelve numbered text views. The inflate methods
 * create the tree and the bind methods wrap one that already exists. All of them go through
 * ViewDataBinding helpers, and the non-deprecated forms only add the default component. The class
 * is abstract, so the factories return a subclass, and the views are fixed by the protected
 * constructor.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class FragmentCouponTermsBinding extends ViewDataBinding {
  @NonNull
  public final HLCustomTextView couponHeaderText;

  @NonNull
  public final HLCustomTextView couponTerms1;

  @NonNull
  public final HLCustomTextView couponTerms10;

  @NonNull
  public final HLCustomTextView couponTerms11;

  @NonNull
  public final HLCustomTextView couponTerms12;

  @NonNull
  public final HLCustomTextView couponTerms2;

  @NonNull
  public final HLCustomTextView couponTerms3;

  @NonNull
  public final HLCustomTextView couponTerms4;

  @NonNull
  public final HLCustomTextView couponTerms5;

  @NonNull
  public final HLCustomTextView couponTerms6;

  @NonNull
  public final HLCustomTextView couponTerms7;

  @NonNull
  public final HLCustomTextView couponTerms8;

  @NonNull
  public final HLCustomTextView couponTerms9;

  @NonNull
  public final Button couponTermsCloseBtn;

  @NonNull
  public final LinearLayout couponTermsHeader;

  /**
   * The parameters are in name order, so couponTerms10 to couponTerms12 come right after
   * couponTerms1 and before couponTerms2. A subclass that passes views by number would put them in
   * the wrong fields. Each view is stored unchecked.
   */
  protected FragmentCouponTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HLCustomTextView couponHeaderText, HLCustomTextView couponTerms1,
      HLCustomTextView couponTerms10, HLCustomTextView couponTerms11,
      HLCustomTextView couponTerms12, HLCustomTextView couponTerms2,
      HLCustomTextView couponTerms3, HLCustomTextView couponTerms4,
      HLCustomTextView couponTerms5, HLCustomTextView couponTerms6,
      HLCustomTextView couponTerms7, HLCustomTextView couponTerms8,
      HLCustomTextView couponTerms9, Button couponTermsCloseBtn,
      LinearLayout couponTermsHeader) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponHeaderText = couponHeaderText;
    this.couponTerms1 = couponTerms1;
    this.couponTerms10 = couponTerms10;
    this.couponTerms11 = couponTerms11;
    this.couponTerms12 = couponTerms12;
    this.couponTerms2 = couponTerms2;
    this.couponTerms3 = couponTerms3;
    this.couponTerms4 = couponTerms4;
    this.couponTerms5 = couponTerms5;
    this.couponTerms6 = couponTerms6;
    this.couponTerms7 = couponTerms7;
    this.couponTerms8 = couponTerms8;
    this.couponTerms9 = couponTerms9;
    this.couponTermsCloseBtn = couponTermsCloseBtn;
    this.couponTermsHeader = couponTermsHeader;
  }

  @NonNull
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coupon_terms through the base helper and returns the binding
    // built for that layout, typed as this class.
    return ViewDataBinding.<FragmentCouponTermsBinding>inflateInternal(inflater, R.layout.fragment_coupon_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCouponTermsBinding>inflateInternal(inflater, R.layout.fragment_coupon_terms, null, false, component);
  }

  @NonNull
  public static FragmentCouponTermsBinding bind(@NonNull View view) {
    // Wraps an existing tree from R.layout.fragment_coupon_terms using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_coupon_terms.
    return (FragmentCouponTermsBinding)bind(component, view, R.layout.fragment_coupon_terms);
  }
}
