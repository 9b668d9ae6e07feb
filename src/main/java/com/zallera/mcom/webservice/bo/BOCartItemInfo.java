package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Groups a cart line's extra info: a list of order wrappers plus one values object, both null
 * until set.
 */
public class BOCartItemInfo {
	
	/**
	 * Stored by reference, so changes the caller makes to the list after setOrders show through
	 * getOrders.
	 */
	private List<BOCartItemInfoOrders> orders;
	private BOCartItemInfoValues values;
	
	public List<BOCartItemInfoOrders> getOrders() {
		return orders;
	}
	public void setOrders(List<BOCartItemInfoOrders> orders) {
		this.orders = orders;
	}
	public BOCartItemInfoValues getValues() {
		return values;
	}
	public void setValues(BOCartItemInfoValues values) {
		this.values = values;
	}

}
