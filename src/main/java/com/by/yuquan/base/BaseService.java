/*
 * Shared base for server calls. post reads the base URL and the stored token on the caller's
 * thread. On a pooled thread, request form-encodes and POSTs the params, toValue converts the
 * parsed JSON tree, and the code field picks success or fail. The listener runs on that pool
 * thread, so callers that touch views must move to the main thread themselves.
 */
package com.by.yuquan.base;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to Url.SERVICE_URL + path on a background thread and hands the JSON reply to the
 * listener on that thread, objects as HashMap, arrays as ArrayList and whole numbers as Long:
 * success when its code is 0, fail otherwise.
 */
public class BaseService {
    /**
     * One cached pool serves every service: idle threads are reused, and new ones are created as
     * requests overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    protected final Context context;

    protected BaseService(Context context) {
        // Holds the application context so that a service does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    protected void post(final String path, final HashMap<String, Object> params, final OnLoadListener<HashMap> listener) {
        final String url = Url.getInstance().SERVICE_URL + path;
        // The token is read before the task runs; with no stored token the header carries an empty
        // string.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap response;
                try {
                    response = (HashMap) toValue(JsonParser.parseString(request(url, token, params)));
                } catch (Exception e) {
                    response = new HashMap();
                    response.put("code", -1L);
                    response.put("msg", "网络异常,请稍后重试");
                }
                // Comparing as text accepts a numeric 0 (parsed as Long 0) or the string "0"; a
                // value of 0.0 reads as "0.0" and goes to fail.
                if ("0".equals(String.valueOf(response.get("code")))) {
                    listener.success(response);
                } else {
                    listener.fail(response);
                }
            }
        });
    }

    private static String request(String url, String token, HashMap<String, Object> params) throws Exception {
        // Builds the body as key=value pairs joined by &, in the map's iteration order: {kw: "a
        // b", page: 1} gives kw=a+b&page=1, and a null value is sent as the text null.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            // JSON null maps to Java null, so the key stays in the map with a null value.
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // Integer-looking numbers become Long and others become Double: 12 gives 12L, -3 gives
            // -3L, and 1.5 and 1e3 give 1.5 and 1000.0.
            return number.matches("-?\\d+") ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.isBoolean() ? primitive.getAsBoolean() : primitive.getAsString();
    }
}
