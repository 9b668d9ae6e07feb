/*
 * Shows the member's saved billing or shipping addresses as radio cards. The user can pick a
 * default, remove, edit or add an address. The address type comes from the arguments. onResume
 * takes the matching list presenter from the member component, attaches this fragment and requests
 * addresses, which return through showCurrentAddresses. onPause detaches the presenter, and
 * onDetach also drops it, so the next onResume fetches a new one. On the first display, an empty
 * list or a list holding only a Paypal entry clicks the add button automatically.
 */
package com.zallera.mcom.ui.account.addresses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.HLAddress;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class AddressListFragment extends BaseFragment implements AddressContract.ListView {

    @Inject PreferenceHelper     prefs;
    AddressContract.AddressType  addressType;
    @BindView(R.id.address_list_existing_cards)
    RadioGroup                   existingAddresses;
    private AddressContract.ListMediator presenter;
    /**
     * Stays true until the first onPause. This limits the automatic add-address click to the first
     * display.
     */
    private boolean                      justCreated = true;
    static          String KEY_ADDRESS_TYPE = "address_type";
    @BindView(R.id.address_list_fab)
    FloatingActionButton fab;
    /**
     * Read from the arguments. When it is true and no member component exists, the login screen is
     * shown instead of falling back to a guest component.
     */
    private boolean      fromMoreTab;
    private static final String FROM_MORE_TAB = "more";
    private              MemberComponent component;

    /**
     * Writes into getArguments(), which relies on the one-argument newInstance having set the
     * arguments.
     */
    public static AddressListFragment newInstance(AddressContract.AddressType addressType, boolean fromTab) {
        AddressListFragment fragment = AddressListFragment.newInstance(addressType);
        fragment.getArguments().putBoolean(FROM_MORE_TAB, fromTab);
        return fragment;
    }

    public static AddressListFragment newInstance(AddressContract.AddressType addressType) {

        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ADDRESS_TYPE, addressType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tries the member component first. Without one, an entry from the More tab shows login, and
     * any other entry uses a guest component. Injection runs only when a component was found, so
     * prefs can stay unset.
     */
    @Override protected void initializeComponent() {
        component = HLApplication.getMemberComponent();
        if (component == null && fromMoreTab) {
            showLogin();
        } else if (component == null) { // Guest Checkout
            component = HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().getGuest());
        }
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Without arguments, addressType stays null, and onResume then treats this as a shipping
        // list.
        if (getArguments() != null) {
            addressType = (AddressContract.AddressType) getArguments().getSerializable(KEY_ADDRESS_TYPE);
            fromMoreTab = getArguments().getBoolean(FROM_MORE_TAB);
        }
        super.onCreate(savedState);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_billing_list, container, false);
        butterKnifeBinding(rootView);
        fab.setOnClickListener(v -> showAddAddress());

        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing the menu removes every option item while this screen is shown.
        menu.clear();
    }

    private void parseViewTracking() {
        viewTracking("shipping_and_payment", HLAnalyticsTracker.PageType
              .ACCOUNT, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "AddressList");

        // The presenter is fetched only while none is held. It survives pause and resume and is
        // cleared only in onDetach. With no component, for example after showing login, no
        // presenter exists and nothing loads.
        if (component != null && presenter == null) {
            if (addressType == AddressContract.AddressType.BILLING) {
                initView("Billing Addresses");
                presenter = component.getBillingAddressListPresenter();
            } else {
                initView("Shipping Addresses");
                presenter = component.getShippingAddressListPresenter();
            }
        }

        if (presenter != null) {
            // Attaching first registers the presenter's subscriber, so the results triggered by
            // loadAddresses reach this view.
            presenter.attachView(this);
            presenter.loadAddresses();
            parseViewTracking();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        justCreated = false;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }

    /**
     * Inflates one card per address and adds it to the RadioGroup. Billing cards show the
     * card-type icon, while shipping cards hide it.
     */
    private void createExistingAddressItem(final HLAddress address) {
        FrameLayout addressContainer;
        RadioButton addressButton;
        ImageView cardImage;
        addressContainer = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_address_existing_card, existingAddresses, false);
        cardImage = (ImageView) addressContainer.findViewById(R.id.card_type_image);
        addressButton = (RadioButton) addressContainer.findViewById(R.id.address_existing_btn);

        addressButton.setText(address.getDisplayLabel());

        if (addressType == AddressContract.AddressType.BILLING) {
            cardImage.setVisibility(android.view.View.VISIBLE);
            cardImage.setImageDrawable(getActivity().getDrawable(ImageHelper.getCardTypeDrawable(((BillingAddress) address).cardType)));
        } else {
            cardImage.setVisibility(android.view.View.GONE);
        }

        // The checked state is set before the listener is added, so restoring the current default
        // does not call changeDefaultAddress again.
        addressButton.setChecked(address.isDefault());

        addressButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            /*
          Once You choose another default, it sets it as default in the presenter
         */
            if (isChecked) {
                presenter.changeDefaultAddress(address);
                presenter.saveDefaultShippingAddress(address, address.isShipping());
            }
        });

        // The default shown in the list is also written to preferences, which
        // saveDefaultShippingAddress does only for shipping addresses.
        if (address.isDefault()) {
            presenter.saveDefaultShippingAddress(address, address.isShipping());
        }

        Button remove_btn = (Button) addressContainer.findViewById(R.id.existing_address_remove_btn);
        // Guest addresses get no remove button.
        if (address.isGuestAddress()) {
            remove_btn.setVisibility(android.view.View.GONE);
        } else {
            remove_btn.setVisibility(android.view.View.VISIBLE);
            remove_btn.setOnClickListener(v -> {
                        if (presenter != null) {
                            presenter.removeAddress(address);
                            // Removing the default address also clears the stored default.
                            if (address.isDefault()) {
                                presenter.saveDefaultShippingAddress(null, address.isShipping());
                            }
                        }
                    }
            );
        }

        Button edit_btn = (Button) addressContainer.findViewById(R.id.existing_address_edit_btn);
        // Only shipping addresses can be edited, and the cast to ShippingAddress relies on that.
        if (addressType == AddressContract.AddressType.BILLING) {
            edit_btn.setVisibility(android.view.View.GONE);
        } else {
            edit_btn.setVisibility(android.view.View.VISIBLE);
            edit_btn.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.editAddress((ShippingAddress) address);
                }
            });
        }

        existingAddresses.addView(addressContainer);
    }

    @Override
    public void showCurrentAddresses(List<HLAddress> addresses) {
        // Old cards are cleared so that repeated loads do not duplicate entries.
        existingAddresses.removeAllViews();

        for (HLAddress address : addresses) {
            createExistingAddressItem(address);
        }

        // An empty list clears the stored shipping default for a shipping list. On the first
        // display it also opens the add screen through the fab.
        if (addresses.size() == 0) {
            presenter.saveDefaultShippingAddress(null, AddressContract.AddressType.SHIPPING.equals(addressType));
            if (justCreated) {
                fab.performClick();
            }
        }

        // A list with exactly one entry that is a Paypal one (size 1, isPaypal true) also opens
        // the add screen on the first display.
        if ((addresses.size() == 1) && (addresses.get(0).isPaypal())) {
            if (justCreated) {
                fab.performClick();
            }
        }
    }

    @Override
    public void showEditAddress(ShippingAddress address) {
        AccountAddressFragment fragment = AccountAddressFragment.newInstance(address);
        openFragment(fragment);
    }

    public void showCreateAddress() {
        AccountAddressFragment fragment = AccountAddressFragment.newInstance();
        openFragment(fragment);
    }

    private void openFragment(Fragment fragment) {
        // Uses the listener set in onAttach. Screens reached from the drawer menu open on a
        // separate stack.
        if (navigationListener.isFromDrawerMenu()) {
            navigationListener.openOnSeparateStack(fragment);
        } else {
            navigationListener.open(fragment);
        }
    }

    /**
     * Billing lists open the billing form, and shipping lists open the new-address form.
     */
    protected void showAddAddress() {
        AccountAddressFragment fragment;
        if (addressType == AddressContract.AddressType.BILLING) {
            fragment = AccountAddressFragment.newBillingInstance();
        } else {
            fragment = AccountAddressFragment.newInstance();
        }

        if (navigationListener.isFromDrawerMenu()) {
            navigationListener.openOnSeparateStack(fragment);
        } else {
            navigationListener.open(fragment);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }
}
