/*
 * Hosts the sign-in screen. It reads an email, a view type and a coupon flag from its arguments,
 * embeds a LogInSignUpFragment in a child container, and acts as the LoginView that LoginPresenter
 * reports to. The presenter is attached in onResume and detached in onPause, so results are only
 * delivered here while the fragment is resumed. Credentials come back from the child through
 * LoginSignUpListener and go on to the presenter. The view type then routes the login outcome to
 * the navigation listener, the LoginListener or the hosting activity.
 */
package com.zallera.mcom.ui.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.account.locked.ResetPasswordFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;

public class LoginFragment extends BaseFragment implements
    LoginContract.LoginView, LogInSignUpFragment.LoginSignUpListener {

  /**
   * Same as the three-argument form, with the coupon flag set to false.
   */
  public static LoginFragment newInstance(String prefillEmail, int viewType) {
    return newInstance(prefillEmail, viewType, false);
  }

  public static LoginFragment newInstance(String prefillEmail, int viewType,
      boolean fromCouponContinue) {
    LoginFragment f = new LoginFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones read back in onCreateView.
    bundle.putString("email", prefillEmail);
    bundle.putInt("view_type", viewType);
    bundle.putBoolean("login_with_coupon", fromCouponContinue);
    f.setArguments(bundle);
    return f;
  }

  public void setListener(LoginListener listener) {
    this.loginListener = listener;
  }

  public interface LoginListener {
    void familiarUserContinueAsGuest();

    void userLoggedIn();
  }

  /**
   * tracker and presenter are package-private so that LoginFragment_MembersInjector in this
   * package can assign them.
   */
  HLAnalyticsTracker tracker;
  LoginPresenter presenter;
  LogInSignUpFragment logInSignUpFragment;

  /**
   * View type taken from the arguments, and 0 when there are none. It decides the title, what
   * happens after login and what the guest action does.
   */
  private int type = 0;
  private LoginListener loginListener;
  private boolean loginWithCoupon;

  @Override protected void initializeComponent() {
    HLApplication.getViewComponent().inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    butterKnifeBinding(view);
    String prefillEmail = null;
    if (getArguments() != null) {
      prefillEmail = getArguments().getString("email", null);
      type = getArguments().getInt("view_type", 0);
      loginWithCoupon = getArguments().getBoolean("login_with_coupon", false);
    }

    // For type 3 the title set by initView is skipped.
    if (type != 3) {
      initView(getString(R.string.action_sign_in));
    }

    // Runs on every onCreateView. Because replace swaps out any child already in the container, a
    // recreated view does not stack two copies.
    addLoginSignUpFragment(prefillEmail, type);

    ButterKnife.bind(this, view);
    return view;
  }

  private void addLoginSignUpFragment(String prefillEmail, int type) {
    logInSignUpFragment = LogInSignUpFragment.newInstance(this, type, prefillEmail, loginWithCoupon);
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ft.replace(R.id.sign_in_fragment_container, logInSignUpFragment);
    ft.commit();
  }

  @Override protected void updateNavigationStates() {
    if (navigationListener != null) {
      navigationListener.actionBarState(true);
      navigationListener.bottomBarState(false);
    }
  }

  private void parseViewTracking() {
    tracker.sendView("login", HLAnalyticsTracker.PageType.ACCOUNT);
  }

  /**
   * Sends the page view only when the fragment is both visible and resumed; a hint that arrives
   * before resume sends nothing.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && isResumed()) {
      parseViewTracking();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.detachView();
    }
    // The root view is used only for its window token, which hides the keyboard whichever field
    // has focus.
    View currentFocus = getView();
    if (currentFocus != null) {
      InputMethodManager imm =
          (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.attachView(this);
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnFragmentNavigationListener) {
      navigationListener = (OnFragmentNavigationListener) context;
    }
  }

  /**
   * true shows a dialog with the message "Signing in"; false hides it.
   */
  @Override public void showLoading(boolean status) {
    if (status) {
      showLoading("Signing in");
    } else {
      hideLoading();
    }
  }

  /**
   * The dialog is laid over the fragment's root view, which is cast to ViewGroup, so the layout's
   * root must be a ViewGroup.
   */
  @Override public void showLoading(String message) {
    progressDialog = new HLDialogProgress(getActivity()).setMessage(message);
    progressDialog.showIn((ViewGroup) getView());
  }

  @Override public void showInvalidEmail() {
    if (logInSignUpFragment != null) {
      logInSignUpFragment.showInvalidEmail();
    }
  }

  @Override public void showInvalidPassword() {
    if (logInSignUpFragment != null) {
      logInSignUpFragment.showInvalidPassword();
    }
  }

  /**
   * Type 2 pops back. Type 3 notifies the LoginListener once and then drops it, so a repeated IDLE
   * report does not notify it twice. Any other type sets RESULT_OK on the activity and finishes
   * the activity only if it is a SignInActivity.
   */
  @Override public void loginAccepted() {
    hideLoading();
    if (type == 2) {
      navigationListener.goBack();
    } else if (type == 3) {
      if (loginListener != null) {
        loginListener.userLoggedIn();
        loginListener = null;
      }
    } else {
      getActivity().setResult(Activity.RESULT_OK);
      if (getActivity() instanceof SignInActivity) {
        getActivity().finish();
      }
    }
  }

  /**
   * For type 3 a reset-password request is ignored.
   */
  @Override public void showResetPassword() {
    if (type != 3) {
      navigationListener.open(ResetPasswordFragment.newInstance());
    }
  }

  @Override public void parseMemberEvent(HLAnalyticsTracker.EventName memberEvent) {
    tracker.sendMemberEvent(memberEvent);
  }

  /**
   * Only the email and password are forwarded; the name arguments play no part in login.
   */
  @Override public void submitUserCredentials(String email, String password, String firstName,
      String lastName) {
    presenter.submitCredentials(email, password);
  }

  /**
   * Type 3 hands control to the LoginListener, type 2 pops back, and any other type does nothing.
   */
  @Override public void continueAsGuest() {
    if (type == 3) {
      loginListener.familiarUserContinueAsGuest();
    } else if (type == 2) {
      navigationListener.goBack();
    }
  }
}
