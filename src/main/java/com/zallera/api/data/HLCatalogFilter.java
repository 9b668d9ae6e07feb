/*
 * Holds what a catalog can be filtered by and what the user has picked. The three option lists
 * arrive unset and describe the choices; the three selected lists start empty and record the
 * picks; sortOrder starts at RECOMMENDED.
 */
package com.zallera.api.data;

import java.util.ArrayList;

public class HLCatalogFilter {
    public ArrayList<HLCategoryFilterOption> categories;

    public ArrayList<HLSizeFilterOption> sizes;

    public ArrayList<HLPriceRangeFilterOption> priceRanges;

    /**
     * Categories and sizes are picked by plain strings, while price ranges are kept as
     * HLPriceRange objects.
     */
    public ArrayList<String> selectedCategories = new ArrayList<String>();

    public ArrayList<String> selectedSizes = new ArrayList<String>();

    public ArrayList<HLPriceRange> selectedPriceRanges = new ArrayList<HLPriceRange>();

    public HLCatalogFilterSort sortOrder = HLCatalogFilterSort.RECOMMENDED;

    /**
     * True when any of the three selected lists has an entry; sortOrder does not count, so a
     * filter with only a non-default sort returns false. It expects none of the selected lists to
     * have been set to null.
     */
    public Boolean hasSelectedFilters() {
        return !selectedCategories.isEmpty() || !selectedPriceRanges.isEmpty() || !selectedSizes.isEmpty();
    }

    public ArrayList<HLCategoryFilterOption> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<HLCategoryFilterOption> categories) {
        this.categories = categories;
    }

    public ArrayList<HLSizeFilterOption> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<HLSizeFilterOption> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<HLPriceRangeFilterOption> getPriceRanges() {
        return priceRanges;
    }

    public void setPriceRanges(ArrayList<HLPriceRangeFilterOption> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public ArrayList<String> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(ArrayList<String> selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public ArrayList<String> getSelectedSizes() {
        return selectedSizes;
    }

    public void setSelectedSizes(ArrayList<String> selectedSizes) {
        this.selectedSizes = selectedSizes;
    }

    public ArrayList<HLPriceRange> getSelectedPriceRanges() {
        return selectedPriceRanges;
    }

    public void setSelectedPriceRanges(ArrayList<HLPriceRange> selectedPriceRanges) {
        this.selectedPriceRanges = selectedPriceRanges;
    }
}
