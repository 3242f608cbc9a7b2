package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the shared screens (scan, search). Collections:
 * "product" (id, aliasName — the text of the code printed on a product — and the detail fields),
 * "hotSearch" (id, name: the words the search page offers), "document" (id, name, fileUrl, fileSize,
 * fileSuffix: the files the search finds as means), "warehouse" (id, userId, name, default and the counts
 * of what it holds: the equipment stores the warehouse dialogs list), "pack" (id, favId, userId, resourceId,
 * type: what was put into a store), "docRating" (fileId, userId, score, content: the ratings given to a
 * document), "docZan" (fileId, userId: the likes of a document), "faultCode" (code, descript, series,
 * productNo, productModel, line: the fault codes of a product), "functionCode" (groupName, reason, descript,
 * series, productNo, productModel, parameters: a list of parameter, parameterName, id); the search also
 * reads "post", "user", "follow" as CommunityEndpoints and UserEndpoints keep them.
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
            JsonObject words = new JsonObject();
            words.addProperty("keyword", call.query("keyword"));
            all.add("postList", JsonStore.array(first(posts(store, words, userId(call)), pageSize)));
            all.add("userList", JsonStore.array(first(users(store, call.query("keyword"), userId(call)), pageSize)));
            all.add("faultList", codeGroups(store, "faultCode", call.query("keyword"), 1, pageSize, s.baseUrl() + FAULT_PAGE));
            all.add("functionList", codeGroups(store, "functionCode", call.query("keyword"), 1, pageSize, s.baseUrl() + FUNCTION_PAGE));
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

        // The users page of the search: the users whose nick name holds the words, as PostUserVORes
        // (with their fans and whether the user asking follows them, and they him).
        s.post("circle/v1/user/queryUserByPage", call -> JsonStore.page(
                users(store, call.text("keyWords"), userId(call)), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));

        // The posts of the search and of a circle's search: the posts whose title or text holds the
        // words (keyword, keyWords or keywords, as the request names them), of the circle, the
        // author or the title asked for, but those of excludeIds; newest first, paged.
        s.post("circle/v1/post/list", call -> JsonStore.page(
                posts(store, call.body(), userId(call)), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));

        // The fault codes and the function codes of the search: the products whose codes hold the
        // words, each with the first page of those codes; a product's further pages; the fault codes'
        // series of a scanned product. The pages of a code's detail are served at the extData's
        // detailUrlTpl followed by its id.
        s.raw("POST", "api/server/v1/faultCode/list", call -> codeGroups(store, "faultCode", call.text("searchKey"),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 20), s.baseUrl() + FAULT_PAGE));
        s.post("api/server/v1/faultCode/childrenList", call -> children(store, "faultCode", call.body()));
        s.raw("POST", "api/server/v1/functionCode/list", call -> codeGroups(store, "functionCode", call.text("searchKey"),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 20), s.baseUrl() + FUNCTION_PAGE));
        s.post("api/server/v1/functionCode/childrenList", call -> children(store, "functionCode", call.body()));
        s.post("api/server/v1/faultCode/getFaultSeriesByProductCode", call -> {
            String productCode = call.text("productCode");
            JsonObject code = store.first("faultCode", c -> productCode.equals(str(c, "productNo")));
            if (code == null) {
                throw new BackendServer.ApiError(400, "未找到该产品的故障码");
            }
            JsonObject series = new JsonObject();
            series.addProperty("id", str(code, "id"));
            series.addProperty("series", str(code, "series"));
            return series;
        });
        s.raw("GET", FAULT_PAGE + "{id}", call -> codePage(store.get("faultCode", call.path("id"))));
        s.raw("GET", FUNCTION_PAGE + "{id}", call -> codePage(parameter(store, call.path("id"))));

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

        // A rating of a document by the user logged in, once, of 1 to 5 stars; the answer is the new mean.
        s.post("api/v1/detail/evaluate", call -> {
            String userId = str(call.requireUser(), "userId");
            String fileId = call.text("fileId");
            if (store.get("document", fileId) == null) {
                throw new BackendServer.ApiError(400, "文档不存在");
            }
            if (store.first("docRating", r -> fileId.equals(str(r, "fileId")) && userId.equals(str(r, "userId"))) != null) {
                throw new BackendServer.ApiError(400, "已评分");
            }
            int score = call.bodyInt("score", 0);
            if (score < 1 || score > 5) {
                throw new BackendServer.ApiError(400, "请选择1到5星的评分");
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

    /** Where this backend serves the page of a fault code and of a function code's parameter. */
    private static final String FAULT_PAGE = "h5/faultCode/";
    private static final String FUNCTION_PAGE = "h5/functionCode/";

    /** How many of a product's codes the code lists carry with it (childrenList's first page). */
    private static final int CHILD_PAGE_SIZE = 20;

    private static String userId(BackendServer.Call call) {
        JsonObject user = call.user();
        return user == null ? null : str(user, "userId");
    }

    /** The users whose nick name holds [words], as PostUserVORes, seen by the user [me] (null: nobody logged in). */
    private static List<JsonObject> users(JsonStore store, String words, String me) {
        String word = words == null ? "" : words;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : store.find("user", u -> str(u, "nickName") != null && str(u, "nickName").contains(word))) {
            String userId = str(u, "userId");
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", userId);
            for (String field : new String[]{"account", "nickName", "avatar", "isV", "isEstoppel", "state"}) {
                vo.addProperty(field, str(u, field));
            }
            // The name of the account (a login's is its mobile), which the rows' follow button reports.
            vo.addProperty("userName", firstNonEmpty(str(u, "userName"), str(u, "account"), userId));
            boolean focus = me != null && UserEndpoints.follows(store, me, userId);
            vo.addProperty("isFocus", focus ? "1" : "0");
            vo.addProperty("fans", String.valueOf(store.find("follow", f -> String.valueOf(userId).equals(str(f, "followUserId"))).size()));
            vo.addProperty("focus", focus);
            vo.addProperty("mutual", focus && UserEndpoints.follows(store, userId, me));
            found.add(vo);
        }
        return found;
    }

    /**
     * The posts that the request's filters let through (CircleSearchRequestEntity, PostSearchRequestEntity),
     * newest first, as CircleSearchPostResultRes.
     */
    private static List<JsonObject> posts(JsonStore store, JsonObject request, String me) {
        String words = firstNonEmpty(str(request, "keyword"), str(request, "keyWords"), str(request, "keywords"));
        String circleId = str(request, "circleId");
        String authorId = str(request, "userId");
        String title = str(request, "title");
        Set<String> excluded = new HashSet<>();
        if (str(request, "excludeIds") != null) {
            for (String id : str(request, "excludeIds").split(",")) {
                excluded.add(id.trim());
            }
        }
        List<JsonObject> found = CommunityEndpoints.newestFirst(store.find("post", p ->
                (isEmpty(words) || holds(str(p, "title"), words) || holds(summaryText(p), words))
                        && (isEmpty(circleId) || circleId.equals(circleOf(p)))
                        && (isEmpty(authorId) || authorId.equals(str(p, "userId")))
                        && (isEmpty(title) || holds(str(p, "title"), title))
                        && !excluded.contains(str(p, "id"))));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : found) {
            list.add(searchPost(store, p, me));
        }
        return list;
    }

    private static JsonObject searchPost(JsonStore store, JsonObject p, String me) {
        String postId = str(p, "id");
        JsonObject res = new JsonObject();
        res.addProperty("id", postId);
        res.addProperty("type", str(p, "type"));
        res.addProperty("title", str(p, "title"));
        JsonObject summary = p.has("summary") && p.get("summary").isJsonObject() ? p.getAsJsonObject("summary").deepCopy() : new JsonObject();
        if (!summary.has("video") && p.has("video") && p.get("video").isJsonObject()) {
            summary.add("video", p.get("video"));
        }
        res.add("summary", summary);
        String topicId = topicOf(p);
        if (topicId != null) {
            JsonObject t = store.get("topic", topicId);
            JsonObject topic = new JsonObject();
            topic.addProperty("id", topicId);
            topic.addProperty("name", str(t, "name"));
            topic.addProperty("lookCount", number(t, "lookCount"));
            topic.addProperty("status", str(t, "status"));
            res.add("topic", topic);
        }
        String circleId = circleOf(p);
        JsonObject circle = new JsonObject();
        if (circleId != null) {
            circle.addProperty("id", circleId);
            circle.addProperty("name", str(store.get("circle", circleId), "name"));
            circle.addProperty("isMember", me != null && store.first("circleMember", m -> circleId.equals(str(m, "circleId"))
                    && me.equals(str(m, "userId")) && "1".equals(str(m, "status"))) != null ? 1 : 0);
        }
        res.add("circle", circle);
        String authorId = str(p, "userId");
        JsonObject author = CommunityEndpoints.userVO(store, authorId);
        author.addProperty("userName", str(store.first("user", u -> String.valueOf(authorId).equals(str(u, "userId"))), "userName"));
        author.addProperty("isFocus", me != null && UserEndpoints.follows(store, me, authorId));
        res.add("author", author);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("id", postId);
        statistics.addProperty("commentCount", CommunityEndpoints.comments(store, p));
        statistics.addProperty("likeCount", CommunityEndpoints.likes(store, p));
        statistics.addProperty("lookCount", number(p, "lookCount"));
        statistics.addProperty("shareCount", number(p, "shareCount"));
        res.add("postStatistics", statistics);
        res.addProperty("isHasLike", me != null && store.first("postLike",
                l -> me.equals(str(l, "userId")) && String.valueOf(postId).equals(str(l, "postId"))) != null);
        res.addProperty("isCircleAdmin", me != null && circleId != null && store.first("circleMember", m -> circleId.equals(str(m, "circleId"))
                && me.equals(str(m, "userId")) && "1".equals(str(m, "admin"))) != null);
        return res;
    }

    /**
     * A page of the products (by productNo) that have codes of [collection] holding [words], as
     * SearchFaultRes / SearchFuncCodeRes: each with the first page of those codes; in the envelope of
     * ApiResponse, whose extData tells where a code's page is ([pageUrl] followed by its id).
     */
    private static JsonObject codeGroups(JsonStore store, String collection, String words, int pageNum, int pageSize, String pageUrl) {
        java.util.Map<String, List<JsonObject>> byProduct = new java.util.LinkedHashMap<>();
        for (JsonObject code : matching(store, collection, words, null)) {
            byProduct.computeIfAbsent(String.valueOf(str(code, "productNo")), k -> new ArrayList<>()).add(code);
        }
        List<JsonObject> groups = new ArrayList<>();
        byProduct.forEach((productNo, codes) -> {
            JsonObject group = new JsonObject();
            group.addProperty("id", productNo);
            group.addProperty("series", str(codes.get(0), "series"));
            group.addProperty("productModel", str(codes.get(0), "productModel"));
            group.addProperty("productNo", productNo);
            group.add("children", pageList(codes, 1, CHILD_PAGE_SIZE));
            groups.add(group);
        });
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("message", "success");
        envelope.add("data", JsonStore.page(groups, pageNum, pageSize));
        JsonObject extData = new JsonObject();
        extData.addProperty("detailUrlTpl", pageUrl);
        envelope.add("extData", extData);
        return envelope;
    }

    /** A page of one product's codes that hold the words (FuncCodeSearchRequestEntity), as JaPageList. */
    private static JsonObject children(JsonStore store, String collection, JsonObject request) {
        String productNo = str(request, "productNo");
        String series = str(request, "series");
        List<JsonObject> codes = matching(store, collection, str(request, "searchKey"),
                c -> String.valueOf(productNo).equals(str(c, "productNo")) && (isEmpty(series) || series.equals(str(c, "series"))));
        int pageNum = request.has("pageNum") ? request.get("pageNum").getAsInt() : 1;
        int pageSize = request.has("pageSize") && request.get("pageSize").getAsInt() > 0 ? request.get("pageSize").getAsInt() : CHILD_PAGE_SIZE;
        return pageList(codes, pageNum, pageSize);
    }

    /** The codes of [collection] (and [only]) whose code, text, parameters or product hold [words]. */
    private static List<JsonObject> matching(JsonStore store, String collection, String words, java.util.function.Predicate<JsonObject> only) {
        return store.find(collection, c -> (only == null || only.test(c)) && (isEmpty(words)
                || holds(str(c, "code"), words) || holds(str(c, "groupName"), words) || holds(str(c, "descript"), words)
                || holds(str(c, "reason"), words) || holds(str(c, "productModel"), words) || holds(str(c, "series"), words)
                || holds(c.has("parameters") ? c.get("parameters").toString() : null, words)));
    }

    /** A page in the shape of JaPageList (list, totalPage, pageSize). */
    private static JsonObject pageList(List<JsonObject> items, int pageNum, int pageSize) {
        JsonObject page = JsonStore.page(items, pageNum, pageSize);
        JsonObject list = new JsonObject();
        list.add("list", page.get("list"));
        list.add("totalPage", page.get("totalPage"));
        list.add("pageSize", page.get("pageSize"));
        return list;
    }

    /** The function code parameter [id], with the code it belongs to. */
    private static JsonObject parameter(JsonStore store, String id) {
        for (JsonObject code : store.all("functionCode")) {
            if (code.has("parameters") && code.get("parameters").isJsonArray()) {
                for (com.google.gson.JsonElement p : code.getAsJsonArray("parameters")) {
                    if (p.isJsonObject() && id.equals(str(p.getAsJsonObject(), "id"))) {
                        JsonObject found = code.deepCopy();
                        found.remove("parameters");
                        found.add("parameter", p);
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The page of a code: its record as text (404 when there is none). */
    private static String codePage(JsonObject code) {
        return code == null ? null : code.toString();
    }

    private static String circleOf(JsonObject post) {
        return post.has("circle") && post.get("circle").isJsonObject() ? str(post.getAsJsonObject("circle"), "id") : str(post, "circleId");
    }

    private static String topicOf(JsonObject post) {
        return post.has("topic") && post.get("topic").isJsonObject() ? str(post.getAsJsonObject("topic"), "id") : str(post, "topicId");
    }

    private static String summaryText(JsonObject post) {
        return post.has("summary") && post.get("summary").isJsonObject() ? str(post.getAsJsonObject("summary"), "content") : null;
    }

    private static long number(JsonObject record, String field) {
        try {
            return str(record, field) == null ? 0 : (long) Double.parseDouble(str(record, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean holds(String text, String words) {
        return text != null && text.contains(words);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String firstNonEmpty(String... texts) {
        for (String text : texts) {
            if (!isEmpty(text)) {
                return text;
            }
        }
        return null;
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
