package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the favorites (job 14). Collections:
 * "favorite" (id, userId, name, default: a user's folders) and "favoriteContent" (id, favId, userId,
 * resourceId, type 5 post, 6 case, 7 solution …: what was put into a folder), from which a folder's
 * counts are made. A folder's content is answered with what it names: a post of "post" (title, its
 * summary, circle and first picture), a solution of "solution", a case of "case" (title, describe,
 * frontCover).
 */
final class FavoriteEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // A user's folders, a page of them, with the counts of what each holds.
        s.get("circle/v1/favInfo/list", call -> {
            String userId = call.query("userId");
            List<JsonObject> mine = store.find("favorite", f -> userId != null && userId.equals(str(f, "userId")));
            mine.forEach(f -> withCounts(store, f));
            return JsonStore.page(mine, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        });
        s.post("circle/v1/favInfo/add", call -> str(store.insert("favorite", call.body()), "id"));
        s.post("circle/v1/favInfo/update", call -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("name", call.text("name"));
            changes.add("default", call.body().get("isDefault"));
            if (store.update("favorite", call.text("id"), changes) == null) {
                throw new BackendServer.ApiError(400, "收藏夹不存在");
            }
            return call.text("id");
        });
        // A folder goes with what it holds.
        s.get("circle/v1/favInfo/delete/{id}", call -> {
            String id = call.path("id");
            if (!store.delete("favorite", id)) {
                throw new BackendServer.ApiError(400, "收藏夹不存在");
            }
            store.find("favoriteContent", c -> id.equals(str(c, "favId"))).forEach(c -> store.delete("favoriteContent", str(c, "id")));
            return id;
        });

        // A folder's contents: the user's own, or with shareId those of the user who shared it.
        s.get("circle/v1/favDetail/list", call -> {
            String shareId = call.query("shareId");
            String owner = shareId != null && !shareId.isEmpty() ? SharedListAnswers.sharer(store, shareId) : call.query("userId");
            String favId = call.query("favId");
            // No folder named (the quote picker's page 全部): what all the user's folders hold.
            JsonObject favorite = favId == null || favId.isEmpty() ? allFolders(owner) : ownFolder(store, favId, owner);
            String type = call.query("type");
            return contentPage(store, favorite, type == null || type.isEmpty() ? null : Integer.parseInt(type),
                    call.query("searchValue"), call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        });

        // Puts resources into a folder (once each); answers how many folders hold each resource now.
        s.post("circle/v1/favDetail/add", call -> {
            String userId = str(call.requireUser(), "userId");
            String favId = ownFolder(store, call.text("favId"), userId).get("id").getAsString();
            JsonObject counts = new JsonObject();
            for (JsonElement e : call.body().getAsJsonArray("list")) {
                JsonObject content = e.getAsJsonObject();
                copyInto(store, content, favId, userId);
                String resourceId = str(content, "resourceId");
                counts.addProperty(resourceId, store.find("favoriteContent", c -> resourceId.equals(str(c, "resourceId"))).size());
            }
            return counts;
        });

        // Takes contents (ids joined by commas) out of their folders; answers the ids taken out.
        s.get("circle/v1/favDetail/delete/{ids}", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonArray deleted = new JsonArray();
            for (String id : call.path("ids").split(",")) {
                JsonObject content = store.get("favoriteContent", id);
                if (content != null && userId.equals(str(content, "userId")) && store.delete("favoriteContent", id)) {
                    deleted.add(id);
                }
            }
            return deleted;
        });

        // Copies or moves contents of one of the user's folders into another.
        s.post("circle/v1/favInfo/copy", call -> {
            String userId = str(call.requireUser(), "userId");
            String to = str(ownFolder(store, call.text("to"), userId), "id");
            for (String id : texts(call.body(), "detailIds")) {
                JsonObject content = store.get("favoriteContent", id);
                if (content != null && userId.equals(str(content, "userId"))) {
                    copyInto(store, content, to, userId);
                }
            }
            return to;
        });
        s.post("circle/v1/favInfo/move", call -> {
            String userId = str(call.requireUser(), "userId");
            String to = str(ownFolder(store, call.text("to"), userId), "id");
            for (String id : texts(call.body(), "detailIds")) {
                JsonObject content = store.get("favoriteContent", id);
                if (content != null && userId.equals(str(content, "userId")) && !to.equals(str(content, "favId"))) {
                    copyInto(store, content, to, userId);
                    store.delete("favoriteContent", id);
                }
            }
            return to;
        });

        // Empties a folder.
        s.get("circle/v1/favInfo/clear/{id}", call -> {
            String id = str(ownFolder(store, call.path("id"), str(call.requireUser(), "userId")), "id");
            store.find("favoriteContent", c -> id.equals(str(c, "favId"))).forEach(c -> store.delete("favoriteContent", str(c, "id")));
            return id;
        });

        // A shared folder [from] (shareId: the share record, CoinLogShareEndpoints' "shareInfo")
        // copied into the user's folder [to].
        s.post("circle/v1/favInfo/share2fav", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject share = store.get("shareInfo", call.text("shareId"));
            if (share == null) {
                throw new BackendServer.ApiError(400, "分享已失效");
            }
            String from = str(ownFolder(store, call.text("from"), str(share, "userId")), "id");
            String to = str(ownFolder(store, call.text("to"), userId), "id");
            store.find("favoriteContent", c -> from.equals(str(c, "favId"))).forEach(c -> copyInto(store, c, to, userId));
            return to;
        });
    }

    /** The counts as JaFavoriteRes reads them, from the contents of the folder. */
    /**
     * A page of a folder's contents (newest first) as JaFavoriteContentPageRes: of the type asked
     * (all for none or 0), whose title holds the search words, with the folder and its counts as "info".
     */
    static JsonObject contentPage(JsonStore store, JsonObject favorite, Integer type, String words, int pageNum, int pageSize) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject c : contents(store, favorite)) {
            // A resource in two folders is listed once.
            if (!seen.add(str(c, "type") + "/" + str(c, "resourceId"))) {
                continue;
            }
            if (type != null && type != 0 && !String.valueOf(type).equals(str(c, "type"))) {
                continue;
            }
            JsonObject item = content(store, c);
            if (words != null && !words.isEmpty() && !String.valueOf(str(item, "title")).contains(words)) {
                continue;
            }
            found.add(0, item);
        }
        JsonObject page = JsonStore.page(found, pageNum, pageSize);
        page.add("info", withCounts(store, favorite.deepCopy()));
        return page;
    }

    /** One content of a folder in the shape of JaFavoriteContentRes, from the resource it names. */
    private static JsonObject content(JsonStore store, JsonObject c) {
        JsonObject item = c.deepCopy();
        item.addProperty("type", Integer.parseInt(str(c, "type")));
        String resourceId = str(c, "resourceId");
        switch (str(c, "type")) {
            case "5": {
                JsonObject post = store.get("post", resourceId);
                if (post == null) {
                    break;
                }
                item.addProperty("title", str(post, "title"));
                JsonObject summary = post.has("summary") && post.get("summary").isJsonObject() ? post.getAsJsonObject("summary") : null;
                String text = summary != null && str(summary, "content") != null ? str(summary, "content") : str(post, "fullText");
                item.addProperty("describe", text);
                if (post.has("circle") && post.get("circle").isJsonObject()) {
                    item.addProperty("circleId", str(post.getAsJsonObject("circle"), "id"));
                    item.addProperty("circleName", str(post.getAsJsonObject("circle"), "name"));
                }
                if (summary != null && summary.has("pics") && summary.get("pics").isJsonArray() && summary.getAsJsonArray("pics").size() > 0) {
                    item.addProperty("frontCover", str(summary.getAsJsonArray("pics").get(0).getAsJsonObject(), "url"));
                }
                break;
            }
            case "7": {
                JsonObject solution = store.get("solution", resourceId);
                if (solution == null) {
                    break;
                }
                item.addProperty("title", str(solution, "titleDetail"));
                item.addProperty("describe", str(solution, "solutionSummary"));
                item.addProperty("frontCover", str(solution, "pic"));
                item.add("extInfo", solution.deepCopy());
                break;
            }
            default: {
                JsonObject kase = store.get("case", resourceId);
                if (kase != null) {
                    for (String field : new String[]{"title", "describe", "frontCover"}) {
                        item.addProperty(field, str(kase, field));
                    }
                }
            }
        }
        return item;
    }

    /** The user's folder [id]; a folder of another user or none is an error. */
    private static JsonObject ownFolder(JsonStore store, String id, String userId) {
        JsonObject favorite = store.get("favorite", id);
        if (favorite == null || !String.valueOf(userId).equals(str(favorite, "userId"))) {
            throw new BackendServer.ApiError(400, "收藏夹不存在");
        }
        return favorite;
    }

    /** Puts a copy of [content] into folder [to] unless it already holds that resource. */
    private static void copyInto(JsonStore store, JsonObject content, String to, String userId) {
        String resourceId = str(content, "resourceId"), type = str(content, "type");
        if (store.first("favoriteContent", c -> to.equals(str(c, "favId")) && resourceId.equals(str(c, "resourceId"))
                && type.equals(str(c, "type"))) != null) {
            return;
        }
        JsonObject copy = new JsonObject();
        copy.addProperty("favId", to);
        copy.addProperty("userId", userId);
        copy.addProperty("resourceId", resourceId);
        copy.addProperty("type", type);
        store.insert("favoriteContent", copy);
    }

    private static List<String> texts(JsonObject body, String field) {
        List<String> list = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** The folders of [userId] taken together: a folder without id, named 全部. */
    private static JsonObject allFolders(String userId) {
        JsonObject all = new JsonObject();
        all.addProperty("userId", userId);
        all.addProperty("name", "全部");
        return all;
    }

    /** What [favorite] holds; for the folders taken together (no id), what its user put in any folder. */
    private static List<JsonObject> contents(JsonStore store, JsonObject favorite) {
        String favId = str(favorite, "id"), userId = str(favorite, "userId");
        return store.find("favoriteContent", c -> favId != null ? favId.equals(str(c, "favId"))
                : userId != null && userId.equals(str(c, "userId")));
    }

    private static JsonObject withCounts(JsonStore store, JsonObject favorite) {
        List<JsonObject> contents = contents(store, favorite);
        String[][] fields = {{"postCount", "5"}, {"caseCount", "6"}, {"solutionCount", "7"}};
        for (String[] field : fields) {
            favorite.addProperty(field[0], contents.stream().filter(c -> field[1].equals(str(c, "type"))).count());
        }
        return favorite;
    }
}
