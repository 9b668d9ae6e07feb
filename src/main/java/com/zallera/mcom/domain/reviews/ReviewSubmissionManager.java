/*
 * Builds a product review submission from form values, sends it through the Bazaarvoice client,
 * and publishes true or false on a relay when the call finishes. Callers must subscribe with
 * addSubscriber before calling createFormRequest. A PublishRelay delivers only values emitted
 * after subscription, so a late subscriber misses the result. Failures arrive as false rather than
 * as errors.
 */
package com.zallera.mcom.domain.reviews;

import com.bazaarvoice.bvandroidsdk.Action;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionRequest;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;
import com.zallera.mcom.HLApplication;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;

public class ReviewSubmissionManager {

	private PublishRelay<Boolean> review;

	public ReviewSubmissionManager() {
		review = PublishRelay.create();
	}

	public Subscription addSubscriber(Subscriber<Boolean> subscriber) {
		return review.subscribe(subscriber);
	}

	/**
	 * fields is read for productId, userEmail, userNickname, reviewTitle and reviewContent, and
	 * numericFields for overallRating and qualityRating. Any key missing from the maps passes null
	 * to the builder.
	 */
	public void createFormRequest(HashMap<String, String> fields, HashMap<String, Integer> numericFields) {

		// Terms acceptance and the email alert on publication are always set to true, whatever the
		// form contained.
		final ReviewSubmissionRequest.Builder builder = new ReviewSubmissionRequest.Builder(Action.Submit, fields.get("productId"))


			// cardinal fields
			.userEmail(fields.get("userEmail"))
			.userNickname(fields.get("userNickname"))
			.rating(numericFields.get("overallRating"))

			// secondary rating
			.addRatingQuestion("Quality", numericFields.get("qualityRating"))

			// content fields
			.title(fields.get("reviewTitle"))
			.reviewText(fields.get("reviewContent"))
			.agreedToTermsAndConditions(true)
			.sendEmailAlertWhenPublished(true);

		// The request is sent straight away. The outcome reaches subscribers later on the relay,
		// not through a return value.
		makeBVCall(builder.build());
	}

	public void makeBVCall(ReviewSubmissionRequest request) {
		HLApplication.getBvClient().prepareCall(request).loadAsync(new ConversationsSubmissionCallback<ReviewSubmissionResponse>() {
			@Override public void onSuccess(ReviewSubmissionResponse response) {
				review.call(true);
			}

			@Override public void onFailure(ConversationsSubmissionException exception) {
				// Emitting false rather than an error keeps subscribers attached for a retry.
				review.call(false);
			}
		});
	}
}
