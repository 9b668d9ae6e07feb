/*
 * Link block of a SKU: self maps by its field name and image from the catalog-image link-relation
 * key, both held as HLHalLink values.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

public class HLSkuLinks
{
	private HLHalLink self;

	@SerializedName( "http://zallera.com/rels/images/sku/catalog" )
	private HLHalLink image;

	public HLHalLink getSelf()
	{
		return self;
	}

	public void setSelf( HLHalLink self )
	{
		this.self = self;
	}

	public HLHalLink getImage()
	{
		return image;
	}

	public void setImage( HLHalLink image )
	{
		this.image = image;
	}
}
