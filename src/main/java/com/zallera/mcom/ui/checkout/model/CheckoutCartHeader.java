/*
 * Builds the checkout header row: styled shipping and billing address text, the billing state that
 * decides which add-payment buttons show, and the gift-card note label. All of this is computed
 * once in the constructor from the CheckoutSummary. bind then exposes this object and the
 * presenter to the header layout. formatBillingAddress also sets isBillingPaypal as a side effect,
 * and showAddCreditCardBtn depends on that flag.
 */
package com.zallera.mcom.ui.checkout.model;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.databinding.CheckoutHeaderBinding;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

public class CheckoutCartHeader extends HLRecyclerCell<CheckoutHeaderBinding> {
    public CheckoutPresenter presenter;
    public Spannable shippingAddress;
    public Spannable billingAddress;
    /**
     * Kept separately from the styled text so that cardTypeDrawable can read cardType. The
     * constructor casts summary.billingAddress to BillingAddress; a null address passes through
     * the cast as null.
     */
    private BillingAddress billing;
    public String notePrefix, rewardsMessage;
    public boolean isChangeableRewards = false, hasNoteApplied = false, isBillingPaypal = false;
    
    public CheckoutCartHeader(CheckoutSummary summary, CheckoutPresenter presenter) {
        shippingAddress = formatShippingAddress(summary.shippingAddress);
        billingAddress = formatBillingAddress(summary.billingAddress);
        this.presenter = presenter;
        billing = (BillingAddress) summary.billingAddress;

        // A positive gift-card value gives the "- Remove" prefix and sets hasNoteApplied. Zero or
        // a negative value gives "+ Add".
        if (summary.getGiftcardValue() > 0) {
            this.notePrefix = "- Remove";
            hasNoteApplied = true;
        } else {
            this.notePrefix = "+ Add";
            hasNoteApplied = false;
        }
    }

    /**
     * Bolds the text before the first "ending"; for a label like "Visa ending 1234", "Visa " is
     * bold. If "ending" is missing (index -1) or starts the label (index 0), the text stays
     * unstyled. A null address returns null, which the visibility methods below rely on.
     */
    private Spannable formatBillingAddress(HLAddress address) {
        if (address != null) {
            isBillingPaypal = address.isPaypal();
            String label = address.getDisplayLabel();
            int boldIndex = label.indexOf("ending");
            SpannableStringBuilder styled = new SpannableStringBuilder(label);
            if (boldIndex > 0)
                styled.setSpan(new StyleSpan(Typeface.BOLD), 0, boldIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        }
        return null;
    }

    /**
     * The card type is lowercased before the lookup. A resource id of 0 means no icon exists for
     * that type, and null is returned.
     */
    public Drawable cardTypeDrawable(Context context) {
        if (billing != null && billing.cardType != null) {
            String strCardType = billing.cardType.toLowerCase();
            int drawableRes = ImageHelper.getCardTypeDrawable(strCardType);
            if (drawableRes != 0) {
                return context.getDrawable(drawableRes);
            }
        }
        return null;
    }
    
    /**
     * The billing block is shown only when formatBillingAddress produced text, that is, when the
     * summary had a billing address.
     */
    public int showBillingAddress() {
        return (billingAddress != null) ? View.VISIBLE : View.GONE;
    }

    /**
     * The credit-card button is shown when there is no billing address, and also when the current
     * billing method is PayPal.
     */
    public int showAddCreditCardBtn() {
        return (billingAddress == null || isBillingPaypal) ? View.VISIBLE : View.GONE;
    }

    /**
     * The PayPal button is shown only when no billing address exists at all.
     */
    public int showAddPaypalBtn() {
        return (billingAddress == null) ? View.VISIBLE : View.GONE;
    }

    /**
     * Bolds the first line of the label, up to the first newline, unless that newline is missing
     * or comes first. A missing address gives a prompt text instead of null.
     */
    private Spannable formatShippingAddress(HLAddress address) {
        if (address != null) {
            String label = address.getDisplayLabel();
            int boldIndex = label.indexOf("\n");
            SpannableStringBuilder styled = new SpannableStringBuilder(label);
            if (boldIndex > 0)
                styled.setSpan(new StyleSpan(Typeface.BOLD), 0, boldIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return styled;
        } else
            return new SpannableString("Please add shipping address");
    }

    @Override
    public void bind(CheckoutHeaderBinding binding, int index) {
        binding.setVariable(BR.checkoutHeader, this);
        binding.setVariable(BR.presenter, presenter);
    }

    @Override
    public int getLayout() {
        return R.layout.checkout_header;
    }
}
