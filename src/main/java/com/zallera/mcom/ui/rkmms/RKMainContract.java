/*
 * Declares what the home screen view must be able to do: show carousel items, open a search or
 * event, show a coupon banner or in-store message, and report view tracking parameters.
 * RKMainMediator declares no methods.
 */
package com.zallera.mcom.ui.rkmms;

import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.coupon.HLCouponMessage;

import java.util.List;
import java.util.Map;

public class RKMainContract {

    public interface MainView {

        void showCarousel(List<RKMMSCarouselItem> items);

        void showSearch(SelectedCatalogFilters filters);

        void showEvent(HLEvent event);

        void showCouponBanner(HLCouponMessage couponMessage);

        void showInStoreMessage();

        /**
         * Receives the analytics parameters for a page view of the home screen.
         */
        void parseViewTracking(Map<String, String> items);
    }

    public interface RKMainMediator {

    }
}
