/*
 * Concrete binding for fragment_checkout_expedited; it resolves the layout's views and tracks
 * whether a rebind is pending. The static table maps six view ids to slots 1–6 of the array built
 * by mapBindings. Slot 0 holds the root, which the constructor passes on as the scroll view. The
 * layout declares no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings do no binding work. The only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public class FragmentCheckoutExpeditedBindingImpl extends FragmentCheckoutExpeditedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whole_checkout_container, 1);
        sViewsWithIds.put(R.id.loyalty_container, 2);
        sViewsWithIds.put(R.id.guest_checkout_container, 3);
        sViewsWithIds.put(R.id.checkout_container, 4);
        sViewsWithIds.put(R.id.checkout_recycler, 5);
        sViewsWithIds.put(R.id.checkout_overlay, 6);
    }

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit
     * 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckoutExpeditedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutExpeditedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the layout tag the library used to find the root. setRootTag then stores this
        // binding on that view.
        this.checkoutScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true without storing anything, since the layout declares no variables.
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
            // Clearing the flags under the lock is all a rebind does here. Afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
