/*
 * Creates presenters for Dagger. get() takes both services from their providers, builds the
 * presenter through newInstance and then sets the tracker through the members injector, because
 * the tracker is a field rather than a constructor argument. Each get() call returns a new
 * presenter built from whatever the providers return at that moment, and create only wraps the
 * three providers.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogFilterBrandPresenter_Factory implements Factory<CatalogFilterBrandPresenter> {
  private final Provider<SearchCatalogFilterService> catalogServiceProvider;

  private final Provider<EventCatalogFilterService> eventServiceProvider;

  private final Provider<HLAnalyticsTracker> trackerProvider;

  public CatalogFilterBrandPresenter_Factory(
      Provider<SearchCatalogFilterService> catalogServiceProvider,
      Provider<EventCatalogFilterService> eventServiceProvider,
      Provider<HLAnalyticsTracker> trackerProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CatalogFilterBrandPresenter get() {
    // Construction comes first and field injection second, so the tracker is still unset while the
    // presenter's constructor runs.
    CatalogFilterBrandPresenter instance = newInstance(catalogServiceProvider.get(), eventServiceProvider.get());
    CatalogFilterBrandPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static CatalogFilterBrandPresenter_Factory create(
      Provider<SearchCatalogFilterService> catalogServiceProvider,
      Provider<EventCatalogFilterService> eventServiceProvider,
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new CatalogFilterBrandPresenter_Factory(catalogServiceProvider, eventServiceProvider, trackerProvider);
  }

  /**
   * Builds a presenter without any providers, which leaves its tracker unset until the caller
   * injects one.
   */
  public static CatalogFilterBrandPresenter newInstance(SearchCatalogFilterService searchService, EventCatalogFilterService eventService) {
    return new CatalogFilterBrandPresenter(searchService, eventService);
  }
}
