/*
 * Maps an availability status string to a SkuAvail constant, comparing case-insensitively.
 */
package com.zallera.api.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zallera.api.data.SkuAvail;

import java.lang.reflect.Type;

public class SkuAvailDeserializer implements JsonDeserializer<SkuAvail> {

    @Override
    public SkuAvail deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

        // In stock is the default, so it is returned for JSON null and for any other status, such
        // as "available" or "HOLDING".
        SkuAvail sa = SkuAvail.SKU_IN_STOCK;

        if(!json.isJsonNull()){
            String status = json.getAsString();
            
            if(status.equalsIgnoreCase("hold")){
                sa = SkuAvail.SKU_ON_HOLD;
            }else if(status.equalsIgnoreCase("soldout")){
                sa = SkuAvail.SKU_SOLD_OUT;
            }
        }
        
        return sa;
    }
}
