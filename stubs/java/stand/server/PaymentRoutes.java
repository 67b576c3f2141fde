package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Store layout images, files, and receiving payments by QR code and by scanning (issue 14). */
final class PaymentRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    PaymentRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
