/*
 * Turns a Retrofit from netClientProvider into the HttpApiClient made by
 * ApiModule.provideAuthNOCPApiClient. get() resolves the provider on every call and keeps no
 * instance, so a single shared client depends on how this factory is used.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthNOCPApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideAuthNOCPApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideAuthNOCPApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideAuthNOCPApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideAuthNOCPApiClientFactory(module, netClientProvider);
  }

  /**
   * This is the one place the module method is called; a null return becomes an exception carrying
   * the message below instead of reaching callers.
   */
  public static HttpApiClient provideAuthNOCPApiClient(ApiModule instance, Retrofit netClient) {
    return Preconditions.checkNotNull(
        instance.provideAuthNOCPApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
