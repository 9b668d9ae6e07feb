/*
 * Runs the screen for writing a product review. It reads product details from its arguments and
 * checks the form when the user taps the submit button or the toolbar submit item. It then hands
 * the entered fields and star ratings to the injected WriteReviewPresenter. The check methods
 * share the submissionErrorOccurred flag, so the first failing check scrolls the form to its
 * section and any failure stops the send. The presenter later calls back showThankYouMessage or
 * showSubmissionError, which close the loading indicator opened before sending. The comfort rating
 * is shown and required only when department is "Shoes" or "Clothing".
 */
package com.zallera.mcom.ui.reviews;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckbox;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.home.HomeActivity;
import com.zallera.mcom.ui.web.WebContainerFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class WriteReviewFragment extends BaseFragment implements WriteRevewContract.WriteReviewView {

    private String productId;
    private String productName;

    /**
     * This screen does not use this value itself; it passes it on to the thank-you fragment when
     * the submission succeeds.
     */
    private int fragmentsToRoot;
    private String department;

    /**
     * The first failing check in one submitReview pass sets this, so only that check scrolls the
     * form. submitReview clears it again after a failed pass so the next attempt starts clean.
     */
    private boolean submissionErrorOccurred = false;

    private static final String ARG_PRODUCT_ID = "productId";
    private static final String ARG_PRODUCT_NAME = "productName";
    private static final String ARG_FRAGMENTS_TO_ROOT = "fragmentsToRoot";
    private static final String ARG_DEPARTMENT = "department";

    /**
     * Injected together with pref in initializeComponent. onCreate attaches this fragment to it as
     * the view that receives results.
     */
    @Inject
    WriteReviewPresenter presenter;
    @Inject
    PreferenceHelper pref;


    @BindView(R.id.linearLayout) LinearLayout linearLayout;
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.overall_rating_container) TextView overallRatingContainer;
    @BindView(R.id.quality_rating_container) TextView qualityRatingContainer;
    @BindView(R.id.comfort_rating_container) TextView comfortRatingContainer;
    @BindView(R.id.share_your_thoughts_container) TextView shareYourThoughtsContainer;
    @BindView(R.id.about_you_container) LinearLayout aboutYouContainer;
    @BindView(R.id.product_name) HLCustomTextView productNameView;
    @BindView(R.id.submit_review_terms_container) LinearLayout termsContainer;
    @BindView(R.id.submit_review_terms_checkbox) HLCustomCheckbox termsCheckbox;
    @BindView(R.id.submit_review_terms) HLCustomTextView termsConditions;
    @BindView(R.id.submit_button) Button submitButton;
    @BindView(R.id.overall_rating_bar) RatingBar overallRating;
    @BindView(R.id.quality_rating_bar) RatingBar qualityRating;
    @BindView(R.id.comfort_rating_bar) RatingBar comfortRating;
    @BindView(R.id.review_title) EditText reviewTitle;
    @BindView(R.id.review_content) EditText reviewContent;
    @BindView(R.id.nickname) EditText nickname;
    @BindView(R.id.email) EditText email;
    @BindView(R.id.overall_required) HLCustomTextView overallRequired;
    @BindView(R.id.quality_required) HLCustomTextView qualityRequired;
    @BindView(R.id.comfort_required) HLCustomTextView comfortRequired;
    @BindView(R.id.text_required) HLCustomTextView contentRequired;
    @BindView(R.id.about_you_required) HLCustomTextView aboutYouRequired;

    public WriteReviewFragment() {}

    /**
     * Unlike the other overload, this one stores the product's department, which decides whether
     * the comfort rating is shown and required.
     */
    public static WriteReviewFragment newInstance(ProductReviews product, int fragmentsToRoot) {
        WriteReviewFragment descFragment = new WriteReviewFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, product.styleId);
        args.putString(ARG_PRODUCT_NAME, product.name);
        args.putInt(ARG_FRAGMENTS_TO_ROOT, fragmentsToRoot);
        args.putString(ARG_DEPARTMENT, product.department);
        descFragment.setArguments(args);

        return descFragment;
    }

    /**
     * Leaves department null, so the comfort rating stays hidden and is never checked. Both
     * overloads store their values in the arguments Bundle, read back in onCreate.
     */
    public static WriteReviewFragment newInstance(String styleId, String name, int fragmentsToRoot) {
        WriteReviewFragment descFragment = new WriteReviewFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, styleId);
        args.putString(ARG_PRODUCT_NAME, name);
        args.putInt(ARG_FRAGMENTS_TO_ROOT, fragmentsToRoot);
        descFragment.setArguments(args);

        return descFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave all four fields at their defaults, so department stays null and
        // only the overall and quality ratings are checked.
        Bundle args = getArguments();
        if (args != null) {
            productId = args.getString(ARG_PRODUCT_ID);
            productName = args.getString(ARG_PRODUCT_NAME);
            fragmentsToRoot = args.getInt(ARG_FRAGMENTS_TO_ROOT);
            department = args.getString(ARG_DEPARTMENT);
        }
        // Attaches before any view exists; the presenter only calls back after a submission, which
        // needs the inflated form.
        presenter.attachView(this);
        // Without this, menu callbacks such as onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void updateNavigationStates() {
        // Shows the action bar, which carries the submit item, and hides the bottom bar while the
        // form is open.
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_write_review, container, false);
        butterKnifeBinding(view);
        initView("WRITE A REVIEW");
        productNameView.setText(productName);

        // The button and the toolbar item both run the same submitReview.
        submitButton.setOnClickListener(v -> submitReview());

        // Any touch on the layout background hides the keyboard, and returning true consumes the
        // touch. The cast assumes the host activity is a HomeActivity.
        linearLayout.setOnTouchListener((v, event) -> {
            ((HomeActivity) getActivity()).hideKeyboard();
            return true;
        });

        // Checking the box removes the red border set by checkTermsAccepted. Unchecking it does
        // not bring the border back until the next submit.
        termsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                changeTermsBackground(false);
            }
        });

        showRatings();

        termsConditions.setOnClickListener(v -> showTermsAndConditions());

        // Prefills the email field from the stored member, if there is one. The user can still
        // edit it, and it is validated like typed input.
        HLMember member = pref.getMember();
        if (member != null) {
            email.setText(member.email);
        }

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops menu items from an earlier screen staying next to this fragment's
        // submit item.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.menu_submit, menu);
        // Assumes the first item in menu_submit is the submit action.
        menu.getItem(0).setOnMenuItemClickListener(item -> {
            submitReview();
            return true;
        });
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    /**
     * Checks run in form order: overall, quality, comfort, title, content, nickname, email, then
     * terms. The first failing section in that order is the one scrolled to. For example, with no
     * overall rating and an empty email, the form scrolls to the overall rating section and both
     * labels turn red.
     */
    public void submitReview() {
        checkRatingBarFilled(overallRating, overallRequired, overallRatingContainer);
        checkRatingBarFilled(qualityRating, qualityRequired, qualityRatingContainer);
        // This uses the same department test as showRatings, because a hidden comfort bar must not
        // be checked; the two tests must stay in sync.
        if ("Shoes".equals(department) || "Clothing".equals(department)) {
            checkRatingBarFilled(comfortRating, comfortRequired, comfortRatingContainer);
        }
        // Title and content share one label, as do nickname and email. checkEditTextFilled only
        // turns labels red and never back, so both labels are reset here before being checked.
        contentRequired.setTextColor(getResources().getColor(R.color.colorTextInactive));
        aboutYouRequired.setTextColor(getResources().getColor(R.color.colorTextInactive));
        checkEditTextFilled(reviewTitle, contentRequired, shareYourThoughtsContainer);
        checkEditTextFilled(reviewContent, contentRequired, shareYourThoughtsContainer);
        checkEditTextFilled(nickname, aboutYouRequired, aboutYouContainer);
        checkEditTextFilled(email, aboutYouRequired, aboutYouContainer);
        checkTermsAccepted();

        // Success leaves the flag false, so no reset is needed on that path.
        if (!submissionErrorOccurred) {
            ((HomeActivity) getActivity()).hideKeyboard();
            showLoading("Submitting Review");
            sendReviewToBV();
        } else submissionErrorOccurred = false;
    }

    /**
     * Ratings are cast from float to int, so a fractional value such as 3.5 would be sent as 3.
     * The comfort rating is always put in the map, even when the bar is hidden and was never
     * checked.
     */
    public void sendReviewToBV() {
        HashMap<String, String> submissionFields = new HashMap<>();
        HashMap<String, Integer> ratings = new HashMap<>();
        ratings.put("overallRating", (int) overallRating.getRating());
        ratings.put("qualityRating", (int) qualityRating.getRating());
        ratings.put("comfortRating", (int) comfortRating.getRating());
        submissionFields.put("productId", productId);
        submissionFields.put("reviewTitle", reviewTitle.getText().toString());
        submissionFields.put("reviewContent", reviewContent.getText().toString());
        submissionFields.put("userNickname", nickname.getText().toString());
        submissionFields.put("userEmail", email.getText().toString());
        presenter.submitReview(submissionFields, ratings);
    }

    /**
     * Called by the presenter on success; hideLoading closes the indicator opened in submitReview.
     */
    public void showThankYouMessage() {
        hideLoading();
        navigationListener.openOnSeparateStack(ReviewSubmissionMessageFragment.newInstance(fragmentsToRoot));
    }

    /**
     * Called by the presenter when the manager reports failure. The form content is left as typed,
     * so the user can submit again.
     */
    public void showSubmissionError() {
        hideLoading();
        makeErrorDialog("We're sorry, something went wrong. Please try submitting your review later.");
    }

    /**
     * getDrawingRect gives the view's bounds in its own coordinates, and
     * offsetDescendantRectToMyCoords moves them into the scroll view's coordinates. rect.top is
     * therefore the view's distance from the top of the scrolled content. The scroll is posted so
     * it runs after pending layout work.
     */
    public void focusOnView(View view) {
        final Rect rect = new Rect();
        view.getDrawingRect(rect);
        scrollView.offsetDescendantRectToMyCoords(view, rect);
        scrollView.post(() -> {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            scrollView.smoothScrollTo(0, rect.top);
        });
    }

    /**
     * A RatingBar reports 0 until the user picks a star, so 0 counts as unrated.
     */
    public void checkRatingBarFilled(RatingBar ratingBar, HLCustomTextView requiredTextView, View focusTo) {
        if (ratingBar.getRating() == 0) {
            requiredTextView.setTextColor(Color.RED);
            if (!submissionErrorOccurred) {
                focusOnView(focusTo);
                submissionErrorOccurred = true;
            }
        } else requiredTextView.setTextColor(getResources().getColor(R.color.colorTextInactive));
    }

    public void checkEditTextFilled(EditText editText, HLCustomTextView requiredTextView, View focusTo) {
        // Only an empty string matches the empty pattern. Text made only of spaces passes this
        // check and goes on to the length rules below.
        if (editText.getText().toString().matches("")) {
            requiredTextView.setTextColor(Color.RED);
            if (!submissionErrorOccurred) {
                focusOnView(focusTo);
                submissionErrorOccurred = true;
            }
        } else {
            // Length counts every character including spaces, so 49 characters open the dialog and
            // 50 pass. These follow-up checks scroll and open a dialog even when an earlier check
            // already failed, so one pass can show more than one dialog.
            if (editText == reviewContent && reviewContent.getText().toString().length() < 50) {
                makeErrorDialog("Please make your review at least 50 characters to submit.");
                submissionErrorOccurred = true;
                contentRequired.setTextColor(Color.RED);
                focusOnView(focusTo);
            }

            // A nickname of 3 characters such as "abc" fails; one of 4 characters passes.
            if (editText == nickname && nickname.getText().length() < 4) {
                makeErrorDialog("Your nickname is too short. It should be at least 4 characters long.");
                submissionErrorOccurred = true;
                aboutYouRequired.setTextColor(Color.RED);
                focusOnView(focusTo);
            }

            // Uses the platform's email pattern against the full field text, so a trailing space
            // makes it fail.
            if (editText == email && !Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches()) {
                makeErrorDialog("Please write a valid email address.");
                submissionErrorOccurred = true;
                aboutYouRequired.setTextColor(Color.RED);
                focusOnView(focusTo);
            }
        }
    }

    private void checkTermsAccepted() {
        // Marks the failure and turns the border red but does not scroll, so an unchecked box
        // alone blocks sending without moving the form.
        if (!termsCheckbox.isChecked()) {
            submissionErrorOccurred = true;
            changeTermsBackground(true);
        }
    }

    /**
     * true draws a red border around the terms row; false replaces it with a plain color
     * background.
     */
    private void changeTermsBackground(boolean error) {
        if (error) termsContainer.setBackground(getContext().getDrawable(R.drawable.full_border_red));
        else termsContainer.setBackground(getContext().getDrawable(R.color.cardview_shadow_end_color));
    }

    private void showTermsAndConditions() {
        // Does nothing when no navigation listener is set; otherwise it opens the terms page in a
        // web container on a separate stack.
        if (navigationListener != null) {
            navigationListener.openOnSeparateStack(WebContainerFragment.newInstance("https://cdn.shop.example/mobile-apps/Reviews_TermsAndConditions.htm", "Terms & conditions"));
        }
    }

    /**
     * Each call builds a new dialog, and its OK button only dismisses it.
     */
    public void makeErrorDialog(String description) {
        HLDialog dialog = new HLDialog(getContext());
        dialog.setTitle("Oops!");
        dialog.setMessage(description);
        dialog.setPositiveButton("OK", v -> dialog.dismiss());
        dialog.show();
    }

    private void showRatings() {
        // With no department, the comfort bar, its label and its required marker keep their layout
        // visibility.
        if (StringUtils.isNullOrEmpty(department)) {
            return;
        }
        if (department.equals("Shoes") || department.equals("Clothing")) {
            comfortRating.setVisibility(View.VISIBLE);
            comfortRatingContainer.setVisibility(View.VISIBLE);
            comfortRequired.setVisibility(View.VISIBLE);
        }
    }
}
