package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the customer's shared parts store (skuStock/*, with
 * skuStock/classTree the classes of the parts it holds,
 * stockChangeApply/*) and the statement reminder (bill/remind). Collections: "sharedWarehouse" (id,
 * userId, name, companys, startDate, endDate: the customer's store of shared parts), "skuStock" (id,
 * warehouseId, stockId, firstId, firstName, threeId, threeName, goodName, defaultImage, curNum, initNum:
 * a part it holds), "billRemind" (userId, title, content, expireStatus, buttonStatus).
 */
final class SparesEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 共享仓信息：仓库在 extData.warehouseInfo（validDays 为到 endDate 的天数），一级分类和其下的配件数在 extData.catalogInfo
        s.raw("POST", "api/server/v1/skuStock/index", call -> {
            JsonObject user = call.requireUser();
            JsonObject warehouse = store.first("sharedWarehouse", w -> str(user, "userId").equals(str(w, "userId")));
            if (warehouse == null) {
                throw new BackendServer.ApiError(500, "暂无共享仓");
            }
            JsonObject info = warehouse.deepCopy();
            if (str(warehouse, "endDate") != null) {
                LocalDate end = LocalDate.parse(str(warehouse, "endDate").substring(0, 10));
                info.addProperty("validDays", ChronoUnit.DAYS.between(LocalDate.now(), end));
            }
            List<JsonObject> stock = store.find("skuStock", p -> str(warehouse, "id").equals(str(p, "warehouseId")));
            Map<String, JsonObject> catalog = new LinkedHashMap<>();
            for (JsonObject p : stock) {
                JsonObject c = catalog.computeIfAbsent(str(p, "firstId"), id -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("firstId", id);
                    n.addProperty("firstName", str(p, "firstName"));
                    n.addProperty("curNum", 0);
                    return n;
                });
                c.addProperty("curNum", c.get("curNum").getAsInt() + 1);
            }
            JsonObject ext = new JsonObject();
            ext.add("warehouseInfo", info);
            JsonArray catalogInfo = new JsonArray();
            catalog.values().forEach(catalogInfo::add);
            ext.add("catalogInfo", catalogInfo);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "success");
            envelope.add("data", JsonStore.page(stock, 1, Math.max(stock.size(), 1)));
            envelope.add("extData", ext);
            return envelope;
        });

        // 共享仓配件：按仓库、一级分类、其下的分类（secondId，即 threeId）和名称关键词（空为全部）分页
        s.post("api/server/v1/skuStock/list", call -> {
            call.requireUser();
            String warehouseId = call.text("warehouseId");
            String firstId = call.text("firstId");
            String secondId = call.text("secondId");
            String keyword = call.text("goodName");
            return JsonStore.page(store.find("skuStock", p -> warehouseId != null && warehouseId.equals(str(p, "warehouseId"))
                            && (firstId == null || firstId.isEmpty() || firstId.equals(str(p, "firstId")))
                            && (secondId.isEmpty() || secondId.equals(str(p, "threeId")))
                            && (keyword.isEmpty() || String.valueOf(str(p, "goodName")).contains(keyword))),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 共享仓的类别树：仓库配件的一级分类（firstId/firstName），其下为配件的分类（threeId/threeName）
        s.post("api/server/v1/skuStock/classTree", call -> {
            call.requireUser();
            String warehouseId = call.text("warehouseId");
            Map<String, JsonObject> tree = new LinkedHashMap<>();
            for (JsonObject p : store.find("skuStock", p -> warehouseId.equals(str(p, "warehouseId")))) {
                JsonObject first = tree.computeIfAbsent(str(p, "firstId"), id -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", id);
                    n.addProperty("cateName", str(p, "firstName"));
                    n.addProperty("level", 1);
                    n.add("childs", new JsonArray());
                    return n;
                });
                JsonArray childs = first.getAsJsonArray("childs");
                boolean known = false;
                for (com.google.gson.JsonElement c : childs) {
                    known |= String.valueOf(str(p, "threeId")).equals(str(c.getAsJsonObject(), "id"));
                }
                if (!known && str(p, "threeId") != null) {
                    JsonObject child = new JsonObject();
                    child.addProperty("id", str(p, "threeId"));
                    child.addProperty("cateName", str(p, "threeName"));
                    child.addProperty("parentId", str(p, "firstId"));
                    child.addProperty("level", 2);
                    childs.add(child);
                }
            }
            JsonArray list = new JsonArray();
            tree.values().forEach(list::add);
            return list;
        });

        // 变更库存申请：待审核（status 0），记下申请人和时间；列表按仓库、新的在前；详情按 id
        s.post("api/server/v1/stockChangeApply/add", call -> {
            JsonObject user = call.requireUser();
            JsonObject apply = call.body().deepCopy();
            apply.addProperty("applyUserName", str(user, "nickName"));
            apply.addProperty("status", 0);
            apply.addProperty("statusDesc", "待审核");
            store.insert("stockChangeApply", apply);
            return null;
        });
        s.post("api/server/v1/stockChangeApply/list", call -> {
            call.requireUser();
            String warehouseId = call.text("warehouseId");
            List<JsonObject> applies = store.find("stockChangeApply", a -> warehouseId.equals(str(a, "warehouseId")));
            java.util.Collections.reverse(applies);
            return JsonStore.page(applies, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("api/server/v1/stockChangeApply/detail", call -> {
            call.requireUser();
            JsonObject apply = store.get("stockChangeApply", call.text("applyId"));
            if (apply == null) {
                throw new BackendServer.ApiError(500, "申请不存在");
            }
            return apply;
        });

        // 预订单详情：预订单的商品、服务时长、高风险服务和由它们算出的总价，地址为用户的默认地址
        s.post("api/server/v1/goods/orderDetail", call -> {
            JsonObject user = call.requireUser();
            JsonObject preOrder = store.get("preOrder", call.text("id"));
            if (preOrder == null || !str(user, "userId").equals(str(preOrder, "userId"))) {
                throw new BackendServer.ApiError(500, "预订单不存在");
            }
            return ServiceBookEndpoints.detail(store, user, preOrder);
        });

        // 提交订单：地址、配件、终端客户和备注存为用户的服务订单，订单的各项移出其购物车；答订单号
        s.post("api/server/v1/order/create", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            if (str(body, "addressId") == null || str(body, "addressId").isEmpty()) {
                throw new BackendServer.ApiError(500, "地址不能为空");
            }
            JsonObject order = body.deepCopy();
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("orderNumber", "SO" + System.currentTimeMillis());
            ServiceOrderEndpoints.completeOrder(store, order);
            store.insert("serviceOrder", order);
            ServiceBookEndpoints.takeOutOfCart(store, str(user, "userId"), body.get("orderGoodsList"));
            JsonObject res = new JsonObject();
            res.addProperty("orderNumber", str(order, "orderNumber"));
            res.addProperty("message", "您的订单已于 " + str(order, "createTime") + " 提交成功，我们将尽快为您安排");
            res.addProperty("timeStr", str(order, "createTime"));
            // 其他服务：可预约的故障处理（1）和安装调试（2）中不是本单类型的
            JsonArray others = new JsonArray();
            for (JsonObject service : store.find("goodType", t -> ("1".equals(str(t, "type")) || "2".equals(str(t, "type")))
                    && !str(t, "type").equals(str(order, "type")))) {
                JsonObject other = new JsonObject();
                other.addProperty("name", str(service, "name"));
                other.addProperty("type", Integer.parseInt(str(service, "type")));
                JsonElement images = service.get("defaultImage");
                other.addProperty("url", images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                        ? str(images.getAsJsonArray().get(0).getAsJsonObject(), "url") : null);
                others.add(other);
            }
            res.add("serverList", others);
            return res;
        });

        // 对账单提醒：当前用户的提醒，没有时各项为空（不弹窗）
        s.post("api/server/v1/bill/remind", call -> {
            JsonObject user = call.requireUser();
            JsonObject remind = store.first("billRemind", r -> str(user, "userId").equals(str(r, "userId")));
            return remind == null ? new JsonObject() : remind;
        });
    }
}
