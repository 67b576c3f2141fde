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
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in server area: Settings, change password, accounts and the account contact window. */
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
        // The contact window's calls keep their own prefix.
        String p = path.replaceFirst("^shop-merchant-func/app/", "");
        String[] part = p.split("/");
        switch (method + " " + MerchantServer.template(p, "user/account", "merchant/contact_info")) {
            case "GET user/account_list":
                return MerchantServer.ok(Map.of("accounts", accountRows(user)));
            case "GET user/role_list": {
                List<JsonObject> roles = new ArrayList<>();
                for (JsonElement r : server.data().getAsJsonArray("roles")) {
                    JsonObject role = r.getAsJsonObject().deepCopy();
                    role.addProperty("enabled", true);
                    role.addProperty("selected", false);
                    roles.add(role);
                }
                return MerchantServer.ok(Map.of("roles", roles));
            }
            case "GET role/store_list": {
                List<Map<String, Object>> stores = new ArrayList<>();
                for (JsonObject store : stores(user)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("store_id", store.get("store_id").getAsInt());
                    row.put("store_name", store.get("store_name").getAsString());
                    row.put("selected", false);
                    stores.add(row);
                }
                return MerchantServer.ok(Map.of("stores", stores));
            }
            case "POST user/account":
                return saveAccount(null, JsonParser.parseString(body).getAsJsonObject(), user);
            case "GET user/account/{}": {
                JsonObject account = account(part[2], user);
                if (account == null) return new MerchantServer.Reply(200, "1004", "account not found", null);
                JsonObject state = new JsonObject();
                for (String f : new String[]{"account", "email", "role_id", "store_ids", "is_edit_locked"}) state.add(f, account.get(f));
                return MerchantServer.ok(state);
            }
            case "PUT user/account/{}": {
                JsonObject account = account(part[2], user);
                if (account == null) return new MerchantServer.Reply(200, "1004", "account not found", null);
                return saveAccount(account, JsonParser.parseString(body).getAsJsonObject(), user);
            }
            case "DELETE user/account/{}": {
                JsonObject account = account(part[2], user);
                if (account == null) return new MerchantServer.Reply(200, "1004", "account not found", null);
                if (account.get("is_undeletable").getAsBoolean()) return new MerchantServer.Reply(200, "2003", "this account can't be deleted", null);
                server.data().getAsJsonArray("accounts").remove(account);
                return MerchantServer.ok(null);
            }
            case "POST user/resend_mail": {
                JsonObject account = account(JsonParser.parseString(body).getAsJsonObject().get("user_id").getAsString(), user);
                if (account == null) return new MerchantServer.Reply(200, "1004", "account not found", null);
                account.addProperty("mail_sent", account.has("mail_sent") ? account.get("mail_sent").getAsInt() + 1 : 1);
                return MerchantServer.ok(null);
            }
            case "GET merchant/contact_info/{}": {
                JsonObject contact = contact(part[2], user);
                if (contact == null) return new MerchantServer.Reply(200, "1004", "no such merchant", null);
                JsonObject info = contact.deepCopy();
                info.remove("merchant_code");
                for (JsonElement m : server.data().getAsJsonArray("merchants")) {
                    if (m.getAsJsonObject().get("merchant_code").getAsString().equals(part[2])) info.add("brand_name", m.getAsJsonObject().get("brand_name"));
                }
                return MerchantServer.ok(info);
            }
            case "PUT merchant/contact_info/{}": {
                JsonObject contact = contact(part[2], user);
                if (contact == null) return new MerchantServer.Reply(200, "1004", "no such merchant", null);
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                for (String f : new String[]{"merchant_contact_name", "merchant_contact_phone", "merchant_contact_email"}) contact.add(f, request.get(f));
                return MerchantServer.ok(null);
            }
            case "POST user/validate_password":
                return validatePassword(JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            case "POST user/update_password":
                return updatePassword(JsonParser.parseString(body).getAsJsonObject(), user, exchange);
            default:
                return null;
        }
    }

    /** The stores of the user's merchants. */
    private List<JsonObject> stores(JsonObject user) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement m : server.data().getAsJsonArray("merchants")) {
            if (!user.getAsJsonArray("merchants").contains(m.getAsJsonObject().get("merchant_code"))) continue;
            for (JsonElement store : m.getAsJsonObject().getAsJsonArray("stores")) stores.add(store.getAsJsonObject());
        }
        return stores;
    }

    /** The accounts of the user's merchants, as the list shows them. */
    private List<Map<String, Object>> accountRows(JsonObject user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement a : server.data().getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (!user.getAsJsonArray("merchants").contains(account.get("merchant_code"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", account.get("user_id").getAsInt());
            row.put("account", account.get("account").getAsString());
            row.put("email", account.get("email").getAsString());
            row.put("role_name", role(account.get("role_id").getAsInt()).get("role_name").getAsString());
            row.put("is_undeletable", account.get("is_undeletable").getAsBoolean());
            rows.add(row);
        }
        return rows;
    }

    private JsonObject role(int roleId) {
        for (JsonElement r : server.data().getAsJsonArray("roles")) {
            if (r.getAsJsonObject().get("role_id").getAsInt() == roleId) return r.getAsJsonObject();
        }
        return null;
    }

    /** The account of one of the user's merchants with this user id, or null. */
    private JsonObject account(String userId, JsonObject user) {
        for (JsonElement a : server.data().getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("user_id").getAsString().equals(userId) && user.getAsJsonArray("merchants").contains(account.get("merchant_code"))) return account;
        }
        return null;
    }

    private JsonObject contact(String merchantCode, JsonObject user) {
        if (!user.getAsJsonArray("merchants").contains(new com.google.gson.JsonPrimitive(merchantCode))) return null;
        for (JsonElement c : server.data().getAsJsonArray("contacts")) {
            if (c.getAsJsonObject().get("merchant_code").getAsString().equals(merchantCode)) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Creates (account null) or updates an account: a role and stores that exist, an account name and
     * e-mail no other account holds; a locked account keeps its role and stores.
     */
    private MerchantServer.Reply saveAccount(JsonObject account, JsonObject request, JsonObject user) {
        JsonArray accounts = server.data().getAsJsonArray("accounts");
        String name = request.get("account").getAsString();
        String email = request.get("email").getAsString();
        if (role(request.get("role_id").getAsInt()) == null) return new MerchantServer.Reply(200, "2004", "no such role", null);
        List<JsonObject> stores = stores(user);
        String merchantCode = null;
        for (JsonElement id : request.getAsJsonArray("store_ids")) {
            JsonObject store = stores.stream().filter(s -> s.get("store_id").getAsInt() == id.getAsInt()).findFirst().orElse(null);
            if (store == null) return new MerchantServer.Reply(200, "2005", "no such store", null);
            if (merchantCode == null) merchantCode = server.merchantOf(store.get("store_code").getAsString(), user).get("merchant_code").getAsString();
        }
        for (JsonElement a : accounts) {
            JsonObject other = a.getAsJsonObject();
            if (other == account) continue;
            if (other.get("account").getAsString().equalsIgnoreCase(name)) return new MerchantServer.Reply(200, "2001", "the account already exists", null);
            if (other.get("email").getAsString().equalsIgnoreCase(email)) return new MerchantServer.Reply(200, "2002", "the e-mail is already used", null);
        }
        if (account == null) {
            int next = 1;
            for (JsonElement a : accounts) next = Math.max(next, a.getAsJsonObject().get("user_id").getAsInt() + 1);
            account = new JsonObject();
            account.addProperty("user_id", next);
            account.addProperty("merchant_code", merchantCode != null ? merchantCode : user.getAsJsonArray("merchants").get(0).getAsString());
            account.addProperty("is_undeletable", false);
            account.addProperty("is_edit_locked", false);
            accounts.add(account);
        }
        account.addProperty("account", name);
        account.addProperty("email", email);
        if (!account.get("is_edit_locked").getAsBoolean()) {
            account.add("role_id", request.get("role_id"));
            account.add("store_ids", request.get("store_ids"));
        }
        return MerchantServer.ok(null);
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
