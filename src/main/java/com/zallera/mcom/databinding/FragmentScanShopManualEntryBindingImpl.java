/*
 * Concrete binding for the manual-entry layout. It maps two view ids to array slots, hands the
 * found views to the base constructor and tracks pending rebinds in one dirty-flag word. No
 * variables or observed fields exist, so executeBindings only clears that word.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;

public class FragmentScanShopManualEntryBindingImpl extends FragmentScanShopManualEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the cancel button takes slot 1 and the input takes slot
        // 2.
        sViewsWithIds.put(R.id.scanshop_manual_entry_cancel_button, 1);
        sViewsWithIds.put(R.id.scanshop_manual_entry_input, 2);
    }

    public FragmentScanShopManualEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanShopManualEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: slot 1 is the button, slot 0 the root
        // FrameLayout used as the container, and slot 2 the input.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (FrameLayout) bindings[0]
            , (EditText) bindings[2]
            );
        // Clears the tag that marked the root for mapping, so that setRootTag can store this
        // binding there.
        this.scanshopManualEntryContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 1 and a
        // rebind is requested.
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
            // A nonzero word means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no value, since the class declares no variable fields, and returns true for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base class is 0, so no field changes can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set; the constructor lowers it to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
