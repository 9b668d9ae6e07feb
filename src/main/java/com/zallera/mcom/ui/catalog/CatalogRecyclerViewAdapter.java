/*
 * Feeds a product list to a RecyclerView, with an optional header row ahead of the product cards.
 * hasHeader decides whether position 0 is the header, and getItemCount, getItemViewType and
 * onBindViewHolder each shift by that one row, so the product index is the position minus one. A
 * product card shows brand, name, rating, availability badge, price block and favorite toggle,
 * read from the ratings and favoriteResult maps that updateRatings, updateFavorites and
 * addFavoriteSuccess refresh. Clicks go to the ProductSelector set by updateDelegate. The
 * search-mode flags and the header message choose the header layout and must be set before that
 * header is created.
 */
package com.zallera.mcom.ui.catalog;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.CustomerChoice;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.HLViewHelper;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.ProductSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} for the product catalog.
 */
public class CatalogRecyclerViewAdapter extends HLRecyclerViewAdapter<CatalogRecyclerViewAdapter.ItemViewHolder> {
    /**
     * Glide request manager that starts each card's image load; onViewRecycled clears those loads
     * through Glide.
     */
    private final RequestManager imageRequestManager;
    /**
     * Starts empty and is replaced whole by updateCatalog, which keeps the list it is given.
     */
    private List<HLProduct> catalogItems;
    /**
     * Related-search and most-popular modes each force a header row and pick its layout;
     * isFromScan is true in either mode.
     */
    public boolean isRelatedSearch = false;
    public boolean isMostPopularSearch = false;
    /**
     * Affects only the default header, where it shows the loyalty banner with its expandable text.
     */
    public boolean isPreCtrClearance = false;
    /**
     * A non-null value counts as a header row even when empty; onBindViewHolder then hides the
     * message view.
     */
    private String catalogHeaderMessage;
    /**
     * Average rating by product styleId; a missing or zero entry hides the card's rating bar.
     */
    public HashMap<String, Float> ratings = new HashMap<>();
    /**
     * Review count by styleId; updateRatings adds to this map without clearing it, so keys from
     * earlier responses remain.
     */
    public HashMap<String, Integer> totalReviews = new HashMap<>();
    /**
     * Becomes true after the first updateFavorites call, so only that call triggers a full redraw.
     */
    private boolean loadnotifydata;
    /**
     * Receives product and favorite clicks; while it is null, between releaseDelegate and
     * updateDelegate, clicks do nothing.
     */
    private ProductSelector presenter;
    /**
     * Favorite key id by a styleId_lowercased-color key; null until updateFavorites runs or the
     * first favorite tap.
     */
    private HashMap<String, Long> favoriteResult;

    /**
     * Constructor.
     *
     * @param imageRequestManager the {@link RequestManager} instance to download and decorate
     * images.
     */
    public CatalogRecyclerViewAdapter(RequestManager imageRequestManager,
                                      boolean backgroundColorRes, boolean foregroundColorRes) {
        super(null, backgroundColorRes, foregroundColorRes);
        this.imageRequestManager = imageRequestManager;
        this.catalogItems = new ArrayList<>();
    }

    public void updateDelegate(ProductSelector presenter) {
        this.presenter = presenter;
    }

    public void releaseDelegate() {
        this.presenter = null;
    }

