/*
 * Supplies the display text for one selectable shipping option: an estimated-arrival line and an
 * order-cutoff countdown, each styled with spans. The arrival line falls back to the plain
 * ships_in text when there is no delivery date. The countdown is measured from the current time at
 * each call and is null when there is no cutoff or it cannot be parsed.
 */
package com.zallera.mcom.ui.checkout.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.ISO8601DateParser;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.Date;
import java.util.Locale;

public class CheckoutCartShippingType extends HLRecyclerCell {
    public CheckoutCartServiceTypes type;
    public CheckoutShippingOptionsPresenter presenter;
    public CheckoutCartShippingType(CheckoutCartServiceTypes type, CheckoutShippingOptionsPresenter presenter) {
        this.type = type;
        this.presenter = presenter;
    }
    @Override
    public void bind(ViewDataBinding binding, int index) {
        binding.setVariable(BR.shippingType, this);
        binding.setVariable(BR.presenter, presenter);
    }

    @Override
    public int getLayout() {
        return R.layout.checkout_shipment_option;
    }
    /**
     * "Estimated " is 10 characters long, so the bold start is indexOf("arrival") 10 + 7 = 17.
     * That is the space just before the date, and the bold runs from there to the end of the text.
     */
    public Spannable getFormattedEstimatedDelivery() {
        if (type.estimated_delivery_date != null) {
            String postfix = "arrival";
            String prefix = "Estimated arrival";
            String strDate = String.format("%s %s", prefix, HLStringFormatter.formatDate("E, MMM dd", type.estimated_delivery_date));
            int boldIndex = strDate.indexOf(postfix) + postfix.length();
            Spannable spannable = new SpannableString(strDate);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), boldIndex, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            // Without a delivery date, the ships_in text is shown unstyled.
            return new SpannableString(type.ships_in);
        }
    }
    public Spannable getFormattedCutOffTime() {
        if(type.cutoff_time != null) {
            try {
                Date cutoffDate = ISO8601DateParser.parse(type.cutoff_time);
                Date currentDate = new Date();
                // The difference is in milliseconds, and both divisions truncate. For example,
                // 5,400,000 ms gives 1 hour and 90 % 60 = 30 minutes, which produces "within 1hrs
                // 30min".
                long diff = cutoffDate.getTime() - currentDate.getTime();
                int hours = (int) (diff / (1000 * 60 * 60));
                int minutes = (int) (diff / (1000 * 60)) % 60;
                String postfix = "within";
                String strDate;
                // Under one hour, only minutes are shown. A cutoff already in the past gives zero
                // or negative values, for example -120,000 ms gives "-2min".
                if (hours >= 1) {
                    strDate = String.format(Locale.getDefault(), "Order must be placed %s %dhrs %dmin", postfix, hours, minutes);
                } else {
                    strDate = String.format(Locale.getDefault(), "Order must be placed %s %dmin", postfix, minutes);
                }
                Spannable spannable = new SpannableString(strDate);
                String colorStr = "#9e3393";
                // Colours everything after "within", so only the countdown is shown in the accent
                // colour.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)),
                        strDate.indexOf(postfix) + postfix.length(),
                        strDate.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            } catch (Exception e) {
                // Unparseable cutoff time: no cutoff text is shown
            }
        }
        // Reached when there is no cutoff time or when parsing or formatting threw, in which case
        // no cutoff text is shown.
        return null;
    }
}
