/*
 * Gson-mapped collection flags; HLProduct applies any final-sale or hidden-price collection to
 * every color.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

public class HLProductCollections {

	@SerializedName("is_final_sale")
	public boolean isFinalSale;

	@SerializedName("is_price_visible")
	public boolean isPriceVisible = true;

	public String color;
}
