/*
 * HTTP client for the test server, used beside the app to set up data and read it back. It
 * registers and signs in a member, places an order through the same chain of endpoints as the
 * checkout, and reads favorites and the bag. Every request goes through call, which keeps the
 * name=value part of any Set-Cookie header and sends it back on later requests, so one instance is
 * one session. cart relies on the memberId that signIn stores, so signIn must run first.
 */
package com.zallera.mcom.orders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallera.host.AppStart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The tests' own client of the replacement server, with its own session cookie: registers a
 * member, and places an order the way the checkout does (sign-in, address, card, security code,
 * bag, order), so the app's order screens have something real to show.
 */
final class ServerApi {

    /**
     * The name=value part of the last Set-Cookie seen; null until the server sets one, then sent
     * on every request.
     */
    private String cookie;
    /**
     * Set by signIn from the login response; package-visible so tests can pass it to placeOrder.
     */
    String memberId;

    static String newEmail(String name) {
        return name + "-" + System.nanoTime() + "@shopper.example";
    }

    void register(String email, String password, String first, String last) throws IOException {
        JsonObject form = new JsonObject();
        form.addProperty("email", email);
        form.addProperty("password", password);
        form.addProperty("first_name", first);
        form.addProperty("last_name", last);
        call("POST", "/v3/member", form.toString(), "application/json");
    }

    JsonObject signIn(String email, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        body.addProperty("password", password);
        JsonObject member = call("POST", "/api/login", body.toString(), "application/json").getAsJsonObject();
        // The login response carries member_id, which the cart and checkout paths take as a query
        // parameter.
        memberId = member.get("member_id").getAsString();
        return member;
    }

    /** Places an order for the signed-in member of the given SKUs (one of each), as checkout does. */
    int placeOrder(String memberId, int eventId, long... skus) throws IOException {
        JsonObject address = new JsonObject();
        address.addProperty("first_name", "Ada");
        address.addProperty("last_name", "Buyer");
        address.addProperty("address", "100 Market St");
        address.addProperty("city", "San Francisco");
        address.addProperty("state", "CA");
        address.addProperty("zipcode", "94103");
        address.addProperty("phone", "4155550123");
        // Creates the shipping address first, because its shipping_id is needed to authorize
        // billing and shipping together.
        String shippingId = call("POST", "/v3/shipping", address.toString(), "application/json")
                .getAsJsonObject().getAsJsonObject("shipping").get("shipping_id").getAsString();
        // The card details are exchanged at the paypage for a registration id, and only that id
        // goes into the billing call as card_number.
        String cardToken = token("accountNumber=4111111111111111&expMonth=12&expYear=2035&cvv=123");
        JsonObject billing = new JsonObject();
        // deepCopy leaves the shipping JSON unchanged while member_id is added for billing.
        JsonObject info = address.deepCopy();
        info.addProperty("member_id", memberId);
        billing.add("billing_info", info);
        JsonObject card = new JsonObject();
        card.addProperty("card_number", cardToken);
        billing.add("creditcard_info", card);
        String billingId = call("POST", "/v3/billing", billing.toString(), "application/json")
                .getAsJsonObject().getAsJsonObject("billing").get("billing_id").getAsString();
        JsonObject authorize = new JsonObject();
        authorize.addProperty("billing_id", billingId);
        authorize.addProperty("shipping_id", shippingId);
        // A second token, made from the security code alone, goes with the authorization.
        authorize.addProperty("token", token("cvv=123"));
        call("POST", "/v3/authorize-billing-shipping", authorize.toString(), "application/json");
        // Each SKU is added once with quantity 1 under the given event before checkout turns the
        // bag into an order.
        for (long sku : skus) {
            JsonObject item = new JsonObject();
            item.addProperty("quantity", 1);
            item.addProperty("sku", sku);
            item.addProperty("eventId", eventId);
            call("POST", "/api/members/cart?memberId=" + memberId, item.toString(), "application/json");
        }
        // Checkout takes an empty JSON body and answers with the order, whose order_id is the
        // method's result.
        return call("POST", "/v3/checkout?memberId=" + memberId, "{}", "application/json")
                .getAsJsonObject().getAsJsonObject("order").get("order_id").getAsInt();
    }

    JsonElement get(String path) throws IOException {
        return call("GET", path, null, null);
    }

    /** The favorites of the signed-in member, as the app's GraphQL-style query asks for them. */
    JsonObject favorites() throws IOException {
        String query = "{favorites{pageInfo{totalCount} result{id size customerChoice{color styleId}}}}";
        // The query asks only for the fields the tests read: the count and each favorite's id,
        // size, color and style id.
        return glam(query).getAsJsonObject("data").getAsJsonObject("favorites");
    }

    /** Saves a favorite with no size, as a catalog's heart does. */
    void addFavorite(int styleId, String color) throws IOException {
        // Only statusCode is requested, and the answer is not read.
        glam("mutation{addFavorite(input:{styleId:" + styleId + " color:\"" + color + "\" size:\"null\"}) {statusCode}}");
    }

    /** The signed-in member's bag. */
    JsonObject cart() throws IOException {
        return get("/api/members/cart?memberId=" + memberId).getAsJsonObject();
    }

    private JsonObject glam(String query) throws IOException {
        // The query travels in the URL; URLEncoder writes spaces as "+", which are replaced with
        // %20, e.g. "a b" becomes a%20b. The body is empty.
        return call("POST", "/api/glam?query=" + URLEncoder.encode(query, "UTF-8").replace("+", "%20"), "", "application/json")
                .getAsJsonObject();
    }

    private String token(String form) throws IOException {
        // Posts the form fields urlencoded and returns paypageRegistrationId from the JSON answer.
        return call("POST", "/eProtect/paypage", form, "application/x-www-form-urlencoded")
                .getAsJsonObject().get("paypageRegistrationId").getAsString();
    }

    private JsonElement call(String method, String path, String body, String type) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.SERVER_URL_PROPERTY)
                .replaceAll("/$", "") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Device-Id", "orders-test");
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        // GET calls pass a null body and so send no content and no Content-Type.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request, after which the headers and body can be read.
        int status = c.getResponseCode();
        String setCookie = c.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            // Keeps only the text before the first ";", dropping attributes such as Path.
            cookie = setCookie.split(";")[0];
        }
        // On an error status the body is in the error stream, which is read so the exception can
        // show it.
        String text = read(status >= 400 ? c.getErrorStream() : c.getInputStream());
        if (status >= 400) {
            throw new IOException(method + " " + path + " answered " + status + ": " + text);
        }
        // Every successful answer is parsed as JSON, including those of register and authorize,
        // whose results are not used.
        return new JsonParser().parse(text);
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null when there is no body; that reads as an empty string.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies in 8 KB chunks until read returns no more bytes.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
