/*
 * Supplies the result of ApiModule.provideAuthNApiClient to the graph. get() takes a Retrofit from
 * netClientProvider and passes it to the static method, which calls the module and rejects a null
 * result. Nothing is cached here, so each get() call builds a new HttpApiClient.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthNApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideAuthNApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideAuthNApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideAuthNApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideAuthNApiClientFactory(module, netClientProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already at hand. checkNotNull throws
   * with the given message if the module method returns null.
   */
  public static HttpApiClient provideAuthNApiClient(ApiModule instance, Retrofit netClient) {
    return Preconditions.checkNotNull(
        instance.provideAuthNApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
