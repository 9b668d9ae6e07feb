/*
 * Drives the guest checkout screen: it checks name and email locally before asking GuestService to
 * validate the email, and it starts the PayPal flow through PaypalHelper. Results come back later
 * through two subscribers registered in attachView, not as return values, so attachView must run
 * first for any answer to reach the screen. Both subscribers draw onto the current view, do
 * nothing while it is null, and write the guest into PreferenceHelper, which the PayPal path reads
 * back. detachView drops the view and clears the subscriptions, which stops delivery until the
 * next attachView.
 */
package com.zallera.mcom.ui.checkout;

import android.util.Patterns;

import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.HLPaypalBA;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.GuestService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.helper.PaypalHelper;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class CheckoutGuestPresenter implements CheckoutContract.GuestMediator, PaypalHelper.paypalHelperListener {

    private GuestService guestService;
    private PaypalHelper paypal;
    private PreferenceHelper prefs;
    private CheckoutContract.GuestCheckoutView view;
    /**
     * clear() in detachView unsubscribes everything added here but leaves the composite usable, so
     * a later attachView can add fresh subscriptions to it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject public CheckoutGuestPresenter(GuestService guestService,
                                          PaypalHelper paypalHelper, PreferenceHelper preferenceHelper) {
        this.guestService = guestService;
        this.paypal = paypalHelper;
        this.prefs = preferenceHelper;
    }

    @Override
    public void validateEmail(String name, String email, boolean textSubscription, boolean clubNordstrom,
                              boolean emailSubscription) {

        // Email is checked before name, so when both are bad only the invalid-email error shows.
        // Nothing reaches the service unless both checks pass. The spinner and the disabled Next
        // button stay until GuestSubscriber gets a result.
        if(isEmailValid(email)){
            if(isNameValid(name)){
                this.view.showLoading();
                this.view.disableNextButton(true);
                guestService.validateEmail(name, email, textSubscription, clubNordstrom, emailSubscription);
            }else{
                this.view.showInvalidName();
            }
        }else{
            this.view.showInvalidEmail();
        }
    }

    @Override
    public void initPaypalFlow() {
        // Registers this presenter as the helper's listener before starting, so callbacks from
        // initPaypal have somewhere to go. The state changes that follow arrive through
        // PaypalSubscriber.
        view.showLoading("Loading Paypal ...");
        paypal.addListener(this);
        paypal.initPaypal();
    }

    private boolean isNameValid(String name) {
        // Whitespace-only names are rejected; for example "  " trims to empty and fails.
        return name != null && !name.trim().isEmpty();
    }

    private boolean isEmailValid(String email) {
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void attachView(CheckoutContract.GuestCheckoutView view) {
        // The view is set before subscribing, so a value that addSubscriber delivers at once still
        // finds a view to draw on.
        this.view = view;
        subscriptions.add(guestService.addSubscriber(new GuestSubscriber()));
        subscriptions.add(paypal.addSubscriber(new PaypalSubscriber()));
    }

    @Override
    public void detachView() {
        // Because the view is nulled first, a result arriving before clear() completes is dropped
        // by the subscribers' null checks.
        this.view = null;
        if(subscriptions!=null){
            subscriptions.clear();
        }
    }

    /**
     * Result of validateEmail. Loading and the Next button are restored first, whatever the role.
     * The guest is saved for every non-null result except the "error" role.
     */
    private class GuestSubscriber extends DefaultSubscriber<HLGuestMember> {
        /**
         * Roles are handled as follows: "member" in any letter case shows the returning-member
         * prompt and calls swapGuestInputViews(false, null). An exact "error" shows result.status.
         * Any other role, including null, is treated as a new guest and swaps with true. A role
         * such as "Error" in other letter case matches neither error check, so it is saved and
         * handled as a new guest.
         */
        @Override
        public void onNext(HLGuestMember result) {
            if(view != null){
                view.hideLoading();
                view.disableNextButton(false);
                if (result != null) {
                    if (view != null) {
                        if (!"error".equals(result.role)) {
                            prefs.saveGuest(result);
                        }
                        if("member".equalsIgnoreCase(result.role)){
                            view.showLookingFamiliar();
                            view.swapGuestInputViews(false, null);
                        }else if("error".equals(result.role)){
                            view.showErrorMessage(result.status);
                        } else{
                            view.guestEmailValidate();
                            view.swapGuestInputViews(true, null);
                        }
                    }
                }
            }
        }
    }
    /**
     * Maps each PayPal state onto the view: LOADING shows a spinner, ERROR shows a fixed message,
     * and IDLE carries the finished response.
     */
    private class PaypalSubscriber extends DefaultSubscriber<StatefulResponse<HLPaypalBA>> {

        @Override
        public void onNext(StatefulResponse<HLPaypalBA> paypalBA) {
            if(view != null) {
                switch (paypalBA.state) {
                    case IDLE:
                        view.hideLoading();
                        HLPaypalBA response = paypalBA.response;
                        // A null response in the IDLE state is treated as the user cancelling, and
                        // nothing is saved.
                        if(response == null) {
                            view.paypalCancel();
                            return;
                        }
                        if (response.success) {
                            // A guest already saved by the email check is kept, and the PayPal
                            // member is stored only when none exists. The view then receives the
                            // stored guest, which may not be the PayPal member.
                            if(prefs.getGuest() == null){
                                prefs.saveGuest(paypalBA.response.member);
                            }
                            view.swapGuestInputViews(true, prefs.getGuest());
                            view.paypalAdded();
                        }else{
                            // On failure the text comes from the response itself, not from the
                            // fixed ERROR-state message.
                            view.paypalError();
                            view.showErrorMessage(response.parseErrorMessage());
                        }
                        break;
                    case LOADING:
                        view.showLoading("Loading paypal info...");
                        break;
                    case ERROR:
                        view.hideLoading();
                        view.paypalError();
                        view.showErrorMessage("There is an issue with getting your paypal account info, please try again later.");
                        break;
                }
            }
        }
    }

    @Override
    public void showPaypalFragment( String URLStr) {
        // With no attached view the navigation request is dropped. Otherwise the view gets the
        // helper together with the URL.
        if(view != null) {
            view.goToPaypal(paypal, URLStr);
        }
    }
}
