// Stand-in for the app's backend (not reachable here): the main REST API, the microservice gateway and the
// small hosts, served by one JDK HTTP server on loopback from in-memory data loaded from backend-seed.json.
//
// The app points every base URL at this server through the system property app.backend.url
// (e.g. http://127.0.0.1:PORT). Base URL in the app -> prefix served here:
//   main API, Retrofit 1 (https://api.jobportal%s.%s.example/api, https://api.example.com/api) -> {url}/api
//   microservice gateway, Retrofit 2 (https://${country.gatewayDomain}/)                       -> {url}/gw/
//   autocomplete host (https://ms-autocomplete.services.example)                               -> {url}/autocomplete
//   offer aggregator (https://ms-offer-aggregator.services.example)                             -> {url}/aggregator
//   company logos (https://ms-company-logos-gw.services.example/api)                            -> {url}/logos
//   API health check (https://ms-api-monitor.services.example/apistatus)                        -> {url}/monitor/apistatus
//   ZIP-code cities (https://api.homeportal.example/api)                                        -> {url}/homeportal
//   training ads (https://services.lectiva.com, Emagister /cfs/async.aspx)                      -> {url}/training
//   OAuth web authorize (https://authenticator.example)                                         -> {url}/authenticator
//   ad-placement JSON (https://cdn.example/placements/android/)                                 -> {url}/placements/android/
//   Segment settings CDN (https://cdn-settings.segment.com; the host redirects it, the app names no setting) -> {url}/segment/v1/projects/{key}/settings
//   protection challenge (https://api.jobsite.example/rSa9Vzy3KajA9f9m/v1/challenge)           -> {url}/rSa9Vzy3KajA9f9m/v1/challenge
// The prefix is stripped and the rest is matched against one route table: the hosts' paths do not clash.
// Requests without a prefix are matched as they are. Auth: the main API takes "Authorization: Basic ...,
// OAuth <access token>" (from login, sign-up or refresh; 401 when missing, unknown or expired); the gateway
// takes "X-Fenlelia-Bearer: <jwt>" from GET /api/1/accounts/jwt. Either one is accepted on every route.
package com.zaltafen.backendstub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> PREFIXES = Set.of("api", "gw", "autocomplete", "aggregator", "logos", "monitor",
            "homeportal", "training", "authenticator", "segment");

    interface Handler { Object handle(Req r) throws Exception; }
    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {}

    /** An error answer in the API's error shape: {"error": code, "error_description": ...}. */
    static final class ApiError extends RuntimeException {
        final int status; final String code;
        ApiError(int status, String code, String description) { super(description); this.status = status; this.code = code; }
    }

    /** A raw answer: status, content type and bytes. */
    record Reply(int status, String type, byte[] body) {}

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        CandidateRoutes.register(this);
        OfferRoutes.register(this);
    }

    /** Starts the server on loopback; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, Store.load());
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for app.backend.url, e.g. http://127.0.0.1:8080 */
    public String url() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port(); }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    /** Makes every access token handed out so far expire, so the app's refresh path can be exercised. */
    public void expireAccessTokens() { synchronized (store) { store.expireAccessTokens(); } }

    /** The code of the e-mail validation link last sent to this address (null when none is pending), for tests. */
    public String validationCode(String email) {
        synchronized (store) { JsonObject a = store.accountByEmail(email); return a == null ? null : s(a, "validationCode"); }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.url() + "  (set -Dapp.backend.url=" + server.url() + ")");
    }

    /** Registers a route; paths may list alternatives with '|', and {name} matches one path segment. */
    void on(String method, String paths, Handler h) { add(method, paths, false, h); }

    /** Same as on, for routes that need a logged-in candidate (401 otherwise). */
    void onAuth(String method, String paths, Handler h) { add(method, paths, true, h); }

    private void add(String method, String paths, boolean auth, Handler h) {
        for (String p : paths.split("\\|")) {
            String regex = p.replace(".", "\\.").replaceAll("\\{[^}]+}", "([^/]+)");
            routes.add(new Route(method, Pattern.compile(regex + "/?"), auth, h));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            String path = ex.getRequestURI().getRawPath();
            String[] seg = path.split("/", 3);
            if (seg.length > 1 && PREFIXES.contains(seg[1])) path = seg.length > 2 ? "/" + seg[2] : "/";
            Req req = new Req(this, ex, path);
            // The setting backend.minAppVersion: clients whose ij-app-version header is older get the API's 410 "10".
            String version = ex.getRequestHeaders().getFirst("ij-app-version");
            if (version != null && Integer.parseInt(version) < Integer.getInteger("backend.minAppVersion", 0))
                throw new ApiError(410, "10", "The api client version is deprecated");
            Route found = null; Matcher m = null; boolean pathKnown = false;
            for (Route r : routes) {
                Matcher mm = r.pattern.matcher(path);
                if (!mm.matches()) continue;
                pathKnown = true;
                if (r.method.equals(req.method)) { found = r; m = mm; break; }
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "405" : "404", "No route for " + req.method + " " + path);
            req.params = new String[m.groupCount()];
            for (int i = 0; i < req.params.length; i++) req.params[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            synchronized (store) {
                store.base = req.base();
                req.account = store.authenticate(ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("X-Fenlelia-Bearer"));
                if (found.auth && req.account == null) throw new ApiError(401, "invalid_token", "Login required or the access token has expired");
                result = found.handler.handle(req);
            }
        } catch (ApiError e) {
            status = e.status;
            result = obj("error", e.code, "error_description", e.getMessage(), "timestamp", Store.iso(Store.now()));
        } catch (Exception e) {
            status = 500;
            result = obj("error_description", String.valueOf(e), "timestamp", Store.iso(Store.now()));
            if (Boolean.getBoolean("backend.verbose")) e.printStackTrace();
        }
        byte[] body; String type = "application/json; charset=UTF-8";
        if (result instanceof Reply r) { status = r.status(); type = r.type(); body = r.body(); }
        else if (result instanceof JsonElement j) body = GSON.toJson(j).getBytes(StandardCharsets.UTF_8);
        else if (result instanceof String s) { body = s.getBytes(StandardCharsets.UTF_8); type = "text/plain; charset=UTF-8"; }
        else body = null;
        if (Boolean.getBoolean("backend.verbose")) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (body == null ? 204 : status));
        if (body == null) { ex.sendResponseHeaders(204, -1); ex.close(); return; }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** One request: decoded path parameters, query, body and the authenticated account (or null). */
    static final class Req {
        final BackendServer server; final HttpExchange ex; final String method, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String[] params; JsonObject account; private byte[] body;

        Req(BackendServer server, HttpExchange ex, String path) {
            this.server = server; this.ex = ex; this.path = path; this.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String p(int i) { return params[i]; }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String k, int def) { try { return Integer.parseInt(q(k)); } catch (RuntimeException e) { return def; } }
        boolean qb(String k) { return "true".equalsIgnoreCase(q(k)); }
        /** All values of a repeated or comma-separated parameter. */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of())) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }
        /** The query as a flat map, first value of each key. */
        Map<String, String> flatQuery() { Map<String, String> m = new LinkedHashMap<>(); query.forEach((k, v) -> m.put(k, v.get(0))); return m; }

        byte[] bytes() throws IOException { if (body == null) body = ex.getRequestBody().readAllBytes(); return body; }

        /** The JSON body as an object (an empty object for an empty or non-object body). */
        JsonObject json() throws IOException {
            String s = new String(bytes(), StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The first file of a multipart body: [file name, content type, bytes]. */
        Object[] multipartFile() throws IOException {
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (!bm.find()) throw new ApiError(400, "400", "multipart body expected");
            String data = new String(bytes(), StandardCharsets.ISO_8859_1);
            for (String part : data.split(Pattern.quote("--" + bm.group(1)))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String headers = part.substring(0, sep);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher ty = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                String content = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                return new Object[]{fn.find() ? fn.group(1) : "file", ty.find() ? ty.group(1).trim() : "application/octet-stream",
                        content.getBytes(StandardCharsets.ISO_8859_1)};
            }
            throw new ApiError(400, "400", "no file in the multipart body");
        }

        /** The logged-in account; 401 when there is none. */
        JsonObject me() { if (account == null) throw new ApiError(401, "invalid_token", "Login required"); return account; }

        /** This server's URL as the client reached it. */
        String base() { String h = ex.getRequestHeaders().getFirst("Host"); return h == null ? server.url() : "http://" + h; }
    }

    // ---- small JSON helpers shared by the route classes ----

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, x) -> o.add(String.valueOf(k), json(x))); return o; }
        if (v instanceof Iterable<?> it) { JsonArray a = new JsonArray(); for (Object x : it) a.add(json(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Iterable<?> items) { return (JsonArray) json(items); }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static int i(JsonObject o, String k) { String v = s(o, k); try { return v == null ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    static long l(JsonObject o, String k) { String v = s(o, k); try { return v == null ? 0 : Long.parseLong(v); } catch (NumberFormatException e) { return 0; } }
    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }
    static JsonObject o(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    /** The array under k, created empty when missing. */
    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }
    static List<JsonObject> objs(JsonArray a) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject()); return l; }
    static List<String> strs(JsonArray a) { List<String> l = new ArrayList<>(); if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) l.add(e.getAsString()); return l; }

    static ApiError bad(String code, String description) { return new ApiError(400, code, description); }
    static ApiError notFound(String what) { return new ApiError(404, "404", what + " not found"); }
}
