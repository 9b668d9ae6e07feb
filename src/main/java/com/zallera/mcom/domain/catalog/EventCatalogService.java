/*
 * Loads one event's catalog together with per-sku availability, merges the two, and publishes the
 * result through a BehaviorSubject that replays the latest state to new subscribers. A subscriber
 * that arrives while no catalog is cached triggers the load; paging, filtering and sorting then
 * extend or replace the cached result. After each successful publish, availability is polled every
 * 12 seconds and merged into that same result object in place. Polling stops when the subject has
 * no observers or a different event is selected. withEventId must be called before subscribing,
 * because every request reads the current eventId field.
 */
package com.zallera.mcom.domain.catalog;

import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.HLSkuAvailability;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.CatalogSortOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.product.SearchProductDelegate;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLStringFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class EventCatalogService implements CatalogDomainContract.CatalogService<SearchResults> {

    /**
     * Stays 0 until withEventId sets it; each request reads it at call time.
     */
    private int eventId;
    private BehaviorSubject<StatefulResponse<SearchResults>> catalogResults = BehaviorSubject.create();
    /**
     * Seconds between availability polls, and also the wait before the first poll.
     */
    private final int delay = 12;
    /**
     * The running availability poll; it is cancelled before a new poll starts, so only the latest
     * one stays subscribed.
     */
    private Subscription availSubscription;
    private HLEventsApiTask task;

    public EventCatalogService(HLEventsApiTask task) {
        this.task = task;
    }

    public EventCatalogService withEventId(int newId) {
        // Passing the current id keeps the cached catalog and emits nothing.
        if (eventId == newId) return this;

        eventId = newId;
        // Emitting LOADING with a null response makes the next addSubscriber find no catalog and
        // load the new event. This method itself starts no request.
        if (catalogResults.hasValue()) {
            catalogResults.onNext(new StatefulResponse<>(null, SubscriberState.LOADING));
        }
        return this;
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<SearchResults>> eventCatalogSubscriber) {
        // A LOADING or ERROR value with a null response also counts as not loaded, so each
        // subscription made in that state starts a load.
        if (!catalogResults.hasValue() || catalogResults.getValue().response == null) {
            loadCatalog();
        }

        return catalogResults.subscribe(eventCatalogSubscriber);
    }

    public void loadMore() {
        if (catalogResults != null && catalogResults.hasValue() && catalogResults.getValue().response != null) {
            SearchResults result = catalogResults.getValue().response;
            // An empty next link means the last page is already shown.
            if(result.links.getLink("next").isEmpty()) return;

            task.getEventCatalog(result.links.getLink("next"))
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    // Products are appended to the cached SearchResults itself and the same object
                    // is emitted again; e.g. 40 shown plus 20 fetched gives one list of 60.
                    result.catalogResults.products.addAll(res.catalogResults.products);
                    result.page = res.page;
                    result.links = res.links;
                    catalogResults.onNext(new StatefulResponse<>(result, SubscriberState.IDLE));
                    initAvailabilityWithDelay(result);
                }, (e) -> {
                    // Republishes the cached result unchanged, so the subject stays open, the shown
                    // items stay and the next scroll can retry the page.
                    catalogResults.onNext(new StatefulResponse<>(result, SubscriberState.IDLE));
                });
        }
    }

    public SelectedCatalogFilters selectedCatalogFilters() {
        if (catalogResults.hasValue() && catalogResults.getValue().response != null) {
            return catalogResults.getValue().response.selectedCatalogFilters();
        }

        return new SelectedCatalogFilters();
    }

    /**
     * Replaces the cached results with a fresh first page for these filters; an error replaces
     * them with an ERROR state that has no response.
     */
    public void filterCatalog(SelectedCatalogFilters filters) {
        task.getEventCatalog(eventId, filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    catalogResults.onNext(new StatefulResponse<>(res, SubscriberState.IDLE));
                    initAvailabilityWithDelay(res);
                }, (e) -> {
                    catalogResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
                });


    }

    public boolean areFiltersSelected() {
        return selectedCatalogFilters().isActive();
    }

    public void sortCatalog(String sortType) {
        if (catalogResults.hasValue() && catalogResults.getValue().response != null &&
                catalogResults.getValue().response.catalogResults != null &&
                catalogResults.getValue().response.catalogResults.sorts != null) {
            // Labels match case-insensitively and only the first match is used. Its value is
            // written into the cached filter object itself, and the catalog is then refetched with
            // that filter.
            for (CatalogSortOption option : catalogResults.getValue().response.catalogResults.sorts.sorts) {
                if (option.label.equalsIgnoreCase(sortType)) {
                    SelectedCatalogFilters filters = catalogResults.getValue().response.filter;
                    if (filters == null) filters = new SelectedCatalogFilters();
                    filters.sort = option.value;
                    filterCatalog(filters);
                    break;
                }
            }

        }
    }

    private void loadCatalog() {
        // zip pairs the first catalog with the first availability list, so both requests must
        // succeed; if either fails, ERROR is emitted. replay(1).autoConnect() connects on the
        // first subscription and keeps the last merged result.
        downloadEventCatalog()
                .zipWith(getCatalogSkuAvailability(), (catalog, availability) -> catalogWithAvailability(catalog, availability))
                .subscribeOn(Schedulers.io())
                .replay(1)
                .autoConnect()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    catalogResults.onNext(new StatefulResponse<>(res, SubscriberState.IDLE));
                    initAvailabilityWithDelay(res);
                }, (e) -> {
                    catalogResults.onNext(new StatefulResponse<>(null, SubscriberState.ERROR));
                });
    }

    /**
     * Mutates catalog in place and returns it. For each sku it scans the list for the first entry
     * with the same style, color and size, ignoring case. It copies that entry's status, remaining
     * count and inventory id, then removes the entry, so no entry is applied twice and the
     * caller's list is consumed. A null list skips the merge but the header is still set.
     */
    private SearchResults catalogWithAvailability(SearchResults catalog, List<HLSkuAvailability> availabilities) {
        if (availabilities != null) {
            for (HLProduct product : catalog.catalogResults.products) {
                product.delegate = new SearchProductDelegate();
                for (HLSku sku : product.styleData.skus) {
                    Iterator<HLSkuAvailability> iterator = availabilities.iterator();
                    while(iterator.hasNext()) {
                        HLSkuAvailability availability = iterator.next();
                        if (product.styleNum.equalsIgnoreCase(availability.styleNum) &&
                                sku.color.equalsIgnoreCase(availability.color) &&
                                sku.size.equalsIgnoreCase(availability.size)) {
                            sku.availStatus = availability.availStatus;
                            sku.styleNum = product.styleNum;
                            sku.remaining = availability.remaining;
                            sku.inventoryId = availability.inventoryId;
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        // This fallback header is used unless the event has an end date, which is formatted as a
        // Pacific-time day and hour.
        String header = "Ending Soon";
        if(catalog.catalogResults != null && catalog.catalogResults.event != null && catalog.catalogResults.event.endDate != null) {
            header = HLStringFormatter.formatPacificDate("'Ends on' EEEE 'at' ha 'Pacific'", catalog.catalogResults.event.endDate);
        }
        catalog.headerMessage = header;
        return catalog;
    }

    /**
     * Cancels any running poll at once and starts the next one only after the 12-second delay, so
     * a freshly published result is not re-polled straight away.
     */
    private void initAvailabilityWithDelay(SearchResults result) {
        if (availSubscription != null) {
            availSubscription.unsubscribe();
            availSubscription = null;
        }
        Completable.complete()
                .delay(delay, TimeUnit.SECONDS)
                .doOnCompleted(() -> {
                    updateAvailability(result);
                }).subscribe();
    }

    private void updateAvailability(SearchResults result) {
        if (availSubscription != null) {
            availSubscription.unsubscribe();
            availSubscription = null;
        }

        // repeatWhen resubscribes 12 seconds after each completed fetch. Each tick checks that the
        // subject still has observers and that result still belongs to eventId, and polling stops
        // after a tick fails that check. An error ends the poll silently.
        availSubscription = getCatalogSkuAvailability()
                .repeatWhen((observable) -> observable.delay(delay, TimeUnit.SECONDS)
                        .takeUntil((v) -> !catalogResults.hasObservers() || eventId != result.catalogResults.event.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((avail) -> {
                    // The merge changes result in place and emits nothing, so subscribers see the
                    // new availability only when they next read the cached object.
                    catalogWithAvailability(result, avail);
                }, (e) -> {
                });
    }

    private Observable<List<HLSkuAvailability>> getCatalogSkuAvailability() {
        return task.catalogAvailabilityForEvent(eventId, Boolean.FALSE)
                .subscribeOn(Schedulers.io())
                .map(availability -> {
                    // A null availability response becomes a null list, which
                    // catalogWithAvailability treats as having no data.
                    if (availability == null) {
                        return null;
                    }
                    return availability.skus;
                });
    }

    private Observable<SearchResults> downloadEventCatalog() {
        return task.getFlashEventCatalog(eventId)
                .subscribeOn(Schedulers.io());
    }
}
