/*
 * Serializable state of one selectable product option button, of the kind given by TYPE, fixed at
 * construction; it starts enabled and unselected.
 */
package com.zallera.mcom2.data;

import java.io.Serializable;

public class AttributeData implements Serializable {

    public boolean isEnabled = true;
    public boolean showSoldOut;
    public boolean showOnHold;
    public TYPE mAttributeType;
    public String mAttributeId;
    public String mImageUrl;
    public boolean isSelected;
    public String mAttributeName;
    public int availableCount;

    public AttributeData(TYPE attributeType) {
        this.mAttributeType = attributeType;
    }

    public enum TYPE {
        COLOR_BUTTON, SIZE_BUTTON, QTY_BUTTON
    }
}
