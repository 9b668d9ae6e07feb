/*
 * Mediates between the cart screen and the cart, member and favorite services. loadCart asks for a
 * reload and subscribes to both the cart and favorite streams, and each emission becomes view
 * calls for credits, items, subtotal, checkout visibility, messages or favorite markers.
 * attachView sets the view reference; detachView clears it and drops both subscriptions. loadCart
 * must therefore follow attachView, since the subscribers call the view without null checks. Item
 * actions go straight to the services, and the resulting cart changes come back through the same
 * cart subscription.
 */
package com.zallera.mcom.ui.cart;

import com.zallera.mcom.data.api.model.HLApiMessage;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CartPresenter implements CartContract.CartMediator {

    private CartContract.CartView view;

    private CartService service;
    private MemberService memberService;
    private FavoriteService favoriteService;
    /**
     * Only the latest cart subscription is kept, and detachView unsubscribes it. Favorite
     * subscriptions are gathered in a composite, which clear empties while leaving it usable for
     * the next loadCart.
     */
    private Subscription cartSubscription;
    private CompositeSubscription favoriteSubscription = new CompositeSubscription();

    public CartPresenter(CartService service, MemberService memberService, FavoriteService favoriteService) {
        this.service = service;
        this.memberService = memberService;
        this.favoriteService = favoriteService;
    }

    public void loadCart() {
        service.reloadCart();
        favoriteSubscription.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
        cartSubscription = service.addSubscriber(new CartSubscriber());
    }

    @Override
    public void updateQuantity(final CartItem item, final Integer integer) {
        // Only the item id and the new quantity go to the service; the refreshed cart arrives
        // through CartSubscriber. A null item throws here, unlike in removeItem.
        service.updateCartItem(item.cartItemId, integer);
    }

    @Override
    public void removeItem(final CartItem item) {
        // Null items are ignored, and removal is tracked as CART_REMOVE only while a view is
        // attached.
        if (item != null) {
            service.removeCartItem(item.cartItemId, false);

            if (view != null) {
                view.parseCartEventTracking(HLAnalyticsTracker.EventName.CART_REMOVE, item);
            }
        }
    }

    @Override
    public void showProductForCartItem(final CartItem item) {
        // With the offer rollout flag set, a product model is built from the item's style, web
        // style, event, title and sku color, with its source marked as offer. Otherwise the other
        // factory takes an event string, a style id and the color.
        if (PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.OFFER_API_ROLL_OUT_DONE)) {
            HLProduct hLProduct=new HLProduct();
            hLProduct.source="offer";
            hLProduct.styleId=item.styleId;
            hLProduct.webStyleId=item.webStyleId;
            hLProduct.eventId=item.eventId;
            hLProduct.name=item.productTitle;
            // The sku color fills both the default and the selected color, so the product opens on
            // the cart item's color.
            hLProduct.defaultColorName=hLProduct.selectedColor= item.skuInfo.sku.color;
            view.showProduct(ProductFragment.newInstance(hLProduct));
        } else {
            Integer eventId = item.eventId;
            // A null or zero event id becomes an empty string; for example, 0 gives "" and 42
            // gives "42".
            String event = eventId == null || eventId.intValue() == 0 ? "" : String.valueOf(item.eventId);
            view.showProduct(ProductFragment.newInstance(event, item.styleId, item.skuInfo.sku.color));
        }
    }

    @Override public void addFavorite(String styleId, String libidoColorId, int isAlsoFav, String isSingleSize) {
        // Hands the request back to the view so it can require sign-in before addFavoriteApi is
        // called.
        view.addFavorite(styleId,libidoColorId,isAlsoFav,isSingleSize);
    }

    @Override public void removeFavorite(long styleId, String colorCode, long favoriteItemId) {
        favoriteService.removeFavorite(styleId, colorCode, favoriteItemId);
    }

    public void addFavoriteApi(String styleId, String libidoColorId, int isAlsoFav, String isSingleSize) {
        // styleId must be numeric text: "123" becomes 123L, and non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        favoriteService.addFavorite(Long.parseLong(styleId), libidoColorId, isSingleSize);
    }



    public void attachView(CartContract.CartView view) {
        this.view = view;
    }

    public void detachView() {
        // Clearing the view and releasing both subscriptions stops later emissions from reaching a
        // paused fragment.
        view = null;
        if (cartSubscription != null) {
            cartSubscription.unsubscribe();
        }

        if (favoriteSubscription != null) {
            favoriteSubscription.clear();
        }
    }

    final class CartSubscriber extends DefaultSubscriber<StatefulResponse<Cart>> {

        @Override
        public void onNext(final StatefulResponse<Cart> cartStatefulResponse) {
            // Credits are refreshed on every emission, whatever its state; with no member, a null
            // amount is formatted.
            if (memberService != null && memberService.getMember() != null) {
                view.showCredits(HLStringFormatter.formatPrice(memberService.getMember().credits, "$"));
            } else {
                view.showCredits(HLStringFormatter.formatPrice(null, "$"));
            }

            SubscriberState state = cartStatefulResponse.state;

            if (state == SubscriberState.IDLE) {
                Cart cart = cartStatefulResponse.response;
                if (cart != null) {
                    // An empty cart shows the empty state but still runs the updates below, so the
                    // checkout flag, list and subtotal also reflect the empty cart.
                    if (cart.cartItems.items.size() < 1) {
                        view.showEmptyCart();
                    }


                    view.showCheckoutOption(cart.hasActiveItems());
                    view.showCartItems(cart.cartItems.items, cart.cartHold);
                    view.showSubtotal(HLStringFormatter.formatPrice(cart.total, "$"));
                    List<HLApiMessage> messages = cart.messages;
                    if (messages != null && messages.size() > 0) {
                        // Only the first message is shown. The list is then nulled on the cart
                        // object, so the same message is not shown again if that object is emitted
                        // again.
                        view.showErrorMessage(cart.messages.get(0).message);
                        cart.messages = null;
                    }
                }
            } else if (state == SubscriberState.ERROR) {
                if (cartStatefulResponse.errorMessage != null) {
                    view.showErrorMessage(cartStatefulResponse.errorMessage);
                    // The error text is cleared after it is shown, so a repeat of the same
                    // response does not show it twice.
                    cartStatefulResponse.errorMessage = null;
                }
            } else if (state == SubscriberState.REQUIRE_LOGIN) {
                // A state that requires login is rendered as an empty cart.
                view.showEmptyCart();
            } else if (state == SubscriberState.LOADING) {
                view.showLoading();
            }
        }

        @Override
        public void onError(final Throwable e) {
            super.onError(e);
        }
    }

    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {

        @Override
        public void onError(final Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(final StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> statefulResponse) {
            // The map starts empty, so a loading or error state, or a response missing its data or
            // favorites, passes an empty map to the view and clears the markers.
            HashMap<String, Long> favoriteMap = new HashMap<>();

            if (statefulResponse.state == SubscriberState.IDLE) {
                HLGlamFavoriteResponse<FavoriteData> response = statefulResponse.response;
                if(response!=null && response.data != null && response.data.favorites != null) {
                    favoriteMap = response.data.favoriteMap;
                }
            }

            view.showFavorites(favoriteMap);
        }
    }


}
