package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the equipment packs of a user ("装备包", job 15,
 * JaWarehouseApi api/v1/favInfo/* and favDetail/*) beyond the list and the adding that
 * SharedUiEndpoints serves. Collections as SharedUiEndpoints keeps them: "warehouse" (id, userId,
 * name, default) and "pack" (id, favId, userId, resourceId, resourceIds, type 1 product, 2 compare,
 * 3 selection list, 4 document). A pack is answered in the shape of JaPackRes with what it names: a
 * product or series of the catalogue ("product" / "series": name, productDescribe or description,
 * labels, iconUrl), the products compared ("product", their names joined by " VS "), a selection
 * list of CartEndpoints ("cartOrder": listName and the names of its products) or a document
 * ("document": name, fileUrl, fileSize, fileSuffix, fileVersion).
 */
final class WarehouseEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // A pack's contents: the user's own, or with shareId those of the user who shared it.
        s.get("api/v1/favDetail/list", call -> {
            String shareId = call.query("shareId");
            String owner = shareId != null && !shareId.isEmpty() ? SharedListAnswers.sharer(store, shareId) : call.query("userId");
            JsonObject warehouse = own(store, call.query("favId"), owner);
            String type = call.query("type");
            return packPage(store, warehouse, type == null || type.isEmpty() ? null : Integer.parseInt(type),
                    call.query("searchValue"), call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        });

        // A new name (and whether it is the user's default pack).
        s.post("api/v1/favInfo/update", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject warehouse = own(store, call.text("id"), userId);
            JsonObject changes = new JsonObject();
            changes.addProperty("name", call.text("name"));
            changes.add("default", call.body().get("isDefault"));
            store.update("warehouse", str(warehouse, "id"), changes);
            return str(warehouse, "id");
        });

        // A pack goes with what it holds.
        s.get("api/v1/favInfo/delete/{id}", call -> {
            String id = str(own(store, call.path("id"), str(call.requireUser(), "userId")), "id");
            store.delete("warehouse", id);
            clear(store, id);
            return id;
        });
        s.get("api/v1/favInfo/clear/{id}", call -> {
            String id = str(own(store, call.path("id"), str(call.requireUser(), "userId")), "id");
            clear(store, id);
            return id;
        });

        // Takes contents (ids joined by commas) out of their packs.
        s.get("api/v1/favDetail/delete/{ids}", call -> {
            String userId = str(call.requireUser(), "userId");
            for (String id : call.path("ids").split(",")) {
                JsonObject pack = store.get("pack", id);
                if (pack != null && userId.equals(str(pack, "userId"))) {
                    store.delete("pack", id);
                }
            }
            return call.path("ids");
        });

        // Copies or moves contents of one of the user's packs into another.
        s.post("api/v1/favInfo/copy", call -> {
            String userId = str(call.requireUser(), "userId");
            String to = str(own(store, call.text("to"), userId), "id");
            for (JsonObject pack : mine(store, call.body(), userId)) {
                copyInto(store, pack, to, userId);
            }
            return to;
        });
        s.post("api/v1/favInfo/move", call -> {
            String userId = str(call.requireUser(), "userId");
            String to = str(own(store, call.text("to"), userId), "id");
            for (JsonObject pack : mine(store, call.body(), userId)) {
                if (!to.equals(str(pack, "favId"))) {
                    copyInto(store, pack, to, userId);
                    store.delete("pack", str(pack, "id"));
                }
            }
            return to;
        });
    }

    /**
     * A page of a pack's contents (newest first) as JaPackPageRes: of the type asked (all for none or
     * 0), whose title holds the search words, with the pack and its counts as "info".
     */
    static JsonObject packPage(JsonStore store, JsonObject warehouse, Integer type, String words, int pageNum, int pageSize) {
        String favId = str(warehouse, "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : store.find("pack", p -> favId.equals(str(p, "favId")))) {
            if (type != null && type != 0 && !String.valueOf(type).equals(str(p, "type"))) {
                continue;
            }
            JsonObject item = pack(store, p);
            if (words != null && !words.isEmpty() && !String.valueOf(str(item, "title")).contains(words)) {
                continue;
            }
            found.add(0, item);
        }
        JsonObject page = JsonStore.page(found, pageNum, pageSize);
        page.add("info", SharedUiEndpoints.withCounts(store, warehouse.deepCopy()));
        return page;
    }

    /** One pack content as JaPackRes, from the resource it names. */
    private static JsonObject pack(JsonStore store, JsonObject p) {
        JsonObject item = p.deepCopy();
        item.addProperty("type", Integer.parseInt(str(p, "type")));
        String resourceId = String.valueOf(str(p, "resourceId"));
        switch (str(p, "type")) {
            case "1": {
                JsonObject product = store.get("product", resourceId);
                JsonObject record = product != null ? product : store.get("series", resourceId);
                if (record == null) {
                    break;
                }
                item.addProperty("title", str(record, "name"));
                item.addProperty("describe", product != null ? str(record, "productDescribe") : str(record, "description"));
                if (record.has(product != null ? "labelName" : "labels")) {
                    item.add("labels", record.get(product != null ? "labelName" : "labels"));
                }
                if (record.has("iconUrl")) {
                    item.add("iconUrl", record.get("iconUrl"));
                }
                break;
            }
            case "2": {
                List<String> names = new ArrayList<>();
                for (String id : String.valueOf(str(p, "resourceIds")).split(",")) {
                    JsonObject product = store.get("product", id);
                    if (product != null) {
                        names.add(str(product, "name"));
                    }
                }
                item.addProperty("title", names.isEmpty() ? "" : names.get(0));
                item.addProperty("describe", String.join(" VS ", names));
                break;
            }
            case "3": {
                JsonObject order = store.get("cartOrder", resourceId);
                if (order == null) {
                    break;
                }
                item.addProperty("title", str(order, "listName"));
                List<String> names = new ArrayList<>();
                for (JsonElement sku : order.getAsJsonArray("items")) {
                    JsonObject product = store.first("product", x -> str(sku.getAsJsonObject(), "skuId").equals(str(x, "skuId")));
                    if (product != null) {
                        names.add(str(product, "name"));
                    }
                }
                item.addProperty("describe", String.join("、", names));
                break;
            }
            default: {
                JsonObject doc = store.get("document", resourceId);
                if (doc == null) {
                    break;
                }
                item.addProperty("title", str(doc, "name"));
                for (String field : new String[]{"fileUrl", "fileSuffix", "fileVersion", "fileMd5"}) {
                    item.addProperty(field, str(doc, field));
                }
                if (doc.has("fileSize")) {
                    item.add("fileSize", doc.get("fileSize"));
                }
            }
        }
        return item;
    }

    /** The user's pack [id]; a pack of another user or none is an error. */
    private static JsonObject own(JsonStore store, String id, String userId) {
        JsonObject warehouse = store.get("warehouse", id);
        if (warehouse == null || !String.valueOf(userId).equals(str(warehouse, "userId"))) {
            throw new BackendServer.ApiError(400, "装备包不存在");
        }
        return warehouse;
    }

    private static void clear(JsonStore store, String favId) {
        store.find("pack", p -> favId.equals(str(p, "favId"))).forEach(p -> store.delete("pack", str(p, "id")));
    }

    /** The contents named by the body's detailIds that belong to the user. */
    private static List<JsonObject> mine(JsonStore store, JsonObject body, String userId) {
        List<JsonObject> packs = new ArrayList<>();
        JsonArray ids = body.has("detailIds") ? body.getAsJsonArray("detailIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject pack = store.get("pack", id.getAsString());
            if (pack != null && userId.equals(str(pack, "userId"))) {
                packs.add(pack);
            }
        }
        return packs;
    }

    /** Puts a copy of [pack] into pack [to] unless it already holds that resource. */
    private static void copyInto(JsonStore store, JsonObject pack, String to, String userId) {
        String key = str(pack, "type") + ":" + str(pack, "resourceId") + ":" + str(pack, "resourceIds");
        if (store.first("pack", p -> to.equals(str(p, "favId"))
                && key.equals(str(p, "type") + ":" + str(p, "resourceId") + ":" + str(p, "resourceIds"))) != null) {
            return;
        }
        JsonObject copy = new JsonObject();
        copy.addProperty("favId", to);
        copy.addProperty("userId", userId);
        for (String field : new String[]{"resourceId", "resourceIds", "type"}) {
            copy.addProperty(field, str(pack, field));
        }
        store.insert("pack", copy);
    }
}
