/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * Catalog side: events, event and search catalogs with facets, availability, search suggestions,
 * the navigation tree, merchandising (MMS) pages, products and SKUs, recommendations, the fit
 * predictor, the store finder, the CDN config files (A/B config, nag list) and product reviews.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static com.zallera.server.Http.arr;
import static com.zallera.server.Http.href;
import static com.zallera.server.Http.obj;

final class Catalog {

    static final String RELS = "http://zallera.com/rels/";
    static final String[][] PRICE_BANDS = {{"0", "25"}, {"25", "50"}, {"50", "100"}, {"100", "200"}, {"200", ""}};

    private final Store store;

    Catalog(Store store) {
        this.store = store;
    }

    static void register(ReplacementServer server) {
        Catalog c = new Catalog(server.store);
        server.route("GET", "/api/events", c::events);
        server.route("GET", "/api/events/upcoming", c::upcoming);
        server.route("GET", "/api/events/catalog", c::eventCatalog);
        server.route("GET", "/v4/events/(\\d+)/availability", c::availability);
        server.route("GET", "/api/search2/catalog/search", c::search);
        server.route("GET", "/api/search2/catalog/suggest", c::suggest);
        server.route("GET", "/api/search2/catalog/classification", c::navigation);
        server.route("GET", "/api/ecomcp/public/navigations/main", c::navigation);
        server.route("GET", "/api/ecomcp/public/pages", c::pages);
        server.route("GET", "/api/mms/pages/iphone/homepage", c::homepage);
        server.route("GET", "/api/mms/pages/iphone/category/([^/]+)", c::categoryPage);
        server.route("GET", "/api/events/(\\d+)/products/(\\d+)", c::eventProduct);
        server.route("GET", "/api/nrhl/products/([^/]+)", c::styleProduct);
        server.route("GET", "/api/products/(\\d+)/skus", c::productSkus);
        server.route("POST", "/api/signals/v1/product_view", c::productView);
        server.route("GET", "/api/search3/catalog/products/(\\d+)", c::offerMetadata);
        server.route("GET", "/api/offer/(\\d+)", c::offerProduct);
        server.route("GET", "/api/search3/recommendations/customer-choice/([^/]+)", c::recommendations);
        server.route("GET", "/api/search3/recently_browsed", c::recentlyBrowsed);
        server.route("GET", "/products/([^/]+)", c::fitPredictor);
        server.route("GET", "/products/([^/]+)/fitpredictor/prediction", c::fitPrediction);
        server.route("GET", "/api/store-locations", c::storeLocations);
        server.route("GET", "/mobile-apps/android/ab-to-client.txt", c::abConfig);
        server.route("GET", "/mobile-apps/android/android_nag_alert.txt", c::nagList);
        server.route("GET", "/bv/reviews", c::reviews);
        server.route("GET", "/bv/reviews/statistics", c::reviewStatistics);
        server.route("POST", "/bv/reviews", c::submitReview);
        server.route("POST", "/bv/reviews/feedback", c::reviewFeedback);
    }

    // ---------------------------------------------------------------- events

