/*
 * Produces suggestion lists for the search box from two sources. One is text suggestions from the
 * search API, requested with the stored search-experiment preference; the other is matching events
 * from EventService. Both methods return the Subscription and deliver their results on the main
 * thread.
 */
package com.zallera.mcom.domain.search;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.search.model.HLSearchItem;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAutoSuggestService {

  private SearchApiTask searchApiTask;
  private EventService eventService;

  public SearchAutoSuggestService(SearchApiTask searchApiTask, EventService eventService) {
    this.searchApiTask = searchApiTask;
    this.eventService = eventService;
  }

  /**
   * Flattens the response items and wraps each suggestion text as a title-only item. toList then
   * gathers them, so the subscriber gets one list when the request completes; the mapping stays on
   * the io thread.
   */
  public Subscription suggestions(String term, DefaultSubscriber<List<HLSearchItem>> subscriber) {
    return searchApiTask.getSearchSuggestions(term, PreferenceHelper.getInstance().getStringValue(PreferenceHelper.SEARCH_EXPERIMENT))
        .subscribeOn(Schedulers.io())
        .map(searchSuggestions -> searchSuggestions.items)
        .concatMap(Observable::from)
        .map(searchSuggestion -> HLSearchItem.simpleItem(searchSuggestion.suggestion))
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  public Subscription eventSuggestions(String term, DefaultSubscriber<List<HLSearchItem>> subscriber) {
    // A null or empty term skips the event lookup and emits an empty list at once, on the calling
    // thread.
    if (term != null && term.length() > 0) {
      return eventService.filterEventsByTerm(term)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(subscriber);
    }
    return Observable.just(new ArrayList<HLSearchItem>())
        .subscribe(subscriber);
  }
}
