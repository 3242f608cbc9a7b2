package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the customer's service orders (JaServeApi
 * customOrder/*), the transfer vouchers of a B2B order (JaServerCustomerOrderApi order/getPayVoucher,
 * order/publicPayVoucher: they are kept on the order, which stays unpaid) with the payee it is paid
 * to (JaServeStatementApi order/paymentCode) and the red dot of the monthly statements (bill/*).
 * Collections: "serviceOrder" (the shape of JaServerCustomerOrderRes: orderNumber, type, customStatus,
 * partStatus, statusName, payType, orderGoodsList, faultServer/debugServer/orderServer, need …, with the
 * customer's "userId" and the contact fields of JaCustomerServerInfoRes (contacts, mobile, addr,
 * expectTimeStr, targetCustom); a record may also hold its "serverInfo" and "orderInfo" in the shapes of
 * JaCustomerOrderDetailRes, else the detail is made from its fields), "orderFlow" (the steps of an
 * order: orderNumber and the fields of JaOrderTimeRes), "bill" (the shape of JaStatementInfoRes with the
 * customer's "userId"; status 1 waits for the customer's confirmation, 4 is confirmed and waits for
 * payment), "payee" (the fields of JaPayeeInfoRes with the "type" it is shown for: 1 an order, 2 a
 * statement), "serverGoods" and "serverTime" of ServiceBookEndpoints (an order's goods and its service
 * time), "address" (AddressEndpoints).
 *
 * An order's state is its customStatus for a service (type 1 fault, 2 installation, 5 on-site), else
 * its partStatus: 1 submitted, 4 and 8 assessed, 12/16/20 served or delivered, 24 to accept, 28 to
 * review, 32 done, 36 cancelled. The list's tabs (MyServiceActivity) ask for the codes 1, 12, 16 and 20,
 * each standing for the states of TABS; the me tab's counts (customOrder/orderStatusCount) are keyed 1,
 * 20, 24 and 28 (JaCustomerOrderCountRemote2LocalMapper).
 */
final class ServiceOrderEndpoints implements BackendServer.Endpoints {

    /** The list tab codes and the order states each shows. */
    static final Map<String, List<Integer>> TABS = new LinkedHashMap<>();

    /** The me tab's count keys and the order states each counts. */
    static final Map<Integer, List<Integer>> COUNTS = new LinkedHashMap<>();

