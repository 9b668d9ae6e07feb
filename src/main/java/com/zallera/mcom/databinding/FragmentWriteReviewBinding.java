/*
 * Inflates or wraps the write-review layout and keeps direct references to twenty-five of its
 * views, so callers can skip repeated findViewById calls. There are two ways to get an instance:
 * inflate, which inflates R.layout.fragment_write_review and passes the result to bind, or bind,
 * called on a view tree the caller already inflated. bind resolves every view by ID before it
 * calls the private constructor, so an instance exists only if all twenty-five were found. Each
 * reference then stays fixed for the life of the binding, and getRoot hands back the FrameLayout
 * at the top of the tree.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckbox;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentWriteReviewBinding {

    @NonNull
    public final LinearLayout aboutYouContainer;
    @NonNull
    public final HLCustomTextView aboutYouRequired;
    /**
     * One of three RatingBar references (comfort, overall, quality). Each is a platform RatingBar,
     * so its value is read through the standard RatingBar API.
     */
    @NonNull
    public final RatingBar comfortRatingBar;
    @NonNull
    public final HLCustomTextView comfortRatingContainer;
    @NonNull
    public final HLCustomTextView comfortRequired;
    @NonNull
    public final LinearLayout editTextContainer;
    /**
     * The four EditText fields (email, nickname, reviewContent, reviewTitle) are plain platform
     * widgets, so their input is read with getText() like any EditText.
     */
    @NonNull
    public final EditText email;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final EditText nickname;
    @NonNull
    public final RatingBar overallRatingBar;
    @NonNull
    public final HLCustomTextView overallRatingContainer;
    @NonNull
    public final HLCustomTextView overallRequired;
    @NonNull
    public final HLCustomTextView productName;
    @NonNull
    public final RatingBar qualityRatingBar;
    @NonNull
    public final HLCustomTextView qualityRatingContainer;
    @NonNull
    public final HLCustomTextView qualityRequired;
    @NonNull
    public final EditText reviewContent;
    @NonNull
    public final EditText reviewTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final HLCustomTextView shareYourThoughtsContainer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final HLCustomTextView submitReviewTerms;
    /**
     * Typed as the app's HLCustomCheckbox, so the view declared under submit_review_terms_checkbox
     * must be that class or a subclass. Otherwise the assignment in bind throws a
     * ClassCastException before the null check is reached.
     */
    @NonNull
    public final HLCustomCheckbox submitReviewTermsCheckbox;
    @NonNull
    public final LinearLayout submitReviewTermsContainer;
    @NonNull
    public final HLCustomTextView textRequired;
    /**
     * Private and exposed only through getRoot. It is the same object that was passed to bind,
     * cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Private so that bind is the only way to create a binding. It only stores references that
     * bind has already checked, and does no lookups or null checks of its own.
     */
    private FragmentWriteReviewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout aboutYouContainer, @NonNull HLCustomTextView aboutYouRequired,
            @NonNull RatingBar comfortRatingBar, @NonNull HLCustomTextView comfortRatingContainer,
            @NonNull HLCustomTextView comfortRequired, @NonNull LinearLayout editTextContainer,
            @NonNull EditText email, @NonNull LinearLayout linearLayout, @NonNull EditText nickname,
            @NonNull RatingBar overallRatingBar,
            @NonNull HLCustomTextView overallRatingContainer,
            @NonNull HLCustomTextView overallRequired, @NonNull HLCustomTextView productName,
            @NonNull RatingBar qualityRatingBar,
            @NonNull HLCustomTextView qualityRatingContainer,
            @NonNull HLCustomTextView qualityRequired, @NonNull EditText reviewContent,
            @NonNull EditText reviewTitle, @NonNull ScrollView scrollView,
            @NonNull HLCustomTextView shareYourThoughtsContainer, @NonNull Button submitButton,
            @NonNull HLCustomTextView submitReviewTerms,
            @NonNull HLCustomCheckbox submitReviewTermsCheckbox,
            @NonNull LinearLayout submitReviewTermsContainer,
            @NonNull HLCustomTextView textRequired) {
        this.rootView = rootView;
        this.aboutYouContainer = aboutYouContainer;
        this.aboutYouRequired = aboutYouRequired;
        this.comfortRatingBar = comfortRatingBar;
        this.comfortRatingContainer = comfortRatingContainer;
        this.comfortRequired = comfortRequired;
        this.editTextContainer = editTextContainer;
        this.email = email;
        this.linearLayout = linearLayout;
        this.nickname = nickname;
        this.overallRatingBar = overallRatingBar;
        this.overallRatingContainer = overallRatingContainer;
        this.overallRequired = overallRequired;
        this.productName = productName;
        this.qualityRatingBar = qualityRatingBar;
        this.qualityRatingContainer = qualityRatingContainer;
        this.qualityRequired = qualityRequired;
        this.reviewContent = reviewContent;
        this.reviewTitle = reviewTitle;
        this.scrollView = scrollView;
        this.shareYourThoughtsContainer = shareYourThoughtsContainer;
        this.submitButton = submitButton;
        this.submitReviewTerms = submitReviewTerms;
        this.submitReviewTermsCheckbox = submitReviewTermsCheckbox;
        this.submitReviewTermsContainer = submitReviewTermsContainer;
        this.textRequired = textRequired;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater builds no
     * layout params for the root, so its layout_ attributes are dropped, and whatever container it
     * is later added to applies that container's defaults.
     */
    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it only to build matching layout params for the
     * root; attaching happens separately below. Passing attachToParent as true requires a non-null
     * parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the layout's own root rather than parent,
        // because bind must start from that root.
        View root = inflater.inflate(R.layout.fragment_write_review, parent, false);
        if (attachToParent) {
            // Attaching after inflation ends with the same tree as letting the inflater attach,
            // while root stays the value handed to bind.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the required-view check applies the same way to
        // freshly inflated trees and to trees passed straight to bind.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose subtree holds every ID below. findViewById searches
     * rootView itself and all of its descendants.
     */
    @NonNull
    public static FragmentWriteReviewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // The labeled block can only end by break, because its last statement returns. So reaching
        // the lines after it always means a lookup returned null, and id still holds that lookup's
        // ID. Lookups run in field-name order, so if several views are missing, the one reported
        // is the first in that order.
        missingId: {
            id = R.id.about_you_container;
            // findViewById is generic, so the result is cast to LinearLayout on assignment. A view
            // with this ID but of another class throws ClassCastException instead of reaching the
            // null check.
            LinearLayout aboutYouContainer = rootView.findViewById(id);
            if (aboutYouContainer == null) {
                break missingId;
            }

            id = R.id.about_you_required;
            HLCustomTextView aboutYouRequired = rootView.findViewById(id);
            if (aboutYouRequired == null) {
                break missingId;
            }

            id = R.id.comfort_rating_bar;
            RatingBar comfortRatingBar = rootView.findViewById(id);
            if (comfortRatingBar == null) {
                break missingId;
            }

            id = R.id.comfort_rating_container;
            HLCustomTextView comfortRatingContainer = rootView.findViewById(id);
            if (comfortRatingContainer == null) {
                break missingId;
            }

            id = R.id.comfort_required;
            HLCustomTextView comfortRequired = rootView.findViewById(id);
            if (comfortRequired == null) {
                break missingId;
            }

            id = R.id.edit_text_container;
            LinearLayout editTextContainer = rootView.findViewById(id);
            if (editTextContainer == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nickname;
            EditText nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.overall_rating_bar;
            RatingBar overallRatingBar = rootView.findViewById(id);
            if (overallRatingBar == null) {
                break missingId;
            }

            id = R.id.overall_rating_container;
            HLCustomTextView overallRatingContainer = rootView.findViewById(id);
            if (overallRatingContainer == null) {
                break missingId;
            }

            id = R.id.overall_required;
            HLCustomTextView overallRequired = rootView.findViewById(id);
            if (overallRequired == null) {
                break missingId;
            }

            id = R.id.product_name;
            HLCustomTextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.quality_rating_bar;
            RatingBar qualityRatingBar = rootView.findViewById(id);
            if (qualityRatingBar == null) {
                break missingId;
            }

            id = R.id.quality_rating_container;
            HLCustomTextView qualityRatingContainer = rootView.findViewById(id);
            if (qualityRatingContainer == null) {
                break missingId;
            }

            id = R.id.quality_required;
            HLCustomTextView qualityRequired = rootView.findViewById(id);
            if (qualityRequired == null) {
                break missingId;
            }

            id = R.id.review_content;
            EditText reviewContent = rootView.findViewById(id);
            if (reviewContent == null) {
                break missingId;
            }

            id = R.id.review_title;
            EditText reviewTitle = rootView.findViewById(id);
            if (reviewTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_your_thoughts_container;
            HLCustomTextView shareYourThoughtsContainer = rootView.findViewById(id);
            if (shareYourThoughtsContainer == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submit_review_terms;
            HLCustomTextView submitReviewTerms = rootView.findViewById(id);
            if (submitReviewTerms == null) {
                break missingId;
            }

            id = R.id.submit_review_terms_checkbox;
            HLCustomCheckbox submitReviewTermsCheckbox = rootView.findViewById(id);
            if (submitReviewTermsCheckbox == null) {
                break missingId;
            }

            id = R.id.submit_review_terms_container;
            LinearLayout submitReviewTermsContainer = rootView.findViewById(id);
            if (submitReviewTermsContainer == null) {
                break missingId;
            }

            id = R.id.text_required;
            HLCustomTextView textRequired = rootView.findViewById(id);
            if (textRequired == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all twenty-five lookups have succeeded. A
            // missing view is therefore reported before a root of the wrong type would be, and a
            // root that is not a FrameLayout then throws ClassCastException here.
            return new FragmentWriteReviewBinding((FrameLayout) rootView, aboutYouContainer,
                aboutYouRequired, comfortRatingBar, comfortRatingContainer, comfortRequired,
                editTextContainer, email, linearLayout, nickname, overallRatingBar,
                overallRatingContainer, overallRequired, productName, qualityRatingBar,
                qualityRatingContainer, qualityRequired, reviewContent, reviewTitle, scrollView,
                shareYourThoughtsContainer, submitButton, submitReviewTerms, submitReviewTermsCheckbox,
                submitReviewTermsContainer, textRequired);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // the email field were absent, id would be R.id.email and the message would end in
        // id/email.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull return contract. A layout
        // mismatch therefore shows up at bind time instead of at the first use of the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root that was passed to bind, typed as FrameLayout. This is the view to hand to
     * setContentView or to return from a fragment's onCreateView.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
