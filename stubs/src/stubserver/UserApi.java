package stubserver;

/**
 * Stand-in endpoints for the app config and the signed-in user.
 */
class UserApi {
    static void register(final StubServer server) {
        server.route("config", params -> server.state.get("config"));
        server.route("user/info", params -> server.user());
    }
}
