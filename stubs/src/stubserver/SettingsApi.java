package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Stand-in endpoints for the settings and account screens: user info changes, privacy flags,
 * verification codes, mobile and password changes and account cancellation.
 */
class SettingsApi {
    private static final String[] USER_FIELDS = {"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"};
    private static final Random RANDOM = new Random();

    static void register(final StubServer server) {
        server.route("user/change", params -> {
            for (String key : USER_FIELDS) {
                String value = params.get(key);
                if (value != null && !value.isEmpty()) {
                    server.user().addProperty(key, value);
                }
            }
            return server.user();
        });
        server.route("user/privacy", params -> server.state.get("privacy"));
        server.route("user/privacy/set", params -> {
            server.state.getAsJsonObject("privacy").addProperty("if_show_" + params.get("type"), StubServer.intParam(params, "value", 1));
            return server.state.get("privacy");
        });
        server.route("sms/send", params -> {
            String mobile = params.get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                throw new StubServer.ApiError("手机号不能为空");
            }
            server.state.getAsJsonObject("sms_codes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return new JsonObject();
        });
        server.route("user/mobile/change", params -> {
            checkCode(server, params.get("mobile"), params.get("code"));
            server.user().addProperty("mobile", params.get("new_mobile"));
            return server.user();
        });
        server.route("user/password/change", params -> {
            checkCode(server, params.get("mobile"), params.get("code"));
            server.state.addProperty("password", params.get("password"));
            return new JsonObject();
        });
        server.route("user/cancel", params -> {
            JsonElement mobile = server.user().get("mobile");
            if (mobile != null && !mobile.getAsString().isEmpty()) {
                checkCode(server, mobile.getAsString(), params.get("code"));
            }
            server.state.add("user", new JsonObject());
            return new JsonObject();
        });
    }

    /** The mobile must be the user's and the code the one last sent to it; a code works once. */
    private static void checkCode(StubServer server, String mobile, String code) throws StubServer.ApiError {
        JsonElement userMobile = server.user().get("mobile");
        if (userMobile == null || !userMobile.getAsString().equals(mobile)) {
            throw new StubServer.ApiError("手机号与账号不符");
        }
        JsonObject codes = server.state.getAsJsonObject("sms_codes");
        if (!codes.has(mobile) || !codes.get(mobile).getAsString().equals(code)) {
            throw new StubServer.ApiError("验证码错误");
        }
        codes.remove(mobile);
    }
}
