package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in endpoints for the profit figures, the withdrawal and rebate records and the two
 * withdrawals (cash and 集分宝), which lower the user's balance and add a record first.
 */
class ProfitApi {
    private static final String[] PLATFORMS = {"tb", "jd", "pdd"};

    static void register(final StubServer server) {
        server.route("profit/info", params -> profit(server, StubServer.intParam(params, "type", 1)));
        server.route("withdraw/list", params -> StubServer.page(server.state.getAsJsonArray("withdraw_records"), StubServer.intParam(params, "page", 1), 10));
        server.route("rebate/list", params -> StubServer.page(server.state.getAsJsonArray("rebate_records"), StubServer.intParam(params, "page", 1), 10));
        server.route("withdraw/cash", params -> withdraw(server, params.get("money"), "money", null, "2".equals(params.get("type")) ? "提现到微信" : "提现到支付宝"));
        server.route("withdraw/jifenbao", params -> withdraw(server, params.get("num"), "credit3", "credit3_ing", "集分宝提现到支付宝"));
    }

    private static JsonElement profit(StubServer server, int type) throws StubServer.ApiError {
        if (type < 1 || type > PLATFORMS.length) {
            throw new StubServer.ApiError("平台类型错误");
        }
        JsonObject profit = server.state.getAsJsonObject("profit");
        JsonObject result = profit.getAsJsonObject(PLATFORMS[type - 1]).deepCopy();
        for (String platform : PLATFORMS) {
            result.add(platform + "_sum_price", profit.getAsJsonObject(platform).get("sum_price"));
        }
        result.add("sum_price", profit.get("sum_price"));
        result.add("unliquidated", profit.get("unliquidated"));
        result.add("credit3", server.user().get("credit3"));
        result.add("withdraw", server.user().get("money"));
        return result;
    }

    /** Moves the amount out of the user's balance key (into pendingKey when given); replies with the user. */
    private static JsonElement withdraw(StubServer server, String amountText, String balanceKey, String pendingKey, String title) throws StubServer.ApiError {
        JsonObject user = server.user();
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (Exception e) {
            throw new StubServer.ApiError("请输入提现金额");
        }
        BigDecimal balance = new BigDecimal(user.get(balanceKey).getAsString());
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            throw new StubServer.ApiError("余额不足");
        }
        user.addProperty(balanceKey, balance.subtract(amount).toPlainString());
        if (pendingKey != null) {
            user.addProperty(pendingKey, new BigDecimal(user.get(pendingKey).getAsString()).add(amount).toPlainString());
        }
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("money", amount.toPlainString());
        record.addProperty("status", "审核中");
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray records = new JsonArray();
        records.add(record);
        records.addAll(server.state.getAsJsonArray("withdraw_records"));
        server.state.add("withdraw_records", records);
        return user;
    }
}
