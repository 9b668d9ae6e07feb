/*
 * Custom Gson deserializer that builds a MemberBilling from the billings array of a JSON object,
 * where each entry wraps an address under billing. Each address is parsed back through the Gson
 * context as BillingAddress, so adapters registered for that type apply.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.MemberBilling;
import com.zallera.mcom.helper.HLLog;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Deserializer for memberBilling.
 */

public class HLMemberBillingDeserializer implements JsonDeserializer<MemberBilling> {
    @Override
    public MemberBilling deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        MemberBilling member = new MemberBilling();
        member.billingInfos = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing or null billings key returns null rather than an empty MemberBilling, so
        // callers must handle null.
        if (!jsonObject.has("billings") || jsonObject.get("billings").isJsonNull()) {
            return null;
        }
        JsonArray billing = jsonObject.getAsJsonArray("billings");
        // An empty array also returns null. getAsJsonArray throws if billings is not an array.
        if (billing.isJsonNull() || billing.size() <= 0) {
            return null;
        }

        for (JsonElement ele : billing) {
            // Each entry must be a JSON object; otherwise getAsJsonObject throws out of the whole
            // method.
            JsonObject jsonBilling = ele.getAsJsonObject();
            // Entries without a billing key are skipped. If all are skipped, a MemberBilling with
            // an empty list is still returned.
            if (jsonBilling.isJsonNull() || !jsonBilling.has("billing")) {
                continue;
            }
            // A failure on one address is logged and that address is dropped, while the remaining
            // entries still load.
            try {
                BillingAddress billingDeServed = context.deserialize(jsonBilling.get("billing"), BillingAddress.class);
                if (billingDeServed != null) {
                    member.billingInfos.add(billingDeServed);
                }
            } catch (Exception e) {
                HLLog.e(e, "BILLING_DESERIALIZER");
            }
        }

        return member;
    }
}
