package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;

/**
 * View contract for showing saved cards. Its mediator loads, edits and removes them and sets the default.
 */
public class BillingContract {

    interface View extends PresenterView {
        public void showCurrentCards(List<BillingAddress> cards);
        public void showErrorMessage(String message);
    }

    interface Mediator extends Presenter<View> {

        void loadBilling();

        void changeDefaultBilling(BillingAddress address);

        void editBilling(BillingAddress address);

        void removeBilling(BillingAddress address);
    }

}
