/*
 * Supplies a GeniusDealService assembled by DomainModule from an HLGeniusDealApiServiceTask, a
 * PreferenceHelper and a Gson instance. get() pulls all three from their providers and routes them
 * through the static method, which invokes the module and throws when it returns null.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGeniusDealServiceFactory implements Factory<GeniusDealService> {
  private final DomainModule module;

  private final Provider<HLGeniusDealApiServiceTask> apiTaskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  /**
   * Gives the Gson instance handed to the module; the module decides how the service uses it.
   */
  private final Provider<Gson> gsonProvider;

  public DomainModule_ProvideGeniusDealServiceFactory(DomainModule module,
      Provider<HLGeniusDealApiServiceTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GeniusDealService get() {
    // The three providers are called left to right on every get(), so no dependency is reused
    // between calls by this class.
    return provideGeniusDealService(module, apiTaskProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  public static DomainModule_ProvideGeniusDealServiceFactory create(DomainModule module,
      Provider<HLGeniusDealApiServiceTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider, Provider<Gson> gsonProvider) {
    return new DomainModule_ProvideGeniusDealServiceFactory(module, apiTaskProvider, prefsProvider, gsonProvider);
  }

  /**
   * Callers holding the three objects can build the service directly; the same non-null rule
   * applies as through get().
   */
  public static GeniusDealService provideGeniusDealService(DomainModule instance,
      HLGeniusDealApiServiceTask apiTask, PreferenceHelper prefs, Gson gson) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGeniusDealService(apiTask, prefs, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
