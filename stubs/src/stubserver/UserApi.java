package stubserver;

/**
 * Stand-in endpoints for the app config and the signed-in user; a cancelled account has none.
 */
class UserApi {
    static void register(final StubServer server) {
        server.route("config", params -> server.state.get("config"));
        server.route("user/info", params -> {
            if (server.user().size() == 0) {
                throw new StubServer.ApiError("账号已注销");
            }
            return server.user();
        });
    }
}
