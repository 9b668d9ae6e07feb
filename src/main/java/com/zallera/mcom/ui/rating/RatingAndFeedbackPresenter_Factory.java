/*
 * Dagger factory that builds a RatingAndFeedbackPresenter from a FeedbackService provider. get()
 * asks the provider for a service on each call and wraps it in a new presenter, so every call
 * yields a separate instance. The static create and newInstance methods build the factory or a
 * presenter directly.
 */
package com.zallera.mcom.ui.rating;

import com.zallera.mcom.domain.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingAndFeedbackPresenter_Factory
    implements Factory<RatingAndFeedbackPresenter> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  public RatingAndFeedbackPresenter_Factory(
      Provider<FeedbackService> feedbackServiceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public RatingAndFeedbackPresenter get() {
    return newInstance(feedbackServiceProvider.get());
  }

  public static RatingAndFeedbackPresenter_Factory create(
      Provider<FeedbackService> feedbackServiceProvider) {
    return new RatingAndFeedbackPresenter_Factory(feedbackServiceProvider);
  }

  public static RatingAndFeedbackPresenter newInstance(FeedbackService feedbackService) {
    return new RatingAndFeedbackPresenter(feedbackService);
  }
}
