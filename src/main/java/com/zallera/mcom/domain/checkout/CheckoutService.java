/*
 * Keeps the latest checkout state in one replaying relay and drives the server calls that change
 * it. A caller's subscription first publishes a loading state. An A/B config lookup then decides
 * whether the cart's checkout link is kept, and the cart load that follows triggers the first
 * summary fetch. Each summary fetch pairs the checkout summary with the cart and publishes the
 * merged result, or an error state with the default message. Cart edits, credits and shipping
 * choices go through the API and then republish. Coupons, gift cards, rewards and order placement
 * hand their results to the caller instead.
 */
package com.zallera.mcom.domain.checkout;

import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.api.model.HLApiMessage;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.checkout.CheckoutApiTask;
import com.zallera.mcom.data.checkout.model.CheckoutCart;
import com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes;
import com.zallera.mcom.data.checkout.model.CheckoutCouponResponse;
import com.zallera.mcom.data.checkout.model.CheckoutPlaceOrder;
import com.zallera.mcom.data.checkout.model.CheckoutResponse;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckoutService {

    private CheckoutApiTask apiTask;
    private HLMember member;
    private HLGuestMember guest;
    /**
     * Checkout cart link set by CartSubscriber. It stays null until the cart has loaded, and it is
     * also null when the expedited-shipping bucket is off. Cart item edits and shipping-type
     * updates build their requests on it.
     */
    private String cartUrl;
    private CartService cartService;

    private final HLABConfigService abConfigService;
    private PreferenceHelper prefs;

    /**
     * Latest checkout state, replayed to each new subscriber. Methods that change the checkout
     * publish into it, and removeGiftcard and checkoutShippingOptions read from it.
     */
    private BehaviorRelay<StatefulResponse<CheckoutResponse>> checkoutSummary =
            BehaviorRelay.create();

    /**
     * Number of the last gift card applied successfully through applyGiftcard; nothing shown here
     * clears it.
     */
    public String appliedGiftCard;

    public CheckoutService(CheckoutApiTask apiTask, HLMember member, HLGuestMember guest, CartService cartService,
                           HLABConfigService abConfigService,
                           PreferenceHelper prefs) {
        this.apiTask = apiTask;
        this.member = member;
        this.guest = guest;
        this.cartService = cartService;
        this.abConfigService = abConfigService;
        this.prefs = prefs;
    }

    public Subscription addSubscriber(
            DefaultSubscriber<StatefulResponse<CheckoutResponse>> subscriber) {
        // The loading state is published before subscribing, so the new subscriber gets it as its
        // first value instead of an older summary. The config subscriber added next starts the
        // chain that ends in the first summary load.
        checkoutSummary.call(new StatefulResponse<CheckoutResponse>(null, SubscriberState.LOADING));
        abConfigService.addSubscriber(new HLABConfigSubscriber());
        return this.checkoutSummary.subscribe(subscriber);
    }

    private void reloadCheckoutSummary() {
        // Members with available credit get it applied before the summary is loaded
        boolean creditsOnly =
                member != null && member.credits != null && member.credits > 0.0;
        if (creditsOnly) {
            // Credits of 12.5 are sent as "12.5". applyCredit fetches the summary itself once the
            // credit is applied, so returning here avoids a second fetch.
            applyCredit(String.valueOf(member.credits));
            return;
        }
        // Without credit the summary is fetched directly. Success publishes it as IDLE, and any
        // failure publishes an ERROR state with no response and the default message.
        checkoutSummaryWithCart(getMemberId(), false)
                .subscribe(
                        response -> checkoutSummary.call(new StatefulResponse<>(response, SubscriberState.IDLE)),
                        throwable -> {
                            StatefulResponse error = new StatefulResponse<>(null, SubscriberState.ERROR);
                            error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                            checkoutSummary.call(error);
                        });
    }

    /**
     * Runs the summary call and the cart call (with the stored shipping id, member id and reset
     * flag) together. zip emits only once both answer and fails if either fails. The cart is
     * attached to the summary, so subscribers get one CheckoutResponse whose summary.cart is
     * current.
     */
    private Observable<CheckoutResponse> checkoutSummaryWithCart(String memberId, boolean reset) {
        String token = prefs.getStringValue(PreferenceHelper.SHIPPING_ID);
        return Observable
                .zip(apiTask.getCheckoutSummary(), apiTask.getCheckoutSummary(token, memberId, reset),
                        (response, cart) -> {
                            response.summary.cart = cart;
                            return response;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the credit amount, then switches to a fresh summary fetch so the published totals
     * include the credit. A failure in either call ends in the same ERROR state.
     */
    private void applyCredit(String credits) {
        apiTask
                .applyCredit(credits)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(p -> checkoutSummaryWithCart(getMemberId(), false))
                .subscribe(
                        response -> checkoutSummary.call(new StatefulResponse<>(response, SubscriberState.IDLE)),
                        throwable -> {
                            StatefulResponse error = new StatefulResponse<>(null, SubscriberState.ERROR);
                            error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                            checkoutSummary.call(error);
                        });
    }

    /**
     * Returns the coupon result to the caller only; the relay is not updated here.
     */
    public Observable<CheckoutCouponResponse> applyDiscount(String token) {
        return apiTask
                .applyCoupon(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckoutCouponResponse> removeGeniusDiscount(String token) {
        return apiTask
                .removeGeniusPromo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckoutCouponResponse> applyEmployeeDiscount(String token, String access) {
        return apiTask
                .applyPromo(token, access)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the raw response in an IDLE state for the caller; the relay is not updated.
     */
    public Observable<StatefulResponse<Response<Object>>> removeNordstromRewards() {
        return apiTask
                .removeRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(new StatefulResponse<>(response, SubscriberState.IDLE)));
    }

    public Subscription applyGiftcard(String token, String pin,
                                      DefaultSubscriber<String> subscriber) {
        // The card number and PIN travel in a map under the keys "number" and "access".
        HashMap<String, String> params = new HashMap<>();
        params.put("number", token);
        params.put("access", pin);
        return apiTask
                .applyGiftCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // An error response maps to null for the subscriber and leaves appliedGiftCard
                    // unchanged.
                    if (response.error != null) {
                        return null;
                    }
                    // Example: messages {"Applied", "Balance 0"} become "[Applied, Balance 0]" and
                    // then "Applied, Balance 0". The character class also drops any '|'
                    // characters.
                    appliedGiftCard = token;
                    // Strip the brackets from the array's string form
                    return Arrays.toString(response.checkout.message)
                            .replaceAll("[\\[|\\]]", "");
                })
                .subscribe(subscriber);
    }

    public Subscription removeGiftcard(DefaultSubscriber<Response<Object>> subscriber) {
        // Reads the token from the relay rather than from appliedGiftCard. Each relay value is
        // checked, starting with the current one. switchMap drops an unfinished removal when a
        // newer value arrives.
        return checkoutSummary.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(response -> {
                    // A state with no response, such as LOADING, or a summary without a gift card
                    // token fails the stream with the default message.
                    if (response.response != null && response.response.summary.getGiftcardToken() != null) {
                        return apiTask.removeGiftCard(response.response.summary.getGiftcardToken())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                    return Observable.error(new Throwable(HLApiV3Error.DEFAULT_ERROR_MESSAGE));
                })
                .subscribe(subscriber);
    }

    public void removeCartItem(Integer id) {
        // After removal a summary is fetched, but its result is not published. The success handler
        // calls reloadCheckoutSummary, which fetches and publishes again, applying member credit
        // first when there is any.
        apiTask.removeCheckoutCartItem(cartUrl, String.valueOf(id), getMemberId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(checkoutCart -> checkoutSummaryWithCart(getMemberId(), false))
                .subscribe(response -> reloadCheckoutSummary(),
                        throwable -> {
                            StatefulResponse error = new StatefulResponse<>(null, SubscriberState.ERROR);
                            error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                            checkoutSummary.call(error);
                        });
    }

    public void updateCartItem(Integer id, Integer quantity) {
        final String quantityString = String.valueOf(quantity);
        // The quantity goes to the API as a string, e.g. 3 becomes "3".
        apiTask.updateCheckoutCartItem(cartUrl, String.valueOf(id), quantityString, getMemberId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkoutCart -> {
                    List<HLApiMessage> messages = checkoutCart.messages;
                    // A server message is published as an ERROR state carrying the first message's
                    // text. The reload that follows still publishes the refreshed summary
                    // afterwards.
                    if (messages != null && messages.size() > 0) {
                        final String message = checkoutCart.messages.get(0).message;
                        final StatefulResponse<CheckoutResponse> stateMessage =
                                new StatefulResponse<>(null, SubscriberState.ERROR);
                        ((StatefulResponse) stateMessage).errorMessage = message;
                        checkoutSummary.call(stateMessage);
                    }
                    reloadCheckoutSummary();
                },
                        throwable -> {
                            StatefulResponse error = new StatefulResponse<>(null, SubscriberState.ERROR);
                            error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                            checkoutSummary.call(error);
                        });
    }

    public Subscription placeOrder(DefaultSubscriber<CheckoutPlaceOrder> subscriber) {
        // The order is placed for the current member or guest id along with the stored device id;
        // the result goes to the caller only.
        return apiTask.placeOrder(getMemberId(), prefs.getDeviceId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public Subscription checkoutShippingOptions(
            DefaultSubscriber<List<CheckoutCartServiceTypes>> subscriber) {
        // Follows the relay, so the subscriber gets shipping types for the current summary and
        // again after every republish. A summary without a cart yields null.
        return checkoutSummary.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.response)
                .map(checkoutResponse -> {
                    CheckoutCart cart = checkoutResponse.summary.cart;
                    if (cart != null) {
                        return cart.resource.shippingServiceTypes;
                    }
                    return null;
                })
                .subscribe(subscriber);
    }

    public Subscription updateCheckoutShippingOptions(
            DefaultSubscriber<List<CheckoutCartServiceTypes>> subscriber) {
        // Fetches with reset set to true and passes the shipping types to the caller without
        // publishing the summary to the relay.
        return checkoutSummaryWithCart(getMemberId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(checkoutResponse -> {
                    CheckoutCart cart = checkoutResponse.summary.cart;
                    if (cart != null) {
                        return cart.resource.shippingServiceTypes;
                    }
                    return null;
                })
                .subscribe(subscriber);
    }

    public Subscription updateShippingType(Integer id, DefaultSubscriber<CheckoutCart> subscriber) {
        String token = prefs.getStringValue(PreferenceHelper.SHIPPING_ID);
        // Without a stored shipping id, "0" is sent and the URL ends in "?shippingId=0"; with a
        // stored id "17" it ends in "?shippingId=17".
        if (token == null) {
            token = "0";
        }
        return apiTask.updateCheckoutShippingOption(cartUrl + "?shippingId=" + token,
                String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(checkoutCart -> {
                    // The returned cart replaces the cart inside the currently held summary
                    // object, which is then republished as IDLE so relay subscribers see the new
                    // shipping choice. If no summary is held, only the caller gets the cart.
                    if (checkoutSummary.hasValue()) {
                        CheckoutResponse checkoutResponse = checkoutSummary.getValue().response;
                        if (checkoutResponse != null) {
                            CheckoutSummary summary = checkoutResponse.summary;
                            if (summary != null) {
                                summary.cart = checkoutCart;
                                checkoutSummary.call(new StatefulResponse<>(checkoutResponse, SubscriberState.IDLE));
                            }
                        }
                    }

                    return checkoutCart;
                })
                .subscribe(subscriber);
    }

    /**
     * Prefers the signed-in member's id and falls back to the guest's id as a string, so guest
     * must be set whenever member or its id is null.
     */
    private String getMemberId() {
        if (member != null && member.memberId != null) {
            return member.memberId;
        }
        return String.valueOf(guest.memberId);
    }

    /**
     * Added once per addSubscriber call; it unsubscribes after its first result. The
     * "allow-expedited-shipping" bucket defaults to allow, and a config failure is treated as
     * allowed, so only an explicit non-allow bucket clears the checkout cart link.
     */
    private class HLABConfigSubscriber extends DefaultSubscriber<HLABConfig> {
        @Override
        public void onError(Throwable e) {
            cartService.addSubscriber(new CartSubscriber(true));
            unsubscribe();
        }

        @Override
        public void onNext(HLABConfig hlabConfig) {
            boolean allowExpeditedShipping = hlabConfig
                    .variantBucket("allow-expedited-shipping", HLABConfig.VariantBucket.allow)
                    .equals(HLABConfig.VariantBucket.allow);
            cartService.addSubscriber(new CartSubscriber(allowExpeditedShipping));
            unsubscribe();
        }
    }

    /**
     * Acts only on the first IDLE cart. LOADING and ERROR states are ignored, and the subscription
     * stays open until an IDLE cart arrives.
     */
    private final class CartSubscriber extends DefaultSubscriber<StatefulResponse<Cart>> {
        private final boolean allowExpeditedShipping;

        public CartSubscriber(boolean allowExpeditedShipping) {
            this.allowExpeditedShipping = allowExpeditedShipping;
        }

        @Override
        public void onError(Throwable e) {
            HLLog.d("Error with loading cart");
        }

        @Override
        public void onNext(StatefulResponse<Cart> response) {
            if (response.state.equals(SubscriberState.IDLE)) {
                if (allowExpeditedShipping) {
                    // The checkout cart link is read from the cart's links; an IDLE state with no
                    // response leaves cartUrl null.
                    cartUrl = response.response != null ? response.response.links
                            .getLink("http://zallera.com/rels/checkout/cart") : null;
                } else {
                    cartUrl = null;
                }
                // Reloading only after cartUrl is settled means the first summary is fetched once
                // the cart link is known.
                reloadCheckoutSummary();
                unsubscribe();
            }
        }
    }

}
