/*
 * Presents one cart line in the checkout list. Its getters read fields of a CartItem for the
 * layout, and a spinner listener turns quantity selections into presenter.updateQuantity calls.
 * quantityOptions supplies the spinner values as strings, which the listener parses by position.
 * The listener treats the first selection event as the initial setup and records its value in
 * lastQuantity. Later selections equal to that value are ignored.
 */
package com.zallera.mcom.ui.checkout.model;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.cart.model.CartItemSku;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.List;

public class CheckoutCartItem extends HLRecyclerCell {
    public CartItem cartItem;
    public CheckoutPresenter presenter;
    /**
     * Each entry is parsed with Integer.parseInt in the listener, so every entry must be a decimal
     * integer string or a NumberFormatException is thrown.
     */
    private List<String> quantityOptions;
    private CountDownTimer timer;
    private String expireTime;
    /**
     * isFirstTime and lastQuantity are state shared with the listener. lastQuantity is written
     * only on the first event.
     */
    private boolean isFirstTime = true;
    private int lastQuantity;
    public CheckoutCartItem(CartItem cartItem, final List<String> quantityOptions, CheckoutPresenter presenter) {
        this.cartItem = cartItem;
        this.quantityOptions = quantityOptions;
        this.presenter = presenter;
        // Created here and stored in the public field declared further down, where the layout
        // reads it.
        quantityChangeListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection is the initial spinner setup, not a user change
                if (isFirstTime) {
                    // For example, with options ["1","2","3"] and an initial position of 1,
                    // lastQuantity becomes 2.
                    lastQuantity = Integer.parseInt(quantityOptions.get(position));
                    isFirstTime = false;
                } else {
                    // Continuing that example, picking "2" again returns here, while picking "3"
                    // goes on to request quantity 3.
                    if (lastQuantity == Integer.parseInt(quantityOptions.get(position))) {
                        return;
                    }
                    // Without a presenter, the selection changes the spinner but nothing else.
                    if (presenter != null) {
                        presenter.updateQuantity(CheckoutCartItem.this.cartItem, Integer.valueOf(quantityOptions.get(position)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }
    @Override
    public void bind(ViewDataBinding binding, int index) {
        binding.setVariable(BR.checkoutCartItem, this);
        binding.setVariable(BR.presenter, presenter);
    }

    @Override
    public int getLayout() {
        return R.layout.checkout_cart_list_item;
    }

    public AdapterView.OnItemSelectedListener quantityChangeListener;

    public String getBrand() {
        return cartItem.brandName;
    }

    public String getName() {
        return cartItem.productTitle;
    }

    /**
     * Returns "" when either skuInfo or its sku is missing; getSize applies the same rule.
     */
    public String getColor() {
        return (cartItem.skuInfo == null) ? "" :
               (cartItem.skuInfo.sku == null) ? "" : cartItem.skuInfo.sku.color;
    }

    public String getSize() {
        return (cartItem.skuInfo == null || cartItem.skuInfo.sku == null) ? "" :
               cartItem.skuInfo.sku.size;
    }

    /**
     * A final-sale item shows "Final Sale" with red colour spanning the whole text; any other item
     * shows plain "Returnable".
     */
    public Spannable getReturnable() {
        if (!cartItem.isFinalSale) {
            return new SpannableString("Returnable");
        } else {
            Spannable spannable = new SpannableString("Final Sale");
            spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }

    public boolean getIsFlashItem() {
        return cartItem.isFlashItem();
    }

    public boolean getIsSoldOut() {
        return cartItem.isSoldout();
    }

    public String getQuantity() {
        return String.valueOf(cartItem.quantity);
    }

    public String getThumbnailUrl() {
        return cartItem.imageUrl;
    }

    /**
     * A null price gives "" rather than a formatted amount.
     */
    public String getPrice() {
        return (cartItem.price != null) ? HLStringFormatter.formatPrice(cartItem.price, "$") : "";
    }

    public String getExpireTime() {
        return expireTime;
    }

    public List<String> getQuantityOptions() {
        return quantityOptions;
    }
}
