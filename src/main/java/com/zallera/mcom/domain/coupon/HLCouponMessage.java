/*
 * Coupon data mapped from JSON by Gson. It checks whether a coupon is usable from its used flag
 * and DateUtil date windows, and formats its end date and banner text for display.
 */
package com.zallera.mcom.domain.coupon;

import android.annotation.SuppressLint;

import com.zallera.mcom.helper.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HLCouponMessage {
    /**
     * The pattern prints 23:59 as literal text, so a formatted date always marks the end of that
     * day, whatever the current time.
     */
    public static final String DATE_FORMAT_END_OF_DAY = "yyyy-MM-dd'T'23:59";
    public static final String DATE_DISPLAY_FORMAT = "MM/dd/yy";
    public String type;
    /**
     * Gson uses the implicit no-arg constructor, so these false defaults stay when the JSON omits
     * the key.
     */
    public Boolean redeemed = false;
    public String coupon_id;
    public String coupon_discount_value;
    public String min_purchase_amount;
    public int expiration;
    public String installOrUpdateDate;
    public String installDatePlusExpiration;
    public String start_time;
    public String end_time;
    public Boolean used = false;
    public String redeem_date;
    public Boolean seen = false;
    public String store_open_date;

    public boolean isValid() {
        // All three must hold: not used, inside the install-to-expiry window, and inside the
        // start-to-end window, as DateUtil judges them.
        return (!used)
                && DateUtil.isWithinTimeFrame(installOrUpdateDate, installDatePlusExpiration)
                && DateUtil.isWithinTimeFrame(start_time, end_time);
    }

    public boolean isValidForInStore() {
        // An unused coupon whose store_open_date DateUtil accepts also qualifies, even when it
        // falls outside both windows.
        return isAvailableSoonInStore() || isValid();
    }

    public boolean isAvailableSoonInStore() {
        return (!used && DateUtil.hasValidExpirationDate(store_open_date));
    }

    @SuppressLint("SimpleDateFormat")
    public String displayEndDate(String dateFormat) {
        Date date = DateUtil.formatDate(installDatePlusExpiration);
        // Returns null when DateUtil cannot parse the stored end date.
        return date == null ? null : new SimpleDateFormat(dateFormat).format(date);
    }

    public String getCouponBannerText() {
        // Values are inserted as stored: "5" and "25" give "Get $5 Off $25 Now".
        return "Get $" + coupon_discount_value + " Off $" + min_purchase_amount + " Now";
    }

    public void adjustCouponTimes(boolean used, String currentTime) {
        this.used = used;
        installOrUpdateDate = currentTime;
        // The expiry window restarts at currentTime and ends the given number of days later, as
        // computed by DateUtil.getXDayLater.
        installDatePlusExpiration = DateUtil.getXDayLater(installOrUpdateDate, expiration);
    }

}
