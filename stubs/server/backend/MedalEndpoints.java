package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): medal walls (JaMedalApi). A user's wall
 * shows the medal classifies and, for each medal of a classify, whether that user has lit it and
 * how many users have; a medal's detail is the logged-in user's, and only a medal that user has
 * lit can be worn (one at a time). Collections: "medalClass" (className), "medal" (classId, name,
 * icon, minIcon, desc, levels: [{medalLevel, name, desc, minIcon}]), "medalLight" (userId,
 * medalId, acquireTime, isWear, medalLevel), "user" (userId, nickName, accountName, avatar, isV).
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

        // 勋章详情：登录用户是否点亮、点亮到第几级，以及各级
        s.get("circle/v1/medal/detail", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject medal = store.get("medal", call.query("medalId"));
            if (medal == null) {
                throw new BackendServer.ApiError(500, "勋章不存在");
            }
            String medalId = str(medal, "id");
            List<JsonObject> lights = store.find("medalLight", l -> medalId.equals(str(l, "medalId")));
            JsonObject mine = lights.stream().filter(l -> userId.equals(str(l, "userId"))).findFirst().orElse(null);
            int achieved = mine == null || str(mine, "medalLevel") == null ? 0 : Integer.parseInt(str(mine, "medalLevel"));
            JsonObject detail = new JsonObject();
            detail.addProperty("id", medalId);
            detail.addProperty("classId", str(medal, "classId"));
            detail.addProperty("name", str(medal, "name"));
            detail.addProperty("icon", str(medal, "icon"));
            detail.addProperty("minIcon", str(medal, "minIcon"));
            detail.addProperty("desc", str(medal, "desc"));
            detail.addProperty("isLight", mine == null ? "0" : "1");
            detail.addProperty("acquireTime", str(mine, "acquireTime"));
            detail.addProperty("isWear", mine != null && "1".equals(str(mine, "isWear")) ? "1" : "0");
            detail.addProperty("num", lights.size());
            detail.addProperty("medalLevel", achieved);
            JsonArray levels = new JsonArray();
            if (medal.has("levels")) {
                for (com.google.gson.JsonElement e : medal.getAsJsonArray("levels")) {
                    JsonObject level = e.getAsJsonObject().deepCopy();
                    level.addProperty("isLight", level.get("medalLevel").getAsInt() <= achieved ? "1" : "0");
                    levels.add(level);
                }
            }
            detail.add("medalLevelList", levels);
            return detail;
        });

        // 佩戴勋章：只能佩戴自己点亮的勋章，同时只佩戴一枚
        s.post("circle/v1/medal/wear", call -> {
            String userId = str(call.requireUser(), "userId");
            String medalId = call.text("medalId");
            List<JsonObject> mine = store.find("medalLight", l -> userId.equals(str(l, "userId")));
            if (mine.stream().noneMatch(l -> medalId.equals(str(l, "medalId")))) {
                throw new BackendServer.ApiError(500, "尚未点亮该勋章");
            }
            for (JsonObject light : mine) {
                JsonObject change = new JsonObject();
                change.addProperty("isWear", medalId.equals(str(light, "medalId")) ? "1" : "0");
                store.update("medalLight", str(light, "id"), change);
            }
            return true;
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
