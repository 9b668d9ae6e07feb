/*
 * The @JsonAdapter annotation makes Gson hand every CatalogResponse to CatalogResponseDeserializer
 * instead of reading the fields by name. The field names therefore need not match any reply key,
 * and the public setters are how another class can fill them. Each of the four values stays null
 * until its setter runs.
 */
package com.zallera.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.zallera.api.data.HLBrandFilterOption;
import com.zallera.api.data.HLCatalogData;
import com.zallera.api.data.HLCategoryFilterOption;
import com.zallera.api.data.HLSizeFilterOption;
import com.zallera.api.data.deserializer.CatalogResponseDeserializer;

import java.util.ArrayList;

/**
 * Reply of an event's catalog: the styles (in data) and the size, brand and category filter
 * choices. CatalogResponseDeserializer builds it.
 */
@JsonAdapter(CatalogResponseDeserializer.class)
public class CatalogResponse {

    /**
     * The getters return the held objects themselves, so any change a caller makes to a list is
     * seen by every other holder of this response.
     */
    private HLCatalogData data;
    private ArrayList<HLSizeFilterOption> sizes;
    private ArrayList<HLBrandFilterOption> brands;
    private ArrayList<HLCategoryFilterOption> categories;

    public HLCatalogData getData() {
        return data;
    }

    public void setData(HLCatalogData data) {
        this.data = data;
    }

    public ArrayList<HLSizeFilterOption> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<HLSizeFilterOption> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<HLBrandFilterOption> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<HLBrandFilterOption> brands) {
        this.brands = brands;
    }

    public ArrayList<HLCategoryFilterOption> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<HLCategoryFilterOption> categories) {
        this.categories = categories;
    }
}
