package com.zallera.api.data;

/**
 * One size choice of the catalog filter, as the catalog reply lists it; the label is what the
 * filter shows and what a selection is matched by.
 */
public class HLSizeFilterOption implements HLFilterOption
{
	private String label;

	public String getLabel()
	{
		return label;
	}

	public void setLabel( String label )
	{
		this.label = label;
	}
}
