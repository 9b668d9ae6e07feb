/*
 * Shows the rate, help and feedback screen and hands form submission to
 * RatingAndFeedbackPresenter. Dagger fills the presenter in initializeComponent, and onCreateView
 * binds the views. The presenter is attached in onResume and detached in onPause, so the
 * attachment spans only the resumed period. Clicks go through one onClick switch: rate opens the
 * store page when some app can handle it, help dials the number shown on the help button, and send
 * passes the raw email and feedback text to the presenter, which reports back through the
 * FeedbackView methods.
 */
package com.zallera.mcom.ui.rating;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import javax.inject.Inject;

public class RatingAndFeedbackFragment extends BaseFragment
        implements RatingAndFeedbackContract.FeedbackView, View.OnFocusChangeListener{

    @BindView(R.id.rate_text)
    HLCustomTextView rateText;
    @BindView(R.id.rate_button)
    HLCustomButton rateButton;
    @BindView(R.id.need_help_text)
    HLCustomTextView needHelpText;
    @BindView(R.id.need_help_button)
    HLCustomButton needHelpButton;
    @BindView(R.id.feedback_text)
    HLCustomTextView feedbackText;
    @BindView(R.id.feedback_email_container)
    LinearLayout feedbackEmailContainer;
    @BindView(R.id.feedback_email)
    EditText feedbackEmail;
    @BindView(R.id.feedback_description)
    HLCustomTextView feedbackDescription;
    @BindView(R.id.feedback_container)
    LinearLayout feedbackContainer;
    @BindView(R.id.feedback)
    EditText feedback;
    @BindView(R.id.send_feedback_button)
    HLCustomButton sendFeedbackButton;


    @Inject
    RatingAndFeedbackPresenter presenter;

    public static RatingAndFeedbackFragment newInstance() {
        return new RatingAndFeedbackFragment();
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating_and_feedback, container, false);
        // This must run before the listener calls below, since those use fields the binding fills.
        butterKnifeBinding(view);
        initView("Give Us Feedback");
        feedbackEmail.setOnFocusChangeListener(this);
        feedback.setOnFocusChangeListener(this);
        feedbackContainer.setOnFocusChangeListener(this);
        // Paired with onPrepareOptionsMenu, which clears the menu so this screen shows no option
        // items.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @OnClick({R.id.rate_button, R.id.need_help_button, R.id.feedback_container, R.id.send_feedback_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rate_button:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zallera.mcom"));
                PackageManager manager = getActivity().getPackageManager();
                // The intent starts only when an installed app resolves the market: URI; otherwise
                // the tap does nothing.
                if (intent.resolveActivity(manager) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.need_help_button:
                // The help button's own label is used as the phone number.
                call(needHelpButton.getText().toString());
                break;
            case R.id.feedback_container:
                feedback.requestFocus();
                break;
            case R.id.send_feedback_button:
                // The presenter can answer through showInvalidEmail, showEmptyFeedback or
                // feedbackSubmitted.
                presenter.submitFeedback(feedbackEmail.getText().toString(), feedback.getText().toString());
                break;
            default:
                break;
        }
    }

    private void call(String s) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", s, null));
        startActivity(intent);
    }

    @Override
    public void updateViews(boolean hasEmail) {
        // When hasEmail is true the email entry is hidden, and GONE also frees its space; when it
        // is false the entry is shown.
        feedbackEmailContainer.setVisibility(hasEmail ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showInvalidEmail() {
        feedbackEmail.setError(getString(R.string.error_invalid_email));
        // Moving focus to the field puts the error next to it, and through onFocusChange it also
        // opens the keyboard.
        feedbackEmail.requestFocus();
    }

    @Override
    public void showEmptyFeedback() {
        navigationListener.showFeedback("Oops! feedback field is left empty.");
    }

    @Override
    public void feedbackSubmitted() {
        alertDialog.dismiss();
        navigationListener.goBack();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.feedback:
            case R.id.feedback_container:
            case R.id.feedback_email:
                // Only gaining focus opens the keyboard. Losing focus leaves the keyboard as it
                // is, and hosts that are not a BaseActivity are skipped.
                if (b && getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showOrHideKeyboard(true);
                }
                break;
            default:
                break;
        }
    }
}
