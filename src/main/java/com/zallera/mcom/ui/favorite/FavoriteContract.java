/*
 * Declares the two sides of the favorites screen. FavoriteMediator takes user actions such as add
 * to cart, update, remove and open product. FavoriteView receives the results: the favorites list,
 * the empty state, product navigation and the add-to-cart alerts.
 */
package com.zallera.mcom.ui.favorite;

import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;

public class FavoriteContract {

    /**
     * Presenter side; it attaches a FavoriteView through Presenter.
     */
    interface FavoriteMediator extends Presenter<FavoriteView> {

        void addToCart(int quantity, long styleSizeId, int favoriteId);
        void updateFavorite(long favoriteItemId,String colorCode,String size);
        void removeFavorite(long styleId, String colorCode, long favoriteItemId);
        void loadProduct(long eventId,long styleId,String colorCode,String size);
        void showErrorAddToCartAlert();
        void showErrorAddToCartAlertNew();
        void showAddToCartAlert();
        void showEmptyMessage();
    }

    /**
     * View side; its methods are called by the presenter to render results.
     */
    interface FavoriteView extends PresenterView {
        void showFavorites(List<Result> favorites);
        void showEmptyMessage();
        void showProduct(long eventId,long styleId,String colorCode,String size);
        void showErrorAddToCartAlert();
        void showErrorAddToCartAlertNew();
        void showAddToCartAlert();
    }

}
