/*
 * Groups list rows into a section that is itself a cell, made of an optional header, a mutable
 * list of item cells and an optional footer. getItemCount and getItem together map a flat position
 * onto header, item or footer, so both must see the same header and footer state.
 */
package com.zallera.mcom.ui.common.view.widget.recycler;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class HLRecyclerSection extends HLRecyclerCell {

    private List<HLRecyclerCell> items = new ArrayList<>();

    private HLRecyclerCell header, footer;

    public HLRecyclerSection(HLRecyclerCell header) {
        this.header = header;
    }

    /**
     * Keeps the caller's list itself, so later add and remove calls change that same list.
     */
    public HLRecyclerSection(List<HLRecyclerCell> items) {
        this.items = items;
    }

    public void setHeader(HLRecyclerCell header) {
        this.header = header;
    }

    public void setFooter(HLRecyclerCell footer) {
        this.footer = footer;
    }


    public void add(int index, HLRecyclerCell cell) {
        items.add(index, cell);
    }

    public void addAll(int index, List<HLRecyclerCell> list) {
        items.addAll(index, list);
    }

    public void add(HLRecyclerCell cell) {
        items.add(cell);
    }

    public void remove(HLRecyclerCell cell) {
        items.remove(cell);
    }

    public int getItemCount() {
        int itemCount = items.size();
        if (header != null) {
            itemCount++;
        }
        if (footer != null) {
            itemCount++;
        }
        return itemCount;
    }

    /**
     * Example with header, two items and footer: the count is 4, position 0 gives the header, 1
     * and 2 give items 0 and 1, 3 gives the footer, and 4 or more gives null.
     */
    public HLRecyclerCell getItem(int position) {
        // Positions are laid out as: header (optional), items, footer (optional)
        if (header != null) {
            if (position == 0) {
                return header;
            } else {
                position--;
            }
        }

        if (position == items.size() && footer != null) {
            return footer;
        }

        // A negative position passes this check and makes items.get throw.
        if (position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void bind(ViewDataBinding binder, int position) {

    }
}
