/*
 * A recycler view holder built from a data binding: the binding's root becomes the item view, and
 * the binding stays public for cells.
 */
package com.zallera.mcom.ui.common.view.widget.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HLViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public HLViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
