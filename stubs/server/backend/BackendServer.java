package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement of the app's HTTP backend (the servers behind BaseConstant's hosts, which can't be had
 * here): a small in-memory server on the JDK's com.sun.net.httpserver, listening on a free port of
 * 127.0.0.1. It answers in the request and response shapes of the app's DTOs
 * (base/bridge/data/remote/{api,request,response}, CalvoVanApi) and does the work from the requests:
 * what is posted goes into its JsonStore, lists are filtered and paged from there, a login code is
 * issued and checked. It holds no canned answers: what it serves is what was stored in it (by the
 * app, by a test through store(), or by POST /admin/{collection}).
 *
 * Start it (a test, the start command):
 *   BackendServer server = BackendServer.start();  // sets the system property calvovan.api.baseUrl,
 *                                                  // which RetrofitCreateHelper reads for every host
 *   server.store().insert("appVersion", record);   // seed data, or let the app post it
 *   ...
 *   server.stop();
 *
 * Answers: a handler returns the "data" of the envelope that NetworkResponse and ApiResponse read,
 * {"code":200,"msg":"success","message":"success","data":…}; it throws ApiError(code, msg) for an
 * error envelope (HTTP 200, as the app's backend does); a raw route writes its JSON as it is (404
 * when it returns null). A path that no route knows gets HTTP 404 and is printed on stderr.
 *
 * How an area of the app adds its endpoints:
 *   1. write backend/<Area>Endpoints.java implementing BackendServer.Endpoints, e.g.
 *        public void register(BackendServer s) {
 *            s.post("circle/v1/post/add", call -> s.store().insert("post", call.body()));
 *            s.post("circle/v1/post/list", call -> JsonStore.page(
 *                    s.store().find("post", p -> call.text("circleId").equals(JsonStore.str(p, "circleId"))),
 *                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));
 *            s.get("api/v1/post/{id}", call -> s.store().get("post", call.path("id")));
 *        }
 *      Paths are written as in the app's Retrofit annotations (a leading "/" does not matter),
 *      "{name}" matches one segment. call.user() is the user logged in by the XAuthorization
 *      header (null if none); call.requireUser() answers "token invalid" (81020009) without one.
 *   2. add "new <Area>Endpoints()" to ENDPOINTS below.
 * A payment or recharge endpoint answers unpaid. A raw route may answer bytes (an image).
 */
public final class BackendServer {

    /**
     * The setting that points the app at a backend (RetrofitCreateHelper.BASE_URL_PROPERTY).
     */
    public static final String BASE_URL_PROPERTY = "calvovan.api.baseUrl";

    /**
     * The code of NetworkResponse.isTokenInvalid (NetErrorCode.JA_TOKEN_INVALID).
     */
    public static final int TOKEN_INVALID = 81020009;

    private static final List<Endpoints> ENDPOINTS = Arrays.asList(
            new StartEndpoints(),
            new LoginEndpoints(),
            new UserEndpoints(),
            new AppShellEndpoints(),
            new CatalogueEndpoints(),
            new CommunityEndpoints(),
            new PostEndpoints(),
            new SharedUiEndpoints(),
            new ServiceOrderEndpoints(),
            new ServeTabEndpoints(),
            new EngineerOrderEndpoints(),
            new AddressEndpoints(),
            new RechargeEndpoints(),
            new MedalEndpoints(),
            new CartEndpoints(),
            new FavoriteEndpoints(),
            new WarehouseEndpoints(),
            new ScoreEndpoints(),
            new PkEndpoints(),
            new TikTokEndpoints(),
            new SparesEndpoints(),
            new SolutionReportEndpoints(),
            new CustomerOrderBillEndpoints(),
            new ServiceBookEndpoints(),
            new CoinLogShareEndpoints(),
            new PartsEndpoints(),
            new IntroduceEndpoints(),
            new PostActionEndpoints(),
            new PostPickerEndpoints(),
            new QuickOrderEndpoints()
    );

    /**
     * The endpoints of an area of the app.
     */
    public interface Endpoints {
        void register(BackendServer server);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /**
     * A raw route's answer that is a web page (text/html).
     */
    public static final class Html {
        public final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    /**
     * An answer with another code than 200: the app reads [code] and the message.
     */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(int code, String message) {
            this(code, message, null);
        }

        /**
         * An error whose envelope carries [data] too (the app reads it from errorResponse).
         */
        public ApiError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean raw;

        Route(String method, String path, Handler handler, boolean raw) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
            this.raw = raw;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final Gson gson = new Gson();

    private final JsonStore store = new JsonStore();

    private final List<Route> routes = new ArrayList<>();

