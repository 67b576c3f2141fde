package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Stores: store info and photos, business hours and temporary leave (issue 12). */
final class StoreRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    StoreRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
