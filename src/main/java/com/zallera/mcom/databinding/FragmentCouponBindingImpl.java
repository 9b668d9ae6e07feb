/*
 * Concrete binding for the coupon layout, which declares no variables and binds no expressions.
 * The constructor runs mapBindings over the view tree to fill a fifteen-slot array, guided by the
 * static table that maps view ids to slots. It then passes those slots to the parent constructor
 * in that constructor's parameter order. Rebinding is only bookkeeping: invalidateAll marks
 * mDirtyFlags and asks the base class to schedule a pass, hasPendingBindings reads the flags, and
 * executeBindings clears them. All of this is done under the instance lock.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the fourteen ids take slots 1 to 14. For example,
        // the view with R.id.coupon_amount_text goes to bindings[5], which the constructor passes
        // on as couponAmountText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_top_bg, 1);
        sViewsWithIds.put(R.id.coupon_close_btn, 2);
        sViewsWithIds.put(R.id.coupon_now_text, 3);
        sViewsWithIds.put(R.id.coupon_later_text, 4);
        sViewsWithIds.put(R.id.coupon_amount_text, 5);
        sViewsWithIds.put(R.id.coupon_amount_sub_text, 6);
        sViewsWithIds.put(R.id.coupon_in_app_btn, 7);
        sViewsWithIds.put(R.id.title_in_app_coupon, 8);
        sViewsWithIds.put(R.id.sub_title_in_app_coupon, 9);
        sViewsWithIds.put(R.id.coupon_in_store_btn, 10);
        sViewsWithIds.put(R.id.title_in_store_coupon, 11);
        sViewsWithIds.put(R.id.sub_title_in_store_coupon, 12);
        sViewsWithIds.put(R.id.coupon_expires_msg_txt, 13);
        sViewsWithIds.put(R.id.coupon_terms_text, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the array: one slot for the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[6]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[4]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[3]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[9]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[12]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[8]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[11]
            );
        // bindings[0] holds the layout's root view, which must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root. invalidateAll then marks the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the parent constructor returns
     * and before the rest of the constructor body, where invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
