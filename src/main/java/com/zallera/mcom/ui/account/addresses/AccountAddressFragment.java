/*
 * Builds one address form screen that works in three modes, chosen by an int in the fragment
 * arguments: adding a payment card with its billing address, adding a shipping address, or editing
 * an existing shipping address. onCreateView reads the mode, fills the country spinner, takes the
 * shipping or billing presenter from the injected component and attaches itself as the view.
 * Submitting validates every required field, copies the widgets into an HLAddressForm and hands it
 * to the presenter, which answers through the AddressContract.View methods at the end. Whether the
 * card section is visible is the one switch that validation and form building both read to tell
 * billing from shipping.
 */
package com.zallera.mcom.ui.account.addresses;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogDatePicker;

public class AccountAddressFragment extends BaseFragment implements AddressContract.View{

    /**
     * Bundle key for the mode. The edit mode also stores the address under the separate literal
     * key "Address", and onCreateView must read it with the same string.
     */
    private static final String KEY_ADDRESS_TYPE = "com.zallera.mcom.address_type";

    // Form types stored under KEY_ADDRESS_TYPE
    private static final int ADDRESS_TYPE_BILLING = 0;
    private static final int ADDRESS_TYPE_SHIPPING = 1;
    private static final int ADDRESS_TYPE_EDIT = 2;

    /**
     * Current mode, one of the ADDRESS_TYPE_ constants. It is set in onCreateView before
     * setupFormFields, because australiaAddressAllowed reads it while the spinner is built.
     */
    private int formType;

    @BindView(R.id.account_address_form) LinearLayout accountAddressForm;
    @BindView(R.id.account_address_form_card_number) EditText accountAddressFormCardNumber;
    @BindView(R.id.account_address_form_card_expiration) EditText accountAddressFormCardExpiration;
    @BindView(R.id.account_address_form_card_security_code) EditText accountAddressFormCardSecurityCode;
    @BindView(R.id.address_cc_info) LinearLayout addressCcInfo;
    @BindView(R.id.account_address_form_first_name) EditText accountAddressFormFirstName;
    @BindView(R.id.account_address_form_last_name) EditText accountAddressFormLastName;
    @BindView(R.id.account_address_form_address_1) EditText accountAddressFormAddress1;
    @BindView(R.id.account_address_form_address_2) EditText accountAddressFormAddress2;
    @BindView(R.id.account_address_form_postal) EditText accountAddressFormPostal;
    @BindView(R.id.account_address_form_country) Spinner accountAddressFormCountry;
    @BindView(R.id.account_address_form_city) EditText accountAddressFormCity;
    @BindView(R.id.account_address_form_state) EditText accountAddressFormState;
    @BindView(R.id.account_address_form_phone) EditText accountAddressFormPhone;
    @BindView(R.id.account_address_submit_btn) Button accountAddressSubmitBtn;

    /**
     * Address being edited. Only the edit factory puts one in the arguments, so it stays null in
     * the add modes and prepareSubmissionForm then leaves the form id unset.
     */
    private ShippingAddress address;

    @Inject PreferenceHelper prefs;

    /**
     * Member component when one exists, otherwise a guest one. It must be set before onCreateView,
     * because the setup methods take their presenter from it.
     */
    private MemberComponent component;

    /**
     * Shipping or billing presenter, picked by setupShippingForm or setupBillingForm. It is null
     * until then, which onClickSubmit checks.
     */
    private AddressContract.Mediator presenter;

    public AccountAddressFragment() {
        // Required empty public constructor
    }

