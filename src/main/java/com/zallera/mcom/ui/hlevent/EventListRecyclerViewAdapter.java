/*
 * Feeds a RecyclerView with an optional banner header, one row per event and an optional footer
 * listing upcoming events. The host supplies data through updateEvents, updateUpcoming and
 * setBannerInfo; onBindViewHolder picks a branch by the row type from the base class and maps item
 * positions back into the event list, shifting by one when a header is shown. Clicks go to the
 * presenter as a banner link, a promo or an event, and images load through the injected Glide
 * request manager.
 */
package com.zallera.mcom.ui.hlevent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;

import java.util.List;

public class EventListRecyclerViewAdapter extends HLRecyclerViewAdapter<EventListRecyclerViewAdapter.ItemViewHolder> {
    private final EventListContract.EventListMediator presenter;
    private final RequestManager imageRequestManager;

    /**
     * Replaced as a whole by updateEvents; null counts as no events in getItemCount.
     */
    private List<HLEvent> events;
    /**
     * A footer row exists only while this list is non-null and non-empty.
     */
    private List<UpcomingEvents> upcomingEvents;
    /**
     * Set together by setBannerInfo and read only when the header is bound.
     */
    private String hlHomeBannerImage;
    private String hlHomeShippingMsg;
    private String hlHomeBannerUrl;

    public EventListRecyclerViewAdapter(
            RequestManager requestManager,
            EventListContract.EventListMediator presenter,
            boolean showHeader,
            boolean showFooter) {

        super(null, showHeader, showFooter);

        this.presenter = presenter;
        this.imageRequestManager = requestManager;
    }

