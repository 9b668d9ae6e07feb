/*
 * Submits feedback through a Retrofit service built from the shared HTTP client, adding a retry
 * policy on top of the raw call.
 */
package com.zallera.mcom.data.feedback;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class FeedbackApiTask extends HLApiTask
{
    FeedbackApiService apiService;

    public FeedbackApiTask(HttpApiClient apiClient)
    {
        apiService = apiClient.buildService(FeedbackApiService.class);
    }

    public Observable<Response<ResponseBody>> submitFeedback(final Map<String, String> map)
    {
        // With a Response return type Retrofit delivers HTTP error statuses as values, so the
        // retry policy from the base class, given 3, reacts to network and I/O failures only.
        return apiService.submitFeedback(map).retryWhen(retries(3));
    }
}
