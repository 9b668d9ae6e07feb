/*
 * Style variations: the style's price ranges and its color SKUs.
 */
package com.zallera.mcom.data.model.catalog;

import java.util.List;

public class HLColors {
    public HLStylePriceRange price;
    public List<HLSku> colors;
}
