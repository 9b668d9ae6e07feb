/*
 * Checks a customer's loyalty status from a phone number during checkout and, when the member
 * qualifies, records it and asks the view to reload. validatePhone sends blank or non-phone input
 * back to the view as invalid; otherwise it queries LoyaltyService and registers
 * LoyaltyGlamSubscriber. On a positive result that subscriber calls postMemberIsLoyal, whose
 * LoyaltySetAccessSubscriber refreshes the checkout data. Both subscribers check the view set by
 * attachView and cleared by detachView before using it, and unsubscribe after their first result.
 */
package com.zallera.mcom.ui.checkout;

import android.util.Patterns;

import com.zallera.mcom.data.account.HLMemberLoyalty;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.LoyaltyService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import java.util.regex.Matcher;

import javax.inject.Inject;

public class LoyaltyPresenter implements CheckoutContract.LoyaltyMediator {
    private LoyaltyService lytService;
    private PreferenceHelper prefs;
    private CheckoutContract.LoyaltyCheckoutView view;

    @Inject
    public LoyaltyPresenter(LoyaltyService lytService, PreferenceHelper prefs) {
        this.lytService = lytService;
        this.prefs = prefs;
    }

    /**
     * Null, empty or whitespace-only input is rejected before the Android phone pattern runs, and
     * matches() requires the whole string to fit that pattern.
     */
    private boolean isValidPhone(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return false;
        }
        Matcher matcher = Patterns.PHONE.matcher(phone);
        return matcher.matches();
    }

    @Override
    public void validatePhone(String phone) {
        // The invalid branch calls the view without a null check, so attachView must run before
        // validatePhone.
        if (isValidPhone(phone)) {
            lytService.getGlamInsiderStatus(graphIQlQueryBuilder(phone));
            lytService.addSubscriber(new LoyaltyGlamSubscriber());
        } else {
            view.showInvalidPhone();
        }
    }

    @Override
    public void postMemberIsLoyal() {
        lytService.postMemberIsLoyal(getMemberId());
        lytService.addSubscriber(new LoyaltySetAccessSubscriber());
    }

    /**
     * The phone text goes into the query unchanged: 555-0100 gives
     * api/glam?query={loyaltyStatusByMobile(value:"555-0100"){isInsider}}.
     */
    private String graphIQlQueryBuilder(String phone) {
        String query = "api/glam?query={loyaltyStatusByMobile(value:\"%s\"){isInsider}}";
        return String.format(query, phone);
    }

    @Override
    public void attachView(CheckoutContract.LoyaltyCheckoutView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * A logged-in member's memberId comes first. Otherwise a guest id above zero is turned into
     * text, so 42 becomes "42". When preferences are missing or neither id qualifies, it returns
     * null, and postMemberIsLoyal passes that null on.
     */
    private String getMemberId() {
        if (this.prefs != null) {
            if (this.prefs.getMember() != null && this.prefs.getMember().memberId != null) {
                return this.prefs.getMember().memberId;
            } else if (this.prefs.getGuest() != null && this.prefs.getGuest().memberId > 0) {
                return String.valueOf(this.prefs.getGuest().memberId);
            }
        }
        return null;
    }

    private class LoyaltyGlamSubscriber extends DefaultSubscriber<HLMemberLoyalty> {
        @Override
        public void onNext(HLMemberLoyalty hlMemberLoyalty) {
            if (view != null) {
                view.hideLoading();
                // A true has_early_access_ctr both shows the positive message and records the
                // member as loyal, which chains the second request.
                if (hlMemberLoyalty.has_early_access_ctr) {
                    view.showYayMessage();
                    postMemberIsLoyal();
                } else {
                    view.showNegativeMessage();
                }
            }
            // Unsubscribes even when the view is gone, so each subscriber handles only one result.
            unsubscribe();
        }
    }

    private final class LoyaltySetAccessSubscriber extends DefaultSubscriber<HLMemberLoyalty> {
        @Override
        public void onNext(HLMemberLoyalty hlMemberLoyalty) {
            if (view != null) {
                view.refreshCheckoutData();
            }
            unsubscribe();
        }
    }
}
