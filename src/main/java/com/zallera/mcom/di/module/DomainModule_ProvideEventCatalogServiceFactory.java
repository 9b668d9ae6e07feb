/*
 * Builds an EventCatalogService from an HLEventsApiTask. get() draws the task from its provider
 * and hands it, along with the stored DomainModule, to the static provide method, which calls the
 * module and refuses a null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.domain.catalog.EventCatalogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideEventCatalogServiceFactory implements Factory<EventCatalogService> {
  private final DomainModule module;

  private final Provider<HLEventsApiTask> apiTaskProvider;

  public DomainModule_ProvideEventCatalogServiceFactory(DomainModule module,
      Provider<HLEventsApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public EventCatalogService get() {
    // Nothing is cached here, so each get() call fetches a task and invokes the module method
    // again.
    return provideEventCatalogService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideEventCatalogServiceFactory create(DomainModule module,
      Provider<HLEventsApiTask> apiTaskProvider) {
    return new DomainModule_ProvideEventCatalogServiceFactory(module, apiTaskProvider);
  }

  public static EventCatalogService provideEventCatalogService(DomainModule instance,
      HLEventsApiTask apiTask) {
    // A null return from the module becomes a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideEventCatalogService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
