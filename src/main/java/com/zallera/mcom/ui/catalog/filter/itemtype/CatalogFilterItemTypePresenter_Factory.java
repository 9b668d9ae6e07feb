/*
 * Builds a presenter by constructing it with the event service from one provider, then setting its
 * tracker field from another. get returns a new presenter on every call. create builds the factory
 * itself from the two providers, and newInstance builds a presenter from a given service.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogFilterItemTypePresenter_Factory implements Factory<CatalogFilterItemTypePresenter> {
  private final Provider<EventCatalogFilterService> eventServiceProvider;

  private final Provider<HLAnalyticsTracker> trackerProvider;

  public CatalogFilterItemTypePresenter_Factory(Provider<EventCatalogFilterService> eventServiceProvider,
      Provider<HLAnalyticsTracker> trackerProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CatalogFilterItemTypePresenter get() {
    // The tracker is an @Inject field, not a constructor argument, so it is set only after
    // construction. The constructor must not use it, and it does not.
    CatalogFilterItemTypePresenter instance = newInstance(eventServiceProvider.get());
    CatalogFilterItemTypePresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  public static CatalogFilterItemTypePresenter_Factory create(
      Provider<EventCatalogFilterService> eventServiceProvider,
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new CatalogFilterItemTypePresenter_Factory(eventServiceProvider, trackerProvider);
  }

  public static CatalogFilterItemTypePresenter newInstance(EventCatalogFilterService eventService) {
    return new CatalogFilterItemTypePresenter(eventService);
  }
}
