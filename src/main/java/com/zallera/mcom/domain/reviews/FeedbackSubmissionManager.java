/*
 * Sends a feedback vote on a review through the Bazaarvoice client held by HLApplication and
 * reports the outcome as a Boolean on a relay. Callers subscribe with addSubscriber and then call
 * sendFeedback, which builds the request and hands it to makeBVCall. The asynchronous callback
 * pushes true on success or false on failure. Because the relay is a BehaviorRelay, a subscriber
 * added after a call finishes still receives the latest result at once.
 */
package com.zallera.mcom.domain.reviews;

import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException;
import com.bazaarvoice.bvandroidsdk.FeedbackSubmissionRequest;
import com.bazaarvoice.bvandroidsdk.FeedbackSubmissionResponse;
import com.bazaarvoice.bvandroidsdk.types.FeedbackContentType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType;
import com.zallera.mcom.HLApplication;
import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Subscriber;
import rx.Subscription;

public class FeedbackSubmissionManager {

	/**
	 * Shared by every caller of this instance, so each subscriber sees the results of all
	 * submissions made through it.
	 */
	private BehaviorRelay<Boolean> feedback;

	public FeedbackSubmissionManager() {
		feedback = BehaviorRelay.create();
	}

	public Subscription addSubscriber(Subscriber<Boolean> subscriber) {
		return feedback.subscribe(subscriber);
	}

	public void sendFeedback(String reviewId, FeedbackType feedbackType, final FeedbackVoteType voteType) {

		FeedbackSubmissionRequest.Builder builder = new FeedbackSubmissionRequest.Builder(reviewId);

		// configure builder with additional variables
		builder.feedbackContentType(FeedbackContentType.REVIEW);
		builder.feedbackType(feedbackType);
		builder.feedbackVote(voteType);

		// send the request to submit feedback on the review
		makeBVCall(builder.build());
	}

	public void makeBVCall(FeedbackSubmissionRequest request) {
		// loadAsync returns immediately, and the result arrives later in exactly one of the two
		// callbacks below.
		HLApplication.getBvClient().prepareCall(request).loadAsync(new ConversationsSubmissionCallback<FeedbackSubmissionResponse>() {
			@Override public void onSuccess(FeedbackSubmissionResponse response) {
				feedback.call(true);
			}

			@Override public void onFailure(ConversationsSubmissionException exception) {
				// A failure is reported as a false value rather than an error, so the relay stays
				// usable for later submissions.
				feedback.call(false);
			}
		});
	}
}
