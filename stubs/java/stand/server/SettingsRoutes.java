package stand.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in server area: Settings, change password, accounts and the account contact window (issues 8 and 9). */
final class SettingsRoutes implements MerchantServer.Area {
    /** How long a validate token of user/validate_password stays good. */
    static final long VALIDATE_TOKEN_MILLIS = 10 * 60 * 1000L;

    private final MerchantServer server;
    /** Validate token -> "account expiry-millis", one a checked current password. */
    private final Map<String, String> validateTokens = new ConcurrentHashMap<>();

    SettingsRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) throws Exception {
        switch (method + " " + path) {
            case "POST user/validate_password":
                return validatePassword(JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            case "POST user/update_password":
                return updatePassword(JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            default:
                return null;
        }
    }

    /** Checks the current password (encrypted like login's) and hands out a short-lived validate token. */
    private MerchantServer.Reply validatePassword(JsonObject request, JsonObject user, HttpExchange exchange) throws Exception {
        String password = server.decrypt(exchange, request.get("password").getAsString());
        if (!user.get("password").getAsString().equals(password)) return new MerchantServer.Reply(200, "1003", "wrong password", null);
        String token = UUID.randomUUID().toString();
        validateTokens.put(token, user.get("login_account").getAsString() + " " + (System.currentTimeMillis() + VALIDATE_TOKEN_MILLIS));
        return MerchantServer.ok(Map.of("validate_token", token));
    }

    /** Stores the new password (encrypted) against a live validate token; "continue" keeps the current one. */
    private MerchantServer.Reply updatePassword(JsonObject request, JsonObject user, HttpExchange exchange) throws Exception {
        if (request.has("continue") && request.get("continue").getAsBoolean()) return MerchantServer.ok(null);
        String entry = validateTokens.remove(request.get("validate_token").getAsString());
        String[] parts = entry == null ? null : entry.split(" ");
        if (parts == null || !parts[0].equals(user.get("login_account").getAsString()) || Long.parseLong(parts[1]) < System.currentTimeMillis()) {
            return new MerchantServer.Reply(200, "1005", "the password check has expired, please start again", null);
        }
        String password = server.decrypt(exchange, request.get("new_password").getAsString());
        user.addProperty("password", password);
        return MerchantServer.ok(null);
    }
}
