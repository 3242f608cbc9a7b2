package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the customer's service orders (JaServeApi
 * customOrder/*), the transfer vouchers of a B2B order (JaServerCustomerOrderApi order/getPayVoucher,
 * order/publicPayVoucher: they are kept on the order, which stays unpaid) with the payee it is paid
 * to (JaServeStatementApi order/paymentCode) and the red dot of the monthly statements (bill/*).
 * Collections: "serviceOrder" (the shape of JaServerCustomerOrderRes and JaCustomerOrderDetailRes:
 * orderNumber, type, customStatus, statusName …, with the customer's "userId"), "orderFlow" (the
 * steps of an order: orderNumber and the fields of JaOrderTimeRes), "bill" (the shape of
 * JaStatementInfoRes with the customer's "userId"; status 1 waits for the customer's confirmation,
 * 2 is confirmed), "payee" (the fields of JaPayeeInfoRes with the "type" it is shown for: 1 an order,
 * 2 a statement).
 */
final class ServiceOrderEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 客户订单列表：按状态标签（customStatus，空为全部）筛选，新的在前
        s.post("api/server/v1/customOrder/list", call -> {
            String userId = str(call.requireUser(), "userId");
            String status = call.text("customStatus");
            List<JsonObject> orders = store.find("serviceOrder", o -> userId.equals(str(o, "userId"))
                    && (status.isEmpty() || status.equals(str(o, "customStatus"))));
            Collections.reverse(orders);
            return page(orders, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 客户订单详情：只给下单的客户
        s.post("api/server/v1/customOrder/detail", call -> order(store, call));

        // 订单流程
        s.post("api/server/v1/customOrder/orderFlow", call -> {
            String orderNumber = str(order(store, call), "orderNumber");
            return JsonStore.array(store.find("orderFlow", f -> orderNumber.equals(str(f, "orderNumber"))));
        });

        // 对公支付的收款信息：订单（type 1）要是客户自己的订单
        s.post("api/server/v1/order/paymentCode", call -> {
            String type = call.text("type");
            if ("1".equals(type)) {
                order(store, call.requireUser(), call.text("number"));
            }
            JsonObject payee = store.first("payee", p -> type.equals(str(p, "type")));
            if (payee == null) {
                throw new BackendServer.ApiError(400, "暂无收款信息");
            }
            return payee;
        });

        // 订单已上传的转账凭证
        s.post("api/server/v1/order/getPayVoucher", call -> {
            JsonObject order = order(store, call);
            return order.has("transferVoucherList") ? order.get("transferVoucherList") : new com.google.gson.JsonArray();
        });

        // 提交转账凭证：凭证记在订单上，等待核对收款，订单仍是未支付
        s.post("api/server/v1/order/publicPayVoucher", call -> {
            JsonObject order = order(store, call);
            if (!call.body().has("transferVoucherList") || call.body().getAsJsonArray("transferVoucherList").size() == 0) {
                throw new BackendServer.ApiError(400, "请先上传转账凭证");
            }
            JsonObject changes = new JsonObject();
            changes.add("transferVoucherList", call.body().get("transferVoucherList"));
            changes.addProperty("voucherTime", JsonStore.now());
            store.update("serviceOrder", str(order, "id"), changes);
            JsonObject result = new JsonObject();
            result.addProperty("message", "凭证已提交，等待核对收款");
            result.addProperty("timeStr", JsonStore.now());
            return result;
        });

        // 对账单红点：有账单时显示入口，有待确认的账单时显示状态
        s.post("api/server/v1/bill/billNum", call -> {
            String userId = str(call.requireUser(), "userId");
            List<JsonObject> bills = store.find("bill", b -> userId.equals(str(b, "userId")));
            JsonObject dot = new JsonObject();
            dot.addProperty("pendNum", bills.stream().filter(b -> "1".equals(str(b, "status"))).count());
            dot.addProperty("show", bills.isEmpty() ? 0 : 1);
            return dot;
        });
    }

    private static JsonObject order(JsonStore store, BackendServer.Call call) {
        return order(store, call.requireUser(), call.text("orderNumber"));
    }

    private static JsonObject order(JsonStore store, JsonObject user, String orderNumber) {
        String userId = str(user, "userId");
        JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                && userId.equals(str(o, "userId")));
        if (order == null) {
            throw new BackendServer.ApiError(400, "订单不存在");
        }
        return order;
    }
}
