/*
 * Adapts a list of classification nodes, optionally preceded by one promo header row, into
 * RecyclerView rows for the category wizard. updateItems and updateHeader replace the adapter's
 * own state and redraw everything. onBindViewHolder then reads classificationNodes and promoHeader
 * to fill each holder. Taps are not handled here but forwarded to the mediator: a category row
 * calls selectCategoryOption with its node, and the header calls loadMMSItem with the promo item.
 * The header takes position 0 when the inherited checkHeader flag is set, which shifts every
 * category index by one.
 */
package com.zallera.mcom.ui.search.wizard;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryRecyclerViewAdapter extends HLRecyclerViewAdapter<SearchCategoryRecyclerViewAdapter.ItemViewHolder> {

    /**
     * The adapter owns this copy of the rows, and updateItems refills it rather than keeping the
     * caller's list, so later changes to that list do not reach the adapter without another call.
     */
    private final List<SearchClassificationNode> classificationNodes = new ArrayList<>();
    private final RequestManager imageRequestManager;
    private final SearchCategoryWizardContract.SearchCategoryWizardMediator presenter;
    /**
     * First promo item from the last updateHeader call, or null when there was none; null makes
     * the header bind as empty.
     */
    private RKMMSCarouselItem promoHeader;

    public SearchCategoryRecyclerViewAdapter(RequestManager imageRequestManager,
                                             SearchCategoryWizardContract.SearchCategoryWizardMediator presenter,
                                             boolean hasHeader, boolean hasFooter) {
        // No initial data is passed up; rows arrive later through updateItems.
        super(null, hasHeader, hasFooter);
        this.presenter = presenter;
        this.imageRequestManager = imageRequestManager;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fragment_search_category, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fragment_search_category_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        // No footer holder is built and getItemCount counts no footer row; the fragment passes
        // hasFooter as false.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final int recyclerViewPos;
            // With a header at position 0, adapter positions are one ahead of list indices:
            // position 3 binds classificationNodes index 2.
            if (this.checkHeader) {
                recyclerViewPos = position - 1;
            } else {
                recyclerViewPos = position;
            }

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.categoryNameTextView.setText(this.classificationNodes.get(recyclerViewPos).name);
            // The listener looks up the node by the index fixed at bind time, in whatever list the
            // adapter holds when the tap happens.
            itemViewHolder.view.setOnClickListener((v) -> presenter.selectCategoryOption(this.classificationNodes.get(recyclerViewPos)));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // A null header, left by an empty or null updateHeader, goes to the else branch, which
            // blanks the recycled views.
            if (promoHeader != null) {
                DrawableRequestBuilder<String> thumbnailRequest;
                // Glide loads the image URL, scales it to fit inside the view and fades it in once
                // ready.
                thumbnailRequest = this.imageRequestManager.load(promoHeader.imageUrl);
                thumbnailRequest.fitCenter();
                thumbnailRequest.crossFade();
                thumbnailRequest.into(headerViewHolder.imageView);

                // When isTextBurn is set, the text views and button are left as they are, and only
                // the image and click listener are bound.
                if(!promoHeader.isTextBurn) {
                    // Text colour is one of two fixed values, the second chosen when the promo is
                    // marked dark.
                    int textColor = Color.parseColor("#000000");
                    if (promoHeader.isDark) {
                        textColor = Color.parseColor("#333333");
                    }

                    // If there is headline text, set text view
                    if(!StringUtils.isNullOrEmpty(promoHeader.headline) && !promoHeader.headline.equalsIgnoreCase("null"))
                    {
                        // Reached only when the headline is non-empty and is not the word null in
                        // any letter case, which the check treats as missing.
                        headerViewHolder.headerTextView.setTextColor(textColor);
                        headerViewHolder.headerTextView.setText(promoHeader.headline);
                    } else {
                        headerViewHolder.headerTextView.setText(null);
                    }

                    // If there is sub-headline text, set text view
                    if(!StringUtils.isNullOrEmpty(promoHeader.subheadline) && !promoHeader.subheadline.equalsIgnoreCase("null")) {
                        headerViewHolder.subheaderTextView.setTextColor(textColor);
                        headerViewHolder.subheaderTextView.setText(promoHeader.subheadline);
                    } else {
                        headerViewHolder.subheaderTextView.setText(null);
                    }

                    // If there is call-to-action text, show button with the text
                    if(!StringUtils.isNullOrEmpty(promoHeader.cta) && !promoHeader.cta.equalsIgnoreCase("null")) {
                        headerViewHolder.ctaButton.setText(promoHeader.cta);
                        headerViewHolder.ctaButton.setVisibility(View.VISIBLE);
                    } else {
                        // Without call-to-action text the button is removed from the layout rather
                        // than shown blank.
                        headerViewHolder.ctaButton.setVisibility(View.GONE);
                    }
                }

                // The constructor accepts presenter without a check, so a tap with a null
                // presenter does nothing.
                headerViewHolder.view.setOnClickListener((v)-> {
                    if(presenter != null) {
                        presenter.loadMMSItem(promoHeader);
                    }
                });
            } else {
                // Clearing through Glide cancels any load still pending for this recycled view, so
                // an older image cannot arrive after the header was emptied.
                Glide.clear(headerViewHolder.imageView);
                headerViewHolder.imageView.setImageDrawable(null);
                headerViewHolder.headerTextView.setText(null);
                headerViewHolder.subheaderTextView.setText(null);
                headerViewHolder.ctaButton.setVisibility(View.GONE);
                headerViewHolder.view.setOnClickListener(null);
            }
        }
    }

    public void updateItems(List<SearchClassificationNode> newItems) {
        classificationNodes.clear();
        classificationNodes.addAll(newItems);
        // A full refresh is used because the new list may differ in size and content from the old
        // one.
        notifyDataSetChanged();
    }

    public void updateHeader(List<RKMMSCarouselItem> headerItems) {
        // Null and empty lists both remove the promo; otherwise only the first carousel item is
        // shown and the rest are ignored.
        if(headerItems == null || headerItems.size() == 0) {
            this.promoHeader = null;
        } else {
            this.promoHeader = headerItems.get(0);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int size = classificationNodes.size();
        // Example: 5 nodes with a header give 6 rows.
        if (checkHeader) size++;

        return size;
    }

    /**
     * Holds one category row; the root view is kept so the whole row, not just the text, takes
     * clicks.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        final TextView categoryNameTextView;

        ItemViewHolder(View view) {
            super(view);
            this.view = view;
            categoryNameTextView = (TextView) view.findViewById(R.id.search_category_name);
        }

        @Override
        public String toString() {
            // Debug text includes the category name currently shown.
            return super.toString() + " '" + categoryNameTextView.getText() + "'";
        }
    }

    /**
     * Holds the promo header views; the call-to-action is looked up as a TextView.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView imageView;
        public final TextView headerTextView;
        public final TextView subheaderTextView;
        public final TextView ctaButton;

        public HeaderViewHolder(View view) {
            super(view);
            this.view = view;
            this.imageView = (ImageView) view.findViewById(R.id.search_category_image_header);
            this.headerTextView = (TextView) view.findViewById(R.id.search_category_header);
            this.subheaderTextView = (TextView) view.findViewById(R.id.search_category_subheader);
            this.ctaButton = (TextView) view.findViewById(R.id.search_category_cta);
        }

        @Override
        public String toString() {
            return "Image Header";
        }
    }
}
