/*
 * Declares the two sides of the cart screen: a mediator that takes user actions on cart items and
 * favorites, and a view that the mediator drives to render items, totals, checkout visibility,
 * errors and favorite markers.
 */
package com.zallera.mcom.ui.cart;

import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.HashMap;
import java.util.List;

public class CartContract {

    interface CartMediator extends Presenter<CartView> {
        void updateQuantity(CartItem item, Integer integer);

        void removeItem(CartItem item);

        void showProductForCartItem(CartItem item);

        /**
         * The same four-argument favorite request also appears on the view, so the mediator can
         * hand it back to the view, which decides whether sign-in must come before the request is
         * sent.
         */
        void addFavorite(String styleId, String libidoColorId, int isAlsoFav, String isSingleSize);

        void removeFavorite(long styleId, String colorCode, long favoriteItemId);
    }

    interface CartView extends PresenterView {
        void showCartItems(List<CartItem> items, boolean cartHold);

        void showEmptyCart();

        void showCheckoutOption(boolean needToShowCheckOut);

        void showSubtotal(String subtotal);

        void showCredits(String formatted);

        void showErrorMessage(String message);

        void showLoading();

        void showProduct(ProductFragment newInstance);

        void parseCartEventTracking(HLAnalyticsTracker.EventName eventName, CartItem item);

        void addFavorite(String styleId, String libidoColorId, int isAlsoFav, String isSingleSize);

        void showFavorites(HashMap<String, Long> favoriteMap);

    }

}
