package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): medal walls (JaMedalApi). A user's wall
 * shows the medal classifies and, for each medal of a classify, whether that user has lit it and
 * how many users have. Collections: "medalClass" (className), "medal" (classId, name, icon,
 * minIcon), "medalLight" (userId, medalId, acquireTime, isWear), "user" (userId, nickName,
 * accountName, avatar, isV).
 */
final class MedalEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 勋章墙首页：用户的勋章信息和勋章类别
        s.get("circle/v1/medal/index", call -> {
            String userId = call.query("userId");
            JsonObject user = store.first("user", u -> userId.equals(str(u, "userId")));
            List<JsonObject> lit = store.find("medalLight", l -> userId.equals(str(l, "userId")));
            JsonObject personal = new JsonObject();
            personal.addProperty("userId", userId);
            personal.addProperty("nickName", str(user, "nickName"));
            personal.addProperty("userName", str(user, "accountName"));
            personal.addProperty("avatar", str(user, "avatar"));
            personal.addProperty("isV", str(user, "isV"));
            personal.addProperty("num", lit.size());
            personal.addProperty("defeat", defeated(store, lit.size()) + "%");
            JsonObject worn = lit.stream().filter(l -> "1".equals(str(l, "isWear"))).findFirst()
                    .map(l -> store.get("medal", str(l, "medalId"))).orElse(null);
            personal.addProperty("icon", str(worn, "minIcon"));
            JsonArray classList = new JsonArray();
            for (JsonObject c : store.all("medalClass")) {
                JsonObject item = new JsonObject();
                item.addProperty("classId", str(c, "id"));
                item.addProperty("className", str(c, "className"));
                classList.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("personal", personal);
            info.add("classList", classList);
            return info;
        });

        // 某类别的勋章：该用户是否点亮、何时点亮、是否佩戴，以及点亮人数
        s.get("circle/v1/medal/list", call -> {
            String userId = call.query("userId");
            String classId = call.query("classId");
            List<JsonObject> medals = store.find("medal", m -> classId.equals(str(m, "classId")));
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject m : medals) {
                String medalId = str(m, "id");
                List<JsonObject> lights = store.find("medalLight", l -> medalId.equals(str(l, "medalId")));
                JsonObject mine = lights.stream().filter(l -> userId.equals(str(l, "userId"))).findFirst().orElse(null);
                JsonObject item = new JsonObject();
                item.addProperty("id", medalId);
                item.addProperty("classId", classId);
                item.addProperty("name", str(m, "name"));
                item.addProperty("icon", str(m, "icon"));
                item.addProperty("minIcon", str(m, "minIcon"));
                item.addProperty("isLight", mine == null ? "0" : "1");
                item.addProperty("acquireTime", str(mine, "acquireTime"));
                item.addProperty("isWear", mine != null && "1".equals(str(mine, "isWear")) ? "1" : "0");
                item.addProperty("num", lights.size());
                items.add(item);
            }
            return JsonStore.page(items, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        });
    }

    /**
     * The share (in percent) of the other users who have lit fewer medals than [count].
     */
    private static int defeated(JsonStore store, int count) {
        List<JsonObject> users = store.all("user");
        if (users.size() <= 1) {
            return 0;
        }
        long fewer = users.stream().filter(u -> store.find("medalLight",
                l -> str(u, "userId").equals(str(l, "userId"))).size() < count).count();
        return (int) (fewer * 100 / (users.size() - 1));
    }
}
