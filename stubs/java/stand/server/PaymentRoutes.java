package stand.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in server area: Store layout images, files, and receiving payments by QR code and by scanning (issue 14). */
final class PaymentRoutes implements MerchantServer.Area {
    /** Receive QR code types, as the app's QrCodeType values: the server picks TWQR when none is asked for. */
    static final int QR_DEFAULT = 0, QR_TWQR = 1;

    private final MerchantServer server;

    PaymentRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        switch (method + " " + path) {
            case "POST receive/qrcode":
                return receiveQrCode(JsonParser.parseString(body).getAsJsonObject(), user);
            default:
                return null;
        }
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
}
