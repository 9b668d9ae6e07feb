/*
 * Pairs a single-review screen with its presenter. The presenter submits a helpful or not-helpful
 * vote for a review id and handles success or failure. The view offers success and failure dialogs
 * and a feedback tracking hook.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class SingleReviewContract {

    public interface SingleReviewView extends PresenterView {
        void createSuccessDialog();
        void createFailureDialog();
        void sendFeedbackTracking(String trackingKeyword);
    }

    /**
     * A Presenter bound to SingleReviewView that sends the helpful/not-helpful vote.
     */
    public interface SingleReviewMediator extends Presenter<SingleReviewContract.SingleReviewView> {
        void submitFeedback(boolean wasHelpful, String id);

        void handleSubmissionSuccess();

        void handleSubmissionFailure();
    }
}
