package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the quick parts order (JaQuickOrderApi's
 * order/getCodeInfo, goods/fastSaveOrUpdate and goods/fastAgainDetail) and the signing area's
 * products (JaServerClassifyApi's good/companyGoodList). Collections: "serverGoods" with a code (the
 * orderable types of PartsEndpoints: id, code (the material code), goodName, model, desc,
 * actualPrice, defaultImage), "quickForm" (userId, list: the user's quick form, JaQuickProductReq
 * items), "companyGoods" (userId, id, code, name, showName, model, desc, actualPrice, showPrice,
 * imageUrl: a product of the contract the user's company signed). A submitted form becomes a
 * "preOrder" (type 36, the quick parts' business type) whose goods are keyed by material code; its
 * booking (goods/orderDetail, order/create) is SparesEndpoints'.
 */
final class QuickOrderEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 物料编码查产品：编码、型号、名称、描述
        s.post("api/server/v1/order/getCodeInfo", call -> {
            call.requireUser();
            JsonObject goods = byCode(store, call.text("code").trim());
            if (goods == null) {
                throw new BackendServer.ApiError(500, "物料编码不存在，请重新输入");
            }
            JsonObject res = new JsonObject();
            res.addProperty("code", str(goods, "code"));
            res.addProperty("model", str(goods, "model"));
            res.addProperty("name", str(goods, "goodName"));
            res.addProperty("desc", str(goods, "desc"));
            return res;
        });

        // 保存快捷下单表单（cover 1 替换原表单，否则按编码累加）；submit 1 时以表单生成预订单，答预订单 id
        s.post("api/server/v1/goods/fastSaveOrUpdate", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject form = store.first("quickForm", f -> userId.equals(str(f, "userId")));
            if (form == null) {
                form = new JsonObject();
                form.addProperty("userId", userId);
                form.add("list", new JsonArray());
                store.insert("quickForm", form);
            }
            JsonArray list = call.bodyInt("cover", 1) == 1 ? new JsonArray() : form.getAsJsonArray("list");
            JsonArray posted = call.body().has("list") && call.body().get("list").isJsonArray()
                    ? call.body().getAsJsonArray("list") : new JsonArray();
            for (JsonElement e : posted) {
                JsonObject item = e.getAsJsonObject();
                if (byCode(store, str(item, "resourceId")) == null) {
                    throw new BackendServer.ApiError(500, "物料编码不存在：" + str(item, "resourceId"));
                }
                JsonObject same = null;
                for (JsonElement k : list) {
                    if (str(item, "resourceId").equals(str(k.getAsJsonObject(), "resourceId"))) {
                        same = k.getAsJsonObject();
                    }
                }
                if (same == null) {
                    list.add(item.deepCopy());
                } else {
                    same.addProperty("num", same.get("num").getAsInt() + item.get("num").getAsInt());
                }
            }
            form.add("list", list);
            if (call.bodyInt("submit", 1) != 1) {
                return "";
            }
            if (list.size() == 0) {
                throw new BackendServer.ApiError(500, "请添加订购产品");
            }
            JsonArray goodsList = new JsonArray();
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = byCode(store, str(item, "resourceId"));
                JsonObject goods = new JsonObject();
                goods.addProperty("resourceId", str(item, "resourceId"));
                goods.addProperty("resourceName", str(product, "goodName"));
                goods.addProperty("desc", str(product, "desc"));
                goods.addProperty("actualUnitPrice", str(product, "actualPrice") == null ? "0" : str(product, "actualPrice"));
                goods.addProperty("image", str(product, "defaultImage"));
                goods.addProperty("num", item.get("num").getAsInt());
                goods.add("imageList", item.has("imageList") ? item.get("imageList") : new JsonArray());
                goodsList.add(goods);
            }
            JsonObject order = new JsonObject();
            order.add("orderGoodsList", goodsList);
            JsonObject preOrder = new JsonObject();
            preOrder.addProperty("userId", userId);
            preOrder.addProperty("type", "36");
            preOrder.add("order", order);
            return str(store.insert("preOrder", preOrder), "id");
        });

        // 再来一单：用户该订单的产品（物料编码、数量、图片及其型号、名称、描述）
        s.post("api/server/v1/goods/fastAgainDetail", call -> {
            String userId = str(call.requireUser(), "userId");
            String orderNumber = call.text("orderNumber");
            JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber")) && userId.equals(str(o, "userId")));
            if (order == null) {
                throw new BackendServer.ApiError(500, "订单不存在");
            }
            JsonArray products = new JsonArray();
            JsonArray goodsList = order.has("orderGoodsList") && order.get("orderGoodsList").isJsonArray()
                    ? order.getAsJsonArray("orderGoodsList") : new JsonArray();
            for (JsonElement e : goodsList) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject product = byCode(store, str(goods, "resourceId"));
                JsonObject res = new JsonObject();
                res.addProperty("resourceId", str(goods, "resourceId"));
                res.addProperty("num", goods.has("num") ? goods.get("num").getAsInt() : 1);
                res.add("imageList", goods.has("imageList") && goods.get("imageList").isJsonArray() ? goods.get("imageList") : new JsonArray());
                res.addProperty("model", product == null ? null : str(product, "model"));
                res.addProperty("name", product == null ? str(goods, "resourceName") : str(product, "goodName"));
                res.addProperty("desc", product == null ? null : str(product, "desc"));
                products.add(res);
            }
            return products;
        });

        // 签约专区的产品：用户所在公司签约的，按名称搜索，分页
        s.post("api/server/v1/good/companyGoodList", call -> {
            String userId = str(call.requireUser(), "userId");
            String name = call.text("searchName");
            List<JsonObject> goods = store.find("companyGoods", g -> userId.equals(str(g, "userId"))
                    && (name.isEmpty() || String.valueOf(str(g, "name")).contains(name)
                    || String.valueOf(str(g, "code")).contains(name)));
            return JsonStore.page(goods, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }

    private static JsonObject byCode(JsonStore store, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        return store.first("serverGoods", g -> code.equals(str(g, "code")));
    }
}
