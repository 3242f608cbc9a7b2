package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the logged-in user's selection list, the
 * cart (JaShopCartApi api/v1/cart/*). An item keeps the product (skuId), its count, whether it is
 * checked and the parts chosen with it; the list is answered grouped by the product's first-level
 * class, each group named after that class. Collection "cartItem" (userId, skuId, skuNum, check,
 * parts [{partId, partNum, partsName}]); products come from "product" (skuId, name, firstClass,
 * seriesId, iconUrl), class names from "classify", series names from "series".
 */
final class CartEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 购物车列表
        s.get("api/v1/cart/currentUserCartItems", call -> cart(store, str(call.requireUser(), "userId")));

        // 加入购物车：已有的货品加上数量，配件换成这次选的
        s.post("api/v1/cart/addCartProduct", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject req = call.body().getAsJsonObject("shoppingCartList");
            String skuId = str(req, "skuId");
            int count = req.get("skuNum").getAsInt();
            JsonArray parts = new JsonArray();
            if (req.has("parts")) {
                for (JsonElement p : req.getAsJsonArray("parts")) {
                    JsonObject part = new JsonObject();
                    part.addProperty("partId", str(p.getAsJsonObject(), "partId"));
                    part.addProperty("partNum", p.getAsJsonObject().get("partNum").getAsInt());
                    JsonObject named = store.first("product", x -> str(part, "partId").equals(str(x, "skuId")));
                    part.addProperty("partsName", named == null ? "" : str(named, "name"));
                    parts.add(part);
                }
            }
            JsonObject old = item(store, userId, skuId);
            if (old != null) {
                JsonObject changes = new JsonObject();
                changes.addProperty("skuNum", old.get("skuNum").getAsInt() + count);
                changes.add("parts", parts);
                store.update("cartItem", str(old, "id"), changes);
            } else {
                JsonObject item = new JsonObject();
                item.addProperty("userId", userId);
                item.addProperty("skuId", skuId);
                item.addProperty("skuNum", count);
                item.addProperty("check", false);
                item.add("parts", parts);
                store.insert("cartItem", item);
            }
            return "";
        });

        // 修改数量，答整个列表
        s.post("api/v1/cart/changeItem", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject old = item(store, userId, call.text("skuId"));
            if (old == null) {
                throw new BackendServer.ApiError(400, "货品不在选型清单中");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("skuNum", call.bodyInt("skuNum", 0));
            store.update("cartItem", str(old, "id"), changes);
            return cart(store, userId);
        });

        // 勾选或取消勾选（checked 为 "1" 或 "0"），答整个列表
        s.post("api/v1/cart/checkItems", call -> {
            String userId = str(call.requireUser(), "userId");
            boolean checked = "1".equals(call.text("checked"));
            for (String skuId : ids(call.body())) {
                JsonObject old = item(store, userId, skuId);
                if (old != null) {
                    JsonObject changes = new JsonObject();
                    changes.addProperty("check", checked);
                    store.update("cartItem", str(old, "id"), changes);
                }
            }
            return cart(store, userId);
        });

        // 删除货品
        s.post("api/v1/cart/deleteItem", call -> {
            String userId = str(call.requireUser(), "userId");
            for (String skuId : ids(call.body())) {
                JsonObject old = item(store, userId, skuId);
                if (old != null) {
                    store.delete("cartItem", str(old, "id"));
                }
            }
            return "";
        });
    }

    private static JsonObject item(JsonStore store, String userId, String skuId) {
        return store.first("cartItem", i -> userId.equals(str(i, "userId")) && skuId.equals(str(i, "skuId")));
    }

    private static List<String> ids(JsonObject body) {
        List<String> ids = new ArrayList<>();
        if (body.has("skuIds")) {
            for (JsonElement id : body.getAsJsonArray("skuIds")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /**
     * The user's items as JaShopRes groups: one per first-level class of the products, in the order
     * the items were added.
     */
    private static JsonArray cart(JsonStore store, String userId) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject item : store.find("cartItem", i -> userId.equals(str(i, "userId")))) {
            JsonObject product = store.first("product", p -> str(item, "skuId").equals(str(p, "skuId")));
            String classId = product == null ? "" : String.valueOf(str(product, "firstClass"));
            JsonObject group = groups.computeIfAbsent(classId, id -> {
                JsonObject g = new JsonObject();
                JsonObject classify = store.get("classify", id);
                g.addProperty("id", id);
                g.addProperty("category", classify == null ? id : str(classify, "name"));
                g.add("items", new JsonArray());
                return g;
            });
            JsonObject goods = new JsonObject();
            goods.addProperty("skuId", str(item, "skuId"));
            goods.addProperty("skuNum", item.get("skuNum").getAsInt());
            goods.addProperty("check", item.get("check").getAsBoolean());
            goods.add("partAttribute", item.get("parts"));
            if (product != null) {
                goods.addProperty("skuName", str(product, "name"));
                goods.addProperty("seresId", str(product, "seriesId"));
                JsonObject series = product.has("seriesId") ? store.get("series", str(product, "seriesId")) : null;
                goods.addProperty("seresName", series == null ? "" : str(series, "name"));
                if (product.has("iconUrl")) {
                    goods.add("iconUrl", product.get("iconUrl"));
                }
            }
            group.getAsJsonArray("items").add(goods);
        }
        return JsonStore.array(new ArrayList<>(groups.values()));
    }
}
