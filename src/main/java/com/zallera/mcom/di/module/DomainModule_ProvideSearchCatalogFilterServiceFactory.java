/*
 * Supplies a SearchCatalogFilterService that DomainModule builds on top of a SearchCatalogService,
 * the same type the search catalog factory in this package produces. get() fetches that service
 * from the provider, passes it to the module through the static method and rejects a null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchCatalogFilterServiceFactory implements Factory<SearchCatalogFilterService> {
  private final DomainModule module;

  /**
   * Provides the catalog service the filter service is built on, fetched when get() runs.
   */
  private final Provider<SearchCatalogService> serviceProvider;

  public DomainModule_ProvideSearchCatalogFilterServiceFactory(DomainModule module,
      Provider<SearchCatalogService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchCatalogFilterService get() {
    // No caching happens here; each get() calls the provider and the module again.
    return provideSearchCatalogFilterService(module, serviceProvider.get());
  }

  public static DomainModule_ProvideSearchCatalogFilterServiceFactory create(DomainModule module,
      Provider<SearchCatalogService> serviceProvider) {
    return new DomainModule_ProvideSearchCatalogFilterServiceFactory(module, serviceProvider);
  }

  public static SearchCatalogFilterService provideSearchCatalogFilterService(DomainModule instance,
      SearchCatalogService service) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchCatalogFilterService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
