package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): what the customer does with an order
 * (JaServeApi customOrder/operate: 1 delete, 2 cancel, 3 confirm) and the monthly statements
 * (JaServeStatementApi bill/list, bill/detail, bill/confirmInfo, bill/confirm).
 * Collections: "serviceOrder" (see ServiceOrderEndpoints), "bill" (the shape of JaStatementInfoRes
 * with the customer's "userId", the fields of JaStatementBillingInfoRes and its orders under
 * "orderList" in the shape of JaStatementDetailRes; status 1 waits for the customer's confirmation,
 * 2 is confirmed and waits for payment).
 */
final class P6OrdersEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 客户操作订单：删除、取消（已取消 36）、确认（已完结 32）
        s.post("api/server/v1/customOrder/operate", call -> {
            String userId = str(call.requireUser(), "userId");
            String orderNumber = call.text("orderNumber");
            JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                    && userId.equals(str(o, "userId")));
            if (order == null) {
                throw new BackendServer.ApiError(400, "订单不存在");
            }
            String type = call.text("type");
            if ("1".equals(type)) {
                store.delete("serviceOrder", str(order, "id"));
                return true;
            }
            JsonObject changes = new JsonObject();
            if ("2".equals(type)) {
                changes.addProperty("customStatus", 36);
                changes.addProperty("statusName", "已取消");
            } else if ("3".equals(type)) {
                changes.addProperty("customStatus", 32);
                changes.addProperty("statusName", "已完结");
            } else {
                throw new BackendServer.ApiError(400, "不支持的操作");
            }
            store.update("serviceOrder", str(order, "id"), changes);
            return true;
        });

        // 对账单列表：客户自己的，新的在前
        s.post("api/server/v1/bill/list", call -> {
            String userId = str(call.requireUser(), "userId");
            List<JsonObject> bills = store.find("bill", b -> userId.equals(str(b, "userId")));
            Collections.reverse(bills);
            return page(bills, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 对账单明细：账单的订单分页，info 为账单本身
        s.post("api/server/v1/bill/detail", call -> {
            JsonObject bill = bill(store, call);
            List<JsonObject> orders = new java.util.ArrayList<>();
            if (bill.has("orderList")) {
                bill.getAsJsonArray("orderList").forEach(o -> orders.add(o.getAsJsonObject()));
            }
            JsonObject result = page(orders, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            result.add("info", bill);
            return result;
        });

        // 确认对账单的信息：账单文件、示例图、签署方式
        s.post("api/server/v1/bill/confirmInfo", call -> bill(store, call));

        // 确认对账单：只有待确认（1）的账单，要有对账单图片；确认后待付款（2）
        s.post("api/server/v1/bill/confirm", call -> {
            JsonObject bill = bill(store, call);
            if (!"1".equals(str(bill, "status"))) {
                throw new BackendServer.ApiError(400, "账单已确认");
            }
            JsonArray images = call.body().has("imgList") && call.body().get("imgList").isJsonArray()
                    ? call.body().getAsJsonArray("imgList") : new JsonArray();
            if (images.size() == 0) {
                throw new BackendServer.ApiError(400, "请上传对账单图片");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("status", 2);
            changes.addProperty("statusName", "待付款");
            changes.add("imgList", images);
            store.update("bill", str(bill, "id"), changes);
            return true;
        });
    }

    private static JsonObject bill(JsonStore store, BackendServer.Call call) {
        String userId = str(call.requireUser(), "userId");
        String id = call.text("id");
        JsonObject bill = store.first("bill", b -> id.equals(str(b, "id")) && userId.equals(str(b, "userId")));
        if (bill == null) {
            throw new BackendServer.ApiError(400, "账单不存在");
        }
        return bill;
    }
}
