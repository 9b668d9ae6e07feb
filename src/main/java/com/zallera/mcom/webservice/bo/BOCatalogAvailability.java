/*
 * Availability for one style: its style number, an int inventory id that reads 0 until set, and a
 * list of size wrappers, each unwrapped with getSize(). The sizes list stays null until setSizes
 * is called.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOCatalogAvailability {
	private String 	style_num;
	private int 	inventory_id;
	private List<BOCatalogAvailabilitySizes> sizes;
	
	public String getStyle_num() {
		return style_num;
	}
	public void setStyle_num(String style_num) {
		this.style_num = style_num;
	}
	public int getInventory_id() {
		return inventory_id;
	}
	public void setInventory_id(int inventory_id) {
		this.inventory_id = inventory_id;
	}
	public List<BOCatalogAvailabilitySizes> getSizes() {
		return sizes;
	}
	public void setSizes(List<BOCatalogAvailabilitySizes> sizes) {
		this.sizes = sizes;
	}

}
