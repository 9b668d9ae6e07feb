/*
 * Exposes DomainModule.provideMMSService as a Factory of RKMMSService. Each get() fetches an
 * RKMMSApiTask from the provider, passes it to the module through the static method and rejects a
 * null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.mms.RKMMSApiTask;
import com.zallera.mcom.domain.rkmms.RKMMSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMMSServiceFactory implements Factory<RKMMSService> {
  private final DomainModule module;

  private final Provider<RKMMSApiTask> apiTaskProvider;

  public DomainModule_ProvideMMSServiceFactory(DomainModule module,
      Provider<RKMMSApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public RKMMSService get() {
    // The task is requested from the provider at call time, not at construction.
    return provideMMSService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideMMSServiceFactory create(DomainModule module,
      Provider<RKMMSApiTask> apiTaskProvider) {
    return new DomainModule_ProvideMMSServiceFactory(module, apiTaskProvider);
  }

  public static RKMMSService provideMMSService(DomainModule instance, RKMMSApiTask apiTask) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideMMSService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
