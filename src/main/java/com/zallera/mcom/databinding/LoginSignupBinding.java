/*
 * Holds direct, typed references to the views of the login_signup layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor; callers that already have the tree can call bind directly. The object keeps
 * no state beyond these final references. The password validator sub-tree is wrapped in its own
 * nested binding, and any absent child makes bind throw instead of returning a partial binding.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class LoginSignupBinding {
  /**
   * The ScrollView at the top of the layout, kept private and exposed only through getRoot; bind
   * casts the supplied root to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView clearEmailTxt;

  @NonNull
  public final ImageView clearFirstNameTxt;

  @NonNull
  public final ImageView clearLastNameTxt;

  @NonNull
  public final Button continueAsGuest;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameContainer;

  @NonNull
  public final HLCustomTextView forgotPassword;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button loginSubmitButton;

  @NonNull
  public final HLCustomTextView noAccount;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  /**
   * Wraps the included password validator sub-tree as its own binding object, so its children are
   * reached through this field instead of being listed here.
   */
  @NonNull
  public final PasswordValidateBinding passwordValidatorContainer;

  @NonNull
  public final FrameLayout privacyTermsFragmentContainer;

  @NonNull
  public final HLCustomTextView showPassword;

  @NonNull
  public final HLCustomTextView signInDescription;

  @NonNull
  public final HLCustomTextView signup;

  @NonNull
  public final HLCustomTextView termsConditionTxt;

  @NonNull
  public final HLCustomTextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once an
   * instance exists; the argument order at the call in bind must match this parameter list.
   */
  private LoginSignupBinding(@NonNull ScrollView rootView, @NonNull ImageView clearEmailTxt,
      @NonNull ImageView clearFirstNameTxt, @NonNull ImageView clearLastNameTxt,
      @NonNull Button continueAsGuest, @NonNull AutoCompleteTextView email,
      @NonNull TextInputLayout emailContainer, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameContainer, @NonNull HLCustomTextView forgotPassword,
      @NonNull EditText lastName, @NonNull TextInputLayout lastNameContainer,
      @NonNull ProgressBar loginProgress, @NonNull Button loginSubmitButton,
      @NonNull HLCustomTextView noAccount, @NonNull EditText password,
      @NonNull TextInputLayout passwordContainer,
      @NonNull PasswordValidateBinding passwordValidatorContainer,
      @NonNull FrameLayout privacyTermsFragmentContainer, @NonNull HLCustomTextView showPassword,
      @NonNull HLCustomTextView signInDescription, @NonNull HLCustomTextView signup,
      @NonNull HLCustomTextView termsConditionTxt, @NonNull HLCustomTextView title) {
    this.rootView = rootView;
    this.clearEmailTxt = clearEmailTxt;
    this.clearFirstNameTxt = clearFirstNameTxt;
    this.clearLastNameTxt = clearLastNameTxt;
    this.continueAsGuest = continueAsGuest;
    this.email = email;
    this.emailContainer = emailContainer;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.forgotPassword = forgotPassword;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.loginProgress = loginProgress;
    this.loginSubmitButton = loginSubmitButton;
    this.noAccount = noAccount;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordValidatorContainer = passwordValidatorContainer;
    this.privacyTermsFragmentContainer = privacyTermsFragmentContainer;
    this.showPassword = showPassword;
    this.signInDescription = signInDescription;
    this.signup = signup;
    this.termsConditionTxt = termsConditionTxt;
    this.title = title;
  }

  /**
   * Returns the ScrollView that bind received, which is the top of the tree holding every other
   * field.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached and the caller must add it to
   * a container itself.
   */
  @NonNull
  public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: the parent is used only to build fitting
    // layout params, the explicit addView below does the attaching, and so the inflater returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_signup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that just
    // failed; for example, if first_name is absent, every view checked before it was found and the
    // message names first_name.
    missingId: {
      id = R.id.clear_email_txt;
      ImageView clearEmailTxt = rootView.findViewById(id);
      if (clearEmailTxt == null) {
        break missingId;
      }

      id = R.id.clear_first_name_txt;
      ImageView clearFirstNameTxt = rootView.findViewById(id);
      if (clearFirstNameTxt == null) {
        break missingId;
      }

      id = R.id.clear_last_name_txt;
      ImageView clearLastNameTxt = rootView.findViewById(id);
      if (clearLastNameTxt == null) {
        break missingId;
      }

      id = R.id.continue_as_guest;
      Button continueAsGuest = rootView.findViewById(id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.email;
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      TextInputLayout firstNameContainer = rootView.findViewById(id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      HLCustomTextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = rootView.findViewById(id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.login_submit_button;
      Button loginSubmitButton = rootView.findViewById(id);
      if (loginSubmitButton == null) {
        break missingId;
      }

      id = R.id.no_account;
      HLCustomTextView noAccount = rootView.findViewById(id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_validator_container;
      // The included layout is found as a plain View because only its root is needed here;
      // PasswordValidateBinding.bind then builds the nested binding from it.
      View passwordValidatorContainer = rootView.findViewById(id);
      if (passwordValidatorContainer == null) {
        break missingId;
      }
      PasswordValidateBinding binding_passwordValidatorContainer = PasswordValidateBinding.bind(passwordValidatorContainer);

      id = R.id.privacy_terms_fragment_container;
      FrameLayout privacyTermsFragmentContainer = rootView.findViewById(id);
      if (privacyTermsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.show_password;
      HLCustomTextView showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.sign_in_description;
      HLCustomTextView signInDescription = rootView.findViewById(id);
      if (signInDescription == null) {
        break missingId;
      }

      id = R.id.signup;
      HLCustomTextView signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.terms_condition_txt;
      HLCustomTextView termsConditionTxt = rootView.findViewById(id);
      if (termsConditionTxt == null) {
        break missingId;
      }

      id = R.id.title;
      HLCustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a root of another type would fail here
      // with ClassCastException after all lookups passed.
      return new LoginSignupBinding((ScrollView) rootView, clearEmailTxt, clearFirstNameTxt,
          clearLastNameTxt, continueAsGuest, email, emailContainer, firstName, firstNameContainer,
          forgotPassword, lastName, lastNameContainer, loginProgress, loginSubmitButton, noAccount,
          password, passwordContainer, binding_passwordValidatorContainer,
          privacyTermsFragmentContainer, showPassword, signInDescription, signup, termsConditionTxt,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
