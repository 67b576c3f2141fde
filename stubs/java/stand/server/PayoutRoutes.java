/*
 * Serves the payout list and detail, capture report request, capture cycle and report mail setting
 * routes from the shared JSON data, each limited to merchants listed in the user's "merchants"
 * array. route is synchronized, and the list and detail routes first turn the seeded "days_ago"
 * values into dates once per instance. A payout's amounts are summed from its captures, with the
 * remit fee taken off for the real amount.
 */
package stand.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in server area: Payouts (appropriation), capture report e-mail, capture and payout cycle.
 * Works on the seed's payouts (per merchant), their captures and each merchant's capture cycle; payout and
 * capture times are seeded relative to today ("days_ago" plus a time of day).
 */
final class PayoutRoutes implements MerchantServer.Area {
    static final int PAGE_SIZE = 10;
    private final MerchantServer server;
    private boolean dated;

    PayoutRoutes(MerchantServer server) {
        this.server = server;
    }

    @Override
    public synchronized MerchantServer.Reply route(String method, String path, String body, JsonObject user, HttpExchange exchange) {
        String key = method + " " + MerchantServer.template(path, "appropriation", "merchant/capture_appropriation_cycle",
                "merchant/report_setting");
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (key) {
            case "POST appropriation_list": {
                date();
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String merchant = request.get("merchant_code").getAsString();
                String start = request.get("start_time").getAsString();
                String end = request.get("end_time").getAsString();
                int status = request.get("appropriation_status").getAsInt();
                int page = request.get("page").getAsInt();
                List<Map<String, Object>> rows = new ArrayList<>();
                if (mine(merchant, user)) {
                    items("payouts").stream()
                            .filter(p -> p.get("merchant_code").getAsString().equals(merchant))
                            .filter(p -> p.get("update_date").getAsString().compareTo(start) >= 0
                                    && p.get("update_date").getAsString().compareTo(end) <= 0)
                            .filter(p -> status == 0 || p.get("appropriation_status").getAsInt() == status)
                            .sorted(Comparator.comparing((JsonObject p) -> p.get("update_date").getAsString()).reversed())
                            .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                            .forEach(p -> {
                                Map<String, Object> row = new LinkedHashMap<>();
                                row.put("appropriation_no", p.get("appropriation_no"));
                                row.put("appropriation_status", p.get("appropriation_status"));
                                row.put("update_date", p.get("update_date"));
                                row.put("real_appropriation_amount", total(p).subtract(p.get("remit_fee").getAsBigDecimal()));
                                rows.add(row);
                            });
                }
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("real_end_time", end);
                list.put("list", rows);
                return MerchantServer.ok(list);
            }
            case "GET appropriation/{}": {
                date();
                JsonObject payout = payout(last, user);
                if (payout == null) return new MerchantServer.Reply(200, "1004", "no such appropriation", null);
                List<Map<String, Object>> captureList = new ArrayList<>();
                for (JsonObject c : captures(last)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("request_no", c.get("request_no"));
                    row.put("settle_time", c.get("settle_time"));
                    row.put("appropriation_amount", c.get("appropriation_amount"));
                    captureList.add(row);
                }
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("appropriation_no", last);
                detail.put("remit_fee", payout.get("remit_fee"));
                detail.put("capture_list", captureList);
                detail.put("total_appropriation_amount", total(payout));
                detail.put("real_appropriation_amount", total(payout).subtract(payout.get("remit_fee").getAsBigDecimal()));
                return MerchantServer.ok(detail);
            }
            case "POST capture/download": {
                String requestNo = JsonParser.parseString(body).getAsJsonObject().get("request_no").getAsString();
                JsonObject capture = null;
                for (JsonObject c : items("captures")) {
                    if (c.get("request_no").getAsString().equals(requestNo) && payout(c.get("appropriation_no").getAsString(), user) != null) capture = c;
                }
                if (capture == null) return new MerchantServer.Reply(200, "1004", "no such capture", null);
                if (capture.has("report_requested")) return new MerchantServer.Reply(200, "1017", "report already requested", null);
                capture.addProperty("report_requested", user.get("email").getAsString());
                return MerchantServer.ok(null);
            }
            case "GET merchant/capture_appropriation_cycle/{}": {
                JsonObject cycle = cycle(last, user);
                if (cycle == null) return new MerchantServer.Reply(200, "1004", "no such merchant", null);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("brand_name", server.data().getAsJsonArray("merchants").asList().stream()
                        .map(JsonElement::getAsJsonObject)
                        .filter(m -> m.get("merchant_code").getAsString().equals(last))
                        .findFirst().get().get("brand_name"));
                for (String f : new String[]{"capture_status", "capture_cycle", "capture_cycle_index", "pay_cycle"}) info.put(f, cycle.get(f));
                return MerchantServer.ok(info);
            }
            case "GET merchant/report_setting/{}": {
                JsonObject cycle = cycle(last, user);
                if (cycle == null) return new MerchantServer.Reply(200, "1004", "no such merchant", null);
                return MerchantServer.ok(Map.of("send_req_mail_list", cycle.get("send_req_mail_list")));
            }
            case "PUT merchant/report_setting/{}": {
                JsonObject cycle = cycle(last, user);
                if (cycle == null) return new MerchantServer.Reply(200, "1004", "no such merchant", null);
                JsonArray mails = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("send_req_mail_list");
                cycle.add("send_req_mail_list", mails == null ? new JsonArray() : mails);
                return MerchantServer.ok(null);
            }
            default:
                return null;
        }
    }

    /** Turns the seeded "days_ago" of payouts and captures into dates, once. */
    private void date() {
        if (dated) return;
        dated = true;
        for (String[] kind : new String[][]{{"payouts", "update_date"}, {"captures", "settle_time"}}) {
            for (JsonObject item : items(kind[0])) {
                if (!item.has("days_ago")) continue;
                LocalDate day = LocalDate.now().minusDays(item.remove("days_ago").getAsInt());
                item.addProperty(kind[1], day.format(MerchantServer.DAY) + " " + item.remove("time").getAsString());
            }
        }
    }

    private List<JsonObject> items(String key) {
        return server.data().getAsJsonArray(key).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private boolean mine(String merchantCode, JsonObject user) {
        return user.getAsJsonArray("merchants").asList().stream().anyMatch(m -> m.getAsString().equals(merchantCode));
    }

    private JsonObject payout(String appropriationNo, JsonObject user) {
        for (JsonObject p : items("payouts")) {
            if (p.get("appropriation_no").getAsString().equals(appropriationNo) && mine(p.get("merchant_code").getAsString(), user)) return p;
        }
        return null;
    }

    private List<JsonObject> captures(String appropriationNo) {
        return items("captures").stream().filter(c -> c.get("appropriation_no").getAsString().equals(appropriationNo))
                .sorted(Comparator.comparing((JsonObject c) -> c.get("settle_time").getAsString()).reversed())
                .collect(Collectors.toList());
    }

    /** What the payout's captures add up to. */
    private BigDecimal total(JsonObject payout) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject c : captures(payout.get("appropriation_no").getAsString())) sum = sum.add(c.get("appropriation_amount").getAsBigDecimal());
        return sum;
    }

    private JsonObject cycle(String merchantCode, JsonObject user) {
        if (!mine(merchantCode, user)) return null;
        for (JsonObject c : items("capture_cycles")) {
            if (c.get("merchant_code").getAsString().equals(merchantCode)) return c;
        }
        return null;
    }
}
