/*
 * Two-step password change screen. The user first enters the current password, which the presenter
 * checks; on a match, showNewPasswordSubmission switches the same field into new-password mode and
 * creates a PasswordValidator. A text watcher revalidates on every edit, the validator reports
 * each rule through updatePasswordValidationViews, and passwordValidationFailed, which is reset
 * before each check, decides whether submit is enabled. The isCurrentPassword flag picks which
 * presenter call the submit button makes.
 */
package com.zallera.mcom.ui.account.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;

public class EditPasswordFragment extends BaseFragment implements LoginContract.EditPasswordView,
    PasswordValidator.passwordValidatorListener {

    EditPasswordPresenter presenter;

    @BindView(R.id.edit_pass_msg)
    TextView message;
    @BindView(R.id.edit_pass_password)
    EditText editPassword;
    @BindView(R.id.edit_pass_show_password)
    TextView showPassword;
    @BindView(R.id.edit_password_submit)
    TextView submit;
    @BindView(R.id.edit_pass_title)
    TextView title;
    @BindView(R.id.password_container)
    TextInputLayout passwordInputLayout;
    @BindView(R.id.pass_validator_container)
    View passwordValidatorView;
    /**
     * Stays true until the current password is accepted, and selects between
     * validateCurrentPassword and submitNewPassword on submit.
     */
    private boolean isCurrentPassword = true;

    /**
     * required empty constructor
     */
    public EditPasswordFragment() {
    }

    public static EditPasswordFragment newInstance() {
        return new EditPasswordFragment();
    }

    @Override
    protected void initializeComponent() {

        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Lets the fragment add the clear item to the options menu.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    // ui
    TextView pvMinLength;
    /**
     * All three rule labels stay null until initPasswordValidator looks them up.
     */
    TextView pvNumberSymbol;
    TextView pvCharCase;
    // logic
    private PasswordValidator passwordValidator;
    /**
     * Set to true by any validator callback that reports a failed rule, and cleared before each
     * new check. While no validator exists it stays false, so submit remains enabled during the
     * current-password step.
     */
    private boolean passwordValidationFailed;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_password, container, false);

        butterKnifeBinding(view);

        String titleString = "Edit Password";
        initView(titleString);

        // Fires on every change, including setText calls made by this class, such as clearing the
        // field.
        editPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                //If is there text
                if (s.length() > 0) {
                    // The show/hide toggle is offered only while the field has text.
                    showPassword.setVisibility(View.VISIBLE);
                } else {
                    showPassword.setVisibility(View.GONE);
                }

                // Validation must run first so that updateSubmitButton reads the flag for the
                // current text.
                validatePassword();
                updateSubmitButton();
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        // Uses the activity's inflater rather than the one passed in; onPrepareOptionsMenu makes
        // the clear item visible.
        getActivity().getMenuInflater().inflate(R.menu.menu_clear, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_clear) {

            // Emptying the field fires the text watcher, which hides the toggle and revalidates.
            editPassword.setText("");

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_clear);

        if (null != menuItem) {
            menuItem.setVisible(true);
        }
    }

    private void validatePassword() {
        if (passwordValidator != null) {
            // The flag is reset first because callbacks can only set it to true; otherwise one
            // earlier failure would keep submit disabled after every rule passes.
            passwordValidationFailed = false;
            passwordValidator.passwordChanged(editPassword.getText().toString());
        }
    }

    private void updateSubmitButton() {
        submit.setEnabled(!passwordValidationFailed);
    }

    private void parseViewTracking() {
        viewTracking("edit_password", HLAnalyticsTracker.PageType.ACCOUNT, null);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Tracking and attaching are both skipped when no presenter was injected.
        if (presenter != null) {
            parseViewTracking();
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        if (presenter != null) {
            // Detaching lets the presenter drop this view and cancel a pending password update.
            presenter.detachView();
        }

        // Hide the soft keyboard.
        View view = getView();
        // getView can be null here, so the keyboard is dismissed only while the fragment still has
        // a view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService
                (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({ R.id.edit_password_submit, R.id.edit_pass_show_password })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_password_submit:

                if (presenter != null) {

                    // The first step compares the input against the stored password; the second
                    // step sends the new password.
                    if (isCurrentPassword) {
                        presenter.validateCurrentPassword(editPassword.getText()
                            .toString());
                    } else {
                        presenter.submitNewPassword(editPassword.getText().toString());
                    }
                }
                break;
            case R.id.edit_pass_show_password:

                //Show password
                if (!showPassword.getText().toString().equals("HIDE")) {
                    // The label text doubles as the toggle state: any text other than HIDE means
                    // the password is masked, so a null transformation shows it in plain text.
                    editPassword.setTransformationMethod(null);
                    showPassword.setText("HIDE");
                }
                //Hide password
                else {
                    editPassword.setTransformationMethod(new PasswordTransformationMethod());
                    showPassword.setText("SHOW");
                }
                // Changing the transformation method can move the cursor, so it is placed back at
                // the end of the text.
                editPassword.setSelection(editPassword.getText().length());
                break;
        }
    }

    @Override
    protected void updateNavigationStates() {

        if (null != navigationListener) {
            navigationListener.actionBarState(true);

            navigationListener.bottomBarState(false);
        }
    }

    private void initPasswordValidator() {
        passwordValidator = new PasswordValidator(this);
        pvCharCase = (TextView) passwordValidatorView.findViewById(R.id.pv_uppercase_lowercase);
        pvNumberSymbol = (TextView) passwordValidatorView.findViewById(R.id.pv_number_symbol);
        pvMinLength = (TextView) passwordValidatorView.findViewById(R.id.pv_min_length);
    }

    @Override
    public void showNewPasswordSubmission() {

        isCurrentPassword = false;

        // New password hint
        passwordInputLayout.setHint(getString(R.string.new_password_hint));
        // Clearing the field fires the watcher while passwordValidator is still null, so submit is
        // briefly enabled; the explicit disable below must come after this line.
        editPassword.setText("");

        // Hide Password Button reset
        if (showPassword.getText().equals("HIDE")) {
            editPassword.setTransformationMethod(new PasswordTransformationMethod());
            showPassword.setText("SHOW");
        }

        // Disable Submit Button
        submit.setText("Submit");
        submit.setEnabled(false);

        // Replace Title string
        title.setText(getString(R.string.new_password));
        message.setText(getString(R.string.new_password_msg));

        // Show password validator
        passwordValidatorView.setVisibility(View.VISIBLE);
        // The validator is created last, so the clear above did not run validation; from here on,
        // every edit is checked.
        initPasswordValidator();
    }

    @Override
    public void passwordUpdated() {

        // The presenter calls this from the success dialog's listener; it leaves the screen.
        navigationListener.goBack();
    }

    @Override
    public void updatePasswordValidationViews(final PasswordValidator.Validation validation,
        final boolean in) {

        // Any validation other than NUMBER_SYMBOL or LENGTH updates the upper/lowercase label.
        TextView tv = pvCharCase;
        switch (validation) {
            case NUMBER_SYMBOL:
                tv = pvNumberSymbol;
                break;
            case LENGTH:
                tv = pvMinLength;
                break;
            default:
                break;
        }

        // tv is null before initPasswordValidator runs, and in that case nothing changes.
        if (tv != null) {
            int color = ContextCompat.getColor(getActivity(), R.color.colorTextInactive);
            Drawable check = ContextCompat.getDrawable(getActivity(), R.drawable.check_mark_gray);
            // When in is true, the rule is not met: the label gets a gray check and the inactive
            // color, and the flag that disables submit is set. Otherwise the label gets a blue
            // check and the primary color.
            if (in) {
                passwordValidationFailed = true;
            } else {
                color = ContextCompat.getColor(getActivity(), R.color.colorPrimaryC);
                check = ContextCompat.getDrawable(getActivity(), R.drawable.check_mark_blue);
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
            tv.setTextColor(color);
        }
    }
}
