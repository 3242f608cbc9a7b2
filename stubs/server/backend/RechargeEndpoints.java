package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): recharging coins (JaRechargeApi). An order
 * for the coins the user chose is stored unpaid; asking to pay it by WeChat answers the prepay
 * order of that order, and nothing here ever marks it paid: the payment stand-in answers unpaid.
 * Collection: "coinOrder" (userId, total, wattCoin, description, paid).
 * Paying a service order by WeChat (JaRechargeApi weChat/pay; its ways of paying are
 * ServiceOrderEndpoints'): the prepay order is given for the customer's own order when the request's
 * sign (the MD5 of orderNumber, randomStr and timeStampStr) checks, and the order stays unpaid.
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

        // 服务订单微信预支付：验签后给该订单的预支付单；订单仍未支付
        s.post("api/server/v1/weChat/pay", call -> {
            JsonObject order = serviceOrder(store, call);
            String signed = "orderNumber=" + call.text("orderNumber") + "&randomStr=" + call.text("randomStr")
                    + "&timeStampStr=" + call.text("timeStampStr");
            if (!md5(signed).equals(call.text("sign"))) {
                throw new BackendServer.ApiError(400, "签名错误");
            }
            JsonObject prepay = new JsonObject();
            prepay.addProperty("prepayId", str(order, "orderNumber"));
            prepay.addProperty("package", "Sign=WXPay");
            prepay.addProperty("nonceStr", call.text("randomStr"));
            prepay.addProperty("timestamp", call.text("timeStampStr"));
            return prepay;
        });
    }

    /** The logged-in customer's service order named by the request's orderNumber. */
    private static JsonObject serviceOrder(JsonStore store, BackendServer.Call call) {
        String userId = str(call.requireUser(), "userId");
        String orderNumber = call.text("orderNumber");
        JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                && userId.equals(str(o, "userId")));
        if (order == null) {
            throw new BackendServer.ApiError(400, "订单不存在");
        }
        return order;
    }

    private static String md5(String text) throws java.security.NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
