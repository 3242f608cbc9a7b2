package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the compare list (PK) of a user. Collection
 * "pk": one entry of a user's compare list (id, userId, pkClassId, resourceId = the product's id,
 * seq, checkFlag = chosen for the comparison); the products are CatalogueEndpoints' "product"
 * (id, name, productDescribe, iconUrl [{url}], seriesId, pkClassId, pkClassName, mark "hot").
 */
final class PkEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // The compare page: the user's list of the class, the products of the series the user looked
        // at and the class's hot products, both without those in the list (up to 3 each).
        s.post("api/v1/pkHome/index", call -> {
            String userId = call.text("userId"), classId = call.text("pkClassId");
            List<JsonObject> mine = mine(store, userId, classId);
            List<JsonObject> history = history(store, userId, classId, 3), hot = hot(store, userId, classId, 3);
            JsonObject res = new JsonObject();
            res.add("pkDetailList", array(entries(store, mine)));
            res.add("viewHisList", array(products(history)));
            res.add("recList", array(products(hot)));
            return res;
        });

        // The user's list, page by page, in its order.
        s.get("api/v1/pkDetail/list", call -> JsonStore.page(entries(store, mine(store, call.query("userId"), call.query("pkClassId"))),
                call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));

        // Adds products (ids joined by ","; one for addOne) to the end of the user's list, chosen for
        // the comparison; a product already in the list is chosen again.
        s.post("api/v1/pkDetail/add", call -> addToList(store, call));
        s.post("api/v1/pkDetail/addOne", call -> addToList(store, call));

        // Takes a product out of the user's list (the detail's "cancel compare", the comparison's
        // remove).
        s.post("api/v1/pkDetail/deleteByResourceId", call -> {
            String userId = str(call.requireUser(), "userId");
            String productId = call.text("resourceId");
            for (JsonObject entry : store.find("pk", p -> userId.equals(str(p, "userId")) && productId.equals(str(p, "resourceId")))) {
                store.delete("pk", str(entry, "id"));
            }
            return "";
        });

        // The compare count of a class (the detail's compare badge): the user's list of the class.
        s.get("api/v1/pkInfo/{userId}/{classId}", call -> {
            String classId = call.path("classId");
            JsonObject res = new JsonObject();
            res.addProperty("userId", call.path("userId"));
            res.addProperty("classId", classId);
            JsonObject product = store.first("product", p -> classId.equals(str(p, "pkClassId")) && str(p, "pkClassName") != null);
            res.addProperty("className", str(product, "pkClassName"));
            res.addProperty("count", String.valueOf(mine(store, call.path("userId"), classId).size()));
            return res;
        });

        // Pages of the compare page's two lists: the products of the series the user looked at, and
        // the class's hot products, both without those in the list.
        s.post("api/v1/ptProduct/selectHisProductsList", call -> JsonStore.page(products(history(store, call.text("userId"), call.text("firstClass"), Integer.MAX_VALUE)),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));
        s.post("api/v1/ptProduct/selectRecProductsList", call -> JsonStore.page(products(hot(store, call.text("userId"), call.text("firstClass"), Integer.MAX_VALUE)),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));

        // The comparison of the products given (ids joined by ","), in their order.
        s.post("api/v1/pkDetail/batchPk", call -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : String.valueOf(call.text("ids")).split(",")) {
                JsonObject product = store.get("product", id);
                if (product != null && !chosen.contains(product)) {
                    chosen.add(product);
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("mark", "1");
            res.addProperty("pkClassId", chosen.isEmpty() ? null : str(chosen.get(0), "pkClassId"));
            res.add("products", array(chosen));
            res.add("params", CatalogueEndpoints.paramTable(store, chosen));
            return res;
        });

        // A pack's parameter comparison ("paramCompare": id = the pack's cmpId, userId, resourceIds =
        // its products' ids joined by ",", as a pack's JaPackRes carries them): a product joins it,
        // or leaves it.
        s.post("api/v1/paramCompare/add", call -> {
            String userId = str(call.requireUser(), "userId");
            String productId = call.text("resourceId");
            if (store.get("product", productId) == null) {
                throw new BackendServer.ApiError(500, "产品不存在");
            }
            JsonObject compare = store.get("paramCompare", call.text("cmpId"));
            if (compare == null) {
                compare = new JsonObject();
                compare.addProperty("id", call.text("cmpId"));
                compare.addProperty("userId", userId);
                compare.addProperty("resourceIds", "");
                store.insert("paramCompare", compare);
            }
            List<String> ids = ids(str(compare, "resourceIds"));
            if (!ids.contains(productId)) {
                ids.add(productId);
            }
            compare.addProperty("resourceIds", String.join(",", ids));
            return "";
        });
        s.post("api/v1/paramCompare/delete", call -> {
            call.requireUser();
            JsonObject compare = store.get("paramCompare", call.text("cmpId"));
            if (compare != null) {
                List<String> ids = ids(str(compare, "resourceIds"));
                ids.remove(call.text("resourceId"));
                compare.addProperty("resourceIds", String.join(",", ids));
            }
            return "";
        });

        // Chooses ("select") or leaves out ("cancel") list entries for the comparison.
        s.post("api/v1/pkDetail/batchSelect", call -> {
            for (String id : String.valueOf(call.text("ids")).split(",")) {
                JsonObject entry = store.get("pk", id);
                if (entry != null) {
                    entry.addProperty("checkFlag", "select".equals(call.text("type")));
                }
            }
            return "";
        });

        // Puts another product in a list entry.
        s.post("api/v1/pkDetail/update", call -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("resourceId", call.text("resourceId"));
            if (store.update("pk", call.text("id"), changes) == null) {
                throw new BackendServer.ApiError(500, "对比不存在");
            }
            return "";
        });

        s.get("api/v1/pkDetail/delete/{ids}", call -> {
            for (String id : call.path("ids").split(",")) {
                store.delete("pk", id);
            }
            return "";
        });

        // The list's new order: the entries in the order of the ids.
        s.post("api/v1/pkDetail/batchUpdateSeq", call -> {
            String[] ids = String.valueOf(call.text("ids")).split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject entry = store.get("pk", ids[i]);
                if (entry != null) {
                    entry.addProperty("seq", i);
                }
            }
            return "";
        });

        // The products of a series (threeClass), for a list entry's change: those in the user's
        // list carry their resourceId (the change offers the others and the current one).
        s.post("api/v1/ptProduct/selectProductsList", call -> {
            List<JsonObject> series = new ArrayList<>();
            for (JsonObject p : store.find("product", p -> String.valueOf(call.text("threeClass")).equals(str(p, "seriesId")))) {
                JsonObject item = product(p);
                String userId = call.text("userId");
                if (store.first("pk", e -> userId.equals(str(e, "userId")) && String.valueOf(str(p, "id")).equals(str(e, "resourceId"))) == null) {
                    item.remove("resourceId");
                }
                series.add(item);
            }
            return JsonStore.page(series, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // The comparison of a class: the products the user chose in the list, and their parameters.
        s.post("api/v1/pkDetail/batchPkByClassId", call -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject entry : mine(store, str(call.requireUser(), "userId"), call.text("classId"))) {
                JsonObject product = store.get("product", str(entry, "resourceId"));
                if (entry.has("checkFlag") && entry.get("checkFlag").getAsBoolean() && product != null) {
                    chosen.add(product);
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("mark", "1");
            res.addProperty("pkClassId", call.text("classId"));
            res.add("products", array(chosen));
            res.add("params", CatalogueEndpoints.paramTable(store, chosen));
            return res;
        });
    }

    private static Object addToList(JsonStore store, BackendServer.Call call) {
        String userId = call.text("userId");
        for (String productId : String.valueOf(call.text("resourceId")).split(",")) {
            JsonObject product = store.get("product", productId);
            if (product == null) {
                throw new BackendServer.ApiError(500, "产品不存在");
            }
            JsonObject entry = store.first("pk", p -> String.valueOf(userId).equals(str(p, "userId")) && productId.equals(str(p, "resourceId")));
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("userId", userId);
                entry.addProperty("pkClassId", str(product, "pkClassId"));
                entry.addProperty("resourceId", productId);
                entry.addProperty("seq", mine(store, userId, str(product, "pkClassId")).size());
                store.insert("pk", entry);
            }
            entry.addProperty("checkFlag", true);
        }
        return "";
    }

    /** The ids of the products in the user's list of the class. */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(joined).split(",")) {
            if (!id.isEmpty() && !"null".equals(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static List<String> inList(JsonStore store, String userId, String classId) {
        List<String> ids = new ArrayList<>();
        mine(store, userId, classId).forEach(p -> ids.add(str(p, "resourceId")));
        return ids;
    }

    /** The class's products of the series the user looked at, not in the list, up to [max]. */
    private static List<JsonObject> history(JsonStore store, String userId, String classId, int max) {
        List<String> inList = inList(store, userId, classId);
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject looked : store.find("lookedSeries", l -> String.valueOf(userId).equals(str(l, "userId")))) {
            for (JsonObject p : ofClass(store, classId)) {
                if (String.valueOf(str(looked, "seriesId")).equals(str(p, "seriesId")) && !inList.contains(str(p, "id"))
                        && history.size() < max && !history.contains(p)) {
                    history.add(p);
                }
            }
        }
        return history;
    }

    /** The class's hot products not in the list, up to [max]. */
    private static List<JsonObject> hot(JsonStore store, String userId, String classId, int max) {
        List<String> inList = inList(store, userId, classId);
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject p : ofClass(store, classId)) {
            if ("hot".equals(str(p, "mark")) && !inList.contains(str(p, "id")) && hot.size() < max) {
                hot.add(p);
            }
        }
        return hot;
    }

    private static List<JsonObject> mine(JsonStore store, String userId, String classId) {
        List<JsonObject> entries = store.find("pk", p -> String.valueOf(userId).equals(str(p, "userId")) && String.valueOf(classId).equals(str(p, "pkClassId")));
        entries.sort(Comparator.comparingInt(p -> p.get("seq").getAsInt()));
        return entries;
    }

    private static List<JsonObject> ofClass(JsonStore store, String classId) {
        return store.find("product", p -> String.valueOf(classId).equals(str(p, "pkClassId")));
    }

    /** The list entries with their products, in the shape of the app's JaMyPkRes. */
    private static List<JsonObject> entries(JsonStore store, List<JsonObject> entries) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject entry : entries) {
            JsonObject product = store.get("product", str(entry, "resourceId"));
            if (product != null) {
                JsonObject r = product(product);
                r.addProperty("pkId", str(entry, "id"));
                r.add("checkFlag", entry.get("checkFlag"));
                res.add(r);
            }
        }
        return res;
    }

    private static List<JsonObject> products(List<JsonObject> products) {
        List<JsonObject> res = new ArrayList<>();
        products.forEach(p -> res.add(product(p)));
        return res;
    }

    private static JsonObject product(JsonObject p) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(p, "id"));
        r.addProperty("resourceId", str(p, "id"));
        r.addProperty("title", str(p, "name"));
        r.addProperty("productDescribe", str(p, "productDescribe"));
        r.add("iconUrl", p.get("iconUrl"));
        r.addProperty("parentId", str(p, "seriesId"));
        r.addProperty("pkClassId", str(p, "pkClassId"));
        r.addProperty("pkClassName", str(p, "pkClassName"));
        return r;
    }
}
