/*
 * Wraps DomainModule.provideFindYourRackService so it can be requested as a Factory. Each get()
 * pulls an HLFindYourRackApiTask from the provider, builds the service through the module and
 * rejects a null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;
import com.zallera.mcom.domain.findyourrack.FindYourRackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFindYourRackServiceFactory implements Factory<FindYourRackService> {
  private final DomainModule module;

  private final Provider<HLFindYourRackApiTask> apiTaskProvider;

  /**
   * Only stores its arguments; neither the module nor the provider is called until get() runs.
   */
  public DomainModule_ProvideFindYourRackServiceFactory(DomainModule module,
      Provider<HLFindYourRackApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public FindYourRackService get() {
    return provideFindYourRackService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideFindYourRackServiceFactory create(DomainModule module,
      Provider<HLFindYourRackApiTask> apiTaskProvider) {
    return new DomainModule_ProvideFindYourRackServiceFactory(module, apiTaskProvider);
  }

  public static FindYourRackService provideFindYourRackService(DomainModule instance,
      HLFindYourRackApiTask apiTask) {
    // The message becomes the text of the NullPointerException thrown when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideFindYourRackService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
