/*
 * Builds CheckoutApiTask from two HttpApiClient providers. get() resolves each one and passes both
 * to ApiModule.provideCheckoutApiTask through the static method, which rejects a null task. No
 * task is kept between calls.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.checkout.CheckoutApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCheckoutApiTaskFactory implements Factory<CheckoutApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  private final Provider<HttpApiClient> nordApiClientProvider;

  public ApiModule_ProvideCheckoutApiTaskFactory(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> nordApiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.nordApiClientProvider = nordApiClientProvider;
  }

  @Override
  public CheckoutApiTask get() {
    // The providers are read and passed in constructor order, first the HL client and then the
    // NORD client. Handing them to create reversed would swap the task's clients with no type
    // error.
    return provideCheckoutApiTask(module, apiClientProvider.get(), nordApiClientProvider.get());
  }

  public static ApiModule_ProvideCheckoutApiTaskFactory create(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> nordApiClientProvider) {
    return new ApiModule_ProvideCheckoutApiTaskFactory(module, apiClientProvider, nordApiClientProvider);
  }

  /**
   * Works without a factory instance; argument order follows the module method.
   */
  public static CheckoutApiTask provideCheckoutApiTask(ApiModule instance, HttpApiClient apiClient,
      HttpApiClient nordApiClient) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutApiTask(apiClient, nordApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
