/*
 * Shows the user's favorite products in a RecyclerView and passes user actions to a
 * FavoriteContract.FavoriteMediator supplied through setListener. updateCartItems swaps in the
 * backing list, and onBindViewHolder fills each row from its Result: brand, name, color, price or
 * a fallback message, a Glide thumbnail and a size spinner backed by FavoriteSizeAdapter over the
 * result's own sizes list. The spinner, add-to-cart, remove and product-click handlers read
 * holder.result, so they act on the item last bound to that holder. The add-to-cart, remove and
 * product-click handlers do nothing until a presenter has been set.
 */
package com.zallera.mcom.ui.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Image;
import com.zallera.mcom.data.favorites.model.Price_;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.favorites.model.Size;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Result} and makes a call to the
 * specified {@link FavoriteContract.FavoriteMediator}.
 */
public class FavoriteRecyclerViewAdapter extends RecyclerView.Adapter<FavoriteRecyclerViewAdapter.ViewHolder> {

    /**
     * Receives favorite updates, cart actions, alerts and navigation requests; null until
     * setListener is called.
     */
    private FavoriteContract.FavoriteMediator presenter;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<Result> favoriteResultList = new ArrayList<>();

    /**
     * Glide request manager used to load row thumbnails.
     */
    private final RequestManager imageRequestManager;

    public FavoriteRecyclerViewAdapter(RequestManager imageRequestManager) {
        this.imageRequestManager = imageRequestManager;
    }

    public void setListener(FavoriteContract.FavoriteMediator presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favorite_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Storing the result on the holder lets the listeners set up below read the bound item
        // when they fire.
        holder.result = favoriteResultList.get(position);

        holder.brandName.setText(holder.result.brandName);
        holder.productName.setText(holder.result.name);
        holder.productColor.setText(String.format("Color : %s", holder.result.customerChoice.color));

        // Visible prices show the sale price or range; otherwise a message from PreferenceHelper
        // is shown, or the price_in_cart resource when no PreferenceHelper instance exists.
        if (holder.result.isPriceVisible) {
            holder.productPrice.setText(getProductPriceDefault(holder.result));
        } else {
            if (PreferenceHelper.getInstance() != null) {
                holder.productPrice.setText(PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE));
            } else {
                holder.productPrice.setText(holder.productPrice.getResources().getString(R.string.price_in_cart));
            }

            holder.productPrice.setTextColor(
                    holder.productPrice.getResources().getColor(R.color.colorTextDefault)
            );
        }

        List<Image> images = holder.result.links.images;

        // Only the first image is used, and no load starts when there are none. Its href has the
        // {width}x{height} placeholder filled with 200x300 and {size} with large.
        if (images != null && images.size() > 0) {
            String thumbUrl = images.get(0).href.replace("{width}x{height}", "200x300").replace("{size}", "large");
            DrawableRequestBuilder<String> thumbnailRequest = imageRequestManager.load(thumbUrl);
            thumbnailRequest.fitCenter();
            thumbnailRequest.crossFade();
            thumbnailRequest.into(holder.thumbnail);
        }

        // Requires a non-empty sizes list; get(0) throws on an empty one.
        Size defaultSize = holder.result.sizes.get(0);

        // Prepend a "Select a size" placeholder entry when several sizes exist
        if (holder.result.sizes.size() > 1 && !defaultSize.size.equals("Select a size")) {
            // The placeholder is inserted into result.sizes itself, and the equals check above
            // keeps a later bind from adding a second one. Example: sizes [S, M] become [Select a
            // size, S, M]; on the next bind the first entry already matches, so nothing is added.
            // It copies the result's flags and carries the minimum sale price.
            Size selectSizeDefault = new Size();
            selectSizeDefault.size = "Select a size";
            selectSizeDefault.isClearance = holder.result.isClearance;
            selectSizeDefault.isSoldOut = holder.result.isSoldOut;
            selectSizeDefault.isPriceVisible = holder.result.isPriceVisible;

            Price_ price_ = new Price_();
            price_.sale = holder.result.price.sale.min;
            selectSizeDefault.price = price_;

            holder.result.sizes.add(0, selectSizeDefault);
        }

