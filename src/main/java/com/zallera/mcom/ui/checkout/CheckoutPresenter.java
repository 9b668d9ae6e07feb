/*
 * Drives the checkout screen: it subscribes to the checkout service for a summary, fetches the
 * default billing and shipping addresses into that summary, builds the recycler cells, and hands
 * them to the attached view. Cells are built in this order: a header, one section per shipping
 * group with that group's items, then a footer. The cached default addresses are later read by
 * placeOrder, verifyShipping and the order-completed screen, so they reflect the last summary that
 * was built. Inner subscriber classes handle each asynchronous result (summary, order placement,
 * loyalty, coupons, PayPal), and each one usually unsubscribes itself after its first useful
 * emission. attachView must come before any call that needs the view, and detachView clears every
 * tracked subscription.
 */
package com.zallera.mcom.ui.checkout;

import android.text.TextUtils;
import android.view.View;

import com.zallera.mcom.data.account.HLMemberLoyalty;
import com.zallera.mcom.data.account.HLPaypalBA;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutCartServiceTypes;
import com.zallera.mcom.data.checkout.model.CheckoutCartShippingGroup;
import com.zallera.mcom.data.checkout.model.CheckoutPlaceOrder;
import com.zallera.mcom.data.checkout.model.CheckoutResponse;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.GeniusDealUtils;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.checkout.model.CheckoutCartFooter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartHeader;
import com.zallera.mcom.ui.checkout.model.CheckoutCartItem;
import com.zallera.mcom.ui.checkout.model.CheckoutCartShippingSection;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Also acts as the PayPal helper's listener, so initPaypal can register it and have
 * showPaypalFragment called back with a token.
 */
public class CheckoutPresenter implements CheckoutContract.CheckoutMediator, PaypalHelper.paypalHelperListener {
    /**
     * The constructor never sets this field, so it must be assigned from outside before
     * loadInAppCoupon runs.
     */
    GeniusDealService geniusDealService;
    /**
     * Null whenever the presenter is detached; most callbacks check it before use because results
     * can arrive after detachView.
     */
    private CheckoutContract.CheckoutView view;
    private CheckoutService service;
    /**
     * Set only when an address fetch returns a non-null value, so a later null result keeps the
     * previous address.
     */
    private BillingAddress defaultBillingAddress;
    private ShippingAddress defaultShippingAddress;
    private BillingService billingService;
    private ShippingService shippingService;
    private MemberService memberService;
    /**
     * Holds every tracked Rx subscription; detachView uses clear rather than unsubscribe, which
     * leaves the composite usable if a view is attached again.
     */
    private CompositeSubscription subscriptions;
    /**
     * Recomputed on each summary build and sent as the event label when an order is placed.
     */
    private boolean didExpediteOrder = false;
    private PaypalHelper paypal;
    /**
     * Makes the loyalty-header check run at most once per presenter, no matter how often the
     * summary is rebuilt.
     */
    private boolean earlyAccessDecided = false;
    private PreferenceHelper prefs;

    public CheckoutPresenter(CheckoutService service, BillingService billingService, ShippingService shippingService, MemberService memberService, PaypalHelper paypalHelper, PreferenceHelper preferenceHelper) {
        this.service = service;
        this.billingService = billingService;
        this.shippingService = shippingService;
        this.memberService = memberService;
        this.subscriptions = new CompositeSubscription();
        this.paypal = paypalHelper;
        this.prefs = preferenceHelper;
    }

    public void attachView(CheckoutContract.CheckoutView view) {
        this.view = view;
    }

