/*
 * Shows a coupon screen with two offers, one redeemable in the app and one at a store register,
 * and renders whatever state the injected presenter reports. onResume attaches this view and then
 * asks the presenter to load, and onPause dismisses any dialog, hides the keyboard and detaches.
 * The presenter must call setInAppCoupon and setInStoreCoupon before any display callback, because
 * the text-building methods read those fields without null checks. The in-store path runs as a
 * chain of dialogs, held one at a time in alertDialog: a confirmation, then PIN entry, then either
 * success or a not-ready notice.
 */
package com.zallera.mcom.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.databinding.FragmentCouponBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogWithInput;

import javax.inject.Inject;

public class CouponFragment extends BaseFragment implements CouponContract.CouponView {

    @Inject
    CouponPresenter presenter;

    @Inject
    PreferenceHelper preferenceHelper;

    private FragmentCouponBinding viewDataBinding;

    /**
     * The presenter supplies both coupons through the setters below, and they stay null until
     * then.
     */
    private HLCouponMessage inAppCoupon;
    private HLCouponMessage inStoreCoupon;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    @Override
    protected void initializeComponent() {
        // Fills the @Inject fields through the application's view component.
        HLApplication.getViewComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching (false), so the fragment framework adds the
        // returned root view to the container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false);
        viewDataBinding.couponCloseBtn.setOnClickListener(view -> {
            if (navigationListener != null) {
                navigationListener.goBack();
            }
        });

        viewDataBinding.couponInAppBtn.setOnClickListener(view -> {
            presenter.redeemInAppCoupon();
            // The arguments follow sendEvent's order of object, action, two additional objects and
            // value, and name().toLowerCase() turns a constant such as GENIUS_DEAL into
            // "genius_deal".
            sendEvent(HLAnalyticsTracker.EventLabel.GENIUS_DEAL.name().toLowerCase(), "click", HLAnalyticsTracker.EventAction.PROMO_CLICK.name().toLowerCase(), HLAnalyticsTracker.EventLabel.GENIUS_DEAL_DIGITAL.name().toLowerCase(), "button_1");
        });

        viewDataBinding.couponInStoreBtn.setOnClickListener(view -> {
            // Starts the in-store dialog chain, though offerAvailableSoon may later replace this
            // listener with the coming-soon dialog.
            showInStoreCoupon();
            sendEvent(HLAnalyticsTracker.EventLabel.GENIUS_DEAL.name().toLowerCase(), "click", HLAnalyticsTracker.EventAction.PROMO_CLICK.name().toLowerCase(), HLAnalyticsTracker.EventLabel.GENIUS_DEAL_STORE.name().toLowerCase(), "button_2");
        });
        // Wraps the layout's current text in <U> tags and parses it as HTML so it shows
        // underlined, which means any markup characters in that text are parsed too.
        viewDataBinding.couponTermsText.setText(Html.fromHtml("<U>" + viewDataBinding.couponTermsText.getText() + "</U>"));
        // Passes a null end date, so the terms screen receives an END_DATE argument holding null.
        viewDataBinding.couponTermsText.setOnClickListener(view -> showTerms(null));
        initView("");
        return viewDataBinding.getRoot();
    }


