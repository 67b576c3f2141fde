package stand.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in server area: Orders: receive record list, totals, detail and refund. Works on the seed's
 * receive_records; a refund is appended to its order's refund_history.
 */
final class OrderRoutes implements MerchantServer.Area {
    static final int PAGE_SIZE = 10;
    private final MerchantServer server;

    OrderRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) throws Exception {
        String key = method + " " + MerchantServer.template(path, "receive/receive_record_detail_no", "receive/receive_record_detail_id");
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (key) {
            case "POST receive/receive_record_list_v2": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                List<JsonObject> found = filter(request, user);
                int page = request.get("page").getAsInt();
                List<Map<String, Object>> rows = found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                        .map(OrderRoutes::row).collect(Collectors.toList());
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("actual_end_time", endDay(request).format(MerchantServer.DAY));
                list.put("receive_record_list", rows);
                return MerchantServer.ok(list);
            }
            case "POST receive/receive_record_total_amount_v2": {
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject r : filter(JsonParser.parseString(body).getAsJsonObject(), user)) {
                    total = total.add(r.get("order_amount").getAsBigDecimal());
                }
                return MerchantServer.ok(Map.of("total_amount", total));
            }
            case "GET receive/receive_record_detail_no/{}":
                return detail("order_no", last, user);
            case "GET receive/receive_record_detail_id/{}":
                return detail("record_id", last, user);
            case "POST refund":
                return refund(JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            default:
                return null;
        }
    }

    /** The store's records in the request's days and type, newest first; none for a store of another merchant. */
    private List<JsonObject> filter(JsonObject request, JsonObject user) {
        String store = request.get("store_code").getAsString();
        if (server.merchantOf(store, user) == null) return new ArrayList<>();
        LocalDate from = request.get("start_time").getAsString().isEmpty() ? LocalDate.now()
                : LocalDate.parse(request.get("start_time").getAsString(), MerchantServer.DAY);
        LocalDate to = endDay(request);
        int type = request.get("trans_record_type").getAsInt();
        return server.records(store).stream()
                .filter(r -> {
                    LocalDate day = LocalDate.parse(r.get("time").getAsString().substring(0, 10), MerchantServer.DAY);
                    return !day.isBefore(from) && !day.isAfter(to)
                            && (type == 0 || r.get("trans_record_type").getAsInt() == type);
                })
                .sorted(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    /** The last day asked for: the end time, or today on the first load (time range TODAY, no dates). */
    private static LocalDate endDay(JsonObject request) {
        String end = request.get("end_time").getAsString();
        return end.isEmpty() ? LocalDate.now() : LocalDate.parse(end, MerchantServer.DAY);
    }

    private static Map<String, Object> row(JsonObject r) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String f : new String[]{"phone", "record_id"}) row.put(f, r.get(f));
        row.put("order_time", r.get("time"));
        for (String f : new String[]{"order_amount", "merchant_trade_no", "trans_record_type", "order_status",
                "payment_source", "order_no"}) row.put(f, r.get(f));
        return row;
    }

    private JsonObject find(String field, String value, JsonObject user) {
        for (JsonElement e : server.data().getAsJsonArray("receive_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get(field).getAsString().equals(value) && server.merchantOf(r.get("store_code").getAsString(), user) != null) return r;
        }
        return null;
    }

    private MerchantServer.Reply detail(String field, String value, JsonObject user) {
        JsonObject r = find(field, value, user);
        if (r == null) return new MerchantServer.Reply(200, "1004", "no such order", null);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("phone", r.get("phone"));
        d.put("trans_time", r.get("time"));
        for (String f : new String[]{"merchant_trade_no", "order_no", "trans_record_type"}) d.put(f, r.get(f));
        d.put("pay_tool", r.get("payment_source"));
        d.put("order_amount", r.get("order_amount"));
        d.put("discount_points", 0);
        d.put("trans_amount", r.get("order_amount"));
        d.put("reward_points", 0);
        d.put("refund_reason", r.has("refund_reason") ? r.get("refund_reason") : new JsonPrimitive(""));
        d.put("operator", "");
        d.put("ori_record_id", 0);
        d.put("refund_history", r.has("refund_history") ? r.get("refund_history") : new JsonArray());
        d.put("store_code", r.get("store_code"));
        d.put("order_status", r.get("order_status"));
        d.put("ori_record_no", "");
        return MerchantServer.ok(d);
    }

    /** A refund: the checksum must be the app's signPayload over order_no, store_code, refund_amount. */
    private MerchantServer.Reply refund(JsonObject request, JsonObject user, HttpExchange exchange) throws Exception {
        BigDecimal amount = request.get("refund_amount").getAsBigDecimal();
        String signed = "{\"order_no\":" + request.get("order_no") + ",\"store_code\":" + request.get("store_code")
                + ",\"refund_amount\":" + numberText(amount) + "}";
        if (!checksumMatches(exchange, signed)) {
            return new MerchantServer.Reply(200, "1014", "checksum mismatch", null);
        }
        JsonObject r = find("order_no", request.get("order_no").getAsString(), user);
        if (r == null || !r.get("store_code").equals(request.get("store_code"))) {
            return new MerchantServer.Reply(200, "1004", "no such order", null);
        }
        if (!r.has("refund_history")) r.add("refund_history", new JsonArray());
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonElement h : r.getAsJsonArray("refund_history")) refunded = refunded.add(h.getAsJsonObject().get("refund_amount").getAsBigDecimal());
        if (amount.signum() <= 0 || amount.compareTo(r.get("order_amount").getAsBigDecimal().subtract(refunded)) > 0) {
            return new MerchantServer.Reply(200, "1013", "the amount is above what can be refunded", null);
        }
        JsonObject history = new JsonObject();
        history.addProperty("trans_time", LocalDateTime.now().format(MerchantServer.TIME));
        history.addProperty("merchant_trade_no", "RF" + r.get("merchant_trade_no").getAsString() + "-" + (r.getAsJsonArray("refund_history").size() + 1));
        history.addProperty("refund_amount", amount);
        r.getAsJsonArray("refund_history").add(history);
        r.addProperty("refund_reason", request.get("reason").getAsString());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("refund_time", history.get("trans_time"));
        result.put("merchant_trade_no", history.get("merchant_trade_no"));
        result.put("refund_amount", amount);
        return MerchantServer.ok(result);
    }

    /** A number as Android's JSONObject writes it: a whole value without its fraction, any other as written. */
    static String numberText(BigDecimal n) {
        return n.doubleValue() == (double) n.longValue() ? Long.toString(n.longValue()) : n.toString();
    }

    /** Whether the request's checksum header is the app's signature of the payload, under its request id and timestamp. */
    static boolean checksumMatches(HttpExchange exchange, String payload) throws Exception {
        return sign(MerchantServer.header(exchange, "x-request-id"), MerchantServer.header(exchange, "timestamp"), payload)
                .equals(MerchantServer.header(exchange, "checksum"));
    }

    /** The app's signPayload: HMAC-SHA256 keyed by the request number's hash halves swapped around the timestamp. */
    static String sign(String sn, String timestamp, String payload) throws Exception {
        String rawKey = sn.replace("-", "").substring(6, 21).toUpperCase(Locale.ROOT);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(rawKey.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        String secret = hex.substring(32, 64) + timestamp + hex.substring(0, 32);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
    }
}
