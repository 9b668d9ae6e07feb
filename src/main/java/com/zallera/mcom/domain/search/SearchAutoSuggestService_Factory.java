/*
 * Supplies SearchAutoSuggestService to Dagger. Each get() pulls a SearchApiTask and an
 * EventService from their providers and builds a new service, so this factory caches no instance.
 * create wraps the two providers in a factory, and newInstance builds a service directly from
 * dependencies that are already available.
 */
package com.zallera.mcom.domain.search;

import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.hlevent.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAutoSuggestService_Factory implements Factory<SearchAutoSuggestService> {
  private final Provider<SearchApiTask> taskProvider;
  private final Provider<EventService> serviceProvider;

  public SearchAutoSuggestService_Factory(Provider<SearchApiTask> taskProvider, Provider<EventService> serviceProvider) {  
    this.taskProvider = taskProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchAutoSuggestService get() {  
    return newInstance(taskProvider.get(), serviceProvider.get());
  }

  public static SearchAutoSuggestService_Factory create(Provider<SearchApiTask> taskProvider, Provider<EventService> serviceProvider) {  
    return new SearchAutoSuggestService_Factory(taskProvider, serviceProvider);
  }

  public static SearchAutoSuggestService newInstance(SearchApiTask task, EventService service) {
    return new SearchAutoSuggestService(task, service);
  }
}
