package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in endpoint for the signed-in user's fans: direct ones name the user as parent, indirect
 * ones name a direct fan. kind 0 all, 1 direct, 2 indirect; sortType 1 registration time (1 newest,
 * 2 oldest), 2 zongzhuan (1 ascending, 2 descending), 3 order_num (3 ascending, 4 descending),
 * 4 level (0 every level, else only that level).
 */
class FansApi {
    static void register(final StubServer server) {
        server.route("fans/list", params -> {
            String uid = server.user().get("uid").getAsString();
            JsonArray fans = server.state.getAsJsonArray("fans");
            Set<String> direct = new HashSet<>();
            for (JsonElement fan : fans) {
                if (uid.equals(fan.getAsJsonObject().get("parent_uid").getAsString())) {
                    direct.add(fan.getAsJsonObject().get("uid").getAsString());
                }
            }
            int kind = StubServer.intParam(params, "type", 0);
            String keyword = params.getOrDefault("keyword", "");
            int sortType = StubServer.intParam(params, "sortType", 0);
            int sortValue = StubServer.intParam(params, "sortValue", 0);
            int indirectCount = 0;
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement element : fans) {
                JsonObject fan = element.getAsJsonObject();
                boolean isDirect = direct.contains(fan.get("uid").getAsString());
                boolean isIndirect = direct.contains(fan.get("parent_uid").getAsString());
                if (isIndirect) {
                    indirectCount++;
                }
                if (!(kind == 1 ? isDirect : kind == 2 ? isIndirect : isDirect || isIndirect)
                        || !(fan.get("nickname").getAsString().contains(keyword) || fan.get("mobile").getAsString().contains(keyword))
                        || sortType == 4 && sortValue != 0 && fan.get("level").getAsInt() != sortValue) {
                    continue;
                }
                chosen.add(fan);
            }
            Comparator<JsonObject> order = null;
            if (sortType == 1 && sortValue != 0) {
                order = Comparator.comparing(fan -> fan.get("created_at").getAsString());
                order = sortValue == 1 ? order.reversed() : order;
            } else if (sortType == 2 || sortType == 3) {
                String field = sortType == 2 ? "zongzhuan" : "order_num";
                order = Comparator.comparingDouble(fan -> fan.get(field).getAsDouble());
                order = sortValue == 2 || sortValue == 4 ? order.reversed() : order;
            }
            if (order != null) {
                chosen.sort(order);
            }
            JsonArray list = new JsonArray();
            for (JsonObject fan : chosen) {
                list.add(fan);
            }
            JsonObject data = new JsonObject();
            data.addProperty("all_count", direct.size() + indirectCount);
            data.addProperty("direct_count", direct.size());
            data.addProperty("indirect_count", indirectCount);
            data.add("list", StubServer.page(list, StubServer.intParam(params, "page", 1), 10));
            return data;
        });
    }
}