    private Object events(Http.Req req) {
        Date now = new Date();
        boolean includePrivate = "1".equals(req.q("include_private_events"));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if (e.isLive(now) && (includePrivate || e.hideFromListing != 1)) {
                list.add(event(req, e));
            }
        }
        return obj("_links", Http.links("self", req.path), "_embedded", obj(RELS + "events", arr(list)));
    }

    private Object upcoming(Http.Req req) {
        Date now = new Date();
        List<Store.Event> upcoming = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if (e.isUpcoming(now) && e.hideFromListing != 1) {
                upcoming.add(e);
            }
        }
        upcoming.sort(Comparator.comparing(e -> e.start));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Event e : upcoming) {
            list.add(event(req, e));
        }
        return obj("events", arr(list));
    }

    JsonObject event(Http.Req req, Store.Event e) {
        Date now = new Date();
        List<JsonObject> tabs = new ArrayList<>();
        for (String tab : e.tabCategories) {
            tabs.add(obj("tab_category", tab));
        }
        JsonObject links = Http.links(
                "self", "/api/events/" + e.id,
                RELS + "images/event-square", req.origin() + "/images/event-square/" + e.id + ".png",
                RELS + "catalog", "/api/events/catalog?eventId=" + e.id + "&includeFlash=1&includePersistent=0",
                RELS + "availability", "/v4/events/" + e.id + "/availability");
        return obj("id", e.id,
                "title", e.title,
                "display_format", e.displayFormat,
                "event_location", e.location,
                "start_date", Store.iso(e.start),
                "end_date", Store.iso(e.end),
                "status", e.isLive(now) ? "live" : e.isUpcoming(now) ? "upcoming" : "closed",
                "group_by_style", false,
                "hide_from_listing", e.hideFromListing,
                "visibility", e.hideFromListing == 1 ? "private" : "public",
                "tab_categories", arr(tabs),
                "_links", links);
    }

    // ---------------------------------------------------------------- catalogs

    private Object eventCatalog(Http.Req req) {
        String id = req.q("eventId");
        Store.Event event = id != null ? store.events.get(parseInt(id, -1)) : null;
        if (event == null) {
            throw Http.fail(404, "event_not_found", "This event is not available.");
        }
        if (!event.isLive(new Date())) {
            throw Http.fail(404, "event_closed", "This event has not started or has ended.");
        }
        return catalog(req, new ArrayList<>(event.products), event);
    }

    private Object search(Http.Req req) {
        Date now = new Date();
        boolean flash = !"false".equals(req.q("includeFlash")) && !"0".equals(req.q("includeFlash"));
        boolean persistent = !"false".equals(req.q("includePersistent")) && !"0".equals(req.q("includePersistent"));
        if (!flash && !persistent) {
            // A search that names neither catalog (the brand list's direct search) searches both.
            flash = persistent = true;
        }
        List<Store.Product> pool = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            boolean isFlash = p.event != null;
            if (isFlash && (!flash || !p.event.isLive(now))) {
                continue;
            }
            if (!isFlash && !persistent) {
                continue;
            }
            pool.add(p);
        }
        return catalog(req, pool, null);
    }

    /**
     * Filters the pool by every filter in the query, computes facets over the pool narrowed by
     * the other filters, sorts, and returns one page with a next link.
     */
    private JsonObject catalog(Http.Req req, List<Store.Product> pool, Store.Event event) {
        String query = trimToNull(req.q("query"));
        String upc = trimToNull(req.q("anyUpc"));
        String skuParam = trimToNull(req.q("sku"));
        String division = trimToNull(req.q("division"));
        String department = trimToNull(req.q("department"));
        String productClass = trimToNull(req.q("class"));
        String subclass = trimToNull(req.q("subclass"));
        List<String> navIds = req.qs("navItemPermanentId");
        String context = trimToNull(req.q("context"));
        List<String> sizes = req.qs("sizes");
        List<String> colors = req.qs("colors");
        List<String> brands = req.qs("brands");
        List<String> prices = req.qs("priceRanges");
        List<String> categories = req.qs("categories");
        categories.addAll(req.qs("category"));
        String sort = trimToNull(req.q("sort"));
        int page = Math.max(1, parseInt(req.q("page"), 1));
        int limit = Math.max(1, parseInt(req.q("limit"), 30));

        List<Store.Product> base = new ArrayList<>();
        for (Store.Product p : pool) {
            if (query != null && !matchesQuery(p, query)) continue;
            // An unknown barcode matches no product: an empty result, as any search without hits.
            if (upc != null && !p.skus.contains(store.skuByUpc(upc))) continue;
            if (skuParam != null && !hasSku(p, skuParam)) continue;
            if (division != null && !division.equalsIgnoreCase(p.division)) continue;
            if (department != null && !department.equalsIgnoreCase(p.department)) continue;
            if (productClass != null && !productClass.equalsIgnoreCase(p.productClass)) continue;
            if (subclass != null && !subclass.equalsIgnoreCase(p.subclass)) continue;
            if (!navIds.isEmpty() && !navIds.contains(navId(p))) continue;
            if (context != null && context.equalsIgnoreCase("clearance") && !p.clearance) continue;
            base.add(p);
        }

        List<Store.Product> result = new ArrayList<>();
        for (Store.Product p : base) {
            if (matchesFacets(p, sizes, colors, brands, prices, categories, null)) {
                result.add(p);
            }
        }
        sortProducts(result, sort);

        int total = result.size();
        int pages = Math.max(1, (total + limit - 1) / limit);
        List<JsonObject> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
            items.add(product(req, result.get(i), null));
        }

        JsonObject embedded = obj(
                "catalog_type", event != null ? "event" : "search",
                RELS + "products", arr(items),
                RELS + "colors", obj("colors", facet(base, sizes, colors, brands, prices, categories, "colors")),
                RELS + "sizes", obj("sizes", facet(base, sizes, colors, brands, prices, categories, "sizes")),
                RELS + "brands", obj("brands", facet(base, sizes, colors, brands, prices, categories, "brands")),
                RELS + "categories", obj("categories", categoryFacet(base, sizes, colors, brands, prices, categories)),
                RELS + "price-ranges", obj("price_ranges", priceFacet(base, sizes, colors, brands, prices, categories)),
                RELS + "sorts", obj("sorts", arr(sortOptions())));
        if (event != null) {
            embedded.add(RELS + "event", obj("id", event.id, "name", event.title, "end_date", Store.iso(event.end)));
        }

        List<JsonObject> priceFilters = new ArrayList<>();
        for (String range : prices) {
            priceFilters.add(priceOption(range, -1));
        }
        JsonObject filter = obj("page", page, "limit", limit, "sort", sort != null ? sort : "",
                "query", query, "context", context, "anyUpc", upc, "sku", skuParam,
                "division", division, "department", department, "class", productClass, "subclass", subclass,
                "sizes", arr(sizes), "colors", arr(colors), "brands", arr(brands), "categories", arr(categories),
                "price_ranges", arr(priceFilters), "navItemPermanentId", arr(navIds),
                "include_persistent", event == null, "include_flash", true);

        JsonObject links = Http.links("self", req.path + (req.rawQuery != null ? "?" + req.rawQuery : ""));
        if (page < pages) {
            links.add("next", href(req.path + "?" + withParam(req.rawQuery, "page", String.valueOf(page + 1))));
        }
        JsonObject results = obj("total", total, "pages", pages, "limit", limit, "page", page,
                "filter", filter, "_links", links, "_embedded", embedded);
        if (event != null) {
            results.addProperty("headerMessage", event.title);
        }
        if (total == 0 && query != null) {
            String corrected = correctedQuery(pool, query);
            if (corrected != null) {
                results.addProperty("corrected_query", corrected);
            }
        }
        return results;
    }

    /**
     * For a query that matched nothing: each word that starts no catalog word is replaced by the
     * nearest catalog word (at most two edits away). Null when no word could be corrected or the
     * corrected query still matches nothing.
     */
    static String correctedQuery(List<Store.Product> pool, String query) {
        Set<String> vocabulary = new java.util.TreeSet<>();
        for (Store.Product p : pool) {
            for (String w : (p.name + " " + p.brand + " " + p.department + " " + p.productClass + " " + p.subclass)
                    .toLowerCase(Locale.US).split("[^a-z0-9']+")) {
                if (w.length() > 2) vocabulary.add(w);
            }
        }
        List<String> words = new ArrayList<>();
        boolean changed = false;
        for (String q : query.toLowerCase(Locale.US).split("[^a-z0-9']+")) {
            if (q.isEmpty()) continue;
            String best = q;
            boolean known = false;
            for (String w : vocabulary) {
                if (w.startsWith(q)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                int bestDistance = 3;
                for (String w : vocabulary) {
                    int d = editDistance(q, w);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = w;
                    }
                }
                changed |= !best.equals(q);
            }
            words.add(best);
        }
        if (!changed) return null;
        String corrected = String.join(" ", words);
        for (Store.Product p : pool) {
            if (matchesQuery(p, corrected)) return corrected;
        }
        return null;
    }

    private static int editDistance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int[] cur = new int[b.length() + 1];
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + cost);
            }
            prev = cur;
        }
        return prev[b.length()];
    }

    private static boolean hasSku(Store.Product p, String sku) {
        for (Store.Sku s : p.skus) {
            if (String.valueOf(s.sku).equals(sku) || String.valueOf(s.rmsSku).equals(sku)) {
                return true;
            }
        }
        return false;
    }

    static String navId(Store.Product p) {
        return slug(p.division + "-" + p.department);
    }

    /** Every word of the query must start a word of the product's name, brand or classification. */
    static boolean matchesQuery(Store.Product p, String query) {
        String text = (p.name + " " + p.brand + " " + p.division + " " + p.department + " " + p.productClass
                + " " + p.subclass + " " + String.join(" ", p.colors())).toLowerCase(Locale.US);
        Set<String> words = new LinkedHashSet<>();
        for (String w : text.split("[^a-z0-9']+")) {
            words.add(w);
        }
        for (String q : query.toLowerCase(Locale.US).split("[^a-z0-9']+")) {
            if (q.isEmpty()) continue;
            boolean found = false;
            String stem = q.endsWith("s") && q.length() > 3 ? q.substring(0, q.length() - 1) : q;
            for (String w : words) {
                if (w.startsWith(stem)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /** Facet matching; the facet named by skip is not applied (so its own counts stay open). */
    private static boolean matchesFacets(Store.Product p, List<String> sizes, List<String> colors, List<String> brands,
                                         List<String> prices, List<String> categories, String skip) {
        if (!"brands".equals(skip) && !brands.isEmpty() && !containsIgnoreCase(brands, p.brand)) return false;
        if (!"categories".equals(skip) && !categories.isEmpty()
                && !containsIgnoreCase(categories, p.department) && !containsIgnoreCase(categories, p.productClass)) return false;
        boolean skuMatch = false;
        for (Store.Sku s : p.skus) {
            if (!"sizes".equals(skip) && !sizes.isEmpty() && !containsIgnoreCase(sizes, s.size)) continue;
            if (!"colors".equals(skip) && !colors.isEmpty() && !containsIgnoreCase(colors, s.color)) continue;
            if (!"prices".equals(skip) && !prices.isEmpty() && !inAnyRange(prices, s.sale)) continue;
            skuMatch = true;
            break;
        }
        return skuMatch;
    }

    private static boolean inAnyRange(List<String> ranges, double price) {
        for (String r : ranges) {
            String[] lh = r.split("-", -1);
            double low = lh[0].isEmpty() ? 0 : parseDouble(lh[0], 0);
            double high = lh.length < 2 || lh[1].isEmpty() ? Double.MAX_VALUE : parseDouble(lh[1], Double.MAX_VALUE);
            if (price >= low && price < high) return true;
        }
        return false;
    }

    private JsonArray facet(List<Store.Product> base, List<String> sizes, List<String> colors, List<String> brands,
                            List<String> prices, List<String> categories, String name) {
        // Sizes keep the catalog's order (XS, S, M ...); colours and brands are alphabetical.
        Map<String, Integer> counts = name.equals("sizes") ? new LinkedHashMap<String, Integer>()
                : new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        for (Store.Product p : base) {
            if (!matchesFacets(p, sizes, colors, brands, prices, categories, name)) continue;
            Set<String> values = new LinkedHashSet<>();
            for (Store.Sku s : p.skus) {
                if (name.equals("colors")) values.add(s.color);
                else if (name.equals("sizes")) values.add(s.size);
                else values.add(p.brand);
            }
            for (String v : values) {
                counts.merge(v, 1, Integer::sum);
            }
        }
        List<String> selected = name.equals("colors") ? colors : name.equals("sizes") ? sizes : brands;
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            String label = name.equals("colors") ? capitalise(e.getKey()) : e.getKey();
            a.add(obj("label", label, "value", e.getKey(), "count", e.getValue(),
                    "selected", containsIgnoreCase(selected, e.getKey())));
        }
        return a;
    }

    private JsonArray categoryFacet(List<Store.Product> base, List<String> sizes, List<String> colors, List<String> brands,
                                    List<String> prices, List<String> categories) {
        Map<String, Map<String, Integer>> tree = new TreeMap<>();
        for (Store.Product p : base) {
            if (!matchesFacets(p, sizes, colors, brands, prices, categories, "categories")) continue;
            tree.computeIfAbsent(p.department, k -> new TreeMap<>()).merge(p.productClass, 1, Integer::sum);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> dept : tree.entrySet()) {
            List<JsonObject> children = new ArrayList<>();
            for (Map.Entry<String, Integer> c : dept.getValue().entrySet()) {
                children.add(obj("label", c.getKey(), "value", c.getKey(), "count", c.getValue(),
                        "subCategory", dept.getKey(), "selected", containsIgnoreCase(categories, c.getKey())));
            }
            a.add(obj("label", dept.getKey(), "children", arr(children)));
        }
        return a;
    }

    private JsonArray priceFacet(List<Store.Product> base, List<String> sizes, List<String> colors, List<String> brands,
                                 List<String> prices, List<String> categories) {
        JsonArray a = new JsonArray();
        for (String[] band : PRICE_BANDS) {
            String value = band[0] + "-" + band[1];
            int count = 0;
            for (Store.Product p : base) {
                if (!matchesFacets(p, sizes, colors, brands, prices, categories, "prices")) continue;
                for (Store.Sku s : p.skus) {
                    if (inAnyRange(Collections.singletonList(value), s.sale)) {
                        count++;
                        break;
                    }
                }
            }
            if (count > 0) {
                JsonObject option = priceOption(value, count);
                option.addProperty("selected", prices.contains(value));
                a.add(option);
            }
        }
        return a;
    }

    private static JsonObject priceOption(String range, int count) {
        String[] lh = range.split("-", -1);
        Double low = lh[0].isEmpty() ? null : parseDouble(lh[0], 0);
        Double high = lh.length < 2 || lh[1].isEmpty() ? null : parseDouble(lh[1], 0);
        String label = high == null ? "$" + fmt(low) + "+" : "$" + fmt(low == null ? 0 : low) + " - $" + fmt(high);
        JsonObject o = obj("label", label, "value", range, "price_range", obj("low", low, "high", high));
        if (count >= 0) {
            o.addProperty("count", count);
        }
        return o;
    }

    private static List<JsonObject> sortOptions() {
        List<JsonObject> list = new ArrayList<>();
        list.add(obj("label", "Featured", "name", "featured", "value", "featured"));
        list.add(obj("label", "Price: Low to High", "name", "price_low_high", "value", "price_low_high"));
        list.add(obj("label", "Price: High to Low", "name", "price_high_low", "value", "price_high_low"));
        list.add(obj("label", "Newest", "name", "newest", "value", "newest"));
        return list;
    }

    private static void sortProducts(List<Store.Product> list, String sort) {
        if ("price_low_high".equalsIgnoreCase(sort)) {
            list.sort(Comparator.comparingDouble(Store.Product::minSale));
        } else if ("price_high_low".equalsIgnoreCase(sort)) {
            list.sort(Comparator.comparingDouble(Store.Product::minSale).reversed());
        } else if ("newest".equalsIgnoreCase(sort)) {
            list.sort(Comparator.comparingInt((Store.Product p) -> p.styleId).reversed());
        } else {
            // Featured: available products first, in seed order.
            list.sort(Comparator.comparing((Store.Product p) -> !p.isAvailable()));
        }
    }

    private Object availability(Http.Req req) {
        Store.Event event = store.events.get(parseInt(req.group(1), -1));
        if (event == null) {
            throw Http.fail(404, "event_not_found", "This event is not available.");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Store.Product p : event.products) {
            for (Store.Sku s : p.skus) {
                list.add(obj("inventory_id", s.inventoryId, "size", s.size, "color", s.color,
                        "style_num", p.styleNum, "status", s.status(), "remaining", s.available()));
            }
        }
        return obj("_embedded", obj(RELS + "availability", arr(list)));
    }

    // ---------------------------------------------------------------- suggestions, navigation

    /**
     * Suggestions from the live catalog: brands, product names and classification words that
     * start with (or contain a word starting with) the typed text, most frequent first. An empty
     * text (the search field cleared) has none.
     */
    private Object suggest(Http.Req req) {
        String typed = trimToNull(req.q("suggest"));
        if (typed == null) {
            return obj("total", 0, "_embedded", obj("items", new JsonArray()));
        }
        String t = typed.toLowerCase(Locale.US);
        Date now = new Date();
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (Store.Product p : store.products.values()) {
            if (p.event != null && !p.event.isLive(now)) continue;
            for (String candidate : new String[]{p.brand, p.name, p.department, p.productClass, p.subclass,
                    p.division + " " + p.department}) {
                if (candidate == null) continue;
                String lc = candidate.toLowerCase(Locale.US);
                if (lc.startsWith(t) || lc.contains(" " + t)) {
                    scores.merge(lc, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(scores.entrySet());
        sorted.sort((a, b) -> b.getValue() != a.getValue().intValue() ? b.getValue() - a.getValue() : a.getKey().compareTo(b.getKey()));
        JsonArray items = new JsonArray();
        for (int i = 0; i < Math.min(10, sorted.size()); i++) {
            String s = sorted.get(i).getKey();
            items.add(obj("suggestion", s, "_links", Http.links("search",
                    "/api/search2/catalog/search?query=" + Http.encode(s))));
        }
        return obj("total", items.size(), "_embedded", obj("items", items));
    }

    /** The classification levels, top down, by their names in a catalog query. */
    private static final String[] LEVELS = {"division", "department", "class"};

    /**
     * The navigation tree, from the products a search finds now: a root for each division, then
     * the seed's menu roots (mms.json "navigation": a name and the catalog filter it stands for,
     * e.g. every department Shoes), each branching by the levels its filter leaves open, down to
     * class. A root with no such products is left out.
     */
    private Object navigation(Http.Req req) {
        List<Store.Product> live = liveProducts();
        Set<String> divisions = new java.util.TreeSet<>();
        for (Store.Product p : live) {
            divisions.add(p.division);
        }
        Map<String, String> roots = new LinkedHashMap<>();
        for (String division : divisions) {
            roots.put(division, "division=" + Http.encode(division));
        }
        for (JsonElement e : store.mms.getAsJsonArray("navigation")) {
            roots.put(Http.str(e.getAsJsonObject(), "name"), Http.str(e.getAsJsonObject(), "catalog"));
        }
        boolean urlPages = "true".equals(req.q("include_url_pages"));
        JsonArray nodes = new JsonArray();
        for (Map.Entry<String, String> root : roots.entrySet()) {
            Map<String, List<String>> filter = Http.parseForm(root.getValue());
            List<Store.Product> products = new ArrayList<>();
            List<String> levels = new ArrayList<>();
            for (String level : LEVELS) {
                if (!filter.containsKey(level)) levels.add(level);
            }
            for (Store.Product p : live) {
                if (inFilter(p, filter)) products.add(p);
            }
            if (products.isEmpty()) continue;
            JsonObject node = navNode(root.getKey(), root.getValue(), navChildren(products, levels, root.getValue()));
            if (urlPages && divisions.contains(root.getKey())) {
                node.getAsJsonObject("_links").add(RELS + "page", href("/c/" + slug(root.getKey())));
            }
            nodes.add(node);
        }
        return obj("items", obj("nodes", nodes));
    }

    /** The nodes below a catalog: its products grouped by the first open level, and so on down. */
    private static JsonArray navChildren(List<Store.Product> products, List<String> levels, String catalog) {
        JsonArray children = new JsonArray();
        if (levels.isEmpty()) return children;
        Map<String, List<Store.Product>> groups = new TreeMap<>();
        for (Store.Product p : products) {
            groups.computeIfAbsent(level(p, levels.get(0)), k -> new ArrayList<>()).add(p);
        }
        for (Map.Entry<String, List<Store.Product>> group : groups.entrySet()) {
            String narrower = catalog + "&" + levels.get(0) + "=" + Http.encode(group.getKey());
            children.add(navNode(group.getKey(), narrower, navChildren(group.getValue(), levels.subList(1, levels.size()), narrower)));
        }
        return children;
    }

    private static String level(Store.Product p, String level) {
        return level.equals("division") ? p.division : level.equals("department") ? p.department : p.productClass;
    }

    /** Whether a product is in a catalog filter of classification levels and price ranges. */
    private static boolean inFilter(Store.Product p, Map<String, List<String>> filter) {
        for (String level : LEVELS) {
            if (filter.containsKey(level) && !containsIgnoreCase(filter.get(level), level(p, level))) return false;
        }
        List<String> none = Collections.emptyList();
        return matchesFacets(p, none, none, none, filter.getOrDefault("priceRanges[]", none), none, null);
    }

    /** The products a search finds now: the persistent ones and those of live events. */
    private List<Store.Product> liveProducts() {
        Date now = new Date();
        List<Store.Product> live = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (p.event == null || p.event.isLive(now)) live.add(p);
        }
        return live;
    }

    private static JsonObject navNode(String name, String catalogQuery, JsonArray children) {
        return obj("name", name, "type", "category", "children", children,
                "_links", Http.links(RELS + "catalog", "/api/search2/catalog/search?" + catalogQuery));
    }

    /** Pages for a site path such as /c/women or /c/women-dresses. */
    private Object pages(Http.Req req) {
        String url = trimToNull(req.q("url"));
        if (url == null) {
            throw Http.fail(400, "missing_url", "Please give a page url.");
        }
        String last = url.replaceAll("/+$", "");
        last = last.substring(last.lastIndexOf('/') + 1).toLowerCase(Locale.US);
        JsonArray list = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Store.Product p : store.products.values()) {
            String divSlug = slug(p.division);
            String deptSlug = slug(p.division + "-" + p.department);
            String catalog = null;
            String name = null;
            String title = null;
            if (last.equals(deptSlug)) {
                // Department pages carry no page title of their own: the app shows the nav name.
                name = p.department;
                catalog = "/api/search2/catalog/search?division=" + Http.encode(p.division) + "&department=" + Http.encode(p.department);
            } else if (last.equals(divSlug)) {
                name = p.division;
                title = "Shop " + p.division;
                catalog = "/api/search2/catalog/search?division=" + Http.encode(p.division);
            }
            if (catalog != null && seen.add(catalog)) {
                list.add(obj("nav_item_name", name, "title", title, "page_id", last,
                        "_links", Http.links("self", "/api/ecomcp/public/pages?url=" + Http.encode(url),
                                RELS + "page/catalog", catalog, RELS + "catalog", catalog)));
            }
        }
        if (list.size() == 0) {
            throw Http.fail(404, "page_not_found", "No page at " + url + ".");
        }
        return obj("_embedded", obj(RELS + "pages", list));
    }

    // ---------------------------------------------------------------- MMS pages

    /**
     * The home page: one carousel block of the live events (each linking to its event), then the
     * seed's tiles. Each block's "properties" follows its "children", as the app's reader needs.
     */
    private Object homepage(Http.Req req) {
        Date now = new Date();
        JsonArray carousel = new JsonArray();
        for (Store.Event e : store.events.values()) {
            if (!e.isLive(now) || e.hideFromListing == 1) continue;
            JsonArray parts = new JsonArray();
            parts.add(obj("type", "image", "image_url", req.origin() + "/images/event-main/" + e.id + ".png"));
            parts.add(obj("type", "text", "name", "headline", "text", e.title));
            parts.add(obj("type", "text", "name", "body", "text", "Ends " + Store.day(e.end) + " - " + e.products.size() + " styles"));
            parts.add(obj("type", "cta", "route_name", "zallera_legacy_event", "text", "Shop Now",
                    "route_parameters", obj("event_id", e.id)));
            carousel.add(obj("children", parts));
        }
        JsonArray blocks = new JsonArray();
        blocks.add(obj("name", "carousel", "children", carousel,
                "properties", obj("color_scheme", "dark", "text_burn", "burned")));
        for (JsonElement b : store.mms.getAsJsonArray("homepage_blocks")) {
            blocks.add(block(req, b.getAsJsonObject()));
        }
        return obj("name", "homepage", "active_from", Store.iso(store.loadedAt),
                "active_to", Store.iso(new Date(now.getTime() + 7L * 86_400_000L)), "page_blocks", blocks);
    }

    /**
     * A category's promo page: the seed tiles for it, or tiles made from the departments a search
     * finds now, each linking to a search of both catalogs.
     */
    private Object categoryPage(Http.Req req) {
        String category = req.group(1).toLowerCase(Locale.US);
        JsonObject pages = store.mms.getAsJsonObject("category_pages");
        JsonArray blocks = new JsonArray();
        if (pages.has(category)) {
            for (JsonElement b : pages.getAsJsonArray(category)) {
                blocks.add(block(req, b.getAsJsonObject()));
            }
        } else {
            JsonArray tiles = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (Store.Product p : liveProducts()) {
                if (slug(p.division).equals(category) && seen.add(p.department)) {
                    tiles.add(obj("headline", p.department, "cta", "Shop " + p.department, "color", p.skus.get(0).color,
                            "url", "/catalog/search?division=" + Http.encode(p.division) + "&department=" + Http.encode(p.department)
                                    + "&include_flash=true&include_persistent=true"));
                }
            }
            if (tiles.size() == 0) {
                throw Http.fail(404, "page_not_found", "No merchandising page for " + category + ".");
            }
            blocks.add(block(req, obj("tiles", tiles, "color_scheme", "light")));
        }
        return obj("name", category, "active_from", Store.iso(store.loadedAt),
                "active_to", Store.iso(new Date(System.currentTimeMillis() + 7L * 86_400_000L)), "page_blocks", blocks);
    }

    /** A seed block {"tiles":[{headline, body, cta, url, color}], "color_scheme"} in MMS form. */
    private JsonObject block(Http.Req req, JsonObject seed) {
        JsonArray children = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("tiles")) {
            JsonObject tile = t.getAsJsonObject();
            JsonArray parts = new JsonArray();
            String colour = Http.str(tile, "color");
            parts.add(obj("type", "image", "image_url", req.origin() + "/images/mms/" + slug(Http.str(tile, "headline"))
                    + (colour != null ? "-" + colour : "") + ".png"));
            parts.add(obj("type", "text", "name", "headline", "text", Http.str(tile, "headline")));
            if (tile.has("body")) {
                parts.add(obj("type", "text", "name", "body", "text", Http.str(tile, "body")));
            }
            String url = Http.str(tile, "url");
            String route = url.startsWith("/catalog/search") ? "zallera_catalog_web_search" : "zallera_catalog_web_index";
            parts.add(obj("type", "link", "route_name", route, "url", url, "text", Http.str(tile, "cta")));
            children.add(obj("children", parts));
        }
        String scheme = Http.str(seed, "color_scheme");
        return obj("children", children, "properties", obj("color_scheme", scheme != null ? scheme : "light", "text_burn", "none"));
    }

    // ---------------------------------------------------------------- products

    private Object eventProduct(Http.Req req) {
        Store.Product p = store.products.get(parseInt(req.group(2), -1));
        Store.Event e = store.events.get(parseInt(req.group(1), -1));
        if (p == null || e == null || p.event != e) {
            throw Http.fail(404, "product_not_found", "This item is no longer available.");
        }
        return product(req, p, req.q("color"));
    }

    private Object styleProduct(Http.Req req) {
        Store.Product p = store.productByStyleNum(req.group(1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "This item is no longer available.");
        }
        return product(req, p, null);
    }

    private Object productSkus(Http.Req req) {
        Store.Product p = store.products.get(parseInt(req.group(1), -1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "This item is no longer available.");
        }
        List<JsonObject> skus = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            skus.add(sku(req, s));
        }
        return obj("_embedded", obj(RELS + "skus", arr(skus)), "_links", obj("href", req.path));
    }

    /** HLProduct JSON. A colour puts that colour's SKUs first (the app's default colour). */
    JsonObject product(Http.Req req, Store.Product p, String colour) {
        List<Store.Sku> ordered = new ArrayList<>(p.skus);
        if (colour != null) {
            ordered.sort(Comparator.comparing((Store.Sku s) -> !s.color.equalsIgnoreCase(colour)));
        }
        List<JsonObject> skus = new ArrayList<>();
        double retailLow = Double.MAX_VALUE, retailHigh = 0, saleLow = Double.MAX_VALUE, saleHigh = 0;
        for (Store.Sku s : ordered) {
            skus.add(sku(req, s));
            retailLow = Math.min(retailLow, s.retail);
            retailHigh = Math.max(retailHigh, s.retail);
            saleLow = Math.min(saleLow, s.sale);
            saleHigh = Math.max(saleHigh, s.sale);
        }
        List<JsonObject> colours = new ArrayList<>();
        for (String c : p.colors()) {
            colours.add(obj("color", c, "sizes", new JsonArray(),
                    "_links", obj(RELS + "swatch", href(req.origin() + "/images/swatches/" + p.styleId + "/" + c + ".png"))));
        }
        JsonObject priceRange = obj("retail", obj("low", retailLow, "high", retailHigh),
                "sale", obj("low", saleLow, "high", saleHigh),
                "discount", obj("low", discount(retailHigh, saleHigh), "high", discount(retailLow, saleLow)));
        JsonObject embedded = obj(RELS + "skus", arr(skus),
                RELS + "variations", obj("colors", arr(colours)));
        String self;
        if (p.event != null) {
            embedded.add(RELS + "event", arr(Collections.singletonList(event(req, p.event))));
            self = "/api/events/" + p.event.id + "/products/" + p.styleId;
        } else {
            self = "/api/nrhl/products/" + p.styleNum;
        }
        return obj("style_id", String.valueOf(p.styleId), "style_num", p.styleNum, "web_style_id", p.styleId,
                "name", p.name, "brand_name", p.brand, "description", p.description, "care", p.care,
                "material", p.material, "fiber_content", p.fiber, "division", p.division, "department", p.department,
                "category", p.department, "class", p.productClass, "sub_class", p.subclass,
                "event_id", p.event != null ? p.event.id : null,
                "price_range", priceRange,
                "qualifies_free_shipping", saleLow >= 100,
                "qualifies_expedited_shipping", true,
                "ship_time", "Ships in 3-5 business days",
                "ship_description", "Standard shipping",
                "max_items_per_person", p.maxPerPerson > 0 ? p.maxPerPerson : null,
                "clearance", p.clearance,
                "_links", Http.links("self", self, RELS + "skus", "/api/products/" + p.styleId + "/skus",
                        RELS + "images/size-chart", req.origin() + "/images/size-chart/" + slug(p.department) + ".png"),
                "_embedded", embedded);
    }

    JsonObject sku(Http.Req req, Store.Sku s) {
        Store.Product p = s.product;
        String image = req.origin() + "/images/styles/" + p.styleId + "/" + s.color + "/{size}.png";
        return obj("sku", String.valueOf(s.sku), "inventory_id", s.inventoryId, "rms_sku_id", s.rmsSku,
                "upc", s.upc, "size", s.size, "color", s.color, "style_num", p.styleNum,
                "inventory_level", s.status(), "remaining", s.available(),
                "low_quantity", s.available() <= 2 ? s.available() : 0,
                "price_retail", s.retail, "price_sale", s.sale, "regular_price", s.retail,
                "price_discount", discount(s.retail, s.sale),
                "is_final_sale", p.finalSale, "is_returnable", !p.finalSale, "is_returnable_to_rack", !p.finalSale,
                "returnability", p.finalSale ? "final_sale" : "returnable",
                "is_price_visible", true, "is_clearance", p.clearance, "in_clear_the_rack", p.clearance,
                "standard_size", s.size,
                "ship_time", "Ships in 3-5 business days",
                "_links", obj(RELS + "swatch", href(req.origin() + "/images/swatches/" + p.styleId + "/" + s.color + ".png"),
                        RELS + "images/sku/catalog", href("/images/styles/" + p.styleId + "/" + s.color + "/catalog.png"),
                        RELS + "original-images", arr(Collections.singletonList(href(image)))));
    }

    static double discount(double retail, double sale) {
        return retail <= 0 ? 0 : Math.round((1 - sale / retail) * 100.0);
    }

    /** Records a product view (feeds "recently browsed"). */
    private Object productView(Http.Req req) {
        JsonObject body = req.json();
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        String doc = Http.str(params, "doc_id");
        if (doc == null) {
            throw Http.fail(400, "missing_doc_id", "A product view needs params.doc_id.");
        }
        JsonObject view = obj("doc_id", doc, "color", Http.str(params, "color"), "user_id", Http.str(params, "user_id"),
                "session", req.session().id, "time", Store.iso(new Date()));
        store.productViews.add(view);
        return obj("status", "recorded", "views", store.productViews.size());
    }

    private Object offerMetadata(Http.Req req) {
        Store.Product p = store.products.get(parseInt(req.group(1), -1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "This item is no longer available.");
        }
        List<JsonObject> skus = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            skus.add(obj("rms_sku_id", String.valueOf(s.rmsSku), "sku", String.valueOf(s.sku)));
        }
        // Colour names in capitals, as the app compares them (ProductOfferService, ProductPresenter.addToCart).
        List<String> colours = new ArrayList<>();
        for (String c : p.colors()) {
            colours.add(c.toUpperCase(Locale.US));
        }
        JsonObject embedded = obj(RELS + "colors", arr(colours), RELS + "skus", arr(skus));
        if (p.event != null) {
            embedded.add(RELS + "event", obj("event_id", String.valueOf(p.event.id), "event_location", p.event.location,
                    "event_colors", arr(colours)));
        }
        return obj("_embedded", embedded, "nrhl_style_id", String.valueOf(p.styleId), "division", p.division,
                "department", p.department, "class", p.productClass, "sub_class", p.subclass);
    }

    /**
     * The parent retailer's offer product (OfferProduct) of a style. The NRHL and the WEB style id
     * (header ProductStyleIdType) are both the seed's style id. Colour names in capitals, as the
     * metadata lists them; each SKU priced at its sale price against its retail price.
     */
    private Object offerProduct(Http.Req req) {
        Store.Product p = store.products.get(parseInt(req.group(1), -1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "This item is no longer available.");
        }
        List<JsonObject> skus = new ArrayList<>();
        double retailLow = Double.MAX_VALUE, retailHigh = 0, saleLow = Double.MAX_VALUE, saleHigh = 0;
        int percentLow = Integer.MAX_VALUE, percentHigh = 0;
        for (Store.Sku s : p.skus) {
            String colour = s.color.toUpperCase(Locale.US);
            int percent = (int) discount(s.retail, s.sale);
            retailLow = Math.min(retailLow, s.retail);
            retailHigh = Math.max(retailHigh, s.retail);
            saleLow = Math.min(saleLow, s.sale);
            saleHigh = Math.max(saleHigh, s.sale);
            percentLow = Math.min(percentLow, percent);
            percentHigh = Math.max(percentHigh, percent);
            skus.add(obj("ids", obj("rmsSku", obj("id", String.valueOf(s.rmsSku), "idType", "RMS"),
                            "epmSku", obj("id", String.valueOf(s.sku), "idType", "EPM"),
                            "upc", obj("id", s.upc, "idType", "UPC"),
                            "webSku", obj("id", String.valueOf(s.sku), "idType", "WEB")),
                    "productAttributes", obj("isReturnable", !p.finalSale, "isUnilateralMinimumAdvertisedPrice", false,
                            "color", obj("code", colour, "name", colour), "size", obj("displayName", s.size),
                            "vendorProductNumber", p.styleNum),
                    "price", obj("currentPriceType", "regular",
                            "regular", obj("percentOffCompareAt", percent, "price", money(s.sale)),
                            "compareAt", obj("price", money(s.retail))),
                    "availability", obj("isAvailable", s.available() > 0, "quantity", s.available(),
                            "isFulfillmentCenterImmediatelyAvailable", s.available() > 0)));
        }
        List<JsonObject> carousels = new ArrayList<>();
        for (String c : p.colors()) {
            carousels.add(obj("colorName", c.toUpperCase(Locale.US), "orderedShots", arr(java.util.Arrays.asList(
                    obj("name", "main", "format", "png", "url", req.origin() + "/images/styles/" + p.styleId + "/" + c + "/large.png"),
                    obj("name", "swatch", "format", "png", "url", req.origin() + "/images/swatches/" + p.styleId + "/" + c + ".png")))));
        }
        String id = String.valueOf(p.styleId);
        return obj("ids", obj("nrhlStyle", obj("id", id, "idType", "NRHL"), "webStyle", obj("id", id, "idType", "WEB")),
                "skus", arr(skus),
                "price", obj("currentPriceType", "regular",
                        "regular", obj("percentOffCompareAt", obj("min", percentLow, "max", percentHigh),
                                "price", obj("min", money(saleLow), "max", money(saleHigh))),
                        "compareAt", obj("price", obj("min", money(retailLow), "max", money(retailHigh)))),
                "mediaExperiences", obj("carouselsByColor", arr(carousels)),
                "productAttributes", obj("name", p.name, "shortName", p.name, "description", p.description,
                        "shipTime", "Ships in 3-5 business days", "isChokeHazard", false,
                        "isQualifiedForExpeditedShipping", true, "isQualifiedForFreeShipping", saleLow >= 100,
                        "displayFeatures", obj("material", p.material, "fiberContent", p.fiber, "careInstructions", p.care),
                        "brand", obj("name", p.brand),
                        "sizeChart", obj("url", req.origin() + "/images/size-chart/" + slug(p.department) + ".png")));
    }

    /** An amount as the offer API writes it: whole units and nanos. */
    static JsonObject money(double amount) {
        long cents = Math.round(amount * 100);
        return obj("currencyCode", "USD", "units", (int) (cents / 100), "nanos", (int) (cents % 100) * 10_000_000);
    }

    /** Other live products of the same department (then division), one choice per colour. */
    private Object recommendations(Http.Req req) {
        String key = req.group(1);
        int dash = key.indexOf('-');
        Store.Product p = store.products.get(parseInt(dash > 0 ? key.substring(0, dash) : key, -1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "No product " + key + ".");
        }
        Date now = new Date();
        List<Store.Product> similar = new ArrayList<>();
        for (Store.Product o : store.products.values()) {
            if (o == p || (o.event != null && !o.event.isLive(now)) || !o.isAvailable()) continue;
            if (p.division.equals(o.division)) similar.add(o);
        }
        similar.sort(Comparator.comparing((Store.Product o) -> !o.department.equals(p.department)));
        return recommendationResponse(req, similar, "You May Also Like", "similar");
    }

    private Object recentlyBrowsed(Http.Req req) {
        String member = req.q("member");
        List<Store.Product> seen = new ArrayList<>();
        for (int i = store.productViews.size() - 1; i >= 0; i--) {
            JsonObject v = store.productViews.get(i);
            boolean mine = req.session().id.equals(Http.str(v, "session"))
                    || (member != null && member.equals(Http.str(v, "user_id")));
            Store.Product p = store.products.get(parseInt(Http.str(v, "doc_id"), -1));
            if (mine && p != null && !seen.contains(p)) seen.add(p);
        }
        return recommendationResponse(req, seen, "Recently Viewed", "recently_browsed");
    }

    private JsonObject recommendationResponse(Http.Req req, List<Store.Product> list, String label, String type) {
        List<JsonObject> choices = new ArrayList<>();
        for (Store.Product o : list.subList(0, Math.min(12, list.size()))) {
            String c = o.colors().get(0);
            double retailLow = Double.MAX_VALUE, retailHigh = 0, saleLow = Double.MAX_VALUE, saleHigh = 0;
            for (Store.Sku s : o.skus) {
                retailLow = Math.min(retailLow, s.retail);
                retailHigh = Math.max(retailHigh, s.retail);
                saleLow = Math.min(saleLow, s.sale);
                saleHigh = Math.max(saleHigh, s.sale);
            }
            choices.add(obj("event_id", o.event != null ? o.event.id : 0, "style_id", o.styleId, "style_num", o.styleNum,
                    "web_style_id", o.styleId, "name", o.name, "color", c, "division", o.division,
                    "department", o.department, "class", o.productClass, "subclass", o.subclass, "brand_name", o.brand,
                    "is_final_sale", o.finalSale, "is_price_visible", true, "is_clearance", o.clearance,
                    "in_clear_the_rack", o.clearance,
                    "price_ranges", obj("regular", obj("min", retailLow, "max", retailHigh),
                            "retail", obj("min", retailLow, "max", retailHigh), "sale", obj("min", saleLow, "max", saleHigh)),
                    "_links", obj(RELS + "images", arr(Collections.singletonList(obj("templated", false,
                            "href", req.origin() + "/images/styles/" + o.styleId + "/" + c + "/large.png"))))));
        }
        return obj("_links", obj("self", href(req.path)), "_embedded", obj(RELS + "customer_choices", arr(choices)),
                "label", label, "recommendations_label", label,
                "filter", obj("total", choices.size(), "pages", 1, "page", 1, "limit", 12, "recommendationType", type),
                "search_cluster", obj("query_id", Integer.toHexString(req.path.hashCode()), "name", type));
    }

    // ---------------------------------------------------------------- fit predictor

    private Object fitPredictor(Http.Req req) {
        Store.Product p = fitProduct(req);
        boolean supported = p.skus.size() > 1 && !"OS".equals(p.skus.get(0).size);
        Map<String, String> sizeMap = new LinkedHashMap<>();
        for (Store.Sku s : p.skus) {
            sizeMap.put(s.size, s.size);
        }
        return obj("gender", "Women".equals(p.division) ? "female" : "Men".equals(p.division) ? "male" : "unisex",
                "styleId", String.valueOf(p.styleId), "brand", p.brand,
                "fitpredictor", obj("enabled", true, "supported", supported,
                        "category", obj("key", slug(p.department), "domain", slug(p.division)),
                        "sud", obj("type", "alpha", "sizeMap", ReplacementServer.GSON.toJsonTree(sizeMap))));
    }

    /**
     * The predicted size: the middle one of the style's sizes, moved one up for members whose
     * past orders had larger sizes on average (as far as the order history tells).
     */
    private Object fitPrediction(Http.Req req) {
        Store.Product p = fitProduct(req);
        List<String> sizes = new ArrayList<>();
        for (Store.Sku s : p.skus) {
            if (!sizes.contains(s.size)) sizes.add(s.size);
        }
        int index = sizes.size() / 2;
        String user = req.q("user_id");
        if (user != null) {
            for (Store.Order o : store.orders.values()) {
                if (String.valueOf(o.memberId).equals(user)) {
                    for (JsonObject item : o.items) {
                        int i = sizes.indexOf(Http.str(item, "size"));
                        if (i >= 0) index = i;
                    }
                }
            }
        }
        return obj("size", sizes.get(index));
    }

    private Store.Product fitProduct(Http.Req req) {
        if (req.q("key") == null || req.q("device_id") == null) {
            throw Http.fail(401, "missing_key", "The fit predictor needs key and device_id.");
        }
        Store.Product p = store.products.get(parseInt(req.group(1), -1));
        if (p == null) {
            throw Http.fail(404, "product_not_found", "No product " + req.group(1) + ".");
        }
        return p;
    }

    // ---------------------------------------------------------------- stores

    /** Stores by zip (exact zip first, then by the zip's distance) or nearest to a position. */
    private Object storeLocations(Http.Req req) {
        String query = trimToNull(req.q("query"));
        double lat, lng;
        if (query != null) {
            Store.StoreLocation origin = null;
            for (Store.StoreLocation s : store.stores) {
                if (query.equals(Http.str(s.data, "postal_code"))) origin = s;
            }
            if (origin == null) {
                // An unknown zip: the stores whose zip shares the longest prefix come first.
                List<JsonObject> list = new ArrayList<>();
                List<Store.StoreLocation> sorted = new ArrayList<>(store.stores);
                sorted.sort(Comparator.comparingInt((Store.StoreLocation s) -> -commonPrefix(query, Http.str(s.data, "postal_code"))));
                for (Store.StoreLocation s : sorted) {
                    if (commonPrefix(query, Http.str(s.data, "postal_code")) >= 2) {
                        JsonObject o = s.data.deepCopy();
                        o.addProperty("distance", (5 - commonPrefix(query, Http.str(s.data, "postal_code"))) * 25.0);
                        list.add(o);
                    }
                }
                return obj("query", query, "stores", arr(list));
            }
            lat = origin.lat;
            lng = origin.lng;
        } else {
            String la = req.q("latitude"), lo = req.q("longitude");
            if (la == null || lo == null) {
                throw Http.fail(400, "missing_location", "Please enter a zip code or allow location access.");
            }
            lat = parseDouble(la, 0);
            lng = parseDouble(lo, 0);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Store.StoreLocation s : store.stores) {
            double miles = miles(lat, lng, s.lat, s.lng);
            if (miles <= 250) {
                JsonObject o = s.data.deepCopy();
                o.addProperty("distance", Math.round(miles * 10) / 10.0);
                list.add(o);
            }
        }
        list.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return obj("query", query != null ? query : lat + "," + lng, "stores", arr(list));
    }

    private static int commonPrefix(String a, String b) {
        int i = 0;
        while (b != null && i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i)) i++;
        return i;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.8;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- config files

    /**
     * The A/B config: the seed with its dates resolved at load, and each variant's allow/deny
     * buckets as given. "{live_events}" in the banner text becomes the number of events live now.
     */
    private Object abConfig(Http.Req req) {
        JsonObject config = store.abConfig.deepCopy();
        int live = 0;
        Date now = new Date();
        for (Store.Event e : store.events.values()) {
            if (e.isLive(now) && e.hideFromListing != 1) live++;
        }
        if (config.has("hl_only_home_screen_banner")) {
            JsonObject banner = config.getAsJsonObject("hl_only_home_screen_banner");
            String text = Http.str(banner, "banner_text");
            if (text != null) {
                banner.addProperty("banner_text", text.replace("{live_events}", String.valueOf(live)));
            }
        }
        return localImages(req, config);
    }

    /** Image URLs on other hosts (the CDN) are pointed at this server, so none is fetched from outside. */
    static JsonElement localImages(Http.Req req, JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(localImages(req, entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, localImages(req, a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            java.util.regex.Matcher m = IMAGE_URL.matcher(e.getAsString());
            if (m.matches()) {
                return new com.google.gson.JsonPrimitive(req.origin() + m.group(1));
            }
        }
        return e;
    }

    private static final java.util.regex.Pattern IMAGE_URL =
            java.util.regex.Pattern.compile("https?://[^/]+(/.*\\.(?:png|jpe?g|gif))");

    /** Nag notices, keeping only those for every version or the version the client names. */
    private Object nagList(Http.Req req) {
        String version = req.q("version");
        JsonArray notices = new JsonArray();
        for (JsonElement n : store.nag.getAsJsonArray("notice")) {
            String v = Http.str(n.getAsJsonObject(), "version");
            if (version == null || "default".equals(v) || version.equals(v)) notices.add(n.deepCopy());
        }
        return obj("notice", notices);
    }

    // ---------------------------------------------------------------- reviews

    private Object reviews(Http.Req req) {
        String productId = trimToNull(req.q("productId"));
        if (productId == null) {
            throw reviewError(400, "ERROR_PARAM_MISSING_PRODUCT_ID", "productId is required.");
        }
        int limit = Math.max(1, Math.min(100, parseInt(req.q("limit"), 10)));
        int offset = Math.max(0, parseInt(req.q("offset"), 0));
        List<Store.Review> list = new ArrayList<>();
        for (Store.Review r : store.reviews) {
            if (r.productId.equals(productId)) list.add(r);
        }
        list.sort((a, b) -> b.date.compareTo(a.date));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) {
            Store.Review r = list.get(i);
            JsonObject o = obj("id", r.id, "productId", r.productId, "title", r.title, "reviewText", r.text,
                    "rating", r.rating, "userNickname", r.nickname, "lastModeratedDate", Store.iso(r.date),
                    "totalPositiveFeedbackCount", r.helpful, "totalNegativeFeedbackCount", r.notHelpful);
            if (r.quality != null) {
                o.add("secondaryRatings", arr(Collections.singletonList(obj("label", "Quality", "value", r.quality))));
            }
            results.add(o);
        }
        return obj("results", results, "totalResults", list.size(), "offset", offset, "limit", limit);
    }

    private Object reviewStatistics(Http.Req req) {
        String ids = trimToNull(req.q("productIds"));
        if (ids == null) {
            throw reviewError(400, "ERROR_PARAM_MISSING_PRODUCT_ID", "productIds is required.");
        }
        JsonArray results = new JsonArray();
        for (String id : ids.split(",")) {
            int count = 0, sum = 0, qualitySum = 0, qualityCount = 0;
            int[] dist = new int[6];
            for (Store.Review r : store.reviews) {
                if (!r.productId.equals(id)) continue;
                count++;
                sum += r.rating;
                dist[r.rating]++;
                if (r.quality != null) {
                    qualitySum += r.quality;
                    qualityCount++;
                }
            }
            if (count == 0) continue;
            JsonObject distribution = new JsonObject();
            for (int i = 1; i <= 5; i++) distribution.addProperty(String.valueOf(i), dist[i]);
            JsonObject secondary = new JsonObject();
            if (qualityCount > 0) {
                secondary.add("Quality", obj("averageOverallRating", Math.round(qualitySum * 10.0 / qualityCount) / 10.0));
            }
            results.add(obj("productId", id, "reviewStatistics", obj("totalReviewCount", count,
                    "averageOverallRating", Math.round(sum * 10.0 / count) / 10.0,
                    "ratingDistribution", distribution, "secondaryRatingsAverages", secondary)));
        }
        return obj("results", results);
    }

    private Object submitReview(Http.Req req) {
        Map<String, List<String>> form = req.form();
        List<JsonObject> errors = new ArrayList<>();
        String productId = Http.first(form, "productId");
        String rating = Http.first(form, "rating");
        String title = Http.first(form, "title");
        String text = Http.first(form, "reviewText");
        String nickname = Http.first(form, "userNickname");
        if (productId == null || !store.products.containsKey(parseInt(productId, -1))) {
            errors.add(obj("code", "ERROR_PARAM_INVALID_PRODUCT_ID", "message", "Unknown product."));
        }
        int stars = parseInt(rating, 0);
        if (stars < 1 || stars > 5) errors.add(obj("code", "ERROR_FORM_REQUIRED", "message", "Please choose a rating."));
        if (title == null || title.trim().isEmpty()) errors.add(obj("code", "ERROR_FORM_REQUIRED", "message", "Please enter a review title."));
        if (text == null || text.trim().length() < 10) errors.add(obj("code", "ERROR_FORM_TOO_SHORT", "message", "Your review must be at least 10 characters."));
        if (nickname == null || nickname.trim().isEmpty()) errors.add(obj("code", "ERROR_FORM_REQUIRED", "message", "Please enter a nickname."));
        if (!"true".equals(Http.first(form, "agreedToTermsAndConditions"))) {
            errors.add(obj("code", "ERROR_FORM_REQUIRED", "message", "Please agree to the terms and conditions."));
        }
        if (!errors.isEmpty()) {
            return new Http.Status(400, obj("errors", arr(errors)));
        }
        Store.Review r = new Store.Review();
        r.id = "r" + store.nextId();
        r.productId = productId;
        r.rating = stars;
        r.title = title.trim();
        r.text = text.trim();
        r.nickname = nickname.trim();
        r.email = Http.first(form, "userEmail");
        String quality = Http.first(form, "rating_Quality");
        r.quality = quality != null ? Math.max(1, Math.min(5, parseInt(quality, 3))) : null;
        r.date = new Date();
        store.reviews.add(r);
        return new Http.Status(201, obj("id", r.id));
    }

    private Object reviewFeedback(Http.Req req) {
        Map<String, List<String>> form = req.form();
        String id = Http.first(form, "reviewId");
        Store.Review review = null;
        for (Store.Review r : store.reviews) {
            if (r.id.equals(id)) review = r;
        }
        if (review == null) {
            throw reviewError(404, "ERROR_PARAM_INVALID_REVIEW_ID", "No review " + id + ".");
        }
        String type = Http.first(form, "feedbackType");
        String vote = Http.first(form, "vote");
        if ("inappropriate".equals(type)) {
            review.reported++;
        } else if ("helpfulness".equals(type) && "positive".equals(vote)) {
            review.helpful++;
        } else if ("helpfulness".equals(type) && "negative".equals(vote)) {
            review.notHelpful++;
        } else {
            throw reviewError(400, "ERROR_PARAM_INVALID_FEEDBACK", "feedbackType must be helpfulness (with a vote) or inappropriate.");
        }
        return obj("reviewId", review.id, "helpful", review.helpful, "notHelpful", review.notHelpful);
    }

    private static Http.ApiException reviewError(int status, String code, String message) {
        return new Http.ApiException(status, obj("errors", arr(Collections.singletonList(obj("code", code, "message", message)))));
    }

    // ---------------------------------------------------------------- small helpers

    static String slug(String s) {
        return s == null ? "" : s.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static String capitalise(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String trimToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double parseDouble(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String fmt(Double d) {
        return d == null ? "0" : String.valueOf(d.intValue());
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) {
            if (s.equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    /** The raw query with one parameter set to a new value. */
    static String withParam(String rawQuery, String name, String value) {
        StringBuilder sb = new StringBuilder();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty() || pair.startsWith(name + "=")) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(pair);
            }
        }
        if (sb.length() > 0) sb.append('&');
        return sb.append(name).append('=').append(Http.encode(value)).toString();
    }
}
