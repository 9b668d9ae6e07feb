/*
 * Plain holder for a product's display text, images and SKUs; colorSizesMap groups SKU lists under
 * string keys, with nothing here filling or checking them.
 */
package com.zallera.api.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HLItem {

    public String productName;
    public String brandName;
    public boolean returnable;
    public String deliveryTimeframe;
    public String material;
    public String fiber;
    public String care;
    public String moreInfo;
    public String additionalInfo;
    public String productDetail;
    public List<HLImageLinks> images;
    public ArrayList<HLSku> skus;
    public HashMap<String, ArrayList<HLSku>> colorSizesMap;
}
