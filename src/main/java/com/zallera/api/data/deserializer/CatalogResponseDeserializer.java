/*
 * Builds a CatalogResponse from a catalog JSON object by reading the sizes, brands and categories
 * filter lists and then the _embedded catalog data, handing each element to the Gson context. Each
 * filter list may arrive either as a JSON object keyed by some id or as a JSON array, and both
 * shapes end up as an ArrayList set on the response. The four members are read in a fixed order,
 * and each set call fills one response field.
 */
package com.zallera.api.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.api.data.HLBrandFilterOption;
import com.zallera.api.data.HLCatalogData;
import com.zallera.api.data.HLCategoryFilterOption;
import com.zallera.api.data.HLSizeFilterOption;
import com.zallera.api.response.CatalogResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Deserializer for CatalogResponse
 *
 */
public class CatalogResponseDeserializer implements JsonDeserializer {

    @Override
    public CatalogResponse deserialize(JsonElement pJson, Type pType, JsonDeserializationContext pContext) throws JsonParseException {

        CatalogResponse response = new CatalogResponse();
        JsonObject jobj = pJson.getAsJsonObject();
        
        ArrayList<HLSizeFilterOption> sizes = new ArrayList<HLSizeFilterOption>();
        // Object form: keys are dropped and only the values are deserialized, in the object's
        // entry order, so {"a":{...},"b":{...}} yields a two-element list. The sizes member must
        // be present, since get returns null for an absent key.
        if(jobj.get("sizes").isJsonObject()){
            JsonObject javaObject = jobj.get("sizes").getAsJsonObject();
            for(Map.Entry<String, JsonElement> entry : javaObject.entrySet()){
                HLSizeFilterOption sfo = pContext.deserialize(entry.getValue(), HLSizeFilterOption.class);
                sizes.add(sfo);
            }
        }else
        {
            // Any value that is not an object must be an array here, or getAsJsonArray throws.
            // Copying into a new ArrayList turns the fixed-size Arrays.asList view into a growable
            // list.
            HLSizeFilterOption[] sizesArr = pContext.deserialize (jobj.get("sizes").getAsJsonArray(), HLSizeFilterOption[].class );
            sizes = new ArrayList<HLSizeFilterOption>(Arrays.asList(sizesArr));
        }
        response.setSizes(sizes);

        // Same two-shape handling as sizes, applied to the brands member.
        ArrayList<HLBrandFilterOption> brands = new ArrayList<HLBrandFilterOption>();
        if(jobj.get("brands").isJsonObject()){
            JsonObject javaObject = jobj.get("brands").getAsJsonObject();
            for(Map.Entry<String, JsonElement> entry : javaObject.entrySet()){
                HLBrandFilterOption bfo = pContext.deserialize(entry.getValue(), HLBrandFilterOption.class);
                brands.add(bfo);
            }
        }else
        {
            HLBrandFilterOption[] brandsArr = pContext.deserialize (jobj.get("brands").getAsJsonArray(), HLBrandFilterOption[].class );
            brands = new ArrayList<HLBrandFilterOption>(Arrays.asList(brandsArr));
        }
        response.setBrands(brands);

        ArrayList<HLCategoryFilterOption> categories = new ArrayList<HLCategoryFilterOption>();
        if(jobj.get("categories").isJsonObject()){
            JsonObject javaObject = jobj.get("categories").getAsJsonObject();
            for(Map.Entry<String, JsonElement> entry : javaObject.entrySet()){
                HLCategoryFilterOption cfo = pContext.deserialize(entry.getValue(), HLCategoryFilterOption.class);
                categories.add(cfo);
            }
        }else
        {
            HLCategoryFilterOption[] categoryArr = pContext.deserialize (jobj.get("categories").getAsJsonArray(), HLCategoryFilterOption[].class );
            categories = new ArrayList<HLCategoryFilterOption>(Arrays.asList(categoryArr));
        }
        response.setCategories(categories);
        
        // _embedded is passed whole to the context as HLCatalogData, so any adapter registered for
        // that type applies.
        response.setData(pContext.<HLCatalogData>deserialize(jobj.get("_embedded"), HLCatalogData.class));

        return response;
    }
}
