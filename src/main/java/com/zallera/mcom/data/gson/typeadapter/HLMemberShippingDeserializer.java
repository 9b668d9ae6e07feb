/*
 * Custom Gson deserializer that builds a MemberShipping from the shippings array, unwrapping each
 * entry's shipping object into a ShippingAddress via the Gson context. It follows the same steps
 * as the billing deserializer, so adapters for ShippingAddress apply.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.mcom.data.account.model.MemberShipping;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.helper.HLLog;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Class that will deserialize member shipping data when its found
 * in our response objects.
 */
public class HLMemberShippingDeserializer implements JsonDeserializer<MemberShipping> {
    @Override
    public MemberShipping deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        MemberShipping member = new MemberShipping();
        member.shippingAddresses = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing or null shippings key returns null rather than an empty MemberShipping.
        if (!jsonObject.has("shippings") || jsonObject.get("shippings").isJsonNull()) {
            return null;
        }
        JsonArray shipping = jsonObject.getAsJsonArray("shippings");
        // An empty array also returns null. A non-array value makes getAsJsonArray throw.
        if (shipping.isJsonNull() || shipping.size() <= 0) {
            return null;
        }


        for (JsonElement ele : shipping) {
            // A non-object entry makes getAsJsonObject throw out of the method.
            JsonObject jsonShip = ele.getAsJsonObject();
            // Entries without a shipping key are skipped, so the result can hold an empty list.
            if (jsonShip.isJsonNull() || !jsonShip.has("shipping")) {
                continue;
            }
            // If one address fails to parse, only a verbose log line is written and that address
            // is left out; the loop continues with the next entry.
            try {
                ShippingAddress shipDeserved = context.deserialize(jsonShip.get("shipping"), ShippingAddress.class);
                if (shipDeserved != null) {
                    member.shippingAddresses.add(shipDeserved);
                }
            }catch (Exception e){
                HLLog.v("What happened??");
            }


        }

        // Reached only when shippings was a non-empty array, even if no address was added.
        return member;
    }


}
