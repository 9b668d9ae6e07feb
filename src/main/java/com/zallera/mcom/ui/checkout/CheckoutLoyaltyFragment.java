/*
 * Shows the loyalty phone-number prompt during checkout and reflects the result of verifying it.
 * The user submits a number with the button or the keyboard Done action, and submitPhoneNo echoes
 * it and passes it to the injected LoyaltyPresenter. That presenter is attached to this fragment
 * in onResume and can answer through the LoyaltyCheckoutView methods: invalid phone, yay, sorry
 * and refresh. setMessageText is the one place that picks the message, and through flipViews it
 * hides the input whenever a non-default message shows. Analytics events go through the base
 * fragment's tracker when one is present.
 */
package com.zallera.mcom.ui.checkout;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.home.HomeActivity;

public class CheckoutLoyaltyFragment extends BaseFragment implements CheckoutContract.LoyaltyCheckoutView{

    @BindView(R.id.checkout_loyalty_banner_container)RelativeLayout checkoutLoyaltyBannerContainer;
    @BindView(R.id.lyt_phone_text_view) TextView lytPhoneTextView;
    @BindView(R.id.lyt_phone_edit)TextView lytPhoneEdit;
    @BindView(R.id.checkout_lyt_msg)HLCustomTextView checkoutLytMsg;
    @BindView(R.id.checkout_lyt_more_info) ImageView checkoutLytMoreInfo;
    @BindView(R.id.phone_no_container)TextInputLayout phoneNoContainer;
    @BindView(R.id.lyt_phone_no)AutoCompleteTextView lytPhoneNo;
    @BindView(R.id.lyt_submit)HLCustomButton lytSubmit;
    @BindView(R.id.checkout_lyt_nope)HLCustomTextView checkoutLytNope;
    @BindView(R.id.checkout_lyt_chevron)ImageView lytCheckoutChevron;
    @BindView(R.id.lyt_bottom_padding)View lytBottomPadding;
    /**
     * Filled by member injection. Both call sites check it for null before use.
     */
    LoyaltyPresenter presenter;

    private CheckoutContract.CheckoutView listener;
    /**
     * Becomes true on the first submission and is never reset. From then on every non-default
     * message also shows the entered number and its edit link.
     */
    private boolean userInput;

    /**
     * Argument key for the initial message, whose values are the MESSAGE_ codes below. An unknown
     * code gets the default text, but because it is not MESSAGE_DEFAULT it still hides the input.
     */
    static final String KEY_MESSAGE = "msg";
    static final int MESSAGE_DEFAULT = 0;
    static final int MESSAGE_YAY = 1;
    static final int MESSAGE_SORRY = 2;

    public CheckoutLoyaltyFragment() {}

    /**
     * The code is stored in the arguments and read back in onCreateView, so a recreated fragment
     * shows the same initial message.
     */
    public static CheckoutLoyaltyFragment newInstance(int message) {
        CheckoutLoyaltyFragment fragment = new CheckoutLoyaltyFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_checkout_loyalty, container, false);
        butterKnifeBinding(view);

        // Without arguments, or without the key, the default prompt is shown.
        int msg = MESSAGE_DEFAULT;
        if(getArguments()!=null) {
            msg = getArguments().getInt(KEY_MESSAGE, MESSAGE_DEFAULT);
        }
        setMessageText(msg);

