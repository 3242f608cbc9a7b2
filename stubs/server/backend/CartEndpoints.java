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
 * A product is named by its skuId or its id. The model and parts dialog lists the products of a
 * series with the optional parts each names ("partIds": the skuIds of the products that are its
 * parts) and its parameters ("param": productId, id, name, value). A selection list made from the
 * checked items is kept in "cartOrder" (userId, listName, generationDate, items: skuId, skuNum,
 * parts), its table can be downloaded as a spreadsheet.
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
            add(store, userId, str(req, "skuId"), req.get("skuNum").getAsInt(), parts(store, req));
            return "";
        });

        // 修改弹框：把 oldProductId 的货品换成所选型号、数量和配件
        s.post("api/v1/cart/updateCartProduct", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject old = item(store, userId, call.text("oldProductId"));
            if (old == null) {
                throw new BackendServer.ApiError(400, "货品不在选型清单中");
            }
            JsonObject req = call.body().getAsJsonObject("products");
            String skuId = str(req, "skuId");
            JsonObject same = item(store, userId, skuId);
            JsonObject changes = new JsonObject();
            changes.addProperty("skuId", skuId);
            changes.addProperty("skuNum", req.get("skuNum").getAsInt());
            changes.add("parts", parts(store, req));
            if (same != null && same != old) {
                store.delete("cartItem", str(old, "id"));
                store.update("cartItem", str(same, "id"), changes);
            } else {
                store.update("cartItem", str(old, "id"), changes);
            }
            return "";
        });

        // 型号配件弹框：产品（或系列）所在系列的型号，各自的配件和参数；修改时（flag 1）带上清单里的数量
        s.get("api/v1/cart/seriesDetails/{productId}/{flag}", call -> {
            String userId = str(call.requireUser(), "userId");
            String id = call.path("productId");
            boolean update = "1".equals(call.path("flag"));
            JsonObject product = product(store, id);
            JsonObject series = store.get("series", product != null ? str(product, "seriesId") : id);
            if (product == null && series == null) {
                throw new BackendServer.ApiError(100404, "该产品已下架");
            }
            List<JsonObject> models = series == null ? List.of(product)
                    : store.find("product", p -> str(series, "id").equals(str(p, "seriesId")));
            JsonObject res = new JsonObject();
            res.addProperty("seriesInfo", series != null ? str(series, "name") : str(product, "name"));
            res.addProperty("seriesContent", series != null ? str(series, "description") : str(product, "productDescribe"));
            JsonArray list = new JsonArray();
            for (JsonObject model : models) {
                JsonObject inCart = update ? item(store, userId, str(model, "skuId")) : null;
                if (inCart == null && update) {
                    inCart = item(store, userId, str(model, "id"));
                }
                list.add(seriesProduct(store, model, inCart));
            }
            res.add("seriesProducts", list);
            return res;
        });

        // 生成选型清单：勾选的货品
        s.get("api/v1/cart/generateOrderList", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonArray items = new JsonArray();
            for (JsonObject item : store.find("cartItem", i -> userId.equals(str(i, "userId")) && i.get("check").getAsBoolean())) {
                JsonObject sku = new JsonObject();
                sku.addProperty("skuId", str(item, "skuId"));
                sku.addProperty("skuNum", item.get("skuNum").getAsInt());
                sku.add("parts", item.get("parts").deepCopy());
                items.add(sku);
            }
            if (items.size() == 0) {
                throw new BackendServer.ApiError(400, "未选择产品");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", userId);
            String now = JsonStore.now();
            order.addProperty("listName", "选型清单" + now.replaceAll("[^0-9]", ""));
            order.addProperty("generationDate", now);
            order.add("items", items);
            store.insert("cartOrder", order);
            JsonObject res = new JsonObject();
            res.addProperty("orderId", str(order, "id"));
            res.addProperty("orderName", str(order, "listName"));
            return res;
        });

        // 历史清单：新的在前，一页里按生成的日期分组
        s.get("api/v1/cart/queryOrderList", call -> {
            String userId = str(call.requireUser(), "userId");
            List<JsonObject> mine = store.find("cartOrder", o -> userId.equals(str(o, "userId")));
            java.util.Collections.reverse(mine);
            JsonObject page = JsonStore.page(mine, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject order = e.getAsJsonObject();
                String date = str(order, "generationDate").substring(0, 10);
                JsonObject group = groups.computeIfAbsent(date, d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("listGroupDate", d);
                    g.add("orderVoList", new JsonArray());
                    return g;
                });
                JsonObject vo = new JsonObject();
                vo.addProperty("orderId", str(order, "id"));
                vo.addProperty("title", str(order, "listName"));
                vo.addProperty("generationDate", str(order, "generationDate"));
                vo.addProperty("userId", userId);
                vo.addProperty("desc", names(store, order));
                group.getAsJsonArray("orderVoList").add(vo);
            }
            page.add("list", JsonStore.array(new ArrayList<>(groups.values())));
            return page;
        });

        s.get("api/v1/cart/queryOrderListDetail/{orderId}", call -> orderDetail(store, order(store, call.path("orderId"))));

        s.post("api/v1/cart/updateListname", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject order = order(store, call.text("orderId"));
            if (!userId.equals(str(order, "userId"))) {
                throw new BackendServer.ApiError(400, "清单不存在");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("listName", call.text("listName"));
            store.update("cartOrder", str(order, "id"), changes);
            return str(order, "id");
        });

        // 一键加入选型清单：清单里的货品加入当前用户的购物车
        s.get("api/v1/cart/oneKeyAddCartProduct/{orderId}", call -> {
            String userId = str(call.requireUser(), "userId");
            for (JsonElement e : order(store, call.path("orderId")).getAsJsonArray("items")) {
                JsonObject sku = e.getAsJsonObject();
                add(store, userId, str(sku, "skuId"), sku.get("skuNum").getAsInt(), sku.getAsJsonArray("parts").deepCopy());
            }
            return "";
        });

        // 导出清单表格（Excel 2003 XML），答下载地址
        s.get("api/v1/cart/easyExcel", call -> {
            call.requireUser();
            JsonObject order = order(store, call.query("orderId"));
            s.files.put("cartOrder/" + str(order, "id"), spreadsheet(orderDetail(store, order)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            JsonObject res = new JsonObject();
            res.addProperty("downloadUrl", s.baseUrl() + "api/v1/cart/excelFile/" + str(order, "id") + ".xls");
            return res;
        });
        s.raw("GET", "api/v1/cart/excelFile/{name}", call -> s.files.get("cartOrder/" + call.path("name").replace(".xls", "")));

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

    /** The product of a skuId (or of an id). */
    static JsonObject product(JsonStore store, String skuId) {
        JsonObject product = store.first("product", p -> skuId != null && skuId.equals(str(p, "skuId")));
        return product != null ? product : store.get("product", skuId);
    }

    /** Adds [count] of a product to the user's cart (to its count when it is there), with these parts. */
    private static void add(JsonStore store, String userId, String skuId, int count, JsonArray parts) {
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
    }

    /** The parts chosen in a request (partId, partNum above 0) with their names. */
    private static JsonArray parts(JsonStore store, JsonObject req) {
        JsonArray parts = new JsonArray();
        if (req.has("parts")) {
            for (JsonElement p : req.getAsJsonArray("parts")) {
                if (p.getAsJsonObject().get("partNum").getAsInt() <= 0) {
                    continue;
                }
                JsonObject part = new JsonObject();
                part.addProperty("partId", str(p.getAsJsonObject(), "partId"));
                part.addProperty("partNum", p.getAsJsonObject().get("partNum").getAsInt());
                JsonObject named = product(store, str(part, "partId"));
                part.addProperty("partsName", named == null ? "" : str(named, "name"));
                parts.add(part);
            }
        }
        return parts;
    }

    /** A model of the dialog (JaCartDialogRes.SeriesProduct), with the count and parts it has in the cart. */
    private static JsonObject seriesProduct(JsonStore store, JsonObject model, JsonObject inCart) {
        JsonObject p = new JsonObject();
        p.addProperty("id", str(model, "id"));
        p.addProperty("parentId", str(model, "seriesId"));
        p.addProperty("title", str(model, "name"));
        p.addProperty("productDescribe", str(model, "productDescribe"));
        p.addProperty("firstClass", str(model, "firstClass"));
        p.addProperty("secondClass", str(model, "secondClass"));
        p.addProperty("num", inCart == null ? 1 : inCart.get("skuNum").getAsInt());
        for (String field : new String[]{"iconUrl", "labelName"}) {
            if (model.has(field)) {
                p.add("iconUrl".equals(field) ? field : "labels", model.get(field));
            }
        }
        JsonArray params = new JsonArray();
        for (JsonObject param : store.find("param", x -> str(model, "id").equals(str(x, "productId")))) {
            JsonObject one = new JsonObject();
            one.addProperty("id", str(param, "id"));
            one.addProperty("name", str(param, "name"));
            one.addProperty("paramValue", str(param, "value"));
            one.addProperty("productId", str(model, "id"));
            params.add(one);
        }
        p.add("params", params);
        JsonArray parts = new JsonArray();
        if (model.has("partIds")) {
            for (JsonElement partId : model.getAsJsonArray("partIds")) {
                JsonObject part = product(store, partId.getAsString());
                if (part == null) {
                    continue;
                }
                JsonObject one = new JsonObject();
                one.addProperty("id", str(part, "id"));
                one.addProperty("name", str(part, "name"));
                one.addProperty("partsDescribe", str(part, "productDescribe"));
                one.addProperty("iconUrl", firstUrl(part));
                int num = 0;
                if (inCart != null) {
                    for (JsonElement had : inCart.getAsJsonArray("parts")) {
                        String hadId = str(had.getAsJsonObject(), "partId");
                        if (hadId.equals(str(part, "id")) || hadId.equals(str(part, "skuId"))) {
                            num = had.getAsJsonObject().get("partNum").getAsInt();
                        }
                    }
                }
                one.addProperty("num", num);
                parts.add(one);
            }
        }
        p.add("partsIds", parts);
        return p;
    }

    private static String firstUrl(JsonObject product) {
        if (product != null && product.has("iconUrl") && product.get("iconUrl").isJsonArray() && product.getAsJsonArray("iconUrl").size() > 0) {
            return str(product.getAsJsonArray("iconUrl").get(0).getAsJsonObject(), "url");
        }
        return "";
    }

    private static JsonObject order(JsonStore store, String orderId) {
        JsonObject order = store.get("cartOrder", orderId);
        if (order == null) {
            throw new BackendServer.ApiError(400, "清单不存在");
        }
        return order;
    }

    /** The names of a list's products, joined. */
    private static String names(JsonStore store, JsonObject order) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject product = product(store, str(e.getAsJsonObject(), "skuId"));
            names.add(product == null ? str(e.getAsJsonObject(), "skuId") : str(product, "name"));
        }
        return String.join("、", names);
    }

    private static String className(JsonStore store, JsonObject product) {
        JsonObject classify = product == null ? null : store.get("classify", str(product, "firstClass"));
        return classify == null ? "" : str(classify, "name");
    }

    /** A selection list as JaOrderDetailRes: its products with their counts and the parts chosen with them. */
    static JsonObject orderDetail(JsonStore store, JsonObject order) {
        JsonObject res = new JsonObject();
        res.addProperty("orderId", str(order, "id"));
        res.addProperty("listName", str(order, "listName"));
        res.addProperty("generationDate", str(order, "generationDate"));
        JsonArray skus = new JsonArray();
        JsonArray parts = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = product(store, str(item, "skuId"));
            JsonObject sku = new JsonObject();
            sku.addProperty("classifyName", className(store, product));
            sku.addProperty("skuName", product == null ? str(item, "skuId") : str(product, "name"));
            if (product != null && product.has("iconUrl")) {
                sku.add("iconUrlList", product.get("iconUrl"));
            }
            sku.addProperty("skuNum", item.get("skuNum").getAsInt());
            skus.add(sku);
            for (JsonElement p : item.getAsJsonArray("parts")) {
                JsonObject part = p.getAsJsonObject();
                JsonObject partProduct = product(store, str(part, "partId"));
                JsonObject one = new JsonObject();
                one.addProperty("classifyName", className(store, partProduct));
                one.addProperty("partName", str(part, "partsName"));
                one.addProperty("iconUrl", firstUrl(partProduct));
                one.addProperty("partNum", part.get("partNum").getAsInt());
                parts.add(one);
            }
        }
        res.add("skuList", skus);
        res.add("partList", parts);
        return res;
    }

    /** The list's table as an Excel 2003 XML workbook: one row a product or part, with its count. */
    private static String spreadsheet(JsonObject detail) {
        StringBuilder rows = new StringBuilder();
        rows.append(row("类别", "名称", "数量"));
        for (JsonElement e : detail.getAsJsonArray("skuList")) {
            JsonObject sku = e.getAsJsonObject();
            rows.append(row(str(sku, "classifyName"), str(sku, "skuName"), str(sku, "skuNum")));
        }
        for (JsonElement e : detail.getAsJsonArray("partList")) {
            JsonObject part = e.getAsJsonObject();
            rows.append(row(str(part, "classifyName"), str(part, "partName"), str(part, "partNum")));
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                + "<Worksheet ss:Name=\"" + xml(str(detail, "listName")) + "\"><Table>\n" + rows + "</Table></Worksheet>\n</Workbook>\n";
    }

    private static String row(String... cells) {
        StringBuilder row = new StringBuilder("<Row>");
        for (String cell : cells) {
            row.append("<Cell><Data ss:Type=\"String\">").append(xml(cell)).append("</Data></Cell>");
        }
        return row.append("</Row>\n").toString();
    }

    private static String xml(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
            JsonObject product = product(store, str(item, "skuId"));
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
