/*
 * Gson-mapped embedded metadata keyed by link-relation names, holding color names, event info and
 * sku entries.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MetadataEmbedded {
	@SerializedName("http://zallera.com/rels/colors")
	public List<String> colors;

	@SerializedName("http://zallera.com/rels/event")
	public HLEventMetadata eventInfo;

	@SerializedName("http://zallera.com/rels/skus")
	public List<MetadataSku> skus;

	/**
	 * Builds a new list of each entry's rms_sku_id in order, empty when skus is null or empty;
	 * null ids are kept as null.
	 */
	public List<String> getSkus() {
		ArrayList<String> skuList = new ArrayList<>();
		if (skus != null && skus.size() > 0) {
			for (MetadataSku sku : skus) {
				skuList.add(sku.rmsSkuId);
			}
		}
		return skuList;
	}
}
