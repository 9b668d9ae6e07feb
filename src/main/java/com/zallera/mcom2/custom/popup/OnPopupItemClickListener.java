/*
 * Callback through which the popups report an item id and its new checked state.
 */
package com.zallera.mcom2.custom.popup;

public interface OnPopupItemClickListener {

	public void onItemClick(int id, Boolean isChecked);
	
}
