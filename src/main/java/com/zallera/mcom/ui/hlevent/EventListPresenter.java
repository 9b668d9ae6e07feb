/*
 * Drives the event list screen. loadEvents subscribes to the event service for the current
 * category and filters out private events. For the all category it also inserts one promo tile
 * before handing the list to the attached view, and non-home categories trigger an upcoming-events
 * fetch once events arrive. For the all category, an A/B config subscription supplies the promo
 * position and home banner, kept in hlConfig and preferences. Each view callback checks for an
 * attached view, and detachView cancels pending event and upcoming requests.
 */
package com.zallera.mcom.ui.hlevent;

import com.zallera.mcom.data.abconfig.model.CtrPromo;
import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.abconfig.model.HLEventsPagePromo;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class EventListPresenter implements EventListContract.EventListMediator {

    private EventService service;
    private EventListContract.EventListView view;
    /**
     * Holds the event and upcoming-events subscriptions so detachView can cancel them together;
     * clear() leaves it usable for the next loadEvents.
     */
    private CompositeSubscription eventsSubscriptions;
    private HLABConfigService hlABConfigService;
    private String category;
    private HLABConfig hlConfig;
    private PreferenceHelper prefs;

    @Inject
    public EventListPresenter(EventService service, HLABConfigService hlService, PreferenceHelper prefs) {
        this.service = service;
        this.category = "all";
        hlABConfigService = hlService;
        this.prefs = prefs;
        eventsSubscriptions = new CompositeSubscription();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void attachView(EventListContract.EventListView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (eventsSubscriptions != null) {
            eventsSubscriptions.clear();
        }
    }

    public void loadEvents() {
        // The config subscription is not added to eventsSubscriptions, so detachView does not
        // cancel it; it unsubscribes itself after its first value or error.
        if(view !=null && category.equalsIgnoreCase("all") ) {
            view.parseViewTracking();
            hlABConfigService.addSubscriber(new HLAbConfigSubscriber());
        }
        // The subscriber keeps the category as it is now, so a later setCategory does not change
        // how this result is filtered.
        eventsSubscriptions.add(service.addSubscriber(new EventSubscriber(category)));
    }

    @Override
    public void selectEvent(HLEvent event) {
        if(view != null) {
            view.showCatalog(event);
        }
    }

    @Override
    public void selectPromo(CtrPromo promo) {
        if(view != null) {
            view.showPromo(promo);
        }
    }

    @Override
    public void loadBannerLink(String link) {
        if (view != null) {
            view.loadBannerLink(link);
        }
    }

    private void loadUpcoming() {
        // For home no request is made and the view gets an empty list instead.
        if (!category.equalsIgnoreCase("home")) {
            Observable<List<UpcomingEvents>> upcomingObservable = service.getUpcomingEvents(category);
            eventsSubscriptions.add(upcomingObservable.subscribe(new UpcomingEventSubscriber()));
        } else {
            if (view != null) {
                view.showUpcomingEvents(new ArrayList<UpcomingEvents>());
            }
        }
    }

    final class EventSubscriber extends DefaultSubscriber<List<HLEvent>> {

        private String category;

        EventSubscriber(String category) {
            this.category = category;
        }

        @Override
        public void onCompleted() {
            HLLog.d(EventSubscriber.class.getSimpleName(), "completed");
        }

        @Override
        public void onError(Throwable e) {
            if(view != null) {
                view.showErrorMessage("Could not load events. please try again later.");
            }
        }

        @Override
        public void onNext(List<HLEvent> events) {
            if(!"home".equalsIgnoreCase(category)) {
                loadUpcoming();
            }
            // filterEvents returns a fresh list, so the promo insertion below never changes the
            // list emitted by the service.
            List<HLEvent> eventsFiltered = filterEvents(events);
            if(!"all".equalsIgnoreCase(category)) {
                if (view != null) {
                    view.showEvents(eventsFiltered);
                }
            } else {
                // The position is 5 until a config with a positive index has been stored; because
                // the config loads in parallel, an early events result may use the default.
                int promoIndex = 0;
                if (hlConfig == null) {
                    promoIndex = 5;
                } else {
                    promoIndex = Integer.valueOf(hlConfig.events_page_promo.index);
                }

                // The position is capped at the list size: with 3 events and index 5 the promo
                // goes in at index 2, before the third event; with 10 events it goes in at index 4
                // and becomes the fifth item.
                int location = (eventsFiltered.size() <= promoIndex ? eventsFiltered.size() : promoIndex);

                // An empty list gives location 0, so no promo is added and an empty list is shown.
                if (location > 0) {
                    HLEvent event = eventsFiltered.get(location - 1);
                    if (event.promoTile == null) {
                        CtrPromo promoTile;
                        if (null != hlConfig) {
                            promoTile = hlConfig.events_page_promo.getTodayCtrPromo();
                        } else {
                            // Without a config, the promo comes from a default HLEventsPagePromo.
                            HLEventsPagePromo promo = new HLEventsPagePromo();
                            promoTile = promo.getTodayCtrPromo();
                        }
                        event = new HLEvent();
                        event.promoTile = promoTile;
                        eventsFiltered.add(location - 1, event);
                    }
                }
                if (view != null) {
                    view.showEvents(eventsFiltered);
                }
            }
        }

        /**
         * Drops private events and, for any category other than all, events not in that tab
         * category; order is kept.
         */
        private List<HLEvent> filterEvents(List<HLEvent> events) {
            List<HLEvent> eventsFiltered = new ArrayList<>();
            for (HLEvent hl : events) {
                if (!hl.isPrivate()) {
                    if (!"all".equalsIgnoreCase(category)) {
                        if (hl.isInTabCategory(category)) {
                            eventsFiltered.add(hl);
                        }
                    } else {
                        eventsFiltered.add(hl);
                    }
                }
            }
            return eventsFiltered;
        }
    }

    /**
     * Hands upcoming tiles to the view if one is attached; completion and errors are left to
     * DefaultSubscriber.
     */
    final class UpcomingEventSubscriber extends DefaultSubscriber<List<UpcomingEvents>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<UpcomingEvents> upcomingEvents) {
            if(view !=null) {
                view.showUpcomingEvents(upcomingEvents);
            }
        }
    }

    final class HLAbConfigSubscriber extends DefaultSubscriber<HLABConfig> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            unsubscribe();
        }

        @Override
        public void onNext(HLABConfig hlabConfig) {
            // The config is kept for the promo position only when its index is non-empty and above
            // zero, so "0" is not stored; the banner is saved to preferences whenever present.
            if (hlabConfig != null) {
                String index = hlabConfig.events_page_promo.index;
                if (!index.isEmpty()) {
                    if (Integer.valueOf(index) > 0) {
                        hlConfig = hlabConfig;
                    }
                }

                if (hlabConfig.hlHomeBanner != null) {
                    prefs.setHlHomeBanner(hlabConfig);
                }
            }
            // Unsubscribing after the first value makes this a one-shot read per loadEvents call.
            unsubscribe();
        }
    }
}
