/*
 * Screen where the user enters a gift card number and code and applies them during checkout.
 * Dagger fills in the presenter from initializeComponent. The presenter is attached in onResume
 * and detached in onPause, and detaching clears its subscriptions, so a request still running when
 * the screen pauses never reports back. Tapping apply disables the button and sends the entry; an
 * error re-enables the button, and success shows a dialog whose OK button navigates back.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;

import javax.inject.Inject;

public class CheckoutGiftcardFragment extends BaseFragment implements CheckoutGiftCardContract.View {

    @BindView(R.id.checkout_giftcard_number)
    EditText checkoutGiftcardNumber;
    @BindView(R.id.checkout_giftcard_code)
    EditText checkoutGiftcardCode;
    @BindView(R.id.checkout_giftcard_apply)
    HLCustomButton checkoutGiftcardApply;
    @BindView(R.id.checkout_giftcard_learn_more)
    HLCustomTextView checkoutGiftcardLearnMore;

    @Inject
    CheckoutGiftcardPresenter presenter;

    public CheckoutGiftcardFragment() {

    }

    public static CheckoutGiftcardFragment newInstance() {
        CheckoutGiftcardFragment fragment = new CheckoutGiftcardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        // Injects from the member component when one exists; otherwise it uses a guest component
        // built from the guest stored in PreferenceHelper.
        if (HLApplication.getMemberComponent() != null) {
            HLApplication.getMemberComponent().inject(this);
        } else {
            HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().getGuest()).inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_giftcard, container, false);
        butterKnifeBinding(view);
        initView("Note or Gift Card");
        // Assigns the four view fields and the click handlers through
        // CheckoutGiftcardFragment_ViewBinding, which throws if any of the four ids is missing
        // from the inflated layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            // Every path that uses the presenter checks it for null, so if injection never ran the
            // screen does nothing when apply is tapped.
            presenter.attachView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Any view attached to the window supplies the token hideSoftInputFromWindow needs, so the
        // root view is enough and nothing has to have focus.
        View currentFocus = getView();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        if (presenter != null) {
            presenter.detachView();
        }

    }

    @Override
    public void showConfirmation(String confirmation) {
        // Hides the soft keyboard when the window regains focus, so it does not reopen over the
        // confirmation dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        final HLDialog dialog = new HLDialog(getActivity());
        dialog.setMessage(confirmation) //
                .setPositiveButton("OK", v -> {
                    dialog.dismiss();
                    // Dismisses the dialog before leaving, so success always ends on the previous
                    // screen and the apply button is never re-enabled on this path.
                    navigationListener.goBack();

                }) //
                .show();
    }

    @Override
    public void showErrorMessage(String message) {
        super.showErrorMessage(message);
        // Re-enables the button that onClick disabled, so the user can correct the entry and try
        // again.
        checkoutGiftcardApply.setEnabled(true);
    }

    @OnClick({R.id.checkout_giftcard_learn_more, R.id.checkout_giftcard_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkout_giftcard_apply:
                if (presenter != null) {
                    // Disabled before the request goes out so repeated taps cannot send duplicate
                    // requests. The number field is passed as the presenter's code argument and
                    // the code field as its pin argument.
                    checkoutGiftcardApply.setEnabled(false);
                    presenter.sendGiftCard(checkoutGiftcardNumber.getText().toString(), checkoutGiftcardCode.getText().toString());
                }
                break;
            case R.id.checkout_giftcard_learn_more:
                GiftcardInfoFragment fragment = GiftcardInfoFragment.newInstance();
                navigationListener.open(fragment);
                break;
            default:
        }
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            // This screen shows the action bar and hides the bottom bar.
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
