/*
 * Gson deserializer that takes the first item of _embedded.member in a HAL-style response, parses
 * it as HLMember through the context, and wraps it in an HLMemberCredential. Any other shape
 * returns null.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.account.model.HLMemberCredential;

import java.lang.reflect.Type;

/**
 * Class that will deserialize a HALSON response,
 * containing member credentials.
 */
public class HLMemberCredentialsDeserializer implements JsonDeserializer<HLMemberCredential> {

    @Override
    public HLMemberCredential deserialize(final JsonElement json, final Type typeOfT,
                                          final JsonDeserializationContext context) throws JsonParseException {

        HLMemberCredential hlMemberCredential = new HLMemberCredential();
        JsonObject jsonObject = json.getAsJsonObject();
        // For example, {"_embedded":{"member":[m0,m1]}} gives a credential holding m0; m1 is
        // ignored.
        if (jsonObject.has("_embedded")) {
            JsonObject embeddedObject = jsonObject.getAsJsonObject("_embedded");
            if (embeddedObject.has("member")) {
                // _embedded must be an object and member an array, or the getAs calls throw.
                JsonArray memberEle = embeddedObject.getAsJsonArray("member");
                if (memberEle.size() > 0) {
                    // Parsing through the context lets any adapter registered for HLMember apply.
                    HLMember memberDeserved = context.deserialize(memberEle.get(0), HLMember.class);
                    hlMemberCredential.member = memberDeserved;
                    return hlMemberCredential;
                }
            }
        }


        // A missing _embedded, a missing member or an empty member array all end here with null.
        return null;

    }

}
