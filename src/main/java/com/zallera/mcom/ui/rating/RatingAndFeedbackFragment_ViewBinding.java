/*
 * Connects RatingAndFeedbackFragment to its layout. Each annotated field is looked up under source
 * through Utils, which fails when a required view is absent or of another type. The rate, help,
 * feedback-container and send views each get a debouncing click listener that forwards the tapped
 * view to the fragment's single onClick switch. unbind clears all eleven view fields and the four
 * listeners, and it can run only once.
 */
package com.zallera.mcom.ui.rating;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class RatingAndFeedbackFragment_ViewBinding implements Unbinder {
  private RatingAndFeedbackFragment target;

  /**
   * The four clickable views are held here as well as on the fragment, so unbind can detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View view7f090342;

  private View view7f090296;

  private View view7f0901b6;

  private View view7f0903b3;

  public RatingAndFeedbackFragment_ViewBinding(final RatingAndFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    target.rateText = Utils.findRequiredViewAsType(source, R.id.rate_text, "field 'rateText'", HLCustomTextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rate_button, "field 'rateButton' and method 'onClick'");
    target.rateButton = Utils.castView(view, R.id.rate_button, "field 'rateButton'", HLCustomButton.class);
    view7f090342 = view;
    // DebouncingOnClickListener suppresses closely repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can tell the four views apart by its id.
        target.onClick(p0);
      }
    });
    target.needHelpText = Utils.findRequiredViewAsType(source, R.id.need_help_text, "field 'needHelpText'", HLCustomTextView.class);
    view = Utils.findRequiredView(source, R.id.need_help_button, "field 'needHelpButton' and method 'onClick'");
    target.needHelpButton = Utils.castView(view, R.id.need_help_button, "field 'needHelpButton'", HLCustomButton.class);
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", HLCustomTextView.class);
    target.feedbackEmailContainer = Utils.findRequiredViewAsType(source, R.id.feedback_email_container, "field 'feedbackEmailContainer'", LinearLayout.class);
    target.feedbackEmail = Utils.findRequiredViewAsType(source, R.id.feedback_email, "field 'feedbackEmail'", EditText.class);
    target.feedbackDescription = Utils.findRequiredViewAsType(source, R.id.feedback_description, "field 'feedbackDescription'", HLCustomTextView.class);
    // feedbackContainer is clickable, so a tap anywhere on it can send focus to the feedback field
    // through onClick.
    view = Utils.findRequiredView(source, R.id.feedback_container, "field 'feedbackContainer' and method 'onClick'");
    target.feedbackContainer = Utils.castView(view, R.id.feedback_container, "field 'feedbackContainer'", LinearLayout.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_feedback_button, "field 'sendFeedbackButton' and method 'onClick'");
    target.sendFeedbackButton = Utils.castView(view, R.id.send_feedback_button, "field 'sendFeedbackButton'", HLCustomButton.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RatingAndFeedbackFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateText = null;
    target.rateButton = null;
    target.needHelpText = null;
    target.needHelpButton = null;
    target.feedbackText = null;
    target.feedbackEmailContainer = null;
    target.feedbackEmail = null;
    target.feedbackDescription = null;
    target.feedbackContainer = null;
    target.feedback = null;
    target.sendFeedbackButton = null;

    // Listeners are removed through the views kept here, because the fragment's fields are already
    // null at this point.
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