        lytPhoneNo.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                submitPhoneNo(v.getText().toString());
            }
            return true;
        });

        // Formats the number as US-style while it is typed, so the text sent on submit can contain
        // separators the watcher inserted.
        lytPhoneNo.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        lytPhoneNo.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                submitPhoneNo(lytPhoneNo.getText().toString());
            }
            return false;
        });

        // This event fires every time the view is created, not only on first display.
        sendEvent(HLAnalyticsTracker.EventAction.MODEL_SHOWN);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on every resume; skipped when injection left no presenter.
        if(presenter!=null) {
            presenter.attachView(this);
        }
    }

    /**
     * The listener receives updateSummaryForInsider once verification succeeds; without a listener
     * that update is skipped.
     */
    public void setListener(CheckoutContract.CheckoutView listener) {
        this.listener = listener;
    }

    @Override protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    public void showMoreInfo() {
        showAlertMessage("What is First to Shop Clear the Rack?", "\n" +
                "Only Nordy Club members get to be the first to shop Clear the Rack Sale — A whole day before anyone else. You’ll also get an extra 25% off clearance items. Enter your mobile number to unlock your discount.");
    }

    @Override
    public void showInvalidPhone() {
        lytPhoneNo.setError("Invalid phone number");
    }

    public void collapseLytViews(boolean b) {
        // true hides the body and shows the chevron, and false does the reverse. Expanding sets
        // the input, submit and decline views visible whatever message is showing, and the
        // echoed-number views are left as they are.
        int visibility = b ? View.GONE : View.VISIBLE;
        checkoutLytMsg.setVisibility(visibility);
        checkoutLytMoreInfo.setVisibility(visibility);
        phoneNoContainer.setVisibility(visibility);
        lytSubmit.setVisibility(visibility);
        checkoutLytNope.setVisibility(visibility);
        lytBottomPadding.setVisibility(visibility);
        //Toggle chevron visibility.
        showChevron(b);
    }

    private void showChevron(boolean b) {
        lytCheckoutChevron.setVisibility(b?View.VISIBLE:View.GONE);
    }

    public void updateViewsWithNewMessage(int msg) {
        setMessageText(msg);
    }

    @Override
    public void showYayMessage() {
        setMessageText(MESSAGE_YAY);
    }

    @Override
    public void refreshCheckoutData() {
        sendEvent(HLAnalyticsTracker.EventAction.LOYALTY_STATUS_VERIFIED);
        if(listener!=null) {
            listener.updateSummaryForInsider();
        }
    }

    @Override
    public void showNegativeMessage() {
        setMessageText(MESSAGE_SORRY);
    }

    private void setMessageText(int msg) {
        boolean highlightPhone = false;
        String htmlStr;
        // Any code other than MESSAGE_DEFAULT switches to the message-only layout before the text
        // is set. For example, MESSAGE_SORRY flips the layout and, if a number was echoed,
        // recolours it red.
        flipViews(!(msg == MESSAGE_DEFAULT));
        switch (msg) {
            case MESSAGE_YAY:
                // flipViews may have just shown the edit link, so success hides it again: the
                // number stays visible but can no longer be edited.
                lytPhoneEdit.setVisibility(View.GONE);
                htmlStr = "<b>Yay!</b> You are first to shop Clear the Rack. Your extra discount will be applied automatically at checkout, so get what you love before it’s gone. ";
                break;
            case MESSAGE_SORRY:
                htmlStr = "<font color='#ef3e42'><b>Sorry, we don’t recognize this number.</b></font> Please make sure you entered the mobile number linked to your Nordy Club membership.<br /><br />" +
                        "<b>Not sure?</b> Pay with your Nordstrom card in checkout to unlock an <b>extra 25% off</b> clearance.";
                highlightPhone = true;
                break;
            case MESSAGE_DEFAULT:
            default:
                htmlStr = "Enter your Nordy Club mobile number to unlock <br />an <b>extra 25% off</b> clearance items.";
                break;

        }

        checkoutLytMsg.setText(Html.fromHtml(htmlStr));
        // Only a non-empty echoed number is recoloured, and only for the sorry message.
        if(highlightPhone && lytPhoneTextView.getText().length()>0) {
            lytPhoneTextView.setText(Html.fromHtml("<font color='#ef3e42'> " + lytPhoneTextView.getText() + "</b></font>"));
        }
    }

    @OnClick({R.id.lyt_submit, R.id.checkout_lyt_nope, R.id.lyt_phone_edit, R.id.checkout_lyt_chevron, R.id.checkout_lyt_more_info})
    public void onclick(View view) {
        // Every bound click arrives here and is told apart by view id. Edit returns to the default
        // prompt with the input visible again.
        switch (view.getId()) {
            case R.id.lyt_submit:
                submitPhoneNo(lytPhoneNo.getText().toString());
                break;
            case R.id.checkout_lyt_nope:
                // Declining collapses the panel rather than removing it; the chevron opens it
                // again.
                collapseLytViews(true);
                sendEvent(HLAnalyticsTracker.EventAction.DECLINE_TO_VERIFY);
                break;
            case R.id.checkout_lyt_chevron:
                collapseLytViews(false);
                break;
            case R.id.lyt_phone_edit:
                setMessageText(MESSAGE_DEFAULT);
                break;
            case R.id.checkout_lyt_more_info:
                showMoreInfo();
                break;
            default:
                break;
        }
    }

    private void submitPhoneNo(String v) {
        // The echo is read from the field, while v is what gets validated; every current caller
        // passes that same field's text. The cast requires the host activity to be HomeActivity.
        lytPhoneTextView.setText(lytPhoneNo.getText().toString());
        ((HomeActivity)getActivity()).hideKeyboard();
        if(presenter!=null){
            presenter.validatePhone(v);
        }
        sendEvent(HLAnalyticsTracker.EventAction.VERIFY_LOYALTY_STATUS);
        userInput = true;
    }

    /**
     * true gives the message-only state and false the input state. The echoed number and edit link
     * need both a prior submission and the message state.
     */
    private void flipViews(boolean msg) {
        if(msg) {//Show message
            checkoutLytMoreInfo.setVisibility(View.GONE);
            phoneNoContainer.setVisibility(View.GONE);
            lytSubmit.setVisibility(View.GONE);
            checkoutLytNope.setVisibility(View.GONE);
        } else { //Show Phone edittext
            checkoutLytMoreInfo.setVisibility(View.VISIBLE);
            phoneNoContainer.setVisibility(View.VISIBLE);
            lytSubmit.setVisibility(View.VISIBLE);
            checkoutLytNope.setVisibility(View.VISIBLE);
        }

        if(userInput && msg) {
            //Phone number if entered previously by user
            lytPhoneTextView.setVisibility(View.VISIBLE);
            lytPhoneEdit.setVisibility(View.VISIBLE);
        } else {
            lytPhoneTextView.setVisibility(View.GONE);
            lytPhoneEdit.setVisibility(View.GONE);
        }
    }

    private void sendEvent(HLAnalyticsTracker.EventAction event) {
        // Every event uses the lower-cased checkout category and loyalty label, and only the
        // action varies. Nothing is sent when the tracker is absent.
        if (tracker != null) {
            tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.CHECKOUT.name().toLowerCase(),
                    HLAnalyticsTracker.EventLabel.LOYALTY_EA_ACCESS.name().toLowerCase(), event.name().toLowerCase(), null);
        }
    }

    @Override
    protected void updateNavigationStates() {
        // While this screen shows, the action bar stays on and the bottom bar is hidden, provided
        // a navigation listener exists.
        if(navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
