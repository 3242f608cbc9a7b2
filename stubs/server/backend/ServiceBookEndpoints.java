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
 * Part of the replacement backend (see BackendServer): booking a service (JaServerClassifyApi's
 * category/classTree and good/validList, JaServerCustomerOrderApi's service cart goods/detail,
 * goods/saveOrUpdate, goods/orderSave and goods/orderUpdate, the recent end users order/listTargetCustom). Collections: "serverClassify" (id,
 * cateName, type, childs: the secondary classifies {id, cateName, parentId}), "serverGoods" (id,
 * goodName, actualPrice, defaultImage, type, firstId, secondId: a series that can be booked),
 * "serverTime" (id, name, actualPrice, type: the service time a booking of that type carries, e.g.
 * the fault service's; server: the pre-order's field for it, faultServer unless debugServer or orderServer), "serverCart" (userId, type, resourceId, num;
 * an order, order/create or an add-on's engineerOrder/replenish, takes its lines out), "preOrder" (userId, type, order
 * {orderGoodsList}, faultServer/debugServer/orderServer; goods/orderDetail of SparesEndpoints answers it),
 * "serviceChoice" (userId, type, timeId, catId, num, highRiskServer: the service and hours a user chose
 * with goods/debugSave, which the next pre-order of that type carries). order/expectTime answers the
 * next days' half-hour slots.
 */
