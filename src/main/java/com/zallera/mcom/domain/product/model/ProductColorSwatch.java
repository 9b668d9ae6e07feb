/*
 * Plain data holder for one color option; selected starts false and inventoryStatus starts as an
 * empty string.
 */
package com.zallera.mcom.domain.product.model;

public class ProductColorSwatch {
	public String color;
	public String url;
	public Boolean selected = false;
	public String inventoryStatus = "";
}
