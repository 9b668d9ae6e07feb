/*
 * Declares the Retrofit endpoints for event lists, event catalogs and event availability, each
 * returned as an RxJava Observable.
 */
package com.zallera.mcom.data.hlevent;

import com.zallera.mcom.data.hlevent.model.HLEventList;
import com.zallera.mcom.data.hlevent.model.UpcomingEventList;
import com.zallera.mcom.data.model.catalog.HLCatalogAvailability;
import com.zallera.mcom.data.search.model.SearchResults;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit API Service for Event APIs.
 */
public interface HLEventApiService {

    /**
     * Wrapped in Response so the caller can inspect the HTTP status, which HLEventsApiTask filters
     * on before unwrapping the body.
     */
    @GET("api/events?include_private_events=1")
    Observable<Response<HLEventList>> getEvents();

    @GET("api/events/upcoming")
    Observable<UpcomingEventList> getUpcomingEvents();

    /**
     * Retrofit repeats a list parameter once for each element, so sizes of S and M give
     * sizes[]=S&sizes[]=M; a null argument adds no parameter, so a null page or limit is left out
     * of the query.
     */
    @GET("api/events/catalog")
    Observable<SearchResults> getEventCatalog(@Query("eventId") int eventId,
                                              @Query("sort") String sort,
                                              @Query("sizes[]") List<String> sizes,
                                              @Query("colors[]") List<String> colors,
                                              @Query("brands[]") List<String> brands,
                                              @Query("priceRanges[]") List<String> priceRanges,
                                              @Query("categories[]") List<String> categories,
                                              @Query("includeFlash") int includeFlash,
                                              @Query("includePersistent") int includePersistent,
                                              @Query("page") Integer page,
                                              @Query("limit") Integer pageSize);

    /**
     * Short form that sends only the event and the two inclusion flags, with no filters, sort or
     * paging.
     */
    @GET("api/events/catalog")
    Observable<SearchResults> getEventCatalog(@Query("eventId") int eventId,
                                              @Query("includeFlash") int includeFlash,
                                              @Query("includePersistent") int includePersistent);

    /**
     * Fetches a catalog from a URL supplied by the caller instead of the fixed path.
     */
    @GET
    Observable<SearchResults> getEventCatalog(@Url String url);

    /**
     * Also wrapped in Response for the status-based filtering in HLEventsApiTask.
     */
    @GET("v4/events/{event_id}/availability")
    Observable<Response<HLCatalogAvailability>> catalogAvailabilityForEvent(@Path("event_id") Integer eventId);

}
