/*
 * Collects an account email and asks the injected presenter to send the reset email, then swaps
 * the same layout between an entry form and a sent message. onCreateView wires the listeners,
 * shows the form, prefills the email from the arguments, and shows the sent message again if
 * sentToEmail is already set on this instance. The presenter is attached in onResume and detached
 * in onPause, and it drops requests made while no view is attached. Its callbacks drive the
 * screen: showLoading toggles the progress bar, showInvalidEmail marks the field, and
 * resetSuccessful records the address and switches to the message.
 */
package com.zallera.mcom.ui.account.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.databinding.ForgotPasswordBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.BaseFragment;

/**
 * Asks for the account email and sends the reset-password email. Once sent, the form gives way
 * to a "check your email" message with links to send again, sign in or sign up. The view_type
 * argument is the login mode that opened this screen: 2 and 3 are checkout login.
 */
public class ForgotPasswordFragment extends BaseFragment implements LoginContract.ForgotPasswordView {

    /**
     * Assigned by ForgotPasswordFragment_MembersInjector.injectPresenter during
     * initializeComponent; every use below checks it for null.
     */
    ForgotPasswordPresenter presenter;

    private ForgotPasswordBinding binding;
    /**
     * Stays 0 when there are no arguments, which isCheckoutLogin treats as a non-checkout mode.
     */
    private int viewType;
    /**
     * Used only to prefill the field; it is read from the arguments each time the view is created.
     */
    private String emailAddress;
    /**
     * The address the last email went to, shown in the sent message and used by send again.
     */
    private String sentToEmail;

