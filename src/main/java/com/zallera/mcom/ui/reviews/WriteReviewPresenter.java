/*
 * Links the review form to ReviewSubmissionManager. submitReview registers a subscriber and then
 * sends the form, and the manager's Boolean result goes to the attached view as a thank-you
 * message or an error. attachView sets the view and detachView clears it; results that arrive
 * while no view is attached are dropped.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.reviews.ReviewSubmissionManager;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import java.util.HashMap;

import rx.Subscription;

public class WriteReviewPresenter implements WriteRevewContract.WriteReviewMediator {

    private ReviewSubmissionManager manager;
    Subscription subscription;
    private WriteRevewContract.WriteReviewView view;

    public WriteReviewPresenter(ReviewSubmissionManager manager) {
        this.manager = manager;
    }

    @Override
    public void attachView(WriteRevewContract.WriteReviewView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void submitReview(final HashMap<String, String> form, HashMap<String, Integer> ratings) {
        // The subscriber is registered before the request is made so that its result reaches this
        // presenter. Each call replaces the stored subscription with the new one.
        subscription = manager.addSubscriber(new WriteReviewSubscriber());
        manager.createFormRequest(form, ratings);
    }

    @Override
    public void handleSuccess() {
        // Guards against a result that arrives after detachView.
        if (view != null) {
            view.showThankYouMessage();
        }
    }

    @Override
    public void handleFailure() {
        if (view != null) {
            view.showSubmissionError();
        }
    }

    /**
     * As a non-static inner class, each subscriber calls back into the presenter that created it;
     * true means the submission succeeded.
     */
    final class WriteReviewSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            if (success) {
                handleSuccess();
            } else {
                handleFailure();
            }
        }
    }
}
