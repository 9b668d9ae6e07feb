/*
 * Carries registration and password-change input for Gson, with snake_case JSON names for the name
 * and country fields.
 */
package com.zallera.mcom.domain.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HLRegistrationForm {
    public String email;
    public String password;
    public String gender;
    public String zipcode;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("country_iso")
    public String countryIso;

    @Expose(serialize = false)
    public String countryName;

    public String new_password;

    public String ocp_id;
}
