/*
 * Builds an HlAuthNApiServiceTask from two HttpApiClient dependencies, a general one and one named
 * ocp. Each get() pulls both from their separate providers and hands them together to the
 * ApiModule's provideHLAuthNApiServiceTAsk. The static helper performs the module call and the
 * null check.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHLAuthNApiServiceTAskFactory implements Factory<HlAuthNApiServiceTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  /**
   * This second client source has the same type as apiClientProvider, so only its position tells
   * the two apart.
   */
  private final Provider<HttpApiClient> ocpApiClientProvider;

  public ApiModule_ProvideHLAuthNApiServiceTAskFactory(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> ocpApiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.ocpApiClientProvider = ocpApiClientProvider;
  }

  @Override
  public HlAuthNApiServiceTask get() {
    // Java evaluates arguments left to right, so apiClientProvider is queried before
    // ocpApiClientProvider.
    return provideHLAuthNApiServiceTAsk(module, apiClientProvider.get(), ocpApiClientProvider.get());
  }

  /**
   * Both parameters share the type Provider<HttpApiClient>, so swapping them still compiles but
   * hands each client to the wrong parameter of the module method.
   */
  public static ApiModule_ProvideHLAuthNApiServiceTAskFactory create(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> ocpApiClientProvider) {
    return new ApiModule_ProvideHLAuthNApiServiceTAskFactory(module, apiClientProvider, ocpApiClientProvider);
  }

  public static HlAuthNApiServiceTask provideHLAuthNApiServiceTAsk(ApiModule instance,
      HttpApiClient apiClient, HttpApiClient ocpApiClient) {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideHLAuthNApiServiceTAsk(apiClient, ocpApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
