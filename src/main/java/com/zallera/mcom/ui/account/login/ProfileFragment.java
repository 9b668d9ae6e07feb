/*
 * Serves two modes chosen by the view-type argument. In sign-up mode it embeds a
 * LogInSignUpFragment, hides the profile form and finishes the activity with RESULT_OK when
 * registration is accepted. In edit mode it shows the profile form, embeds the privacy links,
 * loads the stored member on resume and saves through the Save menu item. The presenter is
 * attached in onResume and detached in onPause, and it calls back into showMember, regAccepted and
 * parseMemberEvent. Gender and country appear as spinner positions on screen and as short codes in
 * the form; showMember and prepareSubmissionForm map between the two.
 */
package com.zallera.mcom.ui.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;

/**
 * Profile Fragment shows the profile information for the user after logged in
 * the fragment has the track for both sign up and member profile
 * Updated profile information can be saved
 */

public class ProfileFragment extends BaseFragment implements LoginContract.RegView, LogInSignUpFragment.LoginSignUpListener {

    /**
     * isProfileView is true only when the view-type argument equals VIEW_TYPE_EDIT. Any other
     * value, or no value, gives sign-up mode.
     */
    public static String VIEW_TYPE_KEY = "view_type";
    public static String VIEW_TYPE_NEW = "view_type_new";
    public static String VIEW_TYPE_EDIT = "view_type_edit";



    RegPresenter presenter;
    @BindView(R.id.reg_progress)
    ProgressBar regProgress;
    @BindView(R.id.reg_first_name)
    AutoCompleteTextView regFirstName;
    @BindView(R.id.reg_last_name)
    AutoCompleteTextView regLastName;
    @BindView(R.id.reg_email)
    AutoCompleteTextView regEmail;
    @BindView(R.id.reg_postal)
    EditText regPostal;
    @BindView(R.id.reg_country)
    AppCompatSpinner regCountry;
    @BindView(R.id.reg_gender)
    AppCompatSpinner regGender;
    @BindView(R.id.reg_edit_password)
    Button regEditPassword;



    @BindView(R.id.reg_form)
    LinearLayout regForm;
    @BindView(R.id.reg_form_scroll)
    ScrollView regFormScroll;
    private boolean isProfileView;

    /**
     * showMember selects these by position and prepareSubmissionForm reads them back by label.
     * Reordering or renaming entries must therefore be matched in both methods.
     */
    private String[] genderOptions = {"Female", "Male", "Unspecified"};
    private String[] countryOptions = {"United States", "Canada", "Australia"};
    private boolean loginWithCoupon;

    public static ProfileFragment newInstance(String viewType, String email) {
        return newInstance(viewType, email, false);
    }

