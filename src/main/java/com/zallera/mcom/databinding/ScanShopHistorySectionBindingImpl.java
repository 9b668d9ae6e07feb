/*
 * Implements the section header binding with a two-bit dirty mask: 0x1 for a new or changed
 * section object, 0x2 for a full refresh from invalidateAll. Setting the section, or a
 * whole-object change notification, marks the mask and requests a rebind. executeBindings then
 * takes and clears the mask and writes the section's date into the title view.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallera.mcom.BR;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.scanshop.history.HLScanShopHistorySection;

public class ScanShopHistorySectionBindingImpl extends ScanShopHistorySectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * invalidateAll in the constructor replaces this value, so binding starts with only 0x2 set.
     */
    private long mDirtyFlags = -1L;

    public ScanShopHistorySectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's single title view into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScanShopHistorySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; the section variable uses slot 0.
        super(bindingComponent, root, 1, (HLCustomTextView) bindings[0]);
        this.scanShopHistorySectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings
                    // still matches, so the title is rewritten.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable ID leaves the binding untouched and returns false.
        if (BR.scanShopHistoryTitle == variableId) {
            setScanShopHistoryTitle((HLScanShopHistorySection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScanShopHistoryTitle(@Nullable HLScanShopHistorySection ScanShopHistoryTitle) {
        // Re-registers slot 0 on the new section so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, ScanShopHistoryTitle);
        this.mScanShopHistoryTitle = ScanShopHistoryTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scanShopHistoryTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanShopHistoryTitle((HLScanShopHistorySection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanShopHistoryTitle(HLScanShopHistorySection ScanShopHistoryTitle, int fieldId) {
        // Only BR._all counts; single-property notifications return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a change made during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanShopHistoryTitleDate = null;
        com.zallera.mcom.ui.scanshop.history.HLScanShopHistorySection scanShopHistoryTitle = mScanShopHistoryTitle;

        // Either bit triggers the update; a null section leaves the date null, so the title gets
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (scanShopHistoryTitle != null) {
                    // read scanShopHistoryTitle.date
                    scanShopHistoryTitleDate = scanShopHistoryTitle.date;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanShopHistorySectionTitle, scanShopHistoryTitleDate);
        }
    }
}
