package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): what the customer does with an order
 * (JaServeApi customOrder/operate) and the monthly statements (JaServeStatementApi bill/list,
 * bill/detail, bill/confirmInfo, bill/confirm, bill/getPayVoucher, bill/payVoucher: a voucher is kept
 * on the bill, which stays unpaid).
 * Collections: "serviceOrder" (see ServiceOrderEndpoints), "bill" (the shape of JaStatementInfoRes
 * with the customer's "userId", the fields of JaStatementBillingInfoRes, the "contractUrl" of its
 * electronic statement if it has one, and its orders under "orderList" in the shape of
 * JaStatementDetailRes; status 1 waits for the customer's confirmation, 4 is confirmed and waits for
 * payment (Mapper.toStatementStatus: with no "transferStatus" it is to pay, 0 its transfer voucher
 * waits to be checked, 2 the voucher was refused, 1 paid), 8 settled).
 */
final class CustomerOrderBillEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 客户操作订单：1 取消（已提交、已评估的订单，已取消 36：列表和详情的“取消服务”都发它）、2 和 3 确认（已评估的配件确认发货 12，
        // 收货验收后待评价 28；详情的配件验收发 2，列表的发 3；服务订单的是到场答复）、4 确认补充服务（replenishId）、5 验收通过（待评价 28）、
        // 6 验收不通过（回到服务中）、7 关闭到场提示
        s.post("api/server/v1/customOrder/operate", call -> {
            String userId = str(call.requireUser(), "userId");
            String orderNumber = call.text("orderNumber");
            JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                    && userId.equals(str(o, "userId")));
            if (order == null) {
                throw new BackendServer.ApiError(400, "订单不存在");
            }
            String type = call.text("type");
            JsonObject changes;
            boolean confirm = "2".equals(type) || "3".equals(type);
            if ("1".equals(type)) {
                int state = ServiceOrderEndpoints.state(order);
                changes = state == 1 || state == 4 || state == 8 ? ServiceOrderEndpoints.stateChange(order, 36, "已取消") : null;
            } else if (confirm && !ServiceOrderEndpoints.isService(order) && ServiceOrderEndpoints.state(order) == 8) {
                changes = ServiceOrderEndpoints.stateChange(order, 12, "配送中");
            } else if (confirm && ServiceOrderEndpoints.isService(order)) {
                // 服务订单的 2、3 是工程师到场提示的答复（EngineerReachedDialog：2 已到达，3 未到达）：提示关闭，答复记下
                changes = new JsonObject();
                changes.addProperty("isReachSceneMessage", 0);
                changes.addProperty("customReached", "2".equals(type) ? 1 : 0);
            } else if (confirm) {
                changes = EngineerOrderEndpoints.accepted(order, true);
            } else if ("4".equals(type)) {
                String replenishId = call.text("replenishId");
                JsonObject replenish = store.first("replenishOrder", r -> replenishId.equals(str(r, "id")) && orderNumber.equals(str(r, "orderNumber")));
                if (replenish == null) {
                    throw new BackendServer.ApiError(EngineerOrderEndpoints.STATUS_CHANGED, "工单状态已变更");
                }
                JsonObject confirmed = new JsonObject();
                confirmed.addProperty("customConfirm", "1");
                store.update("replenishOrder", replenishId, confirmed);
                return true;
            } else if ("5".equals(type) || "6".equals(type)) {
                changes = EngineerOrderEndpoints.accepted(order, "5".equals(type));
            } else if ("7".equals(type)) {
                changes = new JsonObject();
                changes.addProperty("isReachSceneMessage", 0);
            } else {
                throw new BackendServer.ApiError(400, "不支持的操作");
            }
            if (changes == null) {
                throw new BackendServer.ApiError(EngineerOrderEndpoints.STATUS_CHANGED, "工单状态已变更");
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

        // 对账单明细：账单的订单分页，info 为账单的明细信息（JaStatementDetailInfoRes：标题即账单名）
        s.post("api/server/v1/bill/detail", call -> {
            JsonObject bill = bill(store, call);
            List<JsonObject> orders = new java.util.ArrayList<>();
            if (bill.has("orderList")) {
                bill.getAsJsonArray("orderList").forEach(o -> orders.add(o.getAsJsonObject()));
            }
            JsonObject result = page(orders, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            result.add("info", detailInfo(bill));
            return result;
        });

        // 确认对账单的信息：账单文件、示例图、签署方式
        s.post("api/server/v1/bill/confirmInfo", call -> bill(store, call));

        // 确认对账单：只有待确认（1）的账单，要有对账单图片；确认后待付款（4，未传凭证）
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
            changes.addProperty("status", 4);
            changes.addProperty("statusName", "待付款");
            changes.addProperty("prompt", "账单已确认，请尽快完成付款");
            changes.add("imgList", images);
            store.update("bill", str(bill, "id"), changes);
            return true;
        });

        // 对账单已上传的转账凭证
        s.post("api/server/v1/bill/getPayVoucher", call -> {
            JsonObject bill = bill(store, call);
            return bill.has("transferVoucherList") ? bill.get("transferVoucherList") : new JsonArray();
        });

        // 提交对账单的转账凭证：待付款（4）的账单，凭证待核对（transferStatus 0），账单仍未结清
        s.post("api/server/v1/bill/payVoucher", call -> {
            JsonObject bill = bill(store, call);
            if (!"4".equals(str(bill, "status"))) {
                throw new BackendServer.ApiError(400, "账单状态已变更");
            }
            JsonArray vouchers = call.body().has("transferVoucherList") && call.body().get("transferVoucherList").isJsonArray()
                    ? call.body().getAsJsonArray("transferVoucherList") : new JsonArray();
            if (vouchers.size() == 0) {
                throw new BackendServer.ApiError(400, "请先上传转账凭证");
            }
            String time = JsonStore.now();
            JsonObject changes = new JsonObject();
            changes.add("transferVoucherList", vouchers);
            changes.addProperty("transferStatus", 0);
            changes.addProperty("statusName", "待核对");
            changes.addProperty("prompt", "转账凭证已提交，等待财务核对收款");
            changes.addProperty("voucherTime", time);
            store.update("bill", str(bill, "id"), changes);
            return ServiceOrderEndpoints.voucherAnswer(time);
        });
    }

    /**
     * A stored bill as its detail reads it (JaStatementDetailInfoRes): its title is the bill's name,
     * the contract of its electronic statement the bill's contractUrl (none until one is stored).
     */
    private static JsonObject detailInfo(JsonObject bill) {
        JsonObject info = new JsonObject();
        info.addProperty("id", str(bill, "id"));
        info.add("status", bill.get("status"));
        info.add("transferStatus", bill.get("transferStatus"));
        info.addProperty("title", str(bill, "name"));
        info.addProperty("actualAmountNum", str(bill, "actualAmountNum"));
        info.addProperty("actualAmountStr", str(bill, "actualAmountStr"));
        info.addProperty("billUrl", str(bill, "billUrl"));
        info.addProperty("number", str(bill, "number"));
        info.addProperty("statusName", str(bill, "statusName"));
        info.addProperty("contractUrl", str(bill, "contractUrl"));
        return info;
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
