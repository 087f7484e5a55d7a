package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Stand-in endpoint for the goods catalogue: search by title, 10 a page; an empty keyword lists all.
 */
class GoodsApi {
    static void register(final StubServer server) {
        server.route("goods/search", params -> {
            String keyword = params.containsKey("keyword") ? params.get("keyword") : "";
            JsonArray found = new JsonArray();
            for (JsonElement good : server.state.getAsJsonArray("goods")) {
                if (good.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    found.add(good);
                }
            }
            return StubServer.page(found, StubServer.intParam(params, "page", 1), 10);
        });
    }
}
