/*
 * Holds an image URL and its status text as two public fields.
 */
package com.zallera.mcom.ui.account.orders;

public class OrderImageItem {
    public String imageUrl;
    public String imageStatus;
}
