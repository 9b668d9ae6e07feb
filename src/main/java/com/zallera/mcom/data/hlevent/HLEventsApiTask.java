/*
 * Wraps HLEventApiService with the retry and response handling inherited from HLApiTask, and turns
 * filter models into query arguments. Calls that return a Response are filtered with
 * forceUpdateOn304 and unwrapped with mapResponseBody before retries are attached. Every call is
 * retried through retries(3).
 */
package com.zallera.mcom.data.hlevent;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.hlevent.model.HLEventList;
import com.zallera.mcom.data.hlevent.model.UpcomingEventList;
import com.zallera.mcom.data.model.catalog.HLCatalogAvailability;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Implementation of retrofit API service for event/flash related calls.
 */
public class HLEventsApiTask extends HLApiTask {

    /**
     * Static, so each new instance replaces the service used by all instances.
     */
    private static HLEventApiService apiService;

    public HLEventsApiTask(HttpApiClient httpApiClient) {
        apiService = httpApiClient.buildService(HLEventApiService.class);
    }

    public Observable<HLEventList> getEvents(Boolean forceUpdate) {
        // retryWhen resubscribes to the whole upstream chain, so each retry repeats the request as
        // well as the filtering and unwrapping.
        return apiService.getEvents()
                .filter(forceUpdateOn304(forceUpdate))
                .compose(this.<HLEventList>mapResponseBody())
                .retryWhen(this.<HLEventList>retries(3));
    }

    public Observable<UpcomingEventList> getUpcomingEvents(){
        return apiService.getUpcomingEvents()
        .retryWhen(this.<UpcomingEventList>retries(3));
    }

    public Observable<SearchResults> getFlashEventCatalog(int eventId){
        // Requests flash items only: includeFlash 1 and includePersistent 0, with no filters or
        // paging.
        return apiService.getEventCatalog(eventId, 1, 0)
                .retryWhen(this.<SearchResults>retries(3));
    }

    public Observable<SearchResults> getEventCatalog(String catalogUrl) {
        return apiService.getEventCatalog(catalogUrl)
                .retryWhen(this.<SearchResults>retries(3));
    }

    public Observable<SearchResults> getEventCatalog(int eventID, SelectedCatalogFilters selectedFilters){
        // Defaults to the first page with 30 results.
        return getEventCatalog(eventID, selectedFilters, 1, 30);
    }

    public Observable<SearchResults> getEventCatalog(int eventID, SelectedCatalogFilters selectedFilters, int page, int limit){
        // Price ranges are sent as their value strings; a null selection becomes an empty list,
        // which Retrofit sends as no priceRanges[] parameter.
        List<String> priceRangesAsStrings = new ArrayList<>();
        List<HLPriceRangeFilterOption> priceRanges = selectedFilters.priceRanges;
        if (priceRanges != null) {
            for(HLFilterOption priceRange : priceRanges){
                priceRangesAsStrings.add(priceRange.value);
            }
        }
        // eventCategories is sent as categories[], and the flags again request flash items only.
        return apiService.getEventCatalog(eventID, selectedFilters.sort, selectedFilters.sizes, selectedFilters.colors, selectedFilters.brands,
                                   priceRangesAsStrings, selectedFilters.eventCategories, 1, 0, page, limit)
                                   .retryWhen(this.<SearchResults>retries(3));
    }

    public Observable<HLCatalogAvailability> catalogAvailabilityForEvent(int eventId, Boolean forceUpdate) {
        // Same filter, unwrap and retry chain as getEvents, keyed by event id.
        return apiService.catalogAvailabilityForEvent(eventId)
                .filter(forceUpdateOn304(forceUpdate))
                .compose(this.<HLCatalogAvailability>mapResponseBody())
                .retryWhen(this.<HLCatalogAvailability>retries(3));
    }
}
