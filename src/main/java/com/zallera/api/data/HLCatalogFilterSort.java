/*
 * Sort orders a catalog filter can use; HLCatalogFilter starts at RECOMMENDED.
 */
package com.zallera.api.data;

public enum HLCatalogFilterSort
{
	RECOMMENDED,
	PRICE_LOW_TO_HIGH,
	PRICE_HIGH_TO_LOW
}
