/*
 * Supplies a SearchClassificationService that DomainModule builds from a SearchApiTask, the same
 * dependency type the search catalog factory takes. Each get() draws a task from the provider,
 * calls the module through the static method and throws if the result is null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.search.SearchClassificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchClassificationServiceFactory implements Factory<SearchClassificationService> {
  private final DomainModule module;

  /**
   * Whether this shares a task instance with other consumers depends on the binding behind the
   * provider, not on this class.
   */
  private final Provider<SearchApiTask> apiTaskProvider;

  public DomainModule_ProvideSearchClassificationServiceFactory(DomainModule module,
      Provider<SearchApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public SearchClassificationService get() {
    // The provider is called on every get(), and the module method runs each time.
    return provideSearchClassificationService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideSearchClassificationServiceFactory create(
      DomainModule module, Provider<SearchApiTask> apiTaskProvider) {
    return new DomainModule_ProvideSearchClassificationServiceFactory(module, apiTaskProvider);
  }

  public static SearchClassificationService provideSearchClassificationService(DomainModule instance,
      SearchApiTask apiTask) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchClassificationService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
