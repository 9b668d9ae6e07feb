package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Container to hold the list of {@link HLPriceRangeFilterOption} objects that are associated
 * with this category or shop.
 *
 */
public class SearchFilterPriceRanges {

    @SerializedName("_links")
    public HLHalLinkMap links;

    @SerializedName("price_ranges")
    public List<HLPriceRangeFilterOption> priceRanges;

    /**
     * Sort the list of price ranges collection.
     * Preconditions: priceRanges is not null
     *
     * @param comparator the comparator used to sort the items
     */
    public void sort(Comparator<HLPriceRangeFilterOption> comparator) {
        // Sorts in place, so anything holding this same list sees the new order. The list must be
        // modifiable.
        Collections.sort(priceRanges, comparator);
    }
}
