/*
 * Connects AccountAddressFragment's layout views to its fields and its submit button to
 * onClickSubmit, and unbind undoes both. The constructor must run on the inflated view before any
 * field is used. unbind may run only once; after it the fragment holds no view references.
 */
package com.zallera.mcom.ui.account.addresses;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class AccountAddressFragment_ViewBinding implements Unbinder {
  private AccountAddressFragment target;

  private View view2131296313;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type. A layout
   * change that drops a field therefore fails here at bind time rather than later with a null.
   */
  public AccountAddressFragment_ViewBinding(final AccountAddressFragment target, View source) {
    this.target = target;

    View view;
    target.accountAddressFormCardNumber = Utils.findRequiredViewAsType(source, R.id.account_address_form_card_number, "field 'accountAddressFormCardNumber'", EditText.class);
    target.accountAddressFormCardExpiration = Utils.findRequiredViewAsType(source, R.id.account_address_form_card_expiration, "field 'accountAddressFormCardExpiration'", EditText.class);
    target.accountAddressFormCardSecurityCode = Utils.findRequiredViewAsType(source, R.id.account_address_form_card_security_code, "field 'accountAddressFormCardSecurityCode'", EditText.class);
    target.addressCcInfo = Utils.findRequiredViewAsType(source, R.id.address_cc_info, "field 'addressCcInfo'", LinearLayout.class);
    target.accountAddressFormFirstName = Utils.findRequiredViewAsType(source, R.id.account_address_form_first_name, "field 'accountAddressFormFirstName'", EditText.class);
    target.accountAddressFormLastName = Utils.findRequiredViewAsType(source, R.id.account_address_form_last_name, "field 'accountAddressFormLastName'", EditText.class);
    target.accountAddressFormAddress1 = Utils.findRequiredViewAsType(source, R.id.account_address_form_address_1, "field 'accountAddressFormAddress1'", EditText.class);
    target.accountAddressFormAddress2 = Utils.findRequiredViewAsType(source, R.id.account_address_form_address_2, "field 'accountAddressFormAddress2'", EditText.class);
    target.accountAddressFormPostal = Utils.findRequiredViewAsType(source, R.id.account_address_form_postal, "field 'accountAddressFormPostal'", EditText.class);
    target.accountAddressFormCountry = Utils.findRequiredViewAsType(source, R.id.account_address_form_country, "field 'accountAddressFormCountry'", Spinner.class);
    target.accountAddressFormCity = Utils.findRequiredViewAsType(source, R.id.account_address_form_city, "field 'accountAddressFormCity'", EditText.class);
    target.accountAddressFormState = Utils.findRequiredViewAsType(source, R.id.account_address_form_state, "field 'accountAddressFormState'", EditText.class);
    target.accountAddressFormPhone = Utils.findRequiredViewAsType(source, R.id.account_address_form_phone, "field 'accountAddressFormPhone'", EditText.class);
    // The submit button is first found as a plain View. The same object is kept in view2131296313,
    // cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.account_address_submit_btn, "field 'accountAddressSubmitBtn' and method 'onClickSubmit'");
    target.accountAddressSubmitBtn = Utils.castView(view, R.id.account_address_submit_btn, "field 'accountAddressSubmitBtn'", Button.class);
    view2131296313 = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.accountAddressForm = Utils.findRequiredViewAsType(source, R.id.account_address_form, "field 'accountAddressForm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountAddressFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAddressFormCardNumber = null;
    target.accountAddressFormCardExpiration = null;
    target.accountAddressFormCardSecurityCode = null;
    target.addressCcInfo = null;
    target.accountAddressFormFirstName = null;
    target.accountAddressFormLastName = null;
    target.accountAddressFormAddress1 = null;
    target.accountAddressFormAddress2 = null;
    target.accountAddressFormPostal = null;
    target.accountAddressFormCountry = null;
    target.accountAddressFormCity = null;
    target.accountAddressFormState = null;
    target.accountAddressFormPhone = null;
    target.accountAddressSubmitBtn = null;
    target.accountAddressForm = null;

    // Removes the click listener so the button no longer holds a reference back to the fragment.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
