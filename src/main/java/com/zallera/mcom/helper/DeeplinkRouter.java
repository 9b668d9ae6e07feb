/*
 * Turns a link, either a full URL or a site-relative path, into in-app navigation through a
 * BaseFragment.OnFragmentNavigationListener. handleUrl resolves the link against SITE_BASE_URL,
 * linkTypeFromUrl sorts it into a LinkType by its first path segment, and the switch then either
 * builds a fragment right away, switches a tab, or starts an Rx request. For request-based routes,
 * EventSubscriber, PageResultSubscriber and ClassificationSubscriber open the screen later, from
 * the emitted value. Catalog screens get their filters from convertUrlToSearch, and path segments
 * can overwrite those filters.
 */
package com.zallera.mcom.helper;

import androidx.fragment.app.Fragment;

import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.data.search.model.HLPages;
import com.zallera.mcom.data.search.model.PagesInfo;
import com.zallera.mcom.data.search.model.PagesResult;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment;
import com.zallera.mcom.ui.hlevent.EventListFragment;
import com.zallera.mcom.ui.membercare.MemberCareFragment;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardFragment;
import com.zallera.mcom.ui.web.WebContainerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeeplinkRouter {

    /**
     * Collaborators set once by the constructor: eventService loads flash events, searchApiTask
     * looks up catalog pages for category links, and searchClassificationService serves the
     * fallback lookup when that page lookup gives no catalog link.
     */
    EventService eventService;
    MemberService memberService;
    SearchApiTask searchApiTask;
    SearchClassificationService searchClassificationService;

    /**
     * Used in two places: handleUrl prefixes it to relative paths, and isSiteHost compares link
     * hosts against its host.
     */
    private static final String SITE_BASE_URL = "https://www.store.example";

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * One constant per route that linkTypeFromUrl can produce; LinkTypeDefault marks an
     * unrecognised or unparseable link, and handleUrl does nothing for it.
     */
    private enum LinkType {
        LinkTypeDefault,
        LinkTypeHome,
        LinkTypeEventsListWithCategory,
        LinkTypeFlashEvent,
        LinkTypeFlashProduct,
        LinkTypePersistentCategory,
        LinkTypePersistentCatalog,
        LinkTypeNewPersistentCategory,
        LinkTypePersistentProduct,
        LinkTypeGifts,
        LinkTypeClearance,
        LinkTypeBrands,
        LinkTypeCart,
        LinkTypeSearch,
        LinkTypeOrderList,
        LinkTypeMemberCare,
        LinkTypeStoreLocator,
        LinkTypeCoupon,
        LinkTypeShippingAndReturnPolicy,
        LinkTypeRackHomePage,
        LinkTypeOfferProduct,
        LinkTypePromo
    }

    public DeeplinkRouter(
            EventService eventService,
            MemberService memberService,
            SearchApiTask searchApiTask,
            SearchClassificationService searchClassificationService) {
        this.eventService = eventService;
        this.memberService = memberService;
        this.searchApiTask = searchApiTask;
        this.searchClassificationService = searchClassificationService;
    }

    /**
     * Does nothing for a null path; otherwise it opens at most one fragment directly, and
     * request-based routes may open one later from their subscribers.
     */
    public void handleUrl(String path, BaseFragment.OnFragmentNavigationListener listener) {
        if (path == null) {
            return;
        }

        // Relative links are resolved against the site host
        String fullUrl = path;
        // Only a path starting with "http" is parsed as-is; anything else is prefixed with
        // SITE_BASE_URL.
        if (!path.toLowerCase().startsWith("http")) {
            fullUrl = SITE_BASE_URL + path;
        }

        // HttpUrl.parse returns null for text it cannot parse; linkTypeFromUrl maps null to
        // LinkTypeDefault, so no helper below ever receives a null uri.
        HttpUrl uri = HttpUrl.parse(fullUrl);
        Fragment pushedFragment = null;

        LinkType linkType = linkTypeFromUrl(uri);
        // Cases that assign pushedFragment are handled synchronously; LinkTypeFlashEvent and the
        // three catalog-page cases leave it null and navigate later through a subscriber, while
        // LinkTypeHome and LinkTypeDefault do nothing at all.
        switch (linkType) {
            case LinkTypeHome:
                break;

            case LinkTypeRackHomePage:
                listener.switchTab("rack", true);
                break;

            case LinkTypeEventsListWithCategory:
                pushedFragment = showEventsWithVerticalForUrl(uri);
                break;

            case LinkTypeFlashEvent:
                pushFlashEventForUrl(uri, new EventSubscriber(listener));
                break;

            case LinkTypeFlashProduct:
                pushedFragment = pushFlashProductForUrl(uri);
                break;

            case LinkTypePersistentCategory:
                pushedFragment = pushCategoryForUrl(uri);
                break;

            // These three types share one server lookup, and linkType is passed along so that a
            // failed lookup can pick the fallback that suits the route.
            case LinkTypeGifts:
            case LinkTypeNewPersistentCategory:
            case LinkTypePersistentCatalog:
                pushNewPersistentCategoryForUrl(uri, listener, linkType);
                break;

            case LinkTypePersistentProduct:
                pushedFragment = pushPersistentProductForUrl(uri);
                break;

            case LinkTypeClearance:
                pushedFragment = pushClearanceForUrl(uri);
                break;

            case LinkTypeSearch:
                pushedFragment = pushSearchForUrl(uri);
                break;

            case LinkTypeBrands:
                pushedFragment = pushBrandForUrl(uri);
                break;

            case LinkTypeCart:
                listener.switchTab("cart", true);
                break;

            case LinkTypeOrderList:
                pushedFragment = OrderHistoryFragment.newInstance();
                break;

            case LinkTypeMemberCare:
                pushedFragment = pushMemberCareForUrl();
                break;

            case LinkTypeStoreLocator:
                pushedFragment = pushFindYourStoreUrl();
                break;

            case LinkTypeCoupon:
                pushedFragment = CouponFragment.newInstance();
                break;

            case LinkTypeShippingAndReturnPolicy:
                pushedFragment = pushShipAndReturnForUrl();
                break;
            case LinkTypePromo:
                // Only links whose host matches SITE_BASE_URL open in the web container, and they
                // receive the resolved full URL.
                if (isSiteHost(uri)) {
                    pushedFragment = pushWebContainerFragment(fullUrl);
                }
                break;
            case LinkTypeOfferProduct:
                pushedFragment = pushOfferProductForUrl(uri);
                break;
            default:
                break;
        }

        // Null means the route navigated another way, is still waiting on a request, or its helper
        // found too few path segments.
        if (pushedFragment != null) {
            listener.open(pushedFragment);
        }
    }

    /**
     * SITE_BASE_URL is parsed again on every call, and the host comparison ignores case; a null
     * uri gives false.
     */
    private boolean isSiteHost(HttpUrl uri) {
        HttpUrl siteUrl = HttpUrl.parse(SITE_BASE_URL);
        return uri != null && siteUrl != null && siteUrl.host().equalsIgnoreCase(uri.host());
    }

    /**
     * Only the first path segment picks the route, compared without regard to case; a few routes
     * then look at segments 1 or 2. For example, "/events/123" gives LinkTypeFlashEvent,
     * "/events/women" gives LinkTypeEventsListWithCategory, and "/shop/product/9" gives
     * LinkTypePersistentProduct.
     */
    private LinkType linkTypeFromUrl(HttpUrl uri) {
        LinkType linkType = LinkType.LinkTypeDefault;

        if (uri == null) {
            return linkType;
        }

        // These names only separate an events category list from a single flash event under
        // "events".
        List<String> topHierarchyList = Arrays.asList("all", "women", "men", "kids", "home", "beauty");

        List<String> pathSegments = uri.pathSegments();

        // OkHttp yields a single empty segment for a root path such as "/", so a bare host falls
        // into the else branch and counts as LinkTypeHome.
        if (pathSegments.size() >= 1 && !pathSegments.get(0).equals("")) {

            if (pathSegments.get(0).equalsIgnoreCase("events")) {

                linkType = LinkType.LinkTypeFlashEvent;

                // The products check comes first, so "/events/women/products/5" is a flash product
                // even though "women" is in the hierarchy list.
                if (pathSegments.size() > 2 && pathSegments.get(2).equalsIgnoreCase("products")) {
                    linkType = LinkType.LinkTypeFlashProduct;
                } else if (pathSegments.size() > 1 && topHierarchyList.contains(pathSegments.get(1).toLowerCase())) {
                    linkType = LinkType.LinkTypeEventsListWithCategory;
                }

            } else if (pathSegments.get(0).equalsIgnoreCase("shop")) {
                linkType = LinkType.LinkTypePersistentCatalog;
                if (pathSegments.size() > 1 && pathSegments.get(1).equalsIgnoreCase("product")) {
                    linkType = LinkType.LinkTypePersistentProduct;
                } else if (pathSegments.size() > 1 && pathSegments.get(1).equalsIgnoreCase("search")) {
                    linkType = LinkType.LinkTypeSearch;
                }

            } else if (pathSegments.get(0).equalsIgnoreCase("rack")) {
                linkType = LinkType.LinkTypeRackHomePage;

            } else if (pathSegments.get(0).equalsIgnoreCase("clearance")) {
                linkType = LinkType.LinkTypeClearance;
            } else if (pathSegments.get(0).equalsIgnoreCase("shops")) {
                linkType = LinkType.LinkTypeGifts;
            } else if (pathSegments.get(0).equalsIgnoreCase("brands")) {
                linkType = LinkType.LinkTypeBrands;
            } else if (pathSegments.get(0).equalsIgnoreCase("category")) {
                linkType = LinkType.LinkTypePersistentCategory;
            } else if (pathSegments.get(0).equalsIgnoreCase("c") ||
                    pathSegments.get(0).equalsIgnoreCase("l")) {
                linkType = LinkType.LinkTypeNewPersistentCategory;
            } else if (pathSegments.get(0).equalsIgnoreCase("orders")) {
                linkType = LinkType.LinkTypeOrderList;
            } else if (pathSegments.get(0).equalsIgnoreCase("support")) {
                linkType = LinkType.LinkTypeMemberCare;
            } else if (pathSegments.get(0).equalsIgnoreCase("ship-return-policy")) {
                linkType = LinkType.LinkTypeShippingAndReturnPolicy;
            } else if (pathSegments.get(0).equalsIgnoreCase("find-your-store")) {
                linkType = LinkType.LinkTypeStoreLocator;
            } else if (pathSegments.get(0).equalsIgnoreCase("coupon")) {
                linkType = LinkType.LinkTypeCoupon;
            } else if (pathSegments.get(0).equalsIgnoreCase("cart")) {
                linkType = LinkType.LinkTypeCart;
            } else if (pathSegments.get(0).equalsIgnoreCase("promo")) {
                // "/promo" with no second segment, or with a second segment starting "web-" such
                // as "/promo/web-sale", stays LinkTypeDefault.
                if (pathSegments.size() > 1 && !pathSegments.get(1).toLowerCase().startsWith("web-")) {
                    linkType = LinkType.LinkTypePromo;
                }
            } else if (pathSegments.get(0).equalsIgnoreCase("s")) {
                linkType = LinkType.LinkTypeOfferProduct;
            }

        } else {
            linkType = LinkType.LinkTypeHome;
        }
        return linkType;
    }

    /**
     * Opens the event list for the segment after "events"; for "/events/kids" the index is 0, and
     * the fragment gets "kids".
     */
    private Fragment showEventsWithVerticalForUrl(HttpUrl uri) {
        List<String> pathSegments = uri.pathSegments();
        int index = indexOfIgnoreCase(pathSegments, "events");
        if (index >= 0 && (pathSegments.size() > 1 || pathSegments.size() > index + 1)) {
            return EventListFragment.newInstance(pathSegments.get(index + 1));
        }
        return null;
    }

    /**
     * Segment 1 must parse as an integer; "/events/abc" logs the NumberFormatException and makes
     * no request. The subscriber opens the event or shows an error dialog once the event arrives.
     */
    private void pushFlashEventForUrl(HttpUrl uri, DefaultSubscriber<HLEvent> subscriber) {
        List<String> pathSegments = uri.pathSegments();
        if (pathSegments.size() > 1) {
            String eventId = pathSegments.get(1);
            Integer id;
            try {
                id = Integer.valueOf(eventId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            eventService.getEventById(id).subscribe(subscriber);
        }
    }

    /**
     * Needs at least four segments, as in "/events/123/products/456?color=red", which gives
     * eventId "123", HL style id "456" and colour "red".
     */
    private Fragment pushFlashProductForUrl(HttpUrl uri) {
        Fragment fragment = null;
        List<String> pathSegments = uri.pathSegments();
        if (pathSegments.size() > 3) {
            String eventId = pathSegments.get(1);
            String styleId = pathSegments.get(3);
            String color = uri.queryParameter("color");
            HLProduct product = generateOfferProduct(eventId, styleId, color, false);
            fragment = ProductFragment.newInstance(product);
        }
        return fragment;
    }

    /**
     * Passes only segment 1 to the wizard; "/category/shoes" opens it with the list ["shoes"], and
     * further segments are ignored.
     */
    private Fragment pushCategoryForUrl(HttpUrl path) {
        Fragment fragment = null;
        List<String> pathSegments = path.pathSegments();
        if (pathSegments.size() > 1) {
            String category = pathSegments.get(1);
            ArrayList<String> categories = new ArrayList<>();
            categories.add(category);
            fragment = SearchCategoryWizardFragment.newInstance(categories);
        }
        return fragment;
    }

    private void pushNewPersistentCategoryForUrl(final HttpUrl path, final BaseFragment.OnFragmentNavigationListener listener, final LinkType linkType) {

        // The encoded path is sent as-is to the catalog-link lookup, so a path of just "/" (length
        // 1) makes no request.
        String catalogLink = path.encodedPath();

        if (catalogLink.length() > 1) {

            // The request runs on the io scheduler and results are delivered on the Android main
            // thread, so the subscriber can open fragments directly.
            searchApiTask.getCategoryCatalogLink(catalogLink)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PageResultSubscriber(listener, path, linkType));

        }
    }

    /**
     * The first segment names the route and is dropped before the name path is looked up;
     * "/c/women/shoes" queries ["women", "shoes"], while "/c" alone makes no lookup and opens
     * nothing.
     */
    private void pushCatalogFromNavCatApi(HttpUrl path, BaseFragment.OnFragmentNavigationListener listener) {
        ArrayList<String> pathSegments = new ArrayList<>();
        pathSegments.addAll(path.pathSegments());

        if (pathSegments.size() > 0) {
            pathSegments.remove(0);
        }

        if (pathSegments.size() > 0) {
            SelectedCatalogFilters filters = convertUrlToSearch(path);
            searchClassificationService.classificationForNamePath(pathSegments, new ClassificationSubscriber(listener, filters));
        }
    }

    /**
     * Segments after "shop" fill division, department, class and subclass in that order, and they
     * overwrite any query-parameter values; "/shop/women/shoes" sets division "women" and
     * department "shoes". If "shop" is absent the index is -1, so segment 0 becomes the division.
     */
    private Fragment pushPersistentCatalogForUrl(HttpUrl path) {
        List<String> pathSegments = path.pathSegments();
        int index = indexOfIgnoreCase(pathSegments, "shop");
        SelectedCatalogFilters filters = convertUrlToSearch(path);
        if (pathSegments.size() > index + 1) {
            String division = pathSegments.get(index + 1);
            filters.division = division;
        }
        if (pathSegments.size() > index + 2) {
            String dept = pathSegments.get(index + 2);
            filters.department = dept;
        }
        if (pathSegments.size() > index + 3) {
            String productClass = pathSegments.get(index + 3);
            filters.productClass = productClass;
        }
        if (pathSegments.size() > index + 4) {
            String subclass = pathSegments.get(index + 4);
            filters.subclass = subclass;
        }
        return CatalogFragment.newInstance(filters, null, null);
    }


    /**
     * Filters come from query parameters only, and absent scalar parameters stay null. The array
     * parameters are looked up under their decoded name, such as "sizes[]".
     */
    private SelectedCatalogFilters convertUrlToSearch(HttpUrl path) {
        SelectedCatalogFilters filters = new SelectedCatalogFilters();
        filters.context = path.queryParameter("context");
        filters.query = path.queryParameter("query");
        filters.sizes = path.queryParameterValues("sizes[]");
        List<String> priceRangesQueryParams = path.queryParameterValues("priceRanges[]");
        if (priceRangesQueryParams != null) {
            ArrayList<HLPriceRangeFilterOption> priceRangeFilterOptions = new ArrayList<>();
            for (String priceRangesQueryParam : priceRangesQueryParams) {
                HLPriceRangeFilterOption priceRangeFilterOption = HLPriceRangeFilterOption.priceRangeFromString(priceRangesQueryParam);
                if (priceRangeFilterOption != null) {
                    priceRangeFilterOptions.add(priceRangeFilterOption);
                }
            }
            if (!priceRangeFilterOptions.isEmpty()) {
                filters.priceRanges = priceRangeFilterOptions;
            }
        }
        filters.colors = path.queryParameterValues("colors[]");
        filters.brands = path.queryParameterValues("brands[]");
        filters.shops = path.queryParameterValues("shops[]");
        filters.sort = path.queryParameter("sort");
        filters.division = path.queryParameter("division");
        filters.department = path.queryParameter("department");
        filters.productClass = path.queryParameter("class");
        filters.subclass = path.queryParameter("subclass");
        filters.sku = path.queryParameter("sku");
        // Boolean.valueOf turns a missing or non-"true" value into false.
        filters.includePersistent = Boolean.valueOf(path.queryParameter("include_persistent"));
        filters.includeFlash = Boolean.valueOf(path.queryParameter("include_flash"));
        // At least one source stays enabled: with neither flag true, persistent results are
        // switched on, so only "include_flash=true" alone gives a flash-only search.
        if (!filters.includePersistent && !filters.includeFlash) {
            filters.includePersistent = true;
        }
        // A non-numeric page or limit is logged and leaves that filter as SelectedCatalogFilters
        // initialised it.
        if (path.queryParameter("page") != null) {
            try {
                filters.page = Integer.valueOf(path.queryParameter("page"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (path.queryParameter("limit") != null) {
            try {
                filters.limit = Integer.valueOf(path.queryParameter("limit"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return filters;
    }

    /**
     * The last segment is the style id, and the event id comes from the "eid" query parameter. For
     * example, "/s/name/n12345?eid=77" gives HL style id "12345" with event 77, while
     * "/s/name/6789" gives web style id 6789.
     */
    private Fragment pushOfferProductForUrl(HttpUrl path) {
        List<String> pathSegments = path.pathSegments();
        if (pathSegments.size() > 0) {
            boolean isWebStyleId = true;
            String eventId = path.queryParameter("eid");
            String styleId = pathSegments.get(pathSegments.size() - 1);
            // An "n" prefix marks an HL style id rather than a web style id
            if (styleId.startsWith("n")) {
                styleId = styleId.substring(1);
                isWebStyleId = false;
            }
            String color = path.queryParameter("color");
            HLProduct product = generateOfferProduct(eventId, styleId, color, isWebStyleId);
            return ProductFragment.newInstance(product);
        }
        return null;
    }

    /**
     * Builds a stub product that holds only ids, colour and source "offer", for ProductFragment to
     * load. A failed parse is caught and logged, and the partly filled product is still returned.
     */
    private HLProduct generateOfferProduct(String eventId, String styleId, String color, boolean isWebStyleId) {
        HLProduct product = new HLProduct();

        try {

            // Drops anything from the first "?" onward, so "456?x" becomes "456".
            if (styleId.contains("?")) {
                styleId = styleId.substring(0, styleId.indexOf("?"));
            }
            // A non-integer event id is skipped rather than thrown, leaving eventId unset.
            if (!StringUtils.isNullOrEmpty(eventId) && StringUtils.isValidInteger(eventId)) {
                product.eventId = Integer.parseInt(eventId);
            }
            // this is the case if we get a PDP link which we know is in web style id format
            if (isWebStyleId) {
                // An empty or non-integer web style id becomes 0 instead of failing.
                product.webStyleId = styleId != null && !styleId.isEmpty() && StringUtils.isValidInteger(styleId) ? Integer.parseInt(styleId) : 0;
            }
            // HL styleId
            else {
                product.styleId = styleId;
            }
            product.selectedColor = color;
            product.source = "offer";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return product;
    }

    /**
     * Reads the style id from segment 2, as in "/shop/product/ABC", and treats it as an HL style
     * id with no event.
     */
    private Fragment pushPersistentProductForUrl(HttpUrl path) {
        List<String> pathSegments = path.pathSegments();
        if (pathSegments.size() > 2) {
            String styleId = pathSegments.get(2);
            String color = path.queryParameter("color");
            if (!StringUtils.isNullOrEmpty(styleId)) {
                HLProduct product = generateOfferProduct(null, styleId, color, false);
                return ProductFragment.newInstance(product);
            }
        }
        return null;
    }

    /**
     * The context is forced to "clearance" whatever the query says; segments after "clearance"
     * then fill the hierarchy, so "/clearance/men/shirts" sets division "men" and department
     * "shirts".
     */
    private Fragment pushClearanceForUrl(HttpUrl path) {
        SelectedCatalogFilters filters = convertUrlToSearch(path);
        filters.context = "clearance";
        List<String> pathSegments = path.pathSegments();
        int index = indexOfIgnoreCase(pathSegments, "clearance");
        if (pathSegments.size() > index + 1) {
            String division = pathSegments.get(index + 1);
            filters.division = division;
        }
        if (pathSegments.size() > index + 2) {
            String dept = pathSegments.get(index + 2);
            filters.department = dept;
        }
        if (pathSegments.size() > index + 3) {
            String productClass = pathSegments.get(index + 3);
            filters.productClass = productClass;
        }
        if (pathSegments.size() > index + 4) {
            String subclass = pathSegments.get(index + 4);
            filters.subclass = subclass;
        }
        return CatalogFragment.newInstance(filters, null, null);
    }

    /**
     * Returns the first case-insensitive match or -1; callers rely on -1 so that index + 1 points
     * at segment 0.
     */
    private int indexOfIgnoreCase(List<String> segments, String name) {
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * All search terms come from query parameters; the path beyond "/shop/search" is not read.
     */
    private Fragment pushSearchForUrl(HttpUrl path) {
        SelectedCatalogFilters filters = convertUrlToSearch(path);
        return CatalogFragment.newInstance(filters, null, null);
    }

    /**
     * Two segments mean a free-text query: "/brands/acme" sets query "acme". Three or more
     * segments filter by brand and hierarchy: "/brands/42/women/shoes" sets brands ["42"],
     * division "women" and department "shoes", replacing any "brands[]" parameters.
     */
    private Fragment pushBrandForUrl(HttpUrl path) {

        List<String> pathSegments = path.pathSegments();
        SelectedCatalogFilters filters = convertUrlToSearch(path);
        if (pathSegments.size() == 2) {
            String queryStr = pathSegments.get(1);
            filters.query = queryStr;
        } else if (pathSegments.size() > 2) {
            String brandId = pathSegments.get(1);
            filters.brands = Arrays.asList(brandId);
            String division = pathSegments.get(2);
            filters.division = division;
            if (pathSegments.size() > 3) {
                String dept = pathSegments.get(3);
                filters.department = dept;
            }
            if (pathSegments.size() > 4) {
                String productClass = pathSegments.get(4);
                filters.productClass = productClass;
            }
            if (pathSegments.size() > 5) {
                String subClass = pathSegments.get(5);
                filters.subclass = subClass;
            }
        }

        return CatalogFragment.newInstance(filters, null, null);
    }

    private Fragment pushMemberCareForUrl() {
        return MemberCareFragment.newInstance();
    }

    private Fragment pushFindYourStoreUrl() {
        return FindYourRackFragment.newInstance();
    }

    private Fragment pushShipAndReturnForUrl() {
        return ShippingAndReturnsFragment.newInstance(null);
    }

    private Fragment pushWebContainerFragment(String url) {
        return WebContainerFragment.newInstance(url, "");
    }

    /**
     * Checks whether the link is one this router recognizes and can handle in the app.
     */
    public boolean isHandledByDeepLinkRouter(String path) {
        // Unlike handleUrl, no base URL is prepended, so a relative path parses to null and
        // reports false. Promo links count as handled only on the site host.
        HttpUrl uri = HttpUrl.parse(path);
        LinkType linkType = linkTypeFromUrl(uri);
        // For example, "/cart" gives false here but navigates in handleUrl, while a promo link on
        // another host gives false.
        return linkType != LinkType.LinkTypeDefault && (linkType != LinkType.LinkTypePromo || isSiteHost(uri));
    }

    /**
     * Opens the event's catalog when one arrives, or an error dialog when the emitted event is
     * null.
     */
    final class EventSubscriber extends DefaultSubscriber<HLEvent> {

        private final BaseFragment.OnFragmentNavigationListener listener;

        EventSubscriber(BaseFragment.OnFragmentNavigationListener listener) {

            this.listener = listener;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * A failed load only reaches the base class, so no screen and no dialog are shown.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(HLEvent hlEvent) {
            super.onNext(hlEvent);
            if (hlEvent != null) {
                CatalogFragment fragment = CatalogFragment.newInstance(hlEvent);
                listener.open(fragment);
            } else {
                listener.showErrorDialog("Alert", "The sale event you are trying to  view is not available");
            }
        }
    }

    /**
     * Receives the catalog-page lookup for category links and opens a catalog from it, falling
     * back on errors or empty results according to the route's LinkType.
     */
    private class PageResultSubscriber extends DefaultSubscriber<PagesResult> {

        private final BaseFragment.OnFragmentNavigationListener listener;
        private final HttpUrl path;
        private final LinkType linkType;

        PageResultSubscriber(BaseFragment.OnFragmentNavigationListener listener, HttpUrl path, LinkType linkType) {
            this.listener = listener;
            this.path = path;
            this.linkType = linkType;
        }

        @Override
        public void onError(Throwable throwable) {
            handleFallbackAtError(linkType);
        }

        /**
         * Only the first page in the list is used; its title names the catalog, or its pageName
         * when the title is empty.
         */
        @Override
        public void onNext(PagesResult pagesInfo) {
            if (pagesInfo != null && pagesInfo.pagesInfo != null
                    && pagesInfo.pagesInfo.pageList != null && pagesInfo.pagesInfo.pageList.size() > 0) {

                String catalogLink = null;
                if (pagesInfo.pagesInfo.pageList.get(0).links != null) {
                    catalogLink = pagesInfo.pagesInfo.pageList.get(0).links.getLink("http://zallera.com/rels/page/catalog");
                }

                String categoryName = pagesInfo.pagesInfo.pageList.get(0).title;
                if (StringUtils.isNullOrEmpty(categoryName)) {
                    categoryName = pagesInfo.pagesInfo.pageList.get(0).pageName;
                }

                // The catalog fragment gets the server catalog link with null filters, so query
                // parameters from the original link are not applied on this path.
                if (!StringUtils.isNullOrEmpty(catalogLink)) {
                    listener.open(CatalogFragment.newInstance(null, catalogLink, categoryName));
                } else {
                    handleFallbackAtError(linkType);
                }

            } else {
                handleFallbackAtError(linkType);
            }
        }

        /**
         * Gifts and new-style category links retry through the classification service, "shop"
         * catalog links are parsed locally from their path, and any other type opens nothing.
         */
        private void handleFallbackAtError(LinkType linkType){
            switch (linkType) {
                case LinkTypeGifts:
                case LinkTypeNewPersistentCategory:
                    pushCatalogFromNavCatApi(path, listener);
                    break;

                case LinkTypePersistentCatalog:
                    listener.open(pushPersistentCatalogForUrl(path));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Opens the classification result with the link's filters: "url" nodes open a web container,
     * and other nodes open a catalog. A node without the needed link opens nothing.
     */
    private class ClassificationSubscriber extends DefaultSubscriber<SearchClassificationNode> {

        private final BaseFragment.OnFragmentNavigationListener listener;
        private final SelectedCatalogFilters filters;

        private ClassificationSubscriber(BaseFragment.OnFragmentNavigationListener listener, SelectedCatalogFilters filters) {
            this.listener = listener;
            this.filters = filters;
        }

        @Override
        public void onNext(SearchClassificationNode searchClassificationNode) {
            if (searchClassificationNode != null) {
                if ("url".equalsIgnoreCase(searchClassificationNode.type)) {
                    if (searchClassificationNode.links != null
                            && !StringUtils.isNullOrEmpty(searchClassificationNode.links.getLink("http://zallera.com/rels/page"))) {
                        String url = searchClassificationNode.links.getLink("http://zallera.com/rels/page");
                        // Relative page links are resolved against a fixed host before opening the
                        // web container.
                        if (!url.toLowerCase().startsWith("http")) {
                            url = "http://outlet.example" + searchClassificationNode.links.getLink("http://zallera.com/rels/page");
                        }
                        listener.open(WebContainerFragment.newInstance(url, searchClassificationNode.name));
                    }
                } else {
                    if (searchClassificationNode.links != null
                            && !StringUtils.isNullOrEmpty(searchClassificationNode.links.getLink("http://zallera.com/rels/catalog"))) {
                        listener.open(CatalogFragment.newInstance(filters, searchClassificationNode.links.getLink("http://zallera.com/rels/catalog"), searchClassificationNode.name));
                    }
                }
            }
        }
    }
}
