/*
 * Implements the scan history row binding by recording which inputs changed in a bit mask, then
 * applying them to the views in one pass when the framework runs executeBindings. Bit 0x1 marks
 * the history item, 0x2 the presenter, and 0x4 a full refresh requested by invalidateAll. Setters
 * and observable change callbacks set bits and request a rebind, and executeBindings snapshots and
 * clears the mask before writing the text, the image and the click listener. Row taps go through a
 * single click callback that forwards the current item to the presenter.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallera.mcom.BR;
import com.zallera.mcom.generated.callback.OnClickListener;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.scanshop.history.HLScanHistoryItem;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryPresenter;

public class ScanShopHistoryItemBindingImpl extends ScanShopHistoryItemBinding implements com.zallera.mcom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll, so the
     * first pass sees only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ScanShopHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array, and the private constructor
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScanShopHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is container 0, icon 1, title 2, subtitle 3, so the subtitle comes from
        // slot 3 and the title from slot 2; the 1 passed up is the number of observable slots,
        // used only by the history item.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[1]
                , (HLCustomTextView) bindings[3], (HLCustomTextView) bindings[2]);
        // Clears the view tags from the layout now that mapBindings has matched the views.
        this.scanShopHistoryItemContainer.setTag(null);
        this.scanShopHistoryItemIcon.setTag(null);
        this.scanShopHistoryItemSubtitle.setTag(null);
        this.scanShopHistoryItemTitle.setTag(null);
        setRootTag(root);
        // Created once and reused; the id 1 comes back as callbackArg_0 in
        // _internalCallbackOnClick.
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so a full refresh replaces any pending bits; 0x4 is
                    // inside the 0x5 mask, so executeBindings still rebinds the item views and
                    // also attaches the click listener.
                    mDirtyFlags = 4L;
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
        // Returns false for any variable ID other than presenter or scanShopHistoryItem, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setPresenter((ScanShopHistoryPresenter) variable);
        }
        else if (BR.scanShopHistoryItem == variableId) {
            setScanShopHistoryItem((HLScanHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScanShopHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x2, so a presenter change alone updates no view;
            // the presenter is read only when the row is clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setScanShopHistoryItem(@Nullable HLScanHistoryItem ScanShopHistoryItem) {
        // Moves the change listener in slot 0 from the previous item to the new one, so changes to
        // the new item reach onFieldChange.
        updateRegistration(0, ScanShopHistoryItem);
        this.mScanShopHistoryItem = ScanShopHistoryItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.scanShopHistoryItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanShopHistoryItem((HLScanHistoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanShopHistoryItem(HLScanHistoryItem ScanShopHistoryItem, int fieldId) {
        // Only a whole-object change, BR._all, marks the item dirty; a change reported for a
        // single property returns false and schedules nothing.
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
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scanShopHistoryItemImageUrl = null;
        java.lang.String scanShopHistoryItemProductName = null;
        com.zallera.mcom.ui.scanshop.history.HLScanHistoryItem scanShopHistoryItem = mScanShopHistoryItem;
        java.lang.String scanShopHistoryItemBrand = null;

        // Mask 0x5 matches an item change or a full refresh; with a null item all three strings
        // stay null and the views receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (scanShopHistoryItem != null) {
                    // read scanShopHistoryItem.imageUrl
                    scanShopHistoryItemImageUrl = scanShopHistoryItem.imageUrl;
                    // read scanShopHistoryItem.productName
                    scanShopHistoryItemProductName = scanShopHistoryItem.productName;
                    // read scanShopHistoryItem.brand
                    scanShopHistoryItemBrand = scanShopHistoryItem.brand;
                }
        }
        // Only a full refresh attaches the listener; an item update with dirtyFlags 0x1 keeps the
        // existing listener, and a presenter-only update with 0x2 skips every branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.scanShopHistoryItemContainer.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zallera.mcom.helper.HLViewHelper.loadImageFade(this.scanShopHistoryItemIcon, scanShopHistoryItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanShopHistoryItemSubtitle, scanShopHistoryItemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanShopHistoryItemTitle, scanShopHistoryItemBrand);
        }
    }
    // callback impls
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Neither callbackArg_0 nor the clicked view is read, since this binding has one callback; the
     * presenter and item are read at click time, so the latest values set are used.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // presenter
        com.zallera.mcom.ui.scanshop.history.ScanShopHistoryPresenter presenter = mPresenter;
        // scanShopHistoryItem
        com.zallera.mcom.ui.scanshop.history.HLScanHistoryItem scanShopHistoryItem = mScanShopHistoryItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click does nothing when no presenter is set; the item is passed as is and may be null.
        if (presenterJavaLangObjectNull) {

            presenter.selectProduct(scanShopHistoryItem);
        }
    }
}
