/*
 * List of a member's shipping addresses; Gson builds it through HLMemberShippingDeserializer,
 * named on the class, rather than by default field mapping.
 */
package com.zallera.mcom.data.account.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HLMemberShippingDeserializer;

import java.util.List;

@JsonAdapter(HLMemberShippingDeserializer.class)
public class MemberShipping {

    @SerializedName("shippings")
    public List<ShippingAddress> shippingAddresses;
}
