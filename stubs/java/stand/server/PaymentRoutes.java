/*
 * Serves the store layout image, file upload and download, receive QR code, trade number and
 * scan-to-pay routes against the shared JSON data held by MerchantServer, answering every refusal
 * as an HTTP 200 reply with a code such as 1004. Saving a layout issues file keys that a later
 * upload must present. A scan or submit must carry a trade number from payment/trade_no that
 * belongs to the same store. A scan goes ahead only while that trade is open, and it can charge
 * only a seeded customer code, adding a receive record.
 */
package stand.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in server area: Store layout images, files, and receiving payments by QR code and by scanning. */
final class PaymentRoutes implements MerchantServer.Area {
    /** Layout image review statuses and file statuses, as the app's VerifyStatus and FileStatus values. */
    static final String VERIFY_INITIAL = "0", VERIFY_PENDING = "1";
    static final int FILE_NO_CHANGE = 0, FILE_CREATED = 1, FILE_DELETED = 2;
    /** Receive QR code types, as the app's QrCodeType values: the server picks TWQR when none is asked for. */
    static final int QR_DEFAULT = 0, QR_TWQR = 1;
    /** Scan to receive: the app's "cashier line not found" code, and the server's own refusals. */
    static final String NO_CASHIER_LINE = "1023", TRADE_NO_USED = "1024", INSUFFICIENT_BALANCE = "1025";

    private final MerchantServer server;

    PaymentRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) throws Exception {
        String key = MerchantServer.template(path, "store/layout_image", "file/download");
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (method + " " + key) {
            case "GET store/layout_image/{}":
                if (server.merchantOf(last, user) == null) return new MerchantServer.Reply(200, "1004", "no such store", null);
                return MerchantServer.ok(layout(last));
            case "PUT store/layout_image/{}":
                if (server.merchantOf(last, user) == null) return new MerchantServer.Reply(200, "1004", "no such store", null);
                return MerchantServer.ok(saveLayout(last, JsonParser.parseString(body).getAsJsonObject()));
            case "GET file/download/{}": {
                JsonObject file = table("files").getAsJsonObject(last);
                if (file == null || !file.has("img_content")) return new MerchantServer.Reply(200, "1004", "no such file", null);
                return MerchantServer.ok(file);
            }
            case "POST file/upload": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                // Only a key the server issued on a save takes a file.
                JsonObject file = table("files").getAsJsonObject(request.get("file_key").getAsString());
                if (file == null) return new MerchantServer.Reply(200, "1004", "unknown file key", null);
                file.add("img_content", request.get("img_content"));
                return MerchantServer.ok(null);
            }
            case "POST receive/qrcode":
                return receiveQrCode(JsonParser.parseString(body).getAsJsonObject(), user);
            case "GET payment/trade_no":
                return tradeNumber(user);
            case "POST payment/qrcode": {
                JsonObject customer = customer(JsonParser.parseString(body).getAsJsonObject().get("qrcode").getAsString());
                if (customer == null) return new MerchantServer.Reply(200, "1004", "not a customer payment code", null);
                return MerchantServer.ok(Map.of("qrcode", customer.get("code"), "payment_source", customer.get("payment_source")));
            }
            case "POST payment/scan":
            case "POST payment/submit":
                return pay(path.endsWith("scan"), JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            default:
                return null;
        }
    }

    private JsonObject table(String name) {
        if (!server.data().has(name)) server.data().add(name, new JsonObject());
        return server.data().getAsJsonObject(name);
    }

    /** The store's layout images and their review state; a store with none starts in the initial state. */
    private JsonObject layout(String storeCode) {
        JsonObject layouts = table("layout_images");
        if (!layouts.has(storeCode)) {
            JsonObject state = new JsonObject();
            state.addProperty("verify_status", VERIFY_INITIAL);
            state.addProperty("reject_reason", "");
            state.add("layout_img", new JsonArray());
            layouts.add(storeCode, state);
        }
        return layouts.getAsJsonObject(storeCode);
    }

    /** Applies the edit (kept, created, deleted files): new files get a key to upload to; the store goes to review. */
    private JsonObject saveLayout(String storeCode, JsonObject request) {
        JsonObject state = layout(storeCode);
        JsonArray kept = new JsonArray();
        JsonArray answer = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("layout_img")) {
            JsonObject file = e.getAsJsonObject();
            String name = file.get("file_name").getAsString();
            int status = file.get("file_status").getAsInt();
            if (status == FILE_DELETED) continue;
            JsonObject entry = null;
            for (JsonElement old : state.getAsJsonArray("layout_img")) {
                if (old.getAsJsonObject().get("file_name").getAsString().equals(name)) entry = old.getAsJsonObject();
            }
            if (status == FILE_CREATED || entry == null) {
                entry = new JsonObject();
                entry.addProperty("file_name", name);
                entry.addProperty("file_key", UUID.randomUUID().toString());
                JsonObject stored = new JsonObject();
                stored.addProperty("file_name", name);
                table("files").add(entry.get("file_key").getAsString(), stored);
            }
            JsonObject reply = entry.deepCopy();
            reply.addProperty("file_status", status == FILE_CREATED ? FILE_CREATED : FILE_NO_CHANGE);
            entry.addProperty("file_status", FILE_NO_CHANGE);
            kept.add(entry);
            answer.add(reply);
        }
        state.add("layout_img", kept);
        state.addProperty("verify_status", VERIFY_PENDING);
        state.addProperty("reject_reason", "");
        JsonObject response = new JsonObject();
        response.add("layout_img", answer);
        return response;
    }

    /** The receive QR code of the user's store of that name: its merchant, store and the amount asked, if any. */
    private MerchantServer.Reply receiveQrCode(JsonObject request, JsonObject user) {
        String storeName = request.get("store_name").getAsString();
        for (JsonElement m : server.data().getAsJsonArray("merchants")) {
            JsonObject merchant = m.getAsJsonObject();
            if (!user.getAsJsonArray("merchants").contains(merchant.get("merchant_code"))) continue;
            for (JsonElement s : merchant.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                if (!store.get("store_name").getAsString().equals(storeName)) continue;
                int type = request.has("qrcode_type") && request.get("qrcode_type").getAsInt() != QR_DEFAULT
                        ? request.get("qrcode_type").getAsInt() : QR_TWQR;
                String content = "https://pay.obbezo.invalid/receive?merchant=" + merchant.get("merchant_code").getAsString()
                        + "&store=" + store.get("store_code").getAsString()
                        + "&brand=" + URLEncoder.encode(merchant.get("brand_name").getAsString(), StandardCharsets.UTF_8)
                        + "&name=" + URLEncoder.encode(storeName, StandardCharsets.UTF_8) + "&type=" + type
                        + (request.has("amount") ? "&amount=" + request.get("amount").getAsBigDecimal().toPlainString() : "");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("qrcode", content);
                info.put("qrcode_type", String.valueOf(type));
                return MerchantServer.ok(info);
            }
        }
        return new MerchantServer.Reply(200, "1004", "no such store", null);
    }

    /** A new trade number on the cashier line of the user's current store; a store with no cashier line gets 1023. */
    private MerchantServer.Reply tradeNumber(JsonObject user) {
        String store = user.get("default_store").getAsString();
        JsonElement line = server.data().getAsJsonObject("cashier_lines").get(store);
        if (line == null || server.merchantOf(store, user) == null) {
            return new MerchantServer.Reply(200, NO_CASHIER_LINE, "no cashier line for store " + store, null);
        }
        JsonObject trades = table("trades");
        String tradeNo = "T" + line.getAsString() + "-" + String.format("%06d", trades.size() + 1);
        JsonObject trade = new JsonObject();
        trade.addProperty("store_code", store);
        trade.addProperty("state", "open");
        trades.add(tradeNo, trade);
        return MerchantServer.ok(Map.of("trade_no", tradeNo));
    }

    /** The seeded customer payment code with that content, or null. */
    private JsonObject customer(String code) {
        for (JsonElement c : server.data().getAsJsonArray("customer_codes")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Scan charges the customer's code once per trade number, the checksum checked as the app signs it; the paid
     * trade becomes a receive record of the store. Submit (sent after a failed scan) settles the trade: a paid one
     * answers its record, an open one is closed so that it can't be charged later.
     */
    private MerchantServer.Reply pay(boolean scan, JsonObject request, JsonObject user, HttpExchange exchange) throws Exception {
        String signed = "{\"merchant_code\":" + quote(request.get("merchant_code")) + ",\"store_code\":" + quote(request.get("store_code"))
                + ",\"trade_no\":" + quote(request.get("trade_no")) + ",\"amount\":" + request.get("amount").getAsInt()
                + ",\"qrcode\":" + quote(request.get("qrcode")) + "}";
        if (!OrderRoutes.checksumMatches(exchange, signed)) {
            return new MerchantServer.Reply(200, "1014", "checksum mismatch", null);
        }
        String store = request.get("store_code").getAsString();
        JsonObject merchant = server.merchantOf(store, user);
        JsonObject trade = table("trades").getAsJsonObject(request.get("trade_no").getAsString());
        if (merchant == null || !merchant.get("merchant_code").equals(request.get("merchant_code"))
                || trade == null || !trade.get("store_code").getAsString().equals(store)) {
            return new MerchantServer.Reply(200, "1004", "no such trade number for this store", null);
        }
        if (!scan) {
            if (trade.get("state").getAsString().equals("open")) trade.addProperty("state", "closed");
            return MerchantServer.ok(Map.of("trade_no", request.get("trade_no"), "state", trade.get("state")));
        }
        if (!trade.get("state").getAsString().equals("open")) return new MerchantServer.Reply(200, TRADE_NO_USED, "trade number already used", null);
        trade.addProperty("state", "closed");
        JsonObject customer = customer(request.get("qrcode").getAsString());
        int amount = request.get("amount").getAsInt();
        if (customer == null) return new MerchantServer.Reply(200, "1004", "not a customer payment code", null);
        if (amount <= 0 || amount > customer.get("balance").getAsInt()) {
            return new MerchantServer.Reply(200, INSUFFICIENT_BALANCE, "the customer's balance is too low", null);
        }
        customer.addProperty("balance", customer.get("balance").getAsInt() - amount);
        JsonArray records = server.data().getAsJsonArray("receive_records");
        int id = 0;
        for (JsonElement r : records) id = Math.max(id, r.getAsJsonObject().get("record_id").getAsInt());
        JsonObject record = new JsonObject();
        record.addProperty("record_id", id + 1);
        record.addProperty("order_no", String.format("ORD%06d", id + 1));
        record.add("merchant_trade_no", request.get("trade_no"));
        record.addProperty("store_code", store);
        record.addProperty("time", LocalDateTime.now().format(MerchantServer.TIME));
        record.addProperty("order_amount", amount);
        record.add("phone", customer.get("phone"));
        record.add("payment_source", customer.get("payment_source"));
        record.addProperty("trans_record_type", "1");
        record.addProperty("order_status", "2");
        records.add(record);
        trade.addProperty("state", "paid");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("trade_no", record.get("merchant_trade_no"));
        result.put("amount", amount);
        result.put("time", record.get("time"));
        return MerchantServer.ok(result);
    }

    /** A string as Android's JSONObject writes it (it escapes '/' too). */
    private static String quote(JsonElement value) {
        return value.toString().replace("/", "\\/");
    }
}
