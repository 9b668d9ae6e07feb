/*
 * Defines the two sides of the event list screen: the mediator receives user choices (an event, a
 * promo tile, a banner link), and the view is told what to render or where to go, including event
 * lists, upcoming tiles and errors.
 */
package com.zallera.mcom.ui.hlevent;

import com.zallera.mcom.data.abconfig.model.CtrPromo;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;

public class EventListContract {

    public interface EventListMediator {

        void selectEvent(HLEvent event);

        void selectPromo(CtrPromo crt);

        void loadBannerLink(String link);
    }

    public interface EventListView extends PresenterView {

        void showEvents(List<HLEvent> events);

        void showCatalog(HLEvent event);

        void showPromo(CtrPromo promo);

        void loadBannerLink(String link);

        void parseViewTracking();

        void showUpcomingEvents(List<UpcomingEvents> upcomingTiles);

        void showErrorMessage(String messages);
    }

}
