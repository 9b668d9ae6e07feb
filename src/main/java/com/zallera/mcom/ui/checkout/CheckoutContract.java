/*
 * Declares the paired view and mediator interfaces for the checkout screen and its guest, loyalty,
 * rewards and shipping-option sub-screens. Each mediator extends Presenter typed to its matching
 * view, so a mediator can only call back into its own view. Most mediators add nothing to
 * Presenter. The guest one adds email validation and starting Paypal, and the loyalty one adds
 * phone validation and posting loyalty status. CheckoutFragment implements CheckoutView and reacts
 * to these calls by opening screens, dialogs and tracking events.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.List;
import java.util.Map;

/**
 * Used only as a namespace. The interfaces with no modifier are package-private, so only the
 * rewards and shipping-option pairs can be used from outside this package.
 */
public class CheckoutContract {

    /**
     * Declares no methods of its own. Attaching, detaching and every other call come from
     * Presenter.
     */
    interface CheckoutMediator extends Presenter<CheckoutView> {

    }

    /**
     * Callbacks the checkout presenter makes on the screen. They cover rendering the summary
     * cells, navigating to sub-screens, loading and error UI, analytics, the three Paypal
     * outcomes, and the guest and loyalty header states.
     */
    interface CheckoutView extends PresenterView {
        void updateCheckoutSummary(List<HLRecyclerCell> cells);

        void showShippingAddresses();

        void showBillingAddresses();

        void showAddRewards();

        void showAddNote();

        void showShippingOptions();

        void showDiscountApply(String code);

        void showPrivacyPolicy();

        void showTermsAndService();

        /**
         * CheckoutFragment leaves checkout through its navigation listener before opening the
         * confirmation screen built from these four values.
         */
        void showOrderCompleted(int orderId, BillingAddress billingAddr, ShippingAddress shippingAdd, boolean showDetails);

        void viewTracking(String pageTitle, HLAnalyticsTracker.PageType type, Map<String, String> params);

        void sendClickEvent(HLAnalyticsTracker.EventCategory category, HLAnalyticsTracker.EventLabel label, HLAnalyticsTracker.EventAction action, Map<String, String> params);

        void initializeCheckoutTracking(CheckoutSummary order);

        void parseCartEventTracking(HLAnalyticsTracker.EventName name, CartItem cartItem);

        void trackEvent(HLAnalyticsTracker.EventName name, Map<String, String> params);

        /**
         * CheckoutFragment shows a numeric prompt limited to 16 characters and passes the typed
         * value to the presenter's verifyShipping.
         */
        void showShippingVerification(String cardNumber);

        /**
         * CheckoutFragment handles this by opening the billing address list.
         */
        void addCreditCard();

        void scrollToTop();

        void showErrorMessage(String msg);

        void showLoading(String message);

        void hideLoading();

        void goToPaypal(PaypalHelper paypalHelper, String email);

        void paypalAdded();

        void paypalCancel();

        void paypalError();

        /**
         * CheckoutFragment builds this from the stored guest and always passes
         * CheckoutGuestInfoFragment.TYPE_INIT as type; fullName and email are null when no guest
         * with a nonzero id is stored.
         */
        void addGuestCheckoutView(String fullName, String email, int type);

        void guestLoggedIn();

        void guestLoggedInWithPaypal();

        void guestEmailValidated(boolean validated);

        /**
         * CheckoutFragment passes 0 to its loyalty header fragment for the default state and 1 for
         * success. Hiding the header keeps that fragment for reuse.
         */
        void showLoyaltyHeaderDefault();
        void showLoyaltyHeaderSuccess();
        void hideLoyaltyHeader();
        /**
         * CheckoutFragment implements this as a full data refresh.
         */
        void updateSummaryForInsider();
    }

    /**
     * Validates the guest's details and starts Paypal for a guest. The results come back through
     * GuestCheckoutView.
     */
    interface GuestMediator extends Presenter<GuestCheckoutView> {

        /**
         * The name and email are validated together with three subscription choices, so the view
         * may get showInvalidName or showInvalidEmail as the outcome.
         */
        void validateEmail(String name, String email, boolean textSubscription, boolean clubMember,
                           boolean emailSubscription);

        void initPaypalFlow();
    }

    interface GuestCheckoutView extends PresenterView {
        void showInvalidEmail();
        void showLookingFamiliar();
        void showErrorMessage(String msg);
        /**
         * The boolean is passed through unchanged. The method name says disable, so read the value
         * carefully at call sites.
         */
        void disableNextButton(boolean status);
        void showInvalidName();
        void goToPaypal(PaypalHelper paypalHelper, String inputEmail);
        void paypalAdded();
        void paypalCancel();
        void paypalError();
        void guestEmailValidate();
        /**
         * Switches between the guest input form and the view shown for an existing guest. The
         * HLGuestMember supplies that guest's details.
         */
        void swapGuestInputViews(boolean isGuest, HLGuestMember guest);
        void showLoading();
        void showLoading(String message);
        void hideLoading();

    }

    /**
     * Checks the entered phone number and reports a member as loyal. The view answers with the
     * invalid-phone, negative or yay messages.
     */
    interface LoyaltyMediator extends Presenter<LoyaltyCheckoutView> {
        void validatePhone(String phone);

        void postMemberIsLoyal();
    }

    interface LoyaltyCheckoutView extends PresenterView {

        void showNegativeMessage();
        void showYayMessage();
        void refreshCheckoutData();
        void showInvalidPhone();
        void hideLoading();
    }

    /**
     * Public, unlike the package-private pairs above, so rewards screens in other packages can
     * implement it.
     */
    public interface RewardsMediator extends Presenter<RewardsView> {
    }

    public interface RewardsView extends PresenterView {
        void showSuccessful();
        void showErrorMessage(String msg);
        void showLoading(String message);
        void hideLoading();
    }

    public interface ShippingOptionsMediator extends Presenter<ShippingOptionsView> {
    }

    /**
     * View for picking shipping options. The cells are rendered as a recycler list, and the
     * boolean says whether there are no expedited options.
     */
    public interface ShippingOptionsView extends PresenterView {

        void showShippingOptions(List<HLRecyclerCell> cells);

        void showLoading(String message);

        void hideLoading();

        void showNoExpeditedOptions(boolean hasNoExpeditedOptions);

        void showErrorMessage(String msg);
    }
}