    /**
     * Stores the values without a refresh, so a header that is already bound keeps its old content
     * until it is rebound, for example after updateEvents.
     */
    public void setBannerInfo(String imageUrl, String shippingMessage, String bannerUrl) {
        this.hlHomeBannerImage = imageUrl;
        this.hlHomeShippingMsg = shippingMessage;
        this.hlHomeBannerUrl = bannerUrl;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        View view;

        // Inflates from the parent's context with attachToRoot false, because RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.free_shipping_banner, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.events_upcoming_list_item, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                EventListRecyclerViewAdapter.HeaderViewHolder headerHolder = (EventListRecyclerViewAdapter.HeaderViewHolder) holder;

                // With no banner image the header shows hlHomeShippingMsg as text; otherwise it
                // shows only the center-cropped image. Both visibilities are set in each branch
                // because a reused header may be in the other state.
                if (hlHomeBannerImage == null || hlHomeBannerImage.isEmpty()) {
                    headerHolder.promoText.setText(hlHomeShippingMsg);
                    headerHolder.bannerImage.setVisibility(View.GONE);
                    headerHolder.promoText.setVisibility(View.VISIBLE);
                } else {
                    headerHolder.bannerImage.setVisibility(View.VISIBLE);
                    headerHolder.promoText.setVisibility(View.GONE);

                    imageRequestManager.load(hlHomeBannerImage)
                            .centerCrop()
                            .into(headerHolder.bannerImage);
                }

                // The listener reads hlHomeBannerUrl when tapped, so it passes the URL current at
                // that moment, which may be null.
                headerHolder.view.setOnClickListener(view -> presenter.loadBannerLink(hlHomeBannerUrl));
                break;

            case TYPE_ITEM:
                bindItemView((ItemViewHolder) holder, position);
                break;

            case TYPE_FOOTER:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                // Hides the whole footer row when the list is null or empty; otherwise rebuilds
                // its inner list.
                if (upcomingEvents != null
                        && upcomingEvents.size() > 0) {
                    footerViewHolder.updateItems(upcomingEvents);
                    footerViewHolder.view.setVisibility(View.VISIBLE);
                } else {
                    footerViewHolder.view.setVisibility(View.GONE);
                }
                break;

        }
    }

    public void bindItemView(ItemViewHolder holder, final int position) {
        // Row positions count the header, so with a header row 1 maps to events index 0; without
        // one, row 0 does.
        holder.eventItem = events.get(checkHeader ? position - 1 : position);

        // True only for the first event row. Example: with a header, row 1 gets the square hero
        // image and row 2 the wide image; without one, row 0 gets the square image.
        boolean showHeroImage = (!checkHeader && position == 0) || (checkHeader && position == 1);
        boolean isPromoTile = (holder.eventItem.promoTile != null);

        // A promo tile wins over the hero rule, so a promo in the first row still shows as a
        // padded square with no title.
        if (isPromoTile) {
            imageRequestManager.load(holder.eventItem.promoTile.promo_img_url)
                    .centerCrop()
                    .crossFade()
                    .into(holder.eventSquareImageView);

            // The lambda reads holder.eventItem at tap time, so after the holder is rebound it
            // selects the new row's promo.
            holder.eventSquareImageView.setOnClickListener(view -> {
                if (presenter != null) {
                    presenter.selectPromo(holder.eventItem.promoTile);
                }
            });
            holder.eventSquareImageView.setVisibility(View.VISIBLE);
            // Adds 24 dp on each side of the promo image; the hero branch resets the padding to
            // zero because the same holder may be reused for either kind.
            holder.eventSquareImageView.setPadding(
                    DeviceUtils.convertDpToPixel(24.0F),
                    DeviceUtils.convertDpToPixel(24.0F),
                    DeviceUtils.convertDpToPixel(24.0F),
                    DeviceUtils.convertDpToPixel(24.0F));
            holder.eventImageView.setVisibility(View.GONE);
            holder.eventTitleTextView.setVisibility(View.GONE);

        } else if (showHeroImage) {
            setImageAndClickListener(holder.eventItem, holder.eventSquareImageView,
                    holder.eventItem.getSquareImage());

            holder.eventSquareImageView.setVisibility(View.VISIBLE);
            holder.eventSquareImageView.setPadding(0, 0, 0, 0);

            holder.eventImageView.setVisibility(View.GONE);

        } else {
            // Other events use the wide image, with a URL that ImageHelper sizes to the screen
            // width.
            setImageAndClickListener(holder.eventItem, holder.eventImageView,
                    ImageHelper.horizontalAspectByWidth(holder.eventItem.getHeroImage(), DeviceUtils.getInstance().getScreenWidth()));

            holder.eventSquareImageView.setVisibility(View.GONE);
            holder.eventImageView.setVisibility(View.VISIBLE);
        }

        // Title text and visibility are restored for every non-promo row, undoing the GONE that a
        // promo bind may have left on a reused holder.
        if (!isPromoTile) {
            holder.eventTitleTextView.setText(holder.eventItem.title);
            holder.eventTitleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads imageUrl after ImageHelper.cdnUrl rewrites it, center-cropped with a cross-fade, and
     * makes a tap on the image select the given event.
     */
    private void setImageAndClickListener(final HLEvent event, final ImageView imageView, final String imageUrl) {
        imageRequestManager.load(ImageHelper.cdnUrl(imageUrl))
                .centerCrop()
                .crossFade()
                .into(imageView);

        // Captures the event passed in, not the holder, so each listener keeps the event from its
        // own bind; a null presenter makes taps do nothing.
        imageView.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.selectEvent(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 events, a header and 2 upcoming dates give 5 + 1 + 1 = 7 rows; a null events
        // list with a header and no upcoming dates gives 1.
        int count;

        if (events != null) {
            count = events.size();
        } else {
            count = 0;
        }

        if (checkHeader) count += 1;

        if (upcomingEvents != null && upcomingEvents.size() > 0) {
            count += 1;
        }

        return count;
    }

    public void updateEvents(List<HLEvent> events) {

        this.events = events;
        notifyDataSetChanged();
    }

    public void updateUpcoming(List<UpcomingEvents> upcomingEvents) {

        this.upcomingEvents = upcomingEvents;
        // checkFooter follows the same non-empty test that getItemCount uses for the footer row.
        checkFooter = (upcomingEvents != null && upcomingEvents.size() > 0);
        notifyDataSetChanged();
    }

    /**
     * When a ViewHolder is recycled, we need to clear out the content of the
     * ImageView (to break the reference and potentially free memory).
     * <p/>
     * We can do this here, before we bind, because this method is called
     * as a View is scrolled off the screen, which is *before* the View at
     * the position we want to show is bound to this recycled ViewHolder.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only item holders are handled here; header and footer holders are left as they are.
        if (holder instanceof EventListRecyclerViewAdapter.ItemViewHolder) {
            Glide.clear(((EventListRecyclerViewAdapter.ItemViewHolder) holder).eventImageView);
        }
    }

    /**
     * Holds one event row; ButterKnife.bind fills the three view fields, and eventItem is set in
     * bindItemView and read later by the promo tap listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        // TODO: replace by image transformation so we can reuse ImageView instead
        @BindView(R.id.event_hero_square_image)
        public ImageView eventSquareImageView;

        @BindView(R.id.event_hero_image)
        public ImageView eventImageView;

        @BindView(R.id.event_hero_title)
        public TextView eventTitleTextView;

        public HLEvent eventItem;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + eventTitleTextView.getText() + "'";
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        @BindView(R.id.shipping_promo_text)
        public TextView promoText;
        @BindView(R.id.hl_home_banner_image)
        public ImageView bannerImage;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        @BindView(R.id.events_upcoming_event_list)
        public HLCustomNoScrollListView upcomingListView;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        /**
         * Builds a new UpcomingEventsAdapter on each call, using the events_upcoming_date_item
         * layout for every date; a null or empty list hides the inner list instead.
         */
        public void updateItems(List<UpcomingEvents> items) {
            if (items != null
                    && items.size() >= 1) {

                upcomingListView.setVisibility(View.VISIBLE);
                upcomingListView.setAdapter(new UpcomingEventsAdapter(view.getContext(),
                        R.layout.events_upcoming_date_item,
                        items));
            } else {

                upcomingListView.setVisibility(View.GONE);
            }
        }
    }
}
