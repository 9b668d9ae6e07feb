/*
 * Groups the view and presenter interfaces for the order history and order detail screens. Each
 * view extends PresenterView and is driven by a presenter typed on it through Presenter.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.data.abconfig.model.OrderHistoryHeaderMessage;
import com.zallera.mcom.data.order.model.OrderHistoryItem;
import com.zallera.mcom.data.order.model.OrderItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.HashMap;
import java.util.List;

public class OrdersContract {
    /**
     * The history screen receives the order list, an error text and the optional header message.
     */
    interface HistoryView extends PresenterView {

        void showOrderHistory(List<OrderHistoryItem> orders);

        void showErrorMessage(String message);

        void showCustomerUpdateMessage(OrderHistoryHeaderMessage orderHistoryHeaderMessage);

    }

    interface DetailView extends PresenterView {

        void showName(String name);

        void showAddress(String address);

        void showLocation(String location);

        void showPaymentMethod(String paymentMethod, String paymentCards);

        /**
         * Items arrive as lists in a map keyed by string, one list per group.
         */
        void showOrderItems(HashMap<String, List<OrderItem>> orderShipmentGroups);

        void showSubtotal(String subtotal);

        void showTotal(String total);

        void showSalesTax(String salesTax);

        void showShipping(String shipping);

        void showDiscount(String discount);

        void showCredits(String credits);

        void showPhoneNumber(String phone);

        void showInternationalSurcharge(String internationalSurcharge);

        void showGiftCard(String giftCard);

        /**
         * showLoading takes a string; hideLoading takes none.
         */
        void hideLoading();

        void showLoading(String string);

        void showWriteReviewFragment(OrderItemDetails item);
    }

    /**
     * Presenter for the detail screen. It opens the review form for an item.
     */
    interface OrderDetailMediator extends Presenter<DetailView> {
        /**
         * Called by OrderItemsAdapter when an item's write-review button is tapped.
         */
        void writeReview(OrderItemDetails item);
    }


    interface HistoryPresenter extends Presenter<HistoryView> {

        void load();

        /**
         * load and loadMore are separate calls; selectOrder takes the tapped history item.
         */
        void loadMore();

        void selectOrder(OrderHistoryItem item);
    }
}
