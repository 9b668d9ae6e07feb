/*
 * Supplies a ScanShopHistoryTask built from the Android Application rather than an HTTP client.
 * get pulls the Application from its provider and passes it to
 * ApiModule.provideScanShopHistoryTask. Construction only stores the module and provider, so the
 * Application is not looked up until get is first called.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideScanShopHistoryTaskFactory
    implements Factory<ScanShopHistoryTask> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideScanShopHistoryTaskFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanShopHistoryTask get() {
    return provideScanShopHistoryTask(module, applicationProvider.get());
  }

  public static ApiModule_ProvideScanShopHistoryTaskFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideScanShopHistoryTaskFactory(module, applicationProvider);
  }

  /** Proxies {@link ApiModule#provideScanShopHistoryTask(Application)}. */
  public static ScanShopHistoryTask provideScanShopHistoryTask(
      ApiModule instance, Application application) {
    // A null task from the module method triggers a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.provideScanShopHistoryTask(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
