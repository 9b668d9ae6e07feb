package com.zallera.mcom.data.product.model.offer;

import java.util.List;

/**
 * Descriptive text sections for an offer; features is a list, and every other section is a single
 * string.
 */
public class DisplayFeatures {
    public String material;
    public String fiberContent;
    public String sizeInfo;
    public String additionalDetails;
    public List<String> features;
    public String careInstructions;
}
