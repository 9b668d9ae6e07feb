/*
 * Loads event lists from HLEventsApiTask and keeps the latest filtered list in a BehaviorSubject
 * for callers who look up, search or watch events. Fetches run on the io scheduler and deliver on
 * the Android main thread, where the subject and the cache fields are written. When a caller needs
 * events and nothing is loaded, polling starts; it repeats every 12 seconds and stops once the
 * subject has no observers. Upcoming events come from a separate fetch, grouped by start date
 * instead of being stored in the subject.
 */
package com.zallera.mcom.domain.hlevent;

import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.domain.search.model.HLSearchItem;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class EventService {

    private HLEventsApiTask task;


    /**
     * Replays its latest list to each new subscriber; hasValue() serves as the "loaded" test for
     * the methods below.
     */
    private BehaviorSubject<List<HLEvent>> events = BehaviorSubject.create();
    private List<HLEvent> cachedUpcoming;
    private List<HLEvent> cachedEvents;
    private Subscription pollSubscription;

    public EventService(HLEventsApiTask task) {
        this.task = task;
    }

    public rx.Subscription preloadEvents(Subscriber<List<HLEvent>> subscriber) {

        // Fetches once with the flag set to true and publishes the result through the same subject
        // as polling, so current observers also receive it.
        return this.task.getEvents(Boolean.TRUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(eventest -> eventest.embedded.events)
                .filter(HLEvent::isStatusValid)
                .distinct()
                .toList()
                .map(events -> {
                    cachedEvents = events;
                    cachedUpcoming = null;
                    this.events.onNext(cachedEvents);
                    return cachedEvents;
                })
                .subscribe(subscriber);
    }

    /*
       Generic UpcomingEvents Call
     */

    public Observable<List<UpcomingEvents>> getUpcomingEvents(final String category) {
            return task.getUpcomingEvents()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(eventList -> {
                        cachedUpcoming = eventList.events;
                        return cachedUpcoming;
                    })
                    .compose(applyUpcomingFilter(category));
    }

    /**
     * Keeps events whose category matches, or all of them for "all" in any case, groups them by
     * the exact startDate string and keeps the first three groups in first-seen order. For dates
     * A, A, B, C, D this gives A with two events, then B and C. category must be non-null.
     */
    private Observable.Transformer<List<HLEvent>, List<UpcomingEvents>> applyUpcomingFilter(final String category) {
        return eventObservable -> eventObservable.concatMap(Observable::from)
                .filter(event -> category.equalsIgnoreCase("all") || event.isInTabCategory(category))
                .groupBy(event -> event.startDate)
                .concatMapEager(groupedObservable -> groupedObservable.toList()
                        .map(events -> new UpcomingEvents(groupedObservable.getKey(), events)))
                .take(3)
                .toList();
    }

    /**
     * Emits once for each list the subject publishes, giving the matching event or null when no
     * event has that id.
     */
    public Observable<HLEvent> getEventById(final int eventId) {
        if (!events.hasValue()) {
            pollEventsWhileObserved();
        }
        return getEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(eventList -> {
                    for (HLEvent event : eventList) {
                        if (event.eventId == eventId) {
                            return Observable.just(event);
                        }
                    }
                    return Observable.just(null);
                });
    }

    public Subscription addSubscriber(Subscriber<List<HLEvent>> subscriber) {
        // Also restarts polling when nothing observes the subject, since a poll started earlier
        // ends after its observers leave.
        if (!events.hasObservers() || !events.hasValue()) {
            pollEventsWhileObserved();
        }
        return events.subscribe(subscriber);
    }

    private Observable<List<HLEvent>> getEvents() {
        if (!events.hasValue()) {
            pollEventsWhileObserved();
        }
        return events;
    }

    public Observable<List<HLSearchItem>> filterEventsByTerm(String term) {
        if (!events.hasValue()) {
            return Observable.just(new ArrayList<>());
        } else {
            // Searches only the list already held, so before the first load the result is an empty
            // list. Private events never match; otherwise a title matches when any
            // whitespace-separated word starts with the term, ignoring case, e.g. "win" matches
            // "Summer Wine Tasting".
            return Observable.from(events.getValue())
                    .filter(hlEvent -> {
                        if (hlEvent.isPrivate()) {
                            return Boolean.FALSE;
                        }
                        Scanner scanner = new Scanner(hlEvent.title);
                        while (scanner.hasNext()) {
                            String node = scanner.next();
                            if (node.toLowerCase().startsWith(term.toLowerCase())) {
                                return Boolean.TRUE;
                            }
                        }
                        return Boolean.FALSE;
                    })
                    .map(HLSearchItem::eventItem)
                    .toList();
        }
    }

    private void pollEventsWhileObserved() {
        // Cancels any earlier poll so that one polling chain runs at a time.
        if (pollSubscription != null) {
            pollSubscription.unsubscribe();
            pollSubscription = null;
        }
        // The flag is true only while no list has been published yet. After each completed fetch
        // the chain waits 12 seconds and fetches again, checking for observers only after that
        // wait.
        pollSubscription = task.getEvents(!events.hasValue())
                .subscribeOn(Schedulers.io())
                .repeatWhen(completed -> completed.delay(12, TimeUnit.SECONDS)
                        .takeUntil(completeds -> !events.hasObservers()))
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(eventest -> Observable.from(eventest.embedded.events)
                        .filter(HLEvent::isStatusValid)
                        .distinct()
                        .toList())
                .subscribe(events -> {
                    cachedEvents = events;
                    cachedUpcoming = null;
                    this.events.onNext(cachedEvents);
                }, e -> {
                    HLLog.e(e, "EVENT SERVICE");
                    // A list already published is kept. Subscribers still waiting for the first
                    // list get the error, and a fresh subject takes their place for later loads.
                    if (!this.events.hasValue()) {
                        BehaviorSubject<List<HLEvent>> pending = this.events;
                        this.events = BehaviorSubject.create();
                        pending.onError(e);
                    }
                });

    }
}
