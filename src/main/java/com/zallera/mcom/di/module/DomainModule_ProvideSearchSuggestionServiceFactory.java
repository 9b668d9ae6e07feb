/*
 * Supplies SearchAutoSuggestService instances on demand. It pulls a SearchApiTask and an
 * EventService from two providers and hands them to the DomainModule's
 * provideSearchSuggestionService method. The result is checked for null before it is returned, so
 * a null from the module shows up here as a NullPointerException rather than later where the
 * service is used.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.search.SearchAutoSuggestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchSuggestionServiceFactory implements Factory<SearchAutoSuggestService> {
  private final DomainModule module;

  private final Provider<SearchApiTask> apiTaskProvider;

  private final Provider<EventService> eventServiceProvider;

  public DomainModule_ProvideSearchSuggestionServiceFactory(
      DomainModule module,
      Provider<SearchApiTask> apiTaskProvider,
      Provider<EventService> eventServiceProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public SearchAutoSuggestService get() {
    // Each call resolves both providers again, in argument order, and keeps nothing of its own, so
    // whether instances are reused depends on the providers and the module.
    return Preconditions.checkNotNull(module.provideSearchSuggestionService(apiTaskProvider.get(), eventServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSearchSuggestionServiceFactory create(
      DomainModule module,
      Provider<SearchApiTask> apiTaskProvider,
      Provider<EventService> eventServiceProvider) {
    return new DomainModule_ProvideSearchSuggestionServiceFactory(module, apiTaskProvider, eventServiceProvider);
  }

  /**
   * Runs the same null-checked module call for callers that already hold the two dependencies and
   * have no providers.
   */
  public static SearchAutoSuggestService provideSearchSuggestionService(DomainModule instance,
      SearchApiTask apiTask, EventService eventService) {
    return Preconditions.checkNotNull(instance.provideSearchSuggestionService(apiTask, eventService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
