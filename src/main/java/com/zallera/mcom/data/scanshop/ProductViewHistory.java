/*
 * One viewed product as read back from the scan history table; date holds epoch milliseconds.
 */
package com.zallera.mcom.data.scanshop;

public class ProductViewHistory {

    public String name;
    public Long date;
    public String imageUrl;
    public String styleId;
    public String styleUrl;
    public String brand;
    public String color;

}
