/*
 * Binds one shipping option row: its cost, delivery estimate, cutoff restriction and description
 * texts, a checkmark visible only for the selected option, and a tap on the row that asks the
 * presenter to select this option. Each setter stores a variable, sets a dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits, clears them, reads the shipping type and
 * its nested type object, and writes the views. Bit 0x1 marks the shipping type, 0x2 the presenter
 * and 0x4 a full invalidation. The click listener is attached only on a full invalidation, because
 * the listener itself never changes.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.BR;

public class CheckoutShipmentOptionBindingImpl extends CheckoutShipmentOptionBinding implements com.zallera.mcom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings gets no id table here. All seven slots, 0 to 6, are cast in the private
        // constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row container. It takes taps through mCallback10, which is attached in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public CheckoutShipmentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckoutShipmentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 checkmark, 6 cost, 5 delivery, 4 restriction and 3 description. Slots 0
        // and 1 are the two containers kept privately.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[6]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[5]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[4]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[3]
            );
        this.checkoutShippingOptionsCheckmark.setTag(null);
        this.checkoutShippingOptionsCost.setTag(null);
        this.checkoutShippingOptionsTimeDelivery.setTag(null);
        this.checkoutShippingOptionsTimeRestriction.setTag(null);
        this.checkoutShippingOptionsTypeDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zallera.mcom.generated.callback.OnClickListener(this, 1);
        // Starting from 0x4 makes the first pass both fill the views and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, since 0x4 alone passes both the 0x5 and 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.shippingType == variableId) {
            setShippingType((com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter) variable);
        }
        else {
            // An undeclared variable id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingType(@Nullable com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType ShippingType) {
        // Moves the slot-0 observer to the new shipping type so that its notifications reach
        // onFieldChange.
        updateRegistration(0, ShippingType);
        this.mShippingType = ShippingType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingType);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 is outside both the 0x5 and 0x4 masks, so setting it rewrites
            // no view. The presenter matters only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShippingType((com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingType(com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType ShippingType, int fieldId) {
        // Only a whole-object notification marks the shipping type dirty. A single-property
        // notification returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps setters that run during binding
            // from losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shippingTypeTypeCost = null;
        java.lang.String jComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeTypeDescription = null;
        boolean shippingTypeTypeSelected = false;
        int shippingTypeTypeCutoffTimeViewHideIfEmptyCheckoutShippingOptionsTimeRestrictionAndroidVisibilityGone = 0;
        com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType shippingType = mShippingType;
        android.text.Spannable shippingTypeJComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeFormattedEstimatedDelivery = null;
        android.text.Spannable shippingTypeFormattedCutOffTime = null;
        com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes shippingTypeType = null;
        java.lang.String shippingTypeTypeCutoffTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Null checks happen on two levels. A null shippingType leaves both spannables and
                // the nested type null. A null type then leaves surcharge, cutoff_time and
                // description null and selected false.
                if (shippingType != null) {
                    // read shippingType.formattedCutOffTime
                    shippingTypeFormattedCutOffTime = shippingType.getFormattedCutOffTime();
                    // read shippingType.formattedEstimatedDelivery
                    shippingTypeJComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeFormattedEstimatedDelivery = shippingType.getFormattedEstimatedDelivery();
                    // read shippingType.type
                    shippingTypeType = shippingType.type;
                }


                if (shippingTypeType != null) {
                    // read shippingType.type.surcharge
                    shippingTypeTypeCost = shippingTypeType.surcharge;
                    // read shippingType.type.cutoff_time
                    shippingTypeTypeCutoffTime = shippingTypeType.cutoff_time;
                    // read shippingType.type.selected
                    shippingTypeTypeSelected = shippingTypeType.selected;
                    // read shippingType.type.description
                    jComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeTypeDescription = shippingTypeType.description;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(shippingTypeTypeSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read HLViewHelper.hideIfEmpty(shippingType.type.cutoff_time)
                shippingTypeTypeCutoffTimeViewHideIfEmptyCheckoutShippingOptionsTimeRestrictionAndroidVisibilityGone = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(shippingTypeTypeCutoffTime);
        }

        int shippingTypeTypeSelectedViewVisibilityInvisibleViewGone = 0;
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the checkmark's space in the layout. For example,
            // selected false gives INVISIBLE and selected true gives VISIBLE.
            shippingTypeTypeSelectedViewVisibilityInvisibleViewGone = shippingTypeTypeSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            this.checkoutShippingOptionsCheckmark.setVisibility(shippingTypeTypeSelectedViewVisibilityInvisibleViewGone);
this.checkoutShippingOptionsCost.setText(shippingTypeTypeCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShippingOptionsTimeDelivery, shippingTypeJComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeFormattedEstimatedDelivery);
            // The restriction text comes from the formatted cutoff spannable, but its visibility
            // comes from hideIfEmpty on the raw cutoff_time string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShippingOptionsTimeRestriction, shippingTypeFormattedCutOffTime);
            this.checkoutShippingOptionsTimeRestriction.setVisibility(shippingTypeTypeCutoffTimeViewHideIfEmptyCheckoutShippingOptionsTimeRestrictionAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShippingOptionsTypeDescription, jComZalleraMcomUiCheckoutModelCheckoutCartShippingTypeTypeTypeDescription);
        }
        // Only invalidateAll sets 0x4, and the constructor calls it, so the listener is attached
        // on the first pass and after later full invalidations but not on ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter presenter = mPresenter;
        // shippingType
        com.zallera.mcom.ui.checkout.model.CheckoutCartShippingType shippingType = mShippingType;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at tap time. The shipping type is passed on as it is, even if null,
        // while a null presenter makes the tap do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.selectOption(shippingType);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
