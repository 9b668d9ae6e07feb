/*
 * Turns the fragment's vote clicks into calls on FeedbackSubmissionManager and passes each
 * submission result back to the attached view. attachView stores the view and subscribes a
 * FeedbackSubscriber, which turns each true or false result into the success or failure dialog.
 * detachView clears the view and ends the subscription, so every path that calls the view needs it
 * attached.
 */
package com.zallera.mcom.ui.reviews;

import com.bazaarvoice.bvandroidsdk.types.FeedbackType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType;
import com.zallera.mcom.domain.reviews.FeedbackSubmissionManager;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import rx.Subscription;

public class SingleReviewPresenter implements SingleReviewContract.SingleReviewMediator {

    private Subscription subscription;
    private SingleReviewContract.SingleReviewView view;
    private FeedbackSubmissionManager manager;

    public SingleReviewPresenter(FeedbackSubmissionManager manager) {

        this.manager = manager;
    }

    @Override
    public void attachView(SingleReviewContract.SingleReviewView view) {

        this.view = view;
        // Each attach replaces the stored subscription, and detachView ends only the latest one.
        subscription = manager.addSubscriber(new FeedbackSubscriber());
    }

    @Override
    public void detachView() {

        this.view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void submitFeedback(boolean wasHelpful, String id) {

        if (wasHelpful) {
            manager.sendFeedback(id, FeedbackType.HELPFULNESS, FeedbackVoteType.POSITIVE);
        } else {
            manager.sendFeedback(id, FeedbackType.HELPFULNESS, FeedbackVoteType.NEGATIVE);
        }
        // Tracking runs after the vote is handed on; the view joins the "y:" or "n:" prefix to the
        // review title.
        view.sendFeedbackTracking(wasHelpful?"y:":"n:");
    }

    public void reportReview(String id) {

        manager.sendFeedback(id, FeedbackType.INAPPROPRIATE, FeedbackVoteType.NEGATIVE);
    }

    @Override
    public void handleSubmissionSuccess() {

        view.createSuccessDialog();
    }

    @Override
    public void handleSubmissionFailure() {

        view.createFailureDialog();
    }

    final class FeedbackSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {

            // The Boolean is unboxed here, so success must be non-null.
            if (success) {
                handleSubmissionSuccess();
            } else {
                handleSubmissionFailure();
            }
        }
    }
}
