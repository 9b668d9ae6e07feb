/*
 * Rewards member phone and first name, which Gson parses through the deserializer named in the
 * class annotation.
 */
package com.zallera.mcom.data.checkout.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.TenderNeutralDeserializer;

@JsonAdapter(TenderNeutralDeserializer.class)
public class TenderNeutral {

    public String phone;

    @SerializedName("first_name")
    public String firstName;

}
