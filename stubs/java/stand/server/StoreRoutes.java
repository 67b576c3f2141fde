/*
 * Answers GET and PUT on store/operate/{code} and store/business_hours/{code} from JSON tables in
 * server.data() keyed by store code; other paths or methods give null, and a store not found for
 * the user gives code 1004. PUT copies only the listed fields, and saving hours sets
 * has_business_hours on the matching store of the merchant.
 */
package stand.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

/** Stand-in server area: Stores: store info and photos, business hours and temporary leave. */
final class StoreRoutes implements MerchantServer.Area {
    private final MerchantServer server;

    StoreRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        String key = MerchantServer.template(path, "store/operate", "store/business_hours");
        if (!key.equals("store/operate/{}") && !key.equals("store/business_hours/{}")) return null;
        String storeCode = path.substring(path.lastIndexOf('/') + 1);
        JsonObject merchant = server.merchantOf(storeCode, user);
        if (merchant == null) return new MerchantServer.Reply(200, "1004", "no such store", null);
        String merchantCode = merchant.get("merchant_code").getAsString();
        boolean operate = key.startsWith("store/operate");
        // Each store's info and hours are kept under the store code; a store never saved starts empty.
        JsonObject saved = table(operate ? "store_operate" : "business_hours");
        JsonObject entry = saved.has(storeCode) ? saved.getAsJsonObject(storeCode) : empty(operate);
        entry.addProperty("merchant_code", merchantCode);
        if (operate) entry.addProperty("store_code", storeCode);
        switch (method) {
            case "GET":
                return MerchantServer.ok(entry);
            case "PUT": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String[] fields = operate
                        ? new String[]{"contact_phone_type", "contact_phone", "list_img", "main_img"}
                        : new String[]{"business_hours", "holidays"};
                for (String field : fields) {
                    if (request.has(field)) entry.add(field, request.get(field));
                }
                saved.add(storeCode, entry);
                if (!operate) {
                    for (var s : merchant.getAsJsonArray("stores")) {
                        JsonObject store = s.getAsJsonObject();
                        if (store.get("store_code").getAsString().equals(storeCode)) store.addProperty("has_business_hours", true);
                    }
                }
                return MerchantServer.ok(null);
            }
            default:
                return null;
        }
    }

    private JsonObject table(String name) {
        if (!server.data().has(name)) server.data().add(name, new JsonObject());
        return server.data().getAsJsonObject(name);
    }

    private static JsonObject empty(boolean operate) {
        JsonObject entry = new JsonObject();
        if (operate) {
            entry.addProperty("contact_phone_type", 1);
            entry.addProperty("contact_phone", "");
            entry.add("main_img", new JsonArray());
        } else {
            entry.add("business_hours", new JsonObject());
            JsonObject holidays = new JsonObject();
            holidays.add("temporary_leave", new JsonArray());
            holidays.addProperty("national_holidays_off", false);
            holidays.addProperty("other", "");
            entry.add("holidays", holidays);
        }
        return entry;
    }
}
