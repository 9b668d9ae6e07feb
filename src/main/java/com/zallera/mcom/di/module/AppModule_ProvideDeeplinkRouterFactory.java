/*
 * Supplies a DeeplinkRouter by resolving four dependencies (an EventService, a MemberService, a
 * SearchApiTask and a SearchClassificationService) from their providers and passing them to
 * AppModule.provideDeeplinkRouter. The constructor and create take the providers in that same
 * order and store them unchanged. get resolves them only when called, and does so again on every
 * call, since this class holds no result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.helper.DeeplinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeeplinkRouterFactory implements Factory<DeeplinkRouter> {
  private final AppModule module;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<SearchApiTask> searchApiTaskProvider;

  private final Provider<SearchClassificationService> searchClassificationServiceProvider;

  public AppModule_ProvideDeeplinkRouterFactory(
      AppModule module,
      Provider<EventService> eventServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SearchApiTask> searchApiTaskProvider,
      Provider<SearchClassificationService> searchClassificationServiceProvider) {
    this.module = module;
    this.eventServiceProvider = eventServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.searchApiTaskProvider = searchApiTaskProvider;
    this.searchClassificationServiceProvider = searchClassificationServiceProvider;
  }

  @Override
  public DeeplinkRouter get() {
    // Providers are asked in argument order: event, member, search task, classification. If one
    // provider's get throws, the later ones are not called and no router is built.
    return provideDeeplinkRouter(
        module,
        eventServiceProvider.get(),
        memberServiceProvider.get(),
        searchApiTaskProvider.get(),
        searchClassificationServiceProvider.get());
  }

  public static AppModule_ProvideDeeplinkRouterFactory create(
      AppModule module,
      Provider<EventService> eventServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SearchApiTask> searchApiTaskProvider,
      Provider<SearchClassificationService> searchClassificationServiceProvider) {
    // Each create call returns a new factory holding the same four providers.
    return new AppModule_ProvideDeeplinkRouterFactory(
        module,
        eventServiceProvider,
        memberServiceProvider,
        searchApiTaskProvider,
        searchClassificationServiceProvider);
  }

  /**
   * Proxies {@link AppModule#provideDeeplinkRouter(EventService, MemberService, SearchApiTask,
   * SearchClassificationService)}.
   */
  public static DeeplinkRouter provideDeeplinkRouter(
      AppModule instance,
      EventService eventService,
      MemberService memberService,
      SearchApiTask searchApiTask,
      SearchClassificationService searchClassificationService) {
    // Returns the router unchanged unless it is null, in which case a NullPointerException with
    // this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideDeeplinkRouter(
            eventService, memberService, searchApiTask, searchClassificationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
