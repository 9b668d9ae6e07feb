/*
 * Lets a member enter the mobile number of a Rewards account and passes it to the injected
 * presenter. The number field formats as US input and enables the apply button once it holds any
 * text. Submitting by button or keyboard Done hides the keyboard and sends the raw text. The
 * presenter reports back through showLoading and hideLoading, showErrorMessage (shown in the
 * screen's label) and showSuccessful (goes back). It is attached in onResume and detached in
 * onPause.
 */
package com.zallera.mcom.ui.checkout.rewards;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.databinding.FragmentCheckoutNordRewardsBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.checkout.CheckoutContract;
import com.zallera.mcom.ui.common.BaseFragment;

/**
 * Checkout screen for adding the member's Rewards account to the order by its mobile
 * number. Only members reach it (CheckoutFragment shows guests a dialog instead). On success it
 * goes back to checkout, which reloads the summary on resume.
 */
public class CheckoutNordRewardsFragment extends BaseFragment implements CheckoutContract.RewardsView {

    /**
     * Set by CheckoutNordRewardsFragment_MembersInjector during initializeComponent; the uses
     * below check it for null.
     */
    CheckoutNordRewardsPresenter presenter;

    private FragmentCheckoutNordRewardsBinding binding;

    public static CheckoutNordRewardsFragment newInstance() {
        return new CheckoutNordRewardsFragment();
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getMemberComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because showErrorMessage and the listeners use it after onCreateView; it
        // is cleared in onDestroyView.
        binding = FragmentCheckoutNordRewardsBinding.inflate(inflater, container, false);
        initView("Rewards");

        // Starts hidden, since no request has failed on a fresh view.
        binding.rewardsErrorLabel.setVisibility(View.GONE);
        // Formats the number as a US number while typing, as the loyalty phone field does.
        binding.rewardsNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        binding.rewardsNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the number clears the last error.
                binding.rewardsErrorLabel.setVisibility(View.GONE);
                // Any text, even spaces, enables the button; the presenter rejects blank or
                // non-phone input with its own message.
                binding.applyRewards.setEnabled(s.length() > 0);
            }
        });
        binding.rewardsNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done submits whether or not the button is enabled, so an empty field still
                // reaches the presenter and gets its error message.
                submitRewards();
            }
            return false;
        });
        // The watcher has not run on a fresh view, so the button starts disabled here.
        binding.applyRewards.setEnabled(false);
        binding.applyRewards.setOnClickListener(v -> submitRewards());
        return binding.getRoot();
    }

    private void submitRewards() {
        View view = getView();
        if (view != null) {
            // The keyboard is hidden before the request so the error label or the checkout screen
            // behind it is not covered.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (presenter != null) {
            // The formatted text is sent as typed, e.g. "(555) 123-4567"; the presenter trims it
            // and matches it against Patterns.PHONE.
            presenter.applyRewards(binding.rewardsNumber.getText().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Runs on every resume, so coming back to this screen logs the page view again.
        viewTracking("rewards", HLAnalyticsTracker.PageType.NORDSTORM_REWARDS, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden before detaching, because after detach no presenter callback arrives to hide it.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void showSuccessful() {
        // Pops back to checkout, which reloads its summary when it resumes.
        navigationListener.goBack();
    }

    /**
     * Errors show in the screen's own label, under the number.
     */
    @Override
    public void showErrorMessage(String msg) {
        // A reply after the view is destroyed finds no binding and is ignored here.
        if (binding != null) {
            binding.rewardsErrorLabel.setText(msg);
            binding.rewardsErrorLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
