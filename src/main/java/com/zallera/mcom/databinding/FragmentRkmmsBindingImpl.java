/*
 * Implements the coupon binding for fragment_rkmms. The constructor maps the inflated tree into a
 * 19-slot array, passes the views to the parent and attaches the included banner_coupon binding.
 * Changes are tracked in mDirtyFlags under the object's monitor. setCoupon and invalidateAll set
 * bits and request a rebind, and executeBindings later reads and clears them and forwards the
 * coupon to the included binding. Lifecycle owner and pending-binding checks are also forwarded to
 * that binding, so the two stay in step.
 */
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

public class FragmentRkmmsBindingImpl extends FragmentRkmmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the promo container, hosts the banner_coupon include, whose binding lands in
        // slot 2; the 19 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"banner_coupon"},
            new int[] {2},
            new int[] {R.layout.banner_coupon});
        // Maps each id-bearing view to its slot; slots 0, 1 and 2 are not listed because they are
        // the root, the include host and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mms_view_pager, 3);
        sViewsWithIds.put(R.id.mms_department_top, 4);
        sViewsWithIds.put(R.id.rk_nav_women, 5);
        sViewsWithIds.put(R.id.rk_nav_women_image, 6);
        sViewsWithIds.put(R.id.rk_nav_shoes, 7);
        sViewsWithIds.put(R.id.rk_nav_handbags, 8);
        sViewsWithIds.put(R.id.rk_nav_beauty, 9);
        sViewsWithIds.put(R.id.mms_department_middle, 10);
        sViewsWithIds.put(R.id.rk_nav_men, 11);
        sViewsWithIds.put(R.id.rk_nav_kids, 12);
        sViewsWithIds.put(R.id.rk_nav_home, 13);
        sViewsWithIds.put(R.id.rk_nav_gift, 14);
        sViewsWithIds.put(R.id.mms_department_bottom, 15);
        sViewsWithIds.put(R.id.rk_brands, 16);
        sViewsWithIds.put(R.id.rk_gifts, 17);
        sViewsWithIds.put(R.id.rk_clearance, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final BannerCouponBinding mboundView1;

    /**
     * mapBindings walks the tree under root once and fills the slot array that the private
     * constructor unpacks by index.
     */
    public FragmentRkmmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRkmmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent there are no observable local fields. Arguments follow the
        // parent's parameter order rather than slot order; for example, mmsDepartmentBottom comes
        // from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zallera.mcom.ui.common.view.widget.HLAspectRatioViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[9]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[14]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[8]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[13]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[12]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[11]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[7]
            , (com.zallera.mcom.ui.rkmms.view.RKTileLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root layout now that mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BannerCouponBinding) bindings[2];
        // Registers the banner binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.promoContainer.setTag(null);
        // Stores this binding on the root view so later lookups for the same view can find it.
        setRootTag(root);
        // Leaves the 0x2 bit set, so the first executeBindings pushes the coupon into the banner
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh covers both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the banner also counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the coupon variable is recognised; any other id leaves state untouched and returns
        // false.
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
        // Sets bit 0x1; for example, after the constructor's 0x2 the flags become 0x3, and the
        // next executeBindings sees both bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner uses the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setCoupon arriving
        // during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallera.mcom.domain.coupon.HLCouponMessage coupon = mCoupon;
        // The mask 0x3 covers both the coupon bit and the invalidate-all bit; when the flags are
        // 0, nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setCoupon(coupon);
        }
        // Runs whatever the flags, so pending work inside the banner is flushed in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
