/*
 * Lists the selected options of one filter, and tapping a row deselects that option through the
 * presenter. Rows are inflated once and then reused. Each row's tag holds an ItemHolder whose
 * position is refreshed on every bind, so the click listener set at inflation resolves the option
 * the row shows now. getView and getCount both read the filterOptions field, so the list passed to
 * updateAdapter drives what is shown.
 */
package com.zallera.mcom.ui.catalog.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.ui.catalog.CatalogContract;

import java.util.List;

public class CatalogSelectedFilterOptionAdapter extends ArrayAdapter<HLFilterOption> {

    int layoutResourceId;
    List<HLFilterOption> filterOptions = null;
    CatalogContract.CatalogFilterMediator presenter;

    private String filterName;

    public CatalogSelectedFilterOptionAdapter(
            Context context,
            int layoutResourceId,
            List<HLFilterOption> filterOptions,
            CatalogContract.CatalogFilterMediator presenter,
            String filterName) {

        super(context, layoutResourceId, filterOptions);
        this.layoutResourceId = layoutResourceId;
        this.filterOptions = filterOptions;
        this.presenter = presenter;
        this.filterName = filterName;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {

        ItemHolder holder;
        if (row == null) {
            // we need to recreate the row
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(layoutResourceId, parent, false);
            // The option is found from the holder's position at click time, not from the captured
            // position, because a reused row may show a different item.
            row.setOnClickListener(v -> {
                if (presenter != null) {
                    HLFilterOption option = filterOptions.get(((ItemHolder) v.getTag()).position);
                    // Clearing the flag before the call lets the presenter record the tap as a
                    // deselect.
                    option.selected = false;
                    presenter.selectFilterOption(filterName, option);
                }
            });

            // create an object for the column and store it in the
            // tag of the row
            holder = new ItemHolder();

            holder.label = (TextView) row.findViewById(R.id.catalog_filter_selected_option_item);
            row.setTag(holder);
        } else {
            // we can reuse the old row
            holder = (ItemHolder) row.getTag();
        }
        holder.label.setText(filterOptions.get(position).label);
        // Must run on every bind, including reuse, or the click listener would act on the row's
        // old item.
        holder.position = position;

        return row;
    }

    public void updateAdapter(List<HLFilterOption> options) {
        // Only the field is replaced, not the list held by the superclass, which is why getCount
        // is overridden to read this field.
        this.filterOptions = options;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filterOptions.size();
    }

    /**
     * Cached per row in its tag: the label view and the position last bound.
     */
    public static class ItemHolder {
        TextView label;
        int position;
    }
}
