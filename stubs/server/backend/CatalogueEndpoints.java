package backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the catalogue (home feed tabs, products,
 * detail, compare, solutions, reports). Each answers from the store; collections:
 * "product" (skuId, name, firstClass, productDescribe, labelName [{...}], iconUrl [{url}],
 * publicTime, mark "new" or "hot", choice).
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
    }

    private static List<JsonObject> filter(List<JsonObject> products, String mark) {
        List<JsonObject> marked = new java.util.ArrayList<>();
        for (JsonObject p : products) {
            if (mark.equals(str(p, "mark"))) {
                marked.add(p);
            }
        }
        return marked;
    }
}
