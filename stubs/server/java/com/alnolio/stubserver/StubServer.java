/* Stand-in for the app's backend servers (every host of Api and ApiConstants): written from this app's
   Retrofit services, params and beans. An HTTP server on 127.0.0.1 whose answers come from an in-memory
   store seeded from a JSON data file. */
package com.alnolio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side and the store. Routes are matched by method and by the trailing segments of the path, so
 * a host URL that carries a path prefix (e.g. ".../ex/") still reaches its route. The envelope carries the
 * payload under both "data" and "result" with the success markers of the app's Response class.
 */
public class StubServer {

    /** A failed call: answered with the app's error envelope. */
    public static class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint's computation. */
    public interface Handler {
        JsonElement handle(Call call);
    }

    /** One request as the handlers see it. */
    public static class Call {
        final StubServer server;
        final String method;
        final String path;
        final JsonObject params = new JsonObject();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonObject user;
        String token;
        final List<String> setCookies = new ArrayList<>();

        Call(StubServer server, String method, String path) {
            this.server = server;
            this.method = method;
            this.path = path;
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isEmpty() ? null : s;
        }

        public String str(String name, String def) {
            String s = str(name);
            return s == null ? def : s;
        }

        public int num(String name, int def) {
            String s = str(name);
            if (s == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The first of the named params that is present. */
        public String any(String... names) {
            for (String n : names) {
                String s = str(n);
                if (s != null) {
                    return s;
                }
            }
            return null;
        }

        public JsonObject requireUser() {
            if (user == null) {
                throw new ApiException(2000, "请先登录");
            }
            return user;
        }
    }

    private static class Route {
        final String method;
        final String[] segs;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segs = split(path);
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A URL of the data that names a file (image, document, audio, video, app package) on a placeholder host. */
    private static final Pattern FILE_URL = Pattern.compile("https?://([A-Za-z0-9.-]+\\.example/[^\"\\s?#<>']*\\."
            + "(?:png|jpe?g|gif|webp|mp4|mov|m4v|mp3|m4a|aac|wav|pdf|docx?|pptx?|xlsx?|txt|zip|apk))", Pattern.CASE_INSENSITIVE);

    /** A time of the data given on the server's day ("today 20:00", e.g. a room live today), in seconds. */
    private static final Pattern TODAY = Pattern.compile("\"today (\\d{2}:\\d{2})\"");

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Random random = new Random();
    /** Files put under {@link #fileBase()} (uploads), by path. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    public StubServer(int port, Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // the data's file URLs (a placeholder host ending in .example) lead here, so the data file names no address
        text = FILE_URL.matcher(text).replaceAll(fileBase() + "/$1");
        // and its times on the server's day ("today HH:MM") fall on the day the server starts
        text = TODAY.matcher(text).replaceAll(m -> String.valueOf(java.time.LocalDate.now().atTime(java.time.LocalTime.parse(m.group(1)))
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
        this.store = new Store(JsonParser.parseString(text).getAsJsonObject());
        this.http.createContext("/", this::serve);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        this.http.setExecutor(executor);
        new Routes(this).register();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StubServer <port> <data.json>");
            System.exit(2);
        }
        StubServer server = new StubServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        server.start();
        System.out.println("stub server listening on http://127.0.0.1:" + server.port());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Where the data's files are served and uploads are put: http://127.0.0.1:PORT/files (e.g. for cos.endpoint). */
    public String fileBase() {
        return "http://127.0.0.1:" + port() + "/files";
    }

    /**
     * The test's own call: marks an order paid (no HTTP endpoint can) and grants what it bought: the
     * course, a year of membership, the recharged balance, or the gift on the answer it was sent to.
     */
    public synchronized boolean setPaid(String orderCode) {
        JsonObject order = store.find("orders", "orderCode", orderCode);
        if (order == null) {
            order = store.find("orders", "id", orderCode);
        }
        if (order == null) {
            return false;
        }
        order.addProperty("status", 1);
        order.addProperty("payStatus", 1);
        order.addProperty("isPay", 1);
        order.addProperty("isPayed", 1);
        order.addProperty("isFinished", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        JsonObject user = store.find("users", "userId", Store.text(order.get("userId")));
        String item = Store.text(order.get("itemType"));
        if (order.has("couponIds")) {
            for (JsonElement id : order.getAsJsonArray("couponIds")) {
                JsonObject coupon = store.find("coupons", "id", Store.text(id));
                if (coupon != null) {
                    coupon.addProperty("status", 1);
                }
            }
        }
        if (user != null && "VIP_MEMBER".equals(item)) {
            long from = Math.max(System.currentTimeMillis(), user.has("vipExpireTime") ? user.get("vipExpireTime").getAsLong() : 0);
            user.addProperty("vipExpireTime", from + 365L * 24 * 3600 * 1000);
        } else if (user != null && "RECHARGE".equals(item)) {
            double add = order.has("depositCoin") ? order.get("depositCoin").getAsDouble() : 0;
            user.addProperty("balance", (user.has("balance") ? user.get("balance").getAsDouble() : 0) + add);
        } else if (user != null && "QUESTION_GIFT".equals(item)) {
            // the answer keeps the gift among its gifts (rewardView), as its rows read them
            JsonObject answer = store.find("answers", "id", Store.text(order.get("targetId")));
            JsonObject gift = store.find("gifts", "id", Store.text(order.get("itemCode")));
            if (answer != null && gift != null) {
                JsonObject sent = new JsonObject();
                sent.add("giftName", gift.get("name"));
                sent.add("giftPicture", gift.get("picture"));
                sent.add("nickname", user.get("nickname"));
                sent.add("avatar", user.get("avatar"));
                if (!answer.has("rewardView")) {
                    answer.add("rewardView", new JsonArray());
                }
                answer.getAsJsonArray("rewardView").add(sent);
            }
        } else if (user != null && order.has("itemPackageDTOS")) {
            // each course of the order becomes the user's, and leaves the user's cart
            for (JsonElement line : order.getAsJsonArray("itemPackageDTOS")) {
                JsonObject owned = line.getAsJsonObject().getAsJsonObject("courseDTO").deepCopy();
                owned.add("userId", user.get("userId"));
                owned.add("orderCode", order.get("orderCode"));
                store.add("userCourses", owned);
                for (JsonObject cart : store.records("cart")) {
                    if (Store.same(cart.get("identityId"), Store.text(user.get("userId"))) && Store.same(cart.get("itemCode"), Store.text(owned.get("courseCode")))) {
                        store.remove("cart", cart);
                    }
                }
            }
        }
        return true;
    }

    /** The latest SMS code issued for the mobile (the same code the log shows), for a run that types it in. */
    public synchronized String lastSmsCode(String mobile) {
        String code = null;
        for (JsonObject sms : store.records("smsCodes")) {
            if (Store.same(sms.get("mobile"), mobile)) {
                code = Store.text(sms.get("code"));
            }
        }
        return code;
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("\\?")[0], handler));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/files/")) {
            serveFile(ex, method, path);
            return;
        }
        Call call = new Call(this, method, path);
        String json;
        int status = 200;
        try {
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            readQuery(ex.getRequestURI().getRawQuery(), call.params);
            readBody(ex, call);
            Route route = match(method, split(path), call.params);
            if (route == null) {
                status = 404;
                json = envelopeError(404, "no route " + method + " " + path);
            } else {
                synchronized (this) {
                    resolveUser(call);
                    JsonElement payload = route.handler.handle(call);
                    json = envelopeOk(payload);
                }
            }
        } catch (ApiException e) {
            json = envelopeError(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            json = envelopeError(500, String.valueOf(e));
        }
        System.out.println(method + " " + ex.getRequestURI() + " -> " + status + " "
                + (json.length() > 160 ? json.substring(0, 160) + "..." : json));
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        for (String c : call.setCookies) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /**
     * A file URL: an upload answers its stored bytes; a file URL of the data answers the file of its type with the
     * size and duration (seconds) of the record that names it. PUT stores an upload. Byte ranges are honoured.
     */
    private void serveFile(HttpExchange ex, String method, String path) throws IOException {
        byte[] file;
        String ext = MediaFiles.extension(path);
        synchronized (this) {
            if (method.equals("PUT") || method.equals("POST")) {
                uploads.put(path, readAll(ex.getRequestBody()));
                file = new byte[0];
            } else if (uploads.containsKey(path)) {
                file = uploads.get(path);
            } else {
                String url = "http://127.0.0.1:" + port() + path;
                JsonObject holder = store.holderOf(url);
                String key = "";
                for (Map.Entry<String, JsonElement> f : holder == null ? new JsonObject().entrySet() : holder.entrySet()) {
                    key = f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals(url) ? f.getKey() : key;
                }
                // a field named after the URL's (audioUrl: audioSize, audioDuration), else the record's own size and duration
                String of = key.replaceAll("(?i)url$", "");
                boolean image = MediaFiles.contentType(ext).startsWith("image/");
                file = holder == null ? null : MediaFiles.make(ext, number(holder, 0, of + "Size", image ? of + "Size" : "size", image ? of + "Size" : "fileSize"),
                        number(holder, 60, of + "Duration", "duration", "fileDuration") * 1000);
            }
        }
        System.out.println(method + " " + path + " -> " + (file == null ? 404 : file.length + " bytes"));
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int from = 0;
        int to = file.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        boolean partial = m != null && m.matches() && !m.group(1).isEmpty() && file.length > 0;
        if (partial) {
            from = Integer.parseInt(m.group(1));
            to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        ex.getResponseHeaders().set("Content-Type", MediaFiles.contentType(ext));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = Math.max(0, to - from + 1);
        boolean head = method.equals("HEAD");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
        }
        ex.sendResponseHeaders(partial ? 206 : 200, head ? -1 : length == 0 ? -1 : length);
        if (!head && length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(file, from, length);
            os.close();
        }
        ex.close();
    }

    /** Keeps the bytes as a file under /files/NAME and answers its URL (e.g. an avatar sent as Base64). */
    synchronized String keepFile(String name, byte[] bytes) {
        uploads.put("/files/" + name, bytes);
        return fileBase() + "/" + name;
    }

    /** The first of the named numeric fields of the record, or the default. */
    private static long number(JsonObject r, long def, String... names) {
        for (String n : names) {
            JsonElement e = r.get(n);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
                return e.getAsLong();
            }
        }
        return def;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    static String[] split(String path) {
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segs.add(s);
            }
        }
        return segs.toArray(new String[0]);
    }

