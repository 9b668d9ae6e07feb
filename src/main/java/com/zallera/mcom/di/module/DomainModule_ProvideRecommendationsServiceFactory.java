/*
 * Makes DomainModule.provideRecommendationsService available as a Factory. Each get() obtains an
 * HLRecommendationsApiTask from the provider, builds the RecommendationsService through the
 * module, and throws instead of returning null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.Recommendations.HLRecommendationsApiTask;
import com.zallera.mcom.domain.Recommendations.RecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRecommendationsServiceFactory implements Factory<RecommendationsService> {
  private final DomainModule module;

  private final Provider<HLRecommendationsApiTask> apiTaskProvider;

  public DomainModule_ProvideRecommendationsServiceFactory(DomainModule module,
      Provider<HLRecommendationsApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public RecommendationsService get() {
    // The provider is queried on every call, so the service is built from whatever task it yields
    // then.
    return provideRecommendationsService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideRecommendationsServiceFactory create(DomainModule module,
      Provider<HLRecommendationsApiTask> apiTaskProvider) {
    return new DomainModule_ProvideRecommendationsServiceFactory(module, apiTaskProvider);
  }

  public static RecommendationsService provideRecommendationsService(DomainModule instance,
      HLRecommendationsApiTask apiTask) {
    // Callable without a factory; a null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecommendationsService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
