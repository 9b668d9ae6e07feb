package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.HashMap;

/**
 * Contract defining Model-View-Presenter pattern for the write review
 */
public class WriteRevewContract {

    /**
     * The view shows either a thank-you message or a submission error.
     */
    public interface WriteReviewView extends PresenterView {

        void showThankYouMessage();

        void showSubmissionError();
    }

    /**
     * Sends the review form and handles its result.
     */
    public interface WriteReviewMediator extends Presenter<WriteReviewView> {
        void submitReview(HashMap<String, String> form, HashMap<String, Integer> ratings);

        void handleSuccess();

        void handleFailure();
    }
}