    static {
        TABS.put("1", Arrays.asList(1, 4, 8));
        TABS.put("12", Arrays.asList(12, 16, 20));
        TABS.put("16", Collections.singletonList(24));
        TABS.put("20", Collections.singletonList(28));
        COUNTS.put(1, TABS.get("1"));
        COUNTS.put(20, TABS.get("12"));
        COUNTS.put(24, TABS.get("16"));
        COUNTS.put(28, TABS.get("20"));
    }

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 客户订单列表：按标签（customStatus 为标签码，空为全部）筛选，新的在前
        s.post("api/server/v1/customOrder/list", call -> {
            String userId = str(call.requireUser(), "userId");
            String tab = call.text("customStatus");
            List<Integer> states = TABS.get(tab);
            List<JsonObject> orders = store.find("serviceOrder", o -> userId.equals(str(o, "userId"))
                    && (tab.isEmpty() || states != null && states.contains(state(o))));
            Collections.reverse(orders);
            List<JsonObject> items = new java.util.ArrayList<>();
            orders.forEach(o -> items.add(listItem(o)));
            return page(items, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 客户订单详情：只给下单的客户
        s.post("api/server/v1/customOrder/detail", call -> {
            JsonObject order = order(store, call);
            JsonObject detail = detail(order);
            // 工程师为订单补充的服务（engineerOrder/replenish 记下的 "replenishOrder"），由客户确认
            JsonArray replenish = detail.get("replenishInfoList") != null && detail.get("replenishInfoList").isJsonArray()
                    ? detail.getAsJsonArray("replenishInfoList") : new JsonArray();
            for (JsonObject added : store.find("replenishOrder", r -> String.valueOf(str(order, "orderNumber")).equals(str(r, "orderNumber")))) {
                replenish.add(EngineerOrderEndpoints.replenishInfo(store, added));
            }
            detail.add("replenishInfoList", replenish);
            return detail;
        });

        // 订单流程
        s.post("api/server/v1/customOrder/orderFlow", call -> {
            String orderNumber = str(order(store, call), "orderNumber");
            return JsonStore.array(store.find("orderFlow", f -> orderNumber.equals(str(f, "orderNumber"))));
        });

        // 验收提示：待验收的订单（服务 24，配件 12、24）和待确认的预付配件订单（已评估 8，payType 1），两步弹窗的文案带订单的结算金额
        s.post("api/server/v1/customOrder/acceptRemind", call -> {
            JsonObject order = order(store, call);
            boolean prepaid = !isService(order) && state(order) == 8 && "1".equals(str(order, "payType"));
            if (!awaitsAcceptance(order) && !prepaid) {
                throw new BackendServer.ApiError(EngineerOrderEndpoints.STATUS_CHANGED, "工单状态已变更");
            }
            String price = str(order, "totalActualPrice");
            JsonObject remind = new JsonObject();
            String userType = str(call.requireUser(), "userType");
            remind.addProperty("userType", userType == null || !userType.matches("\\d+") ? 1 : Integer.parseInt(userType));
            remind.addProperty("content", "订单 " + str(order, "orderNumber") + (prepaid ? " 已评估，是否确认订单？" : " 已完成，是否确认验收通过？"));
            remind.addProperty("content2", "确认后" + (price == null ? "本单" : "本单 ¥" + price) + "将计入签约客户月结付款");
            return remind;
        });

        // 修改地址：未派单（已提交 1）的订单改为客户自己的另一地址
        s.post("api/server/v1/order/addressUpdate", call -> {
            JsonObject user = call.requireUser();
            JsonObject order = order(store, user, call.text("orderNumber"));
            if (state(order) != 1) {
                throw new BackendServer.ApiError(EngineerOrderEndpoints.STATUS_CHANGED, "工单状态已变更");
            }
            String addressId = call.text("addressId");
            JsonObject address = store.first("address", a -> addressId.equals(str(a, "id")) && str(user, "userId").equals(str(a, "userId")));
            if (address == null) {
                throw new BackendServer.ApiError(400, "地址不存在");
            }
            store.update("serviceOrder", str(order, "id"), addressFields(address));
            return true;
        });

        // 电子签章：订单（type 1）或对账单（type 2）的签署页，合同生成后才有
        s.post("api/server/v1/order/signUrl", call -> {
            JsonObject user = call.requireUser();
            String number = call.text("number");
            JsonObject signed = "2".equals(call.text("type"))
                    ? store.first("bill", b -> number.equals(str(b, "id")) && str(user, "userId").equals(str(b, "userId")))
                    : order(store, user, number);
            String url = signed == null ? null : str(signed, "contractUrl");
            if (url == null || url.isEmpty()) {
                throw new BackendServer.ApiError(400, "合同尚未生成");
            }
            return url;
        });

        // 推荐人账号：是平台上某个用户的账号（手机号或用户 id）
        s.post("api/server/v1/order/referrer", call -> {
            call.requireUser();
            String account = call.text("account");
            return !account.isEmpty() && store.first("user", u -> account.equals(str(u, "mobile")) || account.equals(str(u, "userId"))) != null;
        });

        // 高保服务：该类型的可选服务，分页
        s.post("api/server/v1/good/list", call -> {
            String type = call.text("type");
            JsonObject page = page(store.find("serverGoods", g -> type.equals(str(g, "type"))),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            return page.get("list");
        });

        // 移出购物车：该类型购物车里的这些系列；答更新后的购物车
        s.post("api/server/v1/goods/delete", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("type");
            JsonElement ids = call.body().get("resourceIds");
            List<String> resourceIds = new java.util.ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(id -> resourceIds.add(id.getAsString()));
            }
            for (JsonObject item : store.find("serverCart", c -> userId.equals(str(c, "userId")) && type.equals(str(c, "type"))
                    && resourceIds.contains(str(c, "resourceId")))) {
                store.delete("serverCart", str(item, "id"));
            }
            return ServiceBookEndpoints.cart(store, userId, type, false);
        });

        // 支付方式：待付款订单可用的方式（2 微信、4 对公转账），订单记有 paymentWays 时按它
        s.post("api/server/v1/order/paymentWay", call -> {
            JsonObject order = order(store, call);
            JsonElement ways = order.get("paymentWays");
            if (ways != null && ways.isJsonArray()) {
                return ways;
            }
            JsonArray both = new JsonArray();
            both.add(2);
            both.add(4);
            return both;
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

        // 提交转账凭证：凭证记在订单上，待核对（transferStatus 0），订单仍是未支付
        s.post("api/server/v1/order/publicPayVoucher", call -> {
            JsonObject order = order(store, call);
            if (!call.body().has("transferVoucherList") || call.body().getAsJsonArray("transferVoucherList").size() == 0) {
                throw new BackendServer.ApiError(400, "请先上传转账凭证");
            }
            String time = JsonStore.now();
            JsonObject changes = new JsonObject();
            changes.add("transferVoucherList", call.body().get("transferVoucherList"));
            changes.addProperty("voucherTime", time);
            changes.addProperty("transferStatus", 0);
            store.update("serviceOrder", str(order, "id"), changes);
            return voucherAnswer(time);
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

    /** The answer to a submitted transfer voucher (JaPublicPayVoucherRes): the message names the time. */
    static JsonObject voucherAnswer(String time) {
        JsonObject result = new JsonObject();
        result.addProperty("message", "您已于 " + time + " 提交转账凭证，财务核对收款后将为您确认");
        result.addProperty("timeStr", time);
        return result;
    }

    /** The me tab's counts (JaCustomerOrderCountListRes): the customer's orders by COUNTS key. */
    static JsonObject statusCounts(JsonStore store, String userId) {
        List<JsonObject> orders = store.find("serviceOrder", o -> userId.equals(str(o, "userId")));
        JsonArray list = new JsonArray();
        COUNTS.forEach((key, states) -> {
            JsonObject count = new JsonObject();
            count.addProperty("status", key);
            count.addProperty("num", orders.stream().filter(o -> states.contains(state(o))).count());
            list.add(count);
        });
        JsonObject res = new JsonObject();
        res.add("list", list);
        return res;
    }

    /** Whether the order is a service (fault, installation, on-site), whose state is its customStatus. */
    static boolean isService(JsonObject order) {
        String type = str(order, "type");
        return type == null || "1".equals(type) || "2".equals(type) || "5".equals(type);
    }

    /** The order's state: customStatus for a service, else partStatus (customStatus when it has none). */
    static int state(JsonObject order) {
        String value = isService(order) || str(order, "partStatus") == null ? str(order, "customStatus") : str(order, "partStatus");
        return value == null || !value.matches("-?\\d+") ? 0 : Integer.parseInt(value);
    }

    /** Whether the customer may accept the order: a service done on site (24), goods sent or received (12, 24). */
    static boolean awaitsAcceptance(JsonObject order) {
        int state = state(order);
        return state == 24 || !isService(order) && state == 12;
    }

    /** Sets the order's state (customStatus or partStatus as its type keeps it) and its name. */
    static JsonObject stateChange(JsonObject order, int state, String name) {
        JsonObject changes = new JsonObject();
        changes.addProperty(isService(order) ? "customStatus" : "partStatus", state);
        if (!isService(order)) {
            changes.addProperty("customStatus", state);
        }
        changes.addProperty("statusName", name);
        return changes;
    }

    /** The contact fields of an order from an address record (JaCustomerServerInfoRes). */
    static JsonObject addressFields(JsonObject address) {
        JsonObject fields = new JsonObject();
        for (String part : new String[]{"contacts", "mobile", "addressProvince", "addr"}) {
            if (address.has(part)) {
                fields.add(part, address.get(part));
            }
        }
        fields.addProperty("addressId", str(address, "id"));
        return fields;
    }

    private static String twoDigits(String num) {
        return num == null || num.isEmpty() ? "00" : String.format("%02d", Integer.parseInt(num.trim()));
    }

    private static String[] nonNull(String... parts) {
        return Arrays.stream(parts).filter(p -> p != null).toArray(String[]::new);
    }

    /**
     * Completes an order that order/create keeps from the app's request: the goods with their
     * names, pictures and prices ("serverGoods"), the service time of its type ("serverTime") under
     * the field the app reads for it, the address's contact, the totals, and the submitted state.
     */
    static void completeOrder(JsonStore store, JsonObject order) {
        double total = 0;
        JsonArray goodsList = new JsonArray();
        JsonElement requested = order.get("orderGoodsList");
        if (requested != null && requested.isJsonArray()) {
            for (JsonElement e : requested.getAsJsonArray()) {
                JsonObject goods = e.getAsJsonObject().deepCopy();
                JsonObject series = ServiceBookEndpoints.goods(store, str(goods, "resourceId"));
                int num = goods.has("num") ? goods.get("num").getAsInt() : 1;
                String unit = series == null || str(series, "actualPrice") == null ? "0" : str(series, "actualPrice");
                if (series != null) {
                    goods.addProperty("resourceName", str(series, "goodName"));
                    goods.addProperty("image", str(series, "defaultImage"));
                    goods.addProperty("catName", str(series, "catName") != null ? str(series, "catName") : str(series, "model"));
                }
                goods.addProperty("type", str(goods, "type") == null || str(goods, "type").isEmpty() ? str(order, "type") : str(goods, "type"));
                goods.addProperty("actualUnitPrice", unit);
                goods.addProperty("actualPrice", String.format("%.2f", Double.parseDouble(unit) * num));
                total += Double.parseDouble(unit) * num;
                goodsList.add(goods);
            }
        }
        order.add("orderGoodsList", goodsList);
        JsonElement timeReq = order.remove("orderServer");
        if (timeReq != null && timeReq.isJsonObject()) {
            JsonObject time = store.get("serverTime", str(timeReq.getAsJsonObject(), "id"));
            if (time != null) {
                int num = timeReq.getAsJsonObject().has("num") ? timeReq.getAsJsonObject().get("num").getAsInt() : 1;
                JsonObject server = ServiceBookEndpoints.serverTime(time, num);
                order.add(time.has("server") ? str(time, "server") : "faultServer", server);
                total += Double.parseDouble(str(server, "actualTotalPrice"));
            }
        }
        // 高风险服务：请求所选的（highRiskServerIds），否则客户为该类型服务所选的（goods/debugSave 记下的）
        JsonElement riskIds = order.remove("highRiskServerIds");
        List<String> ids = new java.util.ArrayList<>();
        if (riskIds != null && riskIds.isJsonArray()) {
            riskIds.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        } else {
            JsonObject choice = store.first("serviceChoice", c -> String.valueOf(str(c, "userId")).equals(str(order, "userId"))
                    && ServiceBookEndpoints.orderType(str(c, "type")).equals(str(order, "type")));
            if (choice != null && str(choice, "highRiskServer") != null) {
                ids.addAll(Arrays.asList(str(choice, "highRiskServer").split(",")));
            }
        }
        JsonObject risk = ServiceBookEndpoints.highRisk(store, String.join(",", ids));
        order.addProperty("serverTotalPrice", String.format("%.2f", total));
        if (risk != null) {
            order.add("highRiskServerList", risk.get("highRiskServerList"));
            order.add("highRiskServerStr", risk.get("highRiskServerStr"));
            order.add("highRiskServerExt", risk.get("highRiskServerExt"));
            total += Double.parseDouble(str(risk.getAsJsonObject("highRiskServerExt"), "actualPrice"));
        }
        JsonElement expect = order.get("expectTime");
        if (expect != null && expect.isJsonObject()) {
            JsonObject time = expect.getAsJsonObject();
            // 如 app 的 formatExpectTime：日期，选了时刻时其后是 HH:mm（尽快安排只有日期）
            String hour = str(time, "hour"), min = str(time, "min");
            boolean timed = (hour != null && !hour.isEmpty()) || (min != null && !min.isEmpty());
            order.addProperty("expectTimeStr", String.join(" ", nonNull(str(time, "dateContent") != null ? str(time, "dateContent") : str(time, "day"),
                    timed ? twoDigits(hour) + ":" + twoDigits(min) : null)));
        }
        JsonObject address = store.get("address", str(order, "addressId"));
        if (address != null) {
            for (Map.Entry<String, JsonElement> e : addressFields(address).entrySet()) {
                order.add(e.getKey(), e.getValue());
            }
        }
        order.addProperty("totalActualPrice", String.format("%.2f", total));
        order.addProperty("customStatus", 1);
        order.addProperty("partStatus", 1);
        order.addProperty("statusName", "已提交");
        if (!order.has("payType")) {
            order.addProperty("payType", 1);
        }
    }

    /** A stored order as the list reads it (JaServerCustomerOrderRes): its goods also from its serverInfo. */
    static JsonObject listItem(JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject info = order.has("serverInfo") && order.get("serverInfo").isJsonObject() ? order.getAsJsonObject("serverInfo") : null;
        if (info != null) {
            for (String part : new String[]{"orderGoodsList", "faultServer", "debugServer", "orderServer", "need", "highRiskServerExt", "highRiskServerStr"}) {
                if (!item.has(part) && info.has(part)) {
                    item.add(part, info.get(part));
                }
            }
        }
        JsonObject orderInfo = order.has("orderInfo") && order.get("orderInfo").isJsonObject() ? order.getAsJsonObject("orderInfo") : null;
        if (orderInfo != null) {
            for (String part : new String[]{"totalActualPrice", "reportId", "reportUrl", "reportDownloadUrl", "contractStatus", "receiptList"}) {
                if (!item.has(part) && orderInfo.has(part)) {
                    item.add(part, orderInfo.get(part));
                }
            }
        }
        return item;
    }

    private static final String[][] STEPS = {{"1", "已提交"}, {"8", "已评估"}, {"20", "服务中"}, {"24", "待验收"}, {"28", "待评价"}, {"32", "已完成"}};

    /**
     * A stored order as the detail reads it (JaCustomerOrderDetailRes): its own serverInfo and
     * orderInfo where it holds them, else made from its fields; the steps up to its state.
     */
    static JsonObject detail(JsonObject order) {
        JsonObject detail = order.deepCopy();
        if (!detail.has("serverInfo")) {
            JsonObject info = new JsonObject();
            for (String part : new String[]{"contacts", "mobile", "addressProvince", "addr", "expectTimeStr", "expectServer", "typeName",
                    "payType", "debugServer", "faultServer", "orderServer", "orderGoodsList", "highRiskServerList", "need", "targetCustom",
                    "remark", "highRiskServerStr", "highRiskServerExt"}) {
                if (order.has(part)) {
                    info.add(part, order.get(part));
                }
            }
            info.addProperty("type", str(order, "type"));
            detail.add("serverInfo", info);
        }
        if (!detail.has("orderInfo")) {
            JsonObject info = new JsonObject();
            for (String part : new String[]{"createTime", "orderNumber", "contractStatus", "contractNumber", "contractUrl", "totalActualPrice",
                    "serverTotalPrice", "productTotalPrice", "reportId", "reportUrl", "reportDownloadUrl", "discussPrice", "receiptList"}) {
                if (order.has(part)) {
                    info.add(part, order.get(part));
                }
            }
            detail.add("orderInfo", info);
        }
        if (!detail.has("statusList")) {
            int state = state(order);
            JsonArray steps = new JsonArray();
            int current = -1;
            for (int i = 0; i < STEPS.length; i++) {
                if (Integer.parseInt(STEPS[i][0]) <= state) {
                    current = i;
                }
            }
            for (int i = 0; i < STEPS.length && state != 36; i++) {
                JsonObject step = new JsonObject();
                step.addProperty("status", Integer.parseInt(STEPS[i][0]));
                step.addProperty("name", STEPS[i][1]);
                step.addProperty("isLight", i <= current ? 1 : 0);
                step.addProperty("curStatus", i == current ? 1 : 0);
                steps.add(step);
            }
            detail.add("statusList", steps);
        }
        return detail;
    }

    private static JsonObject order(JsonStore store, BackendServer.Call call) {
        return order(store, call.requireUser(), call.text("orderNumber"));
    }

    static JsonObject order(JsonStore store, JsonObject user, String orderNumber) {
        String userId = str(user, "userId");
        JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber"))
                && userId.equals(str(o, "userId")));
        if (order == null) {
            throw new BackendServer.ApiError(400, "订单不存在");
        }
        return order;
    }
}
