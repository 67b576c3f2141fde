package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Settings, change password, accounts and the account contact window (issues 8 and 9). */
final class SettingsRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    SettingsRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
