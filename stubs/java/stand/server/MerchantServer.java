package stand.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the merchant API server, which can't be had. It keeps its own data (seeded from
 * stubs/data/merchant-seed.json), answers the app's calls in the app's envelope
 * {code, prefix_code, message, data}, issues tokens at login and checks them on every other call.
 * It listens on 127.0.0.1 only. The platform key it shares with the app is the system property
 * merchant.apiKey, as on the app's side.
 */
public final class MerchantServer {
    /** The envelope's success code; the app's response check uses the same value. */
    public static final String SUCCESS = "0000";
    /** Access token expired: HTTP 401 with this code makes the app refresh its token. */
    public static final String TOKEN_EXPIRED = "4005";
    /** No valid session (unknown token). */
    public static final String INVALID_AUTH = "4001";
    /** The session was replaced by a newer login of the same account. */
    public static final String KICKED_OUT = "4002";
    /** The day format of receive record times. */
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    /** A record's time, as the app shows it. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final String apiKey;
    private final HttpServer http;
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Set<String> kickedTokens = ConcurrentHashMap.newKeySet();
    /** The other areas of the API, each in its own file; the first that answers a call serves it. */
    private final List<Area> areas = List.of(new SettingsRoutes(this), new OrderRoutes(this), new PayoutRoutes(this),
            new StoreRoutes(this), new MessageRoutes(this), new PaymentRoutes(this));

