/*
 * Binds a CheckoutPresenter and a CheckoutCartHeader onto the checkout header views and routes
 * eight click listeners back to the presenter. Setters and header change notifications set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Bit 0x1 stands for the header, 0x2 for the
 * presenter and 0x4 for a full refresh that also attaches listeners. Each listener carries a
 * numeric id, and _internalCallbackOnClick switches on that id, reading the current presenter and
 * header at click time.
 */
package com.zallera.mcom.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.helper.HLViewHelper;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartHeader;

/**
 * Implementing the callback Listener interface lets each click listener built in the constructor
 * call back into _internalCallbackOnClick with its own id.
 */
public class CheckoutHeaderBindingImpl extends CheckoutHeaderBinding implements com.zallera.mcom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three header text views, which take no bound values, to slots 11, 12 and 13 of the
     * array filled by mapBindings; the constructor reads those slots for checkoutShiptoHeader,
     * checkoutBillingHeader and checkoutOrderHeader.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkout_shipto_header, 11);
        sViewsWithIds.put(R.id.checkout_billing_header, 12);
        sViewsWithIds.put(R.id.checkout_order_header, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener wraps this object with an id from 1 to 8; the id, not the field name, selects
     * the branch in _internalCallbackOnClick. For example, mCallback6 on checkoutRewardsMessage
     * reaches case 6 and addRewards.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 14-slot array, slots 0 to 13, which the private
     * constructor unpacks.
     */
    public CheckoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the header is observed, in slot 0; the array
     * slots are cast to view types in the order the superclass constructor expects.
     */
    private CheckoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[5]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomButton) bindings[9]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[13]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomButton) bindings[10]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[8]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags on the bound views are cleared once the array is built, and setRootTag then ties
        // the root view to this binding.
        this.cartBtnBilling.setTag(null);
        this.checkoutBillingAddress.setTag(null);
        this.checkoutBillingInfo.setTag(null);
        this.checkoutGiftNoteBtn.setTag(null);
        this.checkoutRewardsBtn.setTag(null);
        this.checkoutRewardsMessage.setTag(null);
        this.checkoutShippingAddress.setTag(null);
        this.checkoutShippingInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalBtn.setTag(null);
        this.paypalBtnBilling.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zallera.mcom.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.zallera.mcom.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zallera.mcom.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zallera.mcom.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zallera.mcom.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.zallera.mcom.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zallera.mcom.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zallera.mcom.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and invalidateAll immediately narrows it to 0x4,
        // so the first executeBindings both attaches listeners and fills every view from whatever
        // variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone suffices because the 0x5 and 0x6 masks in
                // executeBindings both contain it, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter, a header notification or invalidateAll,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than presenter or checkoutHeader, so the caller knows
        // nothing was stored; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.zallera.mcom.ui.checkout.CheckoutPresenter) variable);
        }
        else if (BR.checkoutHeader == variableId) {
            setCheckoutHeader((com.zallera.mcom.ui.checkout.model.CheckoutCartHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not registered for change notifications, so only calling this setter again
     * refreshes paypalBtn; bit 0x2 reaches only the 0x6 block.
     */
    public void setPresenter(@Nullable com.zallera.mcom.ui.checkout.CheckoutPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setCheckoutHeader(@Nullable com.zallera.mcom.ui.checkout.model.CheckoutCartHeader CheckoutHeader) {
        // Registers the new header in observed slot 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, CheckoutHeader);
        this.mCheckoutHeader = CheckoutHeader;
        synchronized(this) {
            // Bit 0x1 selects both 0x5 blocks, which recompute every header-derived view, but not
            // the 0x6 block, so paypalBtn keeps its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutHeader((com.zallera.mcom.ui.checkout.model.CheckoutCartHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutHeader(com.zallera.mcom.ui.checkout.model.CheckoutCartHeader CheckoutHeader, int fieldId) {
        // Only a change reported for all properties marks the header dirty; a notification naming
        // one specific property returns false and leaves the views unchanged.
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutPresenter presenter = mPresenter;
        CheckoutCartHeader checkoutHeader = mCheckoutHeader;
        // These defaults remain whenever a variable is null: visibility ints stay 0, which equals
        // View.VISIBLE, and text values stay null; with no presenter, for example, paypalBtn is
        // shown.
        int presenterHeaderPaypalVisibility = 0;
        java.lang.String checkoutHeaderNotePrefix = null;
        int checkoutHeaderShowAddPaypalBtn = 0;
        java.lang.String checkoutHeaderRewardsMessage = null;
        int checkoutHeaderShowAddCreditCardBtn = 0;
        Spannable checkoutHeaderShippingAddress = null;
        Drawable checkoutHeaderCardTypeDrawable = null;
        boolean checkoutHeaderIsChangeableRewards = false;
        int checkoutHeaderShowBillingAddress = 0;
        Spannable checkoutHeaderBillingAddress = null;
        java.lang.String giftNoteText = null;
        int rewardsMessageVisibility = 0;
        int rewardsBtnVisibility = 0;

        // 0x6 means a presenter change or a full refresh; the presenter computes paypalBtn's
        // visibility itself.
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenter != null) {
                // read presenter.headerPaypalVisibility()
                presenterHeaderPaypalVisibility = presenter.headerPaypalVisibility();
            }
        }

        // 0x5 means a header change or a full refresh; the gift note text and both rewards
        // visibilities are derived even when the header is null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (checkoutHeader != null) {
                checkoutHeaderNotePrefix = checkoutHeader.notePrefix;
                checkoutHeaderShowAddPaypalBtn = checkoutHeader.showAddPaypalBtn();
                checkoutHeaderRewardsMessage = checkoutHeader.rewardsMessage;
                checkoutHeaderShowAddCreditCardBtn = checkoutHeader.showAddCreditCardBtn();
                checkoutHeaderShippingAddress = checkoutHeader.shippingAddress;
                // The card drawable needs a Context, which is taken from the root view.
                checkoutHeaderCardTypeDrawable = checkoutHeader.cardTypeDrawable(getRoot().getContext());
                checkoutHeaderIsChangeableRewards = checkoutHeader.isChangeableRewards;
                checkoutHeaderShowBillingAddress = checkoutHeader.showBillingAddress();
                checkoutHeaderBillingAddress = checkoutHeader.billingAddress;
            }

            // Formats the add_nord_note string from the button's resources with the header's note
            // prefix, which is null when the header is null.
            giftNoteText = java.lang.String.format(checkoutGiftNoteBtn.getResources().getString(R.string.add_nord_note), checkoutHeaderNotePrefix);
            rewardsMessageVisibility = HLViewHelper.hideIfEmpty(checkoutHeaderRewardsMessage);
            // A null message and an empty one both give length 0 and hide(false), while a message
            // of length 14 gives hide(true); the message view itself uses hideIfEmpty on the same
            // text.
            rewardsBtnVisibility = HLViewHelper.hide(((checkoutHeaderRewardsMessage) != null ? (checkoutHeaderRewardsMessage.length()) : (0)) > 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh because the callback fields are final;
            // the rewards message is left out since its click state depends on header data.
            this.cartBtnBilling.setOnClickListener(mCallback5);
            this.checkoutBillingInfo.setOnClickListener(mCallback3);
            this.checkoutGiftNoteBtn.setOnClickListener(mCallback7);
            this.checkoutRewardsBtn.setOnClickListener(mCallback8);
            this.checkoutShippingInfo.setOnClickListener(mCallback2);
            this.paypalBtn.setOnClickListener(mCallback1);
            this.paypalBtnBilling.setOnClickListener(mCallback4);
        }
        // Writes the header-derived values computed above under the same mask, so reads and writes
        // stay in step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cartBtnBilling.setVisibility(checkoutHeaderShowAddCreditCardBtn);
            TextViewBindingAdapter.setDrawableStart(this.checkoutBillingAddress, checkoutHeaderCardTypeDrawable);
            TextViewBindingAdapter.setText(this.checkoutBillingAddress, checkoutHeaderBillingAddress);
            this.checkoutBillingInfo.setVisibility(checkoutHeaderShowBillingAddress);
            TextViewBindingAdapter.setText(this.checkoutGiftNoteBtn, giftNoteText);
            this.checkoutRewardsBtn.setVisibility(rewardsBtnVisibility);
            TextViewBindingAdapter.setText(this.checkoutRewardsMessage, checkoutHeaderRewardsMessage);
            this.checkoutRewardsMessage.setVisibility(rewardsMessageVisibility);
            // Sets mCallback6 as the listener and takes the clickable flag from
            // isChangeableRewards, so with a null header the message is not clickable.
            ViewBindingAdapter.setOnClick(this.checkoutRewardsMessage, mCallback6, checkoutHeaderIsChangeableRewards);
            TextViewBindingAdapter.setText(this.checkoutShippingAddress, checkoutHeaderShippingAddress);
            this.paypalBtnBilling.setVisibility(checkoutHeaderShowAddPaypalBtn);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a presenter change or a full refresh updates this, so replacing the header
            // alone leaves paypalBtn as it was.
            this.paypalBtn.setVisibility(presenterHeaderPaypalVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // checkoutHeader
        com.zallera.mcom.ui.checkout.model.CheckoutCartHeader checkoutHeader = mCheckoutHeader;
        // presenter != null
        boolean presenterNull = false;
        // checkoutHeader.hasNoteApplied
        boolean checkoutHeaderHasNoteApplied = false;
        // presenter
        com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
        // checkoutHeader != null
        boolean checkoutHeaderNull = false;



        // Fields are copied into locals before the switch, so each branch acts on the presenter
        // and header current at click time, not at bind time; every branch does nothing when the
        // presenter is null.
        switch (sourceId) {
            // Case 4 is paypalBtnBilling and case 1 is paypalBtn; both call initPaypal(true).
            case 4: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.initPaypal(true);
                }
                break;
            }
            // The gift note button toggles: with a note applied it calls removeNote, otherwise
            // addNote. A null header makes the click do nothing even when a presenter is set.
            case 7: {
                // checkoutHeader != null
                checkoutHeaderNull = (checkoutHeader) != (null);
                // presenter != null
                presenterNull = (presenter) != (null);
                if (checkoutHeaderNull) {
                    // checkoutHeader.hasNoteApplied
                    checkoutHeaderHasNoteApplied = checkoutHeader.hasNoteApplied;
                    if (checkoutHeaderHasNoteApplied) {
                        if (presenterNull) {
                            presenter.removeNote();
                        }
                    } else {
                        if (presenterNull) {
                            presenter.addNote();
                        }
                    }
                }
                break;
            }
            // Shipping info here and billing info in case 3 both need the header, passing its
            // isBillingPaypal flag to updateShipping or updateBilling.
            case 2: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // checkoutHeader != null
                checkoutHeaderNull = (checkoutHeader) != (null);
                if (presenterNull && checkoutHeaderNull) {
                    presenter.updateShipping(checkoutHeader.isBillingPaypal);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.initPaypal(true);
                }
                break;
            }
            // The rewards button (8) and the rewards message (6) both call addRewards.
            case 8: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.addRewards();
                }
                break;
            }
            // cartBtnBilling calls addCard.
            case 5: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.addCard();
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.addRewards();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // checkoutHeader != null
                checkoutHeaderNull = (checkoutHeader) != (null);
                if (presenterNull && checkoutHeaderNull) {
                    presenter.updateBilling(checkoutHeader.isBillingPaypal);
                }
                break;
            }
        }
    }
}
