/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * The seed catalog read from the seed folder, and every piece of state the server keeps in memory:
 * sessions, members, addresses, cards, carts, orders, favorites, coupons, reviews, feedback and
 * privacy opt-outs.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    // ---------------------------------------------------------------- catalog

    static final class Event {
        int id;
        String title;
        String location;
        String displayFormat;
        List<String> tabCategories = new ArrayList<>();
        int hideFromListing;
        Date start;
        Date end;
        List<Product> products = new ArrayList<>();

        boolean isLive(Date now) {
            return !start.after(now) && end.after(now);
        }

        boolean isUpcoming(Date now) {
            return start.after(now);
        }
    }

    static final class Product {
        int styleId;
        String styleNum;
        String name;
        String brand;
        String description;
        String material;
        String care;
        String fiber;
        String division;
        String department;
        String productClass;
        String subclass;
        boolean finalSale;
        boolean clearance;
        int maxPerPerson;
        Event event;
        List<Sku> skus = new ArrayList<>();

        List<String> colors() {
            List<String> colors = new ArrayList<>();
            for (Sku sku : skus) {
                if (!colors.contains(sku.color)) {
                    colors.add(sku.color);
                }
            }
            return colors;
        }

        double minSale() {
            double min = Double.MAX_VALUE;
            for (Sku sku : skus) {
                min = Math.min(min, sku.sale);
            }
            return min;
        }

        boolean isAvailable() {
            for (Sku sku : skus) {
                if (sku.available() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    static final class Sku {
        int sku;
        int inventoryId;
        int rmsSku;
        String upc;
        String color;
        String size;
        double retail;
        double sale;
        int remaining;
        /** Units sitting in carts. */
        int held;
        Product product;

        int available() {
            return Math.max(0, remaining - held);
        }

        /** Availability status as the app's SkuAvail enum reads it. */
        String status() {
            if (remaining <= 0) {
                return "soldout";
            }
            if (available() <= 0) {
                return "hold";
            }
            return available() <= 2 ? "low" : "available";
        }
    }

    static final class StoreLocation {
        JsonObject data;
        double lat;
        double lng;
    }

    // ---------------------------------------------------------------- state

    static final class Session {
        final String id;
        Integer memberId;
        Integer guestId;
        final Cart anonymousCart;

        Session(String id, Cart cart) {
            this.id = id;
            this.anonymousCart = cart;
        }
    }

    static final class Member {
        int id;
        String uuid;
        String email;
        String salt;
        String passwordHash;
        String firstName;
        String lastName;
        String gender;
        String zipcode;
        String country = "US";
        double credits;
        String invitationCode;
        boolean earlyAccess;
        boolean guest;
        String optin;
        String rackOptin;
        String geniusCoupon;
        boolean geniusUsed;
        String geniusIssued;
        String rewardsPhone;
        int failedLogins;
        Cart cart;
    }

    static final class Address {
        int id;
        int ownerId;
        JsonObject fields = new JsonObject();
        boolean isDefault;
        boolean authorized;
        String asMember = "1";
    }

    static final class Card {
        int id;
        int ownerId;
        JsonObject fields = new JsonObject();
        String token;
        String cardType;
        String bin;
        String lastFour;
        String expMonth;
        String expYear;
        String processor;
        String paypalBaId;
        boolean isDefault;
    }

    static final class Tokenised {
        String number;
        String cvv;
        String expMonth;
        String expYear;
    }

    static final class CartItem {
        int id;
        Sku sku;
        int quantity;
        Date added;
    }

    static final class Cart {
        final int id;
        final List<CartItem> items = new ArrayList<>();
        int shippingServiceId = 1;
        String coupon;
        String employeeCode;
        String employeeId;
        final Map<String, Double> giftCards = new LinkedHashMap<>();
        double creditRequested;
        boolean rewardsApplied;

        Cart(int id) {
            this.id = id;
        }

        int count() {
            int count = 0;
            for (CartItem item : items) {
                count += item.quantity;
            }
            return count;
        }
    }

    static final class Order {
        int id;
        int memberId;
        Date date;
        JsonObject shipping;
        JsonObject billing;
        final List<JsonObject> items = new ArrayList<>();
        final Map<String, Double> totals = new LinkedHashMap<>();
        String paymentMethod;
        String shippingDescription;
    }

    static final class Favorite {
        long id;
        int memberId;
        int styleId;
        String color;
        String size;
        Date created;
        Date updated;
    }

    static final class Review {
        String id;
        String productId;
        String title;
        String text;
        int rating;
        Integer quality;
        String nickname;
        String email;
        Date date;
        int helpful;
        int notHelpful;
        int reported;
    }

    // ---------------------------------------------------------------- fields

    final File seedDir;
    final Date loadedAt = new Date();
    final Map<Integer, Event> events = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Sku> skusById = new LinkedHashMap<>();
    final List<StoreLocation> stores = new ArrayList<>();
    JsonObject mms;
    JsonObject abConfig;
    JsonObject nag;
    JsonObject promos;

    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Address> shippings = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<String, Tokenised> tokens = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Long, Favorite> favorites = new LinkedHashMap<>();
    final Map<String, Double> giftCardBalances = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> optOuts = new ArrayList<>();
    final List<JsonObject> productViews = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(File seedDir) throws IOException {
        this.seedDir = seedDir;
        loadCatalog(read("catalog.json"));
        JsonObject storesSeed = read("stores.json");
        for (JsonElement e : storesSeed.getAsJsonArray("stores")) {
            StoreLocation s = new StoreLocation();
            s.data = e.getAsJsonObject();
            s.lat = s.data.get("latitude").getAsDouble();
            s.lng = s.data.get("longitude").getAsDouble();
            stores.add(s);
        }
        mms = read("mms.json");
        abConfig = read("abconfig.json");
        nag = read("nag.json");
        promos = read("promos.json");
        for (JsonElement e : promos.getAsJsonArray("gift_cards")) {
            JsonObject g = e.getAsJsonObject();
            giftCardBalances.put(g.get("number").getAsString(), g.get("balance").getAsDouble());
        }
        JsonObject membersSeed = read("members.json");
        for (JsonElement e : membersSeed.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            Member member = newMember(m.get("email").getAsString(), m.get("password").getAsString());
            member.firstName = Http.str(m, "first_name");
            member.lastName = Http.str(m, "last_name");
            member.gender = Http.str(m, "gender");
            member.zipcode = Http.str(m, "zipcode");
            member.credits = Http.num(m, "credits", 0);
        }
        for (JsonElement e : read("reviews.json").getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            Review review = new Review();
            review.id = newToken().substring(0, 12);
            review.productId = r.get("productId").getAsString();
            review.title = Http.str(r, "title");
            review.text = Http.str(r, "reviewText");
            review.rating = r.get("rating").getAsInt();
            review.quality = r.has("quality") ? r.get("quality").getAsInt() : null;
            review.nickname = Http.str(r, "userNickname");
            review.date = parseDate(Http.str(r, "date"));
            reviews.add(review);
        }
    }

    JsonObject read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(seedDir, name).toPath()), StandardCharsets.UTF_8);
        return resolveDates(new JsonParser().parse(text)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- seed dates

    private static final Pattern DATE_TEMPLATE = Pattern.compile("@(now|today)((?:[+-]\\d+[dhm])*)");
    private static final Pattern DATE_PART = Pattern.compile("([+-]\\d+)([dhm])");

    /**
     * Seed strings "@now+2d", "@today+1d+16h" (today = midnight UTC) become ISO dates computed
     * when the seed is loaded, so the seeded events and promotions always sit around the present.
     */
    JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), resolveDates(entry.getValue()));
            }
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(resolveDates(item));
            }
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TEMPLATE.matcher(e.getAsString());
            if (m.matches()) {
                long t = loadedAt.getTime();
                if (m.group(1).equals("today")) {
                    t -= t % 86_400_000L;
                }
                Matcher part = DATE_PART.matcher(m.group(2));
                while (part.find()) {
                    long n = Long.parseLong(part.group(1));
                    long unit = part.group(2).equals("d") ? 86_400_000L : part.group(2).equals("h") ? 3_600_000L : 60_000L;
                    t += n * unit;
                }
                return new JsonPrimitive(iso(new Date(t)));
            }
        }
        return e;
    }

    static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static String day(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static Date parseDate(String iso) {
        if (iso == null) {
            return new Date();
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(iso);
        } catch (Exception e) {
            return new Date();
        }
    }

    // ---------------------------------------------------------------- catalog loading

    private void loadCatalog(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            Event event = new Event();
            event.id = o.get("id").getAsInt();
            event.title = o.get("title").getAsString();
            event.location = Http.str(o, "event_location");
            event.displayFormat = Http.str(o, "display_format");
            event.hideFromListing = Http.integer(o, "hide_from_listing", 0);
            event.start = parseDate(Http.str(o, "start_date"));
            event.end = parseDate(Http.str(o, "end_date"));
            if (o.has("tab_categories")) {
                for (JsonElement t : o.getAsJsonArray("tab_categories")) {
                    event.tabCategories.add(t.getAsString());
                }
            }
            events.put(event.id, event);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.styleId = o.get("style_id").getAsInt();
            p.styleNum = Http.str(o, "style_num") != null ? Http.str(o, "style_num") : String.valueOf(p.styleId);
            p.name = Http.str(o, "name");
            p.brand = Http.str(o, "brand");
            p.description = Http.str(o, "description");
            p.material = Http.str(o, "material");
            p.care = Http.str(o, "care");
            p.fiber = Http.str(o, "fiber");
            p.division = Http.str(o, "division");
            p.department = Http.str(o, "department");
            p.productClass = Http.str(o, "class");
            p.subclass = Http.str(o, "subclass");
            p.finalSale = Http.bool(o, "final_sale");
            p.clearance = Http.bool(o, "clearance");
            p.maxPerPerson = Http.integer(o, "max_items_per_person", 0);
            if (o.has("event_id") && !o.get("event_id").isJsonNull()) {
                p.event = events.get(o.get("event_id").getAsInt());
                p.event.products.add(p);
            }
            int stock = Http.integer(o, "stock", 5);
            List<String> soldOut = new ArrayList<>();
            if (o.has("sold_out")) {
                for (JsonElement s : o.getAsJsonArray("sold_out")) {
                    soldOut.add(s.getAsString());
                }
            }
            // SKUs are every colour in every size; ids are derived from the style id.
            int index = 0;
            for (JsonElement c : o.getAsJsonArray("colors")) {
                JsonObject colour = c.getAsJsonObject();
                for (JsonElement s : o.getAsJsonArray("sizes")) {
                    Sku sku = new Sku();
                    sku.product = p;
                    sku.sku = p.styleId * 100 + (++index);
                    sku.inventoryId = sku.sku + 100_000_000;
                    sku.rmsSku = sku.sku + 500_000_000;
                    sku.upc = upc(sku.sku);
                    sku.color = colour.get("color").getAsString();
                    sku.size = s.getAsString();
                    sku.retail = colour.get("retail").getAsDouble();
                    sku.sale = colour.get("sale").getAsDouble();
                    sku.remaining = soldOut.contains(sku.color + "/" + sku.size) ? 0 : stock;
                    p.skus.add(sku);
                    skusById.put(sku.sku, sku);
                }
            }
            products.put(p.styleId, p);
        }
    }

    /** A 12-digit UPC-A: "4" + the SKU number in ten digits + the check digit. */
    static String upc(int sku) {
        String body = "4" + String.format(Locale.US, "%010d", sku);
        int sum = 0;
        for (int i = 0; i < 11; i++) {
            int d = body.charAt(i) - '0';
            sum += (i % 2 == 0) ? d * 3 : d;
        }
        return body + ((10 - sum % 10) % 10);
    }

    Sku skuByInventoryId(int inventoryId) {
        for (Sku sku : skusById.values()) {
            if (sku.inventoryId == inventoryId) {
                return sku;
            }
        }
        return null;
    }

    Sku skuByRms(int rms) {
        for (Sku sku : skusById.values()) {
            if (sku.rmsSku == rms) {
                return sku;
            }
        }
        return null;
    }

    Sku skuByUpc(String upc) {
        String digits = upc.replaceAll("\\D", "");
        for (Sku sku : skusById.values()) {
            // A 13-digit EAN is the UPC with a leading 0.
            if (sku.upc.equals(digits) || ("0" + sku.upc).equals(digits)) {
                return sku;
            }
        }
        return null;
    }

    Product productByStyleNum(String styleNum) {
        for (Product p : products.values()) {
            if (p.styleNum.equals(styleNum) || String.valueOf(p.styleId).equals(styleNum)) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- ids, sessions, members

    synchronized int nextId() {
        return ++nextId;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    Session session(String id) {
        Session s = id != null ? sessions.get(id) : null;
        if (s == null) {
            s = new Session(newToken(), new Cart(nextId()));
            sessions.put(s.id, s);
        }
        return s;
    }

    Member memberByEmail(String email) {
        for (Member m : members.values()) {
            if (!m.guest && m.email.equalsIgnoreCase(email)) {
                return m;
            }
        }
        return null;
    }

    Member newMember(String email, String password) {
        Member m = new Member();
        m.id = 100000 + nextId();
        m.uuid = UUID.randomUUID().toString();
        m.email = email.trim();
        if (password != null) {
            m.salt = newToken();
            m.passwordHash = hash(m.salt, password);
        }
        m.invitationCode = "INV" + Integer.toString(m.id, 36).toUpperCase(Locale.US);
        m.cart = new Cart(nextId());
        members.put(m.id, m);
        return m;
    }

    boolean checkPassword(Member m, String password) {
        return m.passwordHash != null && password != null && m.passwordHash.equals(hash(m.salt, password));
    }

    void setPassword(Member m, String password) {
        m.salt = newToken();
        m.passwordHash = hash(m.salt, password);
    }

    static String hash(String salt, String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
