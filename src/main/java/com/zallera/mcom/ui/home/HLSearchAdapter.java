/*
 * Shows search rows in a RecyclerView, filtering a source list of HLSearchItem by title and
 * drawing events and plain suggestions with two row layouts. The Filter copies the source list,
 * keeps the titles that contain the lower-cased query and passes the matches to setData. setData
 * swaps in the shown list and sends range notifications sized from the old and new counts. The
 * query is stored in key and read again while binding suggestion rows, to colour the matched text.
 * Clicks on valid rows go to every registered OnItemClickListener, with the item and its row type.
 */
package com.zallera.mcom.ui.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.domain.search.model.HLSearchItem;
import com.zallera.mcom.helper.ImageHelper;
import com.lapism.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HLSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The item is an event.
     */
    public static final int TYPE_EVENT = 0;

    /**
     * The item is a suggestion.
     */
    public static final int TYPE_SUGGEST = 1;
    public static final int TYPE_RECENT = 2;

    public interface OnItemClickListener {

        void onItemClick(HLSearchItem item, int viewType);
    }

    protected List<OnItemClickListener> mItemClickListeners;
    /**
     * Lower-cased current query, written by the filter and read by bindSuggestion; the empty
     * string means no highlighting.
     */
    protected String key = "";

    /**
     * List currently displayed; getItemCount and the bind methods index into it, so the
     * notifications sent by setData must describe its size.
     */
    protected List<HLSearchItem> mResultList = new ArrayList<>();
    /**
     * Source list that the filter searches; filtering replaces only mResultList and never this
     * list.
     */
    protected List<HLSearchItem> mSuggestionsList = new ArrayList<>();

    public HLSearchAdapter(Context context) {
        // An empty query resets key and publishes an empty list through setData.
        getFilter().filter("");
    }

    /**
     * Both fields point at the same list, so the full list shows only until the empty filter run
     * here publishes, which replaces the shown list with an empty one.
     */
    public HLSearchAdapter(Context context, List<HLSearchItem> suggestionsList) {
        this.mSuggestionsList = suggestionsList;
        this.mResultList = suggestionsList;
        getFilter().filter("");
    }

    public List<HLSearchItem> getSuggestionsList() {
        return mSuggestionsList;
    }

    public void setSuggestionsList(List<HLSearchItem> suggestionsList) {
        // Shows the whole source list unfiltered; the next filter call replaces the shown list
        // again.
        this.mSuggestionsList = suggestionsList;
        // The whole data set is reported as changed.
        this.mResultList = suggestionsList;
        notifyDataSetChanged();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // performFiltering runs on the Filter's worker thread and publishResults on the
                // main thread, as android.widget.Filter does. A null or empty query, or one that
                // matches nothing, leaves values null, and publishResults turns that into an empty
                // list.
                FilterResults results = new FilterResults();
                if (!TextUtils.isEmpty(query)) {
                    key = query.toString().toLowerCase(Locale.getDefault());
                    List<HLSearchItem> FILTERED = new ArrayList<>();
                    List<HLSearchItem> LIST = new ArrayList<>();
                    LIST.addAll(mSuggestionsList);
                    // Matching is a case-insensitive substring test. Example: the query "Sho"
                    // becomes key "sho", which matches the title "Red Shoes" because "red shoes"
                    // contains it.
                    for (HLSearchItem item : LIST) {
                        if (item.title.toLowerCase(Locale.getDefault()).contains(key)) {
                            FILTERED.add(item);
                        }
                    }
                    if (FILTERED.size() > 0) {
                        results.values = FILTERED;
                        results.count = FILTERED.size();
                    }
                } else {
                    key = "";
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<HLSearchItem> list = new ArrayList<>();
                // Only HLSearchItem entries are copied from the untyped results; a null value
                // gives an empty list.
                ArrayList<?> arrayList = (ArrayList<?>) results.values;
                if (arrayList != null) {
                    for (Object object : arrayList) {
                        if (object instanceof HLSearchItem) {
                            list.add((HLSearchItem) object);
                        }
                    }
                }
                setData(list);
            }
        };
    }

    /**
     * Replaces the shown list and picks the notifications from the old and new sizes. Example:
     * going from 5 rows to 3 sends changed 0..2 and removed 3..4 (count 2); going from 2 rows to 4
     * sends changed 0..1 and inserted 2..3.
     */
    public void setData(List<HLSearchItem> resultList) {
        // With no previous list there is no old size to compare against, so the whole set is
        // reported as changed.
        if (mResultList == null) {
            this.mResultList = resultList;
            notifyDataSetChanged();
        } else {
            final int size = mResultList.size();
            final int newSize = resultList.size();
            this.mResultList = resultList;

            // Equal non-zero sizes only change rows. Equal sizes of zero fall through to the last
            // branch, where both ranges are empty.
            if (size == newSize && newSize != 0) {
                notifyItemRangeChanged(0, size);
            } else {
                if (size > newSize) {
                    // Every old row is gone, so the whole old range is removed in one
                    // notification.
                    if (newSize == 0) {
                        notifyItemRangeRemoved(0, size);
                    } else {
                        notifyItemRangeChanged(0, newSize);
                        notifyItemRangeRemoved(newSize, size - newSize);
                    }
                } else {
                    notifyItemRangeChanged(0, size);
                    notifyItemRangeInserted(size, newSize - size);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_EVENT gets the event layout; every other view type, TYPE_RECENT included, uses
        // the suggestion layout.
        if (viewType == TYPE_EVENT) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hl_event_search_item, parent, false);
            return new HLEventResultViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hl_suggest_search_item, parent, false);
        return new SuggestResultViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Null items and items whose isEvent is false are shown as suggestions.
        if (mResultList != null) {
            HLSearchItem item = mResultList.get(position);
            if (item != null && item.isEvent()) {
                return TYPE_EVENT;
            }
        }
        return TYPE_SUGGEST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the bind method; this matches because
        // onCreateViewHolder creates one holder class per type.
        if (holder instanceof HLEventResultViewHolder) {
            bindEvent((HLEventResultViewHolder) holder, position);
        } else {
            bindSuggestion((SuggestResultViewHolder) holder, position);
        }
    }

    protected void bindEvent(HLEventResultViewHolder holder, int position) {
        HLSearchItem item = mResultList.get(position);

        holder.deadline.setText(item.subtitle);
        holder.title.setText(item.title);

        // The visibility is set in both branches because a recycled holder may still show the icon
        // of an earlier item.
        if (item.iconUrl != null && !item.iconUrl.isEmpty()) {
            holder.eventIcon.setVisibility(View.VISIBLE);
            ImageHelper.loadImageFit(holder.eventIcon.getContext(), item.iconUrl, holder.eventIcon);
        } else {
            // INVISIBLE keeps the icon's space in the layout
            holder.eventIcon.setVisibility(View.INVISIBLE);
        }
    }

    protected void bindSuggestion(SuggestResultViewHolder holder, int position) {
        HLSearchItem item = mResultList.get(position);

        // Icon tint, font and text colour are read from SearchView's static settings on every
        // bind.
        holder.icon_left.setImageResource(R.drawable.ic_search_black_24dp);
        holder.icon_left.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
        holder.text.setTypeface(Typeface.create(SearchView.getTextFont(), SearchView.getTextStyle()));
        holder.text.setTextColor(SearchView.getTextColor());

        String title = item.title;
        // Only the first match of key is coloured. Example: the title "Red Shoes" with key "sho"
        // finds index 4 in "red shoes", so the span covers 4 to 7, the letters "Sho".
        if (title.toLowerCase(Locale.getDefault()).contains(key) && !key.isEmpty()) {
            String str = title.toLowerCase(Locale.getDefault());

            SpannableString spannableString = new SpannableString(title);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SearchView.getTextHighlightColor());
            spannableString.setSpan(foregroundColorSpan, str.indexOf(key), str.indexOf(key) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            holder.text.setText(item.title);
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public void addOnItemClickListener(@NonNull OnItemClickListener listener) {
        addOnItemClickListener(listener, null);
    }

    /**
     * The list is created on the first registration. A non-null position inserts the listener at
     * that index, so it is called before the listeners after it. The position must lie between 0
     * and the current count, or add throws IndexOutOfBoundsException.
     */
    protected void addOnItemClickListener(@NonNull OnItemClickListener listener, @Nullable Integer position) {
        if (mItemClickListeners == null) {
            mItemClickListeners = new ArrayList<>();
        }
        if (position == null) {
            mItemClickListeners.add(listener);
        } else {
            mItemClickListeners.add(position, listener);
        }
    }

    /**
     * Get rid of that
     * <p><u>Do not call anymore</u></p>
     */
    @Deprecated
    public void setOnItemClickListener(OnItemClickListener onItemListener) {
        // This appends, so listeners added earlier stay registered and are all called.
        addOnItemClickListener(onItemListener);
    }

    /**
     * Suggestion row holder; its clicks report TYPE_SUGGEST.
     */
    public class SuggestResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected final ImageView icon_left;
        protected final TextView text;

        public SuggestResultViewHolder(View view) {
            super(view);
            icon_left = view.findViewById(R.id.hl_suggest_search_item_icon);
            text = view.findViewById(R.id.hl_suggest_search_item_text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListeners != null) {
                // getLayoutPosition can be NO_POSITION, or can point past a list that was just
                // replaced, so the position is checked against mResultList before the list is
                // read.
                int pos = getLayoutPosition();
                if (pos != RecyclerView.NO_POSITION && pos < mResultList.size()) {
                    for (OnItemClickListener listener : mItemClickListeners) {
                        listener.onItemClick(mResultList.get(pos), TYPE_SUGGEST);
                    }
                }
            }
        }
    }

    /**
     * Event row holder with the icon, the title and the subtitle shown in the deadline view; its
     * clicks report TYPE_EVENT.
     */
    public class HLEventResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected final ImageView eventIcon;
        protected final TextView title;
        protected final TextView deadline;

        public HLEventResultViewHolder(View view) {
            super(view);
            eventIcon = view.findViewById(R.id.hl_event_search_item_icon);
            title = view.findViewById(R.id.hl_event_search_item_text);
            deadline = view.findViewById(R.id.hl_event_search_item_deadline);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListeners != null) {
                int pos = getLayoutPosition();
                if (pos == RecyclerView.NO_POSITION || pos >= mResultList.size()) {
                    return;
                }
                for (OnItemClickListener listener : mItemClickListeners) {
                    listener.onItemClick(mResultList.get(pos), TYPE_EVENT);
                }
            }
        }
    }
}
