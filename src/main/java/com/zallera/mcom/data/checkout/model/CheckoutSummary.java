/*
 * Deserialized checkout totals, addresses, cart, rewards data and adjustments, with helpers that
 * turn them into display values. Adjustments are split by type: one whose type equals giftCard,
 * ignoring case, counts as a gift card, and every other typed one counts as a discount. All four
 * adjustment helpers skip entries with a null adjustment or a null type. The rewards helpers read
 * the private tender-neutral block, which counts as present only when it has a phone number.
 */
package com.zallera.mcom.data.checkout.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.gson.typeadapter.HLCheckoutAdjustmentsAdapter;

import java.util.List;

public class CheckoutSummary {

    public Double total;
    public Double charged;
    public Double shipping;
    public Double credits;
    public Double subtotal;
    public Double tax;
    public Double surcharge;
    @SerializedName("surcharge_rate")
    public Double surchargeRate;
    public HLAddress billingAddress;
    public HLAddress shippingAddress;
    public CheckoutCart cart;
    @SerializedName("total_saving")
    public Double totalSaving;

    /**
     * Read only through the helpers below, each of which checks it for null first.
     */
    @SerializedName("tender_neutral")
    private TenderNeutral tenderNeutral;

    public String getPhone() {
        return tenderNeutral != null ? tenderNeutral.phone : null;
    }

    public String getFirstName() {
        return tenderNeutral != null ? tenderNeutral.firstName : null;
    }

    /**
     * Parsed by a custom adapter instead of Gson's default list handling.
     */
    @JsonAdapter(HLCheckoutAdjustmentsAdapter.class)
    public List<CheckoutAdjustments> adjustments;

    /**
     * Returns the code of the first non-gift-card adjustment in list order, or the literal Add
     * when none exists; for example, giftCard G1, coupon C5, coupon C9 yields C5.
     */
    public String getDiscountCode() {
        String ret = "Add";

        if (adjustments != null) {
            for (CheckoutAdjustments adjustments : adjustments) {
                if (adjustments.adjustment != null) {
                    if (adjustments.adjustment.type != null) {
                        if (!adjustments.adjustment.type.equalsIgnoreCase("giftCard")) {
                            return adjustments.adjustment.code;
                        }
                    }

                }
            }
        }
        return ret;
    }

    /**
     * Sums value over every non-gift-card adjustment; for example, coupon 5.0, promo 2.5 and
     * giftCard 20.0 give 7.5, and no adjustments give 0.
     */
    public double getDiscountValue() {
        double total = 0;

        if (adjustments != null) {
            for (CheckoutAdjustments adjustments : adjustments) {
                if (adjustments.adjustment != null) {
                    if (adjustments.adjustment.type != null) {
                        if (!adjustments.adjustment.type.equalsIgnoreCase("giftCard")) {
                            total += adjustments.adjustment.value;
                        }
                    }
                }
            }
        }
        return total;
    }

    /**
     * Counts only gift card adjustments, so the same example gives 20.0.
     */
    public double getGiftcardValue() {
        double total = 0;

        if (adjustments != null) {
            for (CheckoutAdjustments adjustments : adjustments) {
                if (adjustments.adjustment != null) {
                    if (adjustments.adjustment.type != null) {
                        if (adjustments.adjustment.type.equalsIgnoreCase("giftCard")) {
                            total += adjustments.adjustment.value;
                        }
                    }
                }
            }
        }
        return total;
    }


    /**
     * Code of the first gift card adjustment, or null when there is none.
     */
    public String getGiftcardToken() {
        if (adjustments != null) {
            for (CheckoutAdjustments adjustments : adjustments) {
                if (adjustments.adjustment != null) {
                    if (adjustments.adjustment.type != null) {
                        if (adjustments.adjustment.type.equalsIgnoreCase("giftCard")) {
                            return adjustments.adjustment.code;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A block with no phone counts as absent, so a first name alone never brings up the rewards
     * text.
     */
    public boolean hasTenderNeutral() {
        return tenderNeutral != null && tenderNeutral.phone != null;
    }

    /**
     * Empty when the member is absent; otherwise the greeting names the member only if the first
     * name is non-empty.
     */
    public String tenderNeutralMessage() {
        String tendernMessage = "";
        if (hasTenderNeutral()) {
            if (tenderNeutral.firstName != null && !tenderNeutral.firstName.isEmpty()) {
                tendernMessage = "Thanks for being a Rewards member, " + tenderNeutral.firstName + "!\nYou're earning points on this order.";
            } else {
                tendernMessage = "Thanks for being a Rewards member!\nYou're earning points on this order.";
            }
        }
        return tendernMessage;
    }

    /**
     * Shows the earn-points prompt by default and the phone number once hasTenderNeutral holds.
     */
    public String tenderNeutralLabel() {
        String tenderLabel = "Earn Rewards Points";

        if (hasTenderNeutral()) {
            tenderLabel = "Your Rewards Number: " + tenderNeutral.phone;
        }
        return tenderLabel;
    }

}
