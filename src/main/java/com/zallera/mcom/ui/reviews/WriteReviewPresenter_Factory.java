/*
 * Builds WriteReviewPresenter instances for Dagger from a provider of ReviewSubmissionManager. get
 * asks the provider for a manager on each call and passes it to newInstance, so each call returns
 * a new presenter. create and newInstance let callers build the factory or a presenter directly.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.reviews.ReviewSubmissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewPresenter_Factory implements Factory<WriteReviewPresenter> {
  private final Provider<ReviewSubmissionManager> managerProvider;

  public WriteReviewPresenter_Factory(Provider<ReviewSubmissionManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WriteReviewPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static WriteReviewPresenter_Factory create(
      Provider<ReviewSubmissionManager> managerProvider) {
    return new WriteReviewPresenter_Factory(managerProvider);
  }

  public static WriteReviewPresenter newInstance(ReviewSubmissionManager manager) {
    return new WriteReviewPresenter(manager);
  }
}
