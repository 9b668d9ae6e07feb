/*
 * Defines the two sides of the gift card screen: a presenter bound to the view, and the loading,
 * confirmation and error callbacks the presenter drives.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class CheckoutGiftCardContract {

    /**
     * Adds nothing to Presenter; attachView and detachView come from that interface.
     */
    interface Mediator extends Presenter<View> {

    }

    interface View extends PresenterView {

        void showConfirmation(String confirmation);

        void showLoading(String message);

        void hideLoading();

        void showErrorMessage(String message);
    }
}
