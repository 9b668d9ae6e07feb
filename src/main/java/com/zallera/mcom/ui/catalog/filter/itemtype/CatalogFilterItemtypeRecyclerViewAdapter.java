/*
 * Draws filter options as checkable rows. A tap toggles the option in place and reports it to the
 * mediator. A sub-category header shows above the first row of each run of rows with the same
 * sub-category. updateItemTypes replaces the list wholesale, and getSectionTitle gives the fast
 * scroller a one-character title per row.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.ui.catalog.CatalogContract;

import java.util.List;

public class CatalogFilterItemtypeRecyclerViewAdapter
        extends RecyclerView.Adapter<CatalogFilterItemtypeRecyclerViewAdapter.ViewHolder>
        implements SectionTitleProvider {

    /**
     * Null until the first updateItemTypes. getItemCount reports zero until then, so no bind reads
     * it.
     */
    private List<HLFilterOption> itemTypes;
    private CatalogContract.CatalogFilterItemTypeMediator presenter;

    public CatalogFilterItemtypeRecyclerViewAdapter(CatalogContract.CatalogFilterItemTypeMediator presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_catalog_filter_brand_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.option = itemTypes.get(position);

        holder.item.setText(holder.option.label);
        holder.item.setChecked(holder.option.selected);
        holder.item.setOnClickListener(v -> {
            // With no presenter a tap does nothing. Otherwise the flag is flipped before the
            // mediator call, so the presenter sees the new state. The model object changes in
            // place, so a later rebind shows the same check.
            if (presenter != null) {
                holder.option.selected = !holder.option.selected;
                holder.item.setChecked(holder.option.selected);
                presenter.selectFilterOption(holder.option);
            }
        });

        // Example: sub-categories A, A, B put headers on rows 0 and 2, while row 1 matches the row
        // before and hides its header. Equal sub-categories that are not next to each other each
        // get a header. A null sub-category hides it.
        if(holder.option.subCategory != null
                && (position == 0  || !holder.option.subCategory.equals(itemTypes.get(position - 1).subCategory))){
            holder.subCategory.setText(holder.option.subCategory);
            holder.subCategory.setVisibility(View.VISIBLE);
        } else {
            holder.subCategory.setVisibility(View.GONE);
        }
    }

    public void updateItemTypes(List<HLFilterOption> newItemTypes) {
        this.itemTypes = newItemTypes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemTypes != null ? itemTypes.size() : 0;
    }

    @Override
    public String getSectionTitle(int position) {
        // Takes the label's first character and turns anything other than A–Z or a–z into "#":
        // "Jazz" gives "J", "3D" gives "#". An empty label throws from substring.
        return itemTypes.get(position).label.substring(0,1).replaceAll("[^A-Za-z]", "#");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.catalog_filter_brand_item)
        CheckedTextView item;

        @BindView(R.id.catalog_filter_brand_sub_category)
        TextView subCategory;

        /**
         * Reset on every bind; the click listener reads it when tapped, so a recycled holder acts
         * on its current option.
         */
        public HLFilterOption option;
        public final View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " 'itemType'";
        }
    }
}
