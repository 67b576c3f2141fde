package stand.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server area: Messages and the push token. Tags are the seed's "message_tags"
 * (type 0 is ALL, every tag); a message box page holds the account's messages of the asked tags,
 * newest first, older than "last_message_id" (0: from the newest), PAGE at a time; an empty page
 * ends the list. "set_push" keeps the push token on the signed-in user.
 */
final class MessageRoutes implements MerchantServer.Area {
    /** Messages a page. */
    static final int PAGE = 5;
    /** The tag type that stands for every tag. */
    static final int ALL = 0;

    private final MerchantServer server;

    MessageRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        switch (method + " " + path) {
            case "GET messagebox/tag_type":
                return MerchantServer.ok(Map.of("tag_type", server.data().get("message_tags")));
            case "POST messagebox":
                return MerchantServer.ok(page(JsonParser.parseString(body).getAsJsonObject(), user));
            case "POST set_push": {
                JsonElement token = JsonParser.parseString(body).getAsJsonObject().get("push_token");
                if (token == null || token.getAsString().isEmpty()) return new MerchantServer.Reply(200, "1002", "no push token", null);
                user.addProperty("push_token", token.getAsString());
                return MerchantServer.ok(null);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> page(JsonObject request, JsonObject user) {
        JsonArray tags = request.getAsJsonArray("tag_type");
        long before = request.has("last_message_id") ? request.get("last_message_id").getAsLong() : 0;
        boolean all = tags == null || tags.isEmpty() || tags.contains(new com.google.gson.JsonPrimitive(ALL));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement m : server.data().getAsJsonArray("messages")) {
            JsonObject message = m.getAsJsonObject();
            if (!message.get("account").equals(user.get("login_account"))) continue;
            if (!all && !tags.contains(message.get("tag_type"))) continue;
            if (before > 0 && message.get("message_id").getAsLong() >= before) continue;
            mine.add(message);
        }
        mine.sort((a, b) -> Long.compare(b.get("message_id").getAsLong(), a.get("message_id").getAsLong()));
        List<Map<String, Object>> list = new ArrayList<>();
        long last = before;
        for (JsonObject message : mine.subList(0, Math.min(PAGE, mine.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", message.get("message_id"));
            for (String f : new String[]{"title", "content", "time", "tag_type", "process_type", "url", "deep_link",
                    "navigation_bar_action"}) {
                row.put(f, message.get(f));
            }
            list.add(row);
            last = message.get("message_id").getAsLong();
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("message_list", list);
        page.put("last_message_id", last);
        return page;
    }
}
