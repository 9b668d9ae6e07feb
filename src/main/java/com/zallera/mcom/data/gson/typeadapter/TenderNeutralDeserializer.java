/*
 * Maps a checkout response object onto TenderNeutral, copying only phone and first_name.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.mcom.data.checkout.model.TenderNeutral;

import java.lang.reflect.Type;

public class TenderNeutralDeserializer implements JsonDeserializer<TenderNeutral> {
    @Override
    public TenderNeutral deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // JSON null and non-object input, such as an array or a primitive, deserialize to null
        // rather than to an empty model.
        if (json.isJsonNull() || !json.isJsonObject()) {
            return null;
        }
        final JsonObject responseJsonObject = json.getAsJsonObject();

        TenderNeutral tenderNeutral = new TenderNeutral();

        // A field is copied only when its key is present and not JSON null; otherwise the model
        // default stays, so {"phone":null} leaves phone unset.
        if (responseJsonObject.get("phone") != null && !responseJsonObject.get("phone").isJsonNull()) {
            tenderNeutral.phone = responseJsonObject.get("phone").getAsString();
        }

        if (responseJsonObject.get("first_name") != null && !responseJsonObject.get("first_name").isJsonNull()) {
            tenderNeutral.firstName = responseJsonObject.get("first_name").getAsString();
        }

        return tenderNeutral;
    }
}
