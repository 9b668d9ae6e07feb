/*
 * Builds a SearchCatalogService from a SearchApiTask. get() pulls the task from the provider and
 * routes it through the static method into DomainModule.provideSearchCatalogService, which must
 * return non-null or an exception is thrown.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.catalog.SearchCatalogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchCatalogServiceFactory implements Factory<SearchCatalogService> {
  private final DomainModule module;

  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<SearchApiTask> apiTaskProvider;

  public DomainModule_ProvideSearchCatalogServiceFactory(DomainModule module,
      Provider<SearchApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public SearchCatalogService get() {
    // Each call obtains a task and invokes the module anew.
    return provideSearchCatalogService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideSearchCatalogServiceFactory create(DomainModule module,
      Provider<SearchApiTask> apiTaskProvider) {
    return new DomainModule_ProvideSearchCatalogServiceFactory(module, apiTaskProvider);
  }

  public static SearchCatalogService provideSearchCatalogService(DomainModule instance,
      SearchApiTask apiTask) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchCatalogService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
