package com.zallera.mcom.ui.account.login;

import android.util.Patterns;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;

import javax.inject.Inject;

import retrofit2.Response;
import rx.subscriptions.CompositeSubscription;

/**
 * Checks the entered email and asks MemberService to send the reset-password email. MemberService
 * picks the AuthN or the v3 call, so both subscribers are handed over and only one of them runs.
 */
public class ForgotPasswordPresenter implements LoginContract.ForgotPasswordMediator {
    private LoginContract.ForgotPasswordView view;
    private MemberService service;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public ForgotPasswordPresenter(MemberService memberService) {
        this.service = memberService;
    }

    public void attachView(LoginContract.ForgotPasswordView view) {
        this.view = view;
    }

    /**
     * Drops a pending request, so a reply that arrives after the screen left reaches no view.
     */
    public void detachView() {
        subscriptions.clear();
        this.view = null;
    }

    /**
     * Returns quietly when no view is attached. An invalid email is reported and nothing is sent.
     */
    public void resetPassword(String email) {
        if (view == null) {
            return;
        }
        if (!isEmailValid(email)) {
            view.showInvalidEmail();
            return;
        }
        view.showLoading(true);
        ForgotPasswordSubscriber subscriber = new ForgotPasswordSubscriber();
        ForgotPasswordOptionsSubscriber optionsSubscriber = new ForgotPasswordOptionsSubscriber();
        subscriptions.add(subscriber);
        subscriptions.add(optionsSubscriber);
        service.forgotPassword(email.trim(), subscriber, optionsSubscriber);
    }

    private boolean isEmailValid(String email) {
        return email != null
            && !email.trim().isEmpty()
            && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Reads the server's message from an API error, or falls back to the default message.
     */
    private String errorMessage(Throwable e) {
        try {
            HLApiV3Error error = ((ApiException) e).getErrorBodyAs(HLApiV3Error.class);
            if (error != null && error.getErrorMessage() != null) {
                return error.getErrorMessage();
            }
        } catch (Exception ex) {
            HLLog.e(ex, "FORGOT_PASSWORD - Error body");
        }
        return HLApiV3Error.DEFAULT_ERROR_MESSAGE;
    }

    /**
     * v3/forgot-password answers with no body, so completion is the success signal.
     */
    final class ForgotPasswordSubscriber extends DefaultSubscriber<Void> {
        @Override public void onCompleted() {
            if (view != null) {
                view.showLoading(false);
                view.resetSuccessful();
            }
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.showLoading(false);
                view.showErrorMessage(errorMessage(e));
            }
        }
    }

    /**
     * The AuthN call hands back the whole response, so its status tells success from failure.
     */
    final class ForgotPasswordOptionsSubscriber extends DefaultSubscriber<Response<JsonObject>> {
        @Override public void onNext(Response<JsonObject> response) {
            if (view != null) {
                view.showLoading(false);
                if (response.isSuccessful()) {
                    view.resetSuccessful();
                } else {
                    view.showErrorMessage(HLApiV3Error.DEFAULT_ERROR_MESSAGE);
                }
            }
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            if (view != null) {
                view.showLoading(false);
                view.showErrorMessage(errorMessage(e));
            }
        }
    }
}