        // A sold-out result disables the spinner and the button, colors the button colorSecondaryA
        // and labels it sold_out_small; otherwise colorLightBlue and add_to_cart_small.
        holder.favoriteSize.setEnabled(!holder.result.isSoldOut);
        holder.addToCart.setBackgroundColor(holder.addToCart.getContext().getResources()
                .getColor(holder.result.isSoldOut ? R.color.colorSecondaryA : R.color.colorLightBlue));
        holder.addToCart.setEnabled(!holder.result.isSoldOut);
        holder.addToCart.setText(holder.addToCart.getResources()
                .getText(holder.result.isSoldOut ? R.string.sold_out_small : R.string.add_to_cart_small));

        // The adapter shares the same list, so the placeholder appears as the first spinner row.
        FavoriteSizeAdapter mSourceAdapter = new FavoriteSizeAdapter(holder.result.sizes);
        holder.favoriteSize.setAdapter(mSourceAdapter);

        if (holder.result != null && holder.result.sizes != null) {
            // Selects the row whose size matches result.size, ignoring case, and shows that size's
            // sale price in colorSale for clearance items. When no row matches, the selection and
            // the price set earlier stay as they are.
            for (int i = 0; i < holder.result.sizes.size(); i++) {
                Size currentSize = holder.result.sizes.get(i);
                if (holder.result.size.equalsIgnoreCase(currentSize.size)) {
                    holder.favoriteSize.setSelection(i);
                    if (holder.result.isPriceVisible) {
                        holder.productPrice.setText(HLStringFormatter.formatPrice(currentSize.price.sale, "$"));
                        if (holder.result.isClearance) {
                            holder.productPrice.setTextColor(
                                    holder.productPrice.getResources().getColor(R.color.colorSale)
                            );
                        } else {
                            holder.productPrice.setTextColor(
                                    holder.productPrice.getResources().getColor(R.color.colorTextDefault)
                            );
                        }
                    } else {
                        if (PreferenceHelper.getInstance() != null) {
                            holder.productPrice.setText(PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE));
                        } else {
                            holder.productPrice.setText(holder.productPrice.getResources().getString(R.string.price_in_cart));
                        }
                        holder.productPrice.setTextColor(
                                holder.productPrice.getResources().getColor(R.color.colorTextDefault)
                        );
                    }
                    // The sold-out notice shows only when the item as a whole is available but the
                    // chosen size is sold out.
                    holder.soldOutErrorText.setVisibility((!holder.result.isSoldOut && currentSize.isSoldOut) ? View.VISIBLE : View.GONE);
                }
            }
        }

        // The spinner fires once on setup; skip that call so the favorite isn't updated needlessly
        final boolean[] isCallFirst = {true};
        // Each selection writes the chosen size into result.size and redraws the price, its color
        // and the sold-out notice. After the skipped first call it reports the choice to the
        // presenter.
        holder.favoriteSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Size size = holder.result.sizes.get(i);
                holder.result.size = size.size;

                if (size.isPriceVisible) {
                    // Row 0 is either the placeholder or the only size, so it shows the result's
                    // overall price or range. Later rows show that size's own sale price.
                    if (i == 0) {
                        holder.productPrice.setText(getProductPriceDefault(holder.result));
                    } else {
                        holder.productPrice.setText(HLStringFormatter.formatPrice(size.price.sale, "$"));
                    }
                    if (size.isClearance) {
                        holder.productPrice.setTextColor(
                                holder.productPrice.getResources().getColor(R.color.colorSale)
                        );
                    } else {
                        holder.productPrice.setTextColor(
                                holder.productPrice.getResources().getColor(R.color.colorTextDefault)
                        );
                    }
                } else {
                    if (PreferenceHelper.getInstance() != null) {
                        holder.productPrice.setText(PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE));
                    } else {
                        holder.productPrice.setText(holder.productPrice.getResources().getString(R.string.price_in_cart));
                    }
                    holder.productPrice.setTextColor(
                            holder.productPrice.getResources().getColor(R.color.colorTextDefault)
                    );
                }

                holder.soldOutErrorText.setVisibility((!holder.result.isSoldOut && size.isSoldOut) ? View.VISIBLE : View.GONE);

                if (isCallFirst[0]) {
                    isCallFirst[0] = false;
                } else {
                    // Row 0 sends null as the size, so the placeholder text is never stored as a
                    // size.
                    presenter.updateFavorite(holder.result.id, holder.result.customerChoice.color,
                            i == 0 ? null : size.size);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Row 0 with more than one size means the placeholder is selected, which raises
        // showErrorAddToCartAlert. With a single size, row 0 is a real size and goes on to the add
        // path. A sold-out size raises showErrorAddToCartAlertNew and adds nothing; otherwise one
        // unit of that size's sku is added under the result's eventId cast to int.
        holder.addToCart.setOnClickListener(v -> {
            int currentPosition = holder.favoriteSize.getSelectedItemPosition();
            if (currentPosition == 0 && holder.result.sizes.size() > 1) {
                if (presenter != null) {
                    presenter.showErrorAddToCartAlert();
                }
            } else {
                if (presenter != null) {
                    Size currentSize = holder.result.sizes.get(currentPosition);
                    if (currentSize.isSoldOut) {
                        presenter.showErrorAddToCartAlertNew();
                        return;
                    }
                    long skuId = currentSize.sku;
                    presenter.showAddToCartAlert();
                    presenter.addToCart(1,
                            skuId,
                            (int) holder.result.eventId);
                }
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Asks the presenter to delete the favorite, then removes the result from the local list
        // by equality and refreshes the rows from the bound position onward. When the list becomes
        // empty, the presenter shows the empty message.
        holder.removeBtn.setOnClickListener(v -> {
            if (presenter != null) {

                presenter.removeFavorite(
                        holder.result.customerChoice.styleId,
                        holder.result.customerChoice.color,
                        holder.result.id
                );
                favoriteResultList.remove(holder.result);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
                if (getItemCount() == 0) {
                    presenter.showEmptyMessage();
                }
            }
        });

        // Opens the product with result.size, which the spinner listener keeps current.
        holder.itemClickDetector.setOnClickListener(v -> {
            if (presenter != null && holder.result != null) {
                presenter.loadProduct(
                        holder.result.eventId,
                        holder.result.customerChoice.styleId,
                        holder.result.customerChoice.color,
                        holder.result.size);
            }
        });
    }

    /**
     * Shows a single price when min equals max, otherwise a range. Example: min 20 and max 30 give
     * formatPrice(20, "$") + " - " + formatPrice(30, "$").
     */
    private String getProductPriceDefault(Result result) {
        if (result.price.sale.min == result.price.sale.max) {
            return HLStringFormatter.formatPrice(result.price.sale.min, "$");
        } else {
            return HLStringFormatter.formatPrice(result.price.sale.min, "$") + " - " +
                    HLStringFormatter.formatPrice(result.price.sale.max, "$");
        }
    }
    /**
     * Keeps the caller's list reference, so removals in the remove handler change that list too,
     * then redraws every row.
     */
    void updateCartItems(List<Result> resultList) {
        favoriteResultList = resultList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return favoriteResultList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_click_detector)
        public View itemClickDetector;
        @BindView(R.id.fav_list_item_thumbnail)
        public ImageView thumbnail;
        @BindView(R.id.fav_list_item_brand)
        public TextView brandName;
        @BindView(R.id.fav_list_item_name)
        public TextView productName;
        @BindView(R.id.fav_list_item_color)
        public TextView productColor;
        @BindView(R.id.fav_list_item_price)
        public TextView productPrice;
        @BindView(R.id.fav_list_item_remove)
        public TextView removeBtn;
        @BindView(R.id.item_sold_out_text)
        public TextView soldOutErrorText;
        @BindView(R.id.favorite_list_item_size)
        public Spinner favoriteSize;

        @BindView(R.id.btn_addToCart)
        public HLCustomButton addToCart;

        public Result result;
        final View mView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
