/*
 * Keeps the signed-in member in memory and in preferences, and pushes every login, registration,
 * profile, password and sign-out outcome as a StatefulResponse<HLMember> on one shared
 * BehaviorRelay. Most operations check the IS_ENABLE_AUTH_N preference and take either the
 * HLAuthNService path or the HLMemberApiTask path. Both paths run requests on the IO scheduler and
 * handle results on the main thread. A successful sign-in sets cachedMember, stores credentials
 * and the member, tags crash reports with the member id and loads the member component before
 * emitting IDLE. Failures are mapped to ERROR responses with a display message.
 */
package com.zallera.mcom.domain.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.account.HLMemberLoyalty;
import com.zallera.mcom.data.account.HLPaypalBA;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.authn.model.OcpSignResponse;
import com.zallera.mcom.data.checkout.CtrStatus;
import com.zallera.mcom.data.model.error.AuthErrorMessages;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;
import com.zallera.mcom.domain.authn.HLAuthNService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.KeyHelper;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberService {
    HLAuthNService authNService;
    /**
     * Static, so all instances share one stream; as a BehaviorRelay it hands each new subscriber
     * the latest response at once, such as REQUIRE_LOGIN after a sign-out.
     */
    private static BehaviorRelay<StatefulResponse<HLMember>> memberStream = BehaviorRelay.create();
    private HLMemberApiTask memberTask;
    /**
     * Null until a login, credential fetch or registration succeeds and set back to null by
     * invalidateMember. Credit and profile updates change it in place, and addNordstromRewards,
     * updatePassword and the member-API profile update read its memberId, so they need a signed-in
     * member.
     */
    private HLMember cachedMember;
    private PreferenceHelper prefs;

    public MemberService(
            HLMemberApiTask memberTask,
            PreferenceHelper prefs,
            HLAuthNService authNService) {
        this.memberTask = memberTask;
        this.prefs = prefs;
        this.authNService = authNService;
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<HLMember>> subscriber) {
        return memberStream.subscribe(subscriber);
    }

    /**
     * Returns only the in-memory member: null before sign-in or after sign-out, and nothing is
     * read from preferences here.
     */
    public HLMember getMember() {
        return cachedMember;
    }

    /**
     * Emits LOADING, then signs in from the decrypted stored username and password. On AuthN it
     * logs in directly. Otherwise it first fetches the session credentials, and only a failure
     * there leads to a full login with the stored pair. If either value is missing, REQUIRE_LOGIN
     * is emitted.
     */
    public void loginWithSavedCredentials(final boolean updateCredits) {
        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.LOADING));
        prefs.invalidateNonEncryptedCredentials();

        String userName = prefs.getDecryptedStringValue(PreferenceHelper.EN_MEMBER_USERNAME);
        String password = prefs.getDecryptedStringValue(PreferenceHelper.EN_MEMBER_PASSWORD);

        if (userName != null && password != null) {
            if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
                login(userName, password);
            } else {
                memberTask.getCredentials()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(member -> {
                            cachedMember = member;
                            prefs.saveMember(userName, password);
                            saveMember(cachedMember);
                            // When credits are requested, the IDLE below can be followed by a
                            // second IDLE that carries the credit total once that request returns.
                            if (updateCredits) updateMemberCredits();
                            HLApplication.loadMemberComponent(cachedMember);
                            memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                        }, throwable -> {
                            // Any failure of the credential fetch falls back to a full login,
                            // which emits its own result.
                            login(userName, password);
                        });
            }
        } else {
            memberStream.call(new StatefulResponse<>(null, SubscriberState.REQUIRE_LOGIN));
        }
    }

    /**
     * Persists the member and sets its memberId as the crash-reporting user id; member must be
     * non-null.
     */
    private void saveMember(HLMember member) {
        prefs.saveMember(member);
        FirebaseCrashlytics.getInstance().setUserId(member.memberId);
    }

    /**
     * Needs a cached member with an id; otherwise it only logs and returns. A null result or a
     * null total sets credits to 0.0, for example {total: null} gives 0.0, and IDLE is emitted
     * again. A failed request is only logged, so credits stay unchanged and nothing is emitted.
     */
    public void updateMemberCredits() {
        if (cachedMember == null || cachedMember.memberId == null) {
            HLLog.e("MEMBER_SERVICE - CREDITS");
            return;
        }
        memberTask.getCreditTotal(cachedMember.memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(credits -> {
                    if (credits != null && credits.total != null) {
                        cachedMember.credits = credits.total;
                    } else {
                        cachedMember.credits = 0.0;
                    }
                    memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                }, throwable -> {
                    HLLog.e(throwable, "MEMBER_SERVICE - CREDITS");
                });
    }

    /**
     * Unlike loginWithSavedCredentials, this method emits no LOADING itself; callers such as
     * register emit it first.
     */
    public void login(final String userName, final String password) {
        if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
            authNService.signIn(userName, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // An unsuccessful response or an empty body emits nothing, so
                                // subscribers stay in their previous state, such as LOADING.
                                if (response.isSuccessful()) {
                                    OcpSignResponse ocpSignResponse = response.body();
                                    if (ocpSignResponse != null) {
                                        OcpSignResponse.Profile profile = ocpSignResponse.profile;

                                        // The AuthN profile is copied field by field into a new
                                        // member. memberId is converted with String.valueOf and
                                        // zipcode becomes postalCode.
                                        HLMember member = new HLMember();
                                        member.country = profile.country;
                                        member.credits = profile.credits;
                                        member.email = profile.email;
                                        member.firstName = profile.firstName;
                                        member.lastName = profile.lastName;
                                        member.gender = profile.gender;
                                        member.invitationCode = profile.invitationCode;
                                        member.memberId = String.valueOf(profile.memberId);
                                        member.memberUUID = profile.memberUuid;
                                        member.postalCode = profile.zipcode;

                                        prefs.saveMember(userName, password);
                                        cachedMember = member;
                                        saveMember(cachedMember);
                                        HLApplication.loadMemberComponent(cachedMember);
                                        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));

                                        // ocp_id is stored only when present and only after IDLE
                                        // is emitted, so subscribers that handle that IDLE
                                        // synchronously run before it is saved.
                                        String ocpId = profile.ocp_id;
                                        if (ocpId != null) {
                                            prefs.setValue(PreferenceHelper.OCP_ID, ocpId);
                                        }
                                    }
                                }
                            },
                            throwable -> {
                                HLLog.d("signin userAccessInfoResponse =========== : " + throwable.getMessage());
                                // handleAuthNError runs first, and on a 401 it calls
                                // invalidateMember, which already emits REQUIRE_LOGIN. The order
                                // is then REQUIRE_LOGIN, ERROR, REQUIRE_LOGIN. Later subscribers
                                // see only the final REQUIRE_LOGIN.
                                memberStream.call(handleAuthNError(throwable));
                                memberStream.call(new StatefulResponse<>(null, SubscriberState.REQUIRE_LOGIN));
                                throwable.printStackTrace();
                            }
                    );
        } else {
            memberTask.login(userName, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(member -> {
                        // On this path a successful login also starts a credit refresh, which
                        // emits a later IDLE with the total.
                        cachedMember = member;
                        prefs.saveMember(userName, password);
                        saveMember(cachedMember);
                        updateMemberCredits();
                        HLApplication.loadMemberComponent(cachedMember);
                        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                    }, throwable -> {
                        memberStream.call(handleError(throwable));
                    });
        }
    }

    public void signOut() {
        invalidateMember();
    }

    /**
     * The in-memory member, the member component and the stored member data are cleared, and
     * REQUIRE_LOGIN is emitted, before the API logout is called.
     */
    private void invalidateMember() {
        cachedMember = null;
        HLApplication.releaseMemberComponent();
        prefs.clearMember();
        memberStream.call(new StatefulResponse<>(null, SubscriberState.REQUIRE_LOGIN));
        memberTask.logout();
    }

    /**
     * Returns the observable without subscribing, so nothing is sent until the caller subscribes.
     * cachedMember.memberId is read now, so a member must be signed in.
     */
    public Observable<Response<Object>> addNordstromRewards(String rewardsId) {
        return memberTask.applyRewards(cachedMember.memberId, rewardsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts from the default message, then maps a parsed HLApiV3Error. Code 403 gives the fixed
     * string "reset_password", the wrong-credentials text (matched ignoring case) gives the
     * default login message, and any other error gives its own message. The cast sits outside the
     * try, so the throwable must be an ApiException; a failed body parse keeps the default.
     */
    private StatefulResponse<HLMember> handleError(Throwable throwable) {
        ApiException exception = (ApiException) throwable;
        StatefulResponse<HLMember> response = new StatefulResponse<>(null, SubscriberState.ERROR);

        response.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
        try {
            //LOGIN ERRORS ARE SPECIAL SNOWFLAKES, HANDLE SEPARATELY
            HLApiV3Error error = exception.getErrorBodyAs(HLApiV3Error.class);
            if (error != null) {
                if (error.code == 403) {
                    response.errorMessage = "reset_password";
                } else if ("Username or password is incorrect.".equalsIgnoreCase(error.message)) {
                    response.errorMessage = HLApiV3Error.DEFAULT_LOGIN_ERROR_MESSAGE;
                } else {
                    //for every other message, just grab the message
                    response.errorMessage = error.getErrorMessage();
                }
            }
        } catch (Exception e) {
            HLLog.e(e, "MEMBER_SERVICE - reading error");
        }
        return response;
    }


    /**
     * Picks the message from the HTTP status: 401 gives the sign-in message, 403 forbidden, 410
     * disabled account, any other status the default. A parsed AuthErrorMessages body then
     * overrides it. Any exception, including a failed cast, is caught and leaves whatever message
     * was set by then.
     */
    private StatefulResponse<HLMember> handleAuthNError(Throwable throwable) {
        StatefulResponse<HLMember> response = new StatefulResponse<>(null, SubscriberState.ERROR);

        try {
            ApiException exception = (ApiException) throwable;
            response.errorMessage = AuthErrorMessages.DEFAULT_ERROR_MESSAGE;
            if (exception.getResponse().code() == 401) {
                response.errorMessage = AuthErrorMessages.SIGN_IN_ERROR_MESSAGE;
                // This side effect clears the cached and stored member and emits REQUIRE_LOGIN
                // before the caller emits the returned ERROR.
                invalidateMember();
            } else if (exception.getResponse().code() == 403) {
                response.errorMessage = AuthErrorMessages.FORBIDDEN_ERROR_MESSAGE;
            }else if(exception.getResponse().code() == 410){
                response.errorMessage = AuthErrorMessages.DISABLED_ACCOUNT_ERROR_MESSAGE;
            }

            AuthErrorMessages errorMessages = exception.getErrorBodyAs(AuthErrorMessages.class);
            if (errorMessages != null) {
                response.errorMessage = errorMessages.getErrorMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Parses the error body as an HLPaypalBA so executeBillingAgreement can deliver it as a normal
     * item; returns null if reading the body fails.
     */
    private HLPaypalBA handlePaypalError(Throwable throwable) {
        ApiException exception = (ApiException) throwable;
        try {
            return exception.getErrorBodyAs(HLPaypalBA.class);
        } catch (Exception e) {
            HLLog.e(e, "MEMBER_SERVICE - reading error");
        }
        return null;
    }

    /**
     * Emits LOADING with no member. On AuthN a successful response with a body caches and stores
     * the returned member as a login does; an unsuccessful or empty response emits nothing
     * further. On the member API, success calls login with the form's email and password, and that
     * login emits the final state.
     */
    public void register(final HLRegistrationForm form) {
        memberStream.call(new StatefulResponse<>(null, SubscriberState.LOADING));
        if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
            authNService.createAccount(form.email, form.password, form.firstName, form.lastName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                if (response.isSuccessful() && response.body() != null) {
                                    HLMember member = response.body().member;
                                    prefs.saveMember(form.email, form.password);
                                    cachedMember = member;
                                    saveMember(cachedMember);
                                    HLApplication.loadMemberComponent(cachedMember);
                                    memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                                }
                            },
                            throwable -> {
                                memberStream.call(handleAuthNError(throwable));
                            }
                    );
        } else {
            memberTask.register(form)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        login(form.email, form.password);
                    }, throwable -> {
                        memberStream.call(handleError(throwable));
                    });
        }

    }

    /**
     * Both helpers compare with equals on cachedMember's fields, so cachedMember and those fields
     * must be non-null.
     */
    private boolean emailNeedsUpdate(HLRegistrationForm form) {
        return !cachedMember.email.equals(form.email);
    }

    /**
     * Example: a form that differs only in gender gives true; one that differs only in email gives
     * false.
     */
    private boolean profileWithoutEmailNeedsUpdate(HLRegistrationForm form) {
        return
                !cachedMember.postalCode.equals(form.zipcode)
                        || !cachedMember.gender.equals(form.gender)
                        || !cachedMember.lastName.equals(form.lastName)
                        || !cachedMember.firstName.equals(form.firstName)
                        || !cachedMember.country.equals(form.countryIso);
    }

    /**
     * On success the form is copied into cachedMember, keeping the current email, which emits
     * IDLE, and IDLE is emitted again. On failure ERROR is emitted and then replaced at once by
     * IDLE through clearError.
     */
    private void updateOcpProfile(final HLRegistrationForm form) {
        authNService.updateOcpProfile(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    updateCachedMember(form, false);
                    memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                }, throwable -> {
                    memberStream.call(handleError(throwable));
                    clearError();
                });
    }

    /**
     * Changes the login email first; on success the new email is cached, stored and emitted as
     * IDLE. A failure emits ERROR and then IDLE through clearError. In both cases, when
     * shouldUpdatOcpProfile is true, LOADING is emitted and the other fields are updated, so a
     * rejected email change does not block them.
     */
    private void updateEmailAndOcpProfile(HLRegistrationForm form, final String password, final boolean shouldUpdatOcpProfile) {
        authNService.updateEmail(cachedMember.email, form.email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    cachedMember.email = form.email;
                    prefs.saveMember(cachedMember.email, null);
                    saveMember(cachedMember);
                    HLApplication.loadMemberComponent(cachedMember);
                    memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                    if (shouldUpdatOcpProfile) {
                        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.LOADING));
                        updateOcpProfile(form);
                    }
                }, throwable -> {
                    HLLog.e("update email response  : error =========== : " + throwable.getMessage());
                    throwable.printStackTrace();
                    memberStream.call(handleError(throwable));
                    clearError();
                    if (shouldUpdatOcpProfile) {
                        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.LOADING));
                        updateOcpProfile(form);
                    }

                });
    }

    /**
     * Emits LOADING first. The member-API path sends the whole form, updates the cache including
     * email and stores the new email. Its errors skip clearError, so ERROR stays the latest state.
     */
    public void updateProfile(final HLRegistrationForm form) {
        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.LOADING));

        if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
            // The raw stored value is decrypted here. If decryption fails, a stack trace is
            // printed and ERROR is emitted.
            String password = prefs.getStringValue(PreferenceHelper.EN_MEMBER_PASSWORD);
            try {
                password = KeyHelper.getInstance().decrypt(password);

                // Example: a form whose firstName alone differs fails the first two tests, passes
                // the third and goes to updateOcpProfile. A form equal in every field emits IDLE
                // without a request.
                if (profileWithoutEmailNeedsUpdate(form) && emailNeedsUpdate(form)) {
                    updateEmailAndOcpProfile(form, password, true);
                } else if (emailNeedsUpdate(form)) {
                    updateEmailAndOcpProfile(form, password, false);
                } else if (profileWithoutEmailNeedsUpdate(form)) {
                    updateOcpProfile(form);
                } else {
                    memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                }
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException e) {
                e.printStackTrace();
                StatefulResponse<HLMember> errorResponse = new StatefulResponse<>(cachedMember, SubscriberState.ERROR);
                errorResponse.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                memberStream.call(errorResponse);
            }
        } else {
            memberTask.updateProfile(cachedMember.memberId, form)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        updateCachedMember(form, true);
                        prefs.saveMember(form.email, null);
                    }, throwable -> {
                        memberStream.call(handleError(throwable));
                    });
        }
    }

    /**
     * Builds a form from the stored credentials; the stored password must be present because it is
     * compared with equals. A new password equal to the current one emits ERROR and sends no
     * request. Otherwise LOADING is emitted and the change goes through AuthN or the member-API
     * profile update. On success the new password is stored and IDLE is emitted with the unchanged
     * member.
     */
    public void updatePassword(String newPassword) {
        HLRegistrationForm form = new HLRegistrationForm();
        form.email = prefs.getDecryptedStringValue(PreferenceHelper.EN_MEMBER_USERNAME);
        form.password = prefs.getDecryptedStringValue(PreferenceHelper.EN_MEMBER_PASSWORD);
        form.new_password = newPassword;

        if (form.password.equals(newPassword)) {
            StatefulResponse<HLMember> response = new StatefulResponse<>(cachedMember, SubscriberState.ERROR);
            response.errorMessage = "You cannot use an existing password.";
            memberStream.call(response);
        } else {
            memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.LOADING));
            if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
                authNService.updatePassword(form.password, form.new_password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            prefs.saveMember(null, newPassword);
                            memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                        }, throwable -> {
                            HLLog.e("update password response " + throwable.getMessage());
                            throwable.printStackTrace();
                            memberStream.call(handleError(throwable));
                        });
            } else {
                memberTask.updateProfile(cachedMember.memberId, form)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            prefs.saveMember(null, newPassword);
                            memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
                        }, throwable -> {
                            memberStream.call(handleError(throwable));
                        });
            }
        }
    }

    /**
     * Overwrites the profile fields in place, and email only when updateEmail is true, because the
     * AuthN path sets email in updateEmailAndOcpProfile. It then persists the member and emits
     * IDLE.
     */
    private void updateCachedMember(HLRegistrationForm form, boolean updateEmail) {
        cachedMember.firstName = form.firstName;
        cachedMember.lastName = form.lastName;
        if (updateEmail) {
            cachedMember.email = form.email;
        }
        cachedMember.gender = form.gender;
        cachedMember.postalCode = form.zipcode;
        cachedMember.country = form.countryIso;
        saveMember(cachedMember);
        memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));

    }

    /**
     * Only stores the two opt-in flags locally, then tells the subscriber it is done.
     */
    public Subscription registerNotificationPreferences(boolean subscribeHl,
                                                        boolean subscribeRack, DefaultSubscriber<Void> reviewSubscriber) {
        prefs.setValue(PreferenceHelper.USER_OPTIN_TO_RECEIVE_NOTIFICATION, subscribeHl);
        prefs.setValue(PreferenceHelper.USER_OPTIN_TO_RECEIVE_NOTIFICATION_FOR_RK, subscribeRack);
        // Emits one null item and completes on the calling thread before this method returns.
        return Observable.<Void>just(null).subscribe(reviewSubscriber);
    }

    public Boolean subscribesToHLNotifications() {
        return prefs.getBooleanValue(PreferenceHelper.USER_OPTIN_TO_RECEIVE_NOTIFICATION);
    }

    public Boolean subscribesToRackNotifications() {
        return prefs.getBooleanValue(PreferenceHelper.USER_OPTIN_TO_RECEIVE_NOTIFICATION_FOR_RK);
    }

    /**
     * Does nothing when no member is cached, so after a failed first login the ERROR stays the
     * latest state.
     */
    public void clearError() {
        if (cachedMember != null)
            memberStream.call(new StatefulResponse<>(cachedMember, SubscriberState.IDLE));
    }

    /**
     * IS_ENABLE_AUTH_N decides which single subscriber gets events: responseSubscriber gets the
     * AuthN options response and subscriber the member-API result. No Subscription is returned, so
     * the request cannot be cancelled here.
     */
    public void forgotPassword(String email, final DefaultSubscriber<Void> subscriber, final DefaultSubscriber<Response<JsonObject>> responseSubscriber) {
        if (prefs.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
            authNService.forgotPasswordOptions(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseSubscriber);
        } else {
            memberTask.forgotPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    public Subscription getPreCtrStatus(DefaultSubscriber<CtrStatus> subscriber) {
        return memberTask.getCtrStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * A null memberId returns silently, so the subscriber receives no events at all.
     */
    public void getMemberLoyaltyStatus(String memberId, DefaultSubscriber<HLMemberLoyalty> subscriber) {
        if (memberId == null) {
            return;
        }
        memberTask.getEarlyAccessCtr(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The same null guard applies; unlike LoyaltyService.postMemberIsLoyal, the result goes
     * straight to the given subscriber and not to a shared stream.
     */
    public void setMemberLoyaltyStatus(String memberId, DefaultSubscriber<HLMemberLoyalty> subscriber) {
        if (memberId == null) {
            return;
        }
        memberTask.setEarlyAccessCtr(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Only the response's auth_token string reaches the subscriber; the mapping comes after
     * observeOn, so it runs on the main thread.
     */
    public Subscription getPaypalAuthToken(DefaultSubscriber<String> subscriber) {
        return memberTask.getPaypalAuthToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.auth_token)
                .subscribe(subscriber);
    }

    /**
     * onErrorReturn turns a failed call into a normal item, so the subscriber gets onNext with the
     * parsed error body, or null, instead of onError.
     */
    public Subscription executeBillingAgreement(String token, DefaultSubscriber<HLPaypalBA> subscriber) {
        return memberTask.sendPaypalAgreement(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> handlePaypalError(throwable))
                .subscribe(subscriber);
    }
}
