/*
 * Connects the favorites screen to the favorite and cart services. attachView stores the view and
 * registers a subscriber with the favorite service, and later loads deliver results to that
 * subscriber. On an IDLE response the subscriber hands the favorite list, or null, to the view.
 * detachView drops the view and clears the subscriptions, so attachView must come before the loads
 * whose results should reach the screen.
 */
package com.zallera.mcom.ui.favorite;

import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import rx.subscriptions.CompositeSubscription;

public class FavoritePresenter implements FavoriteContract.FavoriteMediator {
    private FavoriteService favoriteService;
    private CartService cartService;
    private FavoriteContract.FavoriteView view;
    private ProductService productService;
    /**
     * clear in detachView unsubscribes the held subscriptions but leaves this composite usable, so
     * a later attachView can add again.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public FavoritePresenter(FavoriteService favoriteService, ProductService productService, CartService cartService) {
        this.favoriteService = favoriteService;
        this.productService = productService;
        this.cartService = cartService;
    }

    public void attachView(FavoriteContract.FavoriteView view) {
        this.view = view;
        // The subscriber reads the view field on each delivery rather than capturing it, so it
        // always uses the currently attached view.
        subscriptions.add(favoriteService.addSubscriberFavoriteDetails(new FavoriteSubscriber()));
    }

    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    public void loadFavorites() {
        // Results come back through the subscriber registered in attachView, not through a return
        // value.
        favoriteService.loadFavoritesDetails();
    }

    @Override
    public void removeFavorite(long styleId, String colorCode, long favoriteItemId) {
        favoriteService.removeFavorite(styleId, colorCode, favoriteItemId);

    }

    @Override
    public void updateFavorite(long favoriteItemId, String colorCode, String size) {
        favoriteService.updateFavorite(favoriteItemId, colorCode, size);
    }

    @Override
    public void loadProduct(long eventId, long styleId, String colorCode, String size) {
        view.showProduct(eventId, styleId, colorCode, size);

    }

    @Override
    public void showAddToCartAlert() {
        if (view != null) {
            view.showAddToCartAlert();
        }
    }

    @Override
    public void showErrorAddToCartAlert() {
        if (view != null) {
            view.showErrorAddToCartAlert();
        }
    }

    @Override
    public void showErrorAddToCartAlertNew() {
        if (view != null) {
            view.showErrorAddToCartAlertNew();
        }
    }


    @Override
    public void addToCart(int eventId, long skuId, int quentity) {
        // The SKU id is passed as a decimal string, so 1234 becomes "1234", with null as the
        // second argument.
        if (cartService != null)
            cartService.addSkuToCart(eventId, null, Long.toString(skuId), quentity);
    }

    public void loadMoreFavorites() {
        // Results of the extra page arrive through the same subscriber as the first load.
        if (favoriteService != null)
            favoriteService.loadMoreFavoriteDetails();
    }

    @Override
    public void showEmptyMessage() {
        if (view != null)
            view.showEmptyMessage();
    }



    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {
        @Override
        public void onError(Throwable error) {
            super.onError(error);
        }

        @Override
        public void onNext(StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> response) {
            // Only IDLE responses update the view; responses in any other state are ignored.
            if (response.state == SubscriberState.IDLE) {
                // A null at any level makes the view receive null: for example, a response whose
                // data has null favorites leads to showFavorites(null).
                if (response.response != null && response.response.data != null && response.response.data.favorites != null) {
                    view.showFavorites(response.response.data.favorites.favoriteList);
                } else {
                    view.showFavorites(null);
                }
            }
        }
    }
}