    /**
     * The view is nulled before the subscriptions are cleared, so any callback already running
     * sees no view and skips UI work.
     */
    public void detachView() {
        this.view = null;
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Passing true allows one re-login when the summary request fails with 401; see
     * CheckoutSummarySubscriber.onError.
     */
    public void loadCheckoutSummary() {
        if (view != null) {
            view.showLoading("Loading Checkout...");
        }
        subscriptions.add(service.addSubscriber(new CheckoutSummarySubscriber(true)));
    }

    void subscribeToPaypal() {
        subscriptions.add(paypal.addSubscriber(new PaypalHelperSubscriber()));
    }

    /**
     * The card lookup runs only for a clearance cart with a member id and the early-access
     * preference set; a clearance cart without that preference leaves the header as it is. In
     * every other case the header is hidden.
     */
    public void getUserPreCtrStatus(boolean is_clearance) {
        if (is_clearance && prefs.getMemberId() != null) {
            if (prefs.getBooleanValue(PreferenceHelper.EARLY_ACCESS_TIME)) {
                checkForNordstromCard();
            }
        } else {
            view.hideLoyaltyHeader();
        }
    }

    /**
     * The subscriber is registered before loadAddresses so the address list it emits is not
     * missed.
     */
    private void checkForNordstromCard() {
        billingService.addSubscriber(new CheckoutPresenter.NordyCardSubscriber());
        billingService.loadAddresses();
    }

    /**
     * With a matching card, the success header is shown at once and the status is written to the
     * server; without one, the stored status is read and decides the header.
     */
    private void loyaltyStatusDecider(boolean bNordyCardFound) {
        if (bNordyCardFound) {
            view.showLoyaltyHeaderSuccess();
            memberService.setMemberLoyaltyStatus(prefs.getMemberId(), new CheckoutPresenter.SetLoyaltyStatusSubscriber());
        } else {
            memberService.getMemberLoyaltyStatus(prefs.getMemberId(), new CheckoutPresenter.LoyaltyStatusSubscriber());
        }
    }

    /**
     * Fills the summary's billing and shipping addresses in place. When a current billing id is
     * stored, billing is fetched first and shipping afterwards. Otherwise both are fetched in
     * parallel through zip. Either path ends in buildCheckoutSummary.
     */
    private void updateAddressesForSummary(CheckoutSummary summary) {
        Subscription sub;
        if (!StringUtils.isNullOrEmpty(prefs.getStringValue(PreferenceHelper.CURRENT_BILLING_ID))) {
            sub = billingService.defaultAddress().map(billingAddress -> {
                if (billingAddress != null) {
                    defaultBillingAddress = (BillingAddress) billingAddress;
                }
                summary.billingAddress = billingAddress;
                return summary;
            })
                    .map(checkoutSummary -> {
                        return shippingService.defaultAddress().map(shippingAddress -> {
                            if (shippingAddress != null) {
                                defaultShippingAddress = (ShippingAddress) shippingAddress;
                            }
                            summary.shippingAddress = shippingAddress;
                            return summary;
                        });
                    })
                    .flatMap(Observable::asObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> buildCheckoutSummary(i), j -> buildCheckoutSummary(summary));
        } else {
            // zip emits only once both address streams have produced a value, so both fields are
            // assigned together.
            sub = Observable.zip(billingService.defaultAddress(), shippingService.defaultAddress(), (billingAddress, shippingAddress) -> {
                if (billingAddress != null) {
                    defaultBillingAddress = (BillingAddress) billingAddress;
                }
                if (shippingAddress != null) {
                    defaultShippingAddress = (ShippingAddress) shippingAddress;
                }
                summary.billingAddress = billingAddress;
                summary.shippingAddress = shippingAddress;
                return summary;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> buildCheckoutSummary(i), j -> buildCheckoutSummary(summary));

        }
        // Tracked so that detachView cancels an address fetch that is still running.
        subscriptions.add(sub);
    }

    /**
     * Runs on the main thread, where updateAddressesForSummary delivers the summary, and rebuilds
     * the whole cell list from scratch each time.
     */
    private void buildCheckoutSummary(CheckoutSummary summary) {
        if (view != null) {
            view.initializeCheckoutTracking(summary);
        }

        ArrayList<HLRecyclerCell> cells = new ArrayList<>();
        // Stays 1 when the cart has no selected shipping groups, so tracking never reports zero
        // shipments.
        int total_shipments = 1;
        boolean isExpeditable = false;

        didExpediteOrder = false;

        //Header
        cells.add(buildCheckoutCartHeader(summary));

        //Shipping sections and cart items
        if (summary.cart != null) {
            // Building the cells here can also start the one-time loyalty check through
            // buildCheckoutCartItems.
            cells.addAll(buildCheckoutShippingOptions(summary));
            isExpeditable = summary.cart.isExpeditable();
            CheckoutCartServiceTypes serviceTypes = summary.cart.selectedShipping();
            if (serviceTypes != null && serviceTypes.shipping_groups != null) {
                didExpediteOrder = serviceTypes.containsExpeditable();
                total_shipments = serviceTypes.shipping_groups.size();
            }
        }

        // Footer
        cells.add(new CheckoutCartFooter(summary, this));

        if (view != null) {
            view.hideLoading();
            view.updateCheckoutSummary(cells);
            // Page tracking is sent only when a view is attached, because sendPageTracking calls
            // the view without checking it.
            sendPageTracking(total_shipments, isExpeditable);
        }
    }

    /**
     * Both values are stringified; for example, 2 groups and an expeditable cart give "2" and
     * "true".
     */
    private void sendPageTracking(Integer total_shipments, Boolean isExpeditable) {
        HashMap<String, String> map = new HashMap<>();
        map.put("total_shipments", String.valueOf(total_shipments));
        map.put("is_expeditable", String.valueOf(isExpeditable));
        view.viewTracking("checkout", HLAnalyticsTracker.PageType.CHECKOUT, map);
    }

    /**
     * Returns a section cell followed by that group's item cells, for each group. For example,
     * with three groups the sections are numbered 1, 2 and 3 of 3, and only section 1 can be
     * clicked, and only if the cart has shipping options.
     */
    private List<HLRecyclerCell> buildCheckoutShippingOptions(CheckoutSummary summary) {
        final CheckoutCartServiceTypes serviceTypes = summary.cart.selectedShipping();
        List<HLRecyclerCell> cells = new ArrayList<>();
        if (serviceTypes != null && serviceTypes.shipping_groups != null && serviceTypes.shipping_groups.size() > 0) {
            int group_num = 1;
            Integer total_groups = serviceTypes.shipping_groups.size();
            for (CheckoutCartShippingGroup group : serviceTypes.shipping_groups) {
                final CheckoutCartShippingSection shippingSection = new CheckoutCartShippingSection(group, group_num, total_groups, this);
                shippingSection.isClickable = group_num == 1 && summary.cart.hasShippingOptions();
                cells.add(shippingSection);
                cells.addAll(buildCheckoutCartItems(group));
                ++group_num;
            }
        }

        return cells;
    }

    /**
     * Each item gets quantity choices "1" to "6", plus its own quantity when that is above 6. For
     * example, quantity 9 gives "1" through "6" and then "9". The clearance flag covers this group
     * only, and the loyalty check fires on the first group built for a signed-in member, so only
     * that group's items decide it.
     */
    private List<HLRecyclerCell> buildCheckoutCartItems(CheckoutCartShippingGroup group) {
        List<HLRecyclerCell> cells = new ArrayList<>();
        boolean is_clearance = false;
        for (CartItem item : group.cart_items) {
            List<String> quantities = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6"));
            if (item.quantity > 6)
                quantities.add(String.valueOf(item.quantity));

            if(item.isClearance)
                is_clearance = true;

            cells.add(new CheckoutCartItem(item, quantities, this));
        }

        if (!earlyAccessDecided && prefs.getMemberId() != null) {
            getUserPreCtrStatus(is_clearance);
            earlyAccessDecided = true;
        }

        return cells;
    }

    /**
     * A billing card whose lower-cased type contains the checked marker takes priority over the
     * tender-neutral message. Only the tender-neutral message marks the rewards row as changeable.
     */
    private CheckoutCartHeader buildCheckoutCartHeader(CheckoutSummary summary) {
        final CheckoutCartHeader cartHeader = new CheckoutCartHeader(summary, this);
        if (defaultBillingAddress != null && defaultBillingAddress.cardType.toLowerCase().contains("nordstrom_")) {
            cartHeader.rewardsMessage = "You're earning points on this order, " + defaultBillingAddress.firstName + ".";
        } else if (summary.hasTenderNeutral()) {
            cartHeader.rewardsMessage = summary.tenderNeutralMessage();
            cartHeader.isChangeableRewards = true;
        }
        return cartHeader;
    }

    public void addNote() {
        if (view != null) {
            view.showAddNote();
        }
    }

    /**
     * The note is removed through the gift-card removal call; GiftCardSubscriber hides the loading
     * indicator and reloads the summary.
     */
    public void removeNote() {
        if (view != null) {
            view.showLoading("Removing...");
            subscriptions.add(service.removeGiftcard(new GiftCardSubscriber()));
        }
    }

    public void addDiscount(String discount) {
        if (view != null) {
            view.showDiscountApply(discount);
        }
    }

    /**
     * After a successful removal the in-app coupon flag is cleared, so the order-completed screen
     * no longer reports it, and the summary is reloaded. Failures are only logged.
     */
    public void removeDiscount(String discount) {
        service.removeGeniusDiscount(discount).subscribe(s -> {
            if (isInAppCouponApplied) {
                isInAppCouponApplied = false;
            }
            loadCheckoutSummary();
        },
                throwable -> {
                    HLLog.e("remove geniusdiscount :" + throwable.getMessage());
                });
    }

    public void updateShippingOption() {
        if (view != null) {
            view.showShippingOptions();
        }
    }

    /**
     * For PayPal billing, the shipping address is changed by re-running PayPal authorization and
     * logging a re-authorization event; otherwise the address picker is opened.
     */
    public void updateShipping(boolean fromPaypal) {
        if (view != null) {
            if (fromPaypal) {
                initPaypal(false);

                Map<String, String> map = new HashMap<>();
                map.put("member_id", prefs.getMemberId());
                view.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT, HLAnalyticsTracker.EventLabel.PAYMENT_METHOD, HLAnalyticsTracker.EventAction.PAYMENT_REAUTH_PAYPAL, map);
            } else {
                view.showShippingAddresses();
            }
        }
    }

    public void updateBilling(boolean fromPaypal) {
        if (view != null) {
            if (fromPaypal) {
                initPaypal(false);
            } else {
                view.showBillingAddresses();
            }
        }
    }

    public void addRewards() {
        if (view != null) {
            view.showAddRewards();
        }
    }

    /**
     * Registers this presenter as the listener before starting the helper, so the token callback
     * reaches showPaypalFragment. The new-PayPal event is logged only when isNewPaypal is true.
     */
    public void initPaypal(boolean isNewPaypal) {
        if (view != null) {
            view.showLoading("Loading Paypal ...");
            paypal.addListener(this);
            paypal.initPaypal();

            if (isNewPaypal) {
                Map<String, String> map = new HashMap<>();
                map.put("member_id", prefs.getMemberId());
                view.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT, HLAnalyticsTracker.EventLabel.PAYMENT_METHOD, HLAnalyticsTracker.EventAction.PAYMENT_NEW_PAYPAL_EXPRESS, map);
            }
        }
    }

