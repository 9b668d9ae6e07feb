/*
 * Base for a data-bound list row: a subclass supplies its layout id and fills its typed binding,
 * and the holder-based bind adapts recycler callbacks to that.
 */
package com.zallera.mcom.ui.common.view.widget.recycler;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HLRecyclerCell<T extends ViewDataBinding> extends BaseObservable {

    public abstract int getLayout();
    public abstract void bind(T binder, int position);

    public void bind(RecyclerView.ViewHolder holder, int position) {
        // This unchecked cast checks only that the holder is an HLViewHolder; a binding of another
        // type fails later, when the subclass bind is called.
        HLViewHolder<T> vh = (HLViewHolder<T>) holder;
        T binding = vh.binding;
        bind(binding, position);
        binding.executePendingBindings();
    }
}
