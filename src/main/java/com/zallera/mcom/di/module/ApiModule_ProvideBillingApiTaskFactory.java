/*
 * Produces HLBillingApiTask by asking apiClientProvider for a client and passing it to
 * ApiModule.provideBillingApiTask through the static method, which turns a null result into an
 * exception. Each get() call repeats this and creates a new task.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLBillingApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBillingApiTaskFactory implements Factory<HLBillingApiTask> {
  private final ApiModule module;

  /**
   * Every client is an HttpApiClient, so the type cannot show which one this is. It must be the
   * HL_API_CLIENT client the module method expects.
   */
  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideBillingApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLBillingApiTask get() {
    return provideBillingApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideBillingApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideBillingApiTaskFactory(module, apiClientProvider);
  }

  public static HLBillingApiTask provideBillingApiTask(ApiModule instance, HttpApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideBillingApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
