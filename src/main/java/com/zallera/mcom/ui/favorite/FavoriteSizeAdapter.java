/*
 * Supplies the size choices for a favorite's spinner, reading straight from the list it is given.
 * Each row caches its text view in the view's tag, so recycled rows skip the lookup. Sold-out
 * sizes are dimmed to half opacity, labeled "(Sold Out)" except at position 0, and reported as
 * disabled so they cannot be picked.
 */
package com.zallera.mcom.ui.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Size;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.List;

public class FavoriteSizeAdapter extends BaseAdapter {
    /**
     * The caller's list, not a copy, so entries inserted by the caller show on the next draw.
     */
    private List<Size> sizes;

    public  FavoriteSizeAdapter(List<Size> sizes) {
        this.sizes = sizes;
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Size getItem(int position) {
        return sizes.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflates and caches a holder only for a new view; a recycled view reuses the holder
        // stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_sp_item, viewGroup, false);
            TextView textView = (HLCustomTextView) view.findViewById(R.id.tv_tinted_spinner);
            holder = new ViewHolder(textView);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        final Size currentSize = getItem(i);

        if (currentSize.isSoldOut) {
            view.setAlpha(0.5f);
            String mSize = currentSize.size;
            // Position 0 keeps its plain text, which is where the caller places its placeholder
            // entry.
            if (i != 0)
                mSize = String.format("%s (Sold Out)", currentSize.size);
            holder.textView.setText(mSize);
        }
        else {
            holder.textView.setText(currentSize.size);
            // Resetting alpha matters because a recycled view may still be dimmed from a sold-out
            // row.
            view.setAlpha(1f);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false keeps sold-out rows from being chosen in the dropdown.
        Size currentSize = getItem(position);
        return !currentSize.isSoldOut;
    }

    private static class ViewHolder{
        private TextView textView;
        private ViewHolder(TextView textView){
            this.textView = textView;
        }
    }
}
