/*
 * A named type of filter that holds its list of selectable Selection entries.
 */
package com.zallera.mcom.data.product.model.offer;

import java.util.List;

public class SkuFilterGroup {
    public String type;
    public List<Selection> selections = null;
}
