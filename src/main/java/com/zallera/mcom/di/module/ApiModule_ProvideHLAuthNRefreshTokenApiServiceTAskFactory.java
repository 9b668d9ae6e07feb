/*
 * Supplies HLAuthNRefreshTokenServiceTask instances: each get() fetches an HttpApiClient from the
 * stored provider. It then calls the ApiModule's provideHLAuthNRefreshTokenApiServiceTAsk through
 * the static helper, which refuses a null return.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.authn.HLAuthNRefreshTokenServiceTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory implements Factory<HLAuthNRefreshTokenServiceTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory(ApiModule module,
      Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLAuthNRefreshTokenServiceTask get() {
    // The provider is asked for a client each time, so whether tasks share a client depends on
    // that provider's scope.
    return provideHLAuthNRefreshTokenApiServiceTAsk(module, apiClientProvider.get());
  }

  /**
   * Wraps the constructor; the arguments are kept exactly as given.
   */
  public static ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory(module, apiClientProvider);
  }

  public static HLAuthNRefreshTokenServiceTask provideHLAuthNRefreshTokenApiServiceTAsk(
      ApiModule instance, HttpApiClient apiClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideHLAuthNRefreshTokenApiServiceTAsk(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
