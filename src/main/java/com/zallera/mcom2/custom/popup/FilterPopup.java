/*
 * Shows a drop-down popup whose rows are added one by one as checkboxes or radio buttons and then
 * displayed under an anchor view. Each row reports its item id and new checked state to the
 * listener from setOnItemClickListener when clicked. The root layout is given by the caller or
 * defaults to the catalog filter popup layout.
 */
package com.zallera.mcom2.custom.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallera.mcom.R;

public class FilterPopup {

	private PopupWindow mPopupWindow;
	private LayoutInflater mLInf;
	private LinearLayout mRootView;
	private OnPopupItemClickListener mOnPopupItemClickListener;

	public FilterPopup(Context context, Integer rootLayoutId) {

		mPopupWindow = new PopupWindow(context);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		mLInf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRootView = (LinearLayout) mLInf.inflate(rootLayoutId, null);
	}

	public FilterPopup(Context context) {
		this(context, R.layout.catalog_filter_popup);
	}

	public void addItem(final PopupItem item) {
		// Inflated without a parent, so the checkbox is appended to the root layout as it is.
		final CheckBox cb = (CheckBox) mLInf.inflate(R.layout.catalog_filter_popup_item, null);
		cb.setText(item.getTitleText());

		mRootView.addView(cb);
		cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox cb = (CheckBox)v;
				mOnPopupItemClickListener.onItemClick(item.getItemId(), cb.isChecked());
			}
		});
	}

	public void addRadioItem(final PopupItem item) {
	
		final RadioButton radioBtn = (RadioButton) mLInf.inflate(R.layout.catalog_filter_popup_item_radio, null);
		radioBtn.setText(item.getTitleText());
		
		// When the root layout holds the menu_group RadioGroup, the buttons join it and only one
		// can be checked at a time; otherwise each is added straight to the root.
		RadioGroup group = (RadioGroup) mRootView.findViewById(R.id.menu_group);
		if(group != null) {
			group.addView(radioBtn);
		}
		else {
			mRootView.addView(radioBtn);
		}
		
		radioBtn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				RadioButton rb = (RadioButton)v;
				mOnPopupItemClickListener.onItemClick(item.getItemId(), rb.isChecked());
			}
		});
	}
	public void show(View v) {

		mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

		// Content is set on each show, so rows added after construction are included.
		mPopupWindow.setContentView(mRootView);
		mPopupWindow.setFocusable(true);

		mPopupWindow.showAsDropDown(v);
	}

	public void dismiss() {
		mPopupWindow.dismiss();
	}

	public void setOnItemClickListener(OnPopupItemClickListener onPopupItemClickListener) {
		this.mOnPopupItemClickListener = onPopupItemClickListener;
	}
}
