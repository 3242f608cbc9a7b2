package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the favorites (job 14). Collections:
 * "favorite" (id, userId, name, default: a user's folders) and "favoriteContent" (id, favId, userId,
 * resourceId, type 5 post, 6 case, 7 solution …: what was put into a folder), from which a folder's
 * counts are made.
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
    }

    /** The counts as JaFavoriteRes reads them, from the contents of the folder. */
    private static JsonObject withCounts(JsonStore store, JsonObject favorite) {
        String favId = str(favorite, "id");
        List<JsonObject> contents = store.find("favoriteContent", c -> favId.equals(str(c, "favId")));
        String[][] fields = {{"postCount", "5"}, {"caseCount", "6"}, {"solutionCount", "7"}};
        for (String[] field : fields) {
            favorite.addProperty(field[0], contents.stream().filter(c -> field[1].equals(str(c, "type"))).count());
        }
        return favorite;
    }
}
