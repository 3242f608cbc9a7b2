package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the shared screens (scan, search). Collections:
 * "product" (id, aliasName — the text of the code printed on a product — and the detail fields),
 * "hotSearch" (id, name: the words the search page offers), "document" (id, name, fileUrl, fileSize,
 * fileSuffix: the files the search finds as means).
 */
final class SharedUiEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // A scanned code: the detail of the product whose alias it is.
        s.post("api/v1/detail/scanDetail", call -> {
            String aliasName = call.text("aliasName");
            JsonObject product = store.first("product", p -> aliasName.equals(str(p, "aliasName")));
            if (product == null) {
                throw new BackendServer.ApiError(400, "未找到该产品");
            }
            return product;
        });

        // The hot words of the search page.
        s.get("api/v1/search/hot", call -> JsonStore.array(store.all("hotSearch")));

        // The search: the products and the documents whose name holds the keyword, a page of each
        // kind, or the first pageSize of every kind for the page that shows them all.
        s.get("api/v1/search/product", call -> searchPage(store, "product", call));
        s.get("api/v1/search/document", call -> searchPage(store, "document", call));
        s.get("api/v1/search/index", call -> {
            int pageSize = call.queryInt("pageSize", 3);
            JsonObject all = new JsonObject();
            all.add("productList", JsonStore.array(first(named(store, "product", call.query("keyword")), pageSize)));
            all.add("documentList", JsonStore.array(first(named(store, "document", call.query("keyword")), pageSize)));
            return all;
        });
    }

    private static List<JsonObject> named(JsonStore store, String collection, String keyword) {
        String word = keyword == null ? "" : keyword;
        return store.find(collection, r -> str(r, "name") != null && str(r, "name").contains(word));
    }

    private static List<JsonObject> first(List<JsonObject> items, int count) {
        return items.subList(0, Math.min(count, items.size()));
    }

    /** A page in the shape of JaSearchResultRes, which counts its pages under "pages". */
    private static JsonObject searchPage(JsonStore store, String collection, BackendServer.Call call) {
        JsonObject page = JsonStore.page(named(store, collection, call.query("keyword")),
                call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        page.add("pages", page.get("totalPage"));
        return page;
    }
}
