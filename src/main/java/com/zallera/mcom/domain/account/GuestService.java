/*
 * Validates a guest's email with the member API and publishes the outcome on a PublishRelay as an
 * HLGuestMember. The three opt-in flags become the request's frequency values before the call,
 * which runs on the io scheduler and delivers on the main thread. On success the name and email
 * are filled in from the inputs. A failure is also emitted as a member object rather than as a
 * stream error, marked by role "error" with the message in status.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuestService {
    private HLMemberApiTask memberTask;

    /**
     * Carries both successes and error markers and replays nothing, so subscribers must be added
     * before validateEmail to see its result.
     */
    private PublishRelay<HLGuestMember> guestStream = PublishRelay.create();

    public GuestService(HLMemberApiTask memberTask) {
        this.memberTask = memberTask;
    }

    public Subscription addSubscriber(DefaultSubscriber<HLGuestMember> subscriber) {
        return guestStream.subscribe(subscriber);
    }

    public void validateEmail(String name, String email, boolean dailyEmail, boolean creatorFlashes, boolean promoEmail) {
        // Each boolean opt-in maps to the string daily or none, while the promo flag is passed
        // through as a boolean.
        String emailFrequency = "none";

        if (dailyEmail) {
            emailFrequency = "daily";
        }
        String creatorsFrequency = "none";
        if (creatorFlashes) {
            creatorsFrequency = "daily";
        }

        boolean promoFrequency = promoEmail;

        memberTask.validateEmail(email, emailFrequency, creatorsFrequency, promoFrequency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newMember -> {
                    // A name longer than one character after trimming is split on single spaces.
                    // The first word becomes firstName, and with two or more words the last word
                    // becomes lastName, so "Ann Lee Ray" gives Ann and Ray. Otherwise the raw
                    // name, possibly null, becomes firstName.
                    if (name != null && name.trim().length() > 1) {
                        String[] names = name.trim().split(" ");
                        newMember.firstName = names[0];
                        if (names.length > 1) {
                            newMember.lastName = names[names.length - 1];
                        }
                    }
                    else {
                        newMember.firstName = name;
                    }
                    newMember.email = email;
                    guestStream.call(newMember);
                }, e -> {
                    // Errors are turned into a marker member, so the relay keeps working for later
                    // validations.
                    guestStream.call(getErrorAsGuest(e));
                });
    }

    private HLGuestMember getErrorAsGuest(Throwable throwable) {
        HLLog.e(throwable, "CHECKOUT_SERVICE - ValidateEmail");
        ApiException e = (ApiException) throwable;
        // Stays as the default message if the error body cannot be parsed into HLApiV3Error.
        String errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
        try {
            HLApiV3Error error = e.getErrorBodyAs(HLApiV3Error.class);
            errorMessage = error.getErrorMessage();
        }
        catch (Exception parseException) {
            HLLog.e(parseException, "CHECKOUT_SERVICE - ValidateEmail");
        }
        HLGuestMember error = new HLGuestMember();
        error.role = "error";
        error.status = errorMessage;
        return error;
    }
}
