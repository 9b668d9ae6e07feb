/*
 * Holds one saved payment method of a member, either a card or a PayPal account, filled by Gson
 * from snake_case JSON keys and passed between Android components as a Parcelable. The HLAddress
 * methods derive flags and display text from the raw fields: cardType decides PayPal versus card
 * and which label format is used, and asMember decides guest status. writeToParcel and the Parcel
 * constructor copy the same fields in the same order, storing the two Boolean flags as inverted
 * ints, so the two lists must be changed together.
 */
package com.zallera.mcom.data.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HLBooleanTypeAdapter;

public class BillingAddress implements HLAddress {

    // <editor-fold default state="collapsed" desc="- public variable members ">

    @SerializedName("billing_id")
    public int billingId;

    @SerializedName("member_id")
    public int memberId;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String address;

    public String address2;

    public String city;

    public String state;

    public String zipcode;

    @SerializedName("country_iso")
    public String countryIso;

    public String create_date;

    public String label;

    public String phone;

    /**
     * Parceled as an int, so it must be non-null when writeToParcel runs.
     */
    public Boolean active;

    public String card_number_mcrypt;

    /**
     * Printed straight after the words "ending in" by both label methods.
     */
    @SerializedName("card_number")
    public String cardNumber;

    /**
     * Drives isPaypal, isNordstromCard and the choice of label format; null selects the generic
     * "Card ending in" wording.
     */
    @SerializedName("card_type")
    public String cardType;

    public String email;

    @SerializedName("update_time")
    public String updateIime;

    @SerializedName("card_exp_year")
    public String expirationYear;

    @SerializedName("card_exp_month")
    public String expirationMonth;

    public String keep;

    @SerializedName("paypal_ba_id")
    public String paypalBaId;

    @SerializedName("payment_method")
    public String paymentMethod;

    public String verified;

    /**
     * Read through HLBooleanTypeAdapter rather than Gson's default handling; isDefault and
     * writeToParcel both unbox it, so it must be non-null when they run.
     */
    @JsonAdapter(HLBooleanTypeAdapter.class)
    @SerializedName("is_default")
    public Boolean isDefaultBilling;

    @SerializedName("country_name")
    public String countryName;

    public String message;

    public String processor;

    /**
     * Compared with "0" by isGuestAddress; null or any other value marks a member address.
     */
    @SerializedName("as_member")
    public String asMember;

    // </editor-fold>

    /**
     * Constructor
     */
    public BillingAddress() {
    }

    @Override
    public int getId() {
        return billingId;
    }

    @Override
    public boolean isDefault() {
        return isDefaultBilling;
    }

    @Override
    public boolean isAuthorized() {
        return true;
    }

    /**
     * Case-sensitive substring test on cardType, so an upper-case value would not match; a null
     * cardType gives false.
     */
    public boolean isNordstromCard() {
        return cardType != null && cardType.contains("nord");
    }

    /**
     * Is the billing method Paypal (not a credit card)?
     *
     * @return true if Paypal
     */
    @Override
    public boolean isPaypal() {
        // Whole-value match that ignores case, so "PAYPAL" and "paypal" both count; null gives
        // false.
        return cardType != null && cardType.equalsIgnoreCase("paypal");
    }

    @Override
    public boolean isGuestAddress() {
        // Guest only when asMember is exactly "0"; the null check runs first, so a missing value
        // gives false.
        return asMember != null && asMember.equals("0");
    }

    /**
     * Label used for display in the billing selection activities
     *
     * @return Paypal name and email, or card type, last digits and expiration
     */
    @Override
    public String getDisplayLabel() {
        // Without a cardType there is no type to name, so the generic wording below is used.
        if (cardType != null) {
            if (isPaypal()) {
                // PayPal labels show the upper-cased type, the holder's name and the email on
                // three lines, with no card number or expiry.
                return cardType.toUpperCase() + "\n" + firstName + " " + lastName + "\n" + email;
            }
            // Example: cardType "master_card" gives "MASTER CARD ending in " plus cardNumber, then
            // a second line "Exp. " plus month/year; the replacements run after toUpperCase, so
            // underscores become spaces, any case of "ansi" is dropped, and trim removes spaces
            // left at either end.
            return cardType.toUpperCase().replace("_", " ").replace("ANSI", "").trim() + " ending in " + cardNumber + "\nExp. " + expirationMonth + "/" + expirationYear;
        }
        return "Card ending in " + cardNumber + "\nExp. " + expirationMonth + "/" + expirationYear;
    }

    @Override
    public String getDisplayLabelWithoutExp() {
        if (cardType != null) {
            if (isPaypal()) {
                return firstName + " " + lastName + "\n" + email;
            }
            // Card labels in this method start with a space and a capital "Ending", unlike the
            // null-type branch below.
            return " Ending in " + cardNumber;
        }
        return "Card ending in " + cardNumber;
    }

    // <editor-fold default state="collapsed" desc="JavaMethod:Parcelable ">

    @Override
    public boolean isShipping() {
        // A billing method is never a shipping address; code holding an HLAddress branches on
        // this.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here is the wire format: the Parcel constructor reads the same fields in the
        // same order, so any new field goes into both at the same position.
        dest.writeInt(this.billingId);
        dest.writeInt(this.memberId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.address);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipcode);
        dest.writeString(this.countryIso);
        dest.writeString(this.create_date);
        dest.writeString(this.label);
        dest.writeString(this.phone);
        // Encodes true as 0 and false as 1; the constructor's "== 0" test turns 0 back into true.
        dest.writeInt(this.active ? 0 : 1);
        dest.writeString(this.card_number_mcrypt);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardType);
        dest.writeString(this.email);
        dest.writeString(this.updateIime);
        dest.writeString(this.expirationYear);
        dest.writeString(this.expirationMonth);
        dest.writeString(this.keep);
        dest.writeString(this.paypalBaId);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.verified);
        dest.writeInt(this.isDefaultBilling ? 0 : 1);
        dest.writeString(this.countryName);
        dest.writeString(this.message);
        dest.writeString(this.processor);
        dest.writeString(this.asMember);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; CREATOR calls it.
     */
    protected BillingAddress(final Parcel in) {
        this.billingId = in.readInt();
        this.memberId = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.address = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipcode = in.readString();
        this.countryIso = in.readString();
        this.create_date = in.readString();
        this.label = in.readString();
        this.phone = in.readString();
        this.active = in.readInt() == 0;
        this.card_number_mcrypt = in.readString();
        this.cardNumber = in.readString();
        this.cardType = in.readString();
        this.email = in.readString();
        this.updateIime = in.readString();
        this.expirationYear = in.readString();
        this.expirationMonth = in.readString();
        this.keep = in.readString();
        this.paypalBaId = in.readString();
        this.paymentMethod = in.readString();
        this.verified = in.readString();
        // Same inverted encoding as active: 0 read back means this is the default billing method.
        this.isDefaultBilling = in.readInt() == 0;
        this.countryName = in.readString();
        this.message = in.readString();
        this.processor = in.readString();
        this.asMember = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild BillingAddress objects from a
     * Parcel, singly or as arrays.
     */
    public static final Parcelable.Creator<BillingAddress> CREATOR = new Parcelable.Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(final Parcel source) {
            return new BillingAddress(source);
        }

        @Override
        public BillingAddress[] newArray(final int size) {
            return new BillingAddress[size];
        }
    };
    // </editor-fold>

}
