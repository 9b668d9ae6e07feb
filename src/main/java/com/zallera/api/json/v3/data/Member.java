/*
 * Holds a member's profile strings; @SerializedName maps snake_case JSON keys onto the camelCase
 * fields.
 */
package com.zallera.api.json.v3.data;

import com.google.gson.annotations.SerializedName;

public class Member {
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    /**
     * Unannotated fields use their own names as JSON keys under Gson's default naming.
     */
    public String gender;
    public String email;

    /**
     * Kept as a String here, while LoginSuccessData holds the id as an int.
     */
    @SerializedName("member_id")
    public String memberId;

    @SerializedName("country_iso")
    public String countryIso;
    public String zipcode;
}
