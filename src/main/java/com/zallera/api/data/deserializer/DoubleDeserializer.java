/*
 * Reads a JSON value as a Double through getAsDouble, which accepts a number or a numeric string
 * and throws for an object, an array or JSON null.
 */
package com.zallera.api.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DoubleDeserializer implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement pJson, Type pType, JsonDeserializationContext pContext) throws JsonParseException {

        Double price = pJson.getAsDouble();
        
        return price;
    }
}
