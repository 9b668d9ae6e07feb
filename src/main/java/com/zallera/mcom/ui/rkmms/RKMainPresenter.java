/*
 * Mediates between the home screen view and three services: carousel items, events and coupon
 * deals. attachView registers a coupon subscriber and asks for a coupon refresh. loadItems and
 * selectItem start requests whose results come back through inner subscribers. Each subscriber
 * checks that a view is still attached before using it. All subscriptions share one
 * CompositeSubscription, which detachView clears, so results that arrive late are dropped.
 */
package com.zallera.mcom.ui.rkmms;

import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.GeniusDealUtils;
import com.zallera.mcom.helper.HLLog;

import java.util.HashMap;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class RKMainPresenter implements RKMainContract.RKMainMediator
{
    private RKMMSService service;
    private EventService eventService;

    /**
     * Null whenever no view is attached; subscribers read this field at delivery time.
     */
    private RKMainContract.MainView view;
    /**
     * Created once in the constructor and reused across attach and detach cycles.
     */
    private CompositeSubscription subscriptions;

    private GeniusDealService geniusDealService;

    public RKMainPresenter(RKMMSService service,
                           EventService eventService,
                           GeniusDealService geniusDealService) {
        this.service = service;
        this.eventService = eventService;
        this.geniusDealService = geniusDealService;
        subscriptions = new CompositeSubscription();
    }

    public void attachView(RKMainContract.MainView view) {
        this.view = view;
        // The subscriber is registered before getUpdatedCoupons() is called, so an update emitted
        // by that refresh has a listener.
        subscriptions.add(geniusDealService.addSubscriber(new GeniusDealSubscriber()));
        geniusDealService.getUpdatedCoupons();
    }

    public void detachView() {
        if (view != null)
        {
            this.view = null;
        }
        // clear() unsubscribes everything but leaves the composite usable; unsubscribe() would
        // make later add() calls cancel immediately and break a later attachView.
        subscriptions.clear();
    }

    public void loadItems() {
        this.subscriptions.add(this.service.getHomepageCarouselItems(new RKMMSSubscriber()));
    }

    public void selectItem(RKMMSCarouselItem item) {
        // Items without an eventId are ignored; no request is made.
        if (item.eventId != null)
        {
            subscriptions.add(eventService.getEventById(item.eventId).subscribe(new EventSubscriber()));
        }
    }

    public void selectClearance() {
        // Builds a clearance search sorted by popularity, including both persistent and flash
        // items.
        SelectedCatalogFilters filters = new SelectedCatalogFilters();
        filters.context = "clearance";
        filters.includePersistent = true;
        filters.includeFlash = true;
        filters.sort = "most_popular";
        // Uses view without a null check, so this may only be called while a view is attached.
        view.showSearch(filters);
    }

    public void selectBrands() {

    }

    public void selectGifts() {

    }

    final class RKMMSSubscriber extends DefaultSubscriber<List<RKMMSCarouselItem>> {

        @Override
        public void onError(Throwable e)
        {
            // Errors are only logged; the view is not told, so the carousel stays as it was.
            HLLog.d("RKMainPresenter", "error:" + e.getLocalizedMessage());
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(List<RKMMSCarouselItem> items)
        {
            // Results arriving after detachView are dropped.
            if (view != null)
            {
                view.showCarousel(items);
            }
        }
    }

    final class EventSubscriber extends DefaultSubscriber<HLEvent> {

        @Override
        public void onError(Throwable e)
        {
            HLLog.d("RKMainPresenter", "error:" + e.getLocalizedMessage());
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(HLEvent item)
        {
            if (view != null)
            {
                view.showEvent(item);
            }
        }
    }

    private class GeniusDealSubscriber extends DefaultSubscriber<List<HLCouponMessage>> {

        @Override
        public void onNext(List<HLCouponMessage> couponMessages) {
            if(view == null){
                return;
            }
            // A null or empty list still reports view tracking, with null data, so the view always
            // gets one parseViewTracking call per non-dropped update.
            if (couponMessages == null || couponMessages.size() == 0) {
                view.parseViewTracking(null);
                return;
            }

            HLCouponMessage appCoupon = GeniusDealUtils.getCoupon(couponMessages, GeniusDealUtils.IN_APP_COUPON);
            HLCouponMessage storeCoupon = GeniusDealUtils.getCoupon(couponMessages, GeniusDealUtils.IN_STORE_COUPON);

            // Example: app coupon valid and seen, store coupon missing → showCoupon true,
            // showInStoreMessage false → banner shown with tracking data, no in-store message.
            boolean showCoupon = false;
            boolean showInStoreMessage = false;
            if (appCoupon != null && appCoupon.isValid()) {
                showCoupon = true;
            }
            if (storeCoupon != null && storeCoupon.isValidForInStore()) {
                showCoupon = true;
            }
            // An unseen valid coupon of either kind triggers the in-store message
            if (appCoupon != null && appCoupon.isValid() && !appCoupon.seen) {
                showInStoreMessage = true;
            }
            if (storeCoupon != null && storeCoupon.isValidForInStore() && !storeCoupon.seen) {
                showInStoreMessage = true;
            }

            if (showInStoreMessage && view != null) {
                view.showInStoreMessage();
            }

            if (showCoupon) {
                view.showCouponBanner(appCoupon);

                HashMap<String, String> data = new HashMap<>();
                data.put("promo_name", "genius_deal");
                data.put("promo_position", "banner");
                view.parseViewTracking(data);
                // After the first update that shows a banner, this subscriber stops listening;
                // later coupon updates reach the presenter only after a new attachView.
                unsubscribe();
            } else {
                view.parseViewTracking(null);
            }
        }
    }
}