final class ServiceBookEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 一级类别树：该类型的一级分类及其二级分类；给了 id 时只有这一个
        s.post("api/server/v1/category/classTree", call -> {
            String id = call.text("id");
            return JsonStore.array(store.find("serverClassify", c -> call.text("type").equals(str(c, "type"))
                    && (id == null || id.isEmpty() || id.equals(str(c, "id")))));
        });

        // 可预约的系列：该类型下某二级分类（或关键词）的系列，分页
        s.post("api/server/v1/good/validList", call -> {
            String catId = call.text("catId");
            String keyword = call.text("goodName");
            List<JsonObject> goods = store.find("serverGoods", g -> call.text("type").equals(str(g, "type"))
                    && (catId == null || catId.isEmpty() || catId.equals(str(g, "secondId")))
                    && (keyword == null || str(g, "goodName").contains(keyword)));
            return JsonStore.page(goods, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 购物车详情
        s.post("api/server/v1/goods/detail", call -> cart(store, str(call.requireUser(), "userId"), call.text("type"), true));

        // 加入/更新购物车：isCover 1 时 goodsList 各项的数量即其新数量（一行的数量按钮），否则逐项累加
        // （opType 1 为减少）；其它项不动，数量为 0 的项移出
        s.post("api/server/v1/goods/saveOrUpdate", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("type");
            boolean cover = call.bodyInt("isCover", 0) == 1;
            boolean reduce = call.bodyInt("opType", 0) == 1;
            for (JsonElement e : call.body().getAsJsonArray("goodsList")) {
                JsonObject req = e.getAsJsonObject();
                String resourceId = str(req, "resourceId");
                int num = req.get("num").getAsInt();
                JsonObject item = store.first("serverCart", c -> userId.equals(str(c, "userId"))
                        && type.equals(str(c, "type")) && resourceId.equals(str(c, "resourceId")));
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("userId", userId);
                    item.addProperty("type", type);
                    item.addProperty("resourceId", resourceId);
                    item.addProperty("num", 0);
                    store.insert("serverCart", item);
                }
                item.addProperty("num", cover ? num : item.get("num").getAsInt() + (reduce ? -num : num));
                if (item.get("num").getAsInt() <= 0) {
                    store.delete("serverCart", str(item, "id"));
                }
            }
            return cart(store, userId, type, false);
        });

        // 从购物车生成预订单：购物车的系列为订单商品，带上用户选的服务时长；答预订单 id
        s.post("api/server/v1/goods/orderSave", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("type");
            JsonArray goodsList = new JsonArray();
            for (JsonObject item : cartItems(store, userId, type)) {
                JsonObject series = goods(store, str(item, "resourceId"));
                String price = series == null || str(series, "actualPrice") == null ? "0" : str(series, "actualPrice");
                JsonObject goods = new JsonObject();
                goods.addProperty("resourceId", str(item, "resourceId"));
                goods.addProperty("resourceName", series == null ? null : str(series, "goodName"));
                goods.addProperty("catName", series == null ? null : str(series, "catName"));
                goods.addProperty("type", Integer.parseInt(orderType(type)));
                goods.addProperty("actualPrice", price);
                goods.addProperty("actualUnitPrice", price);
                goods.addProperty("image", series == null ? null : str(series, "defaultImage"));
                goods.addProperty("num", item.get("num").getAsInt());
                goodsList.add(goods);
            }
            if (goodsList.size() == 0) {
                throw new BackendServer.ApiError(500, "请选择服务产品");
            }
            JsonObject order = new JsonObject();
            order.add("orderGoodsList", goodsList);
            JsonObject preOrder = new JsonObject();
            preOrder.addProperty("userId", userId);
            preOrder.addProperty("type", type);
            preOrder.add("order", order);
            JsonObject choice = store.first("serviceChoice", c -> userId.equals(str(c, "userId")) && type.equals(str(c, "type")));
            // 服务时长只带用户选的；补单（购物车 6、7）的预订单即补的服务时长，带该类型的
            JsonObject time = choice != null ? store.get("serverTime", str(choice, "timeId"))
                    : "6".equals(type) || "7".equals(type) ? store.first("serverTime", t -> type.equals(str(t, "type"))) : null;
            if (time != null) {
                preOrder.add(time.has("server") ? str(time, "server") : "faultServer",
                        serverTime(time, choice != null ? choice.get("num").getAsInt() : 1));
            }
            if (choice != null && highRisk(store, str(choice, "highRiskServer")) != null) {
                order.add("highRiskServer", highRisk(store, str(choice, "highRiskServer")));
            }
            return str(store.insert("preOrder", preOrder), "id");
        });

        // 服务时长的价格：该类型下一级分类（id）的服务单价、乘以数量，加上选中的高风险服务（highRiskServer，逗号分隔）；
        // saveOrUpdate 0 时记下用户的选择，预订单（goods/orderSave）用它的服务和数量
        s.post("api/server/v1/goods/debugSave", call -> {
            String type = call.text("type");
            String catId = call.text("id");
            JsonObject time = store.first("serverTime", t -> type.equals(str(t, "type")) && catId.equals(str(t, "catId")));
            if (time == null) {
                throw new BackendServer.ApiError(500, "该服务暂不可预约");
            }
            int num = call.bodyInt("num", 1);
            if (num < 1) {
                throw new BackendServer.ApiError(500, "请选择服务时长");
            }
            double unit = Double.parseDouble(str(time, "actualPrice") == null ? "0" : str(time, "actualPrice"));
            double total = unit * num;
            for (String id : call.text("highRiskServer").split(",")) {
                JsonObject risk = id.trim().isEmpty() ? null : store.get("gwService", id.trim());
                if (risk != null) {
                    total += Double.parseDouble(str(risk, "actualPrice") == null ? "0" : str(risk, "actualPrice"));
                }
            }
            JsonObject res = new JsonObject();
            if (call.bodyInt("saveOrUpdate", 1) == 0) {
                String userId = str(call.requireUser(), "userId");
                JsonObject choice = store.first("serviceChoice", c -> userId.equals(str(c, "userId")) && type.equals(str(c, "type")));
                if (choice == null) {
                    choice = new JsonObject();
                    choice.addProperty("userId", userId);
                    choice.addProperty("type", type);
                    store.insert("serviceChoice", choice);
                }
                choice.addProperty("timeId", str(time, "id"));
                choice.addProperty("catId", catId);
                choice.addProperty("num", num);
                choice.addProperty("highRiskServer", call.text("highRiskServer"));
                res.addProperty("id", str(choice, "id"));
            }
            res.addProperty("serverClassPrice", String.format("%.2f", unit));
            res.addProperty("serverClassPriceNum", (int) Math.round(unit));
            res.addProperty("totalActualPrice", String.format("%.2f", total));
            res.addProperty("totalActualPriceNum", (int) Math.round(total));
            return res;
        });

        // 期望时间：从今天起 7 天，每天 8 点到 18 点、逢整点和半点（今天只有此刻之后的）；首项为尽快安排
        s.post("api/server/v1/order/expectTime", call -> {
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                java.time.LocalDate date = now.toLocalDate().plusDays(i);
                JsonArray hours = new JsonArray();
                for (int h = 8; h <= 18; h++) {
                    JsonArray mins = new JsonArray();
                    for (int m : new int[] {0, 30}) {
                        if (i > 0 || date.atTime(h, m).isAfter(now)) {
                            mins.add(String.format("%02d", m));
                        }
                    }
                    if (mins.size() > 0) {
                        JsonObject hour = new JsonObject();
                        hour.addProperty("hour", String.format("%02d", h));
                        hour.add("mins", mins);
                        hours.add(hour);
                    }
                }
                if (hours.size() == 0) {
                    continue;
                }
                JsonObject day = new JsonObject();
                day.addProperty("day", date.toString());
                day.addProperty("dateContent", String.format("%d月%d日", date.getMonthValue(), date.getDayOfMonth()));
                day.add("hours", hours);
                days.add(day);
            }
            JsonObject res = new JsonObject();
            res.addProperty("defaultStr", "尽快安排");
            res.add("days", days);
            return res;
        });

        // 最近的最终使用客户：用户的服务订单填过的，新的在前，不重复
        s.post("api/server/v1/order/listTargetCustom", call -> {
            JsonObject user = call.requireUser();
            java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
            List<JsonObject> orders = store.find("serviceOrder", o -> str(user, "userId").equals(str(o, "userId")) && str(o, "targetCustom") != null);
            for (int i = orders.size() - 1; i >= 0; i--) {
                names.add(str(orders.get(i), "targetCustom"));
            }
            JsonArray list = new JsonArray();
            names.forEach(list::add);
            return list;
        });

        // 更新预订单：给出的订单项替换原有的，服务时长改为所给数量；答预订单详情
        s.post("api/server/v1/goods/orderUpdate", call -> {
            JsonObject user = call.requireUser();
            JsonObject preOrder = store.get("preOrder", call.text("id"));
            if (preOrder == null || !str(user, "userId").equals(str(preOrder, "userId"))) {
                throw new BackendServer.ApiError(500, "预订单不存在");
            }
            JsonObject changes = call.body().getAsJsonObject("order");
            JsonObject order = preOrder.getAsJsonObject("order");
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (e.getKey().endsWith("Server") && preOrder.has(e.getKey())) {
                    preOrder.getAsJsonObject(e.getKey()).add("num", e.getValue().getAsJsonObject().get("num"));
                } else if (!e.getValue().isJsonNull()) {
                    order.add(e.getKey(), e.getValue());
                }
            }
            return detail(store, user, preOrder);
        });
    }

    /** The order type of a cart type: the add-on carts 6 and 7 book faults (1) and installations (2), on-site's 8 is 5. */
    static String orderType(String cartType) {
        return "6".equals(cartType) ? "1" : "7".equals(cartType) ? "2" : "8".equals(cartType) ? "5" : cartType;
    }

    /**
     * A "serverTime" as an order carries it (JaFailureTimeRes / JaInstallationTimeRes / JaOrderServerTimeRes):
     * its name also as the content the app shows, its picture, the hours or days booked and their price.
     */
    static JsonObject serverTime(JsonObject time, int num) {
        String unit = str(time, "actualPrice") == null ? "0" : str(time, "actualPrice");
        JsonObject server = time.deepCopy();
        server.remove("type");
        server.remove("server");
        server.addProperty("content", str(time, "content") != null ? str(time, "content") : str(time, "name"));
        server.addProperty("image", str(time, "image") != null ? str(time, "image") : str(time, "iconUrl"));
        server.addProperty("num", num);
        server.addProperty("actualTotalPrice", String.format("%.2f", Double.parseDouble(unit) * num));
        return server;
    }

    /**
     * The high-risk services of these "gwService" ids (comma separated) as a pre-order carries them
     * (JaHighRiskInfoRes): the list, their price (totalActualPrice, once per order as goods/debugSave
     * prices it), their names, and the total with its count (highRiskServerExt); null when none is known.
     */
    static JsonObject highRisk(JsonStore store, String ids) {
        JsonArray list = new JsonArray();
        List<String> names = new ArrayList<>();
        double price = 0;
        for (String id : String.valueOf(ids).split(",")) {
            JsonObject risk = id.trim().isEmpty() ? null : store.get("gwService", id.trim());
            if (risk == null) {
                continue;
            }
            String name = str(risk, "goodName") != null ? str(risk, "goodName") : str(risk, "name");
            JsonObject item = new JsonObject();
            item.addProperty("id", str(risk, "id"));
            item.addProperty("name", name);
            item.addProperty("content", str(risk, "content") != null ? str(risk, "content") : str(risk, "description"));
            item.addProperty("actualPrice", str(risk, "actualPrice"));
            list.add(item);
            names.add(name);
            price += Double.parseDouble(str(risk, "actualPrice") == null ? "0" : str(risk, "actualPrice"));
        }
        if (list.size() == 0) {
            return null;
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("actualPrice", String.format("%.2f", price));
        ext.addProperty("num", 1);
        JsonObject info = new JsonObject();
        info.add("highRiskServerList", list);
        info.addProperty("totalActualPrice", String.format("%.2f", price));
        info.addProperty("highRiskServerStr", String.join("、", names));
        info.add("highRiskServerExt", ext);
        return info;
    }

    /**
     * What a cart or order line's resourceId names: a series or type of "serverGoods" by its id, else a
     * part or machine of "partsProduct" by its id (the models a parts dialog lists: its name catName,
     * its classifies its series'), else a part of a shared store ("skuStock") by its stockId, else a
     * "serverGoods" record by its material code (a quick order). Its catName is what an order line
     * names it under: a part type's model (productId: a "partsProduct" catId), a series' secondary
     * classify, a shared part's class.
     */
    static JsonObject goods(JsonStore store, String resourceId) {
        if (resourceId == null) {
            return null;
        }
        JsonObject stored = store.get("serverGoods", resourceId);
        if (stored != null) {
            JsonObject goods = stored.deepCopy();
            String productId = str(goods, "productId");
            JsonObject model = productId == null ? null : store.first("partsProduct", p -> productId.equals(str(p, "catId")));
            if (!goods.has("catName") && (model != null || str(goods, "secondId") != null)) {
                goods.addProperty("catName", model != null ? str(model, "catName") : classifyName(store, str(goods, "secondId")));
            }
            return goods;
        }
        JsonObject part = store.get("partsProduct", resourceId);
        if (part != null) {
            JsonObject model = part.deepCopy();
            model.addProperty("goodName", str(part, "catName"));
            JsonObject series = store.get("partsSeries", str(part, "seriesId"));
            if (series != null) {
                model.addProperty("firstId", str(series, "firstId"));
                model.addProperty("secondId", str(series, "secondId"));
            }
            return model;
        }
        JsonObject stock = store.first("skuStock", k -> resourceId.equals(str(k, "stockId")));
        if (stock != null) {
            stock = stock.deepCopy();
            stock.addProperty("catName", str(stock, "threeName"));
            return stock;
        }
        return store.first("serverGoods", g -> resourceId.equals(str(g, "code")));
    }

    /** The name of the secondary classify of this id ("serverClassify" childs). */
    private static String classifyName(JsonStore store, String id) {
        for (JsonObject first : store.all("serverClassify")) {
            JsonElement childs = first.get("childs");
            for (JsonElement child : childs != null && childs.isJsonArray() ? childs.getAsJsonArray() : new JsonArray()) {
                if (id.equals(str(child.getAsJsonObject(), "id"))) {
                    return str(child.getAsJsonObject(), "cateName");
                }
            }
        }
        return null;
    }

    /**
     * Takes the lines of an order (its orderGoodsList as the app sends it) out of the user's cart they
     * came from: a line's type is its cart's type (the booking's orderId), its resourceId the item.
     */
    static void takeOutOfCart(JsonStore store, String userId, JsonElement lines) {
        if (lines == null || !lines.isJsonArray()) {
            return;
        }
        for (JsonElement e : lines.getAsJsonArray()) {
            String type = str(e.getAsJsonObject(), "type");
            String resourceId = str(e.getAsJsonObject(), "resourceId");
            for (JsonObject item : store.find("serverCart", c -> userId.equals(str(c, "userId"))
                    && String.valueOf(type).equals(str(c, "type")) && String.valueOf(resourceId).equals(str(c, "resourceId")))) {
                store.delete("serverCart", str(item, "id"));
            }
        }
    }

    private static List<JsonObject> cartItems(JsonStore store, String userId, String type) {
        return store.find("serverCart", c -> userId.equals(str(c, "userId")) && type.equals(str(c, "type")));
    }

    /**
     * The cart in JaServerCartDetailRes / JaServerCartUpdateRes shape: its series by secondary
     * classify (goods/detail) or as a list (goods/saveOrUpdate), the count per series (resourceIdMap)
     * and per primary classify (cateMap), the totals.
     */
    static JsonObject cart(JsonStore store, String userId, String type, boolean grouped) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonArray items = new JsonArray();
        JsonObject resourceIdMap = new JsonObject();
        JsonObject cateMap = new JsonObject();
        int total = 0;
        double price = 0;
        for (JsonObject item : cartItems(store, userId, type)) {
            JsonObject series = goods(store, str(item, "resourceId"));
            int num = item.get("num").getAsInt();
            String actualPrice = series == null || str(series, "actualPrice") == null ? "0" : str(series, "actualPrice");
            JsonObject row = new JsonObject();
            row.addProperty("resourceId", str(item, "resourceId"));
            row.addProperty("resourceName", series == null ? null : str(series, "goodName"));
            row.addProperty("actualPrice", actualPrice);
            row.addProperty("num", num);
            items.add(row);
            String secondId = series == null ? "" : String.valueOf(str(series, "secondId"));
            groups.computeIfAbsent(secondId, k -> {
                JsonObject group = new JsonObject();
                group.addProperty("typeId", k);
                group.add("list", new JsonArray());
                return group;
            }).getAsJsonArray("list").add(row);
            resourceIdMap.addProperty(str(item, "resourceId"), num);
            String firstId = series == null ? "" : String.valueOf(str(series, "firstId"));
            cateMap.addProperty(firstId, (cateMap.has(firstId) ? cateMap.get(firstId).getAsInt() : 0) + num);
            total += num;
            price += Double.parseDouble(actualPrice) * num;
        }
        JsonObject res = new JsonObject();
        res.addProperty("type", Integer.parseInt(type));
        res.add("goodsList", grouped ? JsonStore.array(new ArrayList<>(groups.values())) : items);
        res.addProperty("goodsTotal", total);
        res.addProperty("totalActualPrice", String.format("%.2f", price));
        res.add("resourceIdMap", resourceIdMap);
        res.add("cateMap", cateMap);
        return res;
    }

    /**
     * The pre-order as goods/orderDetail and goods/orderUpdate answer it: with the user's default
     * address and the totals of its stored lines, service time and high-risk services: serverTotalPrice
     * the goods and the time, totalActualPrice with the high-risk services.
     */
    static JsonObject detail(JsonStore store, JsonObject user, JsonObject preOrder) {
        JsonObject detail = preOrder.deepCopy();
        JsonObject address = store.first("address", a -> str(user, "userId").equals(str(a, "userId")) && "1".equals(str(a, "isDefault")));
        if (address != null) {
            detail.add("address", address);
        }
        double total = 0;
        for (JsonElement g : preOrder.getAsJsonObject("order").getAsJsonArray("orderGoodsList")) {
            JsonObject goods = g.getAsJsonObject();
            total += Double.parseDouble(str(goods, "actualUnitPrice") == null ? "0" : str(goods, "actualUnitPrice")) * goods.get("num").getAsInt();
        }
        for (String key : new String[]{"faultServer", "debugServer", "orderServer"}) {
            if (detail.has(key) && detail.get(key).isJsonObject()) {
                JsonObject time = detail.getAsJsonObject(key);
                double price = Double.parseDouble(str(time, "actualPrice") == null ? "0" : str(time, "actualPrice")) * time.get("num").getAsInt();
                time.addProperty("actualTotalPrice", String.format("%.2f", price));
                total += price;
            }
        }
        JsonObject risk = detail.getAsJsonObject("order").getAsJsonObject("highRiskServer");
        double riskPrice = risk == null ? 0 : Double.parseDouble(str(risk.getAsJsonObject("highRiskServerExt"), "actualPrice"));
        detail.addProperty("serverTotalPrice", String.format("%.2f", total));
        detail.addProperty("totalActualPrice", String.format("%.2f", total + riskPrice));
        return detail;
    }
}
