package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the shared screens (scan, search). Collections:
 * "product" (id, aliasName — the text of the code printed on a product — and the detail fields),
 * "hotSearch" (id, name: the words the search page offers), "document" (id, name, fileUrl, fileSize,
 * fileSuffix: the files the search finds as means), "warehouse" (id, userId, name, default and the counts
 * of what it holds: the equipment stores the warehouse dialogs list), "pack" (id, favId, userId, resourceId,
 * type: what was put into a store), "docRating" (fileId, userId, score, content: the ratings given to a
 * document), "docZan" (fileId, userId: the likes of a document).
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

        // What the search box suggests while typing: the names of the products and documents that
        // hold the words, at most pageSize of them.
        s.get("api/v1/search/suggest", call -> {
            List<JsonObject> found = named(store, "product", call.query("keyword"));
            found.addAll(named(store, "document", call.query("keyword")));
            List<JsonObject> tags = new java.util.ArrayList<>();
            for (JsonObject item : first(found, call.queryInt("pageSize", 10))) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", str(item, "id"));
                tag.addProperty("name", str(item, "name"));
                tags.add(tag);
            }
            return JsonStore.array(tags);
        });

        // The users page of the search: the users whose nick name holds the words.
        s.post("circle/v1/user/queryUserByPage", call -> {
            String words = call.text("keyWords");
            return JsonStore.page(store.find("user", u -> str(u, "nickName") != null && str(u, "nickName").contains(words)),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // The equipment stores of a user, and a new one; what the add dialog puts into a store.
        s.get("api/v1/favInfo/list", call -> {
            String userId = call.query("userId");
            List<JsonObject> mine = store.find("warehouse", w -> userId != null && userId.equals(str(w, "userId")));
            mine.forEach(w -> withCounts(store, w));
            JsonObject page = JsonStore.page(mine, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
            page.add("totalPageNum", page.get("totalPage"));
            return page;
        });
        s.post("api/v1/favInfo/add", call -> str(store.insert("warehouse", call.body()), "id"));
        s.post("api/v1/favDetail/add", call -> {
            String favId = call.text("favId");
            if (store.get("warehouse", favId) == null) {
                throw new BackendServer.ApiError(400, "装备库不存在");
            }
            List<String> compared = new java.util.ArrayList<>();
            call.body().getAsJsonArray("list").forEach(item -> {
                JsonObject pack = item.getAsJsonObject().deepCopy();
                // The products of one comparison make one compare pack (type 2), which names them all.
                if ("2".equals(str(pack, "type"))) {
                    compared.add(str(pack, "resourceId"));
                    return;
                }
                pack.addProperty("favId", favId);
                pack.addProperty("userId", call.text("userId"));
                store.insert("pack", pack);
            });
            if (!compared.isEmpty()) {
                JsonObject pack = new JsonObject();
                pack.addProperty("resourceId", String.join(",", compared));
                pack.addProperty("resourceIds", String.join(",", compared));
                pack.addProperty("type", 2);
                pack.addProperty("favId", favId);
                pack.addProperty("userId", call.text("userId"));
                store.insert("pack", pack);
            }
            return favId;
        });

        // A document's page: the document with its likes and its ratings (the mean, and whether the
        // user asking has rated it).
        s.get("api/v1/detail/documentDetail", call -> {
            JsonObject doc = store.get("document", call.query("id"));
            if (doc == null) {
                throw new BackendServer.ApiError(400, "文档不存在");
            }
            String fileId = str(doc, "id");
            String userId = call.user() == null ? null : str(call.user(), "userId");
            JsonObject detail = doc.deepCopy();
            detail.addProperty("fileId", fileId);
            List<JsonObject> likes = store.find("docZan", z -> fileId.equals(str(z, "fileId")));
            detail.addProperty("likeCount", likes.size());
            detail.addProperty("hasLike", likes.stream().anyMatch(z -> userId != null && userId.equals(str(z, "userId"))));
            List<JsonObject> ratings = store.find("docRating", r -> fileId.equals(str(r, "fileId")));
            detail.addProperty("scoreFlag", ratings.stream().anyMatch(r -> userId != null && userId.equals(str(r, "userId"))) ? 1 : 0);
            detail.addProperty("score", meanScore(ratings));
            return detail;
        });

        // A rating of a document by the user logged in, once; the answer is the new mean.
        s.post("api/v1/detail/evaluate", call -> {
            String userId = str(call.requireUser(), "userId");
            String fileId = call.text("fileId");
            if (store.get("document", fileId) == null) {
                throw new BackendServer.ApiError(400, "文档不存在");
            }
            if (store.first("docRating", r -> fileId.equals(str(r, "fileId")) && userId.equals(str(r, "userId"))) != null) {
                throw new BackendServer.ApiError(400, "已评分");
            }
            JsonObject rating = call.body().deepCopy();
            rating.addProperty("userId", userId);
            store.insert("docRating", rating);
            JsonObject answer = new JsonObject();
            answer.addProperty("score", meanScore(store.find("docRating", r -> fileId.equals(str(r, "fileId")))));
            answer.addProperty("scoreFlag", "1");
            return answer;
        });
    }

    /** The mean of the ratings' scores with one decimal ("4.5"), "0.0" when there is none. */
    private static String meanScore(List<JsonObject> ratings) {
        double mean = ratings.stream().mapToInt(r -> r.get("score").getAsInt()).average().orElse(0);
        return String.format(java.util.Locale.ROOT, "%.1f", mean);
    }

    /** The store's counts as JaWarehouseRes reads them, from the packs that it holds (type 1 product …). */
    static JsonObject withCounts(JsonStore store, JsonObject warehouse) {
        String favId = str(warehouse, "id");
        List<JsonObject> packs = store.find("pack", p -> favId.equals(str(p, "favId")));
        String[] fields = {"proCount", "pkCount", "listCount", "infoCount", "postCount"};
        for (int type = 1; type <= fields.length; type++) {
            String kind = String.valueOf(type);
            warehouse.addProperty(fields[type - 1], packs.stream().filter(p -> kind.equals(str(p, "type"))).count());
        }
        return warehouse;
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
