/*
 * Keeps the app's sale-event data in memory behind a process-wide singleton, and fetches, filters
 * and enriches that data through asynchronous API tasks that report back through listeners. Event
 * lists are downloaded into two shared lists. One holds current events, with child events nested
 * under their parent; the other holds upcoming events. Later requests are answered from these
 * lists while they are non-empty. Loading an event's items chains two requests: a catalog request
 * that also builds the event's filter options, then an availability request that patches SKU stock
 * and regroups SKUs by color. Style details are fetched on demand and written into the same style
 * objects. One shared timer field drives either the periodic events reload or the periodic
 * availability refresh, so only one of the two loops runs at a time.
 */
package com.zallera.mcom2.service_layer;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.zallera.mcom.helper.ISO8601DateParser;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLCatalogFilter;
import com.zallera.api.data.HLCatalogFilterSort;
import com.zallera.api.data.HLImageLinks;
import com.zallera.api.data.HLPriceRange;
import com.zallera.api.data.HLPriceRangeFilterOption;
import com.zallera.api.data.HLSku;
import com.zallera.api.data.HLStyle;
import com.zallera.api.data.SkuAvail;
import com.zallera.api.request.HLError;
import com.zallera.api.request.HLResponseData;
import com.zallera.api.response.CatalogItemsAvailabilityResponse;
import com.zallera.api.response.CatalogResponse;
import com.zallera.api.response.StyleResponse;
import com.zallera.api.task.HLApiTask;
import com.zallera.api.task.HLApiTaskEvents;
import com.zallera.api.task.HLCatalogApiTask;
import com.zallera.api.task.HLProductApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom2.ImageHelper;
import com.zallera.mcom2.data.HLGOEvent;
import com.zallera.mcom2.data.HLGOEventTabCategory;
import com.zallera.mcom2.data.HLGOLinkUrl;
import com.zallera.mcom2.model.HLEvent;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Call initialize once with the application context before any getInstance. Download callbacks
 * change the exposed lists and the loaded events in place. Lists returned for the "ALL" tab are
 * these same list objects.
 */
public class EventServiceLayer {

    /**
     * Application context given to initialize, kept for the singleton's lifetime.
     */
    Context mContext;

    /**
     * Set once by initialize. getInstance throws until then, and initialize throws if called
     * again.
     */
    private static EventServiceLayer mInstance = null;



    /**
     * One timer shared by the events reload loop and the availability reload loop. Whichever start
     * method runs first owns it, the other start method does nothing while it is non-null, and
     * either stop method cancels it.
     */
    private Timer mCartHeartBeatTimer;

    // Exposed data
    public ArrayList<HLEvent> mEventCollection = new ArrayList<>();
    /**
     * Upcoming events are stored flat, each wrapping one server event with no children. Current
     * events in mEventCollection keep child events nested under their parent, not as separate
     * entries.
     */
    public ArrayList<HLEvent> mUpcomingEventCollection = new ArrayList<>();
    public HLGOEvent mEvent;


    /**
     * Builds an instance directly; the static accessors go through initialize instead.
     */
    public EventServiceLayer(Context applicationContext){
        mContext = applicationContext;
    }

