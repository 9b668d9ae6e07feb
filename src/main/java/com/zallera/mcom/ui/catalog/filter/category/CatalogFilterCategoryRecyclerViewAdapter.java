/*
 * Shows classification nodes as a flat list, where expanding a group inserts its children directly
 * below it and collapsing removes them. The list passed to updateClassifications is edited in
 * place. expandedGroups records which groups currently have children inserted, so a collapse can
 * undo them. Tapping a group toggles it, and tapping a leaf marks it and hands it to the presenter
 * as the chosen category. showSelected replays a breadcrumb by toggling matching rows in order.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.helper.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class CatalogFilterCategoryRecyclerViewAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {

	static int VIEW_TYPE_GROUP = 0;
	static int VIEW_TYPE_ITEM = 1;

	/**
	 * Must support addAll and removeAll, since expansion and collapse change it in place.
	 */
	private List<SearchClassificationNode> classifications;
	private ArrayList<SearchClassificationNode> expandedGroups = new ArrayList<>();
	private CatalogFilterCategoryPresenter presenter;
	private ArrayList<String> breadcrumb = new ArrayList<>();

	public CatalogFilterCategoryRecyclerViewAdapter(
			CatalogFilterCategoryPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		// create a new view

		View itemView;
		if ( viewType == VIEW_TYPE_ITEM ) {
			itemView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.fragment_catalog_filter_classification_item, parent, false);
		} else {
			itemView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.fragment_catalog_filter_classification_group, parent, false);
		}


		return new CategoryViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
		SearchClassificationNode clasNode = classifications.get(position);
		categoryHolder.titleTextView.setText(clasNode.name);
		// Indent is 16 dp per depth level, so a child of a depth-1 group has depth 2 and is padded
		// 32 dp.
		int padding = DeviceUtils.convertDpToPixel(clasNode.getDepth() * 16);
		categoryHolder.setPaddingLeft(padding);
		categoryHolder.view.setOnClickListener(v -> {
			// The position is read at click time because inserts and removals shift rows after
			// binding; NO_POSITION means the row is no longer in the adapter.
			int currentPosition = categoryHolder.getAdapterPosition();
			if ( currentPosition != RecyclerView.NO_POSITION ) {
				toggleGroup(currentPosition);
			}
		});
		// The checked state mirrors isExpanded, which is also how a selected leaf is shown.
		categoryHolder.titleTextView.setChecked(clasNode.isExpanded());
	}

	@Override
	public int getItemViewType(int position) {
		if ( classifications.get(position).children != null
				&& classifications.get(position).children.size() > 0 ) {
			return VIEW_TYPE_GROUP;
		}
		return VIEW_TYPE_ITEM;
	}

	@Override
	public int getItemCount() {
		return classifications != null ? classifications.size() : 0;
	}

	public void updateClassifications(List<SearchClassificationNode> classifications) {
		this.classifications = classifications;
		this.expandedGroups.clear();
		notifyDataSetChanged();
	}

	public void toggleGroup(int position) {
		if ( position >= classifications.size() ) {
			return;
		}
		SearchClassificationNode clasNode = classifications.get(position);
		if ( clasNode.children == null || clasNode.children.size() < 1 ) {
			// a leaf selects the category
			if ( presenter != null ) {
				clasNode.setIsExpanded(true);
				presenter.selectCategoryOption(clasNode);
			}
			return;
		}

		// An open group closes together with every open group at its depth or deeper.
		if ( clasNode.isExpanded() ) {
			collapseGroupsByDepth(clasNode.getDepth());
		} else {
			// Opening a group first closes every open group at the same depth or deeper, so only
			// one group per level stays open.
			collapseGroupsByDepth(clasNode.getDepth());
			for (SearchClassificationNode searchClassificationNode : clasNode.children) {
				searchClassificationNode.setDepth(clasNode.getDepth() + 1);
			}
			// The index is looked up again because the collapse above may have removed rows before
			// this group.
			int ind = classifications.indexOf(clasNode) + 1;
			classifications.addAll(ind, clasNode.children);
			clasNode.setIsExpanded(true);
			notifyItemRangeInserted(ind, clasNode.children.size());
			expandedGroups.add(clasNode);
		}
	}

	private void collapseGroupsByDepth(Integer depth) {
		ArrayList<SearchClassificationNode> toCollapse = new ArrayList<>();
		// Deepest groups are collapsed first so that each group's children are contiguous.
		for (int i = expandedGroups.size() - 1; i >= 0; i--) {
			SearchClassificationNode searchClassificationNode = expandedGroups.get(i);
			if ( searchClassificationNode.getDepth() >= depth.intValue() ) {
				// A group's children sit in one contiguous block, so the index of its first child
				// is where the removed range starts.
				int startInd = classifications.indexOf(searchClassificationNode.children.get(0));
				classifications.removeAll(searchClassificationNode.children);
				notifyItemRangeRemoved(startInd, searchClassificationNode.children.size());
				searchClassificationNode.setIsExpanded(false);
				toCollapse.add(searchClassificationNode);
			}
		}
		expandedGroups.removeAll(toCollapse);
	}

	/**
	 * A one-entry breadcrumb names only a department, which the fragment shows with its radio
	 * buttons, so nothing is expanded.
	 */
	public void showSelected(ArrayList<String> breadcrumbs) {
		this.breadcrumb = breadcrumbs;
		if ( this.breadcrumb.size() < 2 ) {
			return;
		}

		// Entries are replayed in order, so expanding an earlier name inserts the rows that a
		// later name is searched among; names with no matching row are skipped.
		for (String name : this.breadcrumb) {
			expandSelected(name);
		}
	}

	private void expandSelected(String breadcrumb) {
		for (int ind = 0; ind < classifications.size(); ind++) {
			if ( classifications.get(ind).name.equalsIgnoreCase(breadcrumb) ) {
				// Only the first matching row is toggled. A matching leaf is selected through the
				// presenter, and a matching group that is already open would be closed.
				toggleGroup(ind);
				break;
			}
		}
	}

	/**
	 * ViewHolder for category.
	 */
	private static class CategoryViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Top, right and bottom padding stay at 16 dp; only the left side varies with depth.
		 */
		private static int DEFAULT_PADDING = DeviceUtils.convertDpToPixel(16.0F);
		private View view;
		CheckedTextView titleTextView;

		public CategoryViewHolder(View view) {
			super(view);
			this.view = view;
			titleTextView = (CheckedTextView) view.findViewById(R.id.catalog_filter_category_item);
		}

		public void setPaddingLeft(int padding) {
			titleTextView.setPadding(padding, DEFAULT_PADDING, DEFAULT_PADDING,
					DEFAULT_PADDING);
		}
	}
}
