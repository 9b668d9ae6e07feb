/*
 * Builds DeeplinkRouter instances for dagger: it holds one Provider per constructor argument.
 * get() asks each provider for a value and passes the four values to a new router, so every call
 * returns a separate DeeplinkRouter. create() wraps the providers, and newInstance() builds a
 * router from values the caller already has.
 */
package com.zallera.mcom.helper;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.search.SearchClassificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkRouter_Factory implements Factory<DeeplinkRouter> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<SearchApiTask> searchApiTaskProvider;

  private final Provider<SearchClassificationService> searchClassificationServiceProvider;

  public DeeplinkRouter_Factory(Provider<EventService> eventServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SearchApiTask> searchApiTaskProvider,
      Provider<SearchClassificationService> searchClassificationServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.searchApiTaskProvider = searchApiTaskProvider;
    this.searchClassificationServiceProvider = searchClassificationServiceProvider;
  }

  @Override
  public DeeplinkRouter get() {
    // Provider values are fetched in constructor-argument order, and a new router is returned on
    // each call.
    return newInstance(eventServiceProvider.get(), memberServiceProvider.get(), searchApiTaskProvider.get(), searchClassificationServiceProvider.get());
  }

  public static DeeplinkRouter_Factory create(Provider<EventService> eventServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SearchApiTask> searchApiTaskProvider,
      Provider<SearchClassificationService> searchClassificationServiceProvider) {
    return new DeeplinkRouter_Factory(eventServiceProvider, memberServiceProvider, searchApiTaskProvider, searchClassificationServiceProvider);
  }

  /**
   * Skips the providers entirely; callers supply the four collaborators directly.
   */
  public static DeeplinkRouter newInstance(EventService eventService, MemberService memberService,
      SearchApiTask searchApiTask, SearchClassificationService searchClassificationService) {
    return new DeeplinkRouter(eventService, memberService, searchApiTask, searchClassificationService);
  }
}
