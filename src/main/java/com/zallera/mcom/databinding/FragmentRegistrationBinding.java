/*
 * Binds the registration layout, rooted at a RelativeLayout, to fourteen typed fields: text views,
 * auto-complete fields, spinners, a button, a progress bar, a scroll view, a LinearLayout and two
 * FrameLayouts. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each view by id in declaration order and calls the private constructor only if none is missing;
 * otherwise it throws with the missing id's resource name. Because the fields are final, a binding
 * stays tied to the one view tree it was built from.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final TextView genderTxt;

  /**
   * Typed as AppCompatSpinner, so the view at this id must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final AppCompatSpinner regCountry;

  @NonNull
  public final Button regEditPassword;

  @NonNull
  public final AutoCompleteTextView regEmail;

  @NonNull
  public final AutoCompleteTextView regFirstName;

  @NonNull
  public final LinearLayout regForm;

  /**
   * Looked up from the root like every other field; findViewById searches every level of the tree,
   * so this view may sit at any depth beneath it.
   */
  @NonNull
  public final ScrollView regFormScroll;

  @NonNull
  public final AppCompatSpinner regGender;

  @NonNull
  public final AutoCompleteTextView regLastName;

  @NonNull
  public final AutoCompleteTextView regPostal;

  @NonNull
  public final ProgressBar regProgress;

  @NonNull
  public final FrameLayout signUpFragmentContainer;

  @NonNull
  public final FrameLayout termsFragmentContainer;

  /**
   * Private, so the only way to build an instance is through bind after all fourteen views were
   * found.
   */
  private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryTxt, @NonNull TextView genderTxt,
      @NonNull AppCompatSpinner regCountry, @NonNull Button regEditPassword,
      @NonNull AutoCompleteTextView regEmail, @NonNull AutoCompleteTextView regFirstName,
      @NonNull LinearLayout regForm, @NonNull ScrollView regFormScroll,
      @NonNull AppCompatSpinner regGender, @NonNull AutoCompleteTextView regLastName,
      @NonNull AutoCompleteTextView regPostal, @NonNull ProgressBar regProgress,
      @NonNull FrameLayout signUpFragmentContainer, @NonNull FrameLayout termsFragmentContainer) {
    this.rootView = rootView;
    this.countryTxt = countryTxt;
    this.genderTxt = genderTxt;
    this.regCountry = regCountry;
    this.regEditPassword = regEditPassword;
    this.regEmail = regEmail;
    this.regFirstName = regFirstName;
    this.regForm = regForm;
    this.regFormScroll = regFormScroll;
    this.regGender = regGender;
    this.regLastName = regLastName;
    this.regPostal = regPostal;
    this.regProgress = regProgress;
    this.signUpFragmentContainer = signUpFragmentContainer;
    this.termsFragmentContainer = termsFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.country_txt;
      // Casting a null result does not throw, so the check below is what detects absence; a view
      // of another class at this id throws ClassCastException instead.
      TextView countryTxt = (TextView) rootView.findViewById(id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.gender_txt;
      TextView genderTxt = (TextView) rootView.findViewById(id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.reg_country;
      AppCompatSpinner regCountry = (AppCompatSpinner) rootView.findViewById(id);
      if (regCountry == null) {
        break missingId;
      }

      id = R.id.reg_edit_password;
      Button regEditPassword = (Button) rootView.findViewById(id);
      if (regEditPassword == null) {
        break missingId;
      }

      id = R.id.reg_email;
      AutoCompleteTextView regEmail = (AutoCompleteTextView) rootView.findViewById(id);
      if (regEmail == null) {
        break missingId;
      }

      id = R.id.reg_first_name;
      AutoCompleteTextView regFirstName = (AutoCompleteTextView) rootView.findViewById(id);
      if (regFirstName == null) {
        break missingId;
      }

      id = R.id.reg_form;
      LinearLayout regForm = (LinearLayout) rootView.findViewById(id);
      if (regForm == null) {
        break missingId;
      }

      id = R.id.reg_form_scroll;
      ScrollView regFormScroll = (ScrollView) rootView.findViewById(id);
      if (regFormScroll == null) {
        break missingId;
      }

      id = R.id.reg_gender;
      AppCompatSpinner regGender = (AppCompatSpinner) rootView.findViewById(id);
      if (regGender == null) {
        break missingId;
      }

      id = R.id.reg_last_name;
      AutoCompleteTextView regLastName = (AutoCompleteTextView) rootView.findViewById(id);
      if (regLastName == null) {
        break missingId;
      }

      id = R.id.reg_postal;
      AutoCompleteTextView regPostal = (AutoCompleteTextView) rootView.findViewById(id);
      if (regPostal == null) {
        break missingId;
      }

      id = R.id.reg_progress;
      ProgressBar regProgress = (ProgressBar) rootView.findViewById(id);
      if (regProgress == null) {
        break missingId;
      }

      id = R.id.sign_up_fragment_container;
      FrameLayout signUpFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (signUpFragmentContainer == null) {
        break missingId;
      }

      id = R.id.terms_fragment_container;
      FrameLayout termsFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (termsFragmentContainer == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after every lookup has passed.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, countryTxt, genderTxt,
          regCountry, regEditPassword, regEmail, regFirstName, regForm, regFormScroll, regGender,
          regLastName, regPostal, regProgress, signUpFragmentContainer, termsFragmentContainer);
    }
    // Reports the missing view by its full resource name, such as
    // "com.zallera.mcom:id/reg_email", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
