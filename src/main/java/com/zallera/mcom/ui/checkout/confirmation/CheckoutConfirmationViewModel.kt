/*
 * Drives the order confirmation screen. A FetchOrder action stores the shipping address, billing
 * address and coupon flag. It then either builds the view item at once (order id 0) or asks
 * OrderService for the order and waits for OrderDetailSubscriber. Success, an empty response, an
 * error and order id 0 all end in a Loaded state built by buildViewItem. That method reads the
 * stored addresses, so they must be set before loading starts. The confirmation analytics event
 * goes out at most once per instance, and onCleared drops any pending request.
 */
package com.zallera.mcom.ui.checkout.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zallera.mcom.data.account.model.BillingAddress
import com.zallera.mcom.data.account.model.ShippingAddress
import com.zallera.mcom.data.order.model.Order
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker
import com.zallera.mcom.domain.order.OrderService
import com.zallera.mcom.domain.subscriber.DefaultSubscriber

import rx.subscriptions.CompositeSubscription

import unnamed.formatAsPrice
import unnamed.formatAsPriceIncludeZero

class CheckoutConfirmationViewModel(val service: OrderService, val tracker: HLAnalyticsTracker) :
    ViewModel() {

    private val _viewState: MutableLiveData<ViewState<OrderViewItem>> = MutableLiveData()
    val viewState: MutableLiveData<ViewState<OrderViewItem>> = _viewState

    /**
     * Holds the order request so that onCleared can unsubscribe it when the view model is
     * destroyed.
     */
    private val subscriptions = CompositeSubscription()
    private var shippingAddress: ShippingAddress? = null
    private var billingAddress: BillingAddress? = null
    /**
     * When true, the order event carries an extra coupon entry in its details map.
     */
    private var isInAppCouponApplied = false
    /**
     * Set after the first order event is sent, so later calls to parseEventTracking return early
     * and a refetch never sends a second event.
     */
    private var isSentTrackingEvent = false

    class Factory(
        private val service: OrderService,
        private val tracker: HLAnalyticsTracker
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model, which is why the unchecked
            // cast is needed.
            return CheckoutConfirmationViewModel(service, tracker) as T
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
    }

    fun update(action: CheckoutConfirmationAction) {
        when (action) {
            is CheckoutConfirmationAction.FetchOrder -> {
                // These are stored before loading because buildViewItem and parseEventTracking
                // read them only later, when the order arrives.
                shippingAddress = action.shippingAddress
                billingAddress = action.billingAddress
                isInAppCouponApplied = action.isCouponApplied
                loadOrderDetails(action.orderId)
            }
            is CheckoutConfirmationAction.SendPageView -> {
                tracker.sendView(action.pageName, action.pageType, null)
            }
        }
    }

    private fun loadOrderDetails(orderId: Int) {
        // An id of 0 skips the network call: the generic confirmation is shown and the event is
        // sent with an empty Order.
        if (orderId == 0) {
            _viewState.value = ViewState.Loaded(buildViewItem(Order()))
            parseEventTracking(HLAnalyticsTracker.EventName.ORDER_CONFIRMATION, Order())
            return
        }

        // Stays Loading until OrderDetailSubscriber sets a Loaded state on success, empty response
        // or error.
        _viewState.value = ViewState.Loading
        subscriptions.add(service.getSingleOrder(orderId, OrderDetailSubscriber()))
    }

    private fun buildViewItem(order: Order): OrderViewItem {
        // Without order details there is no order number, so the generic message is used and the
        // empty totals are hidden.
        return if (order.order != null) {
            val orderId = order.order.order_id
            val orderMessage = "Your <b>Order #$orderId</b> has been placed. An email confirmation will be sent to you shortly."

            // Credits, coupon and gift card get a "-" prefix because they are deductions. A
            // freight of exactly 0.0 shows "FREE" instead of a price. isUS compares the country
            // ignoring case, so "us" matches and a null address gives false.
            OrderViewItem(
                confirmationMessage = orderMessage,
                credits = order.order.allCredits.formatAsPrice("-"),
                discount = order.order.coupon.formatAsPrice("-"),
                giftCard = order.order.gift_card.formatAsPrice("-"),
                internationalSurcharge = order.order.surcharge.formatAsPrice(),
                items = order.orderItems,
                shipping = if (order.order.freight == 0.0) "FREE" else order.order.freight.formatAsPrice(),
                shippingAddress = shippingAddress?.displayLabel ?: "",
                subtotal = order.order.subtotal.formatAsPriceIncludeZero("$"),
                taxes = order.order.taxes.formatAsPriceIncludeZero(),
                total = order.order.charged.formatAsPriceIncludeZero("$"),
                paymentMethodLabel = billingAddress?.displayLabel,
                cardType = billingAddress?.cardType,
                isUS = "US".equals(shippingAddress?.countryIso, true)
            )
        } else {
            OrderViewItem(
                confirmationMessage = "Your Order has been placed. An email confirmation will be sent to you shortly.",
                shippingAddress = shippingAddress?.displayLabel ?: "",
                paymentMethodLabel = billingAddress?.displayLabel,
                cardType = billingAddress?.cardType,
                isUS = "US".equals(shippingAddress?.countryIso, true),
                hasOrderDetails = true
            )
        }
    }

    private fun parseEventTracking(eventName: HLAnalyticsTracker.EventName, order: Order) {
        if (isSentTrackingEvent) {
            return
        }

        val details = HashMap<String, String>()
        if (isInAppCouponApplied) {
            details["coupon"] = "genius_deal_digital"
        }

        // The zip code is written onto the order object itself, so the tracker receives it as part
        // of the order rather than in details.
        order.shippingZipCode = shippingAddress?.zipcode
        tracker.sendOrderEvent(eventName, order, details)
        isSentTrackingEvent = true
    }

    inner class OrderDetailSubscriber : DefaultSubscriber<Order>() {

        override fun onError(e: Throwable) {
            // A failed request still shows the generic confirmation, and no event is tracked for
            // it.
            _viewState.value = ViewState.Loaded(buildViewItem(Order()))

            super.onError(e)
        }

        override fun onNext(order: Order?) {
            // A response without order details falls back to the generic item and sends no event.
            if (order?.order != null) {
                _viewState.value = ViewState.Loaded(buildViewItem(order))
                parseEventTracking(HLAnalyticsTracker.EventName.ORDER_CONFIRMATION, order)
            } else {
                _viewState.value = ViewState.Loaded(buildViewItem(Order()))
            }
            // Unsubscribes after the first emission, so only one order is handled per request.
            unsubscribe()
        }
    }
}