    public void addCard() {
        if (view != null) {
            view.addCreditCard();
        }
    }

    /**
     * Reloads the summary on success so the cells drop the rewards; errors are only logged.
     */
    public void removeRewards() {
        service.removeNordstromRewards().subscribe(resetCart -> {
                    loadCheckoutSummary();
                },
                throwable -> {
                    HLLog.d(throwable.getMessage());
                });
    }

    public void loadPrivacyPolicy() {
        if (view != null) {
            view.showPrivacyPolicy();
        }
    }

    public void loadTermsAndService() {
        if (view != null) {
            view.showTermsAndService();
        }
    }

    /**
     * Places the order directly only when the shipping address is authorized, which also
     * guarantees it is non-null before its phone is read. An unauthorized address paired with a
     * card billing method opens the verification prompt, which leads to verifyShipping. The same
     * case with PayPal billing, or a missing billing or shipping address, shows an error instead.
     */
    public void placeOrder() {
        if (view == null)
            return;

        if (isDefaultBillingPaypal()) {
            Map<String, String> map = new HashMap<>();
            map.put("member_id", prefs.getMemberId());
            view.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT, HLAnalyticsTracker.EventLabel.PAYMENT_METHOD, HLAnalyticsTracker.EventAction.PAYPAL, map);
        }

