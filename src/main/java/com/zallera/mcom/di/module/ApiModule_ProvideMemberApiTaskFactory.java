/*
 * Builds an HLMemberApiTask from an HttpApiClient and a PersistentCookieJar, both resolved from
 * their providers on each get(). They are passed to the ApiModule's provideMemberApiTask through
 * the static helper, which rejects null.
 */
package com.zallera.mcom.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMemberApiTaskFactory implements Factory<HLMemberApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  /**
   * Supplies the cookie jar handed to the task alongside the client. It is resolved per get(), so
   * whether tasks share a jar depends on the provider's scope.
   */
  private final Provider<PersistentCookieJar> cookieJarProvider;

  public ApiModule_ProvideMemberApiTaskFactory(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public HLMemberApiTask get() {
    // The client is fetched before the cookie jar because Java evaluates arguments left to right.
    return provideMemberApiTask(module, apiClientProvider.get(), cookieJarProvider.get());
  }

  public static ApiModule_ProvideMemberApiTaskFactory create(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<PersistentCookieJar> cookieJarProvider) {
    return new ApiModule_ProvideMemberApiTaskFactory(module, apiClientProvider, cookieJarProvider);
  }

  public static HLMemberApiTask provideMemberApiTask(ApiModule instance, HttpApiClient apiClient,
      PersistentCookieJar cookieJar) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMemberApiTask(apiClient, cookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
