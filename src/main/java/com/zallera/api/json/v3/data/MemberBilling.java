/*
 * Holds one saved card and its billing address as read from JSON. No field has a serialized-name
 * annotation, so each snake_case field name is the JSON key as sent. Label has the only setter, so
 * every other value can only be read after parsing.
 */
package com.zallera.api.json.v3.data;

/**
 * One saved billing record: the card and its billing address. is_default is 1 for the member's
 * default card; the ids and is_default read 0 when their key is absent.
 */
public class MemberBilling {

    private int billing_id;
    private String label;
    private String first_name;
    private String last_name;
    private String email;
    private String address;
    private String address2;
    private String city;
    private String state;
    private String zipcode;
    private String country_iso;
    private String card_type;
    /**
     * Kept exactly as the reply sends it; this class does no masking or formatting of the number.
     */
    private String card_number;
    private String payment_method;
    private int is_default;

    public int getBilling_id() {
        return billing_id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Changes only this object's label; nothing in the class sends the new label back to the
     * server.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry_iso() {
        return country_iso;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public int getIs_default() {
        return is_default;
    }
}
