/*
 * Pairs the feedback presenter with its view. The presenter takes an email and feedback text. It
 * answers through the view with a visibility update for the email field, an invalid-email or
 * empty-feedback notice, a dialog, a success callback or an error message.
 */
package com.zallera.mcom.ui.rating;

import android.view.View;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class RatingAndFeedbackContract {

    interface FeedbackMediator extends Presenter<FeedbackView> {

        void submitFeedback(String email, String feedbackText);
    }

    interface FeedbackView extends PresenterView {

        void updateViews(boolean hasEmail);

        void showDialogWithListener(String title, String message,
                                    View.OnClickListener clickListener, String buttonText);

        void showInvalidEmail();

        void showEmptyFeedback();

        void feedbackSubmitted();

        void showErrorMessage(String message);
    }
}
