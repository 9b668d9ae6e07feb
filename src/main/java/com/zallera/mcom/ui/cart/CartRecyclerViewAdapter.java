/*
 * Shows cart items as RecyclerView rows, filling each row from a CartItem and sending taps on
 * quantity, remove, favorite and the row itself to a CartMediator presenter. The list comes from
 * updateCartItems, and favorite state comes from showFavorites as a map from a style-and-color key
 * to a favorite id. setListener sets the presenter and releaseListeners clears it. Each handler
 * checks for null, so taps after the release do nothing. Thumbnails load through the Glide
 * RequestManager passed to the constructor.
 */
package com.zallera.mcom.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.HLViewHelper;
import com.zallera.mcom.helper.ImageHelper;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartRecyclerViewAdapter extends RecyclerView.Adapter<CartRecyclerViewAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before any update. updateCartItems replaces it by
     * reference.
     */
    private List<CartItem> cartItems;
    private final RequestManager imageRequestManager;
    private CartContract.CartMediator presenter;
    /**
     * Null until showFavorites is called. Keys have the form styleId_lowercasecolor.
     */
    private HashMap<String, Long> favoriteResultMap;

    public CartRecyclerViewAdapter(RequestManager imageRequestManager) {
        this.cartItems = new ArrayList<>();
        this.imageRequestManager = imageRequestManager;
    }

    public void setListener(CartContract.CartMediator presenter) {
        this.presenter = presenter;
    }

    public void releaseListeners() {
        presenter = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the listeners read the item bound at tap time.
        holder.cartItem = cartItems.get(position);

        holder.brandName.setText(holder.cartItem.brandName);

        holder.productName.setText(holder.cartItem.productTitle);
        holder.productColor.setText(holder.cartItem.skuInfo.sku.color);
        holder.productSize.setText(holder.cartItem.skuInfo.sku.size);
        // Reset to the unselected state first, because a recycled holder may still show the
        // selected state from an earlier item.
        holder.addToFavorites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite, 0, 0, 0);
        holder.addToFavorites.setText(holder.addToFavorites.getResources().getText(R.string.add_to_favorite));

        // Example: styleId "123" with color "Navy" gives "123_navy". sku.color must be non-null
        // here.
        final String favoriteKey = holder.cartItem.styleId + "_" + holder.cartItem.skuInfo.sku.color.toLowerCase();

        if (favoriteResultMap != null && favoriteResultMap.containsKey(favoriteKey)) {
            holder.addToFavorites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_selected, 0, 0, 0);
            holder.addToFavorites.setText(holder.addToFavorites.getResources().getText(R.string.added_to_favorite));
        }

        holder.addToFavorites.setOnClickListener(v -> {
            if (presenter != null) {

                // The map is read at tap time, so a showFavorites call made after binding is still
                // seen.
                if (favoriteResultMap != null && favoriteResultMap.containsKey(favoriteKey)) {
                    Long favoriteId = favoriteResultMap.get(favoriteKey);

                    // The button flips at once, before the presenter call. The map itself is left
                    // as it is.
                    holder.addToFavorites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite, 0, 0, 0);
                    holder.addToFavorites.setText(holder.addToFavorites.getResources().getText(R.string.add_to_favorite));

                    if (holder.cartItem != null && holder.cartItem.skuInfo != null && holder.cartItem.skuInfo.sku != null) {
                        // styleId is parsed to a long for removal and throws NumberFormatException
                        // if it is not numeric. addFavorite takes the raw string.
                        presenter.removeFavorite(Long.parseLong(holder.cartItem.styleId), holder.cartItem.skuInfo.sku.color,
                                favoriteId);
                    }

                } else {
                    if (favoriteResultMap == null) {
                        favoriteResultMap = new HashMap<>();
                    }

                    holder.addToFavorites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_selected, 0, 0, 0);
                    holder.addToFavorites.setText(holder.addToFavorites.getResources().getText(R.string.added_to_favorite));

                    // Scale feedback plays only when adding.
                    HLViewHelper.scaleView(holder.addToFavorites);

                    if (holder.cartItem != null && holder.cartItem.skuInfo != null && holder.cartItem.skuInfo.sku != null) {
                        // position is the value captured when this row was bound.
                        presenter.addFavorite(holder.cartItem.styleId, holder.cartItem.skuInfo.sku.color,
                                position, holder.cartItem.skuInfo.sku.size);
                    }

                }
            }

        });

        // isFinalSale selects both the label text and its color.
        if (!holder.cartItem.isFinalSale) {
            holder.productReturnable.setText("Returnable");
            holder.productReturnable.setTextColor(holder.mView.getResources().getColor(R.color.colorTextDefault));

        } else {
            holder.productReturnable.setText("Final Sale");
            holder.productReturnable.setTextColor(holder.mView.getResources().getColor(R.color.colorSale));
        }

        // The price is formatted with "$" as the currency symbol.
        holder.productPrice.setText(HLStringFormatter.formatPrice(holder.cartItem.price, "$") );

        DrawableRequestBuilder requestBuilder = imageRequestManager.load(ImageHelper.cdnUrl(holder
                .cartItem.imageUrl));

        // Crop and fade are set on the builder before into() starts the load.
        requestBuilder.centerCrop();
        requestBuilder.crossFade();

        requestBuilder.into(holder.thumbnail);
        // The spinner offers 1 to 6. A larger quantity is added as a seventh entry and selected.
        // For example, 9 gives items 1 to 6 plus "9", with index 6 selected, while 4 selects index
        // 3. A quantity of 0 or less leaves the spinner untouched.
        if (holder.cartItem.quantity > 6) {
            holder.productQuantity.setItems("1", "2", "3", "4", "5", "6", String.valueOf(holder.cartItem.quantity));
            holder.productQuantity.setSelectedIndex(6);
        } else if (holder.cartItem.quantity > 0) {
            holder.productQuantity.setItems("1", "2", "3", "4", "5", "6");
            holder.productQuantity.setSelectedIndex(holder.cartItem.quantity - 1);
        }


        /*
         * Listen to MaterialSpinner item changes
         */
        holder.productQuantity.setOnItemSelectedListener((view, position1, id, item) -> {
            if (presenter != null) {
                CartItem cartItem = holder.cartItem;
                // The selected entry's text is parsed back to an int, so the extra "9" entry
                // reports 9.
                presenter.updateQuantity(cartItem, Integer.valueOf(item.toString()));
            }
        });

        holder.removeBtn.setOnClickListener(v -> {
            if (presenter != null) {
                // The position is read at tap time because earlier removals shift the rows.
                int currentPosition = holder.getAdapterPosition();
                presenter.removeItem(holder.cartItem);
                // The presenter is told first. NO_POSITION means the holder has no current adapter
                // position, so the local list is left unchanged.
                if (currentPosition == RecyclerView.NO_POSITION) return;
                // The size check avoids an IndexOutOfBoundsException if the list is already
                // shorter, for example after updateCartItems.
                if (cartItems.size() > currentPosition) cartItems.remove(currentPosition);
                // Only this row is removed and animated, not the whole list.
                notifyItemRemoved(currentPosition);
            }
        });

        holder.itemClickDetector.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.showProductForCartItem(holder.cartItem);
            }
        });
        // Must run after cartItem is set, because it reads it.
        holder.setupByType();
    }

    /**
     * The list is kept by reference and every row is rebound.
     */
    public void updateCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    /**
     * No notify call is made, so rows show the new favorite state only when they are next bound or
     * tapped.
     */
    public void showFavorites(HashMap<String, Long> favoriteResultMap) {
        this.favoriteResultMap = favoriteResultMap;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public CartItem cartItem;
        public Result favoriteResult;

        @BindView(R.id.cart_list_item_brand) public TextView brandName;
        @BindView(R.id.cart_list_item_thumbnail) public ImageView thumbnail;
        @BindView(R.id.cart_list_item_name) public TextView productName;
        @BindView(R.id.cart_list_item_color) public TextView productColor;
        @BindView(R.id.cart_list_item_size) public TextView productSize;
        @BindView(R.id.cart_list_item_returnable) public TextView productReturnable;
        @BindView(R.id.cart_list_item_quantity) public MaterialSpinner productQuantity;
        @BindView(R.id.cart_list_item_quantity_label) public TextView productQuantityLabel;
        @BindView(R.id.cart_list_item_price) public TextView productPrice;
        @BindView(R.id.cart_list_item_remove) public TextView removeBtn;
        @BindView(R.id.cart_list_item_store_icon) public ImageView cartItemStoreIcon;
        @BindView(R.id.cart_list_item_expired_container) public FlexboxLayout expiredContainer;
        @BindView(R.id.item_click_detector) public View itemClickDetector;
        @BindView(R.id.addToFavorites) public TextView addToFavorites;



        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row.
            ButterKnife.bind(this, view);
            mView = view;

        }

        public void setupByType() {
            // Flash items get the first logo and all other items get the second.
            cartItemStoreIcon.setImageResource(cartItem.isFlashItem() ? R.drawable.zallera_cart_logo : R.drawable.rack_cart_logo);
            // Both branches set visibility explicitly, because a recycled holder may keep the
            // sold-out layout of an earlier item.
            if (cartItem.isSoldout()) {
                expiredContainer.setVisibility(View.VISIBLE);
                productQuantity.setVisibility(View.GONE);
                productQuantityLabel.setVisibility(View.GONE);
            }
            else {
                expiredContainer.setVisibility(View.GONE);
                productQuantity.setVisibility(View.VISIBLE);
                productQuantityLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
