/*
 * Builds one screen that works as sign-in, sign-up or checkout login, chosen by an integer view
 * type from the fragment arguments, and hands the entered credentials to a LoginSignUpListener
 * given to newInstance. onCreateView reads the arguments and a stored coupon JSON and sets text
 * and visibility for the view type. It then attaches text watchers that keep the clear icons, the
 * password checks and the submit button's enabled state in step with the fields. Password rules
 * are checked only on sign-up: the validator is created on the first password focus and reports
 * each rule back through updatePasswordValidationViews, which sets the shared
 * passwordValidationFailed flag read by both submit paths.
 */
package com.zallera.mcom.ui.account.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.BaseFragment;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

/**
 * Implements the validator listener so that per-rule results come back into this fragment.
 */
@Instrumented
public class LogInSignUpFragment extends BaseFragment implements PasswordValidator.passwordValidatorListener {
    /**
     * Read for the stored coupon JSON and for the flag that shows the name fields on sign-up and
     * makes them required.
     */
    @Inject
    PreferenceHelper pref;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.sign_in_description) TextView description;
    @BindView(R.id.email) AutoCompleteTextView emailTextView;
    @BindView(R.id.password) EditText passwordTextView;
    @BindView(R.id.first_name) EditText firstNameEditText;
    @BindView(R.id.last_name) EditText lastNameEditText;
    @BindView(R.id.login_submit_button) Button submitButton;
    @BindView(R.id.signup) TextView signUpTextView;
    @BindView(R.id.forgot_password) TextView forgotPassTextView;
    @BindView(R.id.continue_as_guest) Button continueAsGuest;
    @BindView(R.id.password_validator_container) View passwordValidatorView;
    @BindView(R.id.show_password) TextView showPassword;
    @BindView(R.id.clear_email_txt) ImageView clearEmailText;
    @BindView(R.id.clear_first_name_txt) ImageView clearFirstNameText;
    @BindView(R.id.clear_last_name_txt) ImageView clearLastNameText;
    @BindView(R.id.no_account) TextView noAccount;
    @BindView(R.id.terms_condition_txt) TextView termsConditionTxt;
    @BindView(R.id.first_name_container) TextInputLayout firstNameContainer;
    @BindView(R.id.last_name_container) TextInputLayout lastNameContainer;

    /**
     * Rule views inside the validator container, looked up only by initPasswordValidator in
     * sign-up mode; they stay null otherwise, which updatePasswordValidationViews checks before
     * painting.
     */
    TextView pvCharCase;
    TextView pvNumberSymbol;
    TextView pvMinLength;
    /**
     * Created on the first password focus in sign-up mode; while it is null, validatePassword does
     * nothing and passwordValidationFailed keeps its last value.
     */
    private PasswordValidator passwordValidator;
    /**
     * Reset to false before each validator run and set back to true by any rule reported with an
     * error; set to true at start in sign-up mode.
     */
    private boolean passwordValidationFailed;
    @Inject
    Gson gson;
    /**
     * When true, the title shows coupon wording built from the stored coupon JSON, and the flag is
     * passed on when this screen opens the sign-up or login fragments.
     */
    private boolean loginWithCoupon;

    /**
     * Defaults to 0 when the fragment has no arguments; it also picks the analytics label and the
     * checks that enable submit.
     */
    private int viewType;
    private String emailAddress;
    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }


    /**
     * Receives the outcome of this screen: the credentials on submit, or a request to go on
     * without an account.
     */
    public interface LoginSignUpListener {
        void submitUserCredentials(String emailAddress, String password, String firstname, String lastname);

        void continueAsGuest();
    }

    /**
     * Set only through newInstance and not kept in the arguments Bundle.
     */
    LoginSignUpListener listener;

    /**
     * Stores the view type, the email and the coupon flag in the arguments under the keys that
     * onCreateView reads back.
     */
    public static LogInSignUpFragment newInstance(LoginSignUpListener listener, int viewType, String email, boolean loginWithCoupon) {
        LogInSignUpFragment fragment = new LogInSignUpFragment();
        fragment.setListener(listener);
        Bundle args = new Bundle();
        args.putInt("view_type", viewType);
        args.putString("email", email);
        args.putBoolean("login_with_coupon", loginWithCoupon);
        fragment.setArguments(args);
        return fragment;
    }

    private void setListener(LoginSignUpListener listener) {
        this.listener = listener;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.login_signup, container, false);
        butterKnifeBinding(view);
        // couponMessage is dereferenced only when loginWithCoupon is true.
        String couponJsonString = pref.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP);
        HLCouponMessage couponMessage = gson.fromJson(couponJsonString, HLCouponMessage.class);
        if (getArguments() != null) {
            viewType = getArguments().getInt("view_type", 0);
            emailAddress = getArguments().getString("email", null);
            loginWithCoupon = getArguments().getBoolean("login_with_coupon", false);
        }

        // The title carries the discount value and the minimum purchase amount; sign-up mode below
        // replaces it with its own coupon wording.
        if (loginWithCoupon) {
            title.setText(getString(R.string.genius_deal_login, couponMessage.coupon_discount_value, couponMessage.min_purchase_amount));
            description.setVisibility(View.GONE);
        }
        // 1 = sign up, 2 and 3 = checkout login, anything else = sign in
        switch (viewType) {
            case 1:
                initView("SIGN UP");
                setTermsAndConditionText(false);
                // Starting as failed keeps submit disabled until the validator has run with every
                // rule passing.
                passwordValidationFailed = true;
                String signUpTitle = loginWithCoupon ? getString(R.string.genius_deal_sing_up, couponMessage.coupon_discount_value, couponMessage.min_purchase_amount) : getString(R.string.title_sign_up);
                title.setText(signUpTitle);
                description.setText(getString(R.string.description_sign_up));
                submitButton.setText(getString(R.string.action_sign_up));
                // The same preference makes both names required in updateSubmitButton and in the
                // keyboard Done action.
                if (pref.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
                    firstNameContainer.setVisibility(View.VISIBLE);
                    lastNameContainer.setVisibility(View.VISIBLE);
                }
                forgotPassTextView.setVisibility(View.GONE);
                noAccount.setText(getString(R.string.no_account_sign_up));
                signUpTextView.setText(getString(R.string.action_sign_in));
                passwordTextView.setImeActionLabel(getString(R.string.action_sign_up), EditorInfo.IME_ACTION_DONE);
                break;
            case 2:
            case 3:
                // Checkout modes add the guest button and hide the sign-up prompt.
                setTermsAndConditionText(true);
                showContinueAsGuestButton();
                break;
            default:
                setTermsAndConditionText(true);
                break;
        }
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the clear icon check and the submit check.
                showClearTextFirstName(false);
                updateSubmitButton();
            }
        });
        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearTextLastName(false);
                updateSubmitButton();


            }
        });
        emailTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearText(false);
                // Editing the email also reruns password validation, which resets the failed flag
                // before the validator reports again.
                validatePassword();
                updateSubmitButton();
            }
        });
        passwordTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SHOW/HIDE toggle appears only while the password has text.
                showPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                validatePassword();
                updateSubmitButton();
            }
        });
        passwordTextView.setOnFocusChangeListener((v, hasFocus) -> {
            // Shows the rule list and creates the validator once, on the first focus in sign-up
            // mode; later focus changes do nothing.
            if (viewType == 1 && hasFocus && passwordValidator == null) {
                passwordValidatorView.setVisibility(View.VISIBLE);
                initPasswordValidator();
            }
        });
        passwordTextView.setOnEditorActionListener((v, actionId, event) -> {
            // In sign-up with names enabled, Done needs a passing password flag, an email and both
            // names; otherwise it needs only the passing flag and an email. Unlike
            // submitCredentials it sends no analytics event.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (pref.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N) && viewType == 1) {
                    if (!passwordValidationFailed && emailTextView.getText().length() > 0
                            && firstNameEditText.getText().length() > 0
                            && lastNameEditText.getText().length() > 0) {
                        listener.submitUserCredentials(emailTextView.getText().toString(), passwordTextView.getText().toString(), firstNameEditText.getText().toString(), lastNameEditText.getText().toString());
                    }
                } else if (!passwordValidationFailed && emailTextView.getText().length() > 0) {
                    listener.submitUserCredentials(emailTextView.getText().toString(), passwordTextView.getText().toString(), firstNameEditText.getText().toString(), lastNameEditText.getText().toString());
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            return false;
        });
        // Sets the starting enabled state before any text changes.
        updateSubmitButton();
        submitButton.setOnClickListener(v -> submitCredentials());
        // Runs after the switch so that mode 3's description and hidden title override the text
        // set earlier.
        if (viewType == 3) {
            description.setText(getString(R.string.look_familiar_message));
            title.setVisibility(View.GONE);
        }

        // Only a non-blank email is prefilled, and setText fires the email watcher above.
        if (emailAddress != null && !StringUtils.isNullOrEmpty(emailAddress.trim())) {
            emailTextView.setText(emailAddress);
        }
        return view;
    }

    /**
     * Only modes 1 and 0 are evaluated; other modes keep the button's current state. Example:
     * sign-up with names off, email "a" and the validator not yet run gives disabled, because
     * passwordValidationFailed starts true.
     */
    private void updateSubmitButton() {
        if (viewType == 1) {
            if (pref.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N)) {
                submitButton.setEnabled(!passwordValidationFailed && emailTextView.getText().length() > 0
                        && firstNameEditText.getText().length() > 0
                        && lastNameEditText.getText().length() > 0) ;
            } else {
                submitButton.setEnabled(!passwordValidationFailed && emailTextView.getText().length() > 0);
            }
        } else if (viewType == 0) {
            submitButton.setEnabled(passwordTextView.getText().length() > 0 && emailTextView.getText().length() > 0);
        }
    }

    /**
     * Passes this fragment as the validator's listener and looks up the three rule views inside
     * the container; outside sign-up it does nothing.
     */
    private void initPasswordValidator() {
        if (viewType == 1) {
            passwordValidator = new PasswordValidator(this);
            pvCharCase = (TextView) passwordValidatorView.findViewById(R.id.pv_uppercase_lowercase);
            pvNumberSymbol = (TextView) passwordValidatorView.findViewById(R.id.pv_number_symbol);
            pvMinLength = (TextView) passwordValidatorView.findViewById(R.id.pv_min_length);
        }
    }

    @Override
    public void updatePasswordValidationViews(PasswordValidator.Validation validation, boolean showError) {
        TextView currentView = pvCharCase;
        switch (validation) {
            case LENGTH:
                currentView = pvMinLength;
                break;
            case NUMBER_SYMBOL:
                currentView = pvNumberSymbol;
                break;
        }

        if (currentView != null) {
            int color = ContextCompat.getColor(getActivity(), R.color.colorTextInactive);
            Drawable checkMark = ContextCompat.getDrawable(getActivity(), R.drawable.check_mark_gray);
            if (showError) {
                passwordValidationFailed = true;
            } else {
                color = ContextCompat.getColor(getActivity(), R.color.colorPrimaryC);
                checkMark = ContextCompat.getDrawable(getActivity(), R.drawable.check_mark_blue);
            }
            currentView.setCompoundDrawablesWithIntrinsicBounds(checkMark, null, null, null);
            currentView.setTextColor(color);
        }
    }

    /**
     * Does nothing until the validator exists, so on sign-up the flag stays true until the
     * password field has had focus.
     */
    private void validatePassword() {
        if (passwordValidator != null) {
            passwordValidationFailed = false;
            passwordValidator.passwordChanged(passwordTextView.getText().toString());
        }
    }

    private void showContinueAsGuestButton() {
        continueAsGuest.setVisibility(View.VISIBLE);
        signUpTextView.setVisibility(View.GONE);
        noAccount.setVisibility(View.GONE);
    }

    /**
     * Sends one analytics event chosen by mode, then passes all four field values to the listener;
     * the name fields are sent even when hidden.
     */
    private void submitCredentials() {

        if (viewType == 2 || viewType == 3) {
            sendClickEvent(HLAnalyticsTracker.EventAction.CHECKOUT_LOGIN_CONTINUE);
        } else {
            if (viewType != 1) {
                sendClickEvent(HLAnalyticsTracker.EventAction.LOGIN_CLICK);
            } else {
                sendClickEvent(HLAnalyticsTracker.EventAction.SIGNUP_CLICK);
            }
        }
        listener.submitUserCredentials(emailTextView.getText().toString(), passwordTextView.getText().toString(),
                firstNameEditText.getText().toString(), lastNameEditText.getText().toString());

    }

    /**
     * Finds each link's range by subtracting its label length from the text end right after
     * appending it. Example: "By logging in" (13) plus ", you agree to our " (19) ends at 32, so
     * after "Privacy Policy" (14) is appended the span covers 32 to 46.
     */
    private void setTermsAndConditionText(boolean isSignIn) {
        int linkTextColor = ContextCompat.getColor(getActivity(), R.color.colorTextInactive);
        SpannableStringBuilder text = new SpannableStringBuilder(isSignIn ? "By logging in" : "By creating an account");
        text.append(", you agree to our ");
        text.append("Privacy Policy");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openBrowser("https://www.shop.example/privacy");
            }

        }, text.length() - "Privacy Policy".length(), text.length(), 33);
        text.setSpan(new ForegroundColorSpan(linkTextColor), text.length() - "Privacy Policy".length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" and ");
        text.append("Terms & Conditions");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openBrowser("https://www.shop.example/help/terms");
            }

        }, text.length() - "Terms & Conditions".length(), text.length(), 0);
        text.setSpan(new ForegroundColorSpan(linkTextColor), text.length() - "Terms & Conditions".length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        termsConditionTxt.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionTxt.setText(text, TextView.BufferType.SPANNABLE);

    }

    @OnClick({R.id.show_password,
            R.id.forgot_password,
            R.id.signup,
            R.id.continue_as_guest,
            R.id.clear_email_txt,
            R.id.clear_first_name_txt,
            R.id.clear_last_name_txt

    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup:
                // From sign-in or checkout this opens the profile form for a new account; from
                // sign-up it opens the login fragment with view type 0. Both carry the typed email
                // and the coupon flag.
                if (viewType != 1) {
                    sendClickEvent(HLAnalyticsTracker.EventAction.LOGIN_SIGNUP_CLICK);
                    navigationListener.open(ProfileFragment.newInstance(ProfileFragment.VIEW_TYPE_NEW, emailTextView.getText().toString(), loginWithCoupon));
                } else {
                    sendClickEvent(HLAnalyticsTracker.EventAction.SIGNUP_LOGIN_CLICK);
                    navigationListener.open(LoginFragment.newInstance(emailTextView.getText().toString(), 0, loginWithCoupon));
                }
                break;
            case R.id.forgot_password:
                // The checkout event is sent only in mode 2; the current mode is passed on to the
                // next screen.
                sendClickEvent(viewType == 2 ? HLAnalyticsTracker.EventAction.CHECKOUT_LOGIN_FORGOT_PASSWORD_CLICK : HLAnalyticsTracker.EventAction.ACCOUNT_LOGIN_FORGOT_PASSWORD_CLICK);
                navigationListener.open(ForgotPasswordFragment.newInstance(emailTextView.getText().toString(), viewType));
                break;
            case R.id.show_password:
                // The label text holds the toggle state: anything other than HIDE means the
                // password is masked, so it is shown as plain text and relabelled.
                if (!"HIDE".equals(showPassword.getText().toString())) {
                    passwordTextView.setTransformationMethod(null);
                    showPassword.setText("HIDE");
                } else {
                    passwordTextView.setTransformationMethod(new PasswordTransformationMethod());
                    showPassword.setText("SHOW");
                }
                // Puts the cursor back at the end of the password after the transformation
                // changes.
                passwordTextView.setSelection(passwordTextView.getText().length());
                break;
            case R.id.continue_as_guest:
                listener.continueAsGuest();
                sendClickEvent(HLAnalyticsTracker.EventAction.CHECKOUT_GUEST_CONTINUE);
                break;
            case R.id.clear_email_txt:
                // Clearing the field also fires the email watcher, which reruns validation and the
                // submit check.
                emailTextView.setText("");
                showClearText(false);
                break;
            case R.id.clear_first_name_txt:
                firstNameEditText.setText("");
                showClearTextFirstName(false);
                break;
            case R.id.clear_last_name_txt:
                lastNameEditText.setText("");
                showClearTextLastName(false);
                break;
        }
    }

    private void sendClickEvent(HLAnalyticsTracker.EventAction action) {
        // Sends nothing when the base class tracker is missing. The label is GUEST_CHECKOUT only
        // in mode 2 and ANONYMOUS_CART otherwise, so mode 3 sends anonymous_cart; all three names
        // go out lowercased.
        if (tracker != null) {
            HLAnalyticsTracker.EventLabel label = HLAnalyticsTracker.EventLabel.ANONYMOUS_CART;
            if (viewType == 2) {
                label = HLAnalyticsTracker.EventLabel.GUEST_CHECKOUT;
            }
            tracker.sendClickEvent(
                    HLAnalyticsTracker.EventCategory.ACQUISITION.name().toLowerCase(),
                    label.name().toLowerCase(),
                    action.name().toLowerCase(),
                    null);
        }
    }

    public void showClearText(boolean hide) {
        // The icon shows only when hide is false and the field has text.
        clearEmailText.setVisibility(!hide && emailTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void showClearTextFirstName(boolean hide) {
        clearFirstNameText.setVisibility(!hide && firstNameEditText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void showClearTextLastName(boolean hide) {
        clearLastNameText.setVisibility(!hide && lastNameEditText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void showInvalidEmail() {
        // Called from outside this class after credentials are rejected; it also hides the email
        // clear icon, and the next edit brings it back through the watcher.
        emailTextView.setError(getString(R.string.error_invalid_email));
        emailTextView.requestFocus();
        showClearText(true);
    }

    public void showInvalidPassword() {
        passwordTextView.setError(getString(R.string.error_invalid_password));
        passwordTextView.requestFocus();
        // The next password edit shows the toggle again through the password watcher.
        showPassword.setVisibility(View.GONE);
    }

    @Override
    protected void updateNavigationStates() {
        // While this screen is active it shows the action bar and hides the bottom bar, if a
        // navigation listener is attached.
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
