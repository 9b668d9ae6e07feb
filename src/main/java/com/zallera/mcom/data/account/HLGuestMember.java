/*
 * Gson model for a member as returned by the email-check calls and inside PayPal agreement
 * results.
 */
package com.zallera.mcom.data.account;

import com.google.gson.annotations.SerializedName;

public class HLGuestMember {
    /**
     * Gson fills firstName from either a "first_name" key or a "name" key in the JSON.
     */
    @SerializedName(value = "first_name", alternate = { "name" })
    public String firstName;
    public String lastName;
    public String email;
    public String status;
    public int memberId;
    public String role;
}
