/*
 * Sends the feedback map through the API task, running the request on an IO thread and delivering
 * the response to the caller's subscriber on the Android main thread.
 */
package com.zallera.mcom.domain.feedback;

import com.zallera.mcom.data.feedback.FeedbackApiTask;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackService {

    private FeedbackApiTask task;

    public FeedbackService(FeedbackApiTask task) {
        this.task = task;
    }

    /**
     * Failures are not caught here and reach the subscriber's onError; the returned Subscription
     * lets the caller cancel the request.
     */
    public Subscription submitFeedback(Map<String, String> body, Subscriber<Response<ResponseBody>> subscriber) {
        return task.submitFeedback(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }
}
