/*
 * Drives the category wizard: it holds the category name path for one screen, loads that level's
 * node and an optional promo, and decides where a tapped node or promo leads. The fragment must
 * call updateCategoryPath before attachView or loadCategories, since both read the path. Results
 * come back through RxJava subscribers that post to the attached view and do nothing once
 * detachView has nulled it; detachView also clears the tracked subscriptions. Navigation goes out
 * only through view methods such as showNext, showSearch, showPromoPage, showMMSSearch and
 * showEvent.
 */
package com.zallera.mcom.ui.search.wizard;

import android.text.TextUtils;

import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class SearchCategoryWizardPresenter implements SearchCategoryWizardContract.SearchCategoryWizardMediator {
    private PreferenceHelper prefs;
    private SearchClassificationService searchClassificationService;
    private RKMMSService mmsService;
    private EventService eventService;
    private List<String> categoryNamePath;
    private SearchCategoryWizardContract.SearchCategoryWizardView view;
    /**
     * Tracks the category and promo requests so detachView can cancel them together; the event
     * request in loadMMSItem is not added here.
     */
    private CompositeSubscription subscriptions;

    public SearchCategoryWizardPresenter(SearchClassificationService searchClassificationService,
                                         RKMMSService rkmmsService,
                                         PreferenceHelper preferenceHelper,
                                         EventService eventService) {
        this.searchClassificationService = searchClassificationService;
        this.mmsService = rkmmsService;
        this.eventService = eventService;
        this.prefs = preferenceHelper;
        subscriptions = new CompositeSubscription();
    }

    public void updateCategoryPath(List<String> categoryNamePath) {
        this.categoryNamePath = categoryNamePath;
    }

    public void loadCategories() {
        // Promos load only at the top level. The gifts category builds its item from an image URL
        // stored in preferences instead of making a request, and every other top-level category
        // asks the promo service.
        if (categoryNamePath.size() == 1) {
            if ("gifts".equals(categoryNamePath.get(0))) {
                RKMMSCarouselItem item = new RKMMSCarouselItem();
                item.imageUrl = prefs.getStringValue(PreferenceHelper.GIFT_SHOP_PROMO_IMAGE);
                List<RKMMSCarouselItem> promoItem = new ArrayList<>();
                promoItem.add(item);

                if (view != null) {
                    view.showPromo(promoItem);
                }
            } else {
                loadPromo();
            }
        }
        // The node lookup runs at every depth, and its result reaches
        // SearchClassificationSubscriber.
        subscriptions.add(searchClassificationService.classificationForNamePath(categoryNamePath, new SearchClassificationSubscriber()));
    }

    public void attachView(SearchCategoryWizardContract.SearchCategoryWizardView view) {
        this.view = view;
        // Below the top level the promo header is cleared and tracking gets the joined path; at
        // the top level tracking gets only the lowercased single name.
        if (categoryNamePath.size() > 1) {
            this.view.showPromo(null);
            this.view.viewTracking(buildCategoryString(), HLAnalyticsTracker.PageType.CATEGORY, null);
        } else {
            this.view.viewTracking(categoryNamePath.get(0).toLowerCase(), HLAnalyticsTracker.PageType.CATEGORY, null);
        }
    }

    /**
     * Example: women, dresses, maxi yields women : dresses : maxi, with the separator only between
     * names.
     */
    private String buildCategoryString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < categoryNamePath.size(); i++) {
            sb.append(categoryNamePath.get(i));
            if (i != (categoryNamePath.size() - 1)) {
                sb.append(" : ");
            }
        }

        return sb.toString();
    }

    public void detachView() {
        view = null;

        // clear unsubscribes and empties the composite but leaves it usable, so a later
        // loadCategories after resume can add to it again.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

    @Override
    public void loadMMSItem(RKMMSCarouselItem promoHeader) {
        // A promo tied to an event loads that event and opens its catalog; any other promo is
        // passed to the view's showMMSSearch.
        if (promoHeader.eventId != null) {
            eventService.getEventById(promoHeader.eventId)
                    .subscribe(new EventSubscriber());
        } else {
            view.showMMSSearch(promoHeader);
        }
    }

    @Override
    public void selectCategoryOption(SearchClassificationNode node) {
        if (view == null) {
            return;
        }

        if (node != null) {
            // A node with children opens a deeper wizard level: a copy of the path gets the node's
            // name appended, so this screen's own path is unchanged.
            if (node.children != null && node.children.size() > 0) {
                List<String> newCategoryList = new ArrayList<>(categoryNamePath);
                newCategoryList.add(node.name);
                view.showNext((ArrayList<String>) newCategoryList);
            } else {
                // Childless nodes lead elsewhere: a pseudo node opens the wizard at its breadcrumb
                // path, a url node with a page link opens that web page, and any other node opens
                // the catalog.
                if (node.isPseudo) {
                    List<String> newCategoryList = new ArrayList<>(categoryNamePath);
                    newCategoryList.addAll(node.breadCrumbs);
                    view.showNext(node.breadCrumbs);
                } else if ("url".equalsIgnoreCase(node.type) &&
                        !TextUtils.isEmpty(node.links.getLink("http://zallera.com/rels/page"))) {
                    view.showPromoPage(node.links.getLink("http://zallera.com/rels/page"), node.name);
                } else {
                    SelectedCatalogFilters filters = new SelectedCatalogFilters(node.links.getLink("http://zallera.com/rels/catalog"), node.name);
                    // Filters built from the catalog link that have no sort are dropped, and the
                    // catalog opens with only its link and name.
                    if (filters.sort == null) { //default case fallback
                        filters = null;
                    }
                    view.showSearch(filters, node.links.getLink("http://zallera.com/rels/catalog"), node.name);
                }
            }
        }
    }

    private void loadPromo() {
        // Only the first path name picks the promo; a title containing bags in any case, for
        // example Handbags, is sent as handbags_accessories.
        String categoryTitle = categoryNamePath.get(0);
        if (categoryTitle.toLowerCase().contains("bags")) { // e.g handbag
            categoryTitle = "handbags_accessories";
        }
        subscriptions.add(mmsService.getCategoryMMS(categoryTitle, new RKMMSSubscriber()));
    }

    final class SearchClassificationSubscriber extends DefaultSubscriber<SearchClassificationNode> {
        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable throwable) {
            if (view != null) {
                view.showErrorMessage("Could not load categories. please try again later.");
            }
        }

        @Override
        public void onNext(SearchClassificationNode searchClassificationNode) {
            // A result arriving after detachView is dropped.
            if (view == null) {
                return;
            }
            // A node without children is a leaf, so instead of listing it the screen navigates
            // straight away.
            if (searchClassificationNode.children == null) {
                // If the selected item is a URL, take the user to an internal WebView
                if ("url".equalsIgnoreCase(searchClassificationNode.type) &&
                        !TextUtils.isEmpty(searchClassificationNode.links.getLink("http://zallera.com/rels/page"))) {
                    String url = searchClassificationNode.links.getLink("http://zallera.com/rels/page");

                    // A page link that does not start with http, in any case, is treated as
                    // relative and prefixed with a fixed host; https links also pass this check
                    // unchanged.
                    if (!url.toLowerCase().startsWith("http")) {
                        url = "http://store.example" +
                                searchClassificationNode.links.getLink("http://zallera.com/rels/page");
                    }

                    view.showPromoPage(url, searchClassificationNode.name);
                } else {
                    view.showSearch(null, searchClassificationNode.links.getLink("http://zallera.com/rels/catalog"), searchClassificationNode.name);
                }
            } else {
                // An empty children list still shows as an empty list rather than navigating.
                view.showCategories(searchClassificationNode.children);
            }
        }
    }

    final class RKMMSSubscriber extends DefaultSubscriber<List<RKMMSCarouselItem>> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            // Promo errors are only logged, and the screen keeps whatever header it had.
            HLLog.d("SearchCatWizPresenter", "error:" + throwable.getLocalizedMessage());
        }

        @Override
        public void onNext(List<RKMMSCarouselItem> carouselItemList) {
            if (view != null) {
                view.showPromo(carouselItemList);
            }
        }
    }

    final class EventSubscriber extends DefaultSubscriber<HLEvent> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            HLLog.d("error:" + e.getLocalizedMessage());
        }

        @Override
        public void onNext(HLEvent hlEvent) {
            // The event opens only if a view is still attached when it arrives.
            if (view != null) {
                view.showEvent(hlEvent);
            }
        }
    }
}
