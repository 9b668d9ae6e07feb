/*
 * Builds HLABConfigService on each get() by drawing the API task, the Application and Gson from
 * their providers, in that order, and passing them to DomainModule.provideABConfigService. The
 * constructor and create() only store the module and the providers. The static method is the
 * shared path, and it rejects a null result with NullPointerException. This factory keeps no
 * instance, so each get() runs the module method again, which reopens the A/B config preferences
 * file.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.zallera.mcom.data.abconfig.HLABConfigApiTask;
import com.zallera.mcom.domain.HLABConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideABConfigServiceFactory implements Factory<HLABConfigService> {
  private final DomainModule module;

  private final Provider<HLABConfigApiTask> apiTaskProvider;

  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DomainModule_ProvideABConfigServiceFactory(DomainModule module, Provider<HLABConfigApiTask> apiTaskProvider, Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public HLABConfigService get() {
    return provideABConfigService(module, apiTaskProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static DomainModule_ProvideABConfigServiceFactory create(DomainModule module, Provider<HLABConfigApiTask> apiTaskProvider, Provider<Application> contextProvider, Provider<Gson> gsonProvider) {
    return new DomainModule_ProvideABConfigServiceFactory(module, apiTaskProvider, contextProvider, gsonProvider);
  }

  /**
   * The Application passed here is the context from which the module opens the A/B config
   * SharedPreferences file.
   */
  public static HLABConfigService provideABConfigService(DomainModule instance, HLABConfigApiTask apiTask, Application context, Gson gson) {
    return Preconditions.checkNotNull(instance.provideABConfigService(apiTask, context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
