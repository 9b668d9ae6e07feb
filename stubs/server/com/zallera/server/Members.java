/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * Member side: sign-in with a session cookie, registration, profile and password, forgotten
 * password, guest e-mail, credits, loyalty, PayPal (a stand-in that always answers cancelled),
 * shipping addresses, billing cards, the card tokeniser stand-in, address validation, coupons
 * and the feedback form.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import static com.zallera.server.Http.fail;
import static com.zallera.server.Http.obj;
import static com.zallera.server.Http.str;

final class Members {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final List<String> STATES = Arrays.asList("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL",
            "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV",
            "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "PR", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA",
            "WA", "WV", "WI", "WY");
    /** States by the first digit of their zip codes (the national zone). */
    private static final String[] ZIP_ZONES = {
            "CT MA ME NH NJ PR RI VT", "DE NY PA", "DC MD NC SC VA WV", "AL FL GA MS TN", "IN KY MI OH",
            "IA MN MT ND SD WI", "IL KS MO NE", "AR LA OK TX", "AZ CO ID NM NV UT WY", "AK CA HI OR WA"};

    /** Wrong passwords in a row after which sign-in is refused until the password is reset. */
    static final int MAX_FAILED_LOGINS = 5;

    private final Store store;

    private Members(Store store) {
        this.store = store;
    }

    static void register(ReplacementServer server) {
        Members m = new Members(server.store);
        server.route("GET", "/api/login", m::currentMember);
        server.route("POST", "/api/login", m::login);
        server.route("GET", "/api/members/(\\d+)/credit", m::credits);
        server.route("POST", "/v3/member", m::registerMember);
        server.route("POST", "/v3/member/(\\d+)", m::updateMember);
        server.route("POST", "/v3/forgot-password", m::forgotPassword);
        server.route("POST", "/v3/member/validatedEmail", req -> m.guestEmail(req, false));
        server.route("POST", "/v3/member/editEmail", req -> m.guestEmail(req, true));
        server.route("GET", "/v4/ctr-status", m::ctrStatus);
        server.route("GET", "/v4/member/(\\d+)/loyalty", m::loyalty);
        server.route("POST", "/v4/member/(\\d+)/loyalty", m::setLoyalty);
        server.route("POST", "/api/members/(\\d+)/civs", m::addRewards);
        server.route("GET", "/paypal/braintree-token", m::paypalToken);
        server.route("POST", "/paypal/execute-billing-agreement", m::paypalAgreement);
        server.route("GET", "/v3/member/(\\d+)/billings", m::billings);
        server.route("GET", "/v3/billing/(\\d+)", m::billing);
        server.route("POST", "/v3/billing", m::addBilling);
        server.route("POST", "/v3/member/(\\d+)/billing", m::defaultBilling);
        server.route("DELETE", "/v3/billing/(\\d+)", m::deleteBilling);
        server.route("POST", "/v3/authorize-billing-shipping", m::authorizeBillingShipping);
        server.route("GET", "/v3/member/(\\d+)/shippings", m::shippings);
        server.route("GET", "/v3/shipping/(\\d+)", m::shipping);
        server.route("POST", "/v3/shipping", m::addShipping);
        server.route("PUT", "/v3/shipping/(\\d+)", m::updateShipping);
        server.route("POST", "/v3/member/(\\d+)/shipping", m::defaultShipping);
        server.route("DELETE", "/v3/shipping/(\\d+)", m::deleteShipping);
        server.route("POST", "/api/address/lookup", m::addressLookup);
        server.route("POST", "/eProtect/paypage", m::tokenise);
        server.route("GET", "/v4/member/(\\d+)/coupons/available", m::availableCoupons);
        server.route("POST", "/v4/member/(\\d+)/coupon/genius", m::issueGenius);
        server.route("GET", "/v4/member/(\\d+)/coupon/genius", m::geniusStatus);
        server.route("POST", "/formResponse", m::feedback);
    }

    // ---------------------------------------------------------------- session and members

