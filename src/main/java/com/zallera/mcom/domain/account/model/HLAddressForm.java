/*
 * Holds the fields of one address form, used for both billing and shipping addresses, including
 * the card details a billing address carries. It also builds a multi-line display label from the
 * address parts. Gson maps the two icon id fields to the snake_case JSON names in their
 * annotations, while the other fields keep their Java names.
 */
package com.zallera.mcom.domain.account.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.StringUtils;

public class HLAddressForm {

    public enum AddressType {
        BILLING,
        SHIPPING
    }

    public Integer id;
    public AddressType type;

    public String label;
    public String firstName;
    public String lastName;
    public String email;
    public String address;
    public String address2;
    public String city;
    public String state;
    public String countryIso;
    public String zipcode;
    public String phone;

    // billing specific
    public String cardType;
    public String cardNumber;
    public String securityCode;
    public String expirationMonth;
    public String expirationYear;

    public String countryName;
    public String token;
    public String verified;
    public String processor;

    public int active;
    public int isDefault;

    @SerializedName("icon_address_id")
    public String iconAddressId;

    @SerializedName("icon_payment_account_id")
    public String iconPaymentAccountId;

    //@formatter:off
    public String getDisplayLabel(){
        // The address2 line is skipped when it is null or empty. For example, "1 Main St", no
        // address2, "Springfield", "IL", "62701" gives "1 Main St\nSpringfield, IL 62701". A null
        // city, state or zipcode prints as "null".
        return address
            + ((StringUtils.isNullOrEmpty(address2)) ? ""
            : "\n" + address2)
            + "\n" + city + ", " + state + " " + zipcode ;
    }
    //@formatter:on
}
