/*
 * Shows a full-screen dialog with three checkbox grids for size, price range and category filters.
 * Callers fill each grid with the matching add...Options method, passing a listener that gets each
 * item id and checked state on tap, and then call show. show registers one-shot layout listeners
 * that fit each grid's height to its laid-out cells before the dialog appears. The clear button
 * unchecks each checked box and replays its click so the listener hears the change, and the close
 * button dismisses the dialog.
 */
package com.zallera.mcom2.custom.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zallera.api.data.HLCategoryFilterOption;
import com.zallera.api.data.HLPriceRangeFilterOption;
import com.zallera.api.data.HLSizeFilterOption;
import com.zallera.mcom.R;

import java.util.ArrayList;

public class CatalogFilterDialog {

	/**
	 * Kept after construction because the grid adapters inflate their cells with it.
	 */
	private LayoutInflater mLInf;
	private GridView mSizeGridView;
	private GridView mPriceGridView;
	private GridView mCategoryGridView;
	private Dialog mDialogWindow;
	private ScrollView mRootView;

	public CatalogFilterDialog(Context context) {
		mLInf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it becomes the dialog's content at the end of the constructor.
		mRootView = (ScrollView) mLInf.inflate(R.layout.product_filter_dialog_fragment, null);

		mSizeGridView = (GridView) mRootView.findViewById(R.id.catalog_filter_size_gridview);
		mPriceGridView = (GridView) mRootView.findViewById(R.id.catalog_filter_price_gridview);
		mCategoryGridView = (GridView) mRootView.findViewById(R.id.catalog_filter_category_gridview);

		Button clearFilterBtn = (Button)mRootView.findViewById(R.id.catalog_filter_clear_btn);
		clearFilterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearOptions();
			}
		});

		mDialogWindow = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// requestWindowFeature has to run before setContentView below, because Android rejects
		// feature requests once content is added.
		mDialogWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Button closeBtn = (Button) mRootView.findViewById(R.id.catalog_filter_dialog_close_btn);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialogWindow.dismiss();
			}
		});
		mDialogWindow.getWindow().getAttributes().windowAnimations = android.R.style.Animation;
		mDialogWindow.setContentView(mRootView);
	}

	/**
	 * One-shot layout callback that sets a grid's height to the bottom of its last laid-out cell.
	 */
	private class UpdateGridViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
		
		public GridView mView;
		
		public UpdateGridViewHeightListener(GridView gv) {
			mView = gv;
		}
		
		@Override
		public void onGlobalLayout() {
			// Removed first so it fires once per registration; the setLayoutParams below starts
			// another layout pass that would call it again.
			mView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			// Fit the grid height to the bottom of its last laid out cell
			View lastChild = mView.getChildAt(mView.getChildCount() -1);
			// No child exists when the grid has no adapter or an empty option list, and then the
			// height is left as it was.
			if(lastChild != null) {
				// For example, a last cell ending at 250 px gives the grid a fixed height of 260
				// px.
				mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lastChild.getBottom() +10));
			}
		}
		
	}

	public void show() {
		// A new listener is needed on each show because each one removes itself after its first
		// call.
		mSizeGridView.getViewTreeObserver().addOnGlobalLayoutListener(new UpdateGridViewHeightListener(mSizeGridView));
		mCategoryGridView.getViewTreeObserver().addOnGlobalLayoutListener(new UpdateGridViewHeightListener(mCategoryGridView));
		mPriceGridView.getViewTreeObserver().addOnGlobalLayoutListener(new UpdateGridViewHeightListener(mPriceGridView));
		mDialogWindow.show();
	}

	public void clearOptions() {
		clearGridViewOptions(mSizeGridView);
		clearGridViewOptions(mPriceGridView);
		clearGridViewOptions(mCategoryGridView);
	}

	public void addSizeOptions(ArrayList<HLSizeFilterOption> options, OnPopupItemClickListener click) {

		// Size cells use their own cell layout, while price and category share another.
		FilterGridViewAdapter adapter = new FilterGridViewAdapter(mRootView.getContext(), R.layout.catalog_size_filter_gridview_cell, click);

		for(int i = 0; i < options.size(); i++) {
			PopupItem item = new PopupItem(i, options.get(i).getLabel());
			adapter.add(item);
		}
		mSizeGridView.setAdapter(adapter);
	}

	public void addPriceRangeOptions(ArrayList<HLPriceRangeFilterOption> options, OnPopupItemClickListener click) {

		FilterGridViewAdapter adapter = new FilterGridViewAdapter(mRootView.getContext(), R.layout.catalog_filter_dialog_gridview_cell, click);

		for(int i = 0; i < options.size(); i++) {
			PopupItem item = new PopupItem(i, options.get(i).getLabel());
			adapter.add(item);
		}
		mPriceGridView.setAdapter(adapter);

		// Customize the grid size
		float numColumns = 3;
		// The float divisor avoids integer division: 7 options give 7 / 3f = 2.33, ceil gives 3
		// rows, so the minimum height is 120 px.
		int numRows = (int) Math.ceil( options.size() / numColumns);
		mPriceGridView.setMinimumHeight(numRows * 40);
	}

	public void addCategoryOptions(ArrayList<HLCategoryFilterOption> options, OnPopupItemClickListener click) {

		FilterGridViewAdapter adapter = new FilterGridViewAdapter(mRootView.getContext(), R.layout.catalog_filter_dialog_gridview_cell, click);

		for(int i = 0; i < options.size(); i++) {
			PopupItem item = new PopupItem(i, options.get(i).getLabel());
			adapter.add(item);
		}
		mCategoryGridView.setAdapter(adapter);
	}

	/**
	 * Clear grid view checkbox
	 * @param gv the grid view whose checked boxes are cleared
	 */
	private void clearGridViewOptions(GridView gv) {
		if(gv != null) {
			// Ids match grid positions because getView sets each checkbox id to its position, and
			// only cells already created can be found.
			int count = gv.getCount();
			for(int i = 0; i < count; i++) {
				CheckBox c = (CheckBox) gv.findViewById(i);
				if(c != null && c.isChecked()) {
					// Unchecking before callOnClick makes the replayed click report false, and
					// boxes already unchecked are skipped, so the listener hears nothing for them.
					c.setChecked(false);
					c.callOnClick();
				}
			}			
		}
	}

	/**
	 * Holds a row's checkbox so recycled rows skip the findViewById lookup.
	 */
	static class ViewHolder {
		public CheckBox item;
	}

	/**
	 * Builds one checkbox cell per PopupItem and reports taps to the listener given to its
	 * add...Options caller.
	 */
	private class FilterGridViewAdapter extends ArrayAdapter<PopupItem> {

		private int mLayoutResourceId;
		private OnPopupItemClickListener mOnPopupItemClickListener;
		
		public FilterGridViewAdapter(Context context, int layoutResourceId, OnPopupItemClickListener onPopupItemClickListener) {
			super(context, layoutResourceId);
			mLayoutResourceId = layoutResourceId;
			mOnPopupItemClickListener = onPopupItemClickListener;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ViewHolder holder;
			if(row == null) {	
				// Inflated with the grid as parent but not attached, so the cell gets layout
				// params that fit the grid.
				row = mLInf.inflate(mLayoutResourceId, parent, false);
				holder = new ViewHolder();
				holder.item = (CheckBox) row.findViewById(R.id.catalog_filter_item);			
				row.setTag(holder);
			}
			else {
				holder = (ViewHolder) row.getTag();
			}

			final PopupItem item = getItem(position);
			holder.item.setText(item.getTitleText());
			// The position doubles as the view id that clearGridViewOptions uses to find this box.
			holder.item.setId(position);
			// Rebound on every call, since a recycled row can show a different item than when it
			// was made.
			holder.item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox cb = (CheckBox)v;
					mOnPopupItemClickListener.onItemClick(item.getItemId(), cb.isChecked());
				}
			});

			return row;
		}
	}
}
