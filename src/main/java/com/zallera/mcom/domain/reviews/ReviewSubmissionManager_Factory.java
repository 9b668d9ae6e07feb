package com.zallera.mcom.domain.reviews;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new ReviewSubmissionManager on each get(), while create() always
 * hands back the one lazily built factory.
 */
public final class ReviewSubmissionManager_Factory implements Factory<ReviewSubmissionManager> {
  @Override
  public ReviewSubmissionManager get() {
    return newInstance();
  }

  public static ReviewSubmissionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewSubmissionManager newInstance() {
    return new ReviewSubmissionManager();
  }

  private static final class InstanceHolder {
    private static final ReviewSubmissionManager_Factory INSTANCE = new ReviewSubmissionManager_Factory();
  }
}
