/*
 * One checkout adjustment: its type, display name and amount. displayName has no setter, so it is
 * set only by reflection; value, a boxed Double, may be null.
 */
package com.zallera.api.json.v3.data;

public class CheckoutAdjustmentType {

    private String type;
    private String displayName;
    private Double value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
