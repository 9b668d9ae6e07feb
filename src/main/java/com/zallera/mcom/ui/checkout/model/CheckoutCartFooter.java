/*
 * Supplies the values the checkout footer row binds to: formatted money lines taken from a
 * CheckoutSummary, plus the promo-code state. bind hands this object, the presenter and the promo
 * config to the layout binding, and the layout then reads the getters below. Most amounts that are
 * missing or zero come back as an empty string rather than a formatted zero. Shipping becomes
 * "FREE" in that case, and surcharge becomes null. The promo config is fetched once in the
 * constructor and shared by isPromoVisible and isPromoCodeApplied.
 */
package com.zallera.mcom.ui.checkout.model;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.databinding.CheckoutFooterBinding;
import com.zallera.mcom.helper.HLPromoCodeConfigHelper;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

public class CheckoutCartFooter extends HLRecyclerCell<CheckoutFooterBinding> {
    private CheckoutSummary summary;
    public CheckoutPresenter presenter;
    private final HLPromoCodeConfig promoCodeConfig;

    public CheckoutCartFooter(CheckoutSummary summary, CheckoutPresenter presenter) {
        this.summary = summary;
        this.presenter = presenter;
        // The field is final, so this cell keeps the config it read at construction for its whole
        // life.
        promoCodeConfig = HLPromoCodeConfigHelper.getPromoCodeConfig(true);
    }
    @Override
    public void bind(final CheckoutFooterBinding binding, int index) {
        // checkoutFooter exposes this cell's getters, and coupon gives the layout direct access to
        // the promo config fields.
        binding.setVariable(BR.checkoutFooter, this);
        binding.setVariable(BR.presenter, presenter);
        binding.setVariable(BR.coupon, promoCodeConfig);
    }

    @Override
    public int getLayout() {
        return R.layout.checkout_footer;
    }

    public String getSubTotal() {
        return HLStringFormatter.formatPrice(summary.subtotal, "$");
    }

    /**
     * A zero discount yields "" instead of a formatted amount; any other value is formatted with a
     * "-" prefix in place of the currency sign.
     */
    public String getDiscount() {
        if (summary.getDiscountValue() == 0) {
            return "";
        } else {
            return HLStringFormatter.formatPrice(summary.getDiscountValue(), "-");
        }
    }
    
    /**
     * This is a substring test, so any code containing "EARLY" anywhere gets the "EARLY ACCESS"
     * label.
     */
    public String getDiscountDescription() {
        if (summary.getDiscountCode().contains("EARLY")) {
            return "EARLY ACCESS";
        } else {
            return "Discount";
        }
    }

    public String getDiscountCode() {
        return summary.getDiscountCode();
    }

    public String getTax() {
        return HLStringFormatter.formatPrice(summary.tax, "$");
    }
    
    /**
     * Both a null and a zero shipping value show "FREE"; only a non-zero amount is formatted as a
     * price.
     */
    public String getShipping() {
        return (summary.shipping == null || summary.shipping == 0) ?
               "FREE" :
                HLStringFormatter.formatPrice(summary.shipping, "$");
    }
    
    /**
     * Unlike the other amounts, a missing, zero or negative surcharge gives null rather than "".
     */
    public String getSurcharge() {
        return (summary.surcharge == null || summary.surcharge <= 0) ? null :
               HLStringFormatter.formatPrice(summary.surcharge, "$");
    }
    
    public String getGiftCard() {
        if (summary.getGiftcardValue() == 0) {
            return "";
        } else {
            return HLStringFormatter.formatPrice(summary.getGiftcardValue(), "-");
        }
    }
    
    /**
     * Credits are shown as a deduction with a "-" prefix; null or zero gives "".
     */
    public String getCredits() {
        return (summary.credits == null || summary.credits == 0) ?
               "" :
               HLStringFormatter.formatPrice(summary.credits, "-");
    }
    
    public String getSavings() {
        return "";
    }
    
    /**
     * The total is summary.charged as reported by the summary; it is not summed from the lines
     * above.
     */
    public String getTotal() {
        return HLStringFormatter.formatPrice(summary.charged, "$");
    }

    public boolean isPromoVisible() {
        return promoCodeConfig != null && promoCodeConfig.isValid();
    }

    /**
     * This is an exact, case-sensitive comparison against the configured code. Checking
     * isPromoVisible first ensures promoCodeConfig is non-null before its code is read.
     */
    public boolean isPromoCodeApplied() {
        if (isPromoVisible()) {
            return summary.getDiscountCode().equals(promoCodeConfig.code);
        }

        return false;
    }

    /**
     * Used as the promo button label: "Applied" once the configured code matches the summary's
     * code, otherwise "Apply".
     */
    public String getPromoCodeAppliedText() {
        return isPromoCodeApplied() ? "Applied" : "Apply";
    }
}
