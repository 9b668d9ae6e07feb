package com.zallera.api.data;

/**
 * A HAL link object; href is the linked path or URL, null when the key is absent.
 */
public class HLHalLink {

	private String href;

	public String getHref()
	{
		return href;
	}
}
