/*
 * Gson-mapped sku entry holding an rms_sku_id and a separate sku string.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

public class MetadataSku {

	@SerializedName("rms_sku_id")
	public String rmsSkuId;

	public String sku;
}
