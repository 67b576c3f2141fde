package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Orders: receive record list, totals, detail and refund (issue 10). */
final class OrderRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    OrderRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
