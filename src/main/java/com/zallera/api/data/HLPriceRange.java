/*
 * Price range with an inclusive low and an exclusive high, where a null high means no upper limit;
 * low must be set before any contains check.
 */
package com.zallera.api.data;

public class HLPriceRange
{
	private Double low;
	private Double high;

	public Double getLow()
	{
		return low;
	}

	public void setLow( Double low )
	{
		this.low = low;
	}

	public Double getHigh()
	{
		return high;
	}

	public void setHigh( Double high )
	{
		this.high = high;
	}

	/**
	 * Ranges that only touch do not intersect: [10,20) and [20,30) fail all four tests because 20
	 * < 20 is false.
	 */
	public boolean intersects( HLPriceRange other )
	{
		return containedIn( other ) ||
				contains( other ) ||
				contains( other.getLow() ) ||
				other.contains( low );
	}

	/**
	 * A bounded range rejects an open-ended other, and [10,50) rejects [20,50) because 50 is
	 * outside its own range.
	 */
	public boolean contains( HLPriceRange other )
	{
		return contains( other.low ) &&
					 ( high == null || contains( other.high ) );
	}

	public boolean containedIn( HLPriceRange other )
	{
		return other.contains( this );
	}

	public boolean contains( Double price )
	{
		// an open upper bound (null) is never inside a range
		return price != null && price >= low && ( high == null || price < high );
	}
}
