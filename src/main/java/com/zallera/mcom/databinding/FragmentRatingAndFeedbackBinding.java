/*
 * Binds the rating-and-feedback layout, whose root is a ScrollView, to twelve typed fields so
 * callers can reach its child views without looking each one up. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves every child by id in declaration order and
 * builds the instance only when all of them are found; otherwise it throws, naming the first
 * absent id. Callers may also call bind directly on a view tree they inflated themselves, and
 * because the fields are final, each binding stays tied to that one tree.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentRatingAndFeedbackBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and is set once by the constructor from a lookup in bind, so none
   * is null on a built binding.
   */
  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final HLCustomTextView feedbackDescription;

  @NonNull
  public final EditText feedbackEmail;

  @NonNull
  public final LinearLayout feedbackEmailContainer;

  @NonNull
  public final HLCustomTextView feedbackText;

  @NonNull
  public final HLCustomButton needHelpButton;

  @NonNull
  public final HLCustomTextView needHelpDescription;

  @NonNull
  public final HLCustomTextView needHelpText;

  @NonNull
  public final HLCustomButton rateButton;

  @NonNull
  public final HLCustomTextView rateText;

  @NonNull
  public final HLCustomButton sendFeedbackButton;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentRatingAndFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull EditText feedback, @NonNull LinearLayout feedbackContainer,
      @NonNull HLCustomTextView feedbackDescription, @NonNull EditText feedbackEmail,
      @NonNull LinearLayout feedbackEmailContainer, @NonNull HLCustomTextView feedbackText,
      @NonNull HLCustomButton needHelpButton, @NonNull HLCustomTextView needHelpDescription,
      @NonNull HLCustomTextView needHelpText, @NonNull HLCustomButton rateButton,
      @NonNull HLCustomTextView rateText, @NonNull HLCustomButton sendFeedbackButton) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDescription = feedbackDescription;
    this.feedbackEmail = feedbackEmail;
    this.feedbackEmailContainer = feedbackEmailContainer;
    this.feedbackText = feedbackText;
    this.needHelpButton = needHelpButton;
    this.needHelpDescription = needHelpDescription;
    this.needHelpText = needHelpText;
    this.rateButton = rateButton;
    this.rateText = rateText;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  /**
   * Returns the same view that bind received, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, and false so the call
    // returns the layout's own root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_rating_and_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingAndFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedback;
      // findViewById searches rootView and all its descendants; a null result means no view has
      // this id, and id still holds that value when the block is left.
      EditText feedback = (EditText) rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = (LinearLayout) rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_description;
      HLCustomTextView feedbackDescription = (HLCustomTextView) rootView.findViewById(id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedback_email;
      EditText feedbackEmail = (EditText) rootView.findViewById(id);
      if (feedbackEmail == null) {
        break missingId;
      }

      id = R.id.feedback_email_container;
      LinearLayout feedbackEmailContainer = (LinearLayout) rootView.findViewById(id);
      if (feedbackEmailContainer == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      HLCustomTextView feedbackText = (HLCustomTextView) rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      HLCustomButton needHelpButton = (HLCustomButton) rootView.findViewById(id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.need_help_description;
      HLCustomTextView needHelpDescription = (HLCustomTextView) rootView.findViewById(id);
      if (needHelpDescription == null) {
        break missingId;
      }

      id = R.id.need_help_text;
      HLCustomTextView needHelpText = (HLCustomTextView) rootView.findViewById(id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.rate_button;
      HLCustomButton rateButton = (HLCustomButton) rootView.findViewById(id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rate_text;
      HLCustomTextView rateText = (HLCustomTextView) rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.send_feedback_button;
      HLCustomButton sendFeedbackButton = (HLCustomButton) rootView.findViewById(id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentRatingAndFeedbackBinding((ScrollView) rootView, feedback, feedbackContainer,
          feedbackDescription, feedbackEmail, feedbackEmailContainer, feedbackText, needHelpButton,
          needHelpDescription, needHelpText, rateButton, rateText, sendFeedbackButton);
    }
    // Turns the integer id into its full resource name, so the message reads e.g. "Missing
    // required view with ID: com.zallera.mcom:id/feedback".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
