/*
 * Supplies RKMainPresenter instances to Dagger. It holds one Provider for each constructor
 * dependency. get() resolves all three and delegates to newInstance, which calls the constructor
 * directly. create() only wraps the providers and builds nothing until get() is called.
 */
package com.zallera.mcom.ui.rkmms;

import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RKMainPresenter_Factory implements Factory<RKMainPresenter> {
  private final Provider<RKMMSService> serviceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<GeniusDealService> geniusDealServiceProvider;

  public RKMainPresenter_Factory(
      Provider<RKMMSService> serviceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.geniusDealServiceProvider = geniusDealServiceProvider;
  }

  @Override
  public RKMainPresenter get() {
    // Each call asks every provider again and builds a new presenter; this factory caches nothing.
    return newInstance(serviceProvider.get(), eventServiceProvider.get(), geniusDealServiceProvider.get());
  }

  public static RKMainPresenter_Factory create(
      Provider<RKMMSService> serviceProvider, Provider<EventService> eventServiceProvider, Provider<GeniusDealService> geniusDealServiceProvider) {
    return new RKMainPresenter_Factory(serviceProvider, eventServiceProvider, geniusDealServiceProvider);
  }

  public static RKMainPresenter newInstance(
      RKMMSService service, EventService eventService, GeniusDealService geniusDealService) {
    return new RKMainPresenter(service, eventService, geniusDealService);
  }
}