    /** The route whose segments match the end of the path; the longest such route wins. */
    private Route match(String method, String[] req, JsonObject params) {
        Route best = null;
        JsonObject bestVars = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length > req.length) {
                continue;
            }
            if (best != null && best.segs.length >= r.segs.length) {
                continue;
            }
            JsonObject vars = new JsonObject();
            int off = req.length - r.segs.length;
            boolean ok = true;
            for (int i = 0; i < r.segs.length && ok; i++) {
                ok = matchSeg(r.segs[i], decode(req[off + i]), vars);
            }
            if (ok) {
                best = r;
                bestVars = vars;
            }
        }
        if (bestVars != null) {
            for (Map.Entry<String, JsonElement> e : bestVars.entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        return best;
    }

    private static boolean matchSeg(String pattern, String seg, JsonObject vars) {
        int open = pattern.indexOf('{');
        if (open < 0) {
            return pattern.equals(seg);
        }
        int close = pattern.indexOf('}');
        String prefix = pattern.substring(0, open);
        String suffix = pattern.substring(close + 1);
        if (!seg.startsWith(prefix) || !seg.endsWith(suffix) || seg.length() < prefix.length() + suffix.length()) {
            return false;
        }
        vars.addProperty(pattern.substring(open + 1, close), seg.substring(prefix.length(), seg.length() - suffix.length()));
        return true;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readQuery(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) {
                into.addProperty(k, v);
            }
        }
    }

