/*
 * List of a member's billing methods; Gson builds it through HLMemberBillingDeserializer, named on
 * the class, rather than by default field mapping.
 */
package com.zallera.mcom.data.account.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HLMemberBillingDeserializer;

import java.util.List;

@JsonAdapter(HLMemberBillingDeserializer.class)
public class MemberBilling {

    @SerializedName("billings")
    public List<BillingAddress> billingInfos;
}
