package com.zallera.mcom.ui.common.view;

import android.view.View;

import com.zallera.mcom.data.product.model.HLProduct;

/**
 * Receives the taps of a product grid: a product card, and its favorite toggle. Catalog and scan
 * presenters implement it and pass the taps on to their views.
 */
public interface ProductSelector {

    /**
     * sharedElement is the card's image, used for the transition to the product page.
     */
    void selectProduct(HLProduct product, View sharedElement, int position);

    /**
     * A favoriteId of 0 means the product is not a favorite yet, so the toggle adds it.
     */
    void addOrRemoveFavorite(HLProduct product, int position, long favoriteId);
}