    /**
     * Form fields, or a JSON body whose nested objects (the app's RequestBody wrapper, also when it
     * carries the params as JSON text) are lifted to the top.
     */
    private static void readBody(HttpExchange ex, Call call) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return;
        }
        String type = call.headers.getOrDefault("content-type", "");
        if (type.contains("x-www-form-urlencoded")) {
            readQuery(body, call.params);
            return;
        }
        if (!body.startsWith("{") && !body.startsWith("[")) {
            return;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return;
        }
        if (parsed.isJsonObject()) {
            JsonObject top = parsed.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : top.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().trim().startsWith("{")) {
                    try {
                        v = JsonParser.parseString(v.getAsString());
                    } catch (RuntimeException notJson) {
                        continue;
                    }
                }
                if (v.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> inner : v.getAsJsonObject().entrySet()) {
                        if (!top.has(inner.getKey())) {
                            call.params.add(inner.getKey(), inner.getValue());
                        }
                    }
                } else {
                    call.params.add(e.getKey(), v);
                }
            }
        } else {
            call.params.add("body", parsed);
        }
    }

    // ---------------------------------------------------------------- tokens

    /** Issues a token for the user; the app keeps it as the wmzx_sid cookie and in its caches. */
    String issueToken(Call call, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.add("userId", user.get("userId"));
        t.addProperty("createTime", System.currentTimeMillis());
        store.list("tokens").add(t);
        call.setCookies.add("wmzx_sid=" + token + "; Path=/");
        call.user = user;
        call.token = token;
        return token;
    }

    /** Sign-out ends every token of the user (session cookie, education, SCRM and exam tokens alike). */
    void dropToken(Call call) {
        if (call.user != null) {
            store.removeWhere("tokens", "userId", Store.text(call.user.get("userId")));
        }
        call.setCookies.add("wmzx_sid=; Path=/; Max-Age=0");
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject t = store.find("tokens", "token", token);
        return t == null ? null : store.find("users", "userId", Store.text(t.get("userId")));
    }

    /** Reads the token wherever the app sends one: cookie, Authorization, X-Access-Token, token or ticket. */
    private void resolveUser(Call call) {
        List<String> candidates = new ArrayList<>();
        String cookie = call.headers.get("cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("wmzx_sid=")) {
                    candidates.add(p.substring("wmzx_sid=".length()));
                }
            }
        }
        String auth = call.headers.get("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            candidates.add(auth.substring(7).trim());
        }
        candidates.add(call.headers.get("x-access-token"));
        candidates.add(call.headers.get("token"));
        candidates.add(call.headers.get("ticket"));
        candidates.add(call.str("token"));
        for (String c : candidates) {
            JsonObject u = userByToken(c);
            if (u != null) {
                call.user = u;
                call.token = c;
                return;
            }
        }
    }

    // ---------------------------------------------------------------- envelopes

    private static String envelopeOk(JsonElement payload) {
        JsonElement p = payload == null || payload.isJsonNull() ? new JsonObject() : payload;
        JsonObject env = new JsonObject();
        env.addProperty("resultCode", 1);
        env.addProperty("errorCode", 0);
        env.add("errorMessage", JsonNull.INSTANCE);
        env.addProperty("success", true);
        env.addProperty("code", 200);
        env.addProperty("message", "操作成功");
        env.add("data", p);
        env.add("result", p);
        return GSON.toJson(env);
    }

    private static String envelopeError(int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("resultCode", code);
        env.addProperty("errorCode", code);
        env.addProperty("errorMessage", message);
        env.addProperty("success", false);
        env.addProperty("code", code == 200 ? 500 : code);
        env.addProperty("message", message);
        return GSON.toJson(env);
    }

    // ---------------------------------------------------------------- helpers

    static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte x : md.digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(Integer.toString((x & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends md5(md5(password)); the data file may hold the plain password. */
    static boolean passwordMatches(String stored, String sent) {
        return stored != null && sent != null
                && (sent.equals(stored) || sent.equalsIgnoreCase(md5(md5(stored))) || sent.equalsIgnoreCase(md5(stored)));
    }
}
