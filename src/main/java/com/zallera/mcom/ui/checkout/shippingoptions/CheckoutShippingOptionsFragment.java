/*
 * Shows the shipping options that CheckoutShippingOptionsPresenter pushes into it. The presenter
 * is attached on each resume and detached on each pause, and while attached it fills the rows
 * through showShippingOptions and sets the no-expedited notice through showNoExpeditedOptions. The
 * adapter is made once per fragment and is reused by every new view.
 */
package com.zallera.mcom.ui.checkout.shippingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.databinding.FragmentCheckoutShippingOptionsBinding;
import com.zallera.mcom.ui.checkout.CheckoutContract;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.HLViewBindingRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.List;

/**
 * Checkout screen listing the shipping service types with their cost, estimated arrival and
 * cutoff time; tapping one selects it. Back returns to checkout, which reloads the summary.
 */
public class CheckoutShippingOptionsFragment extends BaseFragment implements CheckoutContract.ShippingOptionsView {

    /**
     * Package-private so CheckoutShippingOptionsFragment_MembersInjector can set it. It stays null
     * if initializeComponent injected nothing, which is why onResume and onPause check it.
     */
    CheckoutShippingOptionsPresenter presenter;

    private FragmentCheckoutShippingOptionsBinding binding;
    private HLViewBindingRecyclerViewAdapter adapter;

    public static CheckoutShippingOptionsFragment newInstance() {
        return new CheckoutShippingOptionsFragment();
    }

    /**
     * Injects from the same component as CheckoutFragment, so both share one checkout service and
     * its cached summary: the member component, or the guest component built from the stored
     * guest.
     */
    @Override
    protected void initializeComponent() {
        if (HLApplication.getMemberComponent() != null) {
            HLApplication.getMemberComponent().inject(this);
        } else {
            HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().getGuest()).inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than with the view, so it outlives onDestroyView and is set on each
        // new RecyclerView in onCreateView.
        adapter = new HLViewBindingRecyclerViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_shipping_options, container, false);
        initView("Shipping Options");
        binding.checkoutShippingOptions.setAdapter(adapter);
        binding.checkoutShippingOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // Hidden until the presenter's first list arrives, which happens only after attachView in
        // onResume, once this view exists.
        binding.checkoutShippingOptionsNoExpedited.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Each resume subscribes anew and logs a page view, so the list is redrawn from the
            // summary when the user returns to this screen.
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden before detaching, because once the view is detached the update subscriber no
        // longer calls hideLoading. Without this, the overlay would stay over the host's screens.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showShippingOptions(List<HLRecyclerCell> cells) {
        adapter.updateItems(cells);
    }

    @Override
    public void showNoExpeditedOptions(boolean hasNoExpeditedOptions) {
        // Guards against a call made before onCreateView has set the binding.
        if (binding != null) {
            // The presenter passes true for one option or none, which shows the notice; with two
            // or more options it passes false and the notice is hidden.
            binding.checkoutShippingOptionsNoExpedited.setVisibility(hasNoExpeditedOptions ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            // Unlike the BaseFragment default, which shows both bars, this screen hides the bottom
            // bar. It is applied again on every resume.
            navigationListener.bottomBarState(false);
        }
    }
}
