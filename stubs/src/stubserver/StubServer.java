package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: one small HTTP server on this machine whose in-memory state is
 * seeded from seed.json beside this class. Every endpoint answers {"code", "msg", "data"} and
 * works on that state. Run it alone with: java stubserver.StubServer [port]
 */
public class StubServer {
    public interface Route {
        JsonElement handle(Map<String, String> params) throws ApiError;
    }

    public static class ApiError extends Exception {
        public ApiError(String msg) {
            super(msg);
        }
    }

    public final JsonObject state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    public StubServer(int port) throws IOException {
        InputStream seed = StubServer.class.getResourceAsStream("seed.json");
        state = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        UserApi.register(this);
        LiveApi.register(this);
        SettingsApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        FansApi.register(this);
        ProfitApi.register(this);
        GoodsDetailApi.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put("/api/" + path, route);
    }

    public JsonObject user() {
        return state.getAsJsonObject("user");
    }

    /** Page counts from 1; a page past the end is empty. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    public static int intParam(Map<String, String> params, String key, int defaultValue) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        params.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        JsonObject body = new JsonObject();
        Route route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            body.addProperty("code", 404);
            body.addProperty("msg", "接口不存在");
        } else {
            try {
                JsonElement data;
                synchronized (this) {
                    data = route.handle(params);
                }
                body.addProperty("code", 0);
                body.addProperty("msg", "成功");
                body.add("data", data);
            } catch (ApiError e) {
                body.addProperty("code", 1);
                body.addProperty("msg", e.getMessage());
            }
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
