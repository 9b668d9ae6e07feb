/*
 * Binds the views of the fragment_add_billing layout to final typed fields: name, address, city,
 * state, postal and phone inputs, a country spinner, card number, expiry and security code inputs,
 * a postal wrapper, a submit button and their containers. Callers either use one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required id under the root and either builds the object or throws. The fields hold the
 * view instances found in the hierarchy, so changes made through them show on screen.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;

/**
 * Instances come only from bind because the constructor is private, so once an object exists every
 * field is set and non-null.
 */
public final class FragmentAddBillingBinding {
  /**
   * Top of the inflated tree; other code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountAddressForm;

  @NonNull
  public final EditText accountAddressFormAddress1;

  @NonNull
  public final EditText accountAddressFormAddress2;

  @NonNull
  public final EditText accountAddressFormCardExpiration;

  @NonNull
  public final EditText accountAddressFormCardNumber;

  @NonNull
  public final EditText accountAddressFormCardSecurityCode;

  @NonNull
  public final EditText accountAddressFormCity;

  /**
   * A spinner rather than a text field, so the country is read as a selected item, not as typed
   * text.
   */
  @NonNull
  public final AppCompatSpinner accountAddressFormCountry;

  @NonNull
  public final EditText accountAddressFormFirstName;

  @NonNull
  public final EditText accountAddressFormLastName;

  @NonNull
  public final EditText accountAddressFormPhone;

  @NonNull
  public final EditText accountAddressFormPostal;

  @NonNull
  public final EditText accountAddressFormState;

  /**
   * Kept as its own field so callers can use TextInputLayout features, such as error text,
   * separately from the plain EditText fields.
   */
  @NonNull
  public final TextInputLayout accountAddressPostalWrapper;

  @NonNull
  public final Button accountAddressSubmitBtn;

  @NonNull
  public final ScrollView accountAddressView;

  @NonNull
  public final LinearLayout addressCcInfo;

