/*
 * Holds one saved shipping address as read from JSON. No field is annotated, so each snake_case
 * field name is its JSON key. Label alone has a setter, so it is the only value that can change
 * after parsing.
 */
package com.zallera.api.json.v3.data;

/**
 * One saved shipping address. is_default is 1 for the member's default address; the ids and
 * is_default read 0 when their key is absent.
 */
public class MemberShipping {

    private int shipping_id;
    private String label;
    private String first_name;
    private String last_name;
    private String address;
    private String address2;
    private String city;
    private String state;
    /**
     * zipcode and phone are strings, so leading zeros and punctuation from the reply are kept.
     */
    private String zipcode;
    private String country_iso;
    private String phone;
    private int is_default;

    public int getShipping_id() {
        return shipping_id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Changes only this object; nothing in the class sends the label back.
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

    public String getPhone() {
        return phone;
    }

    public int getIs_default() {
        return is_default;
    }
}
