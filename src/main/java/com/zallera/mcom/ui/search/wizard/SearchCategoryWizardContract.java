/*
 * Declares both sides of the category wizard's presenter and view. The view interface lists what
 * the presenter can ask the screen to show or open, and the mediator interface lists the two user
 * actions the adapter forwards to the presenter.
 */
package com.zallera.mcom.ui.search.wizard;

import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchCategoryWizardContract {

    public interface SearchCategoryWizardView extends PresenterView {
        void showCategories(List<SearchClassificationNode> classificationNodes);

        /**
         * currentPath is the category name path one level deeper, used to open the next wizard
         * screen.
         */
        void showNext(ArrayList<String> currentPath);

        void showSearch(SelectedCatalogFilters filters, String catalogHref, String categoryName);

        /**
         * In the fragment, a null or empty list removes the promo header.
         */
        void showPromo(List<RKMMSCarouselItem> promoList);

        void showPromoPage(String url, String displayName);

        void showErrorMessage(String s);

        void showEvent(HLEvent event);

        void showMMSSearch(RKMMSCarouselItem item);

        void viewTracking(String category, HLAnalyticsTracker.PageType dept, Map<String, String> configs);
    }

    public interface SearchCategoryWizardMediator extends Presenter<SearchCategoryWizardView> {
        void selectCategoryOption(SearchClassificationNode node);

        void loadMMSItem(RKMMSCarouselItem promoHeader);
    }
}