    /** One area of the API: answers the calls it serves (path without "px-merchant-func/app/"), null for the others. */
    interface Area {
        Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) throws Exception;
    }

    public MerchantServer(Path seed, String apiKey) throws IOException {
        this.data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        // Receive records are seeded relative to today: "days_ago" plus a time of day.
        for (JsonElement r : data.getAsJsonArray("receive_records")) {
            JsonObject record = r.getAsJsonObject();
            if (record.has("days_ago")) {
                LocalDate day = LocalDate.now().minusDays(record.remove("days_ago").getAsInt());
                record.addProperty("time", day.format(DAY) + " " + record.get("time").getAsString());
            }
        }
        this.apiKey = apiKey;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in '/'. */
    public String start() {
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The seed data, changed in place by the calls (tests may set up a case through it). */
    public JsonObject data() {
        return data;
    }

    /** The access log: one "METHOD path status code" line a request, oldest first. */
    public List<String> requests() {
        return requests;
    }

    /** The account a live access token belongs to, or null. */
    public String accountFor(String accessToken) {
        String account = accessTokens.get(accessToken);
        return account == null || account.isEmpty() ? null : account;
    }

    /** Makes every access token issued so far expired, as after its lifetime. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, account) -> "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Reply reply;
        try {
            reply = route(method, path, body, exchange);
        } catch (Exception e) {
            reply = new Reply(500, "9999", String.valueOf(e.getMessage()), null);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("prefix_code", "");
        envelope.put("message", reply.message);
        envelope.put("data", reply.data);
        requests.add(method + " " + path + " " + reply.status + " " + reply.code);
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(String method, String path, String body, HttpExchange exchange) throws Exception {
        String p = path.replaceFirst("^px-merchant-func/app/", "");
        switch (method + " " + p) {
            case "GET config":
                return ok(Base64.getEncoder().encodeToString(
                        gson.toJson(data.get("config")).getBytes(StandardCharsets.UTF_8)));
            case "POST user/login":
                return login(JsonParser.parseString(body).getAsJsonObject(), exchange);
            case "POST user/forget_password":
                return forgetPassword(JsonParser.parseString(body).getAsJsonObject(), exchange);
            case "POST user/refresh_auth":
                return refresh(JsonParser.parseString(body).getAsJsonObject());
            default:
                break;
        }
        String account = accessTokens.get(header(exchange, "authentication"));
        if (kickedTokens.contains(header(exchange, "authentication"))) return new Reply(200, KICKED_OUT, "signed in elsewhere", null);
        if (account == null) return new Reply(200, INVALID_AUTH, "invalid session", null);
        if (account.isEmpty()) return new Reply(401, TOKEN_EXPIRED, "token expired", null);
        if ((method + " " + p).equals("POST user/logout")) {
            accessTokens.remove(header(exchange, "authentication"));
            return ok(null);
        }
        Reply reply = home(method, p, body, user(account));
        for (int i = 0; reply == null && i < areas.size(); i++) reply = areas.get(i).route(method, p, body, user(account), exchange);
        if (reply != null) return reply;
        return new Reply(404, "9404", "no such endpoint: " + method + " " + path, null);
    }

    /** Home and the shell: page permissions, merchants and stores, revenue, banners, terms, the floating ad. */
    private Reply home(String method, String p, String body, JsonObject user) {
        String last = p.substring(p.lastIndexOf('/') + 1);
        String key = method + " " + template(p, "manage_store", "receive/current_store_revenue", "receive/store_revenue",
                "receive/latest_receive_record");
        switch (key) {
            case "GET menu": {
                List<Map<String, Object>> menu = new ArrayList<>();
                for (int page = 1; page <= 19; page++) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", String.valueOf(page));
                    item.put("ch_name", "page " + page);
                    item.put("en_name", "page " + page);
                    item.put("enable", user.getAsJsonArray("pages").contains(new com.google.gson.JsonPrimitive(page)));
                    menu.add(item);
                }
                return ok(menu);
            }
            case "GET merchant_list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement m : data.getAsJsonArray("merchants")) {
                    JsonObject merchant = m.getAsJsonObject();
                    if (!user.getAsJsonArray("merchants").contains(merchant.get("merchant_code"))) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("brand_name", merchant.get("brand_name").getAsString());
                    item.put("merchant_code", merchant.get("merchant_code").getAsString());
                    list.add(item);
                }
                return ok(list);
            }
            case "GET manage_store/{}": {
                List<JsonObject> stores = new ArrayList<>();
                for (JsonElement m : data.getAsJsonArray("merchants")) {
                    JsonObject merchant = m.getAsJsonObject();
                    if (!merchant.get("merchant_code").getAsString().equals(last)
                            || !user.getAsJsonArray("merchants").contains(merchant.get("merchant_code"))) continue;
                    for (JsonElement s : merchant.getAsJsonArray("stores")) {
                        JsonObject store = s.getAsJsonObject().deepCopy();
                        store.addProperty("is_default", store.get("store_code").equals(user.get("default_store")));
                        store.addProperty("merchant_code", last);
                        store.addProperty("brand_name", merchant.get("brand_name").getAsString());
                        stores.add(store);
                    }
                }
                return ok(stores);
            }
            case "POST manage_store": {
                String code = JsonParser.parseString(body).getAsJsonObject().get("store_code").getAsString();
                if (merchantOf(code, user) == null) return new Reply(200, "1004", "no such store", null);
                user.addProperty("default_store", code);
                return ok(null);
            }
            case "GET receive/current_store_revenue/{}":
                return ok(Map.of("day_revenue", revenue(last, LocalDate.now(), LocalDate.now())));
            case "GET receive/store_revenue/{}": {
                LocalDate today = LocalDate.now();
                LocalDate month = today.withDayOfMonth(1);
                Map<String, Object> figures = new LinkedHashMap<>();
                figures.put("day_revenue", revenue(last, today, today));
                figures.put("yesterday_revenue", revenue(last, today.minusDays(1), today.minusDays(1)));
                figures.put("month_revenue", revenue(last, month, today));
                figures.put("last_month_revenue", revenue(last, month.minusMonths(1), month.minusDays(1)));
                return ok(figures);
            }
            case "GET receive/latest_receive_record/{}": {
                List<Map<String, Object>> latest = new ArrayList<>();
                records(last).stream()
                        .sorted(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed())
                        .limit(5)
                        .forEach(r -> {
                            Map<String, Object> row = new LinkedHashMap<>();
                            for (String f : new String[]{"record_id", "order_no", "phone", "time", "order_amount", "payment_source"}) {
                                row.put(f, r.get(f));
                            }
                            latest.add(row);
                        });
                return ok(latest);
            }
            case "GET unread": {
                int unread = 0;
                for (JsonElement m : data.getAsJsonArray("messages")) {
                    JsonObject message = m.getAsJsonObject();
                    if (message.get("account").equals(user.get("login_account")) && !message.get("read").getAsBoolean()) unread++;
                }
                return ok(Map.of("notification", unread));
            }
            case "POST home/banner": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                List<JsonElement> banners = new ArrayList<>();
                for (JsonElement b : data.getAsJsonArray("banners")) {
                    JsonObject banner = b.getAsJsonObject();
                    if (banner.get("store_code").equals(request.get("store_code"))
                            && request.getAsJsonArray("types").contains(banner.get("type"))) banners.add(banner);
                }
                return ok(banners);
            }
            case "GET term/version": {
                JsonObject term = data.getAsJsonObject("term").deepCopy();
                boolean agreed = user.get("agreed_term_version").getAsInt() >= term.get("version").getAsInt();
                term.addProperty("action_type", agreed ? "0" : "1");
                return ok(term);
            }
            case "POST term/agree":
                user.addProperty("agreed_term_version", JsonParser.parseString(body).getAsJsonObject().get("version").getAsInt());
                return ok(null);
            case "GET advertisement/float_block":
                return ok(data.get("floating_ad"));
            default:
                return null;
        }
    }

    /** The path with its last part as "{}" where it starts with one of the given stems. */
    static String template(String path, String... stems) {
        for (String stem : stems) if (path.startsWith(stem + "/")) return stem + "/{}";
        return path;
    }

    /** The merchant that holds the store, among the user's merchants; null when none does. */
    JsonObject merchantOf(String storeCode, JsonObject user) {
        for (JsonElement m : data.getAsJsonArray("merchants")) {
            if (!user.getAsJsonArray("merchants").contains(m.getAsJsonObject().get("merchant_code"))) continue;
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("stores")) {
                if (s.getAsJsonObject().get("store_code").getAsString().equals(storeCode)) return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store's receive records. */
    List<JsonObject> records(String storeCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("receive_records")) {
            if (r.getAsJsonObject().get("store_code").getAsString().equals(storeCode)) list.add(r.getAsJsonObject());
        }
        return list;
    }

    /** The sum of the store's receive records from one day to another, both included. */
    BigDecimal revenue(String storeCode, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : records(storeCode)) {
            LocalDate day = LocalDate.parse(r.get("time").getAsString().substring(0, 10), DAY);
            if (!day.isBefore(from) && !day.isAfter(to)) sum = sum.add(r.get("order_amount").getAsBigDecimal());
        }
        return sum;
    }

    private Reply login(JsonObject request, HttpExchange exchange) throws Exception {
        String account = decrypt(exchange, request.get("login_account").getAsString());
        String password = decrypt(exchange, request.get("password").getAsString());
        JsonObject user = user(account);
        if (user == null) return new Reply(200, "1004", "account not found", null);
        if (user.has("locked") && user.get("locked").getAsBoolean()) return new Reply(200, "1001", "account locked", null);
        if (!user.get("password").getAsString().equals(password)) return new Reply(200, "1003", "wrong password", null);
        return ok(signIn(account));
    }

    private Reply forgetPassword(JsonObject request, HttpExchange exchange) throws Exception {
        String account = decrypt(exchange, request.get("login_account").getAsString());
        // Only the account is encrypted; the e-mail comes as it is.
        String email = request.get("email").getAsString();
        JsonObject user = user(account);
        if (user == null || !user.get("email").getAsString().equalsIgnoreCase(email)) {
            return new Reply(200, "1004", "account and e-mail do not match", null);
        }
        user.addProperty("password_reset_requested", true);
        return ok(null);
    }

    private Reply refresh(JsonObject request) {
        String account = refreshTokens.remove(request.get("refresh_token").getAsString());
        // Never 401 here: the app refreshes through a client that re-authenticates on 401.
        if (account == null) return new Reply(200, INVALID_AUTH, "invalid refresh token", null);
        return ok(issueTokens(account));
    }

    /** A login of the account: its other sessions are replaced (they answer 4002) by a new token pair. */
    public Map<String, String> signIn(String account) {
        accessTokens.forEach((token, owner) -> { if (owner.equals(account)) kickedTokens.add(token); });
        return issueTokens(account);
    }

    /** Signs the account in: a new access and refresh token pair, as login answers. */
    public Map<String, String> issueTokens(String account) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account);
        refreshTokens.put(refresh, account);
        Map<String, String> tokens = new LinkedHashMap<>();
        tokens.put("access_token", access);
        tokens.put("refresh_token", refresh);
        return tokens;
    }

    public JsonObject user(String account) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("login_account").getAsString().equals(account)) return u.getAsJsonObject();
        }
        return null;
    }

    static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** The inverse of the app's encryptPayload: the key and IV come from the platform key and the request headers. */
    String decrypt(HttpExchange exchange, String base64) throws Exception {
        return decrypt(apiKey, Long.parseLong(header(exchange, "timestamp")), header(exchange, "x-request-id"), base64);
    }

    static String decrypt(String apiKey, long timestamp, String sn, String base64) throws Exception {
        String slice = apiKey.substring(3, 17);
        String compactSn = sn.replace("-", "");
        String rawKey = slice.substring(6, 14) + compactSn.substring(10, 25) + slice.substring(0, 6) + timestamp;
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(rawKey.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        String key = hex.substring(13, 45).toUpperCase(Locale.ROOT);
        String s = compactSn.toUpperCase(Locale.ROOT).substring(13, 29);
        String iv = s.substring(0, 2) + s.substring(12, 14) + s.substring(4, 12) + s.substring(2, 4) + s.substring(14, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static Reply ok(Object data) {
        return new Reply(200, SUCCESS, "success", data);
    }

    static final class Reply {
        final int status;
        final String code;
        final String message;
        final Object data;

        Reply(int status, String code, String message, Object data) {
            this.status = status;
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** Runs the server alone: prints its base URL and serves until stopped. */
    public static void main(String[] args) throws Exception {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/data/merchant-seed.json");
        MerchantServer server = new MerchantServer(seed, System.getProperty("merchant.apiKey", ""));
        System.out.println(server.start());
        try (InputStream in = System.in) {
            while (in.read() >= 0) { /* serve until stdin closes */ }
        }
        server.stop();
    }
}
