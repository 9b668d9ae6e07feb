/*
 * Implements the cart row binding: it copies values from a CheckoutCartItem into the row's views
 * and sends taps on the remove view to the presenter. Setters and observable change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object's lock and updates only the views whose inputs changed. Bit 0x1 marks the
 * item, 0x2 the presenter and 0x4 a full refresh, so the first pass after construction binds
 * everything, while the presenter is read only by the click callback at tap time.
 */
package com.zallera.mcom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;

public class CheckoutCartListItemBindingImpl extends CheckoutCartListItemBinding implements com.zallera.mcom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // fixed indexes, 13 to 18, of the bindings array; the bound views at 0 to 12 are found
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_list_item_details, 13);
        sViewsWithIds.put(R.id.cart_list_item_color_container, 14);
        sViewsWithIds.put(R.id.cart_list_item_color_label, 15);
        sViewsWithIds.put(R.id.cart_list_item_size_container, 16);
        sViewsWithIds.put(R.id.cart_list_item_size_label, 17);
        sViewsWithIds.put(R.id.cart_list_item_actions, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public CheckoutCartListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, one for each index used below, from the view
        // tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckoutCartListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the cart item, in slot 0, is observed for changes.
        // Each bindings index is cast to the view type of the matching field, so the indexes must
        // stay in step with those assigned when the tree was mapped.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.zallera.mcom.ui.common.view.widget.HLCustomTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to find bound views during mapping, so they no longer hold the
        // binding markers.
        this.cartListItemBrand.setTag(null);
        this.cartListItemColor.setTag(null);
        this.cartListItemExpiredContainer.setTag(null);
        this.cartListItemName.setTag(null);
        this.cartListItemPrice.setTag(null);
        this.cartListItemQuantity.setTag(null);
        this.cartListItemQuantityLabel.setTag(null);
        this.cartListItemRemove.setTag(null);
        this.cartListItemReturnable.setTag(null);
        this.cartListItemSize.setTag(null);
        this.cartListItemStoreIcon.setTag(null);
        this.cartListItemThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zallera.mcom.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the remove listener, which is set only under
        // bit 0x4, would never be attached even after the variables are set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 rather than OR-ing into them. executeBindings treats 0x4 as
     * covering the item bindings too, because its item check tests the mask 0x5. This call also
     * overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as a pending binding, including the presenter bit 0x2 that no
        // view update depends on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables generically can tell that the value was ignored.
        boolean variableSet = true;
        if (BR.checkoutCartItem == variableId) {
            setCheckoutCartItem((com.zallera.mcom.ui.checkout.model.CheckoutCartItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.zallera.mcom.ui.checkout.CheckoutPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckoutCartItem(@Nullable com.zallera.mcom.ui.checkout.model.CheckoutCartItem CheckoutCartItem) {
        // Moves the observer in slot 0 from the previous item to the new one, so only the current
        // item's notifications reach onFieldChange.
        updateRegistration(0, CheckoutCartItem);
        this.mCheckoutCartItem = CheckoutCartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutCartItem);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings tests no mask that contains 0x2, so
     * changing the presenter updates no view; it takes effect only at the next tap.
     */
    public void setPresenter(@Nullable com.zallera.mcom.ui.checkout.CheckoutPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the cart item, is registered, so any other slot yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutCartItem((com.zallera.mcom.ui.checkout.model.CheckoutCartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutCartItem(com.zallera.mcom.ui.checkout.model.CheckoutCartItem CheckoutCartItem, int fieldId) {
        // Only a whole-object notification, BR._all, marks the item dirty; a change reported for a
        // single property returns false and leaves the views as they are.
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
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one item even if the setter replaces it in
        // the meantime.
        com.zallera.mcom.ui.checkout.model.CheckoutCartItem checkoutCartItem = mCheckoutCartItem;
        // These defaults are what the views receive when the item is null: empty texts and
        // listener, with sold-out and flash both false.
        android.graphics.drawable.Drawable checkoutCartItemStoreLogo = null;
        android.text.Spannable checkoutCartItemReturnable = null;
        java.util.List<java.lang.String> checkoutCartItemQuantityOptions = null;
        android.widget.AdapterView.OnItemSelectedListener checkoutCartItemQuantityChangeListener = null;
        java.lang.String checkoutCartItemThumbnailUrl = null;
        boolean checkoutCartItemIsSoldOut = false;
        int HLViewHelperHideCheckoutCartItemIsSoldOut = 0;
        int HLViewHelperHideNotCheckoutCartItemIsSoldOut = 0;
        java.lang.String checkoutCartItemSize = null;
        java.lang.String checkoutCartItemQuantity = null;
        java.lang.String checkoutCartItemPrice = null;
        java.lang.String checkoutCartItemBrand = null;
        java.lang.String checkoutCartItemColor = null;
        boolean checkoutCartItemIsFlashItem = false;
        java.lang.String checkoutCartItemName = null;

        // 0x5 is the item bit 0x1 plus the full-refresh bit 0x4, so either bit recomputes every
        // item-derived value.
        if ((dirtyFlags & 0x5L) != 0) {

                if (checkoutCartItem != null) {
                    // read checkoutCartItem.quantityChangeListener
                    checkoutCartItemQuantityChangeListener = checkoutCartItem.quantityChangeListener;
                    // read checkoutCartItem.size
                    checkoutCartItemSize = checkoutCartItem.getSize();
                    // read checkoutCartItem.returnable
                    checkoutCartItemReturnable = checkoutCartItem.getReturnable();
                    // read checkoutCartItem.thumbnailUrl
                    checkoutCartItemThumbnailUrl = checkoutCartItem.getThumbnailUrl();
                    // read checkoutCartItem.quantity
                    checkoutCartItemQuantity = checkoutCartItem.getQuantity();
                    // read checkoutCartItem.price
                    checkoutCartItemPrice = checkoutCartItem.getPrice();
                    // read checkoutCartItem.brand
                    checkoutCartItemBrand = checkoutCartItem.getBrand();
                    // read checkoutCartItem.color
                    checkoutCartItemColor = checkoutCartItem.getColor();
                    // read checkoutCartItem.isSoldOut
                    checkoutCartItemIsSoldOut = checkoutCartItem.getIsSoldOut();
                    // read checkoutCartItem.quantityOptions
                    checkoutCartItemQuantityOptions = checkoutCartItem.getQuantityOptions();
                    // read checkoutCartItem.isFlashItem
                    checkoutCartItemIsFlashItem = checkoutCartItem.getIsFlashItem();
                    // read checkoutCartItem.name
                    checkoutCartItemName = checkoutCartItem.getName();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(checkoutCartItemIsFlashItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read HLViewHelper.hide(checkoutCartItem.isSoldOut)
                    HLViewHelperHideCheckoutCartItemIsSoldOut = com.zallera.mcom.helper.HLViewHelper.hide(checkoutCartItemIsSoldOut);
                    // read checkoutCartItem.isFlashItem ? zallera_cart_logo : rack_cart_logo
                    checkoutCartItemStoreLogo = checkoutCartItemIsFlashItem ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cartListItemStoreIcon.getContext(), R.drawable.zallera_cart_logo) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cartListItemStoreIcon.getContext(), R.drawable.rack_cart_logo);
                    // read HLViewHelper.hide(!checkoutCartItem.isSoldOut)
                    HLViewHelperHideNotCheckoutCartItemIsSoldOut = com.zallera.mcom.helper.HLViewHelper.hide(!checkoutCartItemIsSoldOut);
        }

        // For example, with a null item the texts and spinner data are null, isFlashItem is false
        // so the icon gets rack_cart_logo, and isSoldOut is false so the quantity views get
        // HLViewHelper.hide(false) while the expired container gets hide(true).
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemBrand, checkoutCartItemBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemColor, checkoutCartItemColor);
            // The expired container uses hide(!isSoldOut) while the quantity spinner and its label
            // use hide(isSoldOut), so the two groups follow opposite values of the same flag.
            this.cartListItemExpiredContainer.setVisibility(HLViewHelperHideNotCheckoutCartItemIsSoldOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemName, checkoutCartItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemPrice, checkoutCartItemPrice);
            this.cartListItemQuantity.setVisibility(HLViewHelperHideCheckoutCartItemIsSoldOut);
            // The item's selection listener is set before bindSpinnerData1 applies the options and
            // the current quantity, so any selection event fired while that data is applied goes
            // to the new item's listener.
            this.cartListItemQuantity.setOnItemSelectedListener(checkoutCartItemQuantityChangeListener);
            com.zallera.mcom.helper.HLViewHelper.bindSpinnerData1(this.cartListItemQuantity, checkoutCartItemQuantityOptions, checkoutCartItemQuantity);
            this.cartListItemQuantityLabel.setVisibility(HLViewHelperHideCheckoutCartItemIsSoldOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemReturnable, checkoutCartItemReturnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemSize, checkoutCartItemSize);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cartListItemStoreIcon, checkoutCartItemStoreLogo);
            com.zallera.mcom.helper.HLViewHelper.loadImageFade(this.cartListItemThumbnail, checkoutCartItemThumbnailUrl);
        }
        // The click listener object never changes, so it is attached only on a full refresh, and
        // the constructor's invalidateAll makes sure that happens once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cartListItemRemove.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
        // Both fields are copied to locals so that the null checks and the call below see the same
        // objects even if a setter runs concurrently.
        com.zallera.mcom.ui.checkout.model.CheckoutCartItem checkoutCartItem = mCheckoutCartItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // checkoutCartItem != null
        boolean checkoutCartItemJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        checkoutCartItemJavaLangObjectNull = (checkoutCartItem) != (null);
        // A tap before both the presenter and the item are set does nothing. sourceId is not
        // checked, because this class creates a single callback, with id 1.
        if (presenterJavaLangObjectNull && checkoutCartItemJavaLangObjectNull) {


            // Passes the item's cartItem field to the presenter, not the CheckoutCartItem itself.
            presenter.removeCartItem(checkoutCartItem.cartItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
