/*
 * Dagger factory for ProductReviewsPresenter. get() pulls a ReviewsManager from its provider and
 * builds a new presenter on each call, while the static create and newInstance build the factory
 * or a presenter directly.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.reviews.ReviewsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductReviewsPresenter_Factory implements Factory<ProductReviewsPresenter> {
  private final Provider<ReviewsManager> reviewsManagerProvider;

  public ProductReviewsPresenter_Factory(Provider<ReviewsManager> reviewsManagerProvider) {
    this.reviewsManagerProvider = reviewsManagerProvider;
  }

  @Override
  public ProductReviewsPresenter get() {
    // Each call yields a separate presenter, so paging offsets are not shared between instances.
    return newInstance(reviewsManagerProvider.get());
  }

  public static ProductReviewsPresenter_Factory create(
      Provider<ReviewsManager> reviewsManagerProvider) {
    return new ProductReviewsPresenter_Factory(reviewsManagerProvider);
  }

  public static ProductReviewsPresenter newInstance(ReviewsManager reviewsManager) {
    return new ProductReviewsPresenter(reviewsManager);
  }
}
