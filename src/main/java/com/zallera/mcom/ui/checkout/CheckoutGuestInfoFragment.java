/*
 * Collects a guest shopper's name and email during checkout, or shows them read-only once entered,
 * and offers Paypal and login as other ways to continue. Button taps and the email keyboard's Done
 * action go to submitGuestInfo or the presenter, which answers through the GuestCheckoutView
 * callbacks here. Those callbacks pass their results on to the CheckoutView listener, which the
 * host must set with setListener before the fragment resumes, or the fragment navigates back. The
 * fragment attaches itself to the presenter in onResume and detaches in onPause, and
 * isEditingEmail carries the Edit state from the Edit tap to the next submission.
 */
package com.zallera.mcom.ui.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.account.login.LoginFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;
import com.zallera.mcom.ui.home.HomeActivity;

public class CheckoutGuestInfoFragment extends BaseFragment implements CheckoutContract.GuestCheckoutView, LoginFragment.LoginListener {

    /**
     * Values for the TYPE argument: TYPE_INIT shows the summary straight away when a name is
     * passed, while TYPE_EDIT keeps the form editable and marks the next submission as an edit.
     */
    public static final int TYPE_INIT = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    public static String NAME = "name";
    public static String EMAIL = "email";
    public static String TYPE = "type";
    @BindView(R.id.guest_paypal_btn)
    ImageView paypalBtn;
    @BindView(R.id.title)
    HLCustomTextView title;
    @BindView(R.id.gc_description)
    HLCustomTextView gcDescription;
    @BindView(R.id.gc_login_or_edit_info)
    Button gcLoginOrEditInfo;
    @BindView(R.id.guest_input_info_container)
    ConstraintLayout guestInputInfoContainer;
    @BindView(R.id.name_container)
    TextInputLayout nameContainer;
    @BindView(R.id.guest_name)
    AutoCompleteTextView guestName;
    @BindView(R.id.clear_name_txt)
    ImageView clearNameTxt;
    @BindView(R.id.guest_email_container)
    TextInputLayout guestEmailContainer;
    @BindView(R.id.guest_email)
    AutoCompleteTextView guestEmail;
    @BindView(R.id.guest_clear_email_txt)
    ImageView guestClearEmailTxt;
    @BindView(R.id.get_hl_email_chk_box)
    CheckBox getHlEmailChkBox;
    @BindView(R.id.get_hl_email)
    HLCustomTextView getHlEmail;
    @BindView(R.id.get_rk_email_chk_box)
    CheckBox getRkEmailChkBox;
    @BindView(R.id.get_nr_email)
    HLCustomTextView getNrEmail;
    @BindView(R.id.guest_next)
    Button guestNext;
    @BindView(R.id.guest_name_text)
    HLCustomTextView guestNameText;
    @BindView(R.id.guest_email_text)
    HLCustomTextView guestEmailText;
    @BindView(R.id.looking_familiar_container)
    FrameLayout lookingFamiliarContainer;

    /**
     * Set by CheckoutGuestInfoFragment_MembersInjector.injectPresenter, which writes this
     * package-private field directly.
     */
    CheckoutGuestPresenter presenter;

    /**
     * Written only through disableNextButton; while true, taps on guest_next are ignored, but the
     * keyboard Done action still reaches submitGuestInfo.
     */
    private boolean nextIsDisabled;
    /**
     * Receives checkout-level events forwarded from the presenter callbacks; if it is null when
     * the fragment resumes, the fragment navigates back.
     */
    private CheckoutContract.CheckoutView listener;
    /**
     * Set from the TYPE argument or by the Edit tap, passed to validateEmail, and cleared after
     * each submission, so only the first submission after an edit counts as one.
     */
    private boolean isEditingEmail;

    public CheckoutGuestInfoFragment() {
    }

    /**
     * Arguments only take effect in onCreateView; a null name leaves the form editable whatever
     * the type.
     */
    public static CheckoutGuestInfoFragment newInstance(String name, String email, int type) {
        CheckoutGuestInfoFragment fragment = new CheckoutGuestInfoFragment();
        Bundle args = new Bundle();
        args.putString(NAME, name);
        args.putString(EMAIL, email);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CheckoutContract.CheckoutView listener) {
        this.listener = listener;
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.guest_checkout, container, false);
        butterKnifeBinding(rootView);
        // The read-only summary starts hidden; swapGuestInputViews is the only place that shows
        // it.
        guestNameText.setVisibility(View.GONE);
        guestEmailText.setVisibility(View.GONE);