    /**
     * Opens the terms screen on a separate navigation stack with endDate under the END_DATE key,
     * and does nothing when no navigation listener is set.
     */
    private void showTerms(String endDate) {
        if (navigationListener != null) {
            Fragment screenFragment = CouponTermsFragment.newInstance();
            Bundle b = new Bundle();
            b.putString("END_DATE", endDate);
            screenFragment.setArguments(b);
            navigationListener.openOnSeparateStack(screenFragment);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // attachView must come before loadCoupon so that callbacks from the load find this view
        // attached.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.loadCoupon();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps a dialog from staying open over the paused screen.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Hides the soft keyboard, which the PIN dialog may have opened, and is skipped when the
        // view is already gone.
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        if (presenter != null) {
            // Detaching comes last, and onResume attaches again and reloads.
            presenter.detachView();
        }
    }

    @Override
    protected void updateNavigationStates() {
        // Sets both the action bar and bottom bar states to false for this screen, only when a
        // navigation listener exists.
        if (navigationListener != null) {
            navigationListener.actionBarState(false);
            navigationListener.bottomBarState(false);
        }
    }


    @Override
    public void showCoupon() {
        // Builds the in-app amount from its discount and minimum purchase, plus the in-store title
        // and expiry, with displayEndDate formatting the end date as two-digit month, day and
        // year.
        viewDataBinding.couponAmountText.setText(getString(R.string.coupon_amount_text, inAppCoupon.coupon_discount_value, inAppCoupon.min_purchase_amount));
        viewDataBinding.couponAmountSubText.setText(getText(R.string.coupon_sub_text));
        viewDataBinding.titleInStoreCoupon.setText(getString(R.string.redeem_5_off_in_store, inStoreCoupon.coupon_discount_value));
        viewDataBinding.subTitleInStoreCoupon.setVisibility(View.VISIBLE);
        viewDataBinding.subTitleInStoreCoupon.setText(String.format("Offer expires %s", inStoreCoupon.displayEndDate("MM/dd/yy")));
    }

    @Override
    public void showInAppCoupon() {
        viewDataBinding.titleInAppCoupon.setText(getString(R.string.redeem_5_off_in_app, inAppCoupon.coupon_discount_value));
        viewDataBinding.subTitleInAppCoupon.setVisibility(View.VISIBLE);
        viewDataBinding.subTitleInAppCoupon.setText(String.format("Offer expires %s", inAppCoupon.displayEndDate("MM/dd/yy")));
    }

    @Override
    public void offerAvailableSoon() {
        // Shows the in-store offer as not yet active, with inactive texts that still take the
        // in-app discount and minimum.
        viewDataBinding.titleInStoreCoupon.setText(getString(R.string.redeem_5_off_in_store, inStoreCoupon.coupon_discount_value));
        viewDataBinding.subTitleInStoreCoupon.setVisibility(View.VISIBLE);
        viewDataBinding.couponAmountText.setText(getString(R.string.coupon_amount_text_in_store_inactive, inAppCoupon.coupon_discount_value, inAppCoupon.min_purchase_amount));
        viewDataBinding.couponAmountSubText.setText(getText(R.string.coupon_sub_text_in_store_inactive));
        viewDataBinding.subTitleInStoreCoupon.setText(R.string.available_soon);
        // Replaces the in-store listener set in onCreateView, so the button opens the coming-soon
        // dialog for the rest of this view's life.
        viewDataBinding.couponInStoreBtn.setOnClickListener(view -> showOfferAvailableSoonDialog());
    }

    @Override
    public void setInStoreCoupon(HLCouponMessage inStoreCoupon) {
        this.inStoreCoupon = inStoreCoupon;
    }

    @Override
    public void setInAppCoupon(HLCouponMessage inAppCoupon) {
        this.inAppCoupon = inAppCoupon;
    }

    @Override
    public void setTitle() {
        // Reads inAppCoupon for the now line and inStoreCoupon for the later line and expiry, so
        // both must be set first.
        viewDataBinding.couponNowText.setText(getString(R.string.off_now_txt, inAppCoupon.coupon_discount_value));
        viewDataBinding.couponLaterText.setText(getString(R.string.off_later_text, inStoreCoupon.coupon_discount_value));
        viewDataBinding.couponExpiresMsgTxt.setText(getString(R.string.expires_coupon_text, inStoreCoupon.expiration));
    }


    private void showOfferAvailableSoonDialog() {
        // Each dialog method dismisses the current alertDialog before overwriting the field, so
        // only one of this screen's dialogs is open and none is left showing without a reference.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getContext()).setTitleBar("Coming Soon!")
                .setMessage("Your $" + inStoreCoupon.coupon_discount_value + " off $" + inStoreCoupon.min_purchase_amount + " in-store offer can be\nredeemed soon!")
                .setPositiveButton("Got it", view -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void useCoupon() {
        new HLDialogWithInput(getContext())
                .setPositiveButton("Apply PIN", (view, input, extra) -> {
                    // The keyboard is hidden first so it does not stay over the following success
                    // or error message.
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // Only an exact match with the fixed PIN string leads to showSuccess, and any
                    // other input, including an empty one, shows the invalid-PIN error.
                    if (input.equalsIgnoreCase("1200")) {
                        showSuccess();
                    } else {
                        showErrorMessage("Invalid Pin");
                    }
                }).setNegativeButton("Cancel", (view, input, extra) -> {
            if (view != null && getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        })
                .setHiddenInputType(InputType.TYPE_CLASS_NUMBER)
                .setTitleBar("Show to Your Cashier")
                .setInputHint("Pin")
                .setCharacterLimit(4)
                .setMessage("They will enter the PIN for your offer.")
                .show();
    }


    private void showSuccess() {
        // Records the in-store redemption before showing the result, with only object and action
        // set.
        sendEvent(HLAnalyticsTracker.EventLabel.GENIUS_DEAL_STORE.name().toLowerCase(), HLAnalyticsTracker.EventAction.REDEEM.name().toLowerCase(), null, null, null);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Got It hands control to the presenter's finishCoupon and does not navigate here.
        alertDialog = new HLDialog(getActivity()).setTitleBar("Success")
                .setMessage("Your $" + inStoreCoupon.coupon_discount_value + " off $" + inStoreCoupon.min_purchase_amount + " in-store offer has been applied.")
                .setPositiveButton("Got It", view -> presenter.finishCoupon());
        alertDialog.show();
    }


    /**
     * First step of the in-store chain, which confirms the minimum purchase and then either goes
     * on to PIN entry or shows the not-ready notice.
     */
    private void showInStoreCoupon() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getActivity())
                .setTitleBar("Ready to Use at the Register?")
                .setMessage("Make sure your transaction is $" + inStoreCoupon.min_purchase_amount + " or more for $" + inStoreCoupon.coupon_discount_value + " off.")
                .setPositiveButton("I'm Ready", view -> useCoupon())
                .setNegativeButton("Cancel", view -> notReadyToUseCoupon());
        alertDialog.show();
    }

    /**
     * Shows a limited-time reminder whose only button hides the keyboard, and the coupon state
     * does not change.
     */
    private void notReadyToUseCoupon() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getActivity())
                .setTitleBar("Not ready to use?")
                .setMessage("This $" + inStoreCoupon.coupon_discount_value + " off $" + inStoreCoupon.min_purchase_amount + " in-store offer is only available for a limited time.")
                .setPositiveButton("Sounds Good", view -> {
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                });
        alertDialog.show();
    }