    /** The signed-in member of this session, or 401. */
    Store.Member signedIn(Http.Req req) {
        Store.Member m = req.session().memberId != null ? store.members.get(req.session().memberId) : null;
        if (m == null) {
            throw fail(401, "not_signed_in", "Please sign in.");
        }
        return m;
    }

    /** The member or guest named in the path, who must be this session's member or guest. */
    static Store.Member owner(Store store, Http.Req req, String id) {
        int memberId = Catalog.parseInt(id, -1);
        boolean mine = (req.session().memberId != null && req.session().memberId == memberId)
                || (req.session().guestId != null && req.session().guestId == memberId);
        Store.Member m = store.members.get(memberId);
        if (!mine || m == null) {
            throw fail(401, "not_authorized", "Please sign in again.");
        }
        return m;
    }

    /** The member (or else guest) of this session, or 401. */
    static Store.Member current(Store store, Http.Req req) {
        Integer id = req.session().memberId != null ? req.session().memberId : req.session().guestId;
        Store.Member m = id != null ? store.members.get(id) : null;
        if (m == null) {
            throw fail(401, "not_signed_in", "Please sign in or enter your e-mail to continue.");
        }
        return m;
    }

    static JsonObject memberJson(Store.Member m) {
        return obj("member_id", String.valueOf(m.id), "email", m.email, "first_name", orEmpty(m.firstName),
                "last_name", orEmpty(m.lastName), "country", m.country, "gender", orEmpty(m.gender), "zipcode", orEmpty(m.zipcode),
                "credits", Http.money(m.credits), "member_uuid", m.uuid, "invitation_code", m.invitationCode);
    }

    private Object currentMember(Http.Req req) {
        return memberJson(signedIn(req));
    }

    private Object login(Http.Req req) {
        JsonObject body = req.json();
        String email = str(body, "username");
        String password = str(body, "password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw fail(400, "missing_credentials", "Please enter your e-mail and password.");
        }
        Store.Member m = store.memberByEmail(email.trim());
        if (m != null && m.failedLogins >= MAX_FAILED_LOGINS) {
            throw fail(403, "reset_password", "Your account is locked after too many attempts. Please reset your password.");
        }
        if (m == null || !store.checkPassword(m, password)) {
            if (m != null) m.failedLogins++;
            throw fail(401, "invalid_credentials", "Username or password is incorrect.");
        }
        m.failedLogins = 0;
        req.session().memberId = m.id;
        req.session().guestId = null;
        return memberJson(m);
    }

    private Object credits(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        return obj("total", Http.money(m.credits));
    }

