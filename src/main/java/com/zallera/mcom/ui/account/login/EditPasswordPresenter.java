/*
 * Presenter for the two-step password change. validateCurrentPassword checks the entered text
 * locally against the stored password and, on a match, moves the view to the new-password step.
 * submitNewPassword asks the member service for the update and listens for the outcome through
 * PasswordUpdateSubscriber, which shows a success dialog or the error and then unsubscribes.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import rx.Subscription;

public class EditPasswordPresenter implements LoginContract.EditPasswordMediator {

    private LoginContract.EditPasswordView view;
    private MemberService service;
    private PreferenceHelper prefs;
    private Subscription subscription;

    EditPasswordPresenter(final MemberService service, PreferenceHelper prefs) {

        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public void submitNewPassword(final String password) {
        service.updatePassword(password);

        subscription = service.addSubscriber(new PasswordUpdateSubscriber());
    }

    @Override
    public void validateCurrentPassword(final String password) {

        // Compare the given password with the stored one
        prefs.invalidateNonEncryptedCredentials();
        // If the stored value is null, equals returns false and the error path runs.
        if (password.equals(
            prefs.getDecryptedStringValue(PreferenceHelper.EN_MEMBER_PASSWORD))) {
            view.showNewPasswordSubmission();
        } else {

            String errorString = "Oops! Your password was not correct. Please check and try again " +
                "in order to be able to update your password.";

            view.showErrorMessage(errorString);
        }
    }

    @Override
    public void attachView(LoginContract.EditPasswordView object) {

        view = object;
    }

    @Override
    public void detachView() {

        view = null;
        // Cancels only an active subscription; the subscriber unsubscribes itself after a success
        // or an error.
        if (subscription != null && !subscription.isUnsubscribed()) {

            subscription.unsubscribe();
        }
    }

    final class PasswordUpdateSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onNext(final StatefulResponse<HLMember> memberStatefulResponse) {

            // Events that arrive after detachView are dropped, because view is null then.
            if (view != null) {

                if (memberStatefulResponse.state.equals(SubscriberState.IDLE)) {

                    String message = "Your password was successfully updated.";
                    String title = "Success";


                    // The listener passed with the dialog calls passwordUpdated on the view.
                    view.showDialogWithListener(title, message,
                        dialog -> {
                            view.passwordUpdated();
                        });
                    // Success and error are both final, so the subscriber stops listening after
                    // either; all other states are ignored.
                    unsubscribe();
                }
                else if (memberStatefulResponse.state.equals(SubscriberState.ERROR)) {

                    view.hideLoading();
                    view.showErrorMessage(memberStatefulResponse.errorMessage);
                    unsubscribe();
                    service.clearError();
                }
            }
        }
    }
}
