/*
 * Concrete binding for the coupon terms layout, which has no variables and no bound expressions.
 * The constructor collects the views with mapBindings into a sixteen-slot array, using the static
 * table from view id to slot. It then reorders them into the parent constructor's parameter order
 * and keeps the LinearLayout root. The dirty-flag methods share mDirtyFlags under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it to zero.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;

public class FragmentCouponTermsBindingImpl extends FragmentCouponTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, R.id.coupon_terms_10 maps to
        // bindings[13], which the constructor passes third, since couponTerms10 sorts right after
        // couponTerms1.
        sViewsWithIds.put(R.id.coupon_terms_header, 1);
        sViewsWithIds.put(R.id.coupon_terms_close_btn, 2);
        sViewsWithIds.put(R.id.coupon_header_text, 3);
        sViewsWithIds.put(R.id.coupon_terms_1, 4);
        sViewsWithIds.put(R.id.coupon_terms_2, 5);
        sViewsWithIds.put(R.id.coupon_terms_3, 6);
        sViewsWithIds.put(R.id.coupon_terms_4, 7);
        sViewsWithIds.put(R.id.coupon_terms_5, 8);
        sViewsWithIds.put(R.id.coupon_terms_6, 9);
        sViewsWithIds.put(R.id.coupon_terms_7, 10);
        sViewsWithIds.put(R.id.coupon_terms_8, 11);
        sViewsWithIds.put(R.id.coupon_terms_9, 12);
        sViewsWithIds.put(R.id.coupon_terms_10, 13);
        sViewsWithIds.put(R.id.coupon_terms_11, 14);
        sViewsWithIds.put(R.id.coupon_terms_12, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCouponTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCouponTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. A cast that does not match the inflated view's class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[3]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[4]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[13]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[14]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[15]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[5]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[6]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[7]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[8]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[9]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[10]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[11]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // bindings[0] holds the root, which must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root. invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether 0x1 or the initial all-ones value, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set when the initializer runs, which happens after the parent constructor
     * returns. The constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