        if (isShippingAddressAuthorized()) {
            // When the preference requires a phone number, an empty shipping phone stops the order
            // before any request is sent.
            if (prefs.getBooleanValue(PreferenceHelper.FORCE_PHONE_FOR_SHIPPING) && TextUtils.isEmpty(defaultShippingAddress.phone)) {
                view.showErrorMessage("Please update your shipping address phone number to continue placing your order");
            } else {
                view.showLoading("Placing Order ...");
                subscriptions.add(service.placeOrder(new CheckoutPlaceOrderSubscriber()));
            }
        } else if (defaultShippingAddress != null) {
            if (defaultBillingAddress != null) {
                if (isDefaultBillingPaypal()) {
                    view.showErrorMessage("We\u2019re sorry, your shipping address has not been authorized with your PayPal account. Please click \u201cEdit\u201d on your Shipping Info to complete your order.");
                } else {
                    view.showShippingVerification(defaultBillingAddress.getDisplayLabel());
                }
            } else {
                view.showErrorMessage("Please add a payment method.");
            }
        } else {
            view.showErrorMessage("Please add a Shipping address.");
        }
    }

    private boolean isShippingAddressAuthorized() {
        return defaultShippingAddress != null && defaultShippingAddress.isAuthorized();
    }

    private boolean isDefaultBillingPaypal() {
        return defaultBillingAddress != null && defaultBillingAddress.isPaypal();
    }

    /**
     * Rebuilds the billing record as an address form and puts the entered CVV in its card-number
     * field, then verifies billing together with shipping. A shipping id of 0 is sent when there
     * is no default shipping address. Nothing happens without a billing address or an attached
     * view.
     */
    public void verifyShipping(String cvv) {
        if (defaultBillingAddress != null && view != null) {
            int shipping_id = (defaultShippingAddress == null ? 0 : defaultShippingAddress.getId());

            HLAddressForm form = new HLAddressForm();
            form.id = defaultBillingAddress.billingId;
            form.cardType = defaultBillingAddress.cardType;
            form.firstName = defaultBillingAddress.firstName;
            form.lastName = defaultBillingAddress.lastName;
            form.address = defaultBillingAddress.address;
            form.address2 = defaultBillingAddress.address2;
            form.city = defaultBillingAddress.city;
            form.state = defaultBillingAddress.state;
            form.zipcode = defaultBillingAddress.zipcode;
            form.countryIso = defaultBillingAddress.countryIso;
            form.phone = defaultBillingAddress.phone;
            form.expirationMonth = defaultBillingAddress.expirationMonth;
            form.expirationYear = defaultBillingAddress.expirationYear;
            form.processor = defaultBillingAddress.processor;
            form.cardNumber = cvv;

            billingService.verifyBillingAndShipping(form, shipping_id)
                    .subscribe(response -> handleVerifyShippingCall(response),
                            throwable -> handleVerifyShippingThrowable(throwable));
        }
    }

    /**
     * Any status above 399, meaning 4xx or 5xx, is treated as a failed verification; a lower
     * status goes straight on to placing the order.
     */
    private void handleVerifyShippingCall(Response<Object> response) {
        if (view != null) {
            view.hideLoading();
            if (response.code() > 399) {
                view.showErrorMessage("Could not validate shipping address. Please try again.");
            } else {
                view.showLoading("Placing Order...");
                subscriptions.add(service.placeOrder(new CheckoutPlaceOrderSubscriber()));
            }
        }
    }

    /**
     * For an ApiException, its message is shown first. The generic validation message is then
     * shown for every throwable.
     */
    private void handleVerifyShippingThrowable(Throwable throwable) {
        if (view == null)
            return;

        view.hideLoading();
        if (throwable instanceof ApiException) {
            ApiException error = (ApiException) throwable;
            try {
                view.showErrorMessage(error.getMessage());
            } catch (Exception e) {
                HLLog.e(e, "CHECKOUT - Verify Shipping - Error Parsing");
            }
        }
        view.showErrorMessage("Could not validate shipping address.");
    }

    /**
     * The call returns nothing here, so the loading indicator stays up until a later summary build
     * or error callback hides it.
     */
    public void updateQuantity(CartItem item, Integer quantity) {
        if (view != null) {
            view.showLoading("Updating Item");
        }
        service.updateCartItem(item.cartItemId, quantity);
    }

    /**
     * A null item is ignored entirely, with no request and no tracking.
     */
    public void removeCartItem(CartItem item) {
        if (item != null) {
            service.removeCartItem(item.cartItemId);
            if (view != null) {
                view.showLoading("Removing Item");
                view.parseCartEventTracking(HLAnalyticsTracker.EventName.CART_REMOVE, item);
            }
        }
    }

    /**
     * Restores the item with a fixed quantity of 1, whatever it had before.
     */
    public void addBackToCart(CartItem item) {
        service.updateCartItem(item.cartItemId, 1);

        if (view != null) {
            view.parseCartEventTracking(HLAnalyticsTracker.EventName.CART_ADD, item);
        }
    }

    /**
     * The header's PayPal option is visible only when a billing method exists and it is not
     * PayPal; with no billing address it is hidden.
     */
    public int headerPaypalVisibility() {
        if (defaultBillingAddress != null && !defaultBillingAddress.isPaypal()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Override
    public void showPaypalFragment(String token) {
        if (view != null) {
            view.goToPaypal(paypal, token);
        }
    }

    /**
     * The subscriber is added before the status update is requested, so the coupon list it
     * triggers is received.
     */
    public void loadInAppCoupon(CheckoutSummary checkoutSummary) {
        subscriptions.add(geniusDealService.addSubscriber(new GeniusDealSubscriber(checkoutSummary)));

        geniusDealService.updateInAppCouponStatus();
    }
    /**
     * Set when the in-app coupon is known to be on the order, and passed to the order-completed
     * screen.
     */
    private boolean isInAppCouponApplied;
    /**
     * Ensures the in-app coupon lookup runs only once, even though the summary reloads many times.
     */
    private boolean isCheckedInAppCoupon;
    /**
     * On success, the flag is set and the summary is reloaded so the discount shows in the cells;
     * errors are only logged.
     */
    private void applyGeniusCoupon(CheckoutSummary checkoutSummary, String coupon) {
        service.applyDiscount(coupon).subscribe(response -> {
            isInAppCouponApplied = true;
                    loadCheckoutSummary();
                },
                throwable -> {
                    HLLog.e("Apply genius coupon error : " + throwable.getMessage());
                });
    }

    /**
     * On failure, the error body is decoded as an HLApiV3Error and its message is shown.
     */
    public void applyPromoCoupon(String coupon) {
        if (view != null)
            view.showLoading("Applying discount");
        service.applyDiscount(coupon).subscribe(
                response -> {
                    if (view != null)
                        view.hideLoading();
                    loadCheckoutSummary();
                },
                throwable -> {
                    HLLog.e("Apply promo coupon error : " + throwable.getMessage());
                    ApiException apiException = (ApiException) throwable;
                    try {
                        HLApiV3Error error = apiException.getErrorBodyAs(HLApiV3Error.class);
                        view.showErrorMessage(error.getErrorMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (view != null)
                        view.hideLoading();
                });
    }

    /**
     * Decides whether a redeemed in-app coupon is already on the order or still needs to be
     * applied.
     */
    private class GeniusDealSubscriber extends DefaultSubscriber<List<HLCouponMessage>> {
        private CheckoutSummary checkoutSummary;

        public GeniusDealSubscriber(CheckoutSummary checkoutSummary) {
            this.checkoutSummary = checkoutSummary;
        }

        @Override
        public void onError(Throwable e) {
            HLLog.d("GeniusDealSubscriber  on error");
        }

        @Override
        public void onNext(List<HLCouponMessage> hlCouponResponses) {
            HLLog.d("GeniusDealSubscriber  on next");
            HLCouponMessage couponMessage = GeniusDealUtils.getCoupon(hlCouponResponses, GeniusDealUtils.IN_APP_COUPON);
            // Only a valid coupon that has been redeemed is considered; anything else just ends
            // the subscription.
            if (couponMessage != null && couponMessage.isValid() && couponMessage.redeemed) {
                // When the summary's discount code already equals the coupon id, for example both
                // are "X", only the flag is set. Otherwise the coupon is applied, which reloads
                // the summary.
                if (!StringUtils.isNullOrEmpty(checkoutSummary.getDiscountCode()) && checkoutSummary.getDiscountCode().equals(couponMessage.coupon_id)) {
                    if (checkoutSummary.getDiscountCode().equals(couponMessage.coupon_id)) {
                        isInAppCouponApplied = true;
                    }
                } else {
                    applyGeniusCoupon(checkoutSummary, couponMessage.coupon_id);
                }
            }
            // Single-shot: one coupon list is enough, so later emissions are ignored.
            unsubscribe();
        }
    }

    /**
     * On an IDLE list, the first address that is the card decides true; if none matches, the
     * result is false. ERROR or onError also decides false. Any other state, such as LOADING, ends
     * the subscription with no decision.
     */
    private class NordyCardSubscriber extends DefaultSubscriber<StatefulResponse<List<BillingAddress>>> {

        @Override
        public void onNext(StatefulResponse<List<BillingAddress>> listHLResponse) {
            if (listHLResponse.state == SubscriberState.IDLE) {
                for (BillingAddress address : listHLResponse.response) {
                    if (address.isNordstromCard()) {
                        loyaltyStatusDecider(true);
                        unsubscribe();
                        return;
                    }
                }

                loyaltyStatusDecider(false);
            } else if (listHLResponse.state == SubscriberState.ERROR) {
                loyaltyStatusDecider(false);
            }
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            loyaltyStatusDecider(false);
            unsubscribe();
        }
    }

    /**
     * Handles writing the loyalty status; an early-access result makes the view update the summary
     * for the insider state.
     */
    final class SetLoyaltyStatusSubscriber extends DefaultSubscriber<HLMemberLoyalty> {

        @Override
        public void onError(Throwable e) {
            try {
                view.showErrorMessage("Oops! something went wrong, please try again later.");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            unsubscribe();
        }

        @Override
        public void onNext(HLMemberLoyalty memberLoyaltyResponse) {
            if (memberLoyaltyResponse.has_early_access_ctr) {
                view.updateSummaryForInsider();
            }
            unsubscribe();
        }
    }

    /**
     * Handles reading the loyalty status; the header shows success only when the member has early
     * access, and the default header otherwise or on error.
     */
    final class LoyaltyStatusSubscriber extends DefaultSubscriber<HLMemberLoyalty> {

        @Override
        public void onError(Throwable e) {
            try {
                view.showLoyaltyHeaderDefault();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            unsubscribe();
        }

        @Override
        public void onNext(HLMemberLoyalty memberLoyaltyResponse) {
            if (memberLoyaltyResponse.has_early_access_ctr) {
                view.showLoyaltyHeaderSuccess();
            } else {
                view.showLoyaltyHeaderDefault();
            }
            unsubscribe();
        }
    }

    /**
     * On success the summary is reloaded only when a view is attached; on error the default error
     * message is shown.
     */
    final class GiftCardSubscriber extends DefaultSubscriber<Response<Object>> {

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.hideLoading();
                view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
            }
            unsubscribe();
        }

        @Override
        public void onNext(Response<Object> objectResponse) {
            if (view != null) {
                view.hideLoading();
                loadCheckoutSummary();
            }
            unsubscribe();
        }
    }

    /**
     * Waits for the saved-credential login to reach IDLE, then resubscribes for the summary with
     * retry turned off, so a second 401 shows an error instead of starting another login.
     */
    final class MemberUpdateSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onCompleted() {
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "CHECKOUT LOGIN");
            unsubscribe();
        }

        @Override
        public void onNext(StatefulResponse<HLMember> memberResponse) {
            if (memberResponse.state.equals(SubscriberState.IDLE)) {
                subscriptions.add(service.addSubscriber(new CheckoutSummarySubscriber(false)));
                unsubscribe();
            }
        }
    }

    /**
     * Hides loading on completion and on error. An error body that holds errors supplies the
     * message; any other failure, including one that fails to decode, shows the default message.
     */
    final class CheckoutPlaceOrderSubscriber extends DefaultSubscriber<CheckoutPlaceOrder> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.hideLoading();
                try {
                    ApiException error = (ApiException) e;
                    HLApiV3Error apiError = error.getErrorBodyAs(HLApiV3Error.class);
                    if (apiError != null && apiError.errors != null) {
                        view.showErrorMessage(apiError.getErrorMessage());
                    } else {
                        view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
                    }
                } catch (Exception ex) {
                    HLLog.e(ex, "CHECKOUT - Place Order");
                    view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
                }
            }
        }

        @Override
        public void onNext(CheckoutPlaceOrder placeOrder) {
            // A successful order clears the applied gift card and refreshes member credits.
            // Tracking records the expedite flag and the order id, with "0" when no order object
            // came back.
            if (view != null) {
                service.appliedGiftCard = null;
                memberService.updateMemberCredits();
                view.hideLoading();
                Map<String, String> map = new HashMap<>();
                map.put("event_label", didExpediteOrder ? "true" : "false");
                map.put("order_id", placeOrder.order != null ? String.valueOf(placeOrder.order.orderId) : "0");
                view.trackEvent(HLAnalyticsTracker.EventName.EXPEDITED_SHIPPING, map);
                view.showOrderCompleted(placeOrder.order != null ? placeOrder.order.orderId : 0,
                        defaultBillingAddress,
                        defaultShippingAddress,
                        isInAppCouponApplied);
            }
        }
    }

    /**
     * doRetry is true only for the first load started by loadCheckoutSummary.
     */
    final class CheckoutSummarySubscriber extends DefaultSubscriber<StatefulResponse<CheckoutResponse>> {

        boolean doRetry;

        public CheckoutSummarySubscriber(boolean retry) {
            this.doRetry = retry;
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiException) {
                ApiException error = (ApiException) e;
                // Only a 401 on a retry-enabled subscriber triggers the saved-credential login;
                // the return skips the error message while that login runs.
                if (doRetry && error.getResponse() != null && error.getResponse().code() == 401) {
                    memberService.loginWithSavedCredentials(false);
                    memberService.addSubscriber(new MemberUpdateSubscriber());
                    return;
                }
            }

            HLLog.d("CHECKOUT - Summary Load Error");
            view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
            view.hideLoading();
        }

        @Override
        public void onNext(StatefulResponse<CheckoutResponse> checkoutResponse) {
            if (view != null && checkoutResponse != null) {
                if (checkoutResponse.state.equals(SubscriberState.IDLE)) {
                    CheckoutSummary summary = checkoutResponse.response.summary;
                    // Runs the in-app coupon lookup once, and only when the subtotal qualifies for
                    // it.
                    if (!isCheckedInAppCoupon && GeniusDealUtils.hasInAppCoupon(summary.subtotal)) {
                        isCheckedInAppCoupon = true;
                        loadInAppCoupon(summary);
                    }
                    // The addresses are fetched before the cells are built, so the header and the
                    // later order steps see the current defaults.
                    updateAddressesForSummary(summary);
                } else if (checkoutResponse.state.equals(SubscriberState.ERROR)) {
                    view.showErrorMessage(checkoutResponse.errorMessage);
                    view.hideLoading();
                }
            }
        }
    }

    /**
     * Translates PayPal helper states into view calls: LOADING shows progress, and ERROR shows a
     * fixed message. In IDLE, a null response means the flow was cancelled, a successful one means
     * the account was added, and any other response shows its parsed error.
     */
    private class PaypalHelperSubscriber extends DefaultSubscriber<StatefulResponse<HLPaypalBA>> {

        @Override
        public void onNext(StatefulResponse<HLPaypalBA> paypalResponse) {
            if (view != null) {
                HLPaypalBA paypal = paypalResponse.response;
                switch (paypalResponse.state) {
                    case IDLE:
                        view.hideLoading();
                        if (paypal == null) {
                            view.paypalCancel();
                        } else if (paypal.success) {
                            view.paypalAdded();
                        } else {
                            view.paypalError();
                            view.showErrorMessage(paypal.parseErrorMessage());
                        }
                        break;
                    case ERROR:
                        view.hideLoading();
                        view.paypalError();
                        view.showErrorMessage("There is an issue with getting your paypal account info, please try again later.");
                        break;
                    case LOADING:
                        view.showLoading("Loading paypal info...");
                        break;
                }
            }
        }
    }
}
