/*
 * Size label whose displayName() appends a non-empty group, so "8" with "Wide" gives "8 Wide".
 */
package com.zallera.mcom.data.product.model.offer;

public class Size {
    public String displayName;
    public String group;

    public String displayName() {
        if (group != null && !group.isEmpty()) {
            return displayName + " " + group;
        }
        return displayName;
    }
}