    public static AccountAddressFragment newBillingInstance() {
        AccountAddressFragment fragment = new AccountAddressFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ADDRESS_TYPE, ADDRESS_TYPE_BILLING);
        fragment.setArguments(args);
        return fragment;
    }

    public static AccountAddressFragment newInstance() {
        AccountAddressFragment fragment = new AccountAddressFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ADDRESS_TYPE, ADDRESS_TYPE_SHIPPING);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode: the address travels as a Parcelable, and showAddress puts it into the fields.
     */
    public static AccountAddressFragment newInstance(ShippingAddress address) {
        AccountAddressFragment fragment = new AccountAddressFragment();
        Bundle args = new Bundle();
        args.putParcelable("Address", address);
        args.putInt(KEY_ADDRESS_TYPE, ADDRESS_TYPE_EDIT);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.account_address_submit_btn)
    public void onClickSubmit() {

        // A click before a presenter is picked does nothing.
        if(presenter == null) return;
        if (validateForm()) {
            HLAddressForm form = prepareSubmissionForm();
            // Billing cards go straight to submitAddress. Shipping adds and edits go through
            // validateAndSubmitAddress with the mode passed along.
            if (formType == ADDRESS_TYPE_BILLING) {
                presenter.submitAddress(form);
            } else {
                presenter.validateAndSubmitAddress(form, formType);
            }
        }
    }

    /**
     * Copies widget text into a new HLAddressForm with no trimming, so surrounding spaces are sent
     * as typed.
     */
    private HLAddressForm prepareSubmissionForm() {
        HLAddressForm form = new HLAddressForm();

        // A visible card section marks the form as billing and adds the card data. The picker
        // writes the expiration as a two-digit month, a slash, then the year, so text like "07/"
        // plus the year splits into month "07" and the year. Without a slash both expiration
        // fields stay unset.
        if (addressCcInfo.getVisibility() != View.GONE) {
            form.type = HLAddressForm.AddressType.BILLING;
            form.cardNumber = accountAddressFormCardNumber.getText().toString();
            String date = accountAddressFormCardExpiration.getText().toString();
            if(date.contains("/"))
            {
                form.expirationMonth = date.split("/")[0];
                form.expirationYear = date.split("/")[1];
            }
            form.securityCode = accountAddressFormCardSecurityCode.getText().toString();

        } else {
            form.type = HLAddressForm.AddressType.SHIPPING;
        }
        if (address != null)
            form.id = address.getId();
        form.firstName = accountAddressFormFirstName.getText().toString();
        form.lastName = accountAddressFormLastName.getText().toString();
        form.address = accountAddressFormAddress1.getText().toString();
        form.address2 = accountAddressFormAddress2.getText().toString();
        form.city = accountAddressFormCity.getText().toString();
        form.state = accountAddressFormState.getText().toString();
        form.zipcode = accountAddressFormPostal.getText().toString();

        // Maps the spinner label, ignoring case, to an ISO code: "Canada" gives CA, "Australia"
        // gives AU, and any other label, including "United States", gives US.
        if (accountAddressFormCountry.getSelectedItem().toString().equalsIgnoreCase("canada")) {
            form.countryIso = "CA";
        } else if (accountAddressFormCountry.getSelectedItem().toString().equalsIgnoreCase("australia")) {
            form.countryIso = "AU";
        } else {
            form.countryIso = "US";
        }

        form.phone = accountAddressFormPhone.getText().toString();

        return form;
    }

    /**
     * Runs every check without stopping at the first failure, so each empty field shows its own
     * error at once. The card checks apply only while the card section is visible, and the second
     * address line is never required.
     */
    private Boolean validateForm() {
        boolean validation = true;

        if (addressCcInfo.getVisibility() != View.GONE) {
            if (!fieldIsNotEmpty(accountAddressFormCardNumber, "Credit Card Number is required")) validation = false;
            if (!fieldIsNotEmpty(accountAddressFormCardSecurityCode, "Security Code is required")) validation = false;
            if (!fieldIsNotEmpty(accountAddressFormCardExpiration, "Expiration Date is required")) validation = false;
        }

        if (!fieldIsNotEmpty(accountAddressFormFirstName, "First Name is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormLastName, "Last Name is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormAddress1, "Street Address is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormCity, "City is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormState, "State is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormPostal, "Postal Code is required")) validation = false;
        if (!fieldIsNotEmpty(accountAddressFormPhone, "Phone Number is required")) validation = false;

        return validation;
    }

    /**
     * Only an empty string fails; a field holding only spaces passes. On failure the message is
     * set as the field's error.
     */
    private boolean fieldIsNotEmpty(EditText editText, String errorMessage) {
        if (editText.getText().toString().isEmpty()) {
            editText.setError(errorMessage);
            return false;
        }
        return true;
    }

    @Override
    protected void initializeComponent() {
        // When no member component exists, falls back to a guest component built from the stored
        // guest. inject then fills prefs and the base fragment's tracker.
        component = HLApplication.getMemberComponent();
        if (component == null) {
            component = HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().getGuest());
        }
        component.inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_billing, container, false);

        butterKnifeBinding(view);

        // Without arguments the screen acts as an add-shipping form.
        formType = ADDRESS_TYPE_SHIPPING;

        if(getArguments() != null) {
            formType = getArguments().getInt(KEY_ADDRESS_TYPE, ADDRESS_TYPE_SHIPPING);
            address = getArguments().getParcelable("Address");
        }
        // Runs after the arguments are read, because the Australia rule depends on formType and
        // address. It also runs before showAddress, so the spinner has its adapter before a
        // country is selected.
        setupFormFields();

        // Each branch sets presenter, which attachView below needs.
        if (formType == ADDRESS_TYPE_EDIT) {
            setupShippingForm("EDIT SHIPPING ADDRESS");
            showAddress(address);
        } else if(formType == ADDRESS_TYPE_BILLING){
            setupBillingForm("ADD PAYMENT TYPE");
        }else{
            setupShippingForm("ADD SHIPPING ADDRESS");
        }

        // Phone numbers are formatted with US rules whatever country is picked. The Done key
        // submits the form, and the listener returns true for every action, so it consumes the
        // keyboard's own handling of each one.
        accountAddressFormPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        accountAddressFormPhone.setOnEditorActionListener((textView, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickSubmit();
                }
                return true;
        });
        // Forces state text to upper case as it is typed.
        accountAddressFormState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        presenter.attachView(this);
        return view;
    }

    @Override
    protected void updateNavigationStates(){
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    /**
     * Hiding the card section is what makes validateForm and prepareSubmissionForm treat this as a
     * shipping form. Names are prefilled from the stored guest if one exists, otherwise from the
     * member. In edit mode showAddress overwrites them right after.
     */
    private void setupShippingForm(String title) {
        initView(title);
        addressCcInfo.setVisibility(View.GONE);
        if (prefs != null) {
            if (prefs.getGuest() != null) {
                accountAddressFormFirstName.setText(prefs.getGuest().firstName);
                accountAddressFormLastName.setText(prefs.getGuest().lastName);
            } else if (prefs.getMember() != null) {
                accountAddressFormFirstName.setText(prefs.getMember().firstName);
                accountAddressFormLastName.setText(prefs.getMember().lastName);
            }
        }

        presenter = component.getShippingAddressPresenter();

    }

    /**
     * Shows the card section and uses the billing presenter. The expiration field opens a date
     * picker both when it gains focus and when it is clicked. The picker pads the month to two
     * digits, so month 7 becomes "07/" followed by the year.
     */
    private void setupBillingForm(String title) {
        initView(title);
        addressCcInfo.setVisibility(View.VISIBLE);

        presenter = component.getBillingAddressPresenter();

        accountAddressFormCardExpiration.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                new HLDialogDatePicker(getActivity(),
                        (view, year, month, day) -> accountAddressFormCardExpiration.setText(String.format("%02d", month) + "/" + year)).show();
            }
        });

        accountAddressFormCardExpiration.setOnClickListener(v-> new HLDialogDatePicker(getActivity(),
                (view, year, month, day) -> accountAddressFormCardExpiration.setText(String.format("%02d", month) + "/" + year)).show());

        // Offers to copy the member's default address only when its first address line is
        // non-empty.
        if (PreferenceHelper.getInstance().getMemberDefaultAddress().address.length() > 0) {
            showSameAddressDialog();
        }

    }

    /**
     * Cancel only closes the dialog. OK reads the default address again from preferences and
     * copies it into the fields.
     */
    private void showSameAddressDialog() {
        alertDialog = new HLDialog(getActivity()).setMessage("would you like to use your default shipping address?").setNegativeButton("Cancel", v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }).setPositiveButton("OK", v -> {
            ShippingAddress defaultAddress = PreferenceHelper.getInstance().getMemberDefaultAddress();
            fillOutBillingSameAsShippingForm(defaultAddress);
        });
        alertDialog.show();
    }

    /**
     * Copies names, street, city, state, postal code and phone, and leaves the country spinner and
     * card fields as they are.
     */
    private void fillOutBillingSameAsShippingForm(ShippingAddress defaultAddress) {

        accountAddressFormFirstName.setText(defaultAddress.firstName);
        accountAddressFormLastName.setText(defaultAddress.lastName);
        accountAddressFormAddress1.setText(defaultAddress.address);
        accountAddressFormAddress2.setText(defaultAddress.address2);
        accountAddressFormCity.setText(defaultAddress.city);
        accountAddressFormState.setText(defaultAddress.state);
        accountAddressFormPostal.setText(defaultAddress.zipcode);
        accountAddressFormPhone.setText(defaultAddress.phone);
    }

    /**
     * Spinner positions are fixed: 0 is United States, 1 is Canada, and 2 is Australia when
     * allowed. showAddress relies on this order.
     */
    private void setupFormFields() {

        String[] data = !australiaAddressAllowed() ? new String[]{"United States", "Canada"} : new String[]{"United States", "Canada", "Australia"};

        ArrayAdapter<String> adapterCountries = new ArrayAdapter<String>(
                getContext(),
                R.layout.spinner_selected_title_item,
                data
        );

        adapterCountries.setDropDownViewResource(R.layout.spinner_option_item);
        accountAddressFormCountry.setAdapter(adapterCountries);
        accountAddressFormCountry.setSelection(0);

        // When the postal field loses focus with United States selected and a non-empty code, asks
        // the presenter to look the code up. showCity and showState are the view methods that can
        // fill the matching fields.
        accountAddressFormPostal.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && accountAddressFormPostal != null) {
                String zipCode = accountAddressFormPostal.getText().toString();
                if (accountAddressFormCountry.getSelectedItemPosition() == 0 && !StringUtils.isNullOrEmpty(zipCode)) {
                    presenter.lookupZipLocation(zipCode);
                }
            }
        });
    }

    /**
     * Australia is offered when the preference flag is set, always in billing mode, and in edit
     * mode only when the address being edited is already Australian. Shipping adds without the
     * flag, and any case with prefs missing, get only United States and Canada.
     */
    private boolean australiaAddressAllowed() {
        if (prefs == null) return false;

        if (prefs.getBooleanValue(PreferenceHelper.AUSTRALIA_ALLOWED))
            return true;

        if (formType == ADDRESS_TYPE_BILLING) {
            return true;
        } else if (formType == ADDRESS_TYPE_EDIT) {
            if (address != null && address.countryIso.equals("AU")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "Address");
        // Billing mode is tracked as "add_credit_card"; both shipping modes share
        // "shipping_address".
        viewTracking(formType == ADDRESS_TYPE_BILLING ? "add_credit_card" : "shipping_address", HLAnalyticsTracker.PageType.ACCOUNT, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard on pause, skipped when the view is already gone.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches only if a setup method ran and picked a presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void showAddress(ShippingAddress address) {
        accountAddressFormFirstName.setText(address.firstName);
        accountAddressFormLastName.setText(address.lastName);
        accountAddressFormAddress1.setText(address.address);
        accountAddressFormAddress2.setText(address.address2);
        accountAddressFormPostal.setText(address.zipcode);
        // Selects the spinner position matching the stored code. An Australian address is selected
        // only when Australia is in the list; otherwise the spinner keeps position 0 from
        // setupFormFields. Unknown codes also fall back to 0.
        switch (address.countryIso) {
            case "US":
                accountAddressFormCountry.setSelection(0);
                break;
            case "CA":
                accountAddressFormCountry.setSelection(1);
                break;
            case "AU":
                if (australiaAddressAllowed()) {
                    accountAddressFormCountry.setSelection(2);
                }
                break;
            default:
                accountAddressFormCountry.setSelection(0);
        }
        accountAddressFormCity.setText(address.city);
        accountAddressFormState.setText(address.state);
        accountAddressFormPhone.setText(address.phone);
    }

    @Override
    public void showSuccessfulUpdate() {
        // A successful save returns to the previous screen.
        navigationListener.goBack();
    }

    @Override
    public void showCity(String city) {
        accountAddressFormCity.setText(city);
    }

    @Override
    public void showState(String state) {
        accountAddressFormState.setText(state);
    }

    @Override
    public void showInvalidAddressDialog(HLAddressForm form){
        // Asks whether an address that could not be found is still correct. The "No" button closes
        // the dialog so the user can edit the fields.
        alertDialog = new HLDialog(getActivity())
                .setTitle("Error")
                .setMessage("We can’t seem to find this address you entered. Are you sure it’s correct?\n\n" +
                        form.getDisplayLabel() + "\n\n" +
                        "By selecting this address, expedited shipping will not be available.")
                .setPositiveButton("No. I'll fix it", v ->  alertDialog.dismiss())
                .setNegativeButton("Yes, it's right", v -> {
            // "Yes" marks the form unverified with "0" and sends it without another validation
            // pass: update in edit mode, submit otherwise.
            form.verified = "0";
            if (formType == ADDRESS_TYPE_EDIT) {
                presenter.updateAddress(form);
            } else {
                presenter.submitAddress(form);
            }
        });
        alertDialog.show();
    }



}
