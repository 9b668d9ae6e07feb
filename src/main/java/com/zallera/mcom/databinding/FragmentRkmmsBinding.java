/*
 * Declares typed view handles and one coupon variable for the fragment_rkmms layout, and leaves
 * the binding logic to a subclass. Callers get an instance from the static inflate or bind
 * methods. These route through ViewDataBinding with the layout id, so the library builds the
 * matching concrete binding. Callers then push a coupon through setCoupon. The coupon is held in
 * mCoupon, which the subclass writes and getCoupon reads back.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioViewPager;
import com.zallera.mcom.ui.rkmms.view.RKTileLayout;

public abstract class FragmentRkmmsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mmsDepartmentBottom;

    @NonNull
    public final LinearLayout mmsDepartmentMiddle;

    @NonNull
    public final LinearLayout mmsDepartmentTop;

    @NonNull
    public final HLAspectRatioViewPager mmsViewPager;

    @NonNull
    public final LinearLayout promoContainer;

    @NonNull
    public final LinearLayout rkBrands;

    @NonNull
    public final LinearLayout rkClearance;

    @NonNull
    public final LinearLayout rkGifts;

    @NonNull
    public final RKTileLayout rkNavBeauty;

    @NonNull
    public final RKTileLayout rkNavGift;

    @NonNull
    public final RKTileLayout rkNavHandbags;

    @NonNull
    public final RKTileLayout rkNavHome;

    @NonNull
    public final RKTileLayout rkNavKids;

    @NonNull
    public final RKTileLayout rkNavMen;

    @NonNull
    public final RKTileLayout rkNavShoes;

    @NonNull
    public final RKTileLayout rkNavWomen;

    @NonNull
    public final ImageView rkNavWomenImage;

    @Bindable
    protected HLCouponMessage mCoupon;

    /**
     * Receives views the subclass has already located, with the three leading arguments going
     * straight to ViewDataBinding; each view is stored as given, so a null passed here becomes a
     * null field.
     */
    protected FragmentRkmmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mmsDepartmentBottom, LinearLayout mmsDepartmentMiddle,
        LinearLayout mmsDepartmentTop, HLAspectRatioViewPager mmsViewPager,
        LinearLayout promoContainer, LinearLayout rkBrands, LinearLayout rkClearance,
        LinearLayout rkGifts, RKTileLayout rkNavBeauty, RKTileLayout rkNavGift,
        RKTileLayout rkNavHandbags, RKTileLayout rkNavHome, RKTileLayout rkNavKids,
        RKTileLayout rkNavMen, RKTileLayout rkNavShoes, RKTileLayout rkNavWomen,
        ImageView rkNavWomenImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mmsDepartmentBottom = mmsDepartmentBottom;
        this.mmsDepartmentMiddle = mmsDepartmentMiddle;
        this.mmsDepartmentTop = mmsDepartmentTop;
        this.mmsViewPager = mmsViewPager;
        this.promoContainer = promoContainer;
        this.rkBrands = rkBrands;
        this.rkClearance = rkClearance;
        this.rkGifts = rkGifts;
        this.rkNavBeauty = rkNavBeauty;
        this.rkNavGift = rkNavGift;
        this.rkNavHandbags = rkNavHandbags;
        this.rkNavHome = rkNavHome;
        this.rkNavKids = rkNavKids;
        this.rkNavMen = rkNavMen;
        this.rkNavShoes = rkNavShoes;
        this.rkNavWomen = rkNavWomen;
        this.rkNavWomenImage = rkNavWomenImage;
    }

    /**
     * The subclass stores the value and schedules a rebind rather than writing to the views at
     * once.
     */
    public abstract void setCoupon(@Nullable HLCouponMessage coupon);

    /**
     * Returns the stored field directly, so it reflects the last setCoupon call even before the
     * pending rebind has run.
     */
    @Nullable
    public HLCouponMessage getCoupon() {
        return mCoupon;
    }

    /**
     * Supplies the library's default binding component and defers to the four-argument form.
     */
    @NonNull
    public static FragmentRkmmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_rkmms into root, attaching only when attachToRoot is true, and returns the
     * binding the library creates for that layout, typed through the generic parameter.
     */
    @NonNull
    @Deprecated
    public static FragmentRkmmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRkmmsBinding>inflateInternal(inflater, R.layout.fragment_rkmms, root, attachToRoot, component);
    }

    /**
     * Uses the default component and inflates with no parent, so the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static FragmentRkmmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the inflated view stays detached.
     */
    @NonNull
    @Deprecated
    public static FragmentRkmmsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRkmmsBinding>inflateInternal(inflater, R.layout.fragment_rkmms, null, false, component);
    }

    /**
     * Binds an already inflated fragment_rkmms view using the default component.
     */
    @NonNull
    public static FragmentRkmmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view belongs to
     * fragment_rkmms.
     */
    @Deprecated
    @NonNull
    public static FragmentRkmmsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRkmmsBinding)bind(component, view, R.layout.fragment_rkmms);
    }
}
