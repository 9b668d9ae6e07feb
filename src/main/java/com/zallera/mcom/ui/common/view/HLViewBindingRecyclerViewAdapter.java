package com.zallera.mcom.ui.common.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;
import com.zallera.mcom.ui.common.view.widget.recycler.HLViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of data-bound cells of mixed kinds. Each cell names its layout, which is also its view
 * type, and binds its own variables; the adapter only inflates the layouts and hands out holders.
 */
public class HLViewBindingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HLRecyclerCell> items = new ArrayList<>();

    /**
     * Replaces every cell; null empties the list.
     */
    public void updateItems(List<HLRecyclerCell> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new HLViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
