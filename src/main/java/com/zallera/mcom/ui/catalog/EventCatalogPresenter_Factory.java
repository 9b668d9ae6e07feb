/*
 * Builds EventCatalogPresenter for Dagger from four providers. create wraps the providers in a
 * factory. Each get() asks every provider for an instance and passes them to newInstance, which
 * calls the presenter constructor. The factory itself keeps no presenter.
 */
package com.zallera.mcom.ui.catalog;

import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.reviews.ReviewsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCatalogPresenter_Factory implements Factory<EventCatalogPresenter> {
  /**
   * All four providers are final and set only in the constructor, so a factory always resolves the
   * same sources.
   */
  private final Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider;

  private final Provider<EventCatalogService> serviceProvider;

  private final Provider<ReviewsManager> reviewsManagerProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  public EventCatalogPresenter_Factory(
      Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider,
      Provider<EventCatalogService> serviceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    this.eventCatalogFilterServiceProvider = eventCatalogFilterServiceProvider;
    this.serviceProvider = serviceProvider;
    this.reviewsManagerProvider = reviewsManagerProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public EventCatalogPresenter get() {
    // Every call builds a new presenter, and each provider is queried once per call, in
    // constructor order.
    return newInstance(
        eventCatalogFilterServiceProvider.get(),
        serviceProvider.get(),
        reviewsManagerProvider.get(),
        favoriteServiceProvider.get());
  }

  public static EventCatalogPresenter_Factory create(
      Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider,
      Provider<EventCatalogService> serviceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new EventCatalogPresenter_Factory(
        eventCatalogFilterServiceProvider,
        serviceProvider,
        reviewsManagerProvider,
        favoriteServiceProvider);
  }

  public static EventCatalogPresenter newInstance(
      EventCatalogFilterService eventCatalogFilterService,
      EventCatalogService service,
      ReviewsManager reviewsManager,
      FavoriteService favoriteService) {
    // Argument order must match the presenter constructor, with the filter service first, then the
    // catalog service, reviews manager and favorites service.
    return new EventCatalogPresenter(
        eventCatalogFilterService, service, reviewsManager, favoriteService);
  }
}
