package com.zallera.api.task;

import com.android.volley.Response;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.request.HLResponseData;
import com.zallera.mcom2.data.HLGOEvent;
import com.zallera.mcom2.data.HLGOEventRoot;

import java.util.ArrayList;

/**
 * Downloads the event lists. The result's data is an ArrayList<HLGOEvent> (empty when the reply
 * lists none); isModified tells whether it changed since the last download.
 */
public class HLApiTaskEvents extends HLApiTask {

    /**
     * The current events. The service layer evicts this URL from the Volley cache when its copy
     * is unusable.
     */
    public void downloadUpdatedEvents(final OnTaskSuccessListener<HLResponseData> onSuccess, Response.ErrorListener onError) {
        downloadEvents("https://www.shop.example/v4/events", onSuccess, onError);
    }

    public void downloadUpcomingEvents(final OnTaskSuccessListener<HLResponseData> onSuccess, Response.ErrorListener onError) {
        downloadEvents("https://www.shop.example/v4/events/upcoming", onSuccess, onError);
    }

    private void downloadEvents(String url, final OnTaskSuccessListener<HLResponseData> onSuccess, Response.ErrorListener onError) {
        HLResponseDataRequest<HLGOEventRoot> request = new HLResponseDataRequest<HLGOEventRoot>(url, HLGOEventRoot.class,
                requestHeader(), new Response.Listener<HLResponseData>() {
            @Override
            public void onResponse(HLResponseData response) {
                onSuccess.onComplete(response);
            }
        }, onError) {
            @Override
            protected Object dataOf(HLGOEventRoot root) {
                ArrayList<HLGOEvent> events = new ArrayList<>();
                if (root != null && root.eventsList != null && root.eventsList.event != null) {
                    events.addAll(root.eventsList.event);
                }
                return events;
            }
        };
        request.setTag(TAG_EVENTS_API);
        HLApiClient.getInstance().getRequestQueue().add(request);
    }
}
