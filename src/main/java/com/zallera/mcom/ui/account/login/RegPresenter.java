/*
 * Drives a registration and profile-edit screen: it passes forms to the member service, then adds
 * subscribers that turn the service's stateful member responses into view calls for loading,
 * success and errors. Registration and profile update share one subscription field and one
 * subscriber type, told apart by an edit flag. Loading the member uses a separate subscription and
 * subscriber. Every callback returns early or skips view work when no view is attached, and
 * detachView drops the view and unsubscribes both subscriptions.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.model.error.AuthErrorMessages;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import javax.inject.Inject;

import rx.Subscription;

public class RegPresenter implements LoginContract.RegMediator {

    private LoginContract.RegView view;

    private MemberService service;

    /**
     * Holds the subscription for the latest register or update call; both calls overwrite it, and
     * detachView releases it.
     */
    private Subscription subscription;

    private Subscription memberSubscription;

    @Inject
    public RegPresenter(MemberService service) {
        this.service = service;
    }

    @Override
    public void submitRegistration(HLRegistrationForm registrationForm) {
        // The service call is made first and the subscriber added afterwards; FALSE marks a new
        // registration, so success records the register event and reports acceptance.
        service.register(registrationForm);
        subscription = service.addSubscriber(new RegistrationSubscriber(Boolean.FALSE));
    }

    @Override
    public void loadMember() {
        // Only the latest member subscriber is kept. An earlier one is unsubscribed here, and
        // detachView unsubscribes the current one.
        if(this.memberSubscription != null && !this.memberSubscription.isUnsubscribed()) {
            this.memberSubscription.unsubscribe();
        }
        memberSubscription = service.addSubscriber(new MemberSubscriber());
    }

    @Override
    public void updateProfile(HLRegistrationForm registrationForm) {
        service.updateProfile(registrationForm);
        // TRUE marks an edit, so an IDLE response shows the profile-updated message instead of
        // recording a registration event.
        subscription = service.addSubscriber(new RegistrationSubscriber(Boolean.TRUE));
    }

    @Override
    public void attachView(LoginContract.RegView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is cleared first so that callbacks arriving later skip all view work.
        this.view = null;
        if(this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        if(this.memberSubscription != null && !this.memberSubscription.isUnsubscribed()) {
            this.memberSubscription.unsubscribe();
        }
    }

    //Subscriptions
    final class RegistrationSubscriber extends DefaultSubscriber <StatefulResponse<HLMember>> {

        /**
         * Boxed flag set per call: FALSE from submitRegistration, TRUE from updateProfile.
         */
        private final Boolean isEdit;

        RegistrationSubscriber (Boolean isEdit) {
            this.isEdit = isEdit;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // An error from the stream itself only hides the loading indicator; no message reaches
            // the view.
            super.onError(e);
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(StatefulResponse<HLMember> memberStatefulResponse) {
            if (view == null) {
                return;
            }
            // IDLE counts as success: loading is hidden, the outcome reported, and this subscriber
            // unsubscribes so it receives no further states.
            if (memberStatefulResponse.state.equals(SubscriberState.IDLE)) {
                view.hideLoading();
                if (!this.isEdit) {
                    view.parseMemberEvent(HLAnalyticsTracker.EventName.USER_REGISTER);
                    view.regAccepted();
                } else {
                    view.showInfo("Your profile has been successfully updated.");
                }
                unsubscribe();
            } else if (memberStatefulResponse.state.equals(SubscriberState.ERROR)) {
                view.hideLoading();
                // Falls back to the default auth message when the response carries none; the
                // service error is then cleared after this subscriber has unsubscribed.
                if(memberStatefulResponse.errorMessage != null) {
                    view.showErrorMessage(memberStatefulResponse.errorMessage);
                } else {
                    view.showErrorMessage(AuthErrorMessages.DEFAULT_ERROR_MESSAGE);
                }
                unsubscribe();
                service.clearError();
            } else if (memberStatefulResponse.state.equals(SubscriberState.LOADING)) {
                // LOADING only shows the indicator; the subscriber stays subscribed until an IDLE
                // or ERROR state arrives.
                view.showLoading();
            }
        }
    }

    /**
     * Unlike the registration subscriber it never unsubscribes itself, so each IDLE response
     * updates the view until loadMember replaces it or detachView runs.
     */
    final class MemberSubscriber extends DefaultSubscriber <StatefulResponse<HLMember>> {

        MemberSubscriber() {
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<HLMember> memberStatefulResponse) {
            if (view == null) {
                return;
            }
            if (memberStatefulResponse.state.equals(SubscriberState.LOADING)) {
                // Nothing to show while loading
            } else if (memberStatefulResponse.state.equals(SubscriberState.IDLE)) {
                // Each IDLE response hands its member to the view.
                view.showMember(memberStatefulResponse.response);
            } else if (memberStatefulResponse.state.equals(SubscriberState.ERROR)) {
                view.hideLoading();
                view.showErrorMessage(memberStatefulResponse.errorMessage);
            }
        }
    }
}