  /**
   * Takes the views in the same order that bind finds them and only stores them; no checks happen
   * here because bind has already made them.
   */
  private FragmentAddBillingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountAddressForm, @NonNull EditText accountAddressFormAddress1,
      @NonNull EditText accountAddressFormAddress2,
      @NonNull EditText accountAddressFormCardExpiration,
      @NonNull EditText accountAddressFormCardNumber,
      @NonNull EditText accountAddressFormCardSecurityCode,
      @NonNull EditText accountAddressFormCity,
      @NonNull AppCompatSpinner accountAddressFormCountry,
      @NonNull EditText accountAddressFormFirstName, @NonNull EditText accountAddressFormLastName,
      @NonNull EditText accountAddressFormPhone, @NonNull EditText accountAddressFormPostal,
      @NonNull EditText accountAddressFormState,
      @NonNull TextInputLayout accountAddressPostalWrapper, @NonNull Button accountAddressSubmitBtn,
      @NonNull ScrollView accountAddressView, @NonNull LinearLayout addressCcInfo) {
    this.rootView = rootView;
    this.accountAddressForm = accountAddressForm;
    this.accountAddressFormAddress1 = accountAddressFormAddress1;
    this.accountAddressFormAddress2 = accountAddressFormAddress2;
    this.accountAddressFormCardExpiration = accountAddressFormCardExpiration;
    this.accountAddressFormCardNumber = accountAddressFormCardNumber;
    this.accountAddressFormCardSecurityCode = accountAddressFormCardSecurityCode;
    this.accountAddressFormCity = accountAddressFormCity;
    this.accountAddressFormCountry = accountAddressFormCountry;
    this.accountAddressFormFirstName = accountAddressFormFirstName;
    this.accountAddressFormLastName = accountAddressFormLastName;
    this.accountAddressFormPhone = accountAddressFormPhone;
    this.accountAddressFormPostal = accountAddressFormPostal;
    this.accountAddressFormState = accountAddressFormState;
    this.accountAddressPostalWrapper = accountAddressPostalWrapper;
    this.accountAddressSubmitBtn = accountAddressSubmitBtn;
    this.accountAddressView = accountAddressView;
    this.addressCcInfo = addressCcInfo;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view to place on screen.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAddBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentAddBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_add_billing, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach, while
    // root keeps pointing at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, but rootView must itself be a
   * FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentAddBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break reports exactly that id; for example,
      // if address_1 is absent, id still holds account_address_form_address_1 when control leaves
      // the block.
      id = R.id.account_address_form;
      // findViewById searches rootView and its descendants; a view with this id but an
      // incompatible class makes the assignment throw ClassCastException instead of reaching the
      // break.
      LinearLayout accountAddressForm = rootView.findViewById(id);
      if (accountAddressForm == null) {
        break missingId;
      }

      id = R.id.account_address_form_address_1;
      EditText accountAddressFormAddress1 = rootView.findViewById(id);
      if (accountAddressFormAddress1 == null) {
        break missingId;
      }

      id = R.id.account_address_form_address_2;
      EditText accountAddressFormAddress2 = rootView.findViewById(id);
      if (accountAddressFormAddress2 == null) {
        break missingId;
      }

      id = R.id.account_address_form_card_expiration;
      EditText accountAddressFormCardExpiration = rootView.findViewById(id);
      if (accountAddressFormCardExpiration == null) {
        break missingId;
      }

      id = R.id.account_address_form_card_number;
      EditText accountAddressFormCardNumber = rootView.findViewById(id);
      if (accountAddressFormCardNumber == null) {
        break missingId;
      }

      id = R.id.account_address_form_card_security_code;
      EditText accountAddressFormCardSecurityCode = rootView.findViewById(id);
      if (accountAddressFormCardSecurityCode == null) {
        break missingId;
      }

      id = R.id.account_address_form_city;
      EditText accountAddressFormCity = rootView.findViewById(id);
      if (accountAddressFormCity == null) {
        break missingId;
      }

      // The view under this id must be an AppCompatSpinner or a subclass of it.
      id = R.id.account_address_form_country;
      AppCompatSpinner accountAddressFormCountry = rootView.findViewById(id);
      if (accountAddressFormCountry == null) {
        break missingId;
      }

      id = R.id.account_address_form_first_name;
      EditText accountAddressFormFirstName = rootView.findViewById(id);
      if (accountAddressFormFirstName == null) {
        break missingId;
      }

      id = R.id.account_address_form_last_name;
      EditText accountAddressFormLastName = rootView.findViewById(id);
      if (accountAddressFormLastName == null) {
        break missingId;
      }

      id = R.id.account_address_form_phone;
      EditText accountAddressFormPhone = rootView.findViewById(id);
      if (accountAddressFormPhone == null) {
        break missingId;
      }

      id = R.id.account_address_form_postal;
      EditText accountAddressFormPostal = rootView.findViewById(id);
      if (accountAddressFormPostal == null) {
        break missingId;
      }

      id = R.id.account_address_form_state;
      EditText accountAddressFormState = rootView.findViewById(id);
      if (accountAddressFormState == null) {
        break missingId;
      }

      id = R.id.account_address_postal_wrapper;
      TextInputLayout accountAddressPostalWrapper = rootView.findViewById(id);
      if (accountAddressPostalWrapper == null) {
        break missingId;
      }

      id = R.id.account_address_submit_btn;
      Button accountAddressSubmitBtn = rootView.findViewById(id);
      if (accountAddressSubmitBtn == null) {
        break missingId;
      }

      id = R.id.account_address_view;
      ScrollView accountAddressView = rootView.findViewById(id);
      if (accountAddressView == null) {
        break missingId;
      }

      id = R.id.address_cc_info;
      LinearLayout addressCcInfo = rootView.findViewById(id);
      if (addressCcInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. Swapping two EditText arguments here
      // would still compile but would put views in the wrong fields.
      return new FragmentAddBillingBinding((FrameLayout) rootView, accountAddressForm,
          accountAddressFormAddress1, accountAddressFormAddress2, accountAddressFormCardExpiration,
          accountAddressFormCardNumber, accountAddressFormCardSecurityCode, accountAddressFormCity,
          accountAddressFormCountry, accountAddressFormFirstName, accountAddressFormLastName,
          accountAddressFormPhone, accountAddressFormPostal, accountAddressFormState,
          accountAddressPostalWrapper, accountAddressSubmitBtn, accountAddressView,
          addressCcInfo);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message names the
    // missing id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null lets callers treat every field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
