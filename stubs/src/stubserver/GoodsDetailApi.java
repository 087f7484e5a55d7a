package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Stand-in endpoints for a good's page: its detail (shop, scores, comments, jump links, collected
 * or not), the collect toggle and the share tkl, each found by the good's origin_id.
 */
class GoodsDetailApi {
    static void register(final StubServer server) {
        server.route("goods/detail", params -> {
            JsonObject good = find(server, params).deepCopy();
            String id = good.get("origin_id").getAsString();
            JsonObject detail = server.state.getAsJsonObject("goods_detail").getAsJsonObject(id);
            if (detail != null) {
                for (Map.Entry<String, JsonElement> entry : detail.entrySet()) {
                    good.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            good.addProperty("is_collect", server.state.getAsJsonArray("goods_collect").contains(new JsonPrimitive(id)));
            return good;
        });
        server.route("goods/collect", params -> {
            JsonPrimitive id = find(server, params).getAsJsonPrimitive("origin_id");
            JsonArray collects = server.state.getAsJsonArray("goods_collect");
            boolean collected = !collects.remove(id);
            if (collected) {
                collects.add(id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_collect", collected);
            return data;
        });
        server.route("goods/tkl", params -> {
            String id = find(server, params).get("origin_id").getAsString();
            JsonObject tkls = server.state.getAsJsonObject("goods_tkl");
            String inviteCode = server.user().get("invite_code").getAsString();
            if (!tkls.has(id)) {
                tkls.addProperty(id, "￥" + Long.toString(Math.abs((long) (id + inviteCode).hashCode()), 36).toUpperCase() + "￥");
            }
            JsonObject detail = server.state.getAsJsonObject("goods_detail").getAsJsonObject(id);
            JsonObject data = new JsonObject();
            data.add("tkl", tkls.get(id));
            data.addProperty("download_url", server.state.get("share_download_url").getAsString() + "?invite_code=" + inviteCode);
            data.add("description", detail == null ? new JsonPrimitive("") : detail.get("description"));
            return data;
        });
    }

    private static JsonObject find(StubServer server, Map<String, String> params) throws StubServer.ApiError {
        for (JsonElement good : server.state.getAsJsonArray("goods")) {
            if (good.getAsJsonObject().get("origin_id").getAsString().equals(params.get("origin_id"))) {
                return good.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("商品不存在");
    }
}
