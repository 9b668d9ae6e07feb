/*
 * Wraps an inflated forgot_password layout with a ConstraintLayout root and exposes thirteen
 * required children as typed fields. These are an email input with its material TextInputLayout
 * and clear image, several text views, a progress bar, a button, a FrameLayout container and a
 * plain spacer view. Both inflate overloads pass the new root to bind. bind looks up the children
 * in a fixed order and stops at the first absent id, reporting that id in a NullPointerException.
 * Only a complete set reaches the private constructor, so every public field is non-null.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearEmailTxt;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final HLCustomTextView forgotPasswordDescription;

  @NonNull
  public final HLCustomTextView noEmailYet;

  @NonNull
  public final FrameLayout privacyTermsFragmentContainer;

  @NonNull
  public final HLCustomTextView resetAgain;

  @NonNull
  public final ProgressBar resetPassProgress;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final HLCustomTextView resetSignIn;

  @NonNull
  public final HLCustomTextView resetSignUp;

  @NonNull
  public final View spacer;

  @NonNull
  public final HLCustomTextView title;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearEmailTxt, @NonNull AutoCompleteTextView email,
      @NonNull TextInputLayout emailContainer,
      @NonNull HLCustomTextView forgotPasswordDescription, @NonNull HLCustomTextView noEmailYet,
      @NonNull FrameLayout privacyTermsFragmentContainer, @NonNull HLCustomTextView resetAgain,
      @NonNull ProgressBar resetPassProgress, @NonNull Button resetPasswordButton,
      @NonNull HLCustomTextView resetSignIn, @NonNull HLCustomTextView resetSignUp,
      @NonNull View spacer, @NonNull HLCustomTextView title) {
    this.rootView = rootView;
    this.clearEmailTxt = clearEmailTxt;
    this.email = email;
    this.emailContainer = emailContainer;
    this.forgotPasswordDescription = forgotPasswordDescription;
    this.noEmailYet = noEmailYet;
    this.privacyTermsFragmentContainer = privacyTermsFragmentContainer;
    this.resetAgain = resetAgain;
    this.resetPassProgress = resetPassProgress;
    this.resetPasswordButton = resetPasswordButton;
    this.resetSignIn = resetSignIn;
    this.resetSignUp = resetSignUp;
    this.spacer = spacer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message.
      id = R.id.clear_email_txt;
      ImageView clearEmailTxt = rootView.findViewById(id);
      if (clearEmailTxt == null) {
        break missingId;
      }

      id = R.id.email;
      // The result is cast to AutoCompleteTextView on assignment; a view with this id but an
      // incompatible class throws ClassCastException rather than the missing-id error.
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      // TextInputLayout comes from the material components library; the same rule holds, and a
      // view of another class here throws on assignment.
      TextInputLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_description;
      HLCustomTextView forgotPasswordDescription = rootView.findViewById(id);
      if (forgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.no_email_yet;
      HLCustomTextView noEmailYet = rootView.findViewById(id);
      if (noEmailYet == null) {
        break missingId;
      }

      id = R.id.privacy_terms_fragment_container;
      FrameLayout privacyTermsFragmentContainer = rootView.findViewById(id);
      if (privacyTermsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.reset_again;
      HLCustomTextView resetAgain = rootView.findViewById(id);
      if (resetAgain == null) {
        break missingId;
      }

      id = R.id.reset_pass_progress;
      ProgressBar resetPassProgress = rootView.findViewById(id);
      if (resetPassProgress == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      Button resetPasswordButton = rootView.findViewById(id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_sign_in;
      HLCustomTextView resetSignIn = rootView.findViewById(id);
      if (resetSignIn == null) {
        break missingId;
      }

      id = R.id.reset_sign_up;
      HLCustomTextView resetSignUp = rootView.findViewById(id);
      if (resetSignUp == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Typed as plain View, so any widget carrying this id is accepted.
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      HLCustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ForgotPasswordBinding((ConstraintLayout) rootView, clearEmailTxt, email,
          emailContainer, forgotPasswordDescription, noEmailYet, privacyTermsFragmentContainer,
          resetAgain, resetPassProgress, resetPasswordButton, resetSignIn, resetSignUp, spacer,
          title);
    }
    // For example, if reset_pass_progress and spacer are both absent, the progress lookup fails
    // first, so the message names only reset_pass_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
