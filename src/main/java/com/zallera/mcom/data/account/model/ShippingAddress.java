/*
 * Holds one saved delivery address of a member, filled by Gson from snake_case JSON keys and
 * passed between Android components as a Parcelable. Its HLAddress methods fix the shipping side
 * of the contract: never PayPal and always shipping, with the default and authorized flags taken
 * from server fields and guest status from asMember. writeToParcel and the Parcel constructor must
 * list fields in the same order; active and defaultShipping travel as inverted ints, while
 * isAuthorized goes through writeValue so that it can stay null.
 */
package com.zallera.mcom.data.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HLBooleanTypeAdapter;
import com.zallera.mcom.helper.StringUtils;

public class ShippingAddress implements HLAddress {

    @SerializedName("shipping_id")
    public int shippingId;

    @SerializedName("member_id")
    public int memberId;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String company;

    public String address;

    public String address2;

    public String city;

    public String state;

    public String zipcode;

    @SerializedName("country_iso")
    public String countryIso;

    @SerializedName("create_date")
    public String createDate;

    public String label;

    public String phone;

    /**
     * Parceled as an int, so it must be non-null when writeToParcel runs.
     */
    public Boolean active;

    public String email;

    @SerializedName("update_time")
    public String updateTime;

    public String verified;

    /**
     * Read through HLBooleanTypeAdapter; isDefault and writeToParcel both unbox it, so it must be
     * non-null when they run.
     */
    @JsonAdapter(HLBooleanTypeAdapter.class)
    @SerializedName("is_default")
    public Boolean defaultShipping;

    /**
     * Unboxed by isAuthorized, so that call needs a non-null value; parceling keeps a null because
     * it uses writeValue.
     */
    @SerializedName("is_authorized")
    public Boolean isAuthorized;

    @SerializedName("name")
    public String name;

    @SerializedName("message")
    public String message;

    /**
     * Compared with "0" by isGuestAddress; null or any other value marks a member address.
     */
    @SerializedName("as_member")
    public String asMember;

    public ShippingAddress() {
    }

    @Override
    public int getId() {
        return shippingId;
    }

    @Override
    public boolean isPaypal() {
        // Shipping addresses are never payment methods, so this is fixed at false.
        return false;
    }

    @Override
    public boolean isDefault() {
        return defaultShipping;
    }

    @Override
    public boolean isShipping() {
        return true;
    }

    @Override
    public boolean isAuthorized() {
        return isAuthorized;
    }

    @Override
    public boolean isGuestAddress() {
        // Guest only when asMember is exactly "0"; the null check runs first, so a missing value
        // gives false.
        return asMember != null && asMember.equals("0");
    }

    /**
     * Address used for display in the shipping selection activities:
     * name, street lines, then "city, state zipcode".
     */
    @Override
    public String getDisplayLabel() {

        // Gives three lines when StringUtils.isNullOrEmpty accepts address2 and four otherwise:
        // name, street, the optional second street, then "city, state zipcode". Any other null
        // field prints as the text null through string concatenation.
        return firstName + " " + lastName + "\n"
                + address
                + (StringUtils.isNullOrEmpty(address2) ? "" : ("\n" + address2))
                + "\n" + city + ", " + state + " " + zipcode;
    }

    @Override
    public String getDisplayLabelWithoutExp() {
        // Returns null, so callers that use the HLAddress contract must handle a null label for
        // shipping addresses.
        return null;
    }
    //<editor-fold default="collapsed" desc="Parcelable ">

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here is the wire format and must match the Parcel constructor exactly; a new
        // field goes into both at the same position.
        dest.writeInt(this.shippingId);
        dest.writeInt(this.memberId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.company);
        dest.writeString(this.address);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipcode);
        dest.writeString(this.countryIso);
        dest.writeString(this.createDate);
        dest.writeString(this.label);
        dest.writeString(this.phone);
        // Writes 0 for true and 1 for false; the constructor maps 0 back to true.
        dest.writeInt(this.active ? 0 : 1);
        dest.writeString(this.email);
        dest.writeString(this.updateTime);
        dest.writeString(this.verified);
        // Same inverted encoding as active, read back by the "== 0" test in the constructor.
        dest.writeInt(this.defaultShipping ? 0 : 1);
        // writeValue records a type tag with the value, so a null isAuthorized comes back as null,
        // unlike the int-encoded flags.
        dest.writeValue(this.isAuthorized);
        dest.writeString(this.name);
        dest.writeString(this.message);
        dest.writeString(this.asMember);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; CREATOR calls it.
     */
    protected ShippingAddress(final Parcel in) {
        this.shippingId = in.readInt();
        this.memberId = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.company = in.readString();
        this.address = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipcode = in.readString();
        this.countryIso = in.readString();
        this.createDate = in.readString();
        this.label = in.readString();
        this.phone = in.readString();
        this.active = in.readInt() == 0;
        this.email = in.readString();
        this.updateTime = in.readString();
        this.verified = in.readString();
        this.defaultShipping = in.readInt() == 0;
        // Boolean's class loader lets readValue resolve the boxed type, and the cast also passes
        // through a null that was written.
        this.isAuthorized = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.message = in.readString();
        this.asMember = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild ShippingAddress objects from a
     * Parcel, singly or as arrays.
     */
    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(final Parcel source) {
            return new ShippingAddress(source);
        }

        @Override
        public ShippingAddress[] newArray(final int size) {
            return new ShippingAddress[size];
        }
    };
    //</editor-fold>
}