    /**
     * True in either scan mode, related or most popular.
     */
    public boolean isFromScan() {
        return isMostPopularSearch || isRelatedSearch;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflaterifier, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the card view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_card_view,
                parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflaterifier, ViewGroup parent) {
        // Related search wins over most popular; both modes get a holder with no bound views, so
        // onBindViewHolder leaves them as inflated.
        if (isRelatedSearch) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_list_related_header,
                    parent, false);
            return new RelatedHeaderViewHolder(itemView);
        } else if (isMostPopularSearch) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_shop_no_results_header,
                    parent, false);
            return new RelatedHeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_list_header, parent, false);
            HeaderViewHolder viewHolder = new HeaderViewHolder(itemView);
            if (isPreCtrClearance) {
                viewHolder.loyaltyContainer.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the markup in this text as bold runs and line breaks.
                String pre_ctr_message = "<b>What is First to Shop Clear the Rack?</b><br />" +
                        "Nordy Club members are first to shop our Clear the Rack sale. " +
                        "Shop a whole day before anyone else.<br /><br />" +
                        "Get an <b>extra 25% off</b> clearance items if you enter your" +
                        " mobile number or pay with your Nordstrom card at checkout.";
                viewHolder.lytMoreInfo.setText(Html.fromHtml(pre_ctr_message));
                // Each tap toggles the extra text between VISIBLE and GONE and turns the chevron
                // by a further 180 degrees over 150 ms, so two taps return it to its starting
                // angle.
                viewHolder.lytChevron.setOnClickListener(view -> {
                    viewHolder.lytMoreInfo.setVisibility((viewHolder.lytMoreInfo.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                    viewHolder.lytChevron.animate().rotationBy(180).setDuration(150).start();

                });
            } else {
                viewHolder.loyaltyContainer.setVisibility(View.GONE);
            }
            return viewHolder;
        }
    }

    /**
     * No footer holder is produced, and getItemCount counts no footer row.
     */
    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflaterifier, ViewGroup parent) {
        // FOOTER DISABLED.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // With a header, position 3 maps to product index 2; without one, it stays index 3.
            int productLevelPosition = hasHeader() ? position - 1 : position;
            bindItemView((ItemViewHolder) holder, productLevelPosition);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);

            // Null and empty both hide the message; only non-empty text is shown.
            if (catalogHeaderMessage != null && !catalogHeaderMessage.isEmpty()) {
                headerViewHolder.message.setText(catalogHeaderMessage);
                headerViewHolder.message.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.message.setVisibility(View.GONE);
            }
        }
    }

    private void bindItemView(final ItemViewHolder holder, final int position) {
        // Stored on the holder so the click listeners and onViewRecycled see the product bound
        // here.
        holder.productItem = catalogItems.get(position);

        holder.brandTextView.setText(getHtmlFormattedText(holder.productItem.brand));
        holder.nameTextView.setText(getHtmlFormattedText(holder.productItem.name));
        // The bar shows only for a nonzero average, so a zero value or a styleId missing from the
        // last updateRatings hides it.
        if (ratings.containsKey(holder.productItem.styleId) && ratings.get(holder.productItem.styleId) != 0) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(ratings.get(holder.productItem.styleId));
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }

        final String colorName = holder.productItem.colorName();
        // When the price is hidden for this color, the sale view shows a message instead of a
        // price and the discount, CTR and retail views are hidden.
        if (holder.productItem.isPriceVisible(colorName)) {
            populatePriceViews(holder);
        } else {
            holder.discountTextView.setVisibility(View.GONE);
            holder.ctrPricingContainer.setVisibility(View.GONE);
            // Uses the stored preference message when a PreferenceHelper instance exists,
            // otherwise the price_in_cart string resource.
            String nikeMessage = (PreferenceHelper.getInstance() != null) ? PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE) : holder.view.getResources().getString(R.string.price_in_cart);
            holder.salePriceTextView.setText(nikeMessage);
            holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorTextDefault));
            holder.salePriceTextView.setVisibility(View.VISIBLE);
            holder.retailPriceTextView.setVisibility(View.GONE);
        }

        final String serverUrl = holder.productItem.defaultImageUrl();
        // Availability is checked for the default color rather than the colorName used for prices;
        // only sold-out and on-hold show a badge, and any other state hides it.
        switch (holder.productItem.getColorAvailability(holder.productItem.getDefaultColorName())) {
            case SKU_SOLD_OUT:
                holder.availabilityTextView.setText(R.string.sold_out);
                holder.availabilityTextView.setVisibility(View.VISIBLE);
                holder.availabilityTextView.setBackgroundResource(R.color.backgroundSoldOut);
                break;
            case SKU_ON_HOLD:
                holder.availabilityTextView.setText(R.string.on_hold);
                holder.availabilityTextView.setVisibility(View.VISIBLE);
                holder.availabilityTextView.setBackgroundResource(R.color.backgroundOnHold);
                break;
            default:
                holder.availabilityTextView.setVisibility(View.GONE);
                break;
        }

        // No image load starts for a null URL.
        if (serverUrl != null) {
            // ImageHelper sizes the URL from the pixel height in the integer resource.
            int productImageHeight = holder.imageView.getResources().getInteger(R.integer.catalog_image_px_height);
            DrawableRequestBuilder<String> imageRequest = imageRequestManager
                    .load(ImageHelper.urlFromPixelHeight(serverUrl, productImageHeight));

            imageRequest.fitCenter();
            imageRequest.crossFade();
            imageRequest.into(holder.imageView);
        }

        //favorite
        String favoriteID = holder.productItem.styleId + "_" + holder.productItem.getDefaultColorName().toLowerCase();
        // Reset to the unselected icon first, because a recycled holder may still show a previous
        // product's state.
        holder.iconFavorite.setImageResource(R.drawable.ic_favorite);
        if (this.favoriteResult != null && this.favoriteResult.containsKey(favoriteID)) {
            holder.iconFavorite.setImageResource(R.drawable.ic_favorite_selected);
        }

        // The listener captures the position passed to this bind, which is already shifted past
        // any header.
        holder.view.setOnClickListener(view -> {
            if (this.presenter != null) {
                this.presenter.selectProduct(holder.productItem, holder.imageView, position);
            }
        });
        // A known key passes its stored id and shows the unselected icon; otherwise 0L is passed
        // and the selected icon is shown with a scale animation. Neither branch edits the map
        // entry.
        holder.iconFavorite.setOnClickListener(view -> {
            if (this.presenter != null) {
                long favoriteKeyId = 0L;

                if (this.favoriteResult != null && this.favoriteResult.containsKey(favoriteID)) {
                    favoriteKeyId = this.favoriteResult.get(favoriteID);
                    holder.iconFavorite.setImageResource(R.drawable.ic_favorite);
                } else {
                    if (this.favoriteResult == null) {
                        // After this a map exists for addFavoriteSuccess to write the new id into.
                        this.favoriteResult = new HashMap<>();
                    }
                    holder.iconFavorite.setImageResource(R.drawable.ic_favorite_selected);
                    HLViewHelper.scaleView(holder.iconFavorite);
                }
                this.presenter.addOrRemoveFavorite(holder.productItem, position, favoriteKeyId);
            }
        });

    }

    private void populatePriceViews(ItemViewHolder holder){
        final String colorName = holder.productItem.colorName();

        Double zeroPrice = 0.0;


        // The CTR layout needs all three: a clear-the-rack flag for the color, a positive regular
        // price and non-empty CTR discount text; otherwise the normal layout is used.
        if (holder.productItem.isClearTheRAck(colorName) && holder.productItem.defaultRegularPrice(colorName) > 0 && !holder.productItem.formattedCtrDiscountPercentage().isEmpty()) {
            // This is a CTR clearance product
            holder.normalPricingContainer.setVisibility(View.GONE);
            holder.ctrPricingContainer.setVisibility(View.VISIBLE);

            // The hidden layout's views get zero, so populatePriceView hides them and no price
            // from a previously bound product stays visible.
            populatePriceView(holder.retailPriceTextView, zeroPrice);
            populatePriceView(holder.salePriceTextView, zeroPrice);

            // The large CTR block pairs the CTR discount with the sale price, while the retail and
            // regular prices fill the CTR retail and sale views.
            setClearancePriceAndDiscount(holder.catalogCtrPrice, holder.productItem.formattedCtrDiscountPercentage(), holder.productItem.defaultSalePrice(colorName));
            populatePriceView(holder.retailCtrPriceTextView, holder.productItem.defaultRetailPrice());
            populatePriceView(holder.saleCtrPriceTextView, holder.productItem.defaultRegularPrice(colorName));
            holder.ctrDiscountTextView.setText(holder.productItem.formattedDiscountPercentage());

        } else {
            holder.normalPricingContainer.setVisibility(View.VISIBLE);
            holder.ctrPricingContainer.setVisibility(View.GONE);

            // Zeroing the CTR views and hiding the CTR price block undoes any CTR binding this
            // holder had before.
            populatePriceView(holder.retailCtrPriceTextView, zeroPrice);
            populatePriceView(holder.saleCtrPriceTextView, zeroPrice);
            holder.catalogCtrPrice.setVisibility(View.GONE);

            // Regular product
            populatePriceView(holder.salePriceTextView, holder.productItem.defaultSalePrice(colorName));

            // The retail price shows only when it is higher than the sale price: sale 30 with
            // retail 50 shows both, while 50 and 50 hides retail.
            if (holder.productItem.defaultSalePrice(colorName) < holder.productItem.defaultRetailPrice()) {
                populatePriceView(holder.retailPriceTextView, holder.productItem.defaultRetailPrice());
            } else {
                populatePriceView(holder.retailPriceTextView, zeroPrice);
            }

            // clearance is a nullable Boolean, and null counts as not clearance.
            if (holder.productItem.clearance != null && holder.productItem.clearance) {
                holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorSale));
            } else {
                holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorTextDefault));
            }
            holder.discountTextView.setText(holder.productItem.formattedDiscountPercentage());
        }
    }


    /**
     * Writes two lines, the discount text and then "$" followed by formatPrice with an empty
     * prefix, and makes the view visible.
     */
    private void setClearancePriceAndDiscount(TextView catalogCtrPrice, String formattedCTRDiscountPercentage, Double price) {
        catalogCtrPrice.setText(String.format("%s\n$%s", formattedCTRDiscountPercentage,
                HLStringFormatter.formatPrice(price, "")));
        catalogCtrPrice.setVisibility(View.VISIBLE);
    }

    /**
     * Strips HTML markup down to plain text; null becomes an empty string.
     */
    private String getHtmlFormattedText(String text) {
        if (text != null) {
            return Html.fromHtml(text).toString();
        } else {
            return "";
        }
    }

    /**
     * A price of exactly zero hides the view, which callers use to blank it; any other value shows
     * through formatPrice with a "$" prefix.
     */
    private void populatePriceView(TextView priceTextView, Double priceValue) {
        if (priceValue == 0) {
            priceTextView.setVisibility(View.GONE);
        } else {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(HLStringFormatter.formatPrice(priceValue, "$"));
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType and onBindViewHolder, which also shift by one when
        // hasHeader is true.
        if (hasHeader()) {
            return catalogItems.size() + 1; // 1 more line for catalog list header.
        } else {
            return catalogItems.size();
        }
    }

    /**
     * Position 0 is the header row only while hasHeader counts it, as getItemCount does.
     */
    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * @return true if there are any header lines to be used for this catalog display.
     */
    private boolean hasHeader() {
        // Changing the flags or the message changes the item count and positions, so a notify call
        // such as the one in updateCatalog has to follow.
        return catalogHeaderMessage != null || isRelatedSearch || isMostPopularSearch;
    }

    /**
     * Sets the bar code is related search flag
     *
     * @param isRelated true if related.
     */
    public void setIsRelatedSearch(boolean isRelated) {
        isRelatedSearch = isRelated;
    }

    /**
     * Sets the bar code is most popular search flag
     *
     * @param isPopular true if popular.
     */
    public void setIsMostPopular(boolean isPopular) {
        isMostPopularSearch = isPopular;
    }

    /**
     * Read only when the default header is created, so it must be set before that.
     */
    public void setIsPreCtrClearance(boolean isPreClearance) {
        this.isPreCtrClearance = isPreClearance;
    }

    /**
     * Updates the header message for catalog list.
     *
     * @param catalogHeaderMessage message for display or null/empty for no header.
     */
    public void updateCatalogHeader(String catalogHeaderMessage) {
        // Does not notify; the new message appears on the next refresh.
        this.catalogHeaderMessage = catalogHeaderMessage;
    }

    /**
     * Updates product catalog.
     *
     * @param catalogItems {@link HLProduct}s to display in product list.
     */
    public void updateCatalog(List<HLProduct> catalogItems) {
        // Keeps the given list itself, so later edits to it show only after another notify.
        this.catalogItems = catalogItems;
        notifyDataSetChanged();
    }

    public void updateRatings(final BulkRatingsResponse bulkRatingsResponse) {
        // Ratings are replaced as a whole, while totalReviews only gains or overwrites entries.
        ratings.clear();
        ratings.putAll(ReviewsManager.getAverageRating(bulkRatingsResponse));
        totalReviews.putAll(ReviewsManager.getTotalReviewCount(bulkRatingsResponse));
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only product cards hold an image load and a product; header holders need no cleanup.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // Cancel any image downloads associated with this image view.
            Glide.clear(vh.imageView);
            // Drops the product so the recycled holder keeps no reference to it until it is bound
            // again.
            vh.productItem = null;
        }
    }

    /**
     * ViewHolder for the {@link HLProduct} item in the catalog.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root card view, used for the click listener and for resource lookups.
         */
        public final View view;
        @BindView(R.id.catalog_product_image)
        public ImageView imageView;
        @BindView(R.id.catalog_product_brand)
        public TextView brandTextView;
        @BindView(R.id.catalog_product_name)
        public TextView nameTextView;
        @BindView(R.id.catalog_ctr_price)
        public TextView catalogCtrPrice;
        @BindView(R.id.catalog_product_price_sale)
        public TextView salePriceTextView;
        @BindView(R.id.catalog_ctr_product_price_sale)
        public TextView saleCtrPriceTextView;
        @BindView(R.id.catalog_ctr_product_price_retail)
        public TextView retailCtrPriceTextView;
        @BindView(R.id.catalog_ctr_product_discount_off)
        public TextView ctrDiscountTextView;
        @BindView(R.id.catalog_product_discount_off)
        public TextView discountTextView;
        @BindView(R.id.catalog_product_price_retail)
        public TextView retailPriceTextView;
        @BindView(R.id.catalog_product_price_clearance)
        public TextView clearancePriceTextView;
        @BindView(R.id.catalog_availability_status)
        public TextView availabilityTextView;
        @BindView(R.id.icon_favorite)
        public ImageView iconFavorite;
        @BindView(R.id.ctr_pricing_container)
        public LinearLayout ctrPricingContainer;
        @BindView(R.id.normal_pricing_container)
        public LinearLayout normalPricingContainer;
        @BindView(R.id.ratings_bar)
        public RatingBar ratingBar;

        /**
         * Set by bindItemView and null after recycling.
         */
        public HLProduct productItem;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        @Override
        public String toString() {
            // Appends the brand text in quotes to the default holder description.
            return super.toString() + " '" + brandTextView.getText() + "'";
        }
    }

    /**
     * ViewHolder for the catalog table header.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        /**
         * Fields are package-private so the binding class in this package can set them.
         */
        @BindView(R.id.catalog_list_header_message)
        TextView message;

        @BindView(R.id.loyalty_banner_container)
        ConstraintLayout loyaltyContainer;

        @BindView(R.id.lyt_chevron)
        ImageView lytChevron;

        @BindView(R.id.catalog_lyt_more_info)
        TextView lytMoreInfo;

        public HeaderViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

    /**
     * ViewHolder for the related search header
     */
    public static class RelatedHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the inflated related or most-popular header; no views are bound.
         */
        public RelatedHeaderViewHolder(final View itemView) {
            super(itemView);
        }
    }

    public void updateFavorites(HashMap<String, Long> favoriteResult) {
        // Later calls only swap the map, and cards pick it up when another notify rebinds them.
        this.favoriteResult = favoriteResult;
        if (!loadnotifydata) {
            notifyDataSetChanged();
            loadnotifydata = true;
        }
    }

    public void addFavoriteSuccess(Result result) {
        if (result != null && result.customerChoice != null) {
            CustomerChoice customerChoice = result.customerChoice;
            // Builds the same styleId_lowercased-color key as bindItemView so the card finds the
            // new id; put requires favoriteResult to be non-null, as set by updateFavorites or a
            // favorite tap.
            String favoriteID = customerChoice.styleId + "_" + customerChoice.color.toLowerCase();
            this.favoriteResult.put(favoriteID, result.id);
        }
    }
}
