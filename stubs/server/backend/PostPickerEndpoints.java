package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the pickers of the post editor
 * (JaPostPublishApi): topics (search by name, newest first; adding one), the classify tree of the
 * product picker (first and second-level "classify", each second-level one with its "series" as
 * the third level, as CatalogueEndpoints keeps them), a series' products and the product search.
 * Collections: "topic" (name, description, lookCount, status), "classify", "series" (id,
 * secondClass, name, iconUrl), "product" (name, productDescribe, labelName [{id, name}],
 * iconUrl [{url}], firstClass, seriesId, isCommend; its parameters in "param": productId, name, value).
 */
final class PostPickerEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 话题搜索（名称含关键字，热门在前）与新建话题（同名话题已有时回答那一个）
        s.post("circle/v1/topic/queryTopicByPage", call -> {
            String keyword = call.text("keyWords");
            List<JsonObject> topics = store.find("topic", t -> String.valueOf(str(t, "name")).contains(keyword));
            topics.sort(Comparator.comparingDouble((JsonObject t) -> number(t, "lookCount")).reversed());
            List<JsonObject> list = new ArrayList<>();
            topics.forEach(t -> list.add(topic(t)));
            return page(list, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/topic/addTopic", call -> {
            call.requireUser();
            String name = call.text("name").trim();
            if (name.isEmpty()) {
                throw new BackendServer.ApiError(400, "话题名称不能为空");
            }
            JsonObject existing = store.first("topic", t -> name.equals(str(t, "name")));
            if (existing != null) {
                return topic(existing);
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("name", name);
            topic.addProperty("lookCount", 0);
            topic.addProperty("status", "1");
            return topic(store.insert("topic", topic));
        });

        // 分类树：一级、二级分类，二级分类下为其系列
        s.post("circle/v1/class/classTree", call -> {
            JsonArray tree = new JsonArray();
            List<JsonObject> primaries = byPos(store.find("classify", c -> "1".equals(str(c, "level"))));
            for (int p = 0; p < primaries.size(); p++) {
                JsonObject primary = node(primaries.get(p), 1);
                primary.addProperty("pos", p);
                JsonArray secondaries = new JsonArray();
                String primaryId = str(primaries.get(p), "id");
                List<JsonObject> seconds = byPos(store.find("classify", c -> primaryId.equals(str(c, "parentId"))));
                for (int i = 0; i < seconds.size(); i++) {
                    JsonObject secondary = node(seconds.get(i), 2);
                    secondary.addProperty("pos", i);
                    secondary.addProperty("parentPos", p);
                    String secondId = str(seconds.get(i), "id");
                    JsonArray series = new JsonArray();
                    for (JsonObject x : store.find("series", x -> secondId.equals(str(x, "secondClass")))) {
                        JsonObject third = node(x, 3);
                        third.addProperty("parentId", secondId);
                        series.add(third);
                    }
                    secondary.add("childs", series);
                    secondaries.add(secondary);
                }
                primary.add("childs", secondaries);
                tree.add(primary);
            }
            return tree;
        });

        // 系列下的产品（JaProductRes）
        s.post("circle/v1/ptProduct/selectSeriesProductsList", call -> {
            String seriesId = call.text("threeClassId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : store.find("product", p -> seriesId.equals(str(p, "seriesId")))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(p, "id"));
                item.addProperty("name", str(p, "name"));
                item.addProperty("description", str(p, "productDescribe"));
                item.add("iconUrl", icons(p));
                item.add("labels", labels(p));
                item.add("params", params(store, str(p, "id")));
                item.addProperty("threeClassId", seriesId);
                item.addProperty("isCommend", str(p, "isCommend") == null ? "0" : str(p, "isCommend"));
                list.add(item);
            }
            return page(list, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 产品搜索（名称含关键字，SearchProductRes）
        s.post("circle/v1/ptProduct/list", call -> {
            String keyword = call.text("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : store.find("product", p -> String.valueOf(str(p, "name")).contains(keyword))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(p, "id"));
                item.addProperty("name", str(p, "name"));
                item.addProperty("description", str(p, "productDescribe"));
                item.add("iconUrl", icons(p));
                item.add("pictureUrl", icons(p));
                item.add("labels", labels(p));
                item.addProperty("isCommend", str(p, "isCommend") == null ? "0" : str(p, "isCommend"));
                item.addProperty("firstClass", str(p, "firstClass"));
                JsonObject first = str(p, "firstClass") == null ? null : store.get("classify", str(p, "firstClass"));
                item.addProperty("firstClassName", str(first, "name"));
                JsonObject series = str(p, "seriesId") == null ? null : store.get("series", str(p, "seriesId"));
                item.addProperty("secondClass", str(series, "secondClass"));
                item.addProperty("threeClass", str(p, "seriesId"));
                item.addProperty("status", "1");
                item.addProperty("publicTime", str(p, "publicTime"));
                item.addProperty("updateTime", str(p, "createTime"));
                list.add(item);
            }
            return page(list, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }

    private static JsonObject topic(JsonObject t) {
        JsonObject res = new JsonObject();
        res.addProperty("id", str(t, "id"));
        res.addProperty("name", str(t, "name"));
        res.addProperty("lookCount", (long) number(t, "lookCount"));
        res.addProperty("status", str(t, "status") == null ? "1" : str(t, "status"));
        return res;
    }

    /** A level of the tree (JaMyPrimaryClassifyRes / JaSecondaryClassifyRes / JaThirdClassifyRes). */
    private static JsonObject node(JsonObject c, int level) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(c, "id"));
        item.addProperty("name", str(c, "name"));
        item.addProperty("parentId", str(c, "parentId"));
        item.addProperty("level", level);
        item.addProperty("check", false);
        JsonArray icons = new JsonArray();
        JsonElement url = c.get("iconUrl");
        if (url != null && url.isJsonArray()) {
            icons = url.getAsJsonArray().deepCopy();
        } else if (url != null && !url.isJsonNull()) {
            JsonObject icon = new JsonObject();
            icon.addProperty("url", url.getAsString());
            icons.add(icon);
        }
        item.add("iconUrl", icons);
        return item;
    }

    private static JsonArray icons(JsonObject p) {
        return p.has("iconUrl") && p.get("iconUrl").isJsonArray() ? p.getAsJsonArray("iconUrl").deepCopy() : new JsonArray();
    }

    private static JsonArray labels(JsonObject p) {
        return p.has("labelName") && p.get("labelName").isJsonArray() ? p.getAsJsonArray("labelName").deepCopy() : new JsonArray();
    }

    private static JsonArray params(JsonStore store, String productId) {
        JsonArray list = new JsonArray();
        for (JsonObject param : store.find("param", x -> String.valueOf(productId).equals(str(x, "productId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(param, "id"));
            item.addProperty("name", str(param, "name"));
            item.addProperty("paramValue", str(param, "value"));
            item.addProperty("productId", productId);
            list.add(item);
        }
        return list;
    }

    private static List<JsonObject> byPos(List<JsonObject> items) {
        items.sort(Comparator.comparingInt(c -> c.has("pos") ? c.get("pos").getAsInt() : 0));
        return items;
    }

    private static double number(JsonObject record, String name) {
        String value = str(record, name);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
