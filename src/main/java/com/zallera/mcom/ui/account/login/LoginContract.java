/*
 * Declares the view and mediator interfaces for the login, forgot-password, edit-password and
 * registration screens, and each view interface extends PresenterView. LoginPresenter implements
 * LoginMediator and LoginFragment implements LoginView. The edit-password and registration
 * mediators also extend Presenter, typed with their own view.
 */
package com.zallera.mcom.ui.account.login;

import android.view.View;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class LoginContract {

  public interface LoginView extends PresenterView {
    void showErrorMessage(String errorMessage);

    void showInvalidEmail();

    void showInvalidPassword();

    void loginAccepted();

    /**
     * LoginFragment treats true as showing the sign-in progress dialog and false as hiding it.
     * LoginPresenter passes false after a validation failure or after a login result.
     */
    void showLoading(boolean error);

    void showResetPassword();

    /**
     * Receives the analytics event to record. LoginPresenter sends USER_LOGIN after a successful
     * login.
     */
    void parseMemberEvent(HLAnalyticsTracker.EventName memberEvent);
  }

  /**
   * Has no methods. LoginPresenter declares its own attachView, detachView and submitCredentials.
   */
  public interface LoginMediator {
  }

  public interface ForgotPasswordView extends PresenterView {
    void showLoading(boolean status);

    void showInvalidEmail();

    void resetSuccessful();

    void showErrorMessage(String errorMessage);
  }

  public interface ForgotPasswordMediator {
  }

  public interface EditPasswordView extends PresenterView {
    void hideLoading();

    void showErrorMessage(String errorMessage);

    void passwordUpdated();

    void showNewPasswordSubmission();

    void showDialogWithListener(String title, String message, View.OnClickListener listener);
  }

  public interface EditPasswordMediator extends Presenter<EditPasswordView> {
    void submitNewPassword(String password);

    void validateCurrentPassword(String password);
  }

  /**
   * Unlike LoginMediator, this mediator gets its attach and detach contract from Presenter typed
   * to RegView.
   */
  public interface RegMediator extends Presenter<RegView> {
    void submitRegistration(HLRegistrationForm registrationForm);

    void loadMember();

    void updateProfile(HLRegistrationForm registrationForm);
  }

  public interface RegView extends PresenterView {
    void showErrorMessage(String errorMessage);

    void regAccepted();

    void showLoading();

    void showInfo(String message);

    void parseMemberEvent(HLAnalyticsTracker.EventName memberEvent);

    void hideLoading();

    void showMember(HLMember member);
  }
}
