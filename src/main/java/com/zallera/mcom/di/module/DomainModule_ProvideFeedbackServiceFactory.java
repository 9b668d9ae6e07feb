/*
 * Produces a FeedbackService. get() takes a FeedbackApiTask from the provider and passes it to
 * DomainModule.provideFeedbackService through the static helper, which fails fast on a null
 * result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.feedback.FeedbackApiTask;
import com.zallera.mcom.domain.feedback.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final DomainModule module;

  /**
   * Resolved lazily inside get(), not when the factory is constructed.
   */
  private final Provider<FeedbackApiTask> apiTaskProvider;

  public DomainModule_ProvideFeedbackServiceFactory(DomainModule module,
      Provider<FeedbackApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideFeedbackServiceFactory create(DomainModule module,
      Provider<FeedbackApiTask> apiTaskProvider) {
    return new DomainModule_ProvideFeedbackServiceFactory(module, apiTaskProvider);
  }

  /**
   * Usable without a factory instance; a null service from the module fails here with a
   * NullPointerException.
   */
  public static FeedbackService provideFeedbackService(DomainModule instance,
      FeedbackApiTask apiTask) {
    return Preconditions.checkNotNull(instance.provideFeedbackService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
