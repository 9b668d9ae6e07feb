/*
 * One filter choice, its code, name and group, and the SKUs it relates to.
 */
package com.zallera.mcom.data.product.model.offer;

import java.util.List;

public class Selection {
    public String code;
    public String name;
    public String group;
    public List<String> relatedSkus = null;
}
