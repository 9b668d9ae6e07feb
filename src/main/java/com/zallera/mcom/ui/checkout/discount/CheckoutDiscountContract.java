/*
 * Defines the presenter–view pair for the checkout discount dialog: a Mediator is a Presenter
 * bound to this View, and the View offers calls to show loading, success and error.
 */
package com.zallera.mcom.ui.checkout.discount;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class CheckoutDiscountContract {

    interface Mediator extends Presenter<View> {
    }

    interface View extends PresenterView {
        void hideLoading();

        void showLoading(String message);

        void showSuccessful();

        void showErrorMessage(String errorMessage);
    }

}
