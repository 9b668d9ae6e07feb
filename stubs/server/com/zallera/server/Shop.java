/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * Shopping side: carts (anonymous per session, or the member's), checkout summary and checkout
 * cart, coupons, employee promos, gift cards, credits, rewards, placing orders, order history and
 * order details, and the GraphQL-style "glam" endpoint (favorites and insider status), which
 * answers exactly the fields each query selects.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.zallera.server.Http.arr;
import static com.zallera.server.Http.fail;
import static com.zallera.server.Http.money;
import static com.zallera.server.Http.obj;
import static com.zallera.server.Http.str;

final class Shop {

    static final String RELS = Catalog.RELS;
    static final String CHECKOUT_CART = "/api/members/cart/checkout";
    static final long HOLD_MILLIS = 60 * 60 * 1000L;
    static final int STANDARD = 1;
    static final int EXPEDITED = 2;
    /** States without sales tax; others pay the flat rate below. */
    static final List<String> NO_TAX_STATES = Arrays.asList("AK", "DE", "MT", "NH", "OR");
    static final double TAX_RATE = 0.08;

    private final Store store;
    private final Catalog catalog;

    private Shop(Store store) {
        this.store = store;
        this.catalog = new Catalog(store);
    }

    static void register(ReplacementServer server) {
        Shop s = new Shop(server.store);
        server.route("GET", "/api/members/cart", s::getCart);
        server.route("POST", "/api/members/cart", s::addToCart);
        server.route("PUT", "/api/members/cartItems/(\\d+)", s::updateCartItem);
        server.route("DELETE", "/api/members/cartItems/(\\d+)", s::deleteCartItem);
        server.route("GET", CHECKOUT_CART, s::checkoutCart);
        server.route("POST", CHECKOUT_CART, s::setShippingService);
        server.route("PUT", CHECKOUT_CART + "/(\\d+)", s::updateCheckoutItem);
        server.route("DELETE", CHECKOUT_CART + "/(\\d+)", s::deleteCheckoutItem);
        server.route("GET", "/v3/checkout", s::checkoutSummary);
        server.route("POST", "/v3/checkout", s::placeOrder);
        server.route("POST", "/v3/checkout/coupon", s::applyCoupon);
        server.route("POST", "/v2/promos/apply", s::applyEmployeePromo);
        server.route("DELETE", "/v2/promos/([^/]+)", s::removePromo);
        server.route("POST", "/v2/promos/([^/]+)", s::removePromo);
        server.route("POST", "/v4/giftcard/apply", s::applyGiftCard);
        server.route("DELETE", "/v3/checkout/giftcard", s::removeGiftCard);
        server.route("POST", "/v3/checkout/credit", s::applyCredit);
        server.route("DELETE", "/v4/civ", s::removeRewards);
        server.route("GET", "/api/members/(\\d+)/orders", s::orderHistory);
        server.route("GET", "/v3/order/(\\d+)", s::order);
        server.route("GET", "/tracking/([A-Z0-9]+)", s::tracking);
        server.route("POST", "/api/glam", s::glam);
    }

    // ---------------------------------------------------------------- carts

    /**
     * The cart a request names: with memberId, that member's cart (a guest's is the session's
     * anonymous cart); without, the signed-in member's for checkout calls, or the anonymous cart.
     */
    static Store.Cart cartOf(Store store, Http.Req req) {
        String memberId = req.q("memberId");
        if (memberId != null && !memberId.isEmpty()) {
            Store.Member m = Members.owner(store, req, memberId);
            return m.guest ? req.session().anonymousCart : m.cart;
        }
        if ((!req.path.startsWith("/api/members/cart") || req.path.startsWith(CHECKOUT_CART)) && req.session().memberId != null) {
            return store.members.get(req.session().memberId).cart;
        }
        return req.session().anonymousCart;
    }

    private Object getCart(Http.Req req) {
        return cartJson(req, cartOf(store, req), Collections.<JsonObject>emptyList());
    }

    private Object addToCart(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        JsonObject body = req.json();
        Store.Sku sku = null;
        if (body.has("inventoryId")) {
            sku = store.skuByInventoryId(Http.integer(body, "inventoryId", -1));
        } else if (body.has("rmsSku")) {
            sku = store.skuByRms(Http.integer(body, "rmsSku", -1));
        }
        if (sku == null && body.has("sku")) {
            sku = store.skusById.get(Http.integer(body, "sku", -1));
        }
        if (sku == null) {
            throw Http.cartFail(404, "sku_not_found", "This item is no longer available.");
        }
        int quantity = Http.integer(body, "quantity", 1);
        if (quantity < 1) {
            throw Http.cartFail(400, "invalid_quantity", "Please choose a quantity of at least 1.");
        }
        if (sku.product.event != null && !sku.product.event.isLive(new Date())) {
            throw Http.cartFail(409, "event_closed", "The sale for " + sku.product.name
                    + (sku.product.event.isUpcoming(new Date()) ? " has not started yet." : " has ended."));
        }
        Store.CartItem item = null;
        for (Store.CartItem i : cart.items) {
            if (i.sku == sku) item = i;
        }
        int wanted = (item != null ? item.quantity : 0) + quantity;
        checkQuantity(sku, wanted, item != null ? item.quantity : 0);
        if (item == null) {
            item = new Store.CartItem();
            item.id = store.nextId();
            item.sku = sku;
            item.added = new Date();
            cart.items.add(item);
        }
        sku.held += wanted - item.quantity;
        item.quantity = wanted;
        JsonObject message = obj("status", 200, "name", "added",
                "message", sku.product.name + " (" + sku.color + ", " + sku.size + ") was added to your bag.");
        return cartJson(req, cart, Collections.singletonList(message));
    }

    /** Holds are counted in units; an item's own held units are available to it. */
    private static void checkQuantity(Store.Sku sku, int wanted, int alreadyHeld) {
        int max = sku.product.maxPerPerson;
        if (max > 0 && wanted > max) {
            throw Http.cartFail(409, "limit_reached", "Limit " + max + " per customer for " + sku.product.name + ".");
        }
        if (wanted > sku.available() + alreadyHeld) {
            int left = sku.available() + alreadyHeld;
            throw Http.cartFail(409, left == 0 ? "sold_out" : "not_enough_stock", left == 0
                    ? sku.product.name + " in " + sku.color + ", size " + sku.size + " is sold out."
                    : "Only " + left + " left of " + sku.product.name + " in " + sku.color + ", size " + sku.size + ".");
        }
    }

    private Store.CartItem item(Store.Cart cart, String id) {
        for (Store.CartItem i : cart.items) {
            if (String.valueOf(i.id).equals(id)) return i;
        }
        throw Http.cartFail(404, "item_not_found", "This item is no longer in your bag.");
    }

    private void setQuantity(Store.Cart cart, Store.CartItem item, String quantityText) {
        int quantity = Catalog.parseInt(quantityText, -1);
        if (quantity < 0) {
            throw Http.cartFail(400, "invalid_quantity", "Please choose a quantity.");
        }
        if (quantity == 0) {
            removeItem(cart, item);
            return;
        }
        checkQuantity(item.sku, quantity, item.quantity);
        item.sku.held += quantity - item.quantity;
        item.quantity = quantity;
    }

    private static void removeItem(Store.Cart cart, Store.CartItem item) {
        item.sku.held = Math.max(0, item.sku.held - item.quantity);
        cart.items.remove(item);
    }

    private Object updateCartItem(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        Store.CartItem item = item(cart, req.group(1));
        setQuantity(cart, item, str(req.json(), "quantity"));
        return cartJson(req, cart, Collections.<JsonObject>emptyList());
    }

    private Object deleteCartItem(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        removeItem(cart, item(cart, req.group(1)));
        return cartJson(req, cart, Collections.<JsonObject>emptyList());
    }

    JsonObject cartItemJson(Http.Req req, Store.CartItem i) {
        Store.Sku s = i.sku;
        Store.Product p = s.product;
        boolean live = p.event == null || p.event.isLive(new Date());
        String image = req.origin() + "/images/styles/" + p.styleId + "/" + s.color + "/small.png";
        return obj("sku", String.valueOf(s.sku), "style_id", String.valueOf(p.styleId), "inventory_level", s.status(),
                "quantity", i.quantity, "cart_item_id", i.id, "inventory_id", s.inventoryId,
                "time_added", Store.iso(i.added), "time_expires", Store.iso(new Date(i.added.getTime() + HOLD_MILLIS)),
                "is_final_sale", p.finalSale, "price", s.sale, "brand_name", p.brand, "product_title", p.name,
                "event_id", p.event != null ? p.event.id : null, "event_location", p.event != null ? p.event.location : null,
                "image_url", image, "is_clearance", p.clearance, "rms_sku_id", s.rmsSku, "web_style_id", p.styleId,
                "brands_shipping_exclusions", new JsonArray(), "cart_hold", live, "is_event_live", live,
                "cart_item_type", p.event != null ? "flash" : "persistent", "isPersistent", p.event == null,
                "_embedded", obj(RELS + "sku", catalog.sku(req, s), RELS + "images/cart/item", image));
    }

    private JsonObject cartJson(Http.Req req, Store.Cart cart, List<JsonObject> messages) {
        List<JsonObject> items = new ArrayList<>();
        double total = 0, saved = 0;
        for (Store.CartItem i : cart.items) {
            items.add(cartItemJson(req, i));
            total += i.sku.sale * i.quantity;
            saved += (i.sku.retail - i.sku.sale) * i.quantity;
        }
        return obj("count", cart.count(), "total", money(total), "total_saved", money(saved),
                "cart_hold", !cart.items.isEmpty(), "messages", arr(messages),
                "_links", Http.links("self", "/api/members/cart", RELS + "checkout/cart", CHECKOUT_CART),
                "_embedded", obj(RELS + "cart/item", arr(items), RELS + "shipping-service-types", arr(serviceTypes(req, cart, false))));
    }

    // ---------------------------------------------------------------- pricing

    /** Everything the summary and the order need, computed from the cart and what it has applied. */
    final class Pricing {
        double subtotal;
        double saved;
        double coupon;
        double employee;
        double shipping;
        double tax;
        double total;
        double credits;
        final Map<String, Double> giftCards = new LinkedHashMap<>();
        double charged;
        String couponMessage;
    }

    Pricing price(Store.Cart cart, Store.Member member, Store.Address shipTo) {
        Pricing p = new Pricing();
        for (Store.CartItem i : cart.items) {
            p.subtotal += i.sku.sale * i.quantity;
            p.saved += (i.sku.retail - i.sku.sale) * i.quantity;
        }
        if (cart.coupon != null) {
            JsonObject rule = couponRule(cart.coupon, member);
            if (rule != null && p.subtotal >= Http.num(rule, "min_purchase", 0)) {
                p.coupon = "percent".equals(str(rule, "type")) ? p.subtotal * Http.num(rule, "amount", 0) / 100.0 : Http.num(rule, "amount", 0);
                if (rule.has("max_discount")) p.coupon = Math.min(p.coupon, Http.num(rule, "max_discount", p.coupon));
                p.coupon = Math.min(p.coupon, p.subtotal);
            }
        }
        if (cart.employeeCode != null) {
            JsonObject rule = employeeRule(cart.employeeCode);
            if (rule != null) {
                p.employee = (p.subtotal - p.coupon) * Http.num(rule, "percent", 0) / 100.0;
            }
        }
        double merchandise = p.subtotal - p.coupon - p.employee;
        if (cart.items.isEmpty()) {
            p.shipping = 0;
        } else if (cart.shippingServiceId == EXPEDITED) {
            p.shipping = 19.95;
        } else {
            p.shipping = merchandise >= 100 ? 0 : 7.95;
        }
        String state = shipTo != null ? str(shipTo.fields, "state") : null;
        double rate = state != null && NO_TAX_STATES.contains(state) ? 0 : TAX_RATE;
        p.tax = money(merchandise * rate);
        p.coupon = money(p.coupon);
        p.employee = money(p.employee);
        p.total = money(merchandise + p.shipping + p.tax);
        double remaining = p.total;
        if (member != null && !member.guest && cart.creditRequested > 0) {
            p.credits = money(Math.min(Math.min(cart.creditRequested, member.credits), remaining));
            remaining -= p.credits;
        }
        for (Map.Entry<String, Double> g : cart.giftCards.entrySet()) {
            double balance = store.giftCardBalances.getOrDefault(g.getKey(), 0.0);
            double use = money(Math.min(balance, remaining));
            p.giftCards.put(g.getKey(), use);
            remaining -= use;
        }
        p.charged = money(Math.max(0, remaining));
        return p;
    }

    /** A coupon by code: seed coupons, or the member's own genius coupon. */
    JsonObject couponRule(String code, Store.Member member) {
        for (JsonElement e : store.promos.getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        if (member != null && code.equalsIgnoreCase(member.geniusCoupon) && !member.geniusUsed) {
            return store.promos.getAsJsonObject("genius");
        }
        return null;
    }

    JsonObject employeeRule(String code) {
        for (JsonElement e : store.promos.getAsJsonArray("employee_promos")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private Store.Member memberOf(Http.Req req) {
        Integer id = req.q("memberId") != null ? Integer.valueOf(Catalog.parseInt(req.q("memberId"), -1))
                : req.session().memberId != null ? req.session().memberId : req.session().guestId;
        return id != null ? store.members.get(id) : null;
    }

    private Store.Address defaultShipping(Store.Member m) {
        if (m == null) return null;
        for (Store.Address a : store.shippings.values()) {
            if (a.ownerId == m.id && a.isDefault) return a;
        }
        return null;
    }

    private Store.Card defaultCard(Store.Member m) {
        if (m == null) return null;
        for (Store.Card c : store.cards.values()) {
            if (c.ownerId == m.id && c.isDefault) return c;
        }
        return null;
    }

    // ---------------------------------------------------------------- checkout

    private List<JsonObject> serviceTypes(Http.Req req, Store.Cart cart, boolean checkoutShape) {
        List<JsonObject> types = new ArrayList<>();
        double merchandise = 0;
        for (Store.CartItem i : cart.items) merchandise += i.sku.sale * i.quantity;
        // The app loads its summary with include_expedited=false and builds its shipping options
        // screen from that same summary, so both services are always offered.
        int[] services = new int[]{STANDARD, EXPEDITED};
        for (int service : services) {
            boolean expedited = service == EXPEDITED;
            double cost = expedited ? 19.95 : merchandise >= 100 ? 0 : 7.95;
            List<JsonObject> items = new ArrayList<>();
            for (Store.CartItem i : cart.items) items.add(cartItemJson(req, i));
            String shipsIn = expedited ? "Ships in 1-2 business days" : "Ships in 3-5 business days";
            String description = expedited ? "Expedited" : "Standard";
            JsonObject group = checkoutShape
                    ? obj("ships_in", shipsIn, "description", description, "cost", String.format(Locale.US, "%.2f", cost),
                    "is_expeditable", true, "is_expeditable_text", "Eligible for expedited shipping", "cart_items", arr(items))
                    : obj("ships_in", shipsIn, "description", description, "cost", String.format(Locale.US, "%.2f", cost),
                    "is_expeditable", true, "is_expeditable_text", "Eligible for expedited shipping", "cart_items", arr(items));
            JsonObject type = obj("shipping_service_id", service, "description", description, "ships_in", shipsIn,
                    "surcharge", String.format(Locale.US, "%.2f", expedited ? 19.95 - (merchandise >= 100 ? 0 : 7.95) : 0.0),
                    "selected", cart.shippingServiceId == service, "shipping_groups", arr(Collections.singletonList(group)));
            if (checkoutShape) {
                type.addProperty("cutoff_time", Store.iso(nextCutoff()));
                type.addProperty("estimated_delivery_date", Store.day(businessDays(new Date(), expedited ? 2 : 5)));
            }
            types.add(type);
        }
        return types;
    }

    private static Date nextCutoff() {
        long day = 86_400_000L, now = System.currentTimeMillis();
        long cutoff = now - now % day + 19 * 3_600_000L;
        return new Date(cutoff > now ? cutoff : cutoff + day);
    }

    private static Date businessDays(Date from, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(from);
        while (days > 0) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            int dow = c.get(java.util.Calendar.DAY_OF_WEEK);
            if (dow != java.util.Calendar.SATURDAY && dow != java.util.Calendar.SUNDAY) days--;
        }
        return c.getTime();
    }

    private JsonObject checkoutCartJson(Http.Req req, Store.Cart cart, List<JsonObject> messages) {
        double total = 0, saved = 0;
        for (Store.CartItem i : cart.items) {
            total += i.sku.sale * i.quantity;
            saved += (i.sku.retail - i.sku.sale) * i.quantity;
        }
        return obj("count", cart.count(), "total", money(total), "total_saved", money(saved), "messages", arr(messages),
                "_links", obj("href", CHECKOUT_CART, "templated", false),
                "_embedded", obj(RELS + "shipping-service-types", arr(serviceTypes(req, cart, true))));
    }

    private void checkShippingParam(Http.Req req, Store.Member member) {
        String shippingId = req.q("shippingId");
        if (shippingId != null && !shippingId.isEmpty() && !"null".equals(shippingId)) {
            Store.Address a = store.shippings.get(Catalog.parseInt(shippingId, -1));
            if (a == null || member == null || a.ownerId != member.id) {
                throw fail(404, "shipping_not_found", "Please choose a shipping address on your account.");
            }
        }
    }

    private Object checkoutCart(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        checkShippingParam(req, memberOf(req));
        return checkoutCartJson(req, cart, Collections.<JsonObject>emptyList());
    }

    private Object setShippingService(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        checkShippingParam(req, memberOf(req));
        int service = Catalog.parseInt(str(req.json(), "shipping_service_id"), -1);
        if (service != STANDARD && service != EXPEDITED) {
            throw fail(400, "invalid_shipping_service", "Please choose Standard or Expedited shipping.");
        }
        cart.shippingServiceId = service;
        return checkoutCartJson(req, cart, Collections.<JsonObject>emptyList());
    }

    private Object updateCheckoutItem(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        Store.CartItem item = item(cart, req.group(1));
        setQuantity(cart, item, str(req.json(), "quantity"));
        return checkoutCartJson(req, cart, Collections.singletonList(obj("status", 200, "name", "updated",
                "message", "Quantity updated to " + Catalog.parseInt(str(req.json(), "quantity"), 0) + ".")));
    }

    private Object deleteCheckoutItem(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        removeItem(cart, item(cart, req.group(1)));
        return checkoutCartJson(req, cart, Collections.singletonList(obj("status", 200, "name", "removed",
                "message", "The item was removed from your bag.")));
    }

    private Object checkoutSummary(Http.Req req) {
        Store.Member member = Members.current(store, req);
        Store.Cart cart = cartOf(store, req);
        Pricing p = price(cart, member, defaultShipping(member));
        JsonArray adjustments = new JsonArray();
        if (p.coupon > 0) {
            adjustments.add(obj("adjustment", obj("code", cart.coupon, "type", "coupon", "value", p.coupon)));
        }
        if (p.employee > 0) {
            JsonObject rule = employeeRule(cart.employeeCode);
            adjustments.add(obj("adjustment", obj("code", cart.employeeCode, "type", "employee", "value", p.employee,
                    "percent", Http.str(rule, "percent"),
                    "EMPLOYEE", obj("type", "employee", "displayName", "Employee discount", "value", p.employee))));
        }
        for (Map.Entry<String, Double> g : p.giftCards.entrySet()) {
            adjustments.add(obj("adjustment", obj("code", g.getKey(), "type", "giftCard", "value", g.getValue())));
        }
        JsonObject summary = obj("total", p.total, "charged", p.charged, "shipping", p.shipping, "credits", p.credits,
                "subtotal", money(p.subtotal), "tax", p.tax, "surcharge", 0.0, "surcharge_rate", 0.0,
                "total_saving", money(p.saved + p.coupon + p.employee), "adjustments", adjustments);
        if (cart.rewardsApplied && member.rewardsPhone != null) {
            summary.add("tender_neutral", obj("phone", member.rewardsPhone, "first_name", member.firstName));
        }
        return obj("summary", summary, "cart", checkoutCartJson(req, cart, Collections.<JsonObject>emptyList()), "success", true);
    }

    private static Http.ApiException promoFail(int status, String code, String message) {
        return new Http.ApiException(status, obj("success", false, "errors", arr(Collections.singletonList(message)),
                "error", obj("code", code, "message", arr(Collections.singletonList(message)))));
    }

    private Object applyCoupon(Http.Req req) {
        Store.Member member = Members.current(store, req);
        Store.Cart cart = cartOf(store, req);
        String code = str(req.json(), "code");
        if (code == null || code.trim().isEmpty()) {
            throw promoFail(400, "missing_code", "Please enter a promo code.");
        }
        code = code.trim();
        JsonObject rule = couponRule(code, member);
        if (rule == null) {
            throw promoFail(404, code, "The code " + code + " is not valid.");
        }
        Pricing p = price(cart, member, defaultShipping(member));
        double min = Http.num(rule, "min_purchase", 0);
        if (p.subtotal < min) {
            throw promoFail(400, code, String.format(Locale.US, "Spend $%.2f more to use %s.", min - p.subtotal, code));
        }
        cart.coupon = code;
        Pricing after = price(cart, member, defaultShipping(member));
        return obj("checkout", obj("code", code, "message", arr(Collections.singletonList(
                String.format(Locale.US, "%s applied: you save $%.2f.", code, after.coupon)))));
    }

    private Object applyEmployeePromo(Http.Req req) {
        Members.current(store, req);
        Store.Cart cart = cartOf(store, req);
        JsonObject body = req.json();
        String code = str(body, "code");
        String employeeId = str(body, "employee_id");
        if (code == null || code.trim().isEmpty()) {
            throw promoFail(400, "missing_code", "Please enter the employee discount code.");
        }
        JsonObject rule = employeeRule(code.trim());
        if (rule == null) {
            throw promoFail(404, code, "The code " + code.trim() + " is not an employee discount.");
        }
        if (employeeId == null || !employeeId.trim().matches("\\d{6,8}")) {
            throw promoFail(400, code, "Please enter your 6 to 8 digit employee number.");
        }
        cart.employeeCode = code.trim().toUpperCase(Locale.US);
        cart.employeeId = employeeId.trim();
        return obj("checkout", obj("code", cart.employeeCode, "message", arr(Collections.singletonList(
                Http.str(rule, "percent") + "% employee discount applied."))));
    }

    private Object removePromo(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        String code = req.group(1);
        if (code.equalsIgnoreCase(cart.coupon)) {
            cart.coupon = null;
        } else if (code.equalsIgnoreCase(cart.employeeCode)) {
            cart.employeeCode = null;
            cart.employeeId = null;
        } else {
            throw promoFail(404, code, "The code " + code + " is not applied to your order.");
        }
        return obj("checkout", obj("code", code, "message", arr(Collections.singletonList(code + " was removed."))));
    }

    /**
     * Gift card: the APP-SIGNATURE header must be the HMAC-SHA512 (key = the date, yyyy-MM-dd,
     * today or a day either side for time zones) of the hex SHA-512 of the body's JSON.
     */
    private Object applyGiftCard(Http.Req req) throws Exception {
        Members.current(store, req);
        Store.Cart cart = cartOf(store, req);
        JsonObject body = req.json();
        String number = str(body, "number");
        String pin = str(body, "access");
        if (!signatureValid(req.header("APP-SIGNATURE"), body)) {
            throw giftFail(401, number, "This request could not be verified.");
        }
        if (number == null || number.trim().isEmpty()) {
            throw giftFail(400, number, "Please enter the gift card number.");
        }
        number = number.replaceAll("\\s", "");
        JsonObject card = null;
        for (JsonElement e : store.promos.getAsJsonArray("gift_cards")) {
            if (str(e.getAsJsonObject(), "number").equals(number)) card = e.getAsJsonObject();
        }
        if (card == null || !str(card, "pin").equals(pin)) {
            throw giftFail(400, number, "The gift card number or PIN is not valid.");
        }
        double balance = store.giftCardBalances.getOrDefault(number, 0.0);
        if (balance <= 0) {
            throw giftFail(400, number, "This gift card has no balance left.");
        }
        cart.giftCards.put(number, balance);
        return obj("checkout", obj("number", number, "message", arr(Collections.singletonList(
                String.format(Locale.US, "Gift card ending in %s applied (balance $%.2f).", number.substring(number.length() - 4), balance)))));
    }

    private static Http.ApiException giftFail(int status, String number, String message) {
        JsonObject body = Http.v3Error(status, "giftcard_error", message);
        body.add("error", obj("number", number, "message", arr(Collections.singletonList(message))));
        return new Http.ApiException(status, body);
    }

    private static boolean signatureValid(String signature, JsonObject body) throws Exception {
        if (signature == null) return false;
        // The app signs org.json's text of the same map: {"key":"value",...} in the body's order.
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (json.length() > 1) json.append(',');
            json.append(ReplacementServer.GSON.toJson(e.getKey())).append(':')
                    .append(e.getValue().isJsonNull() ? "null" : ReplacementServer.GSON.toJson(e.getValue()).replace("/", "\\/"));
        }
        json.append('}');
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        String payload = hex(md.digest(json.toString().getBytes(StandardCharsets.UTF_8)));
        long now = System.currentTimeMillis();
        for (long offset : new long[]{0, -86_400_000L, 86_400_000L}) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            String key = f.format(new Date(now + offset));
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
            if (hex(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))).equalsIgnoreCase(signature.trim())) return true;
        }
        return false;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private Object removeGiftCard(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        String number = str(req.json(), "giftcard");
        if (number == null || cart.giftCards.remove(number) == null) {
            throw fail(404, "giftcard_not_applied", "This gift card is not applied to your order.");
        }
        return obj("success", true, "giftcard", number);
    }

    private Object applyCredit(Http.Req req) {
        Store.Member member = Members.current(store, req);
        String amountText = str(req.json(), "amount");
        double amount = Catalog.parseDouble(amountText == null ? "" : amountText, -1);
        if (amount < 0) {
            throw fail(400, "invalid_amount", "Please enter a credit amount.");
        }
        if (member.guest || amount > member.credits + 0.001) {
            throw fail(400, "not_enough_credit", String.format(Locale.US, "You have $%.2f in credits.", member.guest ? 0 : member.credits));
        }
        cartOf(store, req).creditRequested = amount;
        return obj("success", true, "credit", money(amount));
    }

    private Object removeRewards(Http.Req req) {
        Store.Cart cart = cartOf(store, req);
        if (!cart.rewardsApplied) {
            throw fail(404, "rewards_not_applied", "No rewards account is applied to this order.");
        }
        cart.rewardsApplied = false;
        return obj("success", true);
    }

    // ---------------------------------------------------------------- orders

    /**
     * Places the order: the buyer needs a default shipping address authorised for the card
     * (or used before), a default card, and every item still in stock. Inventory is taken,
     * coupons, credits and gift cards are spent, and the cart is emptied.
     */
    private Object placeOrder(Http.Req req) {
        Store.Member member = req.q("memberId") != null ? Members.owner(store, req, req.q("memberId")) : Members.current(store, req);
        if (req.header("Device-Id") == null) {
            throw fail(400, "missing_device", "The Device-Id header is required.");
        }
        Store.Cart cart = member.guest ? req.session().anonymousCart : member.cart;
        if (cart.items.isEmpty()) {
            throw fail(400, "empty_cart", "Your bag is empty.");
        }
        Store.Address shipTo = defaultShipping(member);
        if (shipTo == null) {
            throw fail(400, "missing_shipping", "Please add a shipping address.");
        }
        Store.Card card = defaultCard(member);
        if (card == null) {
            throw fail(400, "missing_billing", "Please add a payment method.");
        }
        if (!shipTo.authorized) {
            throw fail(402, "shipping_not_authorized", "Please confirm your card's security code for this shipping address.");
        }
        for (Store.CartItem i : cart.items) {
            if (i.sku.product.event != null && !i.sku.product.event.isLive(new Date())) {
                throw fail(409, "event_closed", "The sale for " + i.sku.product.name + " has ended. Please remove it from your bag.");
            }
            if (i.sku.remaining < i.quantity) {
                throw fail(409, "sold_out", i.sku.product.name + " in " + i.sku.color + ", size " + i.sku.size + " is sold out.");
            }
        }
        Pricing p = price(cart, member, shipTo);
        Store.Order o = new Store.Order();
        o.id = 7_000_000 + store.nextId();
        o.memberId = member.id;
        o.date = new Date();
        o.shipping = Members.shippingJson(store, shipTo);
        o.billing = obj("billing_id", card.id, "member_id", member.id, "card_type", card.cardType,
                "card_number", "************" + card.lastFour, "card_exp_month", card.expMonth, "card_exp_year", card.expYear,
                "processor", card.processor, "is_default", card.isDefault, "payment_method", "credit_card");
        for (Map.Entry<String, JsonElement> e : card.fields.entrySet()) o.billing.add(e.getKey(), e.getValue());
        o.paymentMethod = card.cardType;
        o.shippingDescription = cart.shippingServiceId == EXPEDITED ? "Expedited" : "Standard";
        double itemsTotal = p.subtotal;
        for (Store.CartItem i : cart.items) {
            Store.Sku s = i.sku;
            double share = itemsTotal > 0 ? s.sale * i.quantity / itemsTotal : 0;
            JsonObject item = obj("order_id", o.id, "item_id", store.nextId(), "style_id", s.product.styleId,
                    "ordered", i.quantity, "returnable", !s.product.finalSale, "sku", String.valueOf(s.sku),
                    "color", s.color, "size", s.size, "event_id", s.product.event != null ? String.valueOf(s.product.event.id) : null,
                    "event_type", s.product.event != null ? "flash" : "persistent",
                    "event_title", s.product.event != null ? s.product.event.title : null,
                    "style_num", s.product.styleNum, "style_name", s.product.name, "brand_name", s.product.brand,
                    "price", s.sale, "retail_price", s.retail, "freight", money(p.shipping * share),
                    "surcharge", 0.0, "taxes", money(p.tax * share), "tax_rate", p.subtotal > 0 ? p.tax / Math.max(0.01, p.subtotal - p.coupon - p.employee) : 0,
                    "ship_time", cart.shippingServiceId == EXPEDITED ? "Ships in 1-2 business days" : "Ships in 3-5 business days",
                    "shipping_service_code", String.valueOf(cart.shippingServiceId),
                    "shipping_service_description", o.shippingDescription,
                    "ship_description", o.shippingDescription + " shipping",
                    "image_path", "/images/styles/" + s.product.styleId + "/" + s.color + "/thumbnail.png");
            o.items.add(item);
            s.remaining -= i.quantity;
            s.held = Math.max(0, s.held - i.quantity);
        }
        o.totals.put("subtotal", money(p.subtotal));
        o.totals.put("coupon", money(p.coupon + p.employee));
        o.totals.put("shipping", p.shipping);
        o.totals.put("tax", p.tax);
        o.totals.put("total", p.total);
        o.totals.put("credits", p.credits);
        double giftCardTotal = 0;
        for (Map.Entry<String, Double> g : p.giftCards.entrySet()) {
            giftCardTotal += g.getValue();
            store.giftCardBalances.put(g.getKey(), money(store.giftCardBalances.get(g.getKey()) - g.getValue()));
        }
        o.totals.put("gift_card", money(giftCardTotal));
        o.totals.put("charged", p.charged);
        if (cart.coupon != null && p.coupon > 0) {
            o.totals.put("coupon:" + cart.coupon, p.coupon);
            if (cart.coupon.equalsIgnoreCase(member.geniusCoupon)) member.geniusUsed = true;
        }
        member.credits = money(member.credits - p.credits);
        store.orders.put(o.id, o);
        cart.items.clear();
        cart.coupon = null;
        cart.employeeCode = null;
        cart.giftCards.clear();
        cart.creditRequested = 0;
        cart.rewardsApplied = false;
        cart.shippingServiceId = STANDARD;
        return obj("order", obj("order_id", o.id));
    }

    /** An item's status follows the order's age: ordered, processing, in transit, delivered. */
    private JsonObject orderItemJson(Http.Req req, Store.Order o, JsonObject stored) {
        JsonObject item = stored.deepCopy();
        long age = System.currentTimeMillis() - o.date.getTime();
        String status = age < 3_600_000L ? "Ordered" : age < 86_400_000L ? "Processing" : age < 3 * 86_400_000L ? "In Transit" : "Delivered";
        String image = req.origin() + item.remove("image_path").getAsString();
        item.addProperty("image_preview", image);
        item.addProperty("order_item_status", status);
        item.addProperty("modify_date", Store.iso(o.date));
        item.add("_links", Http.links(RELS + "images/order/item", image));
        JsonObject statusDetails = obj("member_order_item_status", status, "admin_order_item_status", status,
                "ordered", item.get("ordered"), "item_id", item.get("item_id"), "error_text", false);
        if (status.equals("In Transit") || status.equals("Delivered")) {
            String tracking = trackingNumber(o, item.get("item_id").getAsLong());
            statusDetails.add("shipping_trackings", arr(Collections.singletonList(obj("shipping_tracking", obj(
                    "shipment_id", o.id % 100000, "ship_date", Store.iso(new Date(o.date.getTime() + 86_400_000L)),
                    "delivery_date", status.equals("Delivered") ? Store.iso(new Date(o.date.getTime() + 3 * 86_400_000L)) : null,
                    "tracking_number", tracking, "tracking_url", req.origin() + "/tracking/" + tracking,
                    "tracking_info", status, "create_date", Store.iso(o.date), "ship_method_id", 1,
                    "ship_method", item.get("shipping_service_description").getAsString(),
                    "delivery_estimate_date", Store.day(businessDays(o.date, 5)))))));
        } else {
            statusDetails.add("shipping_trackings", new JsonArray());
        }
        item.add("statuses", arr(Collections.singletonList(obj("status", statusDetails))));
        return item;
    }

    private static String trackingNumber(Store.Order o, long itemId) {
        return "1Z" + Long.toString(Math.abs((long) o.id * 7919L + itemId), 36).toUpperCase(Locale.US);
    }

    /** The carrier's page a tracking link opens: the shipment of that number, as it stands now. */
    private Object tracking(Http.Req req) {
        for (Store.Order o : store.orders.values()) {
            for (JsonObject stored : o.items) {
                if (trackingNumber(o, stored.get("item_id").getAsLong()).equals(req.group(1))) {
                    JsonObject status = orderItemJson(req, o, stored).getAsJsonArray("statuses").get(0).getAsJsonObject()
                            .getAsJsonObject("status");
                    if (status.getAsJsonArray("shipping_trackings").size() == 0) break;
                    JsonObject t = status.getAsJsonArray("shipping_trackings").get(0).getAsJsonObject().getAsJsonObject("shipping_tracking");
                    String html = "<html><body><h1>Tracking " + req.group(1) + "</h1><p>" + str(t, "tracking_info") + "</p>"
                            + "<p>Shipped " + str(t, "ship_date") + " by " + str(t, "ship_method") + "</p>"
                            + "<p>" + (t.get("delivery_date").isJsonNull() ? "Expected by " + str(t, "delivery_estimate_date")
                            : "Delivered " + str(t, "delivery_date")) + "</p></body></html>";
                    return new Http.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        throw fail(404, "tracking_not_found", "No shipment has tracking number " + req.group(1) + ".");
    }

    private Object orderHistory(Http.Req req) {
        Store.Member m = Members.owner(store, req, req.group(1));
        int limit = Math.max(1, Catalog.parseInt(req.q("limit"), 20));
        int page = Math.max(1, Catalog.parseInt(req.q("page"), 1));
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (o.memberId == m.id) mine.add(0, o);
        }
        int pages = Math.max(1, (mine.size() + limit - 1) / limit);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            Store.Order o = mine.get(i);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject stored : o.items) items.add(orderItemJson(req, o, stored));
            JsonObject totals = new JsonObject();
            for (Map.Entry<String, Double> t : o.totals.entrySet()) {
                if (!t.getKey().contains(":")) totals.addProperty(t.getKey(), String.format(Locale.US, "%.2f", t.getValue()));
            }
            JsonObject shipping = new JsonObject();
            for (String k : new String[]{"first_name", "last_name", "address", "city", "state", "zipcode"}) {
                shipping.addProperty(k, str(o.shipping, k));
            }
            list.add(obj("member_id", String.valueOf(o.memberId), "order_id", o.id, "order_date", Store.iso(o.date),
                    "payment", obj("method", o.paymentMethod, "card_type", str(o.billing, "card_type"),
                            "card_number", str(o.billing, "card_number")),
                    "shipping", shipping, "totals", totals,
                    "_embedded", obj(RELS + "shipping", o.shipping, RELS + "billing", o.billing, RELS + "orders/items", arr(items)),
                    "_links", Http.links("self", "/v3/order/" + o.id)));
        }
        JsonObject links = Http.links("self", req.path + "?limit=" + limit + "&page=" + page);
        if (page < pages) {
            links.add("next", Http.href(req.path + "?limit=" + limit + "&page=" + (page + 1)));
        }
        JsonObject embedded = new JsonObject();
        if (list.size() > 0) embedded.add(RELS + "orders", list);
        return obj("limit", limit, "page", page, "pages", pages, "total", mine.size(), "_links", links, "_embedded", embedded);
    }

    private Object order(Http.Req req) {
        Store.Order o = store.orders.get(Catalog.parseInt(req.group(1), -1));
        Integer me = req.session().memberId != null ? req.session().memberId : req.session().guestId;
        if (o == null || me == null || o.memberId != me) {
            throw fail(404, "order_not_found", "We couldn't find that order on your account.");
        }
        JsonArray items = new JsonArray();
        for (JsonObject stored : o.items) items.add(obj("item", orderItemJson(req, o, stored)));
        JsonObject details = obj("order_id", o.id, "member_id", o.memberId, "payment_method", o.paymentMethod,
                "subtotal", o.totals.get("subtotal"), "taxes", o.totals.get("tax"), "freight", o.totals.get("shipping"),
                "freight_class", o.shippingDescription, "total", o.totals.get("total"), "charged", o.totals.get("charged"),
                "rcredit", 0.0, "ccredit", 0.0, "scredit", o.totals.get("credits"), "acredit", 0.0,
                "coupon", o.totals.get("coupon"), "gift_card", o.totals.get("gift_card"), "mid", String.valueOf(o.memberId),
                "surcharge", 0.0, "order_date", Store.iso(o.date), "items", items);
        return obj("billing", o.billing, "shipping", o.shipping, "shippingZipCode", str(o.shipping, "zipcode"), "order", details);
    }

    // ---------------------------------------------------------------- GraphQL ("glam")

    private Object glam(Http.Req req) {
        String query = req.q("query");
        if (query == null || query.trim().isEmpty()) {
            return glamError(400, "BadRequest", "A query is required.");
        }
        Graph.Operation op;
        try {
            op = Graph.parse(query);
        } catch (IllegalArgumentException e) {
            return glamError(400, "GraphQLSyntaxError", e.getMessage());
        }
        JsonObject data = new JsonObject();
        for (Graph.Field field : op.fields) {
            JsonElement full;
            switch (field.name) {
                case "favorites":
                    Store.Member m = favoritesMember(req);
                    if (m == null) return glamError(401, "Unauthorized", "Please sign in to see your favorites.");
                    full = favoritesList(req, m, field);
                    break;
                case "addFavorite":
                    m = favoritesMember(req);
                    if (m == null) return glamError(401, "Unauthorized", "Please sign in to save favorites.");
                    full = addFavorite(req, m, field.objectArg("input"));
                    break;
                case "updateFavorite":
                    m = favoritesMember(req);
                    if (m == null) return glamError(401, "Unauthorized", "Please sign in to save favorites.");
                    full = updateFavorite(req, m, field.objectArg("input"));
                    break;
                case "deleteFavorite":
                    m = favoritesMember(req);
                    if (m == null) return glamError(401, "Unauthorized", "Please sign in to change favorites.");
                    full = deleteFavorite(m, field.objectArg("input"));
                    break;
                case "loyaltyStatusByMobile":
                    String phone = field.args.containsKey("value") ? String.valueOf(field.args.get("value")).replaceAll("\\D", "") : "";
                    boolean insider = Members.isInsiderPhone(store, phone);
                    if (insider && req.session().memberId != null) {
                        store.members.get(req.session().memberId).rewardsPhone = phone;
                    }
                    full = obj("isInsider", insider, "phone", phone);
                    break;
                default:
                    return glamError(400, "GraphQLValidationError", "Cannot query field \"" + field.name + "\".");
            }
            data.add(field.alias, Graph.project(full, field.selection));
        }
        return obj("data", data);
    }

    private static JsonObject glamError(int status, String name, String message) {
        return obj("data", JsonNull.INSTANCE, "errors", arr(Collections.singletonList(
                obj("status", status, "name", name, "message", message, "extra", new JsonObject()))));
    }

    private Store.Member favoritesMember(Http.Req req) {
        Store.Member m = req.session().memberId != null ? store.members.get(req.session().memberId) : null;
        return m != null && !m.guest ? m : null;
    }

    private JsonObject favoriteJson(Http.Req req, Store.Favorite f) {
        Store.Product p = store.products.get(f.styleId);
        List<JsonObject> sizes = new ArrayList<>();
        boolean available = false, onHold = false, low = false;
        int lowQuantity = 0;
        double min = Double.MAX_VALUE, max = 0;
        Date now = new Date();
        boolean live = p.event == null || p.event.isLive(now);
        for (Store.Sku s : p.skus) {
            if (!s.color.equalsIgnoreCase(f.color)) continue;
            boolean skuAvailable = live && s.available() > 0;
            boolean skuLow = skuAvailable && s.available() <= 2;
            // The item's own flags are the whole colour's (the app warns apart when the chosen
            // size alone is out).
            available |= skuAvailable;
            onHold |= s.remaining > 0 && s.available() == 0;
            low |= skuLow;
            if (skuLow) lowQuantity = s.available();
            min = Math.min(min, s.sale);
            max = Math.max(max, s.sale);
            sizes.add(obj("color", s.color, "isAvailable", skuAvailable, "isClearance", p.clearance, "isLowQuantity", skuLow,
                    "isOnHold", s.remaining > 0 && s.available() == 0, "isPriceVisible", true, "isReturnable", !p.finalSale,
                    "isReturnableToRack", !p.finalSale, "isSoldOut", s.remaining == 0, "isVisible", live,
                    "lowQuantity", skuLow ? s.available() : 0, "price", obj("sale", s.sale),
                    "returnability", p.finalSale ? "final_sale" : "returnable", "size", s.size, "sku", s.sku, "standardSize", s.size));
        }
        String path = p.event != null ? "/events/" + p.event.id + "/products/" + p.styleId : "/shop/product/" + p.styleNum;
        return obj("id", f.id, "brandName", p.brand,
                "customerChoice", obj("color", f.color, "customerChoiceId", p.styleId + "-" + f.color.toUpperCase(Locale.US), "styleId", p.styleId),
                "eventId", p.event != null ? p.event.id : 0, "isAvailable", available, "isClearance", p.clearance,
                "isFinalSale", p.finalSale, "isLowQuantity", low, "isOnHold", !available && onHold, "isPriceVisible", true,
                "isSoldOut", !available && !onHold, "isVisible", live,
                "links", obj("images", arr(Collections.singletonList(obj("href", req.origin() + "/images/styles/" + p.styleId + "/" + f.color + "/large.png")))),
                "lowQuantity", lowQuantity, "name", p.name, "price", obj("sale", obj("min", min, "max", max)),
                "productPath", path, "size", f.size, "sizes", arr(sizes),
                "updatedDate", Store.iso(f.updated), "createdDate", Store.iso(f.created));
    }

    private JsonObject favoritesList(Http.Req req, Store.Member m, Graph.Field field) {
        List<Store.Favorite> mine = new ArrayList<>();
        for (Store.Favorite f : store.favorites.values()) {
            if (f.memberId == m.id) mine.add(0, f);
        }
        int limit = field.args.containsKey("limit") ? ((Number) field.args.get("limit")).intValue() : Math.max(1, mine.size());
        int offset = field.args.containsKey("offset") ? ((Number) field.args.get("offset")).intValue() : 0;
        List<JsonObject> result = new ArrayList<>();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) {
            result.add(favoriteJson(req, mine.get(i)));
        }
        return obj("pageInfo", obj("totalCount", mine.size(), "limit", limit, "offset", offset), "result", arr(result));
    }

    private JsonObject addFavorite(Http.Req req, Store.Member m, Map<String, Object> input) {
        Object styleArg = input.get("styleId");
        Store.Product p = styleArg instanceof Number ? store.products.get(((Number) styleArg).intValue()) : null;
        if (p == null) {
            return obj("statusCode", 404, "message", "No product " + styleArg + ".", "result", JsonNull.INSTANCE);
        }
        String color = input.get("color") != null ? String.valueOf(input.get("color")) : "";
        String matched = null;
        for (String c : p.colors()) {
            if (c.equalsIgnoreCase(color)) matched = c;
        }
        if (matched == null) {
            return obj("statusCode", 400, "message", p.name + " does not come in " + color + ".", "result", JsonNull.INSTANCE);
        }
        String size = input.get("size") != null ? String.valueOf(input.get("size")) : "";
        for (Store.Favorite f : store.favorites.values()) {
            if (f.memberId == m.id && f.styleId == p.styleId && f.color.equalsIgnoreCase(matched)) {
                f.size = size;
                f.updated = new Date();
                return obj("statusCode", 200, "message", "Already in your favorites; size updated.", "result", favoriteJson(req, f));
            }
        }
        Store.Favorite f = new Store.Favorite();
        f.id = 90_000_000L + store.nextId();
        f.memberId = m.id;
        f.styleId = p.styleId;
        f.color = matched;
        f.size = size;
        f.created = new Date();
        f.updated = f.created;
        store.favorites.put(f.id, f);
        return obj("statusCode", 201, "message", "Added to your favorites.", "result", favoriteJson(req, f));
    }

    private JsonObject updateFavorite(Http.Req req, Store.Member m, Map<String, Object> input) {
        Store.Favorite f = ownFavorite(m, input);
        if (f == null) {
            return obj("statusCode", 404, "message", "This favorite is not on your list.", "result", JsonNull.INSTANCE);
        }
        Store.Product p = store.products.get(f.styleId);
        if (input.get("color") != null) {
            String color = String.valueOf(input.get("color"));
            for (String c : p.colors()) {
                if (c.equalsIgnoreCase(color)) f.color = c;
            }
        }
        if (input.get("size") != null) f.size = String.valueOf(input.get("size"));
        f.updated = new Date();
        return obj("statusCode", 200, "message", "Favorite updated.", "result", favoriteJson(req, f));
    }

    private JsonObject deleteFavorite(Store.Member m, Map<String, Object> input) {
        Store.Favorite f = ownFavorite(m, input);
        if (f == null) {
            return obj("statusCode", 404, "message", "This favorite is not on your list.",
                    "result", obj("favoriteItemId", input.get("favoriteItemId") instanceof Number ? ((Number) input.get("favoriteItemId")).longValue() : 0, "message", "not found"));
        }
        store.favorites.remove(f.id);
        return obj("statusCode", 200, "message", "Removed from your favorites.",
                "result", obj("favoriteItemId", f.id, "message", "deleted"));
    }

    private Store.Favorite ownFavorite(Store.Member m, Map<String, Object> input) {
        Object id = input.get("favoriteItemId");
        Store.Favorite f = id instanceof Number ? store.favorites.get(((Number) id).longValue()) : null;
        return f != null && f.memberId == m.id ? f : null;
    }
}
