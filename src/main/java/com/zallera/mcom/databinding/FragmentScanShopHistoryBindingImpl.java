/*
 * Concrete binding for the scan-shop history layout. It collects the views through a table that
 * maps view ids to array slots, passes them to the base constructor, and keeps a dirty-flag word
 * that tells whether a rebind is pending. The class has no variables or observed fields, so
 * executeBindings only clears that word and a rebind changes no view.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class FragmentScanShopHistoryBindingImpl extends FragmentScanShopHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so slots run 1 to 5. The constructor must read these same slots: for example,
        // btn_scan goes to slot 4, which becomes btnScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_to_shopping_btn, 1);
        sViewsWithIds.put(R.id.btn_scan1, 2);
        sViewsWithIds.put(R.id.scan_shop_history_empty, 3);
        sViewsWithIds.put(R.id.btn_scan, 4);
        sViewsWithIds.put(R.id.scan_shop_history_container, 5);
    }

    public FragmentScanShopHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScanShopHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; bindings[0] is the root
        // RelativeLayout, used as scanShopHistoryOuter.
        super(bindingComponent, root, 0
            , (HLCustomButton) bindings[4]
            , (HLCustomButton) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag that marked the root during mapping, before setRootTag stores this
        // binding on that view.
        this.scanShopHistoryOuter.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 1 before any
        // rebind.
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
            // Any nonzero bit means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing, since the class has no variable fields, and returns true for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