    /**
     * Uploaded files by their record id in the store's "file" collection.
     */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private final HttpServer http;

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend-server");
        thread.setDaemon(true);
        return thread;
    });

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        // Generic: what is posted to /admin/{collection} is stored there; GET lists it.
        post("admin/{collection}", call -> store.insert(call.path("collection"), call.body()));
        get("admin/{collection}", call -> JsonStore.array(store.all(call.path("collection"))));
        for (Endpoints endpoints : ENDPOINTS) {
            endpoints.register(this);
        }
    }

    /**
     * Starts a server on a free port of 127.0.0.1 and points the app at it (the setting).
     */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public void stop() {
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
        http.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public JsonStore store() {
        return store;
    }

    public Gson gson() {
        return gson;
    }

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler, false));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler, false));
    }

    public void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, handler, false));
    }

    public void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler, false));
    }

    /**
     * A route whose answer is the handler's JSON itself, without the envelope.
     */
    public void raw(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, true));
    }

    /**
     * Logs [user] in: a new token for it, which the app then sends as XAuthorization.
     */
    public String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("userId", JsonStore.str(user, "userId"));
        store.insert("session", session);
        return token;
    }

    public void endSession(String token) {
        JsonObject session = store.first("session", s -> token != null && token.equals(JsonStore.str(s, "token")));
        if (session != null) {
            store.delete("session", JsonStore.str(session, "id"));
        }
    }

    private JsonObject userOf(String token) {
        JsonObject session = store.first("session", s -> token != null && token.equals(JsonStore.str(s, "token")));
        String userId = JsonStore.str(session, "userId");
        return session == null ? null : store.first("user", u -> userId != null && userId.equals(JsonStore.str(u, "userId")));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = split(exchange.getRequestURI().getRawPath());
        try {
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    Call call = new Call(exchange, params);
                    Object data = route.handler.handle(call);
                    if (route.raw) {
                        if (data == null) {
                            send(exchange, 404, "");
                        } else if (data instanceof Html) {
                            byte[] page = ((Html) data).text.getBytes(StandardCharsets.UTF_8);
                            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                            exchange.sendResponseHeaders(200, page.length);
                            try (OutputStream out = exchange.getResponseBody()) {
                                out.write(page);
                            }
                        } else if (data instanceof byte[] && "HEAD".equals(method)) {
                            // A file's size without its bytes (the downloader asks so before it fetches).
                            exchange.getResponseHeaders().set("Content-Type", "image/png");
                            exchange.getResponseHeaders().set("Content-Length", String.valueOf(((byte[]) data).length));
                            exchange.sendResponseHeaders(200, -1);
                            exchange.close();
                        } else if (data instanceof byte[]) {
                            byte[] file = (byte[]) data;
                            exchange.getResponseHeaders().set("Content-Type", "image/png");
                            // A part of the file when the downloader asks for one ("Range: bytes=a-b" or "bytes=a-").
                            java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                                    .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
                            if (range.matches() && Long.parseLong(range.group(1)) < file.length) {
                                int from = Integer.parseInt(range.group(1));
                                int to = range.group(2).isEmpty() ? file.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), file.length - 1);
                                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                                file = java.util.Arrays.copyOfRange(file, from, to + 1);
                                exchange.sendResponseHeaders(206, file.length);
                            } else {
                                exchange.sendResponseHeaders(200, file.length);
                            }
                            try (OutputStream out = exchange.getResponseBody()) {
                                out.write(file);
                            }
                        } else {
                            send(exchange, 200, data instanceof String ? (String) data : gson.toJson(data));
                        }
                    } else {
                        send(exchange, 200, envelope(200, "success", data));
                    }
                    return;
                }
            }
            System.err.println("BackendServer: no endpoint for " + method + " " + exchange.getRequestURI());
            send(exchange, 404, envelope(404, "no endpoint: " + method + " " + exchange.getRequestURI().getPath(), null));
        } catch (ApiError e) {
            send(exchange, 200, envelope(e.code, e.getMessage(), e.data));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        }
    }

    private String envelope(int code, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", message);
        body.addProperty("message", message);
        body.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        return gson.toJson(body);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * One request, as a handler reads it.
     */
    public final class Call {
        public final String method;
        private final Map<String, String> pathParams;
        private final Map<String, String> query = new HashMap<>();
        private final HttpExchange exchange;
        private final JsonElement body;
        private final byte[] bytes;

        Call(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.pathParams = pathParams;
            parsePairs(exchange.getRequestURI().getRawQuery(), query);
            bytes = exchange.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("application/x-www-form-urlencoded")) {
                Map<String, String> fields = new HashMap<>();
                parsePairs(text, fields);
                JsonObject form = new JsonObject();
                fields.forEach(form::addProperty);
                body = form;
            } else if (!text.isBlank() && !type.contains("multipart") && !type.contains("octet-stream")) {
                body = JsonParser.parseString(text);
            } else {
                body = JsonNull.INSTANCE;
            }
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public int queryInt(String name, int defaultValue) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The JSON (or form) body as an object; an empty one when there is none.
         */
        public JsonObject body() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public JsonElement bodyElement() {
            return body;
        }

        /**
         * The request body as sent (e.g. a multipart upload).
         */
        public byte[] bytes() {
            return bytes;
        }

        /**
         * A field of the body as text ("" when absent).
         */
        public String text(String field) {
            String value = JsonStore.str(body(), field);
            return value == null ? "" : value;
        }

        public int bodyInt(String field, int defaultValue) {
            String value = JsonStore.str(body(), field);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        public String token() {
            return header("XAuthorization");
        }

        public JsonObject user() {
            return userOf(token());
        }

        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return user;
        }

        private void parsePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    into.put(decode(pair), "");
                } else {
                    into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
    }
}
