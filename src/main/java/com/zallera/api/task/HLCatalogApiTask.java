/*
 * Each call builds a request, overrides getPriority with the priority fixed at construction, and
 * tags it TAG_EVENTS_API. It then adds the request to HLApiClient's shared queue, so one cancelAll
 * on that tag also drops pending catalog loads. Neither method takes an error listener: logError
 * writes the URL and message through L.e, and the success listener is not called for a failed
 * request.
 */
package com.zallera.api.task;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.request.GsonRequest;
import com.zallera.api.request.HLResponseData;
import com.zallera.api.response.CatalogItemsAvailabilityResponse;
import com.zallera.api.response.CatalogResponse;
import com.zallera.mcom.L;

/**
 * Loads an event's catalog and its sku availability at the priority given, so availability
 * polling can run behind the screen's own loads. Failures are only logged: callers keep what they
 * have and the next poll tries again.
 */
public class HLCatalogApiTask extends HLApiTask {

    /**
     * Volley serves higher-priority requests first; requests of equal priority go in the order
     * they were added.
     */
    private final Request.Priority mPriority;

    public HLCatalogApiTask(Request.Priority priority) {
        mPriority = priority;
    }

    public void getCatalog(Integer eventId, Response.Listener<CatalogResponse> onComplete) {
        // eventId is boxed, so a null id puts the text "null" into the path instead of throwing.
        final String url = "https://www.shop.example/v4/events/" + eventId + "/catalog";
        GsonRequest<CatalogResponse> request = new GsonRequest<CatalogResponse>(url, CatalogResponse.class,
                requestHeader(), onComplete, logError(url)) {
            @Override
            public Priority getPriority() {
                return mPriority;
            }
        };
        request.setTag(TAG_EVENTS_API);
        HLApiClient.getInstance().getRequestQueue().add(request);
    }

    /**
     * The result's data is the CatalogItemsAvailabilityResponse.
     */
    public void updateItemAvailabilityForCatalog(int eventId, Response.Listener<HLResponseData> onComplete) {
        final String url = "https://www.shop.example/v4/events/" + eventId + "/availability";
        // Going through HLResponseDataRequest lets the listener see from isModified whether stock
        // changed since the last poll.
        HLResponseDataRequest<CatalogItemsAvailabilityResponse> request = new HLResponseDataRequest<CatalogItemsAvailabilityResponse>(
                url, CatalogItemsAvailabilityResponse.class, requestHeader(), onComplete, logError(url)) {
            @Override
            protected Object dataOf(CatalogItemsAvailabilityResponse parsed) {
                // The whole reply is passed on unchanged, so the listener casts getData() back to
                // CatalogItemsAvailabilityResponse.
                return parsed;
            }

            @Override
            public Priority getPriority() {
                return mPriority;
            }
        };
        request.setTag(TAG_EVENTS_API);
        HLApiClient.getInstance().getRequestQueue().add(request);
    }

    private Response.ErrorListener logError(final String url) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage() may be null, which prints as the text "null".
                L.e("request failed: " + url + " " + error.getMessage());
            }
        };
    }
}
