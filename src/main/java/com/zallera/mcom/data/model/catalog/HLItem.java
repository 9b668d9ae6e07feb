/*
 * Product detail view data: descriptive and care text, return and delivery information, per-color
 * image sets, a flat SKU list and a map from string keys to SKU lists.
 */
package com.zallera.mcom.data.model.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HLItem {
    public boolean returnable;
    public String additionalInfo;
    public String material;
    public String fiber;
    public String care;
    public String brandName;
    public String productName;
    public String moreInfo;
    public String productDetail;
    public String deliveryTimeframe;
    public List<HLImageLinks> images;
    public ArrayList<HLSku> skus;
    public HashMap<String, ArrayList<HLSku>> colorSizesMap;
}
