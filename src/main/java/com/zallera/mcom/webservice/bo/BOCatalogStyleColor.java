/*
 * Holds one color of a style: a name and a separate display name, an int inventory id, image and
 * swatch strings, an image id kept as a String, and an int sort value. Accessors store and return
 * values as given, with ints reading 0 and strings null until set.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogStyleColor {
	private String name;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	private String display_name;
	private int inventory_id;
	private String image;
	private String swatch;
	/**
	 * Only stored here; nothing in this class orders colors by it.
	 */
	private int sort;
	private String image_id;
	
	/**
	 * @return the display_name
	 */
	public String getDisplay_name() {
		return display_name;
	}
	/**
	 * @param display_name the display_name to set
	 */
	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}


	public int getInventory_id() {
		return inventory_id;
	}
	public void setInventory_id(int inventory_id) {
		this.inventory_id = inventory_id;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getSwatch() {
		return swatch;
	}
	public void setSwatch(String swatch) {
		this.swatch = swatch;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public int getSort() {
		return sort;
	}
	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}
	public String getImage_id() {
		return image_id;
	}
}
