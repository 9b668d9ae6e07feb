package com.zallera.mcom.ui.checkout.rewards;

import android.util.Patterns;

import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.checkout.CheckoutContract;

import javax.inject.Inject;

import retrofit2.Response;
import rx.subscriptions.CompositeSubscription;

/**
 * Adds the member's rewards account to the order: the phone number linked to the rewards account
 * goes to MemberService.addNordstromRewards. The checkout summary shows it once reloaded.
 */
public class CheckoutNordRewardsPresenter implements CheckoutContract.RewardsMediator {
    private CheckoutContract.RewardsView view;
    private MemberService service;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public CheckoutNordRewardsPresenter(MemberService memberService) {
        this.service = memberService;
    }

    @Override
    public void attachView(CheckoutContract.RewardsView view) {
        this.view = view;
    }

    /**
     * clear() drops a pending request but keeps the composite usable for the next attach.
     */
    @Override
    public void detachView() {
        this.view = null;
        subscriptions.clear();
    }

    /**
     * Null and blank input, or text that is not a phone number as a whole, is rejected before
     * anything is sent.
     */
    public void applyRewards(String phone) {
        if (view == null) {
            return;
        }
        if (phone == null || phone.trim().isEmpty() || !Patterns.PHONE.matcher(phone.trim()).matches()) {
            view.showErrorMessage("Please enter the mobile number linked to your Rewards account.");
            return;
        }
        view.showLoading("Applying...");
        subscriptions.add(service.addNordstromRewards(phone.trim()).subscribe(new RewardsSubscriber()));
    }

    /**
     * Falls back to the default message when the error body cannot be read as an API error.
     */
    private String errorMessage(Throwable e) {
        try {
            HLApiV3Error error = ((ApiException) e).getErrorBodyAs(HLApiV3Error.class);
            if (error != null && error.getErrorMessage() != null) {
                return error.getErrorMessage();
            }
        } catch (Exception ex) {
            HLLog.e(ex, "CHECKOUT_REWARDS - Error body");
        }
        return HLApiV3Error.DEFAULT_ERROR_MESSAGE;
    }

    final class RewardsSubscriber extends DefaultSubscriber<Response<Object>> {

        @Override
        public void onNext(Response<Object> response) {
            if (view != null) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    view.showSuccessful();
                } else {
                    view.showErrorMessage("We don't recognize this number. Please make sure you entered the mobile number linked to your Rewards account.");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.hideLoading();
                view.showErrorMessage(errorMessage(e));
            }
        }
    }
}
