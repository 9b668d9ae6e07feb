/*
 * Looks up stores by a text query or by coordinates and broadcasts each step as a StatefulResponse
 * on one relay. Callers register with addSubscriber before starting a lookup, since the relay does
 * not replay earlier values. Each lookup first emits LOADING with an empty list, then either IDLE
 * with the response's stores or ERROR with an empty list, on the Android main thread.
 */
package com.zallera.mcom.domain.findyourrack;

import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;
import com.zallera.mcom.data.findyourrack.model.Store;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindYourRackService {

    private HLFindYourRackApiTask apiTask;

    /**
     * Both lookup overloads share this relay, so overlapping lookups interleave their states on
     * one stream.
     */
    private PublishRelay<StatefulResponse<List<Store>>> storesResult = PublishRelay.create();

    public FindYourRackService(HLFindYourRackApiTask task) {
        apiTask = task;
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<List<Store>>> subscriber) {
        return storesResult.subscribe(subscriber);
    }

    public void getStoreLocations(String query) {
        storesResult.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.LOADING));
        apiTask.getStoreLocations(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> storesResult.call(new StatefulResponse<>(response.stores, SubscriberState.IDLE)),
                        e -> {
                            e.printStackTrace();
                            // The failure is sent as an ERROR value rather than onError, so the
                            // relay stays open for later lookups.
                            storesResult.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.ERROR));
                        });
    }

    public void getStoreLocations(double latitude, double longitude) {
        storesResult.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.LOADING));
        apiTask.getStoreLocations(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> storesResult.call(new StatefulResponse<>(response.stores, SubscriberState.IDLE)),
                        e -> {
                            e.printStackTrace();
                            storesResult.call(new StatefulResponse<>(new ArrayList<>(), SubscriberState.ERROR));
                        });
    }
}
