/*
 * The constructor stores the three views found by the subclass, and setCoupon is left to the
 * implementation, which records the coupon and schedules a rebind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.banner_coupon, passing
 * DataBindingUtil's default component when none is given.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Exposes the views of banner_coupon and the coupon variable. fragment_rkmms includes this layout
 * and passes its own coupon down. BannerCouponBindingImpl supplies the binding logic.
 */
public abstract class BannerCouponBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout couponBannerContainer;

    @NonNull
    public final HLCustomTextView couponBannerRedeemTxt;

    @NonNull
    public final HLCustomTextView couponBannerSavingsMsgTxt;

    /**
     * Supplies the savings text of the banner.
     */
    @Bindable
    protected HLCouponMessage mCoupon;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * BannerCouponBindingImpl passes 0.
     */
    protected BannerCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout couponBannerContainer, HLCustomTextView couponBannerRedeemTxt,
        HLCustomTextView couponBannerSavingsMsgTxt) {
        // The view fields are assigned only after super returns, so they are still null while the
        // base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponBannerContainer = couponBannerContainer;
        this.couponBannerRedeemTxt = couponBannerRedeemTxt;
        this.couponBannerSavingsMsgTxt = couponBannerSavingsMsgTxt;
    }

    /**
     * Null clears the savings text on the next binding pass.
     */
    public abstract void setCoupon(@Nullable HLCouponMessage coupon);

    @Nullable
    public HLCouponMessage getCoupon() {
        // Returns the last coupon given to setCoupon, or null before any; nothing is read back
        // from the views.
        return mCoupon;
    }

    @NonNull
    public static BannerCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerCouponBinding>inflateInternal(inflater, R.layout.banner_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static BannerCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout parameters and is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BannerCouponBinding>inflateInternal(inflater, R.layout.banner_coupon, null, false, component);
    }

    @NonNull
    public static BannerCouponBinding bind(@NonNull View view) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a banner_coupon layout.
        return (BannerCouponBinding)bind(component, view, R.layout.banner_coupon);
    }
}