    /**
     * email and loginWithCoupon are passed on only to the embedded sign-up fragment. In edit mode
     * they are read but not used.
     */
    public static ProfileFragment newInstance(String viewType, String email, boolean loginWithCoupon){
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_TYPE_KEY, viewType);
        bundle.putString("email", email);
        bundle.putBoolean("login_with_coupon", loginWithCoupon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        butterKnifeBinding(view);
        String email = null;
        // Without arguments the defaults give sign-up mode with no email and no coupon flag.
        if(getArguments() != null) {
            isProfileView = ProfileFragment.VIEW_TYPE_EDIT.equals(getArguments().getString(VIEW_TYPE_KEY, VIEW_TYPE_NEW));
            email = getArguments().getString("email", null);
            loginWithCoupon = getArguments().getBoolean("login_with_coupon", false);
        }
        setHasOptionsMenu(true);
        // Must follow the argument read, since isProfileView decides which child fragment is added
        // and where.
        addProfileOrSignUpFragment(email);

        if(isProfileView) {
            initView("Profile");
            // A missing stored member sends the user to login, but the profile layout below is
            // still set up.
            if(PreferenceHelper.getInstance().getMember() == null){
                showLogin();
            }
            view.findViewById(R.id.sign_up_fragment_container).setVisibility(View.GONE);
            regFormScroll.setVisibility(View.VISIBLE);
            view.findViewById(R.id.terms_fragment_container).setVisibility(View.VISIBLE);
        }else{
            initView("SIGN UP");
            view.findViewById(R.id.sign_up_fragment_container).setVisibility(View.VISIBLE);
            regFormScroll.setVisibility(View.GONE);
            view.findViewById(R.id.terms_fragment_container).setVisibility(View.GONE);
        }

        // Both spinners start at position 0 here. In edit mode the member's values replace that
        // once onResume triggers loadMember.
        setSpinnerOptionItem(regGender, genderOptions);
        setSpinnerOptionItem(regCountry, countryOptions);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated through the activity's inflater. Whether the Save item is visible is settled in
        // onPrepareOptionsMenu.
        getActivity().getMenuInflater().inflate(R.menu.menu_save, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem actionSave = menu.findItem(R.id.action_save);
        if(actionSave != null) {
            if (isProfileView) {
                actionSave.setVisible(true);
            } else {
                actionSave.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // The item is consumed by returning true even when there is no presenter or the
                // mode is sign-up, so nothing further handles it.
                if(presenter != null && isProfileView) {
                    presenter.updateProfile(prepareSubmissionForm());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void addProfileOrSignUpFragment(String email){
        // Exactly one child fragment is added, placed in whichever container the current mode
        // keeps visible.
        if(!isProfileView){
            //need to show sign up form
            LogInSignUpFragment fragment = LogInSignUpFragment.newInstance(this, 1, email, loginWithCoupon);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.sign_up_fragment_container, fragment);
            transaction.commit();
        }else{
            // add privacy terms fragment
            PrivacyTermsFragment fragment = new PrivacyTermsFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.terms_fragment_container, fragment);
            transaction.commit();
        }
    }

    private void parseViewTracking(){
        viewTracking("profile", HLAnalyticsTracker.PageType.ACCOUNT, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking, attaching and loading all depend on an injected presenter. The view is
        // attached before the member is requested.
        if(presenter != null) {
            parseViewTracking();
            presenter.attachView(this);
            if(isProfileView) {
                presenter.loadMember();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.detachView();
        }

        // Hides the soft keyboard when leaving. getView returns null if the view was never created
        // or is already gone.
        View view = getView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void regAccepted() {
        // In edit mode an accepted submission leaves the screen open.
        if(!isProfileView) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void parseMemberEvent(HLAnalyticsTracker.EventName eventName) {
        tracker.sendMemberEvent(eventName);
    }

    @Override
    public void showMember(HLMember member) {
        regFirstName.setText(member.firstName);
        regLastName.setText(member.lastName);
        regEmail.setText(member.email);
        regPostal.setText(member.postalCode);
        // Codes match case-insensitively. "f" or "F" selects Female at 0, "m" or "M" selects Male
        // at 1, and null or anything else selects Unspecified at 2.
        if(member.gender != null && member.gender.equalsIgnoreCase("F")){
            regGender.setSelection(0);
        }else if(member.gender != null && member.gender.equalsIgnoreCase("M")){
            regGender.setSelection(1);
        }else{
            regGender.setSelection(2);
        }

        // Country defaults to United States at 0 for null or any code other than CA and AU. For
        // example, "au" selects position 2, Australia.
        if(member.country != null && member.country.equalsIgnoreCase("CA")){
            regCountry.setSelection(1);
        }else if(member.country != null && member.country.equalsIgnoreCase("AU")){
            regCountry.setSelection(2);
        }else{
            regCountry.setSelection(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.reg_edit_password})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.reg_edit_password:
                // Opens on a separate navigation stack rather than on the current one.
                navigationListener.openOnSeparateStack(new EditPasswordFragment());
                break;
        }
    }

    private HLRegistrationForm prepareSubmissionForm() {
        HLRegistrationForm form = new HLRegistrationForm();
        // In sign-up mode the form is returned with no fields set here.
        if(isProfileView) {
            form.firstName = regFirstName.getText().toString();
            form.lastName = regLastName.getText().toString();
            form.email = regEmail.getText().toString();
            form.zipcode = regPostal.getText().toString();
            // Both password fields are null, so a profile save carries no password change.
            // Passwords are changed through EditPasswordFragment.
            form.password = null;
            form.new_password = null;

            // Labels map back to ISO codes, and any unmatched label is sent as "US". A member
            // loaded with "CA" shows Canada and is saved as "CA" again. Gender goes out lowercase,
            // so a member loaded with "M" is saved as "m".
            if(regCountry.getSelectedItem().toString().equalsIgnoreCase("canada")){
                form.countryIso = "CA";
            }else if (regCountry.getSelectedItem().toString().equalsIgnoreCase("australia")){
                form.countryIso = "AU";
            }else{
                form.countryIso = "US";
            }

            // Unspecified is sent as "", the gender of a member who has none.
            if (regGender.getSelectedItem().toString().equalsIgnoreCase("Male"))
                form.gender = "m";
            else if (regGender.getSelectedItem().toString().equalsIgnoreCase("Female"))
                form.gender = "f";
            else
                form.gender = "";
        }
        return form;
    }

    private void setSpinnerOptionItem(AppCompatSpinner profileSpinner, String[] options) {
        // Selected and drop-down rows use separate layouts. Each call resets the selection to
        // position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_selected_title_item, options);
        adapter.setDropDownViewResource(R.layout.spinner_option_item);
        profileSpinner.setAdapter(adapter);
        profileSpinner.setSelection(0);
    }

    @Override
    public void continueAsGuest() {
        // user cannot continue as guest in profile fragment
    }

    @Override
    public void submitUserCredentials(String email, String password, String firstName, String lastName) {

        if(presenter != null) {
            // In edit mode the arguments are ignored and the on-screen form fields are submitted
            // instead.
            if (isProfileView) {
                presenter.updateProfile(prepareSubmissionForm());
            } else {
                // registration post
                HLRegistrationForm form = new HLRegistrationForm();
                form.email = email;
                form.password = password;
                form.firstName = firstName;
                form.lastName = lastName;
                form.gender = "f";

                presenter.submitRegistration(form);
            }
        }
    }
}
