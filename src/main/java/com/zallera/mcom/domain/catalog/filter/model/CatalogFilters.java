/*
 * Holds the facet option lists produced for display plus a flag for showing classifications.
 * hasFilters reports whether there is anything worth offering: any facet with more than one
 * option, or the classification flag.
 */
package com.zallera.mcom.domain.catalog.filter.model;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;

import java.util.List;

public class CatalogFilters {
  public List<HLFilterOption> brands;
  public List<HLFilterOption> sizes;
  public List<HLFilterOption> categories;
  public List<HLPriceRangeFilterOption> prices;
  public List<HLFilterOption> colors;
  public boolean showClassifications;

  public boolean hasFilters(){
    return filtersArePopulated(categories)
        || filtersArePopulated(brands)
        || filtersArePopulated(sizes)
        || filtersArePopulated(prices)
        || filtersArePopulated(colors)
        || showClassifications;
  }

  private boolean filtersArePopulated(List filters){
    // A facet with one option does not count, so a single brand with every other list null and the
    // flag false yields false.
    return (filters != null && filters.size() > 1);
  }
}
