/*
 * Gson target for a response whose profile object maps onto the nested Profile class. Snake_case
 * keys are bound through @SerializedName, and every other field binds by its own name.
 */
package com.zallera.mcom.data.authn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OcpSignResponse {

    @SerializedName("profile")
    @Expose
    public Profile profile;

    public static class Profile {

        public String country;
        public String gender;
        /**
         * A missing key leaves this at 0.0, as with memberId below, because primitives cannot be
         * null.
         */
        public double credits;
        public String zipcode;
        public String email;
        public String username;
        @SerializedName("last_name")
        @Expose
        public String lastName;
        @SerializedName("first_name")
        @Expose
        public String firstName;
        @SerializedName("invitation_code")
        @Expose
        public String invitationCode;
        public String ocp_id;
        @SerializedName("member_id")
        @Expose
        public long memberId;
        @SerializedName("member_uuid")
        @Expose
        public String memberUuid;
    }
}
