/*
 * Part of the replacement server that stands in for the app's retail API, which can't be had
 * here. A plain JDK HTTP server on 127.0.0.1 answering every path the app calls (its own API,
 * the CDN nag list and A/B config, the card tokeniser, fit predictor, feedback form, reviews,
 * image hosts and the web views' pages, all mapped to this one origin by the app's NetModule).
 * Every answer is computed from the request, the seed catalog (folder from the system property
 * mcom.seed.dir, default stubs/server/seed) and the state kept in memory (see Store).
 *
 * Start: ReplacementServer.start(port) (0 = any free port), or main(args) with the port
 * (default 8089), which runs until killed.
 */
package com.zallera.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;


public final class ReplacementServer {

    public static final String SEED_DIR_PROPERTY = "mcom.seed.dir";
    static final String SESSION_COOKIE = "sid";

    interface Handler {
        Object handle(Http.Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    /** The port the app talks to; it passes each request on to http (see Front). */
    private Front front;
    private final ExecutorService executor;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private ReplacementServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Catalog.register(this);
        Members.register(this);
        Shop.register(this);
        Auth.register(this);
        Web.register(this);
        route("GET", ".*\\.(png|jpg|jpeg|gif)", this::image);
        route("GET", "/images/.*", this::image);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ReplacementServer start(int port) throws IOException {
        File seed = new File(System.getProperty(SEED_DIR_PROPERTY, "stubs/server/seed"));
        ReplacementServer server = new ReplacementServer(port, new Store(seed));
        server.http.start();
        server.front = Front.start(port, server.http.getAddress().getPort());
        return server;
    }

    /** e.g. "http://127.0.0.1:8089/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.port() + "/";
    }

    public void stop() {
        front.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ReplacementServer server = start(port);
        System.out.println("Replacement server listening on " + server.baseUrl());
    }

    void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String sid = cookie(exchange, SESSION_COOKIE);
            Http.Req req;
            int status = 200;
            Object result;
            synchronized (store) {
                req = new Http.Req(exchange, store, sid);
                try {
                    result = dispatch(req);
                } catch (Http.ApiException e) {
                    status = e.status;
                    result = e.body;
                }
            }
            if (result instanceof Http.Status) {
                status = ((Http.Status) result).status;
                result = ((Http.Status) result).body;
            }
            if (result instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) result;
                send(exchange, status, raw.contentType, raw.bytes);
            } else {
                String json = result == null ? "{}" : GSON.toJson((JsonElement) result);
                send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] body = GSON.toJson(Http.v3Error(500, "server_error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, "application/json; charset=utf-8", body);
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(Http.Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(req.method)) {
                    req.match = m;
                    return route.handler.handle(req);
                }
            }
        }
        if (pathKnown) {
            throw Http.fail(405, "method_not_allowed", req.method + " is not allowed on " + req.path);
        }
        throw Http.fail(404, "not_found", "No resource at " + req.path);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // Every answer is computed from the current state, so none may be reused from a cache.
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        boolean empty = status == 204 || exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- images

    /** The colour names the seed catalog uses, and the colour each image is filled with. */
    static final Map<String, Color> COLOURS = new LinkedHashMap<>();

    static {
        COLOURS.put("black", new Color(0x22, 0x22, 0x22));
        COLOURS.put("white", new Color(0xf5, 0xf5, 0xf5));
        COLOURS.put("grey", new Color(0x88, 0x88, 0x88));
        COLOURS.put("navy", new Color(0x1f, 0x2a, 0x55));
        COLOURS.put("blue", new Color(0x2f, 0x6f, 0xd0));
        COLOURS.put("red", new Color(0xc8, 0x2a, 0x2a));
        COLOURS.put("pink", new Color(0xf0, 0x9a, 0xb8));
        COLOURS.put("green", new Color(0x2e, 0x8b, 0x57));
        COLOURS.put("brown", new Color(0x7b, 0x4a, 0x2a));
        COLOURS.put("beige", new Color(0xe3, 0xd5, 0xb8));
        COLOURS.put("yellow", new Color(0xf2, 0xd0, 0x2e));
        COLOURS.put("orange", new Color(0xf2, 0x8c, 0x28));
        COLOURS.put("purple", new Color(0x7a, 0x3e, 0x9d));
        COLOURS.put("multi", new Color(0xb0, 0x60, 0xa0));
    }

    /**
     * Any image path: a small solid PNG in the colour the path names (the last colour name among
     * its segments), or a grey derived from the path for event and banner images.
     */
    private Object image(Http.Req req) throws IOException {
        String[] segments = req.path.toLowerCase(Locale.US).split("[/._-]");
        Color colour = null;
        for (String segment : segments) {
            if (COLOURS.containsKey(segment)) {
                colour = COLOURS.get(segment);
            }
        }
        if (colour == null) {
            int h = req.path.hashCode();
            int g = 0x90 + Math.abs(h % 0x50);
            colour = new Color(g, g - 0x10, Math.min(255, g + 0x10));
        }
        int size = req.path.contains("large") || req.path.contains("event") ? 120 : 60;
        return new Http.Raw("image/png", solidPng(size, colour));
    }

    /** A size x size PNG of one colour. */
    static byte[] solidPng(int size, Color colour) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, colour.getRGB());
        image.setRGB(0, 0, size, size, pixels, 0, size);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The seed config files, served as they were loaded (dates resolved at load time). */
    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
