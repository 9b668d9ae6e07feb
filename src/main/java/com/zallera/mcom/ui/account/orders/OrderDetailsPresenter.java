/*
 * Loads one order through OrderService and turns it into display strings for the attached
 * DetailView. The fragment attaches itself and then calls loadOrderDetails. The service reports
 * back through OrderDetailSubscriber, which checks that a view is still attached before each
 * update. detachView cancels the stored subscription and drops the view.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.domain.order.OrderService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLStringFormatter;

import rx.Subscription;

/**
 * Handle view lifecycle wrt service and data
 */

public class OrderDetailsPresenter implements OrdersContract.OrderDetailMediator {

    private OrdersContract.DetailView view;
    private OrderService service;
    /**
     * The subscription of the latest load, kept so detachView can cancel it; a newer load replaces
     * it.
     */
    private Subscription subscription;

    public OrderDetailsPresenter(OrderService service) {
        this.service = service;
    }

    /**
     * Without an attached view the call does nothing: no loading indicator and no request.
     */
    public void loadOrderDetails(int orderId) {
        if (this.view != null) {
            view.showLoading("Loading Order...");
            subscription = service.getOrder(orderId,
                    new OrderDetailSubscriber());
        }
    }

    public void attachView(OrdersContract.DetailView view) {
        this.view = view;
    }

    public void detachView() {
        // Unsubscribing stops further subscriber callbacks for a request still in flight.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.view = null;
    }
    /* review link interacted */
    @Override
    public void writeReview(OrderItemDetails item) {
        // Review clicks from the item adapters arrive here and are passed to the view to open the
        // review screen.
        view.showWriteReviewFragment(item);
    }

    /**
     * Every callback checks view, because the fragment may have detached between the request and
     * the response.
     */
    final class OrderDetailSubscriber extends DefaultSubscriber<Order> {
        @Override
        public void onCompleted() {
            super.onCompleted();
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(Order order) {
            if (view != null) {
                // update the view
                view.hideLoading();
                // Subtotal and total get the "$" argument, discount, gift card and credits get
                // "-", and tax, surcharge and freight get neither.
                view.showSubtotal(HLStringFormatter.formatPrice(order.order.subtotal, "$"));
                view.showSalesTax(HLStringFormatter.formatPrice(order.order.taxes));
                // Optional amounts are sent only when positive; a surcharge of 0 never calls
                // showInternationalSurcharge, so its row keeps the layout's own visibility.
                if (order.order.surcharge > 0) {
                    view.showInternationalSurcharge(HLStringFormatter.formatPrice(order.order.surcharge));
                }
                if (order.order.coupon > 0) {
                    view.showDiscount(HLStringFormatter.formatPrice(order.order.coupon, "-"));
                }
                // Freight of exactly 0 is shown as the word "FREE" rather than a formatted price.
                if (order.order.freight == 0) {
                    view.showShipping("FREE");
                } else {
                    view.showShipping(HLStringFormatter.formatPrice(order.order.freight));
                }
                if (order.order.gift_card > 0) {
                    view.showGiftCard(HLStringFormatter.formatPrice(order.order.gift_card, "-"));
                }

                // getAllCredits is called twice, once for the test and once for the text.
                if (order.order.getAllCredits() > 0) {
                    view.showCredits(HLStringFormatter.formatPrice(order.order.getAllCredits(), "-"));
                }
                view.showTotal(HLStringFormatter.formatPrice(order.order.charged, "$"));

                view.showPaymentMethod(order.billing.getDisplayLabelWithoutExp(), order.billing.cardType);

                view.showName(order.shipping.firstName + " " + order.shipping.lastName);
                // A non-empty address2 goes on its own line; for example, address "1 Main St" with
                // address2 "Apt 4" gives "1 Main St\nApt 4".
                view.showAddress(order.shipping.address + (order.shipping.address2.length() > 0 ? ("\n" + order.shipping.address2) : ""));
                view.showLocation(order.shipping.city + ", " + order.shipping.state + " " + order.shipping.zipcode);
                view.showPhoneNumber(order.shipping.phone);
                // The fragment reads the keys "order", "cancel" and "delivered" from this map.
                view.showOrderItems(order.mapItemsStatus());
            }
        }
    }
}
