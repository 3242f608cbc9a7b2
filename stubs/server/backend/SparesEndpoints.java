package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the customer's shared parts store (skuStock/*,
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

        // 共享仓配件：按仓库和一级分类（空为全部）分页
        s.post("api/server/v1/skuStock/list", call -> {
            call.requireUser();
            String warehouseId = call.text("warehouseId");
            String firstId = call.text("firstId");
            return JsonStore.page(store.find("skuStock", p -> warehouseId != null && warehouseId.equals(str(p, "warehouseId"))
                            && (firstId == null || firstId.isEmpty() || firstId.equals(str(p, "firstId")))),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 对账单提醒：当前用户的提醒，没有时各项为空（不弹窗）
        s.post("api/server/v1/bill/remind", call -> {
            JsonObject user = call.requireUser();
            JsonObject remind = store.first("billRemind", r -> str(user, "userId").equals(str(r, "userId")));
            return remind == null ? new JsonObject() : remind;
        });
    }
}
