package com.zallera.mcom2.custom.popup;

/**
 * One row of a filter popup or dialog: the id reported to OnPopupItemClickListener (callers use the
 * index into their option list), the text shown, and whether the row is ticked.
 */
public class PopupItem {

	private int mItemId;
	private String mTitleText;

	/**
	 * Kept in the item, so a popup that rebuilds its rows shows the earlier picks again.
	 */
	public boolean isSelected = false;

	public PopupItem(int itemId, String titleText) {
		mItemId = itemId;
		mTitleText = titleText;
	}

	public int getItemId() {
		return mItemId;
	}

	public String getTitleText() {
		return mTitleText;
	}
}
