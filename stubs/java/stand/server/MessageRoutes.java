package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Messages and the push token (issue 13). */
final class MessageRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    MessageRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
