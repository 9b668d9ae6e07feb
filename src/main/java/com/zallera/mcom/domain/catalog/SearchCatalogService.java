/*
 * Runs catalog searches and publishes each outcome through a BehaviorSubject, which replays the
 * latest state to new subscribers. A search is driven either by selected filters, optionally tied
 * to a catalog link, or by a full catalog path. Every request except loadMore goes through one
 * tracked subscription, so starting a new request cancels the previous one. Filter searches retry
 * once with the server's corrected query when nothing is found, and errors are emitted as ERROR
 * states without terminating the subject.
 */
package com.zallera.mcom.domain.catalog;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.data.search.model.CatalogSortOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class SearchCatalogService implements CatalogDomainContract.CatalogService<SearchResults> {
    /**
     * Null for plain filter searches. search(String) sets it, and later filter and sort requests
     * send it until search(filters) clears it.
     */
    private String catalogLink = null;
    private BehaviorSubject<StatefulResponse<SearchResults>> searchResults = BehaviorSubject.create();
    /**
     * Read once when the service is constructed, so later preference changes do not reach this
     * instance.
     */
    private String experiment = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.SEARCH_EXPERIMENT);
    private SearchApiTask task;
    private Subscription searchSubscription;

    public SearchCatalogService(SearchApiTask task) {
        this.task = task;
    }

    public void search(SelectedCatalogFilters filters) {
        // Clears any earlier catalog path so these filters run as a standalone search.
        catalogLink = null;
        HLLog.d("scan check", "handleResult: search");
        // Filters equal to those of the cached results skip the request, so subscribers keep the
        // current state.
        if (shouldReloadSearch(filters)) {
            HLLog.d("scan check", "handleResult: search if");
            updateSearchResults(filters);
        }
    }

    /**
     * Always fetches, even when the path matches the current results.
     */
    public void search(String catalogPath) {
        catalogLink = catalogPath;
        updateSearchResults(catalogPath);
    }

    private void updateSearchResults(SelectedCatalogFilters filters) {
        HLLog.d("handleResult", "handleResult updateSearchResults: " + catalogLink + " " + experiment);
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = task.getSearch(filters, true, catalogLink, experiment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(results -> {
                // Zero hits with a server correction trigger a single retry. E.g. query "shoos"
                // with correction "shoes" stores "shoos" as misspelledQuery and searches "shoes";
                // because misspelledQuery is now set, the retry cannot repeat. The caller's
                // filters object is modified.
                if (results.correctedQuery != null && results.total == 0 && filters.misspelledQuery == null) {
                    filters.misspelledQuery = filters.query;
                    filters.query = results.correctedQuery;
                    updateSearchResults(filters);
                } else {
                    // The results then carry the original query next to the corrected one, so it
                    // survives into their selectedCatalogFilters.
                    if (filters.misspelledQuery != null) {
                        results.filter.misspelledQuery = filters.misspelledQuery;
                    }
                    searchResults.onNext(new StatefulResponse<>(results, SubscriberState.IDLE));
                }
            }, e -> {
                searchResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
            });
    }

    private void updateSearchResults(String searchLink) {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = task.getSearch(searchLink, true, experiment).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((res) -> {
                searchResults.onNext(new StatefulResponse<>(res, SubscriberState.IDLE));
            }, (e) -> {
                searchResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
            });
    }

    public void clearSearch() {
        searchResults.onNext(new StatefulResponse<>(null, SubscriberState.LOADING));
    }

    private boolean shouldReloadSearch(SelectedCatalogFilters currentFilters) {
        // getValue() is null before the first emission; a null response, as after clearSearch or
        // an error, also forces a reload.
        return searchResults.getValue() == null || searchResults.getValue().response == null ||
                !currentFilters.equals(searchResults.getValue().response.selectedCatalogFilters());
    }

    public void restoreResults(SearchResults results) {
        searchResults.onNext(new StatefulResponse<>(results, SubscriberState.IDLE));
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<SearchResults>> catalogSubscriber) {
        // Subscribers receive on the main thread, and the subject replays its latest state on
        // subscription.
        return searchResults.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(catalogSubscriber);
    }

    public SelectedCatalogFilters selectedCatalogFilters() {
        if (searchResults.hasValue() && searchResults.getValue().response != null) {
            return searchResults.getValue().response.selectedCatalogFilters();
        }
        return new SelectedCatalogFilters();
    }

    /**
     * Unlike search(filters), this always refetches and makes no spelling retry.
     */
    public void filterCatalog(SelectedCatalogFilters currentFilters) {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = task.getSearch(currentFilters, true, catalogLink, experiment).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((res) -> {
                searchResults.onNext(new StatefulResponse<>(res, SubscriberState.IDLE));
            }, (e) -> {
                searchResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
            });
    }

    public void sortCatalog(String sortType) {
        if (!searchResults.hasValue() ||
                searchResults.getValue().response == null ||
                searchResults.getValue().response.catalogResults.sorts == null) {
            return;
        }

        for (CatalogSortOption option : searchResults.getValue().response.catalogResults.sorts
                .sorts) {
            if (option.label.equalsIgnoreCase(sortType)) {
                // The sort is written into the cached filter object and rerun through
                // updateSearchResults. When the results carry no filter, the sort is dropped, but
                // the loop still stops at the first matching label.
                SelectedCatalogFilters filters = searchResults.getValue().response.filter;
                if (filters != null) {
                    filters.sort = option.value;
                    updateSearchResults(filters);
                }
                break;
            }
        }
    }

    public void loadMore() {
        if (!searchResults.hasValue() || searchResults.getValue().response == null) {
            // An error state is emitted without terminating the subject, so later results are
            // still delivered to subscribers.
            searchResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
            return;
        }

        SearchResults result = searchResults.getValue().response;
        // No next link means the last page was already loaded (as in EventCatalogService).
        if (result.links.getLink("next").isEmpty()) return;
        task.getSearch(result.links.getLink("next"), true, experiment)
            .onBackpressureBuffer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((res) -> {
                // Products are appended to the cached object itself, which is emitted again with
                // the new page number and links.
                result.catalogResults.products.addAll(res.catalogResults.products);
                result.page = res.page;
                result.links = res.links;
                searchResults.onNext(new StatefulResponse<>(result, SubscriberState.IDLE));
            }, (e) -> {
                // The cached result goes out again unchanged, so the list stays and paging can retry.
                searchResults.onNext(new StatefulResponse<>(result, SubscriberState.IDLE));
            });
    }
}
