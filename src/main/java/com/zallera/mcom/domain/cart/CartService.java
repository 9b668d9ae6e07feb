/*
 * Keeps the current cart in a relay that replays its latest StatefulResponse to every subscriber,
 * and drives it from the member stream: once the member state settles, the cart is loaded for that
 * member, or with no member id when not logged in. Scheduled loads run through one timer-based
 * heartbeat that each new load replaces. A fetched cart schedules the next refresh 900 seconds
 * later, and a failure schedules a retry after 300 seconds. Cart edits pass their returned cart
 * through the same update path, so they also restart the refresh cycle. Network work runs on the
 * io scheduler and results arrive on the Android main thread.
 */
package com.zallera.mcom.domain.cart;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.cart.HLCartApiTask;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.cart.model.CartError;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CartService {
    private String memberId;
    /**
     * The relay has no terminal events, so a failure reaches subscribers as an ERROR-state value
     * and the stream stays open.
     */
    private BehaviorRelay<StatefulResponse<Cart>> cartResults;
    /**
     * True while the member stream reports LOADING; cart loads wait until the member state
     * settles.
     */
    private boolean loadingMember;
    private HLCartApiTask task;
    private Subscription memberSubscription;
    /**
     * The pending timer-and-fetch chain; each call to loadCartForMember replaces it, so only the
     * latest scheduled load stays subscribed.
     */
    private Subscription cartStateHeartbeat;

    public CartService(final MemberService memberService, HLCartApiTask task) {
        cartResults = BehaviorRelay.create();
        loadingMember = false;
        this.task = task;
        memberSubscription = memberService.addSubscriber(new MemberSubscriber());
    }

    final class MemberSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onError(Throwable networkError) {
            // The member stream has terminated, so the cart is fetched immediately with no member
            // id.
            memberId = null;
            loadCartForMember(0);
        }

        @Override
        public void onNext(StatefulResponse<HLMember> statefulResponse) {
            loadingMember = statefulResponse.state == SubscriberState.LOADING;
            // On a member error, subscribers first see REQUIRE_LOGIN, and then the cart is still
            // loaded below with a null memberId.
            if (statefulResponse.state == SubscriberState.ERROR) {
                memberId = null;
                cartResults.call(new StatefulResponse<>(null, SubscriberState.REQUIRE_LOGIN));
            }

            // Only an IDLE member carries a usable id; LOADING and ERROR both clear it, so a later
            // load never sends a stale member id.
            if (statefulResponse.state == SubscriberState.IDLE) {
                memberId = statefulResponse.response.memberId;
            } else {
                memberId = null;
            }

            if (!loadingMember) {
                loadCartForMember(0);
            }
        }
    }

    /**
     * Delay is in seconds. The fetch reads memberId when the timer fires, not when the load is
     * scheduled, so a member change in between is picked up.
     */
    private void loadCartForMember(Integer delay) {
        if (cartStateHeartbeat != null) {
            // Cancelling the previous chain stops an older refresh or retry from firing after this
            // one, e.g. a pending 900-second refresh when reloadCart asks for an immediate load.
            cartStateHeartbeat.unsubscribe();
        }
        cartStateHeartbeat = Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<Cart>>() {
                    @Override
                    public Observable<Cart> call(Long aLong) {
                        return task.getCart(memberId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> {
                    updateCart(cart, SubscriberState.IDLE);
                }, e -> {
                    StatefulResponse<Cart> errorState = handleCartError(e);
                    cartResults.call(errorState);
                });
    }

    private void updateCart(Cart cart, SubscriberState state) {
        cartResults.call(new StatefulResponse<>(cart, state));
        // A null cart is still emitted but leaves no refresh scheduled.
        if (cart != null) {
            loadCartForMember(900);
        }
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<Cart>> cartSubscriber) {
        return cartResults.subscribe(cartSubscriber);
    }

    public void addItemToCart(Integer itemNumber, Integer quantity) {
        // The LOADING state carries the last known cart, so subscribers keep showing the current
        // items while the add is in flight; with no earlier value the response stays null.
        StatefulResponse<Cart> loadingState = new StatefulResponse<>(null, SubscriberState.LOADING);
        if (cartResults.hasValue()) {
            loadingState.response = cartResults.getValue().response;
        }
        cartResults.call(loadingState);

        task.addToCart(memberId, itemNumber, quantity, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cart -> {
                updateCart(cart, SubscriberState.IDLE);
            }, e -> {
                StatefulResponse<Cart> errorState = handleCartError(e);
                cartResults.call(errorState);
            });
    }

    /**
     * Prefers the item's own inventoryId unless it is null or 0, then the sku's, else 0; e.g. item
     * 0 with sku 42 gives 42, and item 17 gives 17 whatever the sku holds.
     */
    public int getInventoryId(CartItem deliveryCartItem) {
        int inventoryId = 0;
        if(deliveryCartItem.inventoryId != null && deliveryCartItem.inventoryId != 0) {
            inventoryId = deliveryCartItem.inventoryId;
        } else if(deliveryCartItem.skuInfo.sku.inventoryId != null) {
            inventoryId = deliveryCartItem.skuInfo.sku.inventoryId;
        }
        return inventoryId;
    }

    public void addSkuToCart(Integer skuNumber, String styleNumber, String color, int inventoryId) {
        StatefulResponse<Cart> loadingState = new StatefulResponse<>(null, SubscriberState.LOADING);
        if (cartResults.hasValue()) {
            loadingState.response = cartResults.getValue().response;
        }
        cartResults.call(loadingState);

        task.addSkuToCart(memberId, skuNumber, styleNumber, color, 0, inventoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cart -> {
                updateCart(cart, SubscriberState.IDLE);
            }, e -> {
                StatefulResponse<Cart> errorState = handleCartError(e);
                cartResults.call(errorState);
            });

    }

    public void removeCartItem(Integer itemId, boolean isGuest) {
        // A null, zero or negative id returns with no request and no emission.
        if (itemId == null || itemId <= 0) return;
        // A guest removal sends a null member id even when a member id is set.
        String memberIdVal = isGuest ? null : memberId;
        task.removeFromCart(memberIdVal, itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cart -> {
                updateCart(cart, SubscriberState.IDLE);
            }, e -> {
                StatefulResponse<Cart> errorState = handleCartError(e);
                cartResults.call(errorState);
            });
    }

    public void updateCartItem(Integer itemId, Integer quantity) {
        // Unlike the add methods, no LOADING state is emitted first; subscribers see only the
        // resulting cart or error.
        task.updateCart(memberId, itemId, quantity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cart -> {
                updateCart(cart, SubscriberState.IDLE);
            }, e -> {
                StatefulResponse<Cart> errorState = handleCartError(e);
                cartResults.call(errorState);
            });
    }


    /**
     * Builds an ERROR state with no cart and, when the error body parses as CartError with
     * messages, the first message only. A body that fails to parse is logged and the state goes
     * out with no message. A cart reload is also scheduled after 300 seconds, replacing any
     * pending refresh.
     */
    private StatefulResponse<Cart> handleCartError(Throwable e) {
        ApiException api = (ApiException) e;

        StatefulResponse<Cart> errorState = new StatefulResponse<>(null, SubscriberState.ERROR);
        try {
            CartError cartError = api.getErrorBodyAs(CartError.class);
            if (cartError != null && cartError.messages != null) {
                errorState.errorMessage = cartError.messages.get(0).message;
            }
        } catch (Exception exception) {
            HLLog.e(exception, "CART SERVICE");
        }
        loadCartForMember(300);
        return errorState;
    }

    /**
     * Fetches immediately and restarts the refresh cycle from the result.
     */
    public void reloadCart() {
        loadCartForMember(0);
    }
}
