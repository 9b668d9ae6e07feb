/*
 * Common type for filter choices shown by a text label, such as the price range option.
 */
package com.zallera.api.data;

public interface HLFilterOption
{
	public String getLabel();
}
