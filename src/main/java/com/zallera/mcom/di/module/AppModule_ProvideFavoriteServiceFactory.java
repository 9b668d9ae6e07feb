/*
 * Supplies a FavoriteService by resolving a MemberService, an HLFavoritesApiTask and an
 * HlAuthNApiServiceTask from three providers and handing them to AppModule.provideFavoriteService.
 * Providers are stored at construction and called only inside get, once each per call. Every get
 * therefore builds the service anew through the module method.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.favorites.FavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteServiceFactory implements Factory<FavoriteService> {
  private final AppModule module;

  private final Provider<MemberService> memberServiceProvider;

  /**
   * Provider of the HLFavoritesApiTask, passed to the module as its favoritesApiTask argument.
   */
  private final Provider<HLFavoritesApiTask> apiTaskProvider;

  private final Provider<HlAuthNApiServiceTask> authNApiServiceTaskProvider;

  public AppModule_ProvideFavoriteServiceFactory(
      AppModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<HLFavoritesApiTask> apiTaskProvider,
      Provider<HlAuthNApiServiceTask> authNApiServiceTaskProvider) {
    this.module = module;
    this.memberServiceProvider = memberServiceProvider;
    this.apiTaskProvider = apiTaskProvider;
    this.authNApiServiceTaskProvider = authNApiServiceTaskProvider;
  }

  @Override
  public FavoriteService get() {
    // Arguments are evaluated left to right, so the member service is resolved first and the
    // authentication task last. A failure in an earlier provider skips the later ones.
    return provideFavoriteService(
        module, memberServiceProvider.get(), apiTaskProvider.get(), authNApiServiceTaskProvider.get());
  }

  public static AppModule_ProvideFavoriteServiceFactory create(
      AppModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<HLFavoritesApiTask> apiTaskProvider,
      Provider<HlAuthNApiServiceTask> authNApiServiceTaskProvider) {
    return new AppModule_ProvideFavoriteServiceFactory(
        module, memberServiceProvider, apiTaskProvider, authNApiServiceTaskProvider);
  }

  /**
   * Proxies {@link AppModule#provideFavoriteService(MemberService, HLFavoritesApiTask,
   * HlAuthNApiServiceTask)}.
   */
  public static FavoriteService provideFavoriteService(
      AppModule instance,
      MemberService memberService,
      HLFavoritesApiTask favoritesApiTask,
      HlAuthNApiServiceTask authNApiServiceTask) {
    // A null service from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFavoriteService(memberService, favoritesApiTask, authNApiServiceTask),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
