/*
 * Checks that Gson reads HLCatalogAvailability from its HAL "_embedded" object into a single skus
 * list. The status strings become SkuAvail constants, and an empty or missing list becomes null.
 */
package com.zallera.mcom.data.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zallera.mcom.data.model.catalog.HLCatalogAvailability;
import com.zallera.mcom.data.model.catalog.SkuAvail;

import org.junit.Test;

/** The availability the server sends comes in HAL's "_embedded" object; the factory flattens it. */
public class HalEmbeddedTypeAdapterFactoryTest {

    private final Gson gson = new Gson();

    @Test
    public void readsEveryArrayOfTheEmbeddedObjectIntoOneList() {
        // The "skus" and "more" arrays are both read, in order, into skus. The "count" number adds
        // no entry.
        HLCatalogAvailability availability = gson.fromJson("{\"_embedded\":{"
                + "\"count\":3,"
                + "\"skus\":[{\"inventory_id\":11,\"size\":\"S\",\"status\":\"high\",\"remaining\":4},"
                + "{\"inventory_id\":12,\"size\":\"M\",\"status\":\"sold_out\",\"remaining\":0}],"
                + "\"more\":[{\"inventory_id\":13,\"size\":\"L\",\"status\":\"on_hold\"}]}}",
                HLCatalogAvailability.class);

        assertEquals(3, availability.skus.size());
        assertEquals(Integer.valueOf(11), availability.skus.get(0).inventoryId);
        // The status "high" reads as in stock, "sold_out" as sold out and "on_hold" as on hold.
        assertEquals(SkuAvail.SKU_IN_STOCK, availability.skus.get(0).availStatus);
        assertEquals(SkuAvail.SKU_SOLD_OUT, availability.skus.get(1).availStatus);
        assertEquals(SkuAvail.SKU_ON_HOLD, availability.skus.get(2).availStatus);
    }

    @Test
    public void emptyOrMissingListsReadAsNull() {
        // An empty array gives null, not an empty list, just as a null "_embedded" does.
        assertNull(gson.fromJson("{\"_embedded\":{\"skus\":[]}}", HLCatalogAvailability.class).skus);
        assertNull(gson.fromJson("{\"_embedded\":null}", HLCatalogAvailability.class).skus);
    }
}
