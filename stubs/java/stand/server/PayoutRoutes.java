package stand.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Payouts (appropriation), capture report e-mail, capture and payout cycle (issue 11). */
final class PayoutRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    PayoutRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        return null;
    }
}
