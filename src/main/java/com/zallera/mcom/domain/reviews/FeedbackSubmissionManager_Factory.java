/*
 * Dagger factory that builds a new FeedbackSubmissionManager on each get(). create() returns one
 * shared factory instance.
 */
package com.zallera.mcom.domain.reviews;

import dagger.internal.Factory;

public final class FeedbackSubmissionManager_Factory implements Factory<FeedbackSubmissionManager> {
  @Override
  public FeedbackSubmissionManager get() {
    return newInstance();
  }

  public static FeedbackSubmissionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackSubmissionManager newInstance() {
    return new FeedbackSubmissionManager();
  }

  /**
   * The holder class is loaded only on the first create() call, so the singleton factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final FeedbackSubmissionManager_Factory INSTANCE = new FeedbackSubmissionManager_Factory();
  }
}
