/*
 * Price interval that Gson reads from low/high, from/to or min/max keys and that Android passes in
 * a Parcel. A null high means no upper bound, and a null low behaves like zero. intersects
 * combines the two containment checks with point checks on the other range's ends, and
 * contains(HLPriceRange) rests on contains(Double).
 */
package com.zallera.mcom.data.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HLPriceRange implements Parcelable {

    @SerializedName(alternate = {"from", "min"}, value = "low")
    public Double low;

    @SerializedName(alternate = {"to", "max"}, value = "high")
    public Double high;

    public HLPriceRange() { }

    public HLPriceRange(Double low, Double high) {
        // Only explicit construction turns a missing low into 0.0; the no-arg and Parcel
        // constructors can leave it null.
        this.low = low == null ? 0.0 : low;
        this.high = high;
    }

    public boolean intersects(HLPriceRange other) {
        if (this.containedIn(other)) {
            return true;
        }

        if (this.contains(other)) {
            return true;
        }

        // Partial overlap, e.g. this 10-50 and other 40-80: neither range contains the other, but
        // 40 lies inside, so the result is true.
        if (this.contains(other.low)) {
            return true;
        }

        if (other.high != null && this.contains(other.high)) {
            return true;
        }

        return false;
    }

    public boolean contains(HLPriceRange other) {
        Double otherLow = other.low == null ? 0d : other.low;
        // An open-ended range never fits inside a bounded one, e.g. 0-100 does not contain 20+.
        if (other.high == null && this.high != null) {
            return false;
        }
        else if (!this.contains(otherLow)) {
            return false;
        } else {
            return (this.high == null || other.high == null) || this.contains(other.high);
        }
    }

    public boolean containedIn(HLPriceRange other) {
        return other.contains(this);
    }

    public boolean contains(Double price) {
        if (price == null) {
            // A null price counts as contained only when this range starts at zero or has no lower
            // bound.
            return this.low == null || this.low == 0;
        } else {
            return (this.low == null || price >= this.low) && (this.high == null || price <= this.high);
        }
    }

    /* PARCELABLE */
    /* ================================================================================= */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, so low must be written before
        // high.
        dest.writeValue(this.low);
        dest.writeValue(this.high);
    }

    protected HLPriceRange(Parcel in) {
        this.low = (Double) in.readValue(Double.class.getClassLoader());
        this.high = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<HLPriceRange> CREATOR = new Parcelable.Creator<HLPriceRange>() {
        public HLPriceRange createFromParcel(Parcel source) {
            return new HLPriceRange(source);
        }

        public HLPriceRange[] newArray(int size) {
            return new HLPriceRange[size];
        }
    };
}
