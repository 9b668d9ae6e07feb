/*
 * Dagger factory that builds a new HLABConfigService each time get is called, pulling the API
 * task, shared preferences, application context and Gson from their providers. Nothing is cached
 * here, so each get also runs the service constructor's bucket computation and initial config
 * load.
 */
package com.zallera.mcom.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zallera.mcom.data.abconfig.HLABConfigApiTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HLABConfigService_Factory implements Factory<HLABConfigService> {
  private final Provider<HLABConfigApiTask> apiTaskProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Gson> gsonProvider;

  public HLABConfigService_Factory(Provider<HLABConfigApiTask> apiTaskProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {  
    this.apiTaskProvider = apiTaskProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HLABConfigService get() {  
    // Providers are resolved in constructor-parameter order on every call.
    return newInstance(apiTaskProvider.get(), preferencesProvider.get(), applicationContextProvider.get(), gsonProvider.get());
  }

  public static HLABConfigService_Factory create(Provider<HLABConfigApiTask> apiTaskProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {  
    return new HLABConfigService_Factory(apiTaskProvider, preferencesProvider, applicationContextProvider, gsonProvider);
  }

  /**
   * Static entry point that constructs the service directly from already-resolved dependencies,
   * without touching any provider.
   */
  public static HLABConfigService newInstance(HLABConfigApiTask apiTask, SharedPreferences preferences, Context context, Gson gson) {
    return new HLABConfigService(apiTask, preferences, context, gson);
  }
}
