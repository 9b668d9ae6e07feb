package com.zallera.mcom.webservice.bo;

public class BOCatalogMeta {
	/**
	 * @return the style_count
	 */
	public Integer getStyle_count() {
		return style_count;
	}

	/**
	 * @param style_count the style_count to set
	 */
	public void setStyle_count(Integer style_count) {
		this.style_count = style_count;
	}

	/**
	 * Boxed Integer, so it is null when never set; unboxing it then throws NullPointerException.
	 */
	private Integer style_count;
}
