/*
 * Builds the view-only binding for fragment_scan_shop. The constructor maps the tree into five
 * slots and hands them to the parent. The dirty-flag methods keep the library's rebind cycle
 * working even though there are no expressions to evaluate.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;

public class FragmentScanShopBindingImpl extends FragmentScanShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Slot 0 is the root container, and the four id-bearing children take slots 1 to 4,
        // matching the size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanshop_scanner, 1);
        sViewsWithIds.put(R.id.scanshop_title, 2);
        sViewsWithIds.put(R.id.scanshop_manual_scan_btn, 3);
        sViewsWithIds.put(R.id.scan_shop_history_btn, 4);
    }

    public FragmentScanShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScanShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; arguments follow the parent's parameter order, so the root
        // in slot 0 arrives as scanshopContainer.
        super(bindingComponent, root, 0
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.scanshopContainer.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since with no variables there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