    private Object registerMember(Http.Req req) {
        JsonObject form = req.json();
        String email = Http.required(form, "email");
        String password = Http.required(form, "password");
        // The app's sign-up form asks for names only when AuthN is on.
        String first = str(form, "first_name");
        String last = str(form, "last_name");
        if (!EMAIL.matcher(email).matches()) {
            throw fail(400, "invalid_email", "Please enter a valid e-mail address.");
        }
        checkPassword(password);
        if (store.memberByEmail(email) != null) {
            throw fail(409, "email_taken", "An account already exists for " + email + ". Please sign in.");
        }
        Store.Member m = store.newMember(email, password);
        m.firstName = first;
        m.lastName = last;
        m.gender = str(form, "gender");
        m.zipcode = str(form, "zipcode");
        if (str(form, "country_iso") != null) m.country = str(form, "country_iso");
        m.credits = Http.num(store.promos, "signup_credit", 0);
        return obj("success", true, "member", memberJson(m));
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) {
            throw fail(400, "weak_password", "Your password must be at least 6 characters.");
        }
    }

    /** A password change (email, password = current, new_password) or a profile edit. */
    private Object updateMember(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        JsonObject form = req.json();
        String newPassword = str(form, "new_password");
        if (newPassword != null) {
            if (!store.checkPassword(m, str(form, "password"))) {
                throw fail(403, "wrong_password", "Your current password is incorrect.");
            }
            checkPassword(newPassword);
            store.setPassword(m, newPassword);
            return obj("success", true);
        }
        String email = str(form, "email");
        if (email != null && !email.equalsIgnoreCase(m.email)) {
            if (!EMAIL.matcher(email).matches()) {
                throw fail(400, "invalid_email", "Please enter a valid e-mail address.");
            }
            if (store.memberByEmail(email) != null) {
                throw fail(409, "email_taken", "An account already exists for " + email + ".");
            }
            m.email = email.trim();
        }
        if (form.has("first_name")) m.firstName = Http.required(form, "first_name");
        if (form.has("last_name")) m.lastName = Http.required(form, "last_name");
        if (form.has("gender")) m.gender = str(form, "gender");
        if (form.has("zipcode")) m.zipcode = str(form, "zipcode");
        if (str(form, "country_iso") != null) m.country = str(form, "country_iso");
        return obj("success", true, "member", memberJson(m));
    }

    private Object forgotPassword(Http.Req req) {
        String email = req.q("email");
        if (email == null) {
            email = str(req.json(), "email");
        }
        if (email == null || email.trim().isEmpty()) {
            throw fail(400, "missing_email", "Please enter your e-mail address.");
        }
        Store.Member m = store.memberByEmail(email.trim());
        if (m == null) {
            throw fail(404, "unknown_email", "We couldn't find an account for " + email.trim() + ".");
        }
        return obj("success", true, "message", "We've sent password reset instructions to " + m.email + ".");
    }

    /**
     * Guest checkout: the e-mail becomes a guest member (one per e-mail) tied to this session.
     * editEmail changes the e-mail of this session's guest.
     */
    private Object guestEmail(Http.Req req, boolean edit) {
        JsonObject body = req.json();
        String email = Http.required(body, "email");
        if (!EMAIL.matcher(email).matches()) {
            throw fail(400, "invalid_email", "Please enter a valid e-mail address.");
        }
        Store.Member guest = null;
        if (edit && req.session().guestId != null) {
            guest = store.members.get(req.session().guestId);
            guest.email = email;
        }
        if (guest == null) {
            for (Store.Member m : store.members.values()) {
                if (m.guest && m.email.equalsIgnoreCase(email)) guest = m;
            }
        }
        if (guest == null) {
            guest = store.newMember(email, null);
            guest.guest = true;
        }
        guest.optin = str(body, "optin");
        guest.rackOptin = str(body, "rack_optin");
        req.session().guestId = guest.id;
        // An e-mail that belongs to an account "looks familiar": the app offers to sign in, and
        // the guest record still lets the shopper go on as a guest.
        String role = store.memberByEmail(email) != null ? "member" : "guest";
        return obj("first_name", guest.firstName, "lastName", guest.lastName, "email", guest.email,
                "status", role, "memberId", guest.id, "role", role);
    }

    /** In "pre Clear the Rack" when a clearance event starts within two days. */
    private Object ctrStatus(Http.Req req) {
        long now = System.currentTimeMillis();
        boolean pre = false;
        for (Store.Event e : store.events.values()) {
            long until = e.start.getTime() - now;
            if (until > 0 && until < 2L * 86_400_000L && e.tabCategories.contains("clearance")) pre = true;
        }
        return obj("in_pre_ctr", pre);
    }

    private Object loyalty(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        return obj("has_early_access_ctr", m.earlyAccess,
                "message", m.earlyAccess ? "You have early access to Clear the Rack." : "Join the insider program for early access to Clear the Rack.");
    }

    private Object setLoyalty(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        boolean early = "true".equals(req.q("early_access"));
        if (early && m.rewardsPhone == null) {
            throw new Http.ApiException(403, obj("message", "Early access is for insider members. Add your rewards phone number first."));
        }
        m.earlyAccess = early;
        return obj("has_early_access_ctr", m.earlyAccess,
                "message", early ? "You have early access to Clear the Rack." : "Early access is off.");
    }

    static boolean isInsiderPhone(Store store, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        for (JsonElement e : store.promos.getAsJsonArray("insider_phones")) {
            if (e.getAsString().equals(digits)) return true;
        }
        return false;
    }

    private Object addRewards(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        String phone = str(req.json(), "phone");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() != 10) {
            throw fail(400, "invalid_phone", "Please enter a 10-digit phone number.");
        }
        if (!isInsiderPhone(store, digits)) {
            throw fail(404, "rewards_not_found", "We couldn't find a rewards account for that phone number.");
        }
        m.rewardsPhone = digits;
        Shop.cartOf(store, req).rewardsApplied = true;
        return obj("success", true, "phone", digits);
    }

    private Object paypalToken(Http.Req req) {
        return obj("success", true, "auth_token", "sandbox_" + Store.hash(req.session().id, "braintree").substring(0, 24));
    }

    /** PayPal stand-in: a billing agreement always comes back cancelled. */
    private Object paypalAgreement(Http.Req req) {
        String token = str(req.json(), "ba_token");
        if (token == null || token.isEmpty()) {
            throw new Http.ApiException(400, obj("success", false, "messages", Http.arr(java.util.Collections.singletonList(
                    obj("error", obj("message", "Missing PayPal billing agreement token.")))), "member", null));
        }
        JsonArray messages = new JsonArray();
        messages.add(obj("error", obj("message", "The PayPal billing agreement " + token + " was cancelled and nothing was charged.")));
        return new Http.Status(402, obj("success", false, "member", null, "messages", messages));
    }

    // ---------------------------------------------------------------- billing

    private JsonObject cardJson(Store.Card c) {
        JsonObject o = c.fields.deepCopy();
        o.addProperty("billing_id", c.id);
        o.addProperty("member_id", c.ownerId);
        // The app shows it as "VISA ending in 1111".
        o.addProperty("card_number", c.paypalBaId != null ? null : c.lastFour);
        o.addProperty("card_type", c.cardType);
        o.addProperty("card_exp_month", c.expMonth);
        o.addProperty("card_exp_year", c.expYear);
        o.addProperty("paypal_ba_id", c.paypalBaId);
        o.addProperty("payment_method", c.paypalBaId != null ? "paypal" : "credit_card");
        o.addProperty("processor", c.processor);
        o.addProperty("is_default", c.isDefault);
        o.addProperty("active", true);
        Store.Member owner = store.members.get(c.ownerId);
        o.addProperty("as_member", owner != null && owner.guest ? "0" : "1");
        o.addProperty("email", owner != null ? owner.email : null);
        return o;
    }

    private Object billings(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        JsonArray list = new JsonArray();
        for (Store.Card c : store.cards.values()) {
            if (c.ownerId == m.id) list.add(obj("billing", cardJson(c)));
        }
        return obj("billings", list);
    }

    private Store.Card ownCard(Http.Req req, String id) {
        Store.Card c = store.cards.get(Catalog.parseInt(id, -1));
        Store.Member me = current(store, req);
        if (c == null || c.ownerId != me.id) {
            throw fail(404, "billing_not_found", "This card is not on your account.");
        }
        return c;
    }

    private Object billing(Http.Req req) {
        return cardJson(ownCard(req, req.group(1)));
    }

    private Object addBilling(Http.Req req) {
        JsonObject body = req.json();
        JsonObject info = body.has("billing_info") ? body.getAsJsonObject("billing_info") : new JsonObject();
        JsonObject card = body.has("creditcard_info") ? body.getAsJsonObject("creditcard_info") : new JsonObject();
        Store.Member me = current(store, req);
        String memberId = str(info, "member_id");
        if (memberId != null && Catalog.parseInt(memberId, -1) != me.id) {
            throw fail(401, "not_authorized", "Please sign in again.");
        }
        JsonObject fields = addressFields(info, false);
        String token = Http.required(card, "card_number");
        Store.Tokenised t = store.tokens.get(token);
        if (t == null || t.number == null || t.number.isEmpty()) {
            throw fail(400, "invalid_card", "There was an error adding this card. Please check the card number.");
        }
        Store.Card c = new Store.Card();
        c.id = store.nextId();
        c.ownerId = me.id;
        c.fields = fields;
        c.token = token;
        c.cardType = cardType(t.number);
        c.bin = t.number.substring(0, 6);
        c.lastFour = t.number.substring(t.number.length() - 4);
        c.expMonth = t.expMonth;
        c.expYear = t.expYear;
        c.processor = str(card, "processor") != null ? str(card, "processor") : "Litle";
        c.isDefault = true;
        for (Store.Card other : store.cards.values()) {
            if (other.ownerId == me.id) other.isDefault = false;
        }
        store.cards.put(c.id, c);
        return obj("billing", cardJson(c));
    }

    private Object defaultBilling(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        Store.Card c = ownCard(req, str(req.json(), "billing_id"));
        for (Store.Card other : store.cards.values()) {
            if (other.ownerId == m.id) other.isDefault = other == c;
        }
        return obj("success", true, "billing_id", c.id);
    }

    private Object deleteBilling(Http.Req req) {
        Store.Card c = ownCard(req, req.group(1));
        store.cards.remove(c.id);
        if (c.isDefault) {
            for (Store.Card other : store.cards.values()) {
                if (other.ownerId == c.ownerId) {
                    other.isDefault = true;
                    break;
                }
            }
        }
        return obj("success", true, "billing_id", c.id);
    }

    /**
     * Checks the security code typed at checkout (tokenised on its own) against the card, and
     * marks the shipping address as authorised for that card.
     */
    private Object authorizeBillingShipping(Http.Req req) {
        JsonObject body = req.json();
        Store.Card c = ownCard(req, Http.required(body, "billing_id"));
        Store.Address a = ownShipping(req, Http.required(body, "shipping_id"));
        Store.Tokenised entered = store.tokens.get(Http.required(body, "token"));
        Store.Tokenised cardToken = store.tokens.get(c.token);
        if (entered != null && entered.number != null && !entered.number.isEmpty()) {
            // The checkout asks for the card number again: it must be the card's own.
            boolean same = cardToken != null && cardToken.number != null && !cardToken.number.isEmpty()
                    ? cardToken.number.equals(entered.number) : entered.number.endsWith(c.lastFour);
            if (!same) {
                throw fail(400, "card_mismatch", "Could not validate shipping address: the card number does not match this card.");
            }
        } else {
            int length = "amex".equals(c.cardType) ? 4 : 3;
            if (entered == null || entered.cvv == null || entered.cvv.length() != length) {
                throw fail(400, "invalid_cvv", "Could not validate shipping address: the security code does not match this card.");
            }
            if (cardToken != null && cardToken.cvv != null && !cardToken.cvv.isEmpty() && !cardToken.cvv.equals(entered.cvv)) {
                throw fail(400, "invalid_cvv", "Could not validate shipping address: the security code does not match this card.");
            }
        }
        a.authorized = true;
        return obj("success", true, "billing_id", c.id, "shipping_id", a.id);
    }

    static String cardType(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "master";
        if (number.matches("^3[47].*")) return "amex";
        if (number.startsWith("6")) return "discover";
        return "card";
    }

    // ---------------------------------------------------------------- card tokeniser stand-in

    /**
     * eProtect-like tokeniser: a card number (Luhn-checked, unexpired) or a security code alone
     * is traded for a registration id computed from the card. Failures still answer 200, with a
     * response code and no registration id, as such tokenisers do.
     */
    private Object tokenise(Http.Req req) throws Exception {
        Map<String, List<String>> form = req.form();
        String number = orEmpty(Http.first(form, "accountNumber")).replaceAll("\\D", "");
        String cvv = orEmpty(Http.first(form, "cvv")).trim();
        String month = orEmpty(Http.first(form, "expMonth")).trim();
        String year = orEmpty(Http.first(form, "expYear")).trim();
        String id = orEmpty(Http.first(form, "id"));
        if (number.isEmpty() && cvv.isEmpty()) {
            return obj("id", id, "response", "889", "message", "Nothing to tokenise");
        }
        if (!number.isEmpty()) {
            if (number.length() < 13 || number.length() > 19 || !luhn(number)) {
                return obj("id", id, "response", "871", "message", "Account number not mod10");
            }
            if (expired(month, year)) {
                return obj("id", id, "response", "881", "message", "Card expired");
            }
        }
        if (!cvv.isEmpty() && !cvv.matches("\\d{3,4}")) {
            return obj("id", id, "response", "882", "message", "Card validation num not numeric");
        }
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest((number + "|" + month + "|" + year + "|" + cvv).getBytes(StandardCharsets.UTF_8));
        String registration = new BigInteger(1, digest).toString().substring(0, 19);
        Store.Tokenised t = new Store.Tokenised();
        t.number = number;
        t.cvv = cvv;
        t.expMonth = month;
        t.expYear = year;
        store.tokens.put(registration, t);
        return obj("id", id, "paypageRegistrationId", registration, "response", "870", "message", "Success",
                "bin", number.length() >= 6 ? number.substring(0, 6) : null,
                "lastFour", number.length() >= 4 ? number.substring(number.length() - 4) : null,
                "type", number.isEmpty() ? null : cardType(number));
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean alt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (alt) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            alt = !alt;
        }
        return sum % 10 == 0;
    }

    private static boolean expired(String month, String year) {
        int m = Catalog.parseInt(month, 0), y = Catalog.parseInt(year, 0);
        if (m < 1 || m > 12 || y <= 0) return true;
        if (y < 100) y += 2000;
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int currentYear = now.get(Calendar.YEAR), currentMonth = now.get(Calendar.MONTH) + 1;
        return y < currentYear || (y == currentYear && m < currentMonth);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- shipping

    JsonObject shippingJson(Store.Address a) {
        JsonObject o = a.fields.deepCopy();
        o.addProperty("shipping_id", a.id);
        o.addProperty("member_id", a.ownerId);
        o.addProperty("is_default", a.isDefault);
        o.addProperty("is_authorized", a.authorized);
        o.addProperty("as_member", a.asMember);
        o.addProperty("active", true);
        return o;
    }

    static JsonObject shippingJson(Store store, Store.Address a) {
        return new Members(store).shippingJson(a);
    }

    private Object shippings(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        JsonArray list = new JsonArray();
        for (Store.Address a : store.shippings.values()) {
            if (a.ownerId == m.id) list.add(obj("shipping", shippingJson(a)));
        }
        return obj("shippings", list);
    }

    private Store.Address ownShipping(Http.Req req, String id) {
        Store.Address a = store.shippings.get(Catalog.parseInt(id, -1));
        Store.Member me = current(store, req);
        if (a == null || a.ownerId != me.id) {
            throw fail(404, "shipping_not_found", "This address is not on your account.");
        }
        return a;
    }

    private Object shipping(Http.Req req) {
        return shippingJson(ownShipping(req, req.group(1)));
    }

    /** The address fields of a form, checked; the phone may come split in three parts. */
    private static JsonObject addressFields(JsonObject form, boolean shipping) {
        JsonObject o = new JsonObject();
        o.addProperty("first_name", Http.required(form, "first_name"));
        o.addProperty("last_name", Http.required(form, "last_name"));
        o.addProperty("address", Http.required(form, "address"));
        o.addProperty("address2", str(form, "address2") != null ? str(form, "address2") : "");
        o.addProperty("city", Http.required(form, "city"));
        String state = Http.required(form, "state").toUpperCase(Locale.US);
        String zip = Http.required(form, "zipcode");
        String country = str(form, "country_iso") != null && !str(form, "country_iso").isEmpty() ? str(form, "country_iso") : "US";
        if ("US".equalsIgnoreCase(country)) {
            if (!STATES.contains(state)) {
                throw fail(400, "invalid_state", "Please enter a valid state.");
            }
            if (!zip.matches("\\d{5}(-\\d{4})?")) {
                throw fail(400, "invalid_zipcode", "Please enter a valid zip code.");
            }
        }
        o.addProperty("state", state);
        o.addProperty("zipcode", zip);
        o.addProperty("country_iso", country);
        String phone = str(form, "phone");
        if (phone == null && form.has("phone_areacode")) {
            phone = orEmpty(str(form, "phone_areacode")) + orEmpty(str(form, "phone_prefix")) + orEmpty(str(form, "phone_suffix"));
        }
        o.addProperty("phone", phone != null ? phone.replaceAll("\\D", "") : "");
        if (shipping) {
            o.addProperty("company", str(form, "company") != null ? str(form, "company") : "");
            o.addProperty("label", str(form, "label") != null ? str(form, "label") : "");
            o.addProperty("verified", str(form, "verified") != null ? str(form, "verified") : "1");
        }
        return o;
    }

    private Object addShipping(Http.Req req) {
        Store.Member me = current(store, req);
        Store.Address a = new Store.Address();
        a.id = store.nextId();
        a.ownerId = me.id;
        a.fields = addressFields(req.json(), true);
        a.asMember = me.guest ? "0" : "1";
        a.isDefault = true;
        for (Store.Address other : store.shippings.values()) {
            if (other.ownerId == me.id) other.isDefault = false;
        }
        store.shippings.put(a.id, a);
        return obj("shipping", shippingJson(a));
    }

    private Object updateShipping(Http.Req req) {
        Store.Address a = ownShipping(req, req.group(1));
        a.fields = addressFields(req.json(), true);
        // A changed address has to be authorised again at checkout.
        a.authorized = false;
        return obj("shipping", shippingJson(a));
    }

    private Object defaultShipping(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        Store.Address a = ownShipping(req, str(req.json(), "shipping_id"));
        for (Store.Address other : store.shippings.values()) {
            if (other.ownerId == m.id) other.isDefault = other == a;
        }
        return obj("success", true, "shipping_id", a.id);
    }

    private Object deleteShipping(Http.Req req) {
        Store.Address a = ownShipping(req, req.group(1));
        store.shippings.remove(a.id);
        if (a.isDefault) {
            for (Store.Address other : store.shippings.values()) {
                if (other.ownerId == a.ownerId) {
                    other.isDefault = true;
                    break;
                }
            }
        }
        return obj("success", true, "shipping_id", a.id);
    }

    /**
     * US address check: street, city, a state code, a 5-digit zip in that state's zone. An
     * address that fails is 404 (the app then asks the user to check it); a good one comes back
     * normalised.
     */
    private Object addressLookup(Http.Req req) {
        JsonObject a = req.json();
        String street = orEmpty(str(a, "address1")).trim();
        String city = orEmpty(str(a, "city")).trim();
        String state = orEmpty(str(a, "state")).trim().toUpperCase(Locale.US);
        String zip = orEmpty(str(a, "zipCode")).trim();
        String country = orEmpty(str(a, "country")).trim();
        if (!country.isEmpty() && !country.equalsIgnoreCase("US") && !country.equalsIgnoreCase("USA")) {
            return obj("valid", true, "message", "Addresses outside the US are not checked.");
        }
        List<String> problems = new ArrayList<>();
        if (!street.matches(".*\\d.*\\s.*[A-Za-z].*")) problems.add("street address needs a number and street name");
        if (city.isEmpty()) problems.add("city is missing");
        if (!STATES.contains(state)) problems.add("unknown state " + state);
        if (!zip.matches("\\d{5}(-\\d{4})?")) {
            problems.add("zip code must have 5 digits");
        } else if (STATES.contains(state) && !ZIP_ZONES[zip.charAt(0) - '0'].contains(state)) {
            problems.add("zip code " + zip + " is not in " + state);
        }
        if (!problems.isEmpty()) {
            return new Http.Status(404, obj("valid", false, "message", "We couldn't verify this address: " + String.join(", ", problems) + "."));
        }
        return obj("valid", true, "address", obj("address1", capitaliseWords(street), "address2", orEmpty(str(a, "address2")).trim(),
                "city", capitaliseWords(city), "state", state, "zipCode", zip, "country", "US"));
    }

    private static String capitaliseWords(String s) {
        StringBuilder sb = new StringBuilder();
        for (String w : s.toLowerCase(Locale.US).split("\\s+")) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- coupons

    private Object availableCoupons(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.promos.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!Http.bool(c, "member_wallet")) continue;
            list.add(couponJson(m, Http.str(c, "code"), c, couponUses(m, Http.str(c, "code"))));
        }
        if (m.geniusCoupon != null) {
            list.add(couponJson(m, m.geniusCoupon, store.promos.getAsJsonObject("genius"), m.geniusUsed ? 1 : 0));
        }
        return list;
    }

    private int couponUses(Store.Member m, String code) {
        int uses = 0;
        for (Store.Order o : store.orders.values()) {
            if (o.memberId == m.id && o.totals.containsKey("coupon:" + code)) uses++;
        }
        return uses;
    }

    private JsonObject couponJson(Store.Member m, String code, JsonObject rule, int used) {
        Date start = m.geniusIssued != null && code.equals(m.geniusCoupon) ? Store.parseDate(m.geniusIssued) : store.loadedAt;
        Date end = new Date(start.getTime() + Http.integer(rule, "days_valid", 30) * 86_400_000L);
        return obj("coupon_code", code, "member_id", m.id, "start_date", Store.iso(start), "expiration_date", Store.iso(end),
                "member_start_date", Store.iso(start), "member_expiration_date", Store.iso(end),
                "coupon_status", used > 0 && !Http.bool(rule, "reusable") ? "used" : "active",
                "coupon_type", Http.str(rule, "type"), "amount", Http.str(rule, "amount"),
                "min_purchase", Http.str(rule, "min_purchase"), "max_discount", Http.str(rule, "max_discount"),
                "reusable", Http.bool(rule, "reusable"), "single_member_use", !Http.bool(rule, "reusable"),
                "member_specific", code.equals(m.geniusCoupon), "num_times_used", used);
    }

    /** Issues this member's genius coupon (once; later calls return the same code). */
    private Object issueGenius(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        if (m.geniusCoupon == null) {
            JsonObject rule = store.promos.getAsJsonObject("genius");
            m.geniusCoupon = "genius" + Http.str(rule, "amount") + "-" + Integer.toString(m.id, 36).toUpperCase(Locale.US);
            m.geniusIssued = Store.iso(new Date());
            m.geniusUsed = false;
        }
        return obj("coupon_code", m.geniusCoupon, "member_id", String.valueOf(m.id));
    }

    /** Whether the member's genius coupon is used; a member not issued one yet has not used it. */
    private Object geniusStatus(Http.Req req) {
        Store.Member m = owner(store, req, req.group(1));
        return obj("used", m.geniusCoupon != null && m.geniusUsed, "coupon_code", m.geniusCoupon);
    }

    // ---------------------------------------------------------------- feedback

    private Object feedback(Http.Req req) {
        Map<String, List<String>> form = req.form();
        String text = Http.first(form, "entry.1000000");
        if (text == null || text.trim().isEmpty()) {
            throw fail(400, "missing_feedback", "Please enter your feedback.");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("feedback", text.trim());
        entry.put("member", Http.first(form, "entry.1000001"));
        entry.put("device", Http.first(form, "entry.1000002"));
        entry.put("app_version", Http.first(form, "entry.1000003"));
        entry.put("date", Http.first(form, "entry.1000004"));
        entry.put("email", Http.first(form, "entry.1000005"));
        entry.put("received", Store.iso(new Date()));
        store.feedback.add(entry);
        return obj("received", true, "responses", store.feedback.size());
    }
}
