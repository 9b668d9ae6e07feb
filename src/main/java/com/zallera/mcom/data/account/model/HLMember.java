/*
 * Member profile filled by Gson, mapping snake_case JSON keys onto camelCase fields; postalCode
 * comes from the "zipcode" key. toString builds a multi-line summary of name, email, UUID, member
 * id, postal code and country, leaving out gender, credits and invitation code, and any null field
 * prints as the text null.
 */
package com.zallera.mcom.data.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * This class holds the member data.
 */
public class HLMember {

    @SerializedName("member_id")
    public String memberId;
    public String email;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    public String country;
    public String gender;
    @SerializedName("zipcode")
    public String postalCode;
    public Double credits;
    @SerializedName("member_uuid")
    public String memberUUID;
    @SerializedName("invitation_code")
    public String invitationCode;

    @Override
    public String toString() {
        return firstName + " " + lastName + "\n" +
        email + "\n" +
        "member UUID: " + memberUUID + "\n" +
        "member id: " + memberId + "\n" +
        "zip: " + postalCode + "\n" +
        "country: " + country;
    }
}
