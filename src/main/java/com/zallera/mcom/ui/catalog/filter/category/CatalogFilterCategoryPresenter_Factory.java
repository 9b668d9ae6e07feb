/*
 * Dagger factory for CatalogFilterCategoryPresenter. get() pulls the classification service,
 * catalog service and preference helper from their providers and builds a presenter from them.
 * Nothing is cached here, so each get() returns a new presenter; any sharing must come from how
 * the component uses this factory.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.search.SearchClassificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogFilterCategoryPresenter_Factory implements Factory<CatalogFilterCategoryPresenter> {
  private final Provider<SearchClassificationService> serviceProvider;

  private final Provider<SearchCatalogService> catalogServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public CatalogFilterCategoryPresenter_Factory(
      Provider<SearchClassificationService> serviceProvider,
      Provider<SearchCatalogService> catalogServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CatalogFilterCategoryPresenter get() {
    // Arguments are passed in constructor order, so any change to the presenter constructor must
    // be mirrored here and in newInstance.
    return newInstance(serviceProvider.get(), catalogServiceProvider.get(), prefsProvider.get());
  }

  public static CatalogFilterCategoryPresenter_Factory create(
      Provider<SearchClassificationService> serviceProvider,
      Provider<SearchCatalogService> catalogServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new CatalogFilterCategoryPresenter_Factory(serviceProvider, catalogServiceProvider, prefsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static CatalogFilterCategoryPresenter newInstance(
      SearchClassificationService searchClassificationService,
      SearchCatalogService searchCatalogService, PreferenceHelper prefs) {
    return new CatalogFilterCategoryPresenter(searchClassificationService, searchCatalogService, prefs);
  }
}
