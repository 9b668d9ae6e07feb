/*
 * Shows CustomerChoice recommendations as cards with brand, price, image and a favorite toggle.
 * updateRecommendations supplies the list, updateFavorites supplies the favorite ids, and
 * updateDelegate sets the selector that receives card and favorite clicks. When hasHeader is true,
 * getItemCount adds one slot and onBindViewHolder subtracts one from the position. The favorite
 * map is read on every bind and changed in place when the favorite icon is tapped.
 */
package com.zallera.mcom.ui.catalog;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.model.Recommendations.CustomerChoice;
import com.zallera.mcom.data.model.Recommendations.Image;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.HLViewHelper;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;
import com.zallera.mcom.ui.product.RecommendationSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendationRecyclerViewAdapter extends HLRecyclerViewAdapter<RecommendationRecyclerViewAdapter.ItemViewHolder> {

    private final RequestManager imageRequestManager;
    /**
     * Never null: the constructor and updateRecommendations both replace null with an empty list.
     */
    private List<CustomerChoice> customerChoice;
    private RecommendationSelector presenter;
    private String catalogHeaderMessage;
    /**
     * These three flags are public and also have setters. The first two decide whether a header
     * slot exists, and isPreCtrClearance is only stored.
     */
    public boolean isRelatedSearch = false;
    public boolean isMostPopularSearch = false;
    public boolean isPreCtrClearance = false;
    /**
     * Keys are the style id, "_" and the lowercased color. A null value marks a favorite added on
     * this screen whose id is not yet known.
     */
    private HashMap<String, Long> favoriteMap;

    public RecommendationRecyclerViewAdapter(RequestManager imageRequestManager, boolean showHeader, boolean showFooter) {
        super(null, showHeader, showFooter);

        this.imageRequestManager = imageRequestManager;
        customerChoice = new ArrayList<>();
    }

    public void updateDelegate(RecommendationSelector selector) {
        presenter = selector;
    }

    public void releaseDelegate() {
        presenter = null;
    }

    /**
     * True when either search flag is set; both flags also add the header slot.
     */
    public boolean isFromScan() {
        return isMostPopularSearch || isRelatedSearch;
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendation_card_view, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The header occupies the first adapter position
            int adjustedPosition = hasHeader() ? position - 1 : position;
            bindItemView((ItemViewHolder) holder, adjustedPosition);
        }
    }

    private void bindItemView(final  ItemViewHolder holder, int position) {
        // The position must be below the list size, or get throws.
        holder.recommendation = customerChoice.get(position);
        holder.brandTextView.setText(getHtmlFormattedText(holder.recommendation.brandName));
        if(holder.recommendation.isPriceVisible) {
            // Each minimum price is hidden when it is exactly 0.0; see populatePriceView.
            populatePriceView(holder.retailPriceTextView, holder.recommendation.priceRanges.retail.min);
            populatePriceView(holder.salePriceTextView, holder.recommendation.priceRanges.sale.min);
            if(holder.recommendation.isClearance) {
                holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorSale));
            } else {
                holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorTextDefault));
            }
        } else {
            // Uses the stored preference text when the PreferenceHelper instance exists, and the
            // resource string otherwise.
            String nikeMessage = PreferenceHelper.getInstance() != null ? PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE)
                    : holder.view.getResources().getString(R.string.price_in_cart);
            holder.salePriceTextView.setText(nikeMessage);
            holder.salePriceTextView.setTextColor(holder.view.getResources().getColor(R.color.colorTextDefault));
            holder.salePriceTextView.setVisibility(View.VISIBLE);
            // The retail price is hidden and only the message row is shown.
            holder.retailPriceTextView.setVisibility(View.GONE);
        }

        List<Image> images = holder.recommendation.links.images;
        if(images != null && images.size() > 0) {
            // Only the first image is used. A URL ending "width={width}&height={height}&s={size}"
            // becomes "width=160&height=200&s=large".
            final String href = images.get(0).href.replace("width={width}&height={height}", "width=160&height=200").replace("{size}", "large");
            DrawableRequestBuilder<String> requestBuilder = imageRequestManager.load(href);
            requestBuilder.fitCenter();
            requestBuilder.crossFade();
            requestBuilder.into(holder.imageView);
        }

        // The lambda reads presenter when tapped, so clicks do nothing after releaseDelegate.
        holder.view.setOnClickListener(v -> {
            if(presenter != null) {
                presenter.selectRecommendationProduct(holder.recommendation);
            }
        });
        // For example, styleId 42 and color "Red" give the key "42_red", which must match the keys
        // in favoriteMap.
        final String styleIdColorId = holder.recommendation.styleId + "_" + holder.recommendation.color.toLowerCase();
        // The icon is reset first because a recycled holder may still show the selected icon from
        // another item.
        holder.iconFavorite.setImageResource(R.drawable.ic_favorite);
        if (favoriteMap != null && favoriteMap.containsKey(styleIdColorId)) {
            holder.iconFavorite.setImageResource(R.drawable.ic_favorite_selected);
        }
        // Updates the icon and the map at once, without waiting for the service's response.
        holder.iconFavorite.setOnClickListener(v -> {
            if (presenter != null) {
                if (favoriteMap != null && favoriteMap.containsKey(styleIdColorId)) {
                    Long favoriteId = favoriteMap.get(styleIdColorId);
                    holder.iconFavorite.setImageResource(R.drawable.ic_favorite);
                    // A null id, left by a local add, is sent as 0.
                    presenter.removeFavorite(holder.recommendation.styleId, holder.recommendation.color, favoriteId == null ? 0 : favoriteId);
                    favoriteMap.remove(styleIdColorId);
                } else {
                    if (favoriteMap == null) {
                        favoriteMap = new HashMap<>();
                    }
                    presenter.addFavorite(holder.recommendation.styleId, holder.recommendation.color);
                    // A null placeholder lets a second tap on the same card take the remove path.
                    if (!favoriteMap.containsKey(styleIdColorId)) favoriteMap.put(styleIdColorId, null);
                    holder.iconFavorite.setImageResource(R.drawable.ic_favorite_selected);
                    HLViewHelper.scaleView(holder.iconFavorite);
                }
            }
        });
    }

    private String getHtmlFormattedText(String text) {
        String modStr = "";
        if (text != null) {
            modStr = Html.fromHtml(text).toString();
        }
        return modStr;
    }

    private void populatePriceView(TextView priceView, Double price) {
        // An exact 0.0 counts as no price and hides the view.
        if (price.equals(0.0)) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(HLStringFormatter.formatPrice(price, "$"));
        }
    }

    public void updateRecommendations(List<CustomerChoice> products) {
        // Replaces the list reference, with no copy, and rebinds every item.
        customerChoice = products == null ? new ArrayList<>() : products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(hasHeader()) {
            return customerChoice.size() + 1;
        }
        return customerChoice.size();
    }

    private boolean hasHeader() {
        // A header exists when a header message is set or either search flag is on.
        return catalogHeaderMessage != null || isRelatedSearch || isMostPopularSearch;
    }

    public void setIsRelatedSearch(boolean relatedSearch) {
        this.isRelatedSearch = relatedSearch;
    }

    public void setIsMostPopular(boolean isMostPopularSearch) {
        this.isMostPopularSearch = isMostPopularSearch;

    }

    public void setIsPreCtrClearance(boolean isPreCtrClearance) {
        this.isPreCtrClearance = isPreCtrClearance;
    }

    public void updateCatalogHeader(String headerMessage) {
        this.catalogHeaderMessage = headerMessage;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        @BindView(R.id.catalog_product_image)
        public ImageView imageView;

        @BindView(R.id.catalog_product_brand)
        public TextView brandTextView;

        @BindView(R.id.catalog_product_price_sale)
        public TextView salePriceTextView;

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

        public CustomerChoice recommendation;

        public Result favoriteResult;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + brandTextView.getText() + "'";
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder coreHolder = (ItemViewHolder) holder;
            // Cancels any pending image load so a reused card does not show the previous product's
            // image.
            Glide.clear(coreHolder.imageView);
            coreHolder.recommendation = null;
        }
    }

    public void updateFavorites(HashMap<String, Long> favoriteMap) {
        // Stored by reference without a refresh; the icon taps change this same map, and icons
        // follow it only on their next bind.
        this.favoriteMap = favoriteMap;
    }
}
