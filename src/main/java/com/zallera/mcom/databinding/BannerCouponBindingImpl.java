package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Dirty bits: 0x1 is the coupon variable, 0x2 a full refresh. Either one rewrites the savings text.
 */
public class BannerCouponBindingImpl extends BannerCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the savings text, both found by their tags. The redeem
        // text is bound to no expression and is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_banner_redeem_txt, 2);
    }

    /**
     * All bits start set, but the constructor's invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BannerCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // HLCouponMessage is not observable, so no local field is registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (HLCustomTextView) bindings[2]
            , (HLCustomTextView) bindings[1]
            );
        this.couponBannerContainer.setTag(null);
        this.couponBannerSavingsMsgTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((HLCouponMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable HLCouponMessage Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCouponBannerText = null;
        com.zallera.mcom.domain.coupon.HLCouponMessage coupon = mCoupon;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves the text null, which clears the savings message.
                if (coupon != null) {
                    // read coupon.couponBannerText
                    couponCouponBannerText = coupon.getCouponBannerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBannerSavingsMsgTxt, couponCouponBannerText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
