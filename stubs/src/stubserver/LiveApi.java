package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stand-in endpoints for the live room: host info, follow and unfollow, the stream's and the
 * host's goods, and reports. Hosts and streams list goods by id from the goods catalogue.
 */
class LiveApi {
    static void register(final StubServer server) {
        server.route("live/host/info", params -> {
            JsonObject host = host(server, params.get("uid"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"uid", "nickname", "avatar", "intimateValue", "fansNum", "videoNum", "streamId"}) {
                info.addProperty(key, host.get(key).getAsString());
            }
            info.addProperty("isFans", host.getAsJsonArray("followers").contains(server.user().get("uid")) ? "1" : "0");
            return info;
        });
        server.route("live/host/fans", params -> {
            JsonObject host = host(server, params.get("uid"));
            JsonArray followers = host.getAsJsonArray("followers");
            JsonElement me = server.user().get("uid");
            boolean follow = "1".equals(params.get("type"));
            if (follow && !followers.contains(me)) {
                followers.add(me);
                host.addProperty("fansNum", host.get("fansNum").getAsInt() + 1);
            } else if (!follow && followers.remove(me)) {
                host.addProperty("fansNum", host.get("fansNum").getAsInt() - 1);
            }
            return host.get("fansNum");
        });
        server.route("live/stream/goods", params -> goodsList(server, stream(server, params.get("stream_id")).getAsJsonArray("goods")));
        server.route("live/host/goods", params -> goodsList(server,
                host(server, stream(server, params.get("stream_id")).get("uid").getAsString()).getAsJsonArray("goods")));
        server.route("live/report", params -> {
            host(server, params.get("uid"));
            if (params.get("reason") == null || params.get("reason").isEmpty()) {
                throw new StubServer.ApiError("请选择举报原因");
            }
            JsonObject report = new JsonObject();
            report.addProperty("uid", params.get("uid"));
            report.addProperty("reason", params.get("reason"));
            report.add("reporter", server.user().get("uid"));
            live(server).getAsJsonArray("reports").add(report);
            return report;
        });
    }

    private static JsonObject live(StubServer server) {
        return server.state.getAsJsonObject("live");
    }

    private static JsonObject find(JsonArray all, String key, String value, String missing) throws StubServer.ApiError {
        for (JsonElement item : all) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(missing);
    }

    private static JsonObject host(StubServer server, String uid) throws StubServer.ApiError {
        return find(live(server).getAsJsonArray("hosts"), "uid", uid, "主播不存在");
    }

    private static JsonObject stream(StubServer server, String id) throws StubServer.ApiError {
        return find(live(server).getAsJsonArray("streams"), "id", id, "直播不存在");
    }

    private static JsonObject goodsList(StubServer server, JsonArray ids) throws StubServer.ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(find(server.state.getAsJsonArray("goods"), "id", id.getAsString(), "商品不存在"));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
