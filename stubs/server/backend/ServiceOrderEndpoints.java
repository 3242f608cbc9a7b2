package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the customer's service orders (JaServeApi
 * customOrder/*) and the red dot of the monthly statements (JaServeStatementApi bill/*).
 * Collections: "serviceOrder" (the shape of JaServerCustomerOrderRes and JaCustomerOrderDetailRes:
 * orderNumber, type, customStatus, statusName …, with the customer's "userId"), "orderFlow" (the
 * steps of an order: orderNumber and the fields of JaOrderTimeRes), "bill" (the shape of
 * JaStatementInfoRes with the customer's "userId"; status 1 waits for the customer's confirmation,
 * 2 is confirmed).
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
        String userId = str(call.requireUser(), "userId");
        String orderNumber = call.text("orderNumber");
        JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                && userId.equals(str(o, "userId")));
        if (order == null) {
            throw new BackendServer.ApiError(400, "订单不存在");
        }
        return order;
    }
}
