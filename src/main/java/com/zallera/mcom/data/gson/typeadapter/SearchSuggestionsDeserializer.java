/*
 * Builds a SearchSuggestions from a response holding a total and an _embedded.items array, handing
 * each item to the context's SearchSuggestion deserialization.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zallera.mcom.data.search.model.SearchSuggestion;
import com.zallera.mcom.data.search.model.SearchSuggestions;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SearchSuggestionsDeserializer implements JsonDeserializer<SearchSuggestions> {
    @Override
    public SearchSuggestions deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        SearchSuggestions searchSuggestions = new SearchSuggestions();

        // getAsJsonObject throws IllegalStateException when the input is not a JSON object.
        final JsonObject jsonObject = json.getAsJsonObject();

        // total is optional; when it is absent the model keeps its default.
        if (jsonObject.has("total")) {
            searchSuggestions.total = jsonObject.get("total").getAsInt();
        }

        if (jsonObject.has("_embedded")) {
            final JsonObject embeddedJsonObject = jsonObject.getAsJsonObject("_embedded");
            if (embeddedJsonObject.has("items")) {
                final JsonArray items = embeddedJsonObject.getAsJsonArray("items");
                ArrayList<SearchSuggestion> searchSuggestions1 = new ArrayList<>();

                // Item order is kept, so three entries give a three-element list in the same
                // order.
                for (JsonElement item : items) {
                    searchSuggestions1.add(context.<SearchSuggestion>deserialize(item, SearchSuggestion.class));
                }

                searchSuggestions.items = searchSuggestions1;

                return searchSuggestions;
            }
        }

        // A response without _embedded or without items yields null, and any total already read is
        // discarded.
        return null;
    }
}
