/*
 * Wraps an HLPriceRange as a filter option; the low and high accessors read and write the wrapped
 * object itself, so changes show to anyone else holding it.
 */
package com.zallera.api.data;

import com.zallera.android.lib.format.HLNumberFormat;

public class HLPriceRangeFilterOption implements HLFilterOption
{
	private HLPriceRange priceRange;

	public HLPriceRangeFilterOption( HLPriceRange hlPriceRange )
	{
		priceRange = hlPriceRange;
	}

	public Double getLow()
	{
		return priceRange.getLow();
	}

	public void setLow( Double low )
	{
		priceRange.setLow( low );
	}

	public Double getHigh()
	{
		return priceRange.getHigh();
	}

	public void setHigh( Double high )
	{
		priceRange.setHigh( high );
	}

	public HLPriceRange getPriceRange()
	{
		return priceRange;
	}

	public void setPriceRange( HLPriceRange priceRange )
	{
		this.priceRange = priceRange;
	}

	/**
	 * A null high gives an open label, low followed by "+"; otherwise low and high joined by "-",
	 * each formatted by HLNumberFormat.formatPriceSpecial.
	 */
	public String getLabel()
	{
		return priceRange.getHigh() == null ? HLNumberFormat.formatPriceSpecial( priceRange.getLow() ) + "+" :
										HLNumberFormat.formatPriceSpecial( priceRange.getLow() ) + "-" +
										HLNumberFormat.formatPriceSpecial( priceRange.getHigh() );
	}
}
