/*
 * Shows a dialog anchored to the bottom of the screen where the user enters a discount or gift
 * card code, plus an employee number for employee codes, and applies it through
 * CheckoutDiscountPresenter. initializeComponent injects the presenter. onResume sizes the dialog
 * and attaches this view, and the Done button passes both field texts to presenter.applyCode. The
 * presenter answers through the View interface; on success the callback fragment refreshes its
 * data and the dialog closes.
 */
package com.zallera.mcom.ui.checkout.discount;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.ui.common.BaseDialogFragment;

import java.util.Map;

public class CheckoutDiscountFragment extends BaseDialogFragment implements CheckoutDiscountContract.View {
    @BindView(R.id.discount_cancel_button)
    AppCompatButton discountCancelButton;
    @BindView(R.id.done_button)
    Button doneButton;
    @BindView(R.id.discount_giftcard_code)
    EditText discountGiftcardCode;
    @BindView(R.id.discount_employee_number)
    EditText discountEmployeeNumber;
    /**
     * Set by CheckoutDiscountFragment_MembersInjector during initializeComponent, and it must be
     * present before onResume attaches the view.
     */
    CheckoutDiscountPresenter presenter;
    private String discountCode;
    private static final String DISCOUNT_CODE = "discount_code";

    /**
     * discountCode is stored under DISCOUNT_CODE only when non-null. With null, no arguments are
     * set and discountCode stays null.
     */
    public static CheckoutDiscountFragment newInstance(String discountCode) {
        CheckoutDiscountFragment fragment = new CheckoutDiscountFragment();
        if (discountCode != null) {
            Bundle args = new Bundle();
            args.putString(DISCOUNT_CODE, discountCode);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * The member component is used when it exists; otherwise a guest component built from the
     * stored guest does the injection.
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
        if (getArguments() != null) {
            discountCode = getArguments().getString(DISCOUNT_CODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_checkout_discount, container, false);
        setStyle(STYLE_NO_TITLE, R.style.AnimDialogScreenStyle);
        butterKnifeBinding(fragmentView);

        // Typing "EMP" expands to the employee code and reveals the employee number field
        discountGiftcardCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Only exactly three characters, in any case, trigger this (emp, Emp, EMP).
                // setText makes this watcher run again with EMPLOYEE, whose length of eight stops
                // the cycle.
                if (s != null && s.length() == 3 && s.equalsIgnoreCase("EMP")) {
                    discountGiftcardCode.setText("EMPLOYEE");
                    discountEmployeeNumber.setVisibility(View.VISIBLE);
                    // Soft input mode changes only if focus actually moved, so the window is not
                    // resized for the keyboard.
                    if (discountEmployeeNumber.requestFocus()) {
                        getActivity().getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                }

            }
        });
        // Whenever the code field gains focus it is cleared and the employee field is hidden. For
        // example, after typing EMP and moving to the employee number, tapping back on the code
        // starts over.
        discountGiftcardCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                discountGiftcardCode.setText("");
                discountEmployeeNumber.setVisibility(View.GONE);
            }
        });
        // Gives the code field initial focus and, if that works, keeps the keyboard from resizing
        // the window.
        if (discountGiftcardCode.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            int width =  ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getAttributes().windowAnimations = R.style.AnimDialogScreenStyle;
            dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            // Height is the screen height minus a quarter of it: 2000 px gives 2000 - 500 = 1500
            // px. Integer division drops the remainder, so 2001 gives 2001 - 500 = 1501.
            int height = DeviceUtils.getInstance().getScreenHeight() - (DeviceUtils.getInstance().getScreenHeight() / 4);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Attaches after the window setup, and each resume attaches this same view again.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses and drops any alert or progress dialog the fragment holds, so neither stays
        // open after the fragment is no longer in the foreground.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showSuccessful() {
        // The callback fragment refreshes before the dismiss, so the calling screen reloads with
        // the discount applied.
        if (callbackFragment != null) {
            callbackFragment.refreshData();
        }
        dismiss();
    }

    @OnClick({R.id.discount_cancel_button, R.id.done_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.discount_cancel_button:
                dismiss();
                break;
            case R.id.done_button:
                // Both texts are sent even when the employee field is hidden; the presenter uses
                // the code text to decide whether the employee number matters.
                presenter.applyCode(discountGiftcardCode.getText().toString(), discountEmployeeNumber.getText().toString());
                break;
        }
    }

    @Override
    public void sendClickEvent(HLAnalyticsTracker.EventCategory category, HLAnalyticsTracker.EventLabel label, HLAnalyticsTracker.EventAction action, Map<String, String> map) {

    }
}