    /**
     * Both values go into the arguments bundle, so onCreateView can read them again whenever the
     * fragment's view is rebuilt; email may be null.
     */
    public static ForgotPasswordFragment newInstance(String email, int viewType) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putInt("view_type", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The binding lives until onDestroyView, and callbacks that can arrive later check it for
        // null.
        binding = ForgotPasswordBinding.inflate(inflater, container, false);
        initView(getString(R.string.reset_password));
        if (getArguments() != null) {
            emailAddress = getArguments().getString("email", null);
            viewType = getArguments().getInt("view_type", 0);
        }

        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character shows the clear icon, but the button needs non-whitespace text, so
                // "  " shows the icon and leaves the button disabled.
                binding.clearEmailTxt.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.resetPasswordButton.setEnabled(s.toString().trim().length() > 0);
            }
        });
        binding.email.setOnEditorActionListener((v, actionId, event) -> {
            // Done submits only while the button is enabled, so the keyboard follows the same
            // blank check; returning false leaves the default Done handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.resetPasswordButton.isEnabled()) {
                submitEmail();
            }
            return false;
        });
        // Emptying the text runs the watcher, which hides the icon and disables the button.
        binding.clearEmailTxt.setOnClickListener(v -> binding.email.setText(""));
        binding.resetPasswordButton.setOnClickListener(v -> submitEmail());
        // Sends the email again to the address it went to.
        binding.resetAgain.setOnClickListener(v -> {
            // sentToEmail is null until the first successful send, so send again does nothing
            // before then.
            if (presenter != null && sentToEmail != null) {
                presenter.resetPassword(sentToEmail);
            }
        });
        binding.resetSignIn.setOnClickListener(v -> {
            // Sign-in after an email went out in checkout mode logs the continue action; for
            // example, viewType 2 with no email sent yet logs the plain login click.
            sendClickEvent(isCheckoutLogin() && sentToEmail != null
                ? HLAnalyticsTracker.EventAction.CHECKOUT_SENT_FORGOT_PASSWORD_LOGIN_CONTINUE
                : HLAnalyticsTracker.EventAction.ACCOUNT_LOGIN_FORGOT_PASSWORD_LOGIN_CLICK);
            // The login screen that opened this one is right below it.
            navigationListener.goBack();
        });
        binding.resetSignUp.setOnClickListener(v -> {
            sendClickEvent(HLAnalyticsTracker.EventAction.ACCOUNT_LOGIN_FORGOT_PASSWORD_SIGNUP_CLICK);
            // Passes whatever the field holds; after a send the field is hidden but keeps the text
            // that was sent.
            navigationListener.open(ProfileFragment.newInstance(ProfileFragment.VIEW_TYPE_NEW,
                binding.email.getText().toString()));
        });

        binding.noEmailYet.setText("Didn't get the email? Check your spam folder, or");
        binding.resetAgain.setText("Send it again");
        binding.resetSignIn.setText("Sign in");
        binding.resetSignUp.setText("Don't have an account? Sign up");
        // replace rather than add, so rebuilding the view puts one privacy terms fragment in the
        // container instead of adding another.
        addPrivacyTermsFragment();
        // The form is the default; the sent-message check below can override it.
        showEmailForm();
        // Blank or whitespace-only values are not prefilled. Setting the text runs the watcher,
        // which shows the clear icon and enables the button.
        if (emailAddress != null && !StringUtils.isNullOrEmpty(emailAddress.trim())) {
            binding.email.setText(emailAddress);
        } else {
            // Needed because the watcher runs only when text is set, so an empty prefill would
            // otherwise leave the button in its layout state.
            binding.resetPasswordButton.setEnabled(false);
        }
        // Coming back to this screen after the email went out shows the sent message again.
        if (sentToEmail != null) {
            // sentToEmail outlives the view while this instance stays on the back stack, so
            // returning to the screen rebuilds the sent state.
            showSentMessage();
        }
        return binding.getRoot();
    }

    private void addPrivacyTermsFragment() {
        PrivacyTermsFragment fragment = new PrivacyTermsFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.privacy_terms_fragment_container, fragment);
        transaction.commit();
    }

    private void submitEmail() {
        // The event is sent before the presenter validates, so an invalid address is still counted
        // as a reset click.
        sendClickEvent(isCheckoutLogin()
            ? HLAnalyticsTracker.EventAction.CHECKOUT_LOGIN_FORGOT_PASSWORD_RESET
            : HLAnalyticsTracker.EventAction.ACCOUNT_LOGIN_FORGOT_PASSWORD_RESET);
        if (presenter != null) {
            // The raw text goes over; the presenter trims it, checks it against the email pattern,
            // and reports invalid input back through showInvalidEmail.
            presenter.resetPassword(binding.email.getText().toString());
        }
    }

    private boolean isCheckoutLogin() {
        return viewType == 2 || viewType == 3;
    }

    /**
     * Labels the event guest_checkout in the checkout modes and anonymous_cart otherwise.
     */
    private void sendClickEvent(HLAnalyticsTracker.EventAction action) {
        // Category ACQUISITION with no extra data; only the label depends on the login mode.
        sendClickEvent(HLAnalyticsTracker.EventCategory.ACQUISITION,
            isCheckoutLogin() ? HLAnalyticsTracker.EventLabel.GUEST_CHECKOUT : HLAnalyticsTracker.EventLabel.ANONYMOUS_CART,
            action, null);
    }

    /**
     * Leaves clearEmailTxt alone because the text watcher controls it while the form shows.
     */
    private void showEmailForm() {
        binding.title.setText("Forgot your password?");
        binding.forgotPasswordDescription.setText(
            "Enter the email address for your account and we'll send you a link to reset your password.");
        binding.emailContainer.setVisibility(View.VISIBLE);
        binding.resetPasswordButton.setVisibility(View.VISIBLE);
        binding.noEmailYet.setVisibility(View.GONE);
        binding.resetAgain.setVisibility(View.GONE);
        binding.resetSignIn.setVisibility(View.GONE);
        binding.resetPassProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Without this the presenter's resetPassword returns at once because it has no view.
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // The presenter also clears its pending subscriptions here, so a reply that arrives
            // after pause never reaches this fragment.
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept alive through the binding.
        binding = null;
    }

    @Override
    public void showLoading(boolean status) {
        if (binding != null) {
            binding.resetPassProgress.setVisibility(status ? View.VISIBLE : View.GONE);
            // Both send buttons stay disabled while a request runs, so a second tap cannot start a
            // parallel send.
            binding.resetPasswordButton.setEnabled(!status);
            binding.resetAgain.setEnabled(!status);
        }
    }

    @Override
    public void showInvalidEmail() {
        // The error shows on the field and focus moves there so the user can correct it.
        binding.email.setError(getString(R.string.error_invalid_email));
        binding.email.requestFocus();
    }

    /**
     * Swaps the form for the sent message. The address is taken from the form while it shows (a
     * send again keeps the earlier one) and kept for send again.
     */
    @Override
    public void resetSuccessful() {
        // The form is visible only on the first send; on send again it is gone, so the earlier
        // address is kept.
        if (binding.emailContainer.getVisibility() == View.VISIBLE) {
            // Trimmed like the value the presenter sends, so the message shows the address the
            // email went to.
            sentToEmail = binding.email.getText().toString().trim();
        }
        showSentMessage();
    }

    private void showSentMessage() {
        binding.title.setText("Check your email");
        binding.forgotPasswordDescription.setText("We've sent an email to " + sentToEmail
            + " with a link to reset your password.");
        binding.emailContainer.setVisibility(View.GONE);
        // Hidden here because the watcher left it visible while the field had text.
        binding.clearEmailTxt.setVisibility(View.GONE);
        binding.resetPasswordButton.setVisibility(View.GONE);
        binding.noEmailYet.setVisibility(View.VISIBLE);
        binding.resetAgain.setVisibility(View.VISIBLE);
        binding.resetSignIn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            // The action bar stays visible and the bottom bar is hidden while this screen shows.
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
