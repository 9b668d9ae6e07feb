package com.zallera.mcom.domain.reviews;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a new ReviewsManager on each get(). create() returns one shared
 * factory held in a lazily loaded holder class.
 */
public final class ReviewsManager_Factory implements Factory<ReviewsManager> {
  @Override
  public ReviewsManager get() {
    return newInstance();
  }

  public static ReviewsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsManager newInstance() {
    return new ReviewsManager();
  }

  private static final class InstanceHolder {
    private static final ReviewsManager_Factory INSTANCE = new ReviewsManager_Factory();
  }
}
