/*
 * Defines the view fields and the three bindable variables for the checkout_footer layout, plus
 * static factories that either inflate that layout or bind an existing view, returning the result
 * as this type. Callers get an instance through inflate or bind, then push a CheckoutCartFooter, a
 * CheckoutPresenter and an HLPromoCodeConfig through the abstract setters. The getters return
 * whatever the subclass last stored in the protected fields. The view references are fixed once in
 * the constructor and are declared non-null, so the subclass must supply every one of them.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartFooter;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class CheckoutFooterBinding extends ViewDataBinding {
    @NonNull
    public final HLCustomButton checkoutAddPromoBtn;
    @NonNull
    public final HLCustomTextView checkoutCredits;
    @NonNull
    public final LinearLayout checkoutCreditsContainer;
    @NonNull
    public final HLCustomTextView checkoutDiscount;
    @NonNull
    public final HLCustomTextView checkoutGiftCard;
    @NonNull
    public final LinearLayout checkoutGiftCardContainer;
    @NonNull
    public final HLCustomButton checkoutPlaceOrderBtn;
    @NonNull
    public final HLCustomTextView checkoutPromoSubTitle;
    @NonNull
    public final HLCustomTextView checkoutPromoTitle;
    @NonNull
    public final HLCustomTextView checkoutSalesTax;
    @NonNull
    public final HLCustomTextView checkoutSavings;
    @NonNull
    public final HLCustomTextView checkoutShipping;
    @NonNull
    public final HLCustomTextView checkoutSubtotal;
    @NonNull
    public final HLCustomTextView checkoutSurcharge;
    @NonNull
    public final LinearLayout checkoutSurchargeContainer;
    @NonNull
    public final HLCustomTextView checkoutTotal;
    @NonNull
    public final Button privacyPolicyBtn;
    @NonNull
    public final HLCustomTextView removeDiscountBtn;
    @NonNull
    public final Button termsConditionBtn;
    /**
     * Backing field for getCheckoutFooter. Only the subclass setter writes it, so it stays null
     * until setCheckoutFooter is called.
     */
    @Bindable
    protected CheckoutCartFooter mCheckoutFooter;
    @Bindable
    protected CheckoutPresenter mPresenter;
    @Bindable
    protected HLPromoCodeConfig mCoupon;

    /**
     * Hands the root view and _localFieldCount to ViewDataBinding and keeps each supplied view in
     * its final field. CheckoutFooterBindingImpl passes 1 as the field count and casts each view
     * out of its bindings array in exactly this parameter order.
     */
    protected CheckoutFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HLCustomButton checkoutAddPromoBtn, HLCustomTextView checkoutCredits,
            LinearLayout checkoutCreditsContainer, HLCustomTextView checkoutDiscount,
            HLCustomTextView checkoutGiftCard, LinearLayout checkoutGiftCardContainer,
            HLCustomButton checkoutPlaceOrderBtn, HLCustomTextView checkoutPromoSubTitle,
            HLCustomTextView checkoutPromoTitle, HLCustomTextView checkoutSalesTax,
            HLCustomTextView checkoutSavings, HLCustomTextView checkoutShipping,
            HLCustomTextView checkoutSubtotal, HLCustomTextView checkoutSurcharge,
            LinearLayout checkoutSurchargeContainer, HLCustomTextView checkoutTotal,
            Button privacyPolicyBtn, HLCustomTextView removeDiscountBtn, Button termsConditionBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutAddPromoBtn = checkoutAddPromoBtn;
        this.checkoutCredits = checkoutCredits;
        this.checkoutCreditsContainer = checkoutCreditsContainer;
        this.checkoutDiscount = checkoutDiscount;
        this.checkoutGiftCard = checkoutGiftCard;
        this.checkoutGiftCardContainer = checkoutGiftCardContainer;
        this.checkoutPlaceOrderBtn = checkoutPlaceOrderBtn;
        this.checkoutPromoSubTitle = checkoutPromoSubTitle;
        this.checkoutPromoTitle = checkoutPromoTitle;
        this.checkoutSalesTax = checkoutSalesTax;
        this.checkoutSavings = checkoutSavings;
        this.checkoutShipping = checkoutShipping;
        this.checkoutSubtotal = checkoutSubtotal;
        this.checkoutSurcharge = checkoutSurcharge;
        this.checkoutSurchargeContainer = checkoutSurchargeContainer;
        this.checkoutTotal = checkoutTotal;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.removeDiscountBtn = removeDiscountBtn;
        this.termsConditionBtn = termsConditionBtn;
    }

    /**
     * CheckoutFooterBindingImpl implements this. It also starts observing the footer, marks it
     * dirty and requests a rebind, so the views change on the next binding pass rather than during
     * this call.
     */
    public abstract void setCheckoutFooter(@Nullable CheckoutCartFooter checkoutFooter);

    @Nullable
    public CheckoutCartFooter getCheckoutFooter() {
        return mCheckoutFooter;
    }

    /**
     * In CheckoutFooterBindingImpl a presenter change rebinds no view; the click handlers read the
     * stored presenter each time they fire.
     */
    public abstract void setPresenter(@Nullable CheckoutPresenter presenter);

    @Nullable
    public CheckoutPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The implementation stores the coupon and rebinds only the promo title and subtitle views.
     */
    public abstract void setCoupon(@Nullable HLPromoCodeConfig coupon);

    @Nullable
    public HLPromoCodeConfig getCoupon() {
        return mCoupon;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.checkout_footer and builds the binding for it,
        // returned typed as this class.
        return ViewDataBinding.<CheckoutFooterBinding>inflateInternal(inflater, R.layout.checkout_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CheckoutFooterBinding>inflateInternal(inflater, R.layout.checkout_footer, null, false, bindingComponent);
    }

    @NonNull
    public static CheckoutFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutFooterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to create for view. The cast
        // assumes view is the root of a checkout_footer layout.
        return (CheckoutFooterBinding)bind(bindingComponent, view, R.layout.checkout_footer);
    }
}
