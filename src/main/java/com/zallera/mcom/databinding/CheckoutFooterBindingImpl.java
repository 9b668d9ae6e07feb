/*
 * Binds a CheckoutCartFooter, an HLPromoCodeConfig and a CheckoutPresenter to the 25 views of the
 * checkout footer layout, and routes six click sources back to the presenter. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The footer is also observed
 * through local field slot 0, so an all-fields change notification from it marks it dirty again.
 * Clicks arrive in _internalCallbackOnClick with an id from 1 to 6 and read the presenter, footer
 * and coupon current at that moment.
 */
package com.zallera.mcom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig;
import com.zallera.mcom.generated.callback.OnClickListener;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartFooter;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CheckoutFooterBindingImpl extends CheckoutFooterBinding implements OnClickListener.Listener {

    /**
     * Both tables are set to null in the static block, so mapBindings gets no included layouts and
     * no id-only view list for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the footer changed, 2 the presenter, 4 the coupon and 8 everything. The -1 start
     * value is replaced by 8 when the constructor calls invalidateAll. Setters and binding passes
     * change it only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views in the layout that have no public field. Each number is the view's slot in the
     * bindings array; for example, mboundView21 comes from bindings[21] and is the promo text that
     * takes click id 3.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final HLCustomTextView mboundView21;
    @NonNull
    private final HLCustomTextView mboundView3;
    /**
     * Click listeners built once in the constructor. Each carries the id equal to its suffix minus
     * 10; for example, mCallback15 is created with 5 and mCallback11 with 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Asks mapBindings for 25 slots, indices 0 to 24, which covers the highest index read below,
     * 24, for checkoutPlaceOrderBtn.
     */
    public CheckoutFooterBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CheckoutFooterBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Passes 1 as the local field count because only the footer is observed, in slot 0. The
        // casts must follow the base constructor's parameter order, so bindings[16] becomes
        // checkoutAddPromoBtn and bindings[24] becomes checkoutPlaceOrderBtn.
        super(bindingComponent, root, 1
                , (HLCustomButton) bindings[16]
                , (HLCustomTextView) bindings[12]
                , (LinearLayout) bindings[11]
                , (HLCustomTextView) bindings[5]
                , (HLCustomTextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (HLCustomButton) bindings[24]
                , (HLCustomTextView) bindings[20]
                , (HLCustomTextView) bindings[19]
                , (HLCustomTextView) bindings[13]
                , (HLCustomTextView) bindings[15]
                , (HLCustomTextView) bindings[6]
                , (HLCustomTextView) bindings[1]
                , (HLCustomTextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (HLCustomTextView) bindings[14]
                , (Button) bindings[22]
                , (HLCustomTextView) bindings[4]
                , (Button) bindings[23]
        );
        // Clears the tag of every view taken from bindings, public and private alike, before
        // setRootTag marks the root with this binding.
        this.checkoutAddPromoBtn.setTag(null);
        this.checkoutCredits.setTag(null);
        this.checkoutCreditsContainer.setTag(null);
        this.checkoutDiscount.setTag(null);
        this.checkoutGiftCard.setTag(null);
        this.checkoutGiftCardContainer.setTag(null);
        this.checkoutPlaceOrderBtn.setTag(null);
        this.checkoutPromoSubTitle.setTag(null);
        this.checkoutPromoTitle.setTag(null);
        this.checkoutSalesTax.setTag(null);
        this.checkoutSavings.setTag(null);
        this.checkoutShipping.setTag(null);
        this.checkoutSubtotal.setTag(null);
        this.checkoutSurcharge.setTag(null);
        this.checkoutSurchargeContainer.setTag(null);
        this.checkoutTotal.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (HLCustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (HLCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.privacyPolicyBtn.setTag(null);
        this.removeDiscountBtn.setTag(null);
        this.termsConditionBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 4);
        // Called last so every final field, including the listeners, is assigned before the first
        // binding pass is requested.
        invalidateAll();
    }

    /**
     * Assigns 8 rather than ORing it, which drops any narrower bits. Nothing is lost, because the
     * 0xc and 9 masks in executeBindings both include 8, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, after a setter or invalidateAll and before
     * executeBindings has taken its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by id to the typed setter and returns false for any other id. A non-null value of
     * the wrong type fails the cast with ClassCastException, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CheckoutPresenter) variable);
        } else if (BR.coupon == variableId) {
            setCoupon((HLPromoCodeConfig) variable);
        } else if (BR.checkoutFooter == variableId) {
            setCheckoutFooter((CheckoutCartFooter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests, so the rebind changes no views. The
     * click handlers read mPresenter when a click happens, so a new presenter takes effect from
     * the next click.
     */
    @Override
    public void setPresenter(@Nullable CheckoutPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Sets bit 4, which selects the 0xc block in executeBindings and rewrites only the promo title
     * and subtitle.
     */
    @Override
    public void setCoupon(@Nullable HLPromoCodeConfig Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setCheckoutFooter(@Nullable CheckoutCartFooter CheckoutFooter) {
        // Moves the observation in local slot 0 to the new footer before storing it, so change
        // notifications from the old footer no longer reach onFieldChange.
        updateRegistration(0, CheckoutFooter);
        this.mCheckoutFooter = CheckoutFooter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.checkoutFooter);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCheckoutFooter((CheckoutCartFooter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying BR._all marks the footer dirty. A notification for one named
     * property returns false, so the footer views are not refreshed for it.
     */
    private boolean onChangeCheckoutFooter(CheckoutCartFooter CheckoutFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one synchronized step. A setter that runs during this
        // pass therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkoutPromoSubtitle = null;
        java.lang.String couponCheckoutPromoTitle = null;
        boolean checkoutFooterPromoCodeApplied = false;
        // Fields are copied to locals once, so the whole pass works from one coupon and one footer
        // even if a setter replaces them meanwhile.
        com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig coupon = mCoupon;
        int checkoutFooterPromoCodeAppliedViewColorPrimaryCViewColorTextInactive = 0;
        java.lang.String checkoutFooterTotal = null;
        java.lang.String checkoutFooterGiftCard = null;
        java.lang.String checkoutFooterPromoCodeAppliedText = null;
        com.zallera.mcom.ui.checkout.model.CheckoutCartFooter checkoutFooter = mCheckoutFooter;
        java.lang.String checkoutFooterDiscount = null;
        int viewHideViewGONEViewVISIBLE = 0;
        java.lang.String checkoutFooterTax = null;
        java.lang.String checkoutFooterDiscountDescription = null;
        int checkoutFooterSurchargeViewHIDE = 0;
        java.lang.String checkoutFooterSavings = null;
        int checkoutFooterCreditsViewHIDE = 0;
        int checkoutFooterGiftCardViewHIDE = 0;
        java.lang.String checkoutFooterShipping = null;
        int checkoutFooterPromoCodeAppliedViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewHideViewVISIBLEViewGONE = 0;
        java.lang.String checkoutFooterSubTotal = null;
        int checkoutFooterDiscountViewHIDE = 0;
        boolean checkoutFooterPromoCodeAppliedBooleanTrue = false;
        boolean checkoutFooterPromoVisible = false;
        java.lang.String checkoutFooterSurcharge = null;
        java.lang.String checkoutFooterCredits = null;

        // Runs for bit 4 (coupon) or bit 8 (all). A null coupon leaves both strings null, and
        // those nulls are then written to the two title views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (coupon != null) {
                    // read coupon.checkoutPromoSubtitle
                    checkoutPromoSubtitle = coupon.checkoutPromoSubtitle;
                    // read coupon.checkoutPromoTitle
                    couponCheckoutPromoTitle = coupon.checkoutPromoTitle;
                }
        }
        // Runs for bit 1 (footer) or bit 8 (all). With a null footer every string stays null and
        // both booleans stay false, so the promo text ends up enabled and colored colorPrimaryC,
        // and each HLViewHelper call receives null or false.
        if ((dirtyFlags & 9L) != 0) {



                if (checkoutFooter != null) {
                    // read checkoutFooter.giftCard
                    checkoutFooterGiftCard = checkoutFooter.getGiftCard();
                    // read checkoutFooter.total
                    checkoutFooterTotal = checkoutFooter.getTotal();
                    // read checkoutFooter.discount
                    checkoutFooterDiscount = checkoutFooter.getDiscount();
                    // read checkoutFooter.credits
                    checkoutFooterCredits = checkoutFooter.getCredits();
                    // read checkoutFooter.surcharge
                    checkoutFooterSurcharge = checkoutFooter.getSurcharge();
                    // read checkoutFooter.subTotal
                    checkoutFooterSubTotal = checkoutFooter.getSubTotal();
                    // read checkoutFooter.promoCodeApplied
                    checkoutFooterPromoCodeApplied = checkoutFooter.isPromoCodeApplied();
                    // read checkoutFooter.promoCodeAppliedText
                    checkoutFooterPromoCodeAppliedText = checkoutFooter.getPromoCodeAppliedText();
                    // read checkoutFooter.promoVisible
                    checkoutFooterPromoVisible = checkoutFooter.isPromoVisible();
                    // read checkoutFooter.tax
                    checkoutFooterTax = checkoutFooter.getTax();
                    // read checkoutFooter.discountDescription
                    checkoutFooterDiscountDescription = checkoutFooter.getDiscountDescription();
                    // read checkoutFooter.shipping
                    checkoutFooterShipping = checkoutFooter.getShipping();
                    // read checkoutFooter.savings
                    checkoutFooterSavings = checkoutFooter.getSavings();
                }
                if((dirtyFlags & 9L) != 0) {
                    if(checkoutFooterPromoCodeApplied) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read HLViewHelper.hideIfEmpty(checkoutFooter.giftCard)
                    checkoutFooterGiftCardViewHIDE = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(checkoutFooterGiftCard);
                    // read HLViewHelper.hideIfEmpty(checkoutFooter.discount)
                    checkoutFooterDiscountViewHIDE = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(checkoutFooterDiscount);
                    // read HLViewHelper.hideIfEmpty(checkoutFooter.credits)
                    checkoutFooterCreditsViewHIDE = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(checkoutFooterCredits);
                    // read HLViewHelper.hideIfEmpty(checkoutFooter.surcharge)
                    checkoutFooterSurchargeViewHIDE = com.zallera.mcom.helper.HLViewHelper.hideIfEmpty(checkoutFooterSurcharge);
                    // read !checkoutFooter.promoCodeApplied
                    checkoutFooterPromoCodeAppliedBooleanTrue = !checkoutFooterPromoCodeApplied;
                    // read checkoutFooter.promoCodeApplied ? @color/colorTextInactive : @color/colorPrimaryC
                    checkoutFooterPromoCodeAppliedViewColorPrimaryCViewColorTextInactive = checkoutFooterPromoCodeApplied? getColorFromResource(mboundView21, R.color.colorTextInactive) : getColorFromResource(mboundView21, R.color.colorPrimaryC);
                    // read HLViewHelper.hide(checkoutFooter.promoVisible)
                    checkoutFooterPromoCodeAppliedViewGONEViewVISIBLEViewVISIBLEViewGONE = com.zallera.mcom.helper.HLViewHelper.hide(checkoutFooterPromoVisible);
                    // read HLViewHelper.hide(!checkoutFooter.promoVisible)
                    viewHideViewVISIBLEViewGONE = com.zallera.mcom.helper.HLViewHelper.hide(!checkoutFooterPromoVisible);
        }
        // Listeners are wired only when bit 8 is set, which happens after invalidateAll; ordinary
        // setter rebinds leave them in place.
        if ((dirtyFlags & 8L) != 0) {
            this.checkoutAddPromoBtn.setOnClickListener(mCallback12);
            this.checkoutPlaceOrderBtn.setOnClickListener(mCallback16);
            this.mboundView21.setOnClickListener(mCallback13);
            this.privacyPolicyBtn.setOnClickListener(mCallback14);
            this.removeDiscountBtn.setOnClickListener(mCallback11);
            this.termsConditionBtn.setOnClickListener(mCallback15);
        }
        // Worked example: calling setCheckoutFooter then setCoupon before a pass gives 1|4 = 5.
        // Then 5 & 9 = 1 runs this block, 5 & 0xc = 4 runs the coupon block, and 5 & 8 = 0 skips
        // the listener wiring.
        if ((dirtyFlags & 9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutCredits, checkoutFooterCredits);
            // Each container's visibility comes from HLViewHelper.hideIfEmpty applied to the
            // matching footer string in the block above.
            this.checkoutCreditsContainer.setVisibility(checkoutFooterCreditsViewHIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDiscount, checkoutFooterDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutGiftCard, checkoutFooterGiftCard);
            this.checkoutGiftCardContainer.setVisibility(checkoutFooterGiftCardViewHIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutSalesTax, checkoutFooterTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutSavings, checkoutFooterSavings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutShipping, checkoutFooterShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutSubtotal, checkoutFooterSubTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutSurcharge, checkoutFooterSurcharge);
            this.checkoutSurchargeContainer.setVisibility(checkoutFooterSurchargeViewHIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutTotal, checkoutFooterTotal);
            // mboundView17 and mboundView18 take HLViewHelper.hide with promoVisible and with its
            // negation, so the two views are driven by opposite arguments.
            this.mboundView17.setVisibility(checkoutFooterPromoCodeAppliedViewGONEViewVISIBLEViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewHideViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(checkoutFooterDiscountViewHIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, checkoutFooterPromoCodeAppliedText);
            // When promoCodeApplied is true, the promo text uses colorTextInactive and is
            // disabled, so a tap on it does not deliver click id 3. When it is false, the text
            // uses colorPrimaryC and is enabled.
            this.mboundView21.setTextColor(checkoutFooterPromoCodeAppliedViewColorPrimaryCViewColorTextInactive);
            this.mboundView21.setEnabled(checkoutFooterPromoCodeAppliedBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkoutFooterDiscountDescription);
        }
        // Runs only for bit 4 or 8, so footer changes leave the promo title and subtitle
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutPromoSubTitle, checkoutPromoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutPromoTitle, couponCheckoutPromoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields it needs into locals and does nothing unless all of them are
        // non-null, so a click before setPresenter is ignored.
        switch(sourceId) {
            // Id 1, removeDiscountBtn: needs both presenter and footer, then passes the footer's
            // discount code to removeDiscount.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
                // checkoutFooter != null
                boolean checkoutFooterJavaLangObjectNull = false;
                // checkoutFooter
                com.zallera.mcom.ui.checkout.model.CheckoutCartFooter checkoutFooter = mCheckoutFooter;
                // checkoutFooter.getDiscountCode()
                java.lang.String checkoutFooterGetDiscountCode = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                checkoutFooterJavaLangObjectNull = (checkoutFooter) != (null);
                if ((presenterJavaLangObjectNull) && (checkoutFooterJavaLangObjectNull)) {


                    checkoutFooterGetDiscountCode = checkoutFooter.getDiscountCode();

                    presenter.removeDiscount(checkoutFooterGetDiscountCode);
                }
                break;
            }
            // Id 2, checkoutAddPromoBtn: uses the same guard and the same getDiscountCode source
            // as id 1, but calls addDiscount.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
                // checkoutFooter != null
                boolean checkoutFooterJavaLangObjectNull = false;
                // checkoutFooter
                com.zallera.mcom.ui.checkout.model.CheckoutCartFooter checkoutFooter = mCheckoutFooter;
                // checkoutFooter.getDiscountCode()
                java.lang.String checkoutFooterGetDiscountCode = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                checkoutFooterJavaLangObjectNull = (checkoutFooter) != (null);
                if ((presenterJavaLangObjectNull) && (checkoutFooterJavaLangObjectNull)) {


                    checkoutFooterGetDiscountCode = checkoutFooter.getDiscountCode();

                    presenter.addDiscount(checkoutFooterGetDiscountCode);
                }
                break;
            }
            // Id 3, the promo text mboundView21: needs presenter and coupon and applies
            // coupon.code; a null footer does not block it.
            case 3: {
                // localize variables for thread safety
                // coupon != null
                boolean couponJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // coupon.code
                java.lang.String couponCode = null;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;
                // coupon
                com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig coupon = mCoupon;



                presenterJavaLangObjectNull = (presenter) != (null);
                couponJavaLangObjectNull = (coupon) != (null);
                if ((presenterJavaLangObjectNull) && (couponJavaLangObjectNull)) {



                    couponCode = coupon.code;

                    presenter.applyPromoCoupon(couponCode);
                }
                break;
            }
            // Ids 4 to 6 (privacy policy, terms, place order) need only a non-null presenter.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.loadPrivacyPolicy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.loadTermsAndService();
                }
                break;
            }
            // Id 6, checkoutPlaceOrderBtn: calls placeOrder without passing any footer or coupon
            // values.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.zallera.mcom.ui.checkout.CheckoutPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.placeOrder();
                }
                break;
            }
        }
    }
}
