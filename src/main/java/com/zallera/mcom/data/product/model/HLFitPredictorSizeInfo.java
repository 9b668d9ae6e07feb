/*
 * Sizing details of a fit prediction: a type string and a map from string keys to string values.
 */
package com.zallera.mcom.data.product.model;

import java.util.HashMap;

public class HLFitPredictorSizeInfo {
    public String type;
    public HashMap<String, String> sizeMap;
}
