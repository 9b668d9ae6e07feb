/*
 * Plain model for one filter choice: a display label, a submitted value and a count held as text.
 */
package com.zallera.mcom.data.search.model;

public class SearchFilterOption {

	public String label;
	public String value;
	public String count;
}
