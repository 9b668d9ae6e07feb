package com.zallera.api.json.v3.data;

/**
 * One element of MemberCart's items list, wrapping a single item.
 */
public class MemberCartItems {
    private MemberCartItem item;

    /**
     * @param item the item to set
     */
    public void setItem(MemberCartItem item) {
        this.item = item;
    }

    /**
     * @return the item
     */
    public MemberCartItem getItem() {
        return item;
    }
}
