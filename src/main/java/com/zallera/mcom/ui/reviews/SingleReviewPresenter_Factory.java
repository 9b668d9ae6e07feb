/*
 * Supplies SingleReviewPresenter instances for dependency injection: get asks the provider for a
 * FeedbackSubmissionManager and passes it through newInstance to the constructor, so each get
 * builds a new presenter.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.reviews.FeedbackSubmissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleReviewPresenter_Factory implements Factory<SingleReviewPresenter> {
  private final Provider<FeedbackSubmissionManager> managerProvider;

  public SingleReviewPresenter_Factory(Provider<FeedbackSubmissionManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SingleReviewPresenter get() {
    return newInstance(managerProvider.get());
  }

  /**
   * create only stores the provider; no manager is requested until get runs.
   */
  public static SingleReviewPresenter_Factory create(Provider<FeedbackSubmissionManager> managerProvider) {
    return new SingleReviewPresenter_Factory(managerProvider);
  }

  /** Proxies {@link SingleReviewPresenter#SingleReviewPresenter} */
  public static SingleReviewPresenter newInstance(FeedbackSubmissionManager manager) {
    return new SingleReviewPresenter(manager);
  }
}
