/*
 * Binds one checkout shipment group to a header row: the group's type, cost, estimate, title and
 * message texts, the visibility of the chevron and the message, and whether the header info area
 * takes clicks. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and writes the views. Bit 0x1
 * marks the shipment group, 0x2 the presenter and 0x4 a full invalidation, so views are rewritten
 * only when 0x1 or 0x4 is set. A tap arrives through mCallback18 and goes to whichever presenter
 * is stored at that moment.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;

/**
 * Implements the Listener so that mCallback18, created with source id 1, can call back into
 * _internalCallbackOnClick.
 */
public class CheckoutShipmentHeaderBindingImpl extends CheckoutShipmentHeaderBinding implements com.zallera.mcom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the price_container id to slot 8 of the bindings array, which the private
        // constructor passes as the last view. It has no binding expression, so its tag is never
        // reset below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public CheckoutShipmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, and the private constructor casts every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutShipmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used as local field 0 for the shipment group by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[2]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[6]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[1]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Resets the tag on each view that has a binding expression after mapBindings has placed
        // it in the array. The outer LinearLayout at index 0 is kept privately as mboundView0.
        this.checkoutShipmentChevron.setTag(null);
        this.checkoutShipmentEstimate.setTag(null);
        this.checkoutShipmentHeaderInfo.setTag(null);
        this.checkoutShipmentMessage.setTag(null);
        this.checkoutShipmentPrice.setTag(null);
        this.checkoutShipmentTitle.setTag(null);
        this.checkoutShipmentType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.zallera.mcom.generated.callback.OnClickListener(this, 1);
        // Setting only the 0x4 bit makes the first executeBindings pass write every view, even
        // before a group is set. In that case all text values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which is harmless because 0x4
                // alone already passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or field change has happened since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.zallera.mcom.ui.checkout.CheckoutPresenter) variable);
        }
        else if (BR.checkoutShipmentGroup == variableId) {
            setCheckoutShipmentGroup((com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection) variable);
        }
        else {
            // An id this layout does not declare leaves the binding untouched and returns false,
            // so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.zallera.mcom.ui.checkout.CheckoutPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is read only in the click callback, so its 0x2 bit falls outside the
            // 0x5 mask. For example, setting only the presenter gives 0x2 & 0x5 = 0, and no view
            // is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setCheckoutShipmentGroup(@Nullable com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection CheckoutShipmentGroup) {
        // Moves the slot-0 observer to the new group so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, CheckoutShipmentGroup);
        this.mCheckoutShipmentGroup = CheckoutShipmentGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutShipmentGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to super, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutShipmentGroup((com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutShipmentGroup(com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection CheckoutShipmentGroup, int fieldId) {
        // Only a whole-object change (BR._all) marks the group dirty. A notification for a single
        // named property returns false and causes no rebind.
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
            // Reading and clearing under one lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkoutShipmentGroupType = null;
        java.lang.String checkoutShipmentGroupCost = null;
        int checkoutShipmentGroupIsClickableViewHideCheckoutShipmentChevronAndroidVisibilityGone = 0;
        java.lang.String checkoutShipmentGroupShippingEstimate = null;
        int checkoutShipmentGroupExpeditableMessageViewHideIfEmptyCheckoutShipmentMessageAndroidVisibilityGone = 0;
        // Read once into a local, so the whole pass uses the same group even if the setter
        // replaces it meanwhile.
        com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection checkoutShipmentGroup = mCheckoutShipmentGroup;
        java.lang.String checkoutShipmentGroupShipmentTitle = null;
        boolean checkoutShipmentGroupIsClickable = false;
        java.lang.String checkoutShipmentGroupExpeditableMessage = null;

        // After invalidateAll, dirty is 0x4 and 0x4 & 0x5 is nonzero; after
        // setCheckoutShipmentGroup it is 0x1, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null group every text stays null and isClickable stays false, and the
                // helper calls below still run on those defaults.
                if (checkoutShipmentGroup != null) {
                    // read checkoutShipmentGroup.type
                    checkoutShipmentGroupType = checkoutShipmentGroup.getType();
                    // read checkoutShipmentGroup.cost
                    checkoutShipmentGroupCost = checkoutShipmentGroup.getCost();
                    // read checkoutShipmentGroup.shippingEstimate
                    checkoutShipmentGroupShippingEstimate = checkoutShipmentGroup.getShippingEstimate();
                    // read checkoutShipmentGroup.shipmentTitle
                    checkoutShipmentGroupShipmentTitle = checkoutShipmentGroup.getShipmentTitle();
                    // read checkoutShipmentGroup.expeditableMessage
                    checkoutShipmentGroupExpeditableMessage = checkoutShipmentGroup.getExpeditableMessage();
                    // read checkoutShipmentGroup.isClickable
                    checkoutShipmentGroupIsClickable = checkoutShipmentGroup.getIsClickable();
                }


                // read HLViewHelper.hideIfEmpty(checkoutShipmentGroup.expeditableMessage)
                checkoutShipmentGroupExpeditableMessageViewHideIfEmptyCheckoutShipmentMessageAndroidVisibilityGone = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(checkoutShipmentGroupExpeditableMessage);
                // read HLViewHelper.hide(!checkoutShipmentGroup.isClickable)
                checkoutShipmentGroupIsClickableViewHideCheckoutShipmentChevronAndroidVisibilityGone = com.zallera.mcom.helper.HLViewHelper.hide(!checkoutShipmentGroupIsClickable);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The chevron's visibility comes from HLViewHelper.hide applied to the negated
            // isClickable flag, so it tracks the same flag that enables clicks below.
            this.checkoutShipmentChevron.setVisibility(checkoutShipmentGroupIsClickableViewHideCheckoutShipmentChevronAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipmentEstimate, checkoutShipmentGroupShippingEstimate);
            // Attaches mCallback18 and sets the header's clickability from isClickable in one
            // adapter call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.checkoutShipmentHeaderInfo, mCallback18, checkoutShipmentGroupIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipmentMessage, checkoutShipmentGroupExpeditableMessage);
            // The text is set first, and then visibility is decided by hideIfEmpty on the same raw
            // message.
            this.checkoutShipmentMessage.setVisibility(checkoutShipmentGroupExpeditableMessageViewHideIfEmptyCheckoutShipmentMessageAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipmentPrice, checkoutShipmentGroupCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipmentTitle, checkoutShipmentGroupShipmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipmentType, checkoutShipmentGroupType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter may be unset when the tap arrives, in which case the tap does nothing.
        // sourceId is not checked because only the one callback with id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.updateShippingOption();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