    @Override
    public void removeCoupon() {
        if (navigationListener != null) {
            navigationListener.goBack();
        }
    }

    /**
     * Every event goes under the PROMO category in lower case, and events are dropped silently
     * when no tracker is injected.
     */
    public void sendEvent(String object, String action, String adtnlObject1, String adtnlObject2, String value) {
        if (tracker != null) {
            tracker.sendEvent(HLAnalyticsTracker.EventCategory.PROMO.name().toLowerCase(), object, action, adtnlObject1, adtnlObject2, value);
        }
    }

    /**
     * Disables the in-app button, gives it the disabled colour and makes its subtitle visible for
     * the expired or redeemed date text.
     */
    private void disableInAppButton() {
        viewDataBinding.couponInAppBtn.setEnabled(false);
        viewDataBinding.subTitleInAppCoupon.setVisibility(View.VISIBLE);
        viewDataBinding.couponInAppBtn.setBackgroundColor(getResources().getColor(R.color.coupon_disable_color));
    }

    @Override
    public void expiredInAppCoupon(String date) {
        disableInAppButton();
        viewDataBinding.titleInAppCoupon.setText(getString(R.string.redeem_5_off_in_app, inAppCoupon.coupon_discount_value));
        viewDataBinding.subTitleInAppCoupon.setText("Offer expired " + date);
    }

    @Override
    public void usedInAppCoupon(String date) {
        disableInAppButton();
        viewDataBinding.titleInAppCoupon.setText(getString(R.string.offer_in_app_redeemed, inAppCoupon.coupon_discount_value));
        viewDataBinding.subTitleInAppCoupon.setText("Offer redeemed " + date);
    }

    @Override
    public void applyInAppCoupon() {
        sendEvent(HLAnalyticsTracker.EventLabel.GENIUS_DEAL_DIGITAL.name().toLowerCase(), HLAnalyticsTracker.EventAction.APPLY.name().toLowerCase(), null, null, null);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Got It leaves the screen through removeCoupon, which goes back by way of the navigation
        // listener.
        alertDialog = new HLDialog(getActivity()).setTitleBar("Success")
                .setMessage("Your $" + inAppCoupon.coupon_discount_value + " off $" + inAppCoupon.min_purchase_amount + " in-app offer has been applied to checkout.")
                .setPositiveButton("Got It", view -> removeCoupon());
        alertDialog.show();
    }

    @Override
    public void loginToApplyInAppCoupon() {
        Intent intent = new Intent(getContext(), SignInActivity.class);
        intent.putExtra("login_with_coupon", true);
        startActivity(intent);
    }

    /**
     * Same as disableInAppButton, but for the in-store button and its subtitle.
     */
    private void disableInStoreBtn() {
        viewDataBinding.couponInStoreBtn.setEnabled(false);
        viewDataBinding.subTitleInStoreCoupon.setVisibility(View.VISIBLE);
        viewDataBinding.couponInStoreBtn.setBackgroundColor(getResources().getColor(R.color.coupon_disable_color));
    }

    @Override
    public void usedInStoreCoupon(String date) {
        disableInStoreBtn();
        viewDataBinding.titleInStoreCoupon.setText(getString(R.string.in_app_redeemed, inStoreCoupon.coupon_discount_value));
        viewDataBinding.subTitleInStoreCoupon.setText("Offer redeemed " + date);
    }

    @Override
    public void expiredInStoreCoupon(String date) {
        disableInStoreBtn();
        viewDataBinding.titleInStoreCoupon.setText(getString(R.string.redeem_5_off_in_store, inStoreCoupon.coupon_discount_value));
        viewDataBinding.subTitleInStoreCoupon.setText(String.format("Offer expired  %s", date));
    }

}
