package com.zallera.api.json.v3.data;

/**
 * The colour and size chosen for a member's cart item; null when their key is absent.
 */
public class MemberCartItemInfoValues {

    private String color;
    private String size;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
