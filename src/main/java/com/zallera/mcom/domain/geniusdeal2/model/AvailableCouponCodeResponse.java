/*
 * Carries one coupon record as read from a JSON payload, with each public field bound to a
 * snake_case key through Gson's SerializedName. Dates, money amounts and status or type values
 * stay as raw strings, so callers must do any parsing or comparison. Boolean and int fields keep
 * their primitive defaults, false and 0, when a key is absent, so a missing flag cannot be told
 * apart from an explicit false. Only toString adds behaviour, producing a one-line dump for
 * logging.
 */
package com.zallera.mcom.domain.geniusdeal2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableCouponCodeResponse {

    /**
     * Expose only changes anything when the Gson instance is built to exclude fields that lack it;
     * every field here carries it, so both kinds of Gson instance map the same set of fields.
     */
    @Expose
    @SerializedName("coupon_code")
    public String couponCode;

    /**
     * memberId is an int here, while InAppCouponResponse reads the same key as a String.
     */
    @Expose
    @SerializedName("member_id")
    public int memberId;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("expiration_date")
    public String expirationDate;

    @Expose
    @SerializedName("member_start_date")
    public String memberStartDate;

    @Expose
    @SerializedName("member_expiration_date")
    public String memberExpirationDate;

    @Expose
    @SerializedName("coupon_status")
    public String couponStatus;

    @Expose
    @SerializedName("coupon_type")
    public String couponType;

    /**
     * amount, minPurchase and maxDiscount are kept as text, so a value such as "10.00" must be
     * parsed before any arithmetic.
     */
    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("min_purchase")
    public String minPurchase;

    @Expose
    @SerializedName("max_discount")
    public String maxDiscount;

    @Expose
    @SerializedName("min_join_date")
    public String minJoinDate;

    @Expose
    @SerializedName("max_join_date")
    public String maxJoinDate;

    @Expose
    @SerializedName("reusable")
    public boolean reusable;

    @Expose
    @SerializedName("single_member_use")
    public boolean singleMemberUse;

    @Expose
    @SerializedName("employee_use")
    public boolean employeeUse;

    @Expose
    @SerializedName("all_use")
    public boolean allUse;

    @Expose
    @SerializedName("first_purchase_only")
    public boolean firstPurchaseOnly;

    @Expose
    @SerializedName("coupon_campaign_id")
    public int couponCampaignId;

    @Expose
    @SerializedName("member_specific")
    public boolean memberSpecific;

    @Expose
    @SerializedName("email_specific")
    public boolean emailSpecific;

    @Expose
    @SerializedName("event_specific")
    public boolean eventSpecific;

    @Expose
    @SerializedName("category_specific")
    public boolean categorySpecific;

    @Expose
    @SerializedName("extend_on_return")
    public boolean extendOnReturn;

    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has: a map for an object,
     * a list for an array, a Double for a number or a String for text.
     */
    @Expose
    @SerializedName("coupon_rule")
    public Object couponRule;

    @Expose
    @SerializedName("employee_id")
    public String employeeId;

    @Expose
    @SerializedName("owner")
    public String owner;

    @Expose
    @SerializedName("modified_date")
    public String modifiedDate;

    @Expose
    @SerializedName("coupon_type_format")
    public String couponTypeFormat;

    @Expose
    @SerializedName("num_times_used")
    public int numTimesUsed;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and everything else, including couponRule, is
        // printed bare; a null string shows as 'null' inside the quotes.
        return "AvailableCouponCodeResponse{" +
                "couponCode='" + couponCode + '\'' +
                ", memberId=" + memberId +
                ", startDate='" + startDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", memberStartDate='" + memberStartDate + '\'' +
                ", memberExpirationDate='" + memberExpirationDate + '\'' +
                ", couponStatus='" + couponStatus + '\'' +
                ", couponType='" + couponType + '\'' +
                ", amount='" + amount + '\'' +
                ", minPurchase='" + minPurchase + '\'' +
                ", maxDiscount='" + maxDiscount + '\'' +
                ", minJoinDate='" + minJoinDate + '\'' +
                ", maxJoinDate='" + maxJoinDate + '\'' +
                ", reusable=" + reusable +
                ", singleMemberUse=" + singleMemberUse +
                ", employeeUse=" + employeeUse +
                ", allUse=" + allUse +
                ", firstPurchaseOnly=" + firstPurchaseOnly +
                ", couponCampaignId=" + couponCampaignId +
                ", memberSpecific=" + memberSpecific +
                ", emailSpecific=" + emailSpecific +
                ", eventSpecific=" + eventSpecific +
                ", categorySpecific=" + categorySpecific +
                ", extendOnReturn=" + extendOnReturn +
                ", couponRule=" + couponRule +
                ", employeeId='" + employeeId + '\'' +
                ", owner='" + owner + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", couponTypeFormat='" + couponTypeFormat + '\'' +
                ", numTimesUsed=" + numTimesUsed +
                '}';
    }
}
