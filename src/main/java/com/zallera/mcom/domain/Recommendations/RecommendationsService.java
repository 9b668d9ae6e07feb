/*
 * Loads two lists for a member, recommendations and recently viewed items, and publishes each on
 * its own PublishRelay as StatefulResponse values. Each load first emits a LOADING state. It then
 * runs the API call on the io scheduler and emits on the main thread either IDLE with the response
 * or ERROR with the message. The relays keep no history, so a subscriber only sees states pushed
 * after it subscribes; it must be added before the matching load method is called to observe that
 * load's LOADING state.
 */
package com.zallera.mcom.domain.Recommendations;

import com.zallera.mcom.data.Recommendations.HLRecommendationsApiTask;
import com.zallera.mcom.data.model.Recommendations.RecommendationsResponse;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.jakewharton.rxrelay.PublishRelay;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendationsService {
    private HLRecommendationsApiTask task;

    private PublishRelay<StatefulResponse<RecommendationsResponse>> recommendations = PublishRelay.create();

    private PublishRelay<StatefulResponse<RecommendationsResponse>> recentlyViewed = PublishRelay.create();

    public RecommendationsService(HLRecommendationsApiTask task) {
        this.task = task;
    }

    /**
     * The returned Subscription is the caller's handle for unsubscribing; the relay never sends a
     * terminal event on its own.
     */
    public Subscription addRecommendationSubscriber(Subscriber<StatefulResponse<RecommendationsResponse>> subscriber) {
        return recommendations.subscribe(subscriber);
    }

    public Subscription addRecentlyViewedSubscriber(Subscriber<StatefulResponse<RecommendationsResponse>> subscriber) {
        return recentlyViewed.subscribe(subscriber);
    }

    public void loadRecommendations(String memberId) {
        // LOADING goes out synchronously, with a null payload, before the request starts.
        recommendations.call(new StatefulResponse<>(null, SubscriberState.LOADING));
        task.getRecommendations(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    recommendations.call(new StatefulResponse<>(response, SubscriberState.IDLE));
                }, error -> {
                    // Errors become a value rather than terminating the relay, so the stream stays
                    // usable for later loads; errorMessage is left unset when the throwable is
                    // null.
                    StatefulResponse<RecommendationsResponse> stateError = new StatefulResponse<>(null,
                            SubscriberState.ERROR);
                    if (error != null) {
                        stateError.errorMessage = error.getMessage();
                    }
                    recommendations.call(stateError);
                });
    }

    public void loadRecentlyViewed(String memberId) {
        // Same LOADING, IDLE, ERROR sequence as loadRecommendations, on the separate
        // recentlyViewed relay.
        recentlyViewed.call(new StatefulResponse<>(null, SubscriberState.LOADING));
        task.getRecentlyViewed(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    recentlyViewed.call(new StatefulResponse<>(response, SubscriberState.IDLE));
                }, error -> {
                    StatefulResponse<RecommendationsResponse> stateError = new StatefulResponse<>(null,
                            SubscriberState.ERROR);
                    if (error != null) {
                        stateError.errorMessage = error.getMessage();
                    }
                    recentlyViewed.call(stateError);
                });
    }
}
