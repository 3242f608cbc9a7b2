package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the catalogue (home feed tabs, products,
 * detail, compare, solutions, reports). Each answers from the store; collections:
 * "product" (skuId, name, firstClass, productDescribe, labelName [{...}], iconUrl [{url}],
 * publicTime, mark "new" or "hot", choice); "classify" (as StartEndpoints); "lookedSeries" (userId,
 * firstClass, seriesId, name, mark, lookTime: a series whose detail the user opened).
 */
final class CatalogueEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // Home tab of a first-level class: its new products (newest first) and its hot ones.
        s.post("api/newAndHot", call -> {
            String firstClass = call.text("firstClass");
            List<JsonObject> inClass = store.find("product", p -> firstClass.equals(str(p, "firstClass")));
            List<JsonObject> newList = filter(inClass, "new");
            newList.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "publicTime"))).reversed());
            JsonObject res = new JsonObject();
            res.add("newList", array(newList));
            res.add("hotList", array(filter(inClass, "hot")));
            return res;
        });

        // The class's chosen products, page by page.
        s.get("api/queryChoiceProduts/{firstClass}", call -> JsonStore.page(
                store.find("product", p -> call.path("firstClass").equals(str(p, "firstClass"))
                        && p.has("choice") && p.get("choice").getAsBoolean()),
                call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));

        // Products tab: the second-level classes of a first-level one, each with its third-level ones.
        s.get("api/v1/ptClass/selectClass", call -> {
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : children(store, call.query("firstClass"))) {
                JsonObject item = withIcons(c);
                List<JsonObject> childs = new ArrayList<>();
                for (JsonObject child : children(store, str(c, "id"))) {
                    childs.add(withIcons(child));
                }
                item.add("childs", array(childs));
                classes.add(item);
            }
            return array(classes);
        });

        // The series of a first-level class that the user looked at, last looked first, each once.
        s.get("api/v1/ptProduct/selectMyLookedSeriesProductsList", call -> {
            String userId = str(call.user(), "userId");
            String firstClass = call.query("firstClass");
            List<JsonObject> looked = store.find("lookedSeries", l -> userId != null && userId.equals(str(l, "userId"))
                    && String.valueOf(firstClass).equals(str(l, "firstClass")));
            looked.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "lookTime"))).reversed());
            Map<String, JsonObject> series = new LinkedHashMap<>();
            for (JsonObject l : looked) {
                if (series.size() < call.queryInt("size", 9) && !series.containsKey(str(l, "seriesId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(l, "seriesId"));
                    item.addProperty("name", str(l, "name"));
                    item.addProperty("mark", str(l, "mark"));
                    series.put(str(l, "seriesId"), item);
                }
            }
            return array(new ArrayList<>(series.values()));
        });
    }

    private static List<JsonObject> children(JsonStore store, String parentId) {
        List<JsonObject> children = store.find("classify", c -> parentId != null && parentId.equals(str(c, "parentId")));
        children.sort(Comparator.comparingInt(c -> c.has("pos") ? c.get("pos").getAsInt() : 0));
        return children;
    }

    /**
     * The class with its icon as a list of urls, as the selection's responses carry it.
     */
    private static JsonObject withIcons(JsonObject c) {
        JsonObject item = c.deepCopy();
        JsonArray icons = new JsonArray();
        if (str(c, "iconUrl") != null) {
            JsonObject icon = new JsonObject();
            icon.addProperty("url", str(c, "iconUrl"));
            icons.add(icon);
        }
        item.add("iconUrl", icons);
        return item;
    }

    private static List<JsonObject> filter(List<JsonObject> products, String mark) {
        List<JsonObject> marked = new ArrayList<>();
        for (JsonObject p : products) {
            if (mark.equals(str(p, "mark"))) {
                marked.add(p);
            }
        }
        return marked;
    }
}