    /**
     * Throws IllegalStateException instead of creating an instance lazily, because no context is
     * available here.
     */
    public static EventServiceLayer getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Did you call EventServiceLayer.initialize()?");
        }
        return mInstance;
    }

    /**
     * Throws IllegalStateException on a second call, so the singleton is never replaced once
     * created.
     */
    public static void initialize(Context applicationContext) {
        if (mInstance != null) {
            throw new IllegalStateException("You already called EventServiceLayer.initialize()!");
        }
        mInstance = new EventServiceLayer(applicationContext);
    }

    /**
     * A null or empty current-events list counts as invalid. In both cases the response stored
     * under the events URL is removed from the Volley request queue cache before false is
     * returned.
     */
    public boolean isEventsCollectionDataValid(){
        boolean isValid = true;

        if(mEventCollection == null){
            L.i("mEventCollection is null");
            HLApiClient.getInstance().getRequestQueue().getCache().remove("https://www.shop.example/v4/events");
            isValid = false;
        }

        else if(mEventCollection.size() == 0){
            L.i("mEventCollection has zero size");
            HLApiClient.getInstance().getRequestQueue().getCache().remove("https://www.shop.example/v4/events");
            isValid = false;
        }

        return isValid;
    }


    /**
     * Answers from mUpcomingEventCollection when it has entries, otherwise downloads first. A null
     * or empty tab is treated as "ALL". Both paths return the date-grouped map built by
     * getUpcomingEventsForTab, and download errors go to onError unchanged.
     */
    public void getUpcomingEvents(final String selectedTab, final Response.Listener<TreeMap<String,ArrayList<HLEvent>>> onComplete, final Response.ErrorListener onError) {

        if(mUpcomingEventCollection.size() > 0){
            // send the current data back
            if(TextUtils.isEmpty(selectedTab)){
                onComplete.onResponse(getUpcomingEventsForTab("ALL"));
            }else{
                onComplete.onResponse(getUpcomingEventsForTab(selectedTab));
            }
        }else{
            // Ask server for new Data.
            downloadAndMapUpcomingEvents(new Response.Listener<Boolean>() {
                @Override
                public void onResponse(Boolean isModified) {
                    if (TextUtils.isEmpty(selectedTab)) {
                        onComplete.onResponse(getUpcomingEventsForTab("ALL"));
                    } else {
                        onComplete.onResponse(getUpcomingEventsForTab(selectedTab));
                    }
                }
            }, onError);
        }

    }

    /**
     * Same caching rule as getUpcomingEvents, but an empty tab returns mEventCollection itself
     * rather than a filtered copy, so the caller gets the live shared list. If the download
     * reports no change while the list is empty, onComplete still fires with an empty list.
     */
    public void getEvents(final String selectedTab, final Response.Listener<ArrayList<HLEvent>> onComplete, final Response.ErrorListener onError) {

        if(mEventCollection.size() > 0){
            // send the current data back
            if(TextUtils.isEmpty(selectedTab)){
                onComplete.onResponse(mEventCollection);
            }else{
                onComplete.onResponse(getEventsForTab(selectedTab));
            }
        }else{
            // Ask server for new Data.
            downloadAndMapEvents(new Response.Listener<Boolean>() {
                @Override
                public void onResponse(Boolean isModified) {
                    if (TextUtils.isEmpty(selectedTab)) {
                        onComplete.onResponse(mEventCollection);
                    } else {
                        onComplete.onResponse(getEventsForTab(selectedTab));
                    }
                }
            }, onError);
        }

    }

    // Update mEventCollection timer
    public void startTimerEventReload( final HLApiTask.OnTaskSuccessListener<Boolean> onComplete ){
        L.i();
        // The null check makes repeated calls do nothing while a timer exists. It also blocks this
        // loop while an availability loop from startTimerCatalogAvailabilityReload is running,
        // since both use the same field.
        if (mCartHeartBeatTimer == null) {
            mCartHeartBeatTimer = new Timer();
            mCartHeartBeatTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each tick runs a full events download, first at once and then every 12
                    // seconds. When the data changed, the shared list is rebuilt, which replaces
                    // HLEvent objects that may already hold loaded items with fresh ones.
                    // onComplete gets the isModified flag on every successful tick.
                    downloadAndMapEvents(new Response.Listener<Boolean>() {
                        @Override
                        public void onResponse(Boolean isModified) {
                            if(isModified){
                            }
                            onComplete.onComplete(isModified);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
                }
            }, 0, 12000); // runs immediately, then repeats every 12 seconds
        }
    }

    /**
     * Cancels whichever reload loop owns the shared timer and clears the field so a later start
     * can create a new one.
     */
    public void stopTimerEventReload(){
        L.i();
        if( mCartHeartBeatTimer != null ) {
            mCartHeartBeatTimer.cancel();
            mCartHeartBeatTimer = null;
            L.v("canceled");
        }
    }

    /**
     * Covers top-level current events only. Each event's image URL comes from ImageHelper, and an
     * ImageLoader load is started with no listener.
     */
    public void preloadEventsImage() {
        for (HLEvent event : mEventCollection) {
            String imageUrl = ImageHelper.getInstance().getEventImageUrl(event.event);
            ImageLoader.getInstance().loadImage(imageUrl,null);
        }
    }

    /**
     * Unlike downloadAndMapEvents, the list is rebuilt when the server reports a change or when it
     * is still empty, so a first load fills it even if the response is not marked modified. Each
     * server event is wrapped by mapEvent without its children.
     */
    private void downloadAndMapUpcomingEvents(final Response.Listener<Boolean> onComplete, final Response.ErrorListener onError){
        L.i();
        HLApiTaskEvents task = new HLApiTaskEvents();
        task.downloadUpcomingEvents(new HLApiTask.OnTaskSuccessListener<HLResponseData>() {
            @Override
            public void onComplete(HLResponseData data) {
                // Unchecked cast: the task's data is taken to be the list of server events.
                ArrayList<HLGOEvent> events = (ArrayList<HLGOEvent>)data.getData();
                if(data.isModified || mUpcomingEventCollection.size() < 1){
                    L.i("event data isModified, clearing mEventCollection and updating.");
                    mUpcomingEventCollection.clear();
                    for (HLGOEvent event : events) {
                        mUpcomingEventCollection.add(mapEvent(event));
                    }
                }
                // Reports the server's isModified flag, not whether the list was rebuilt here.
                onComplete.onResponse(data.isModified);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError.onErrorResponse(error);
            }
        });
    }

    /**
     * Rebuilds mEventCollection only when the response is marked modified. Otherwise the current
     * list is kept, along with any items already loaded into its events.
     */
    private void downloadAndMapEvents(final Response.Listener<Boolean> onComplete, final Response.ErrorListener onError) {
        L.i();
        HLApiTaskEvents task = new HLApiTaskEvents();
        task.downloadUpdatedEvents(new HLApiTask.OnTaskSuccessListener<HLResponseData>() {
            @Override
            public void onComplete(HLResponseData data) {
                ArrayList<HLGOEvent> events = (ArrayList<HLGOEvent>)data.getData();
                if(data.isModified){
                    L.i("event data isModified, clearing mEventCollection and updating.");
                    // Clearing first keeps entries from doubling on each modified response.
                    // Children go into their parent's children list through mapEventAndChildren,
                    // never into this list.
                    mEventCollection.clear();
                    for (HLGOEvent event : events) {
                        mapEventAndChildren(event);
                    }
                }
                onComplete.onResponse(data.isModified);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError.onErrorResponse(error);
            }
        });
    }

    /**
     * Only the parent wrapper is added to mEventCollection. Each child is wrapped on its own,
     * given a weak back-reference to the parent and stored in the parent's children list. For
     * example, a server event with two children adds one entry whose children list holds two
     * HLEvent objects. eventSource.childrenList must be non-null; only its children list is
     * null-checked.
     */
    private void mapEventAndChildren(HLGOEvent eventSource) {
        HLEvent eventDest = mapEvent(eventSource);
        mEventCollection.add(eventDest);

        if (eventSource.childrenList.children != null && eventSource.childrenList.children.size() > 0) {
            eventDest.children = new ArrayList<>();
            for (HLGOEvent childEventSrc : eventSource.childrenList.children) {
                HLEvent childEventDest = mapEvent(childEventSrc);
                // The WeakReference lets a child point at its parent without a strong cycle.
                // getEventTabPredicate uses a non-null parentEvent to keep children out of tab
                // lists.
                childEventDest.parentEvent = new WeakReference<HLEvent>(eventDest);
                eventDest.children.add(childEventDest);
            }
        }
    }

    /**
     * Wraps the server event by reference without copying it. Items and filters are filled in
     * later by updateEventWithItems.
     */
    private HLEvent mapEvent(HLGOEvent eventSrc) {
        HLEvent eventDest = new HLEvent();
        eventDest.event = eventSrc;
        return eventDest;
    }


    /**
     * Loads the items of a child event, then preloads the items of its siblings.
     * @param parentEvent
     * @param childEvent
     * @param finishListener
     */
    public void getChildEventItems(final HLEvent parentEvent, final HLEvent childEvent, final EventWithItemsListener finishListener){
        // A child whose items are already set returns at once without starting any request.
        // Otherwise the chosen child loads at normal priority and finishListener fires before the
        // sibling requests start. Every other child of parentEvent, compared by eventId, is then
        // requested at low priority, whether or not it already holds items. parentEvent.children
        // must be non-null.
        if( childEvent.items == null){
            updateEventWithItems(childEvent, new Response.Listener<HLEvent>() {
                @Override
                public void onResponse(HLEvent event) {
                    finishListener.onComplete(event);
                    // preload other parentEvent children event items
                    for (HLEvent preloadChild : parentEvent.children) {
                        if (preloadChild.event.eventId != childEvent.event.eventId) {
                            updateEventWithItems(preloadChild, Request.Priority.LOW, new Response.Listener<HLEvent>() {
                                @Override
                                public void onResponse(HLEvent event) {
                                    // do nothing
                                }
                            });
                        }
                    }
                }
            });
        }else{
            // have the items so finish up now.
            finishListener.onComplete(childEvent);
        }
    }

    /**
     * Interface for getting an HLEvent
     * @param<HLEvent> the event when the event has been fully loaded with styles
     */
    public interface EventWithItemsListener<HLEvent>{
        /**
         * Gets the loaded event, or null when getEventWithItems finds no matching event or the
         * event list is invalid.
         */
        void onComplete(HLEvent event);
    }

    /**
     * Searches only the top-level entries of mEventCollection, so a child event's id is not found
     * here and yields null. No event-list download happens: an empty list yields null and drops
     * its cache entry through isEventsCollectionDataValid.
     */
    public void getEventWithItems(final int eventId, final EventWithItemsListener finishListener){
        L.i();

        // check that we have the collection downloaded.
        if(isEventsCollectionDataValid()) {

            // find the event with the items
            int foundCheckedEventIndex = -1;
            for (int i=0;i< mEventCollection.size();i++) {
                HLEvent event = mEventCollection.get(i);
                if(event.event.eventId == eventId){
                    foundCheckedEventIndex = i;
                    break;
                }
            }

            if (foundCheckedEventIndex < 0) {
                // the event id is not in the collection
                finishListener.onComplete(null);
                return;
            }

            final int finalEventIndex = foundCheckedEventIndex;
            // A parent event is returned without loading its own items; its children are loaded
            // separately through getChildEventItems.
            final Boolean isParentEvent = mEventCollection.get(finalEventIndex).children != null &&
                                          mEventCollection.get(finalEventIndex).children.size() > 0;


            if(mEventCollection.get(foundCheckedEventIndex).items == null && !isParentEvent){
                updateEventWithItems(mEventCollection.get(foundCheckedEventIndex), new Response.Listener<HLEvent>() {
                    @Override
                    public void onResponse(HLEvent event) {
                        // The loaded event is written back at its current index. When indexOf
                        // returns -1, for example because a modified reload refilled the list
                        // while the requests were in flight, the set is skipped, but
                        // finishListener still gets the loaded event.
                        int currentIndex = mEventCollection.indexOf(event);
                        if (currentIndex >= 0) {
                            mEventCollection.set(currentIndex, event);
                        }
                        finishListener.onComplete(event);
                    }
                });
            }else{
                // already has an items download or is a parent event so we send it back now.
                finishListener.onComplete(mEventCollection.get(foundCheckedEventIndex));
            }

        }else{
            // finish with null because there was an error getting events
            finishListener.onComplete(null);
        }
    }

    /**
     * Chains two requests: the catalog for the event's id at the given priority, then an
     * availability update at low priority. onComplete fires only after both succeed, with the same
     * HLEvent object now holding filters and items.
     */
    private void updateEventWithItems(final HLEvent event, final Request.Priority priority, final Response.Listener<HLEvent> onComplete) {

        // get the event catalog.
        HLCatalogApiTask task = new HLCatalogApiTask(priority);
        Integer eventCatalogId = event.event.eventId;
        task.getCatalog( eventCatalogId, new Response.Listener<CatalogResponse>() {

            @Override
            public void onResponse(CatalogResponse response) {
                L.d("response: " + response);

                // create the filter object
                event.filters = HLCatalogFilterBuilder.createCatalogFilter(response);

                // set the event items
                event.items = response.getData().getStyles();

                // update all availability for this collection of items
                updateAvailabilityForEvent(event, new Response.Listener<Boolean>() {
                    @Override
                    public void onResponse(Boolean response) {
                        onComplete.onResponse(event);
                    }
                });
            }

        });
    }

    /**
     * Normal priority is used for user-driven loads; getChildEventItems passes LOW for sibling
     * preloads.
     */
    private void updateEventWithItems(final HLEvent event, final Response.Listener<HLEvent> onComplete) {
        updateEventWithItems(event, Request.Priority.NORMAL, onComplete);
    }

    //region updateAvailabilityForEvent()
    private void updateAvailabilityForEvent(final HLEvent event, final Response.Listener<Boolean> isUpdated) {
        L.i();
        // Walks every style and every SKU of the event, so event.items must already be set. Each
        // SKU gets a back-reference to its style, then takes values from the first server SKU
        // whose style number, color and size all match, ignoring case. A SKU with no match keeps
        // its previous availability values.
        HLCatalogApiTask task = new HLCatalogApiTask(Request.Priority.LOW);
        task.updateItemAvailabilityForCatalog(event.event.eventId, new Response.Listener<HLResponseData>() {
            @Override
            public void onResponse(HLResponseData response) {
                CatalogItemsAvailabilityResponse newAvail = (CatalogItemsAvailabilityResponse) response.getData();

                // use new availability found in newAvail and patch current or missing skus
                for (HLStyle style : event.items){
                    for (HLSku styleSku : style.styleData.skus) {
                        // link sku to style
                        styleSku.style = style;
                        if (newAvail != null && newAvail.skus != null && newAvail.skus.skus != null) {
                            for (HLSku newAvailSku : newAvail.skus.skus) {
                                // match the values
                                if (style.styleNum.equalsIgnoreCase(newAvailSku.styleNum) &&
                                        styleSku.color.equalsIgnoreCase(newAvailSku.color) &&
                                        styleSku.size.equalsIgnoreCase(newAvailSku.size)) {
                                    // patch in the avail from new Avail
                                    styleSku.availStatus = newAvailSku.availStatus;
                                    // styleNum is taken from the style, since the server's value
                                    // matched it only when ignoring case.
                                    styleSku.styleNum = style.styleNum;
                                    styleSku.remaining = newAvailSku.remaining;
                                    styleSku.inventoryId = newAvailSku.inventoryId;
                                    break;
                                }
                            }
                        }
                    }
                    // sort into colors/size mapping
                    style.colorSizesMap = mapcolorSize(style.styleData.skus);
                }

                // Passes on the response's isModified flag. colorSizesMap has been rebuilt for
                // every style above, even when no availability data came back.
                isUpdated.onResponse(response.isModified()  );       // send data back
            }
        });
    }
    //endregion



    // region timer
    public void startTimerCatalogAvailabilityReload(final HLEvent event, final HLApiTask.OnTaskSuccessListener<Boolean> onComplete){
        L.i();
        // Runs updateAvailabilityForEvent for one event at once and then every 12 seconds. It
        // shares the timer field with startTimerEventReload, so this call does nothing while
        // either loop runs. Either stop method ends it.
        if (mCartHeartBeatTimer == null) {
            mCartHeartBeatTimer = new Timer();
            mCartHeartBeatTimer.schedule(
            new TimerTask() {
                @Override
                public void run() {
                    updateAvailabilityForEvent(event, new Response.Listener<Boolean>() {
                        @Override
                        public void onResponse(Boolean isModified) {
                            onComplete.onComplete(isModified);
                        }
                    });
                }
            }, 0, 12000 ); // runs immediately, then repeats every 12 seconds
        }
    }

    /**
     * Same effect as stopTimerEventReload, because both clear the one shared timer.
     */
    public void stopTimerCatalogReload(){
        L.i();
        if( mCartHeartBeatTimer != null ){
            mCartHeartBeatTimer.cancel();
            mCartHeartBeatTimer = null;
            L.i("canceled");
        }
    }

    //endregion







    /**
     * get Style object from a an Event Collection
     * @param styleUrl for the style
     * @param event -- selected event object
     */

    public HLStyle findStyleInEvent(String styleUrl,HLEvent event) {
        // Returns the first style whose self link URL matches ignoring case, or null. event.items
        // must already be loaded.
        for (HLStyle item : event.items) {
            if (item.links.self.url.equalsIgnoreCase(styleUrl)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Fetches product detail for the style's self link and writes the fields into the passed style
     * object, so every list holding this style sees them. style.skus is pointed at the SKUs from
     * styleData, which the availability update has already patched. Once productName is non-null,
     * getStyle returns the style without another request.
     */
    public void updateStyle(final HLStyle style,final Response.Listener<HLStyle> onComplete,final Response.ErrorListener onError) {

        L.i();
        HLProductApiTask task = new HLProductApiTask();
        task.getStyle(style.links.self.url, new Response.Listener<StyleResponse>() {
            @Override
            public void onResponse(StyleResponse styleResponse) {
                L.i("got style complete.");
                style.brandName  = styleResponse.brand;
                style.productName = styleResponse.productName;
                style.productDetail = styleResponse.productDetail;
                style.deliveryTimeframe = styleResponse.deliveryTimeframe;
                style.returnable = styleResponse.returnable;
                style.images = styleResponse.embedded.images;
                style.material = styleResponse.material;
                style.fiber = styleResponse.fiber;
                style.moreInfo = styleResponse.moreInfo;
                style.additionalInfo = styleResponse.additionalInfo;
                style.care = styleResponse.care;
                style.skus = style.styleData.skus;
                onComplete.onResponse(style);
            }
        }, onError);
    }



    /**
     * Listener for a single style result; its type parameter shadows the imported HLStyle name
     * inside the interface.
     */
    public interface StyleWithSkusListener<HLStyle> {
        void onComplete(HLStyle object);
    }

    /**
     * get Style object from a event Collection if not found check its child events.
     * @param styleUrl
     * @param onComplete
     */
    public void getStyle(final int eventId, final String styleUrl, final Response.Listener<HLStyle> onComplete, final Response.ErrorListener onError) {
        // Goes through getEventWithItems, so a plain event's items are loaded first. For a parent
        // event, only children whose items are already loaded are searched; the first child
        // holding the style wins, and unloaded children are not fetched here. A null event
        // (unknown id or empty event list) gives the "Event collection is missing." error instead
        // of the not-found error built below.
        L.i();

        // setup error to send out
        final HLError error = new HLError();
        error.hlErrorMessage = "Style with link (" + styleUrl + ") not found ";

        final EventWithItemsListener<HLEvent> eventItemsListener = new EventWithItemsListener<HLEvent>() {
            @Override
            public void onComplete(HLEvent event) {
                L.i();
                if(event == null){
                    // no event was found in first pass so send back error
                    HLError hlError = new HLError();
                    hlError.hlErrorMessage = "Event collection is missing.";
                    onError.onErrorResponse(hlError);
                }else {

                    L.d("Event ID found: " + event.event.title);

                    if(event.children != null && !event.children.isEmpty()){
                        // go through the child events.
                        boolean foundFlag = false;
                        if(event.children.size() > 0){
                            for(HLEvent childEvent: event.children){
                                if(childEvent.items != null && childEvent.items.size() > 0){
                                    HLStyle childStyle = findStyleInEvent(styleUrl,childEvent);
                                    if(childStyle != null ){
                                        foundFlag = true;

                                        // is the style loaded with data?
                                        if(childStyle.productName != null){
                                            onComplete.onResponse(childStyle);
                                        }else{
                                            // load in style and return now
                                            updateStyle(childStyle,onComplete,onError);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        if(!foundFlag){
                            L.e("style not found: "+ error.hlErrorMessage);
                            onError.onErrorResponse(error);
                        }
                    }else{
                        // no children so just look at the base event.
                        HLStyle style = findStyleInEvent(styleUrl,event);
                        if(style == null){
                            onError.onErrorResponse(error);
                        }else {
                            // found the style
                            // check to see if the style has a productName already (has data from server for details and previous skus)
                            if(style.productName != null){
                                onComplete.onResponse(style);
                            }else{
                                // load in style and return now
                                updateStyle(style,onComplete,onError);
                            }
                        }
                    }
                }
            }
        };


        // Check the eventId sent with event collection and attach items
        getEventWithItems(eventId, eventItemsListener);
    }


    /**
     * Produces one representative SKU per style when the event groups by style, otherwise one per
     * color of each style. Available SKUs come first, sold-out ones after. Only the available part
     * is sorted by sale price; then, if any filter is selected, the whole list is narrowed by the
     * predicate. Needs event.items, event.filters and every style's colorSizesMap, which
     * updateEventWithItems sets.
     */
    public ArrayList<HLSku> getFilteredSkuList(HLEvent event) {

        final HLCatalogFilter cFilter = event.filters;

        // use predicates to filter the list
        Predicate<HLSku> skuFilter = new Predicate<HLSku>() {
            @Override
            public boolean apply(HLSku sku) {

                //  size exclusive or between sizes.
                Boolean sizeMatched = false;
                // Size matches when any SKU of the same style and color has a selected size. So a
                // representative SKU of size S passes a filter for M when that color also comes in
                // M.
                final ArrayList<String> skuSizeList = cFilter.getSelectedSizes();
                if (skuSizeList != null && skuSizeList.size() >= 1) {
                    for (HLSku currentSku : sku.style.colorSizesMap.get(sku.color)) {
                        // has a size selection. see if sizes is a match
                        if (skuSizeList.contains(currentSku.size)) {
                            sizeMatched = true;
                            break;
                        }
                    }
                } else {
                    sizeMatched = true;
                }

                //  category exclusive of between categories
                Boolean categoryMatched = false;
                final ArrayList<String> skuCategoryList = cFilter.getSelectedCategories();
                if(skuCategoryList != null && skuCategoryList.size() >= 1){
                    // Category is judged per style, so every SKU of a style passes or fails
                    // together.
                    if(skuCategoryList.contains(sku.style.getCategory())){
                        categoryMatched = true;
                    }
                } else {
                    categoryMatched = true;
                }

                //  price is inclusive of between
                Boolean priceMatched = false;
                final ArrayList<HLPriceRange> skuPriceList = cFilter.getSelectedPriceRanges();
                if(skuPriceList != null && skuPriceList.size() >= 1){
                    // Passes when any SKU of the same color has a sale price inside any selected
                    // range. The break leaves only the inner loop, but priceMatched stays true
                    // once set.
                    for (int i=0; i < skuPriceList.size(); i++){
                        for (HLSku currentSku : sku.style.colorSizesMap.get(sku.color)) {
                            // has a price range selection. see if the sale price is a match
                            if (skuPriceList.get(i).contains(currentSku.salePrice)) {
                                priceMatched = true;
                                break;
                            }
                        }
                    }
                } else {
                    priceMatched = true;
                }

                // The three groups combine with AND; choices inside a group combine with OR.
                // Example: with sizes {M} and one price range selected, a red SKU passes only if
                // some red SKU is size M and some red SKU's price is in that range, not
                // necessarily the same SKU.
                return sizeMatched && categoryMatched && priceMatched;
            }
        };

        // split skus into available and sold out lists
        ArrayList<HLSku> soldOutSkuList = new ArrayList<>();
        ArrayList<HLSku> filteredSkuList = new ArrayList<>();

        for (HLStyle item : event.items) {
            // With groupByStyle, the first SKU stands for the whole style and style-level
            // availability decides the sold-out split. Otherwise the first SKU in each color's
            // list stands for that color. Color order within a style follows HashMap iteration of
            // colorSizesMap, which has no defined order.
            if (event.event.groupByStyle) {
                if(item.getAvailability() == SkuAvail.SKU_SOLD_OUT){
                    soldOutSkuList.add(item.styleData.skus.get(0));
                }else{
                    filteredSkuList.add(item.styleData.skus.get(0));
                }
            } else {
                for (Map.Entry<String, ArrayList<HLSku>> colorSku : item.colorSizesMap.entrySet()) {
                    // filter the list
                    final ArrayList<HLSku> colorList = colorSku.getValue();

                    if(item.getAvailabilityPerColor(colorList.get(0).color) == SkuAvail.SKU_SOLD_OUT){
                        soldOutSkuList.add(colorList.get(0));
                    }else{
                        filteredSkuList.add(colorList.get(0));
                    }
                }
            }
        }

        // sort the available skus by price
        if(cFilter.sortOrder == HLCatalogFilterSort.PRICE_LOW_TO_HIGH){
            // low to high price
            Comparator<HLSku> comparator = new Comparator<HLSku>() {
                @Override
                public int compare(HLSku s1, HLSku s2) {
                    // Collections.sort is stable, so SKUs with equal sale prices keep their
                    // relative order.
                    return  s1.salePrice.compareTo(s2.salePrice);
                }
            };
            Collections.sort(filteredSkuList, comparator);
        }else if(cFilter.sortOrder == HLCatalogFilterSort.PRICE_HIGH_TO_LOW){
            // high to low price
            Comparator<HLSku> comparator = new Comparator<HLSku>() {
                @Override
                public int compare(HLSku s1, HLSku s2) {
                    return  s2.salePrice.compareTo(s1.salePrice);
                }
            };
            Collections.sort(filteredSkuList, comparator);
        }


        // combine kept items and sold out items
        if(!soldOutSkuList.isEmpty()){
            // Sold-out SKUs are appended after the sort, so they end the list in their original
            // order.
            filteredSkuList.addAll(soldOutSkuList);
        }

        if(cFilter.hasSelectedFilters()) {
            // Filtering runs after the merge, so surviving sold-out SKUs stay at the end.
            filteredSkuList = Lists.newArrayList(Collections2.filter(filteredSkuList, skuFilter));
        }

        return filteredSkuList;
    }

    /**
     * Returns the zoom image URLs of the first image group whose color matches ignoring case, each
     * prefixed with the CDN host. An unknown color gives an empty list. style.images must be set,
     * which updateStyle does.
     */
    public ArrayList<String> findProductImagesForStyle(HLStyle style, String skuColor) {

        // get the images for this sku style
        ArrayList<String> imageURLArray = new ArrayList<String>();
        for (HLImageLinks item : style.images) {
            if (item.color.equalsIgnoreCase(skuColor)) {
                // got the new images;
                for (HLGOLinkUrl imageUrl : item.links.zoomImageList) {
                    imageURLArray.add("https://cdn.shop.example" + imageUrl.url);
                }
                break;
            }
        }

        return imageURLArray;
    }

    /**
     * Groups SKUs by color, keeping input order inside each list; the HashMap itself has no
     * defined key order. Example: SKUs red S, blue S, red M give red → [S, M] and blue → [S].
     */
    private HashMap<String, ArrayList<HLSku>> mapcolorSize(ArrayList<HLSku> modelSizes) {
        HashMap<String, ArrayList<HLSku>> tempcolorSizesMap = new HashMap<>();
        for (HLSku currentModelSize : modelSizes) {
            ArrayList<HLSku> sizes;
            String sColor = currentModelSize.getColor();
            if (tempcolorSizesMap.containsKey(sColor)) {
                sizes = tempcolorSizesMap.get(sColor);
            } else {
                sizes = new ArrayList<>();
            }
            sizes.add(currentModelSize);
            // Needed only for a new color; for an existing color it stores the same list again.
            tempcolorSizesMap.put(sColor, sizes);
        }
        return tempcolorSizesMap;
    }


    /**
     * get list of all events that match the passed in verticalName
     * @param vertical
     * @return
     */
    public ArrayList<HLEvent> getEventsForTab(String vertical) {

        // For "ALL" the shared mEventCollection itself is returned. Any other tab returns a new
        // list of matching top-level events.
        ArrayList<HLEvent> filteredEventList = mEventCollection;

        if (!vertical.equalsIgnoreCase("ALL")) {
            Predicate<HLEvent> eventPredicate = getEventTabPredicate(vertical);
            Collection<HLEvent> filteredServerEvents = Collections2.filter(mEventCollection, eventPredicate);
            filteredEventList = Lists.newArrayList(filteredServerEvents);
        }

        return filteredEventList;
    }

    /**
     * Filters by tab, sorts by parsed start date, then keeps only the first three distinct
     * startDate strings as keys, adding every event that shares one of them. Example: sorted dates
     * d1, d1, d2, d3, d4 give d1 → 2 events, d2 → 1, d3 → 1, and d4 is dropped. For "ALL" the sort
     * reorders mUpcomingEventCollection in place.
     */
    public TreeMap<String,ArrayList<HLEvent>> getUpcomingEventsForTab(String vertical){
        ArrayList<HLEvent> filteredEventList = mUpcomingEventCollection;

        if (!vertical.equalsIgnoreCase("ALL")) {
            Predicate<HLEvent> eventPredicate = getEventTabPredicate(vertical);
            Collection<HLEvent> filteredServerEvents = Collections2.filter(mUpcomingEventCollection, eventPredicate);
            filteredEventList = Lists.newArrayList(filteredServerEvents);
        }


        Comparator<HLEvent> eventComparatorByDate = new Comparator<HLEvent>() {
            @Override
            public int compare(HLEvent event1, HLEvent event2) {
                int compareResult = 0;
                try {
                    Date date1 = ISO8601DateParser.parse(event1.event.startDate);
                    Date date2 = ISO8601DateParser.parse(event2.event.startDate);

                    compareResult = date1.compareTo(date2);

                } catch (ParseException ex) {
                    // must be an error, so we won't make a decision
                    compareResult = 0;
                }
                return compareResult;
            }
        };


        Collections.sort(filteredEventList, eventComparatorByDate);


        // The TreeMap orders keys by the startDate string, not by the parsed date used for
        // sorting; the two agree only when the strings sort the same way as the dates.
        TreeMap<String,ArrayList<HLEvent>> groupedUpcomingEvents = new TreeMap<>();

        // group by start date (the key); only grab the next three dates.
        for(HLEvent event: filteredEventList){
            if(groupedUpcomingEvents.containsKey(event.event.startDate)){
                // get array and add it
                groupedUpcomingEvents.get(event.event.startDate).add(event);
            }else{
                if(groupedUpcomingEvents.size() < 3){
                    // add new date group
                    groupedUpcomingEvents.put(event.event.startDate, new ArrayList<HLEvent>());
                    // set data now
                    groupedUpcomingEvents.get(event.event.startDate).add(event);
                }
            }
        }

        return groupedUpcomingEvents;
    }


    /**
     * Matches an event only if it has no parent and one of its tabs has the given vertical name,
     * ignoring case, so child events never appear in tab lists. The loop keeps scanning after a
     * match, with the same result.
     */
    static Predicate<HLEvent> getEventTabPredicate(final String vertical) {

        // apply the predicate to the collection. it will return true if it matches the vertical name
        Predicate<HLEvent> eventPredicate = new Predicate<HLEvent>() {
            @Override
            public boolean apply(HLEvent currentEvent) {
                Boolean found = false;
                for (HLGOEventTabCategory eventTab : currentEvent.event.tab) {
                    // is this is parent?
                    if (currentEvent.parentEvent == null && eventTab.verticalName.equalsIgnoreCase(vertical)) {
                        found = true;
                    }
                }
                return found;
            }
        };
        return eventPredicate;
    }

    public boolean isEventExpired(String endDate) {
        boolean isExpired = false;
        // A null, empty or unparseable date counts as not expired. An end time equal to now
        // already counts as expired.
        if(!TextUtils.isEmpty(endDate)) {
            try {
                Date expireDate = ISO8601DateParser.parse(endDate);
                L.d("endDate: " + expireDate.getTime() + " now:" + System.currentTimeMillis());
                if (expireDate.getTime() <= System.currentTimeMillis()) {
                    isExpired = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isExpired;


    }

    /**
     * Returns false for a null event, a null server event or a null end date; otherwise defers to
     * the string overload.
     */
    public boolean isEventExpired(HLEvent event){
        boolean isExpired = false;
        if(event != null){
            if(event.event != null){
                if(event.event.endDate != null){
                    isExpired = isEventExpired(event.event.endDate);
                }
            }
        }
        return isExpired;
    }

    /**
     * Builds the filter options for one catalog response; updateEventWithItems calls it.
     */
    static class HLCatalogFilterBuilder {

        /**
         * Create the HLCatalogFilter with the server data
         * @return HLCatalogFilter with all the data
         */

        public static HLCatalogFilter createCatalogFilter(CatalogResponse response){

            // create the filter object
            final HLCatalogFilter filter = new HLCatalogFilter();
            // Categories and sizes are taken straight from the response; price ranges are derived
            // from the styles' sale prices below.
            filter.setCategories(response.getCategories());
            filter.setSizes(response.getSizes());

            final ArrayList<HLStyle> styles = response.getData().getStyles();
            // price range boundaries; a range is offered only if some style's sale price falls in it
            Double[] pricePoints = new Double[]{0.0, 25.0, 50.0, 75.0, 100.0, 250.0, 500.0, 750.0, 1000.0, null};

            Double min = pricePoints[0];
            ArrayList<HLPriceRangeFilterOption> priceRanges = new ArrayList<HLPriceRangeFilterOption>();

            // Ten points give nine adjacent ranges: 0–25, 25–50 and so on up to 750–1000, then
            // 1000 paired with a null high. Membership is decided by HLPriceRange.contains on each
            // style's sale price, and kept ranges stay in ascending order.
            for (int i = 1; i < pricePoints.length; i++) {
                HLPriceRange pr = new HLPriceRange();
                pr.setLow(min);
                pr.setHigh(pricePoints[i]);

                final HLPriceRange priceRangeParam = pr;
                Predicate<HLStyle> priceInStyle = new Predicate<HLStyle>() {
                    @Override
                    public boolean apply(HLStyle current) {
                        return priceRangeParam.contains(current.getPriceRange().getSale());
                    }
                };

                Collection<HLStyle> matchedItems = Collections2.filter(styles, priceInStyle);

                if (matchedItems.size() > 0) {
                    HLPriceRangeFilterOption pro = new HLPriceRangeFilterOption(pr);
                    priceRanges.add(pro);
                }

                // Starting each range at the previous range's high keeps the ranges contiguous,
                // with no gaps.
                min = pr.getHigh();
            }

            filter.setPriceRanges(priceRanges);

            return filter;
        }

    }


}
