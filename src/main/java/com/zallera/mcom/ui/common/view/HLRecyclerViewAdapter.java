package com.zallera.mcom.ui.common.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter with an optional header row at position 0 and an optional footer row at the
 * end. Subclasses build the three kinds of rows and count them in getItemCount (items plus one
 * for each row in use); view types are 0 = header, 1 = item, 2 = footer.
 *
 * @param <VH> the view holder of the item rows
 */
public abstract class HLRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_FOOTER = 2;

    /**
     * May be null: the parent's context then supplies one when rows are created.
     */
    protected LayoutInflater inflater;
    /**
     * Whether position 0 is the header row. Subclasses may change it, e.g. once they know there is
     * something to show.
     */
    protected boolean checkHeader;
    /**
     * Whether the last position is the footer row.
     */
    protected boolean checkFooter;

    public HLRecyclerViewAdapter(LayoutInflater inflater, boolean checkHeader, boolean checkFooter) {
        this.inflater = inflater;
        this.checkHeader = checkHeader;
        this.checkFooter = checkFooter;
    }

    protected abstract RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public int getItemViewType(int position) {
        if (checkHeader && position == 0) {
            return TYPE_HEADER;
        }
        if (checkFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return getHeaderView(layoutInflater, parent);
            case TYPE_FOOTER:
                return getFooterView(layoutInflater, parent);
            default:
                return getItemView(layoutInflater, parent);
        }
    }
}
