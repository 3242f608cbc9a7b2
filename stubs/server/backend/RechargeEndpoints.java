package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): recharging coins (JaRechargeApi). An order
 * for the coins the user chose is stored unpaid; asking to pay it by WeChat answers the prepay
 * order of that order, and nothing here ever marks it paid: the payment stand-in answers unpaid.
 * Collection: "coinOrder" (userId, total, wattCoin, description, paid).
 */
final class RechargeEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 创建充值订单：记下用户和瓦特币数，未支付；答订单 id
        s.post("circle/v1/order/createOrder", call -> {
            JsonObject user = call.requireUser();
            JsonObject order = new JsonObject();
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("total", call.bodyInt("total", 1));
            order.addProperty("wattCoin", call.text("wattCoin"));
            order.addProperty("description", call.text("description"));
            order.addProperty("paid", false);
            return str(store.insert("coinOrder", order), "id");
        });

        // 微信预支付：该订单的预支付单；订单仍未支付
        s.post("circle/v1/wechat/pay", call -> {
            call.requireUser();
            JsonObject order = store.get("coinOrder", call.text("id"));
            if (order == null) {
                throw new BackendServer.ApiError(500, "订单不存在");
            }
            JsonObject prepay = new JsonObject();
            prepay.addProperty("prepayId", str(order, "id"));
            prepay.addProperty("package", "Sign=WXPay");
            prepay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return prepay;
        });
    }
}
