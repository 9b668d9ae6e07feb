/*
 * Shows brand options as checkable rows in a RecyclerView and gives a fast scroll bar a
 * one-character section title per row. The list comes from updateBrands, which redraws every row.
 * A tap flips the option's selected flag, updates the check mark and hands the option to the
 * presenter. Rows and the presenter share the same option objects, so the presenter sees the new
 * selected state.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.ui.catalog.CatalogContract.CatalogFilterBrandMediator;

import java.util.List;

public class CatalogFilterBrandRecyclerViewAdapter extends RecyclerView.Adapter<CatalogFilterBrandRecyclerViewAdapter.ViewHolder> implements SectionTitleProvider {

    private BrandSelectionListener listener;
    private CatalogFilterBrandMediator presenter;
    private List<HLFilterOption> brands;

    public CatalogFilterBrandRecyclerViewAdapter(CatalogFilterBrandMediator presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getSectionTitle(int position) {
        // Takes the first character of the label and turns a non-letter into "#", keeping the case
        // of letters: "acme" gives "a" and "1st Choice" gives "#".
        return brands.get(position).label.substring(0, 1).replaceAll("[^A-Za-z]", "#");
    }

    public void setListener(BrandSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_catalog_filter_brand_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The option is stored on the holder so that the click handler acts on the option bound
        // last, even after the holder is recycled for another position.
        holder.brandOption = brands.get(position);
        holder.brandName.setText(holder.brandOption.label);
        holder.brandName.setChecked(holder.brandOption.selected);
        holder.view.setOnClickListener(view -> {
            if (presenter != null) {
                // The flag is flipped before selectFilterOption so that the presenter and its
                // analytics read the new state; with no presenter, a tap changes nothing.
                holder.brandOption.selected = !holder.brandOption.selected;
                holder.brandName.setChecked(holder.brandOption.selected);
                this.presenter.selectFilterOption(holder.brandOption);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before the first updateBrands the list is null, which gives zero rows.
        return brands != null ? brands.size() : 0;
    }

    public void updateBrands(List<HLFilterOption> brands) {
        this.brands = brands;
        // The list is kept as given, and every row is rebound, because the change is not described
        // in any finer detail.
        this.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    interface BrandSelectionListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.catalog_filter_brand_item)
        CheckedTextView brandName;

        public final View view;
        public HLFilterOption brandOption;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " 'brand'";
        }
    }
}
