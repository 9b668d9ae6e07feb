/*
 * Shows a drop-down popup that lists PopupItems as a vertical column of checkboxes under an anchor
 * view. addItem collects the items, and addViews rebuilds the checkboxes each time show runs,
 * restoring each box from the item's isSelected flag so choices carry over between showings. A tap
 * updates that flag and notifies the listener from setOnItemClickListener, which must be set
 * before any tap or clear. The parent checkbox passed to show is unchecked when the popup is
 * dismissed.
 */
package com.zallera.mcom2.custom.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.zallera.mcom.R;

import java.util.ArrayList;

public class CategoryHeaderFilterPopup {

	private PopupWindow mPopupWindow;
	private LayoutInflater mLInf;
	private LinearLayout mRootView;
	public ArrayList<PopupItem> mPopupItems;
	private OnPopupItemClickListener mOnPopupItemClickListener;
	private LinearLayout vFiltersLayout;
	private CheckBox mParentButton;
	
	public CategoryHeaderFilterPopup(Context context) {

		mPopupWindow = new PopupWindow(context);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		mPopupItems = new ArrayList<PopupItem>();

		mLInf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRootView = (LinearLayout) mLInf.inflate(R.layout.catalog_filter_popup, null);
		
		final ScrollView sv = (ScrollView) mRootView.findViewById(R.id.catalog_filter_scrollview);
		vFiltersLayout= (LinearLayout) sv.findViewById(R.id.scroll_layout);
		
		// One-shot: it removes itself on the first layout, so it sizes the scroll view only for
		// the first layout after construction.
		vFiltersLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				vFiltersLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// Shrink the scroll view when its content is shorter than it
				View lastChild = vFiltersLayout.getChildAt(vFiltersLayout.getChildCount() -1);
				// It only shrinks the view: content ending at 180 px in a 300 px scroll view gives
				// a height of 190 px, while taller content keeps the view as it is.
				if(lastChild != null && lastChild.getBottom() < sv.getMeasuredHeight()) {
					sv.setLayoutParams(new LinearLayout.LayoutParams(sv.getWidth(), lastChild.getBottom() +10));
				}
			}
		});
	
		Button clearFilterBtn = (Button)mRootView.findViewById(R.id.catalog_filter_clear_btn);
		clearFilterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearOptions();
			}
		});
	}

	public void addItem(PopupItem item) {
		mPopupItems.add(item);
	}

	public void show(View v, CheckBox parentBtn) {

		// Add items before showing.
		addViews();
		
		mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

		mPopupWindow.setContentView(mRootView);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if(mParentButton != null) {
					mParentButton.setChecked(false);
				}
			}
		});

		// mParentButton is set after showing, so the dismiss listener uses whichever button the
		// latest show call passed in.
		mPopupWindow.showAsDropDown(v);
		mParentButton = parentBtn;
	}

	public void clearOptions() {
		int count = vFiltersLayout.getChildCount();
		for(int i = 0; i < count; i++) {
			// The lookup relies on addViews giving each checkbox its list index as its view id.
			CheckBox c = (CheckBox) vFiltersLayout.findViewById(i);
			if(c != null) {
				c.setChecked(false);
				// The list index i serves both to reset the stored flag and as the id sent to the
				// listener.
				mPopupItems.get(i).isSelected = false;
				mOnPopupItemClickListener.onItemClick(i, c.isChecked());
			}
		}
		
		if(mParentButton != null){
			mParentButton.setSelected(false);
		}
	}
	
	public void dismiss() {
		mPopupWindow.dismiss();
	}

	public void addViews() {
		
		// Clearing first keeps repeated show calls from stacking duplicate rows.
		vFiltersLayout.removeAllViews();
		
		for(int i = 0; i < mPopupItems.size(); i++) {
			
			final PopupItem pi = mPopupItems.get(i);
			// Create row views.
			LinearLayout ll = (LinearLayout) mLInf.inflate(R.layout.catalog_filter_gridview_cell, mRootView, false);
			final CheckBox cb = (CheckBox) ll.findViewById(R.id.catalog_filter_item);
			cb.setText(pi.getTitleText());
			cb.setId(i);
			// Restores the state kept from earlier taps or clears.
			cb.setChecked(pi.isSelected);
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pi.isSelected = cb.isChecked();
					mOnPopupItemClickListener.onItemClick(pi.getItemId(), cb.isChecked());
				}
			});
			// Detaches the checkbox from its inflated row so it can be added below, since a view
			// may have only one parent.
			ll.removeAllViews();
			vFiltersLayout.addView(cb);			
		}
	}

	public void setOnItemClickListener(OnPopupItemClickListener onPopupItemClickListener) {
		this.mOnPopupItemClickListener = onPopupItemClickListener;
	}
}
