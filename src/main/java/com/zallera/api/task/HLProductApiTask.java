package com.zallera.api.task;

import com.android.volley.Response;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.request.GsonRequest;
import com.zallera.api.response.StyleResponse;

/**
 * Loads the details of one style from its self link, a path on the shop host.
 */
public class HLProductApiTask extends HLApiTask {

    public void getStyle(String styleLink, Response.Listener<StyleResponse> onComplete, Response.ErrorListener onError) {
        final String url = "https://www.shop.example" + styleLink;
        GsonRequest<StyleResponse> request = new GsonRequest<>(url, StyleResponse.class, requestHeader(), onComplete, onError);
        request.setTag(TAG_EVENTS_API);
        HLApiClient.getInstance().getRequestQueue().add(request);
    }
}
