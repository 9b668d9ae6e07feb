/*
 * Supplies an EventCatalogFilterService by asking the injected EventCatalogService provider for a
 * service and passing it to DomainModule's provide method. get() delegates to the static method,
 * which rejects a null result, so a caller of this factory gets either a non-null filter service
 * or an exception.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideEventCatalogFilterServiceFactory implements Factory<EventCatalogFilterService> {
  private final DomainModule module;

  /**
   * Queried once per get() call, so the filter service is built from whatever instance this
   * provider yields at that moment.
   */
  private final Provider<EventCatalogService> serviceProvider;

  public DomainModule_ProvideEventCatalogFilterServiceFactory(DomainModule module,
      Provider<EventCatalogService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventCatalogFilterService get() {
    return provideEventCatalogFilterService(module, serviceProvider.get());
  }

  public static DomainModule_ProvideEventCatalogFilterServiceFactory create(DomainModule module,
      Provider<EventCatalogService> serviceProvider) {
    return new DomainModule_ProvideEventCatalogFilterServiceFactory(module, serviceProvider);
  }

  public static EventCatalogFilterService provideEventCatalogFilterService(DomainModule instance,
      EventCatalogService service) {
    // Throws a NullPointerException carrying this message if the module method returns null,
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideEventCatalogFilterService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
