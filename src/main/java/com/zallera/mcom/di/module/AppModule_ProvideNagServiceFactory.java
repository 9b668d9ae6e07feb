/*
 * Supplies a NagService by pulling a NagApiTask and a PreferenceHelper from their providers and
 * passing both to AppModule.provideNagService. get() and the static provideNagService share one
 * path, so a caller that already holds the arguments can skip the providers; create() only wraps
 * the constructor. No instance is cached here: every get() asks both providers again and runs the
 * module method again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.nag.NagApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.nag.NagService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNagServiceFactory implements Factory<NagService> {
  private final AppModule module;

  private final Provider<NagApiTask> apiTaskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AppModule_ProvideNagServiceFactory(AppModule module, Provider<NagApiTask> apiTaskProvider, Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override 
  public NagService get() {
    return provideNagService(module, apiTaskProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideNagServiceFactory create(AppModule module, Provider<NagApiTask> apiTaskProvider, Provider<PreferenceHelper> prefsProvider) {
    return new AppModule_ProvideNagServiceFactory(module, apiTaskProvider, prefsProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below, so a null
   * never reaches an injection site.
   */
  public static NagService provideNagService(AppModule instance, NagApiTask apiTask, PreferenceHelper prefs) {
    return Preconditions.checkNotNull(instance.provideNagService(apiTask, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
