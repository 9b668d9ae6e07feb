/*
 * Wraps three Bazaarvoice display queries: bulk ratings for a product list, a page of reviews for
 * one style, and product display statistics. Each query publishes its response on its own
 * PublishSubject. Screens subscribe through the matching add method and then call the send method,
 * because responses are delivered only to subscribers already present. Failures are logged and
 * emit nothing. The static helpers turn a bulk ratings response into per-product maps of average
 * rating and review count.
 */
package com.zallera.mcom.domain.reviews;

import com.bazaarvoice.bvandroidsdk.BulkRatingOptions;
import com.bazaarvoice.bvandroidsdk.BulkRatingsRequest;
import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsException;
import com.bazaarvoice.bvandroidsdk.PDPContentType;
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageRequest;
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse;
import com.bazaarvoice.bvandroidsdk.ProductStatistics;
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.bazaarvoice.bvandroidsdk.ReviewsRequest;
import com.bazaarvoice.bvandroidsdk.Statistics;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class ReviewsManager {

	private PublishSubject<BulkRatingsResponse> bulkRatingsResponsePublishSubject;
	private PublishSubject<ReviewResponse> reviewResponsePublishSubject;
	private PublishSubject<ProductDisplayPageResponse> productDisplayPageResponsePublishSubject;

	public ReviewsManager() {
		bulkRatingsResponsePublishSubject = PublishSubject.create();
		reviewResponsePublishSubject = PublishSubject.create();
		productDisplayPageResponsePublishSubject = PublishSubject.create();
	}

	public Subscription addBulkSubscriber(Subscriber<BulkRatingsResponse> subscriber) {
		return bulkRatingsResponsePublishSubject.subscribe(subscriber);
	}

	public Subscription addReviewResponseSubscriber(Subscriber<ReviewResponse> subscriber) {
		return reviewResponsePublishSubject.subscribe(subscriber);
	}

	public Subscription addProductDisplaySubscriber(Subscriber<ProductDisplayPageResponse> subscriber) {
		return productDisplayPageResponsePublishSubject.subscribe(subscriber);
	}

	/**
	 * Products are sent by styleId, so the product ids in the response correspond to styleId
	 * values. Two products sharing a style put the same id in the request twice.
	 */
	public void sendBulkRatingsRequest(List<HLProduct> incomingProducts) {

		List<String> productIds = new ArrayList<>();
		for (HLProduct incomingProduct : incomingProducts) {
			productIds.add(incomingProduct.styleId);
		}

		final BulkRatingsRequest request = new BulkRatingsRequest.Builder(productIds, BulkRatingOptions.StatsType.All).build();
		HLApplication.getBvClient().prepareCall(request).loadAsync(new ConversationsDisplayCallback<BulkRatingsResponse>() {
			@Override public void onSuccess(BulkRatingsResponse bulkRatingsResponse) {
				bulkRatingsResponsePublishSubject.onNext(bulkRatingsResponse);
			}

			// A failure is only logged. Subscribers get neither onNext nor onError, so a waiting
			// screen receives no signal.
			@Override public void onFailure(ConversationsException exception) {
				HLLog.e(ReviewsManager.this.getClass().getSimpleName(), "Unable to load BulkRatingsRequest. " + exception.getMessage());
			}
		});
	}

	/**
	 * offset and limit page through the reviews. For example, offset 20 with limit 10 asks for the
	 * third page of ten. The product content for the style is also requested.
	 */
	public void sendReviewsRequest(String styleId, int offset, int limit) {

		final ReviewsRequest request = new ReviewsRequest.Builder(styleId, offset, limit).addIncludeContent(ReviewIncludeType.PRODUCTS).build();
		HLApplication.getBvClient().prepareCall(request).loadAsync(new ConversationsDisplayCallback<ReviewResponse>() {
			@Override public void onSuccess(ReviewResponse reviewResponse) {
				reviewResponsePublishSubject.onNext(reviewResponse);
			}

			@Override public void onFailure(ConversationsException exception) {
				HLLog.e(ReviewsManager.this.getClass().getSimpleName(), "Unable to load ReviewsRequest. " + exception.getMessage());
			}
		});
	}

	/**
	 * Only review statistics are requested for the product display page of this style.
	 */
	public void sendProductDisplayRequest(String styleId) {

		final ProductDisplayPageRequest request = new ProductDisplayPageRequest.Builder(styleId).addIncludeStatistics(PDPContentType.Reviews).build();
		HLApplication.getBvClient().prepareCall(request).loadAsync(new ConversationsDisplayCallback<ProductDisplayPageResponse>() {
			@Override public void onSuccess(ProductDisplayPageResponse pdpResponse) {
				productDisplayPageResponsePublishSubject.onNext(pdpResponse);
			}

			@Override public void onFailure(ConversationsException exception) {
				// As with the other queries, this failure is logged and the subject emits nothing.
				HLLog.e(ReviewsManager.this.getClass().getSimpleName(), "Unable to load ProductDisplayPageRequest. " + exception.getMessage());
			}
		});
	}

	/**
	 * Maps product id to average overall rating. Results lacking product or review statistics are
	 * skipped, so such a product has no key rather than a value of zero. If the same product id
	 * appears twice, the later entry overwrites the earlier one.
	 */
	public static HashMap<String, Float> getAverageRating(BulkRatingsResponse response) {
		HashMap<String, Float> ratings = new HashMap<>();

		List<Statistics> results = response.getResults();
		for (Statistics product : results) {
			ProductStatistics productStatistics = product.getProductStatistics();
			if (productStatistics != null) {
				ReviewStatistics reviewStatistics = productStatistics.getReviewStatistics();
				if (reviewStatistics != null) {
					ratings.put(productStatistics.getProductId(), reviewStatistics.getAverageOverallRating());
				}
			}
		}

		return ratings;
	}

	/**
	 * Same walk as getAverageRating, but it collects total review counts. The same products are
	 * skipped, and a repeated id keeps its last value.
	 */
	public static HashMap<String, Integer> getTotalReviewCount(BulkRatingsResponse response) {
		HashMap<String, Integer> ratings = new HashMap<>();

		List<Statistics> results = response.getResults();
		for (Statistics product : results) {
			ProductStatistics productStatistics = product.getProductStatistics();
			if (productStatistics != null) {
				ReviewStatistics reviewStatistics = productStatistics.getReviewStatistics();
				if (reviewStatistics != null) {
					ratings.put(productStatistics.getProductId(), reviewStatistics.getTotalReviewCount());
				}
			}
		}

		return ratings;
	}
}
