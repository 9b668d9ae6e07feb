/*
 * Price-range choice in a filter list. It builds a "$low - $high" label and an HLPriceRange from
 * two bounds or from a "low-high" string, sorts by lower bound and travels through a Parcel. Only
 * the range is parcelled, so the label and inherited fields come back at their defaults.
 */
package com.zallera.mcom.data.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class HLPriceRangeFilterOption extends HLFilterOption implements Parcelable, Comparable<HLPriceRangeFilterOption> {

    @SerializedName("price_range")
    public HLPriceRange priceRange;

    public static HLPriceRangeFilterOption priceRangeFromString(String priceStr) {
        // "25-50" splits into two parts, and "-50" gives an empty first part and so a null low.
        // "100-" gives one part because split drops trailing empty strings, so null is returned.
        // Non-numeric parts throw NumberFormatException.
        List<String> priceRange = Arrays.asList(priceStr.split("-"));
        if (priceRange.size() != 2) {
            return null;
        } else if (priceRange.get(0).isEmpty()) {
            return new HLPriceRangeFilterOption(null, Double.valueOf(priceRange.get(1)));
        } else {
            return new HLPriceRangeFilterOption(Double.valueOf(priceRange.get(0)), Double.valueOf(priceRange.get(1)));
        }
    }

    public HLPriceRangeFilterOption(Double low, Double high) {

        this.label = "$";

        if (low == null) {
            this.label += "0";
        } else {
            // intValue truncates, so 25.99 shows as "$25". A null high ends the label with "+",
            // e.g. "$100+".
            this.label += String.valueOf(low.intValue());
        }

        if (high == null) {
            this.label += "+";
        } else {
            this.label += " - $" + String.valueOf(high.intValue());
        }

        // HLPriceRange stores a null low as 0.0, so a range parsed from "-50" sorts as starting at
        // 0.
        priceRange = new HLPriceRange(low, high);
    }

    public HLPriceRangeFilterOption(HLPriceRange range) {
        // Sets no label, so label stays null.
        this.priceRange = range;
    }

    /* PARCELABLE */
    /* ================================================================================ */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.priceRange, flags);
    }

    protected HLPriceRangeFilterOption(Parcel in) {
        this.priceRange = in.readParcelable(HLPriceRange.class.getClassLoader());
    }

    public static final Parcelable.Creator<HLPriceRangeFilterOption> CREATOR = new Parcelable.Creator<HLPriceRangeFilterOption>() {
        public HLPriceRangeFilterOption createFromParcel(Parcel source) {
            return new HLPriceRangeFilterOption(source);
        }

        public HLPriceRangeFilterOption[] newArray(int size) {
            return new HLPriceRangeFilterOption[size];
        }
    };

    @Override
    public int compareTo(HLPriceRangeFilterOption another) {
        // Ascending by lower bound only; ranges with equal lows compare as equal whatever their
        // highs.
        return priceRange.low.compareTo(another.priceRange.low);
    }
}
