package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoint for the order lists: the seeded orders of one kind (1 mine, 2 team), status
 * ("all", 0 paid, 1 settled, 2 invalid), platform (0 every one), order number and day, ten a page.
 */
class OrderApi {
    static void register(final StubServer server) {
        server.route("order/list", params -> {
            int type = StubServer.intParam(params, "type", 1);
            String status = params.getOrDefault("status", "all");
            int platform = StubServer.intParam(params, "platform", 0);
            String keyword = params.getOrDefault("keyword", "");
            String time = params.getOrDefault("time", "");
            JsonArray found = new JsonArray();
            for (JsonElement element : server.state.getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("type").getAsInt() == type
                        && ("all".equals(status) || order.get("status").getAsString().equals(status))
                        && (platform == 0 || order.get("platform").getAsInt() == platform)
                        && order.get("order_sn").getAsString().contains(keyword)
                        && order.get("create_time").getAsString().startsWith(time)) {
                    found.add(order);
                }
            }
            return StubServer.page(found, StubServer.intParam(params, "page", 1), 10);
        });
    }
}
