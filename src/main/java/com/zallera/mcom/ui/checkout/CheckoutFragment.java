/*
 * Shows the checkout summary as a list of recycler cells and serves as CheckoutPresenter's view.
 * Injection picks either the member component or a guest component built from the stored guest. In
 * guest mode, a guest-info child fragment is added and an overlay covers the loaded summary until
 * the guest's email is validated. Every resume and refresh attaches the presenter, and onPause
 * detaches it. The waitForPaypal and isPaypalFlow flags decide whether a refresh reloads the
 * summary or subscribes to Paypal results. Navigation to addresses, rewards, gift notes and
 * shipping options goes through navigationListener, and analytics go through the base tracker when
 * it is present.
 */
package com.zallera.mcom.ui.checkout;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.checkout.model.CheckoutSummary;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.databinding.FragmentCheckoutExpeditedBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.account.addresses.AddressContract;
import com.zallera.mcom.ui.account.addresses.AddressListFragment;
import com.zallera.mcom.ui.checkout.confirmation.CheckoutConfirmationFragment;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountFragment;
import com.zallera.mcom.ui.checkout.giftcard.CheckoutGiftcardFragment;
import com.zallera.mcom.ui.checkout.rewards.CheckoutNordRewardsFragment;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsFragment;
import com.zallera.mcom.ui.common.BaseDialogFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.HLViewBindingRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogWithInput;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CheckoutFragment extends BaseFragment implements CheckoutContract.CheckoutView, BaseDialogFragment.DialogCallbackFragment {
    /**
     * Holds the stored guest and member id. Guest details, loyalty header visibility and guest
     * sign-in all read it.
     */
    @Inject PreferenceHelper prefs;
    /**
     * Attached to this fragment in refreshCheckout and detached in onPause. It stays null until
     * one of the components injects it, and then refreshCheckout does nothing.
     */
    @Inject CheckoutPresenter presenter;

    private FragmentCheckoutExpeditedBinding binder;
    private HLViewBindingRecyclerViewAdapter adapter;
    /**
     * Created on the first showLoyaltyHeader call and reused afterwards. Later calls only change
     * its message, and hideLoyaltyHeader hides it instead of dropping it.
     */
    private CheckoutLoyaltyFragment lytFragment;
    /**
     * Set when the Paypal fragment opens. While it is true, each refresh subscribes to Paypal and
     * shows a loading dialog. onResume clears it only after refreshing, so the first resume after
     * opening Paypal still subscribes.
     */
    private boolean waitForPaypal;
    private boolean isGuestCheckout; //flag indicating if current user is a GUEST member or not
    private boolean isGuestInfoAdded; //flag indicating if Guest user has gone through checkout flow
    /**
     * Outlives waitForPaypal. After a Paypal success or error, one more refresh subscribes without
     * a loading dialog, and then this flag is cleared.
     */
    private boolean isPaypalFlow; // flag indicating if user has come from paypal flow

    public CheckoutFragment() { }

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    /**
     * If no member component exists, the screen is in guest mode. A guest component is built from
     * the stored guest, and isGuestCheckout is set, which setGuestInfoView and showHideViewOverlay
     * rely on.
     */
    @Override
    protected void initializeComponent() {
        if (HLApplication.getMemberComponent() != null) {
            HLApplication.getMemberComponent().inject(this);
        } else {
            HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().getGuest()).inject(this);
            isGuestCheckout = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and reattached to each new recycler in onCreateView.
        // updateCheckoutSummary replaces its items.
        adapter = new HLViewBindingRecyclerViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_expedited, container, false);
        initView("Checkout");
        setGuestInfoView();
        // Nested scrolling is off for the recycler. scrollToTop scrolls checkoutScrollView instead
        // of this list.
        binder.checkoutRecycler.setNestedScrollingEnabled(false);
        binder.checkoutRecycler.setAdapter(adapter);
        binder.checkoutRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        return binder.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "Checkout");
        // Handles a guest who gained a member component while the screen was away. The fragment is
        // re-injected with member objects and the guest form and overlay are removed before the
        // refresh.
        if (HLApplication.getMemberComponent() != null) {
            HLApplication.getMemberComponent().inject(this);
            isGuestCheckout = false;
            hideGuestCheckoutViews();
        }
        refreshCheckout();
        waitForPaypal = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
        if (presenter != null) {
            // Stops the presenter from calling into a paused view. refreshCheckout reattaches it
            // on the next resume.
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigationListener.showToolbarProgress(false);
    }

    /**
     * Prefills the guest form from the stored guest. For example, firstName "Ann" with a null
     * lastName gives "Ann", and with lastName "Lee" gives "Ann Lee".
     */
    private void setGuestInfoView() {
        if (isGuestCheckout) {
            String fullName = null;
            String email = null;
            if (prefs != null) {
                // A stored guest whose memberId is 0 counts as no guest, so the form gets a null
                // name and email.
                if (prefs.getGuest() != null && prefs.getGuest().memberId != 0) {
                    HLGuestMember guest = prefs.getGuest();
                    fullName = guest.firstName;
                    if (guest.lastName != null) {
                        fullName += " " + guest.lastName;
                    }
                    email = guest.email;
                }
            }
            addGuestCheckoutView(fullName, email, CheckoutGuestInfoFragment.TYPE_INIT);
        } else {
            hideGuestCheckoutViews();
        }
    }

    @Override
    public void showShippingAddresses() {
        AddressListFragment fragment = AddressListFragment.newInstance(AddressContract.AddressType.SHIPPING);
        navigationListener.open(fragment);
        sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT, HLAnalyticsTracker.EventLabel.PAYMENT_METHOD,
                HLAnalyticsTracker.EventAction.ADD_SHIPPING, null);
    }

    @Override
    public void showBillingAddresses() {
        AddressListFragment fragment = AddressListFragment.newInstance(AddressContract.AddressType.BILLING);
        navigationListener.open(fragment);
        sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT, HLAnalyticsTracker.EventLabel.PAYMENT_METHOD,
                HLAnalyticsTracker.EventAction.ADD_BILLING, null);
    }

    @Override
    public void showAddRewards() {
        // Guests cannot use rewards, so they get an explanatory dialog instead of the rewards
        // screen.
        if (!isGuestCheckout) {
            CheckoutNordRewardsFragment fragment = CheckoutNordRewardsFragment.newInstance();
            navigationListener.open(fragment);
        }else{
            HLDialog dialog = new HLDialog(getActivity());
            dialog.setMessage("Nordstrom Rewards are not available in guest checkout. Please sign in to use your Nordstrom Rewards Points.")
                    .setTitle("We're Sorry")
                    .setPositiveButton("OK", v->dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void showAddNote() {
        if (navigationListener != null) {
            CheckoutGiftcardFragment fragment = CheckoutGiftcardFragment.newInstance();
            navigationListener.open(fragment);
        }
    }

    @Override
    public void showShippingOptions() {
        if (navigationListener != null) {
            CheckoutShippingOptionsFragment fragment = CheckoutShippingOptionsFragment.newInstance();
            navigationListener.open(fragment);
        }
    }

    @Override
    public void showDiscountApply(String code) {
        // Shown as a dialog through the child fragment manager. Because the transaction is on the
        // back stack, popping the stack removes the dialog.
        DialogFragment fragment = CheckoutDiscountFragment.newInstance(code);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        fragment.show(transaction, "dialog");
    }

    @Override
    public void showPrivacyPolicy() {
        openBrowser("https://www.shop.example/privacy");
    }

    @Override
    public void showTermsAndService() {
        openBrowser("https://www.shop.example/help/terms");
    }

    @Override
    public void showOrderCompleted(int orderId, BillingAddress billingAddr, ShippingAddress shippingAdd, boolean showDetails) {
        CheckoutConfirmationFragment fragment = CheckoutConfirmationFragment.newInstance(orderId, billingAddr, shippingAdd, showDetails);
        // Leaves the checkout screen before opening the confirmation on a separate stack.
        navigationListener.goBack();
        navigationListener.openOnSeparateStack(fragment);
    }

    @Override
    public void updateCheckoutSummary(List<HLRecyclerCell> cells) {
        // Loading the summary is what lets the guest overlay appear. It is recomputed with ready
        // set to true before scrolling, and scrollToTop skips scrolling while the overlay is
        // visible.
        adapter.updateItems(cells);
        showHideViewOverlay(true);
        scrollToTop();
    }

    /**
     * Hides the overlay first, then shows it only when all three hold: the summary is ready, the
     * user is a guest, and the guest info has not been added. Passing false therefore always hides
     * it. A guest who has not yet validated gets the overlay brought in front of the summary,
     * while a member never sees it.
     */
    private void showHideViewOverlay(boolean isCheckoutReady) {
        if (binder.checkoutOverlay != null) {
            binder.checkoutOverlay.setVisibility(View.GONE);
            if (isCheckoutReady && isGuestCheckout && !isGuestInfoAdded) {
                binder.checkoutOverlay.setVisibility(View.VISIBLE);
                binder.checkoutOverlay.bringToFront();
            }
        }
    }

    @Override
    public void trackEvent(HLAnalyticsTracker.EventName category, Map<String, String> metaData) {
        // The tracker is injected through the base fragment. While it is null, events are dropped
        // silently.
        if (tracker != null) {
            tracker.sendEvent(category, metaData);
        }
    }

    @Override
    public void initializeCheckoutTracking(CheckoutSummary order) {
        if (tracker != null) {
            tracker.sendCheckoutEvent(HLAnalyticsTracker.EventName.INITIATE_CHECKOUT, order);
        }
    }

    @Override
    public void parseCartEventTracking(HLAnalyticsTracker.EventName name, CartItem cartItem) {
        if (tracker != null) {
            tracker.sendCartItemEvent(name, cartItem);
        }
    }

    @Override
    public void showShippingVerification(String cardNumber) {
        HLDialogWithInput dialog = new HLDialogWithInput(getActivity())
                .setTitle("Authorize")
                .setInputHint("Credit Card Number")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setCharacterLimit(16)
                .setMessage("Please re-enter your Credit Card number to confirm this is an authorized use of your account.\n\nWe take this additional security step only when you ship to a new address or edit an existing address on your account.")
                .setPositiveButton("OK", ((v, s, o) -> {
                    // The value from the dialog's OK callback is passed straight to the presenter
                    // to verify the shipping change.
                    presenter.verifyShipping(s);
                })) ;
        dialog.show();
    }

    @Override
    public void addCreditCard() {
        showBillingAddresses();
    }

    @Override
    public void goToPaypal(PaypalHelper helper, String email) {
        // A null helper is ignored. Otherwise both flags are set so that the next refresh after
        // returning from Paypal subscribes to its result.
        if(helper != null) {
            helper.openPaypalFragment(getActivity(), email);
            waitForPaypal = true;
            isPaypalFlow = true;
        }
    }

    @Override
    public void refreshData() {
        refreshCheckout();
    }

    /**
     * Three cases, checked in order. If waitForPaypal is set, it subscribes to Paypal and shows
     * loading. Otherwise, if isPaypalFlow is set, it clears that flag and subscribes once without
     * loading. Otherwise it loads the checkout summary.
     */
    private void refreshCheckout() {
        if (presenter != null) {
            presenter.attachView(this);
            if (waitForPaypal) {
                presenter.subscribeToPaypal();
                showLoading("Loading paypal info...");
            } else if(isPaypalFlow) {
                isPaypalFlow = false;
                presenter.subscribeToPaypal();
            } else {
                presenter.loadCheckoutSummary();
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        // Does nothing before the view exists. Any visible progress dialog is dismissed first so
        // only one is shown. The new dialog is placed in the activity's main_content, and toolbar
        // progress is turned on, which onDestroy turns off.
        if (binder != null) {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.dismiss();
            }
            progressDialog = new HLDialogProgress(getActivity())
                    .setMessage(msg);
            progressDialog.showIn((ViewGroup) getActivity().findViewById(R.id.main_content));
            navigationListener.showToolbarProgress(true);
        }
    }

    @Override
    public void hideLoading() {
        // Scrolls up after the base class hides the loading UI, unless the guest overlay is
        // visible.
        super.hideLoading();
        scrollToTop();
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    public void addGuestCheckoutView(String fullName, String email, int type) {
        // Replacing, not adding, keeps exactly one guest-info fragment in the container across
        // repeated calls. The child reports back through this fragment as its listener.
        CheckoutGuestInfoFragment guestInfoFragment = CheckoutGuestInfoFragment.newInstance(fullName,email,type);
        guestInfoFragment.setListener(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.guest_checkout_container, guestInfoFragment);
        transaction.commit();
    }

    @Override
    public void guestLoggedIn() {
        // The stored guest and guest component are released before injecting from the member
        // component. The refresh then runs with member objects, and this step assumes a member
        // component already exists.
        prefs.clearGuest();
        hideGuestCheckoutViews();
        HLApplication.releaseGuestMemberComponent();
        HLApplication.getMemberComponent().inject(this);
        isGuestCheckout = false;
        refreshCheckout();
    }

    /**
     * Public entry point for the guest-info child to start Paypal with the email it collected.
     */
    public void guestInitiatedPaypal(PaypalHelper paypalHelper, String email) {
        goToPaypal(paypalHelper, email);
    }

    @Override
    public void guestLoggedInWithPaypal() {
        // After hiding the guest's loading UI, this follows the same path as a successful Paypal
        // addition.
        hideLoading();
        paypalAdded();
    }

    @Override
    public void paypalAdded() {
        // isPaypalFlow is kept, so this refresh subscribes to Paypal once more without a loading
        // dialog.
        waitForPaypal = false;
        refreshCheckout();
    }

    @Override
    public void paypalError() {
        // Same handling as success: the refresh still subscribes once because isPaypalFlow stays
        // set.
        waitForPaypal = false;
        refreshCheckout();
    }

    @Override
    public void paypalCancel() {
        // Cancelling clears both flags, so the refresh goes back to loading the checkout summary.
        waitForPaypal = false;
        isPaypalFlow = false;
        refreshCheckout();
    }

    @Override
    public void scrollToTop() {
        // Skipped while the guest overlay is visible. fling(0) stops any running fling before the
        // smooth scroll to the top.
        if(binder.checkoutOverlay != null && binder.checkoutOverlay.getVisibility() != View.VISIBLE) {
            binder.checkoutScrollView.fling(0);
            binder.checkoutScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void showLoyaltyHeaderDefault() {
        showLoyaltyHeader(0);
    }

    @Override
    public void showLoyaltyHeaderSuccess() {
        showLoyaltyHeader(1);
    }

    /**
     * Runs only for a signed-in member id and a live view. message is 0 for the default state and
     * 1 for success. replace plus show makes a header hidden by hideLoyaltyHeader visible again.
     */
    private void showLoyaltyHeader(int message) {
        if(prefs.getMemberId() != null && binder != null) {
            if (lytFragment == null) {
                lytFragment = CheckoutLoyaltyFragment.newInstance(message);
                lytFragment.setListener(this);
            } else {
                lytFragment.updateViewsWithNewMessage(message);
            }
            binder.loyaltyContainer.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.loyalty_container, lytFragment);
            transaction.show(lytFragment);
            transaction.commit();
            scrollToTop();
        }
    }

    @Override
    public void hideLoyaltyHeader() {
        // Hides the loyalty fragment but keeps it in lytFragment for reuse, and collapses the
        // container so it takes no space.
        if(lytFragment != null && !lytFragment.isHidden()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(lytFragment);
            transaction.commit();
        }
        if(binder != null && binder.loyaltyContainer != null) {
            binder.loyaltyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSummaryForInsider() {
        refreshData();
    }

    /**
     * hides the guest checkout views
     */
    private void hideGuestCheckoutViews() {
        // Also clears the overlay, since false always hides it.
        if(binder.guestCheckoutContainer != null) {
            binder.guestCheckoutContainer.setVisibility(View.GONE);
            showHideViewOverlay(false);
        }
    }

    @Override
    public void guestEmailValidated(boolean status) {
        // Rebuilds the guest component from the updated stored guest and re-injects this fragment.
        // The summary refreshes only on success, but the overlay is removed and isGuestInfoAdded
        // is set either way, so later summary updates never show the overlay again.
        HLApplication.updateGuestMemberComponent(prefs.getGuest()).inject(this);
        if(status) {
            refreshData();
        }
        showHideViewOverlay(false);
        isGuestInfoAdded = true;
    }
}