        if (getArguments() != null) {
            String name = getArguments().getString(NAME, null);
            guestName.setText(name);

            final String email = getArguments().getString(EMAIL, null);
            guestEmail.setText(email);

            int type = getArguments().getInt(TYPE, 0);
            isEditingEmail = type == TYPE_EDIT;
            if (!isEditingEmail && name != null)
                swapGuestInputViews(true, null);
        }

        // Done on the email keyboard submits the form; returning false leaves the event
        // unconsumed, so the platform's default handling of the action still runs.
        guestEmail.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitGuestInfo();
            }

            return false;
        });

        return rootView;
    }

    /**
     * Hides the keyboard, then sends both fields and both opt-in checkbox states to the presenter,
     * which reports back through showInvalidName, showInvalidEmail, showLookingFamiliar,
     * guestEmailValidate or swapGuestInputViews. The host activity must be a HomeActivity, or the
     * cast throws ClassCastException.
     */
    private void submitGuestInfo() {
        ((HomeActivity)getActivity()).hideKeyboard();
        presenter.validateEmail(guestName.getText().toString(), guestEmail.getText().toString(),
                getHlEmailChkBox.isChecked(), getRkEmailChkBox.isChecked(), isEditingEmail);
        isEditingEmail = false;
        sendClickEvent(HLAnalyticsTracker.EventCategory.ACQUISITION,
                HLAnalyticsTracker.EventLabel.GUEST_CHECKOUT,
                HLAnalyticsTracker.EventAction.CHECKOUT_GUEST_NEXT, null);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The null checks cover a fragment that resumes before injection has filled presenter.
        if (presenter != null)
            presenter.attachView(this);

        // Without a listener, none of the results could be passed on, so the screen is left
        // through navigationListener instead.
        if (listener == null)
            navigationListener.goBack();

    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void showLoading(String label) {
        // Any visible dialog is dismissed before the reference is replaced, so the old one is not
        // left on screen.
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismiss();
        }
        progressDialog = new HLDialogProgress(getActivity()).setMessage(label);
        progressDialog.showIn((ViewGroup) getActivity().findViewById(R.id.main_content));
        navigationListener.showToolbarProgress(true);
    }

    @OnClick({R.id.gc_login_or_edit_info, R.id.guest_paypal_btn, R.id.get_nr_email,
            R.id.get_hl_email, R.id.guest_next})
    public void OnClick(View v) {
        // One handler serves five views and picks the branch by view id.
        switch (v.getId()) {
            case R.id.guest_paypal_btn:
                if (presenter != null)
                    presenter.initPaypalFlow();

                sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT,
                        HLAnalyticsTracker.EventLabel.PAYMENT_METHOD,
                        HLAnalyticsTracker.EventAction.PAYPAL_EXPRESS, null);
                break;
            case R.id.gc_login_or_edit_info:
                // The same button acts as Login until swapGuestInputViews relabels it action_edit;
                // the branch is chosen by comparing the current label, ignoring case. The Edit
                // branch asks the listener for a fresh form filled with the summary values in
                // TYPE_EDIT.
                if (gcLoginOrEditInfo.getText().toString().equalsIgnoreCase(getString(R.string.action_edit))) {
                    if (listener != null)
                        listener.addGuestCheckoutView(guestNameText.getText().toString(),
                                guestEmailText.getText().toString(), TYPE_EDIT);
                    isEditingEmail = true;

                    sendClickEvent(HLAnalyticsTracker.EventCategory.ACQUISITION,
                            HLAnalyticsTracker.EventLabel.GUEST_CHECKOUT,
                            HLAnalyticsTracker.EventAction.CHECKOUT_GUEST_EDIT, null);
                } else {
                    showLoginFragment(guestEmail.getText().toString());

                    sendClickEvent(HLAnalyticsTracker.EventCategory.ACQUISITION,
                            HLAnalyticsTracker.EventLabel.GUEST_CHECKOUT,
                            HLAnalyticsTracker.EventAction.CHECKOUT_LOGIN, null);
                }
                break;
            case R.id.get_hl_email:
                // Tapping a label's text toggles the checkbox beside it: get_hl_email toggles
                // getHlEmailChkBox and get_nr_email toggles getRkEmailChkBox.
                getHlEmailChkBox.setChecked(!getHlEmailChkBox.isChecked());
                break;
            case R.id.get_nr_email:
                getRkEmailChkBox.setChecked(!getRkEmailChkBox.isChecked());
                break;
            case R.id.guest_next:
                // The flag set through disableNextButton only blocks this path and does not change
                // the button's look.
                if (!nextIsDisabled)
                    submitGuestInfo();
                break;
        }
    }

    /**
     * Delegates to HomeActivity.showLogin, prefilled with the typed email; this also needs the
     * host to be a HomeActivity.
     */
    private void showLoginFragment(String email) {
        ((HomeActivity)getActivity()).showLogin(2, email);
    }

    /**
     * Puts a LoginFragment, prefilled with the typed email, in looking_familiar_container through
     * the child fragment manager, with this fragment as its LoginListener, so userLoggedIn and
     * familiarUserContinueAsGuest come back here. Using replace means repeated calls still leave
     * one login fragment in the container.
     */
    @Override
    public void showLookingFamiliar() {
        LoginFragment loginFragment = LoginFragment.newInstance(guestEmail.getText().toString(), 3);
        loginFragment.setListener(this);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.looking_familiar_container, loginFragment);
        transaction.commit();
        lookingFamiliarContainer.setVisibility(View.VISIBLE);
        listener.scrollToTop();
    }

    /**
     * Reports success to the listener with true; swapGuestInputViews makes the same call with
     * false.
     */
    @Override
    public void guestEmailValidate() {
        listener.guestEmailValidated(true);
    }

    @Override
    public void showInvalidEmail() {
        guestEmail.setError(getString(R.string.error_invalid_email));
        guestEmail.requestFocus();
    }

    @Override
    public void showInvalidName() {
        guestName.setError(getString(R.string.error_invalid_name));
        guestName.requestFocus();
    }

    /**
     * Only records the flag that OnClick checks before submitting.
     */
    @Override
    public void disableNextButton(boolean disabled) {
        nextIsDisabled = disabled;
    }

    /**
     * Replaces the editable form with read-only text and hides the Paypal button. With a
     * guestMember it shows first name plus last name when present ("Ann" and "Lee" give "Ann Lee",
     * a null lastName gives "Ann") and hides the Login/Edit button. Without one it copies the
     * current field text. Relabelling the button action_edit is what sends a later tap to the Edit
     * branch in OnClick.
     */
    @Override
    public void swapGuestInputViews(boolean listUpdate, HLGuestMember guestMember) {

        if (guestMember != null) {
            String name = guestMember.firstName;
            if (guestMember.lastName != null)
                name = name + " " + guestMember.lastName;
            guestNameText.setText(name);
            guestEmailText.setText(guestMember.email);
            gcLoginOrEditInfo.setVisibility(View.GONE);
        } else {
            guestNameText.setText(guestName.getText());
            guestEmailText.setText(guestEmail.getText());
        }
        gcLoginOrEditInfo.setText(getString(R.string.action_edit));
        gcLoginOrEditInfo.requestFocus();
        guestInputInfoContainer.setVisibility(View.GONE);
        guestNameText.setVisibility(View.VISIBLE);
        guestEmailText.setVisibility(View.VISIBLE);
        // Only when listUpdate is true and a listener is set is the listener told, with false, and
        // scrolled to the top.
        if (listUpdate && listener != null) {
            listener.guestEmailValidated(false);
            listener.scrollToTop();
        }
        paypalBtn.setVisibility(View.GONE);
    }

    /**
     * Opens the Paypal screen through the given helper with the guest email.
     */
    @Override
    public void goToPaypal(PaypalHelper paypalHelper, String guestEmail) {
        paypalHelper.openPaypalFragment(getActivity(), guestEmail);
    }

    /**
     * Paypal results are forwarded unchanged to the checkout listener.
     */
    @Override
    public void paypalAdded() {
        listener.guestLoggedInWithPaypal();
    }

    @Override
    public void paypalError() {
        listener.paypalError();
    }

    @Override
    public void paypalCancel() {
        listener.paypalCancel();
    }

    /**
     * While this screen is shown, the action bar is on and the bottom bar is off; nothing happens
     * if no navigation listener is attached.
     */
    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    /**
     * Called by the embedded LoginFragment; a login there ends guest checkout through
     * listener.guestLoggedIn.
     */
    @Override
    public void userLoggedIn() {
        listener.guestLoggedIn();
    }

    /**
     * The user chose to stay a guest from the embedded login prompt, so the prompt is hidden and
     * checkout goes on as if the email had validated.
     */
    @Override
    public void familiarUserContinueAsGuest() {
        lookingFamiliarContainer.setVisibility(View.GONE);
        guestEmailValidate();
    }
}
