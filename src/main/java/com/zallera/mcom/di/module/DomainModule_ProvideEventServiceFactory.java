/*
 * Supplies an EventService that DomainModule builds from an HLEventsApiTask, drawn from its
 * provider on every get() call. The static method lets a caller that already holds both objects
 * skip the provider and still get the same null check.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.domain.hlevent.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final DomainModule module;

  private final Provider<HLEventsApiTask> apiTaskProvider;

  public DomainModule_ProvideEventServiceFactory(DomainModule module,
      Provider<HLEventsApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public EventService get() {
    return provideEventService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideEventServiceFactory create(DomainModule module,
      Provider<HLEventsApiTask> apiTaskProvider) {
    return new DomainModule_ProvideEventServiceFactory(module, apiTaskProvider);
  }

  /**
   * Throws a NullPointerException if the module's provideEventService returns null.
   */
  public static EventService provideEventService(DomainModule instance, HLEventsApiTask apiTask) {
    return Preconditions.checkNotNull(instance.provideEventService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
