package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): what the app asks for at its start. The
 * remote config of CalvoVanProvider, the update check of the main screen, and the first loads of its
 * five tabs (home, products, service, community, me). Each answers from the store:
 * collections "appVersion", "classify" (level 1 and 2, parentId, pos, iconUrl), "myClass" (userId,
 * ids), "solutionType", "advertisement", "follow" (userId, followUserId),
 * "serviceOrder" (counted by ServiceOrderEndpoints.statusCounts), "globalConfig" (key, renrenxiu);
 * documents "config/{env}", "homeConfig".
 */
final class StartEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // Remote config (CalvoVanProvider.fetchFeiShuBotUrl): served as it was stored by a PUT.
        s.raw("GET", "{env}/pc_admin/json/android_config.json", call -> store.document("config/" + call.path("env")));
        s.raw("PUT", "{env}/pc_admin/json/android_config.json", call -> {
            store.putDocument("config/" + call.path("env"), call.bodyElement());
            return call.bodyElement();
        });

        // Update check: the newest version stored.
        s.get("api/v1/appVersion/getAndroidLatestInfo", call -> store.all("appVersion").stream()
                .max((a, b) -> compareVersion(str(a, "versionNo"), str(b, "versionNo")))
                .orElse(null));

        // Home tab and products tab: the user's first-level classes (all of them when the user chose
        // none), each with its second-level ones. type 0 is the home's list (icon as text), type 1
        // the products' (icon as a list of urls).
        s.get("api/v1/myClass/favList", call -> {
            String userId = call.query("userId");
            boolean iconList = call.queryInt("type", 0) == 1;
            JsonObject mine = store.first("myClass", m -> userId != null && userId.equals(str(m, "userId")));
            List<String> chosen = new ArrayList<>();
            if (mine != null) {
                mine.getAsJsonArray("ids").forEach(id -> chosen.add(id.getAsString()));
            }
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : byPos(store.find("classify", c -> "1".equals(str(c, "level"))))) {
                if (chosen.isEmpty() || chosen.contains(str(c, "id"))) {
                    JsonObject item = classify(c, iconList, chosen.contains(str(c, "id")));
                    JsonArray childs = new JsonArray();
                    for (JsonObject child : byPos(store.find("classify", x -> str(c, "id").equals(str(x, "parentId"))))) {
                        childs.add(classify(child, iconList, false));
                    }
                    item.add("childs", childs);
                    classes.add(item);
                }
            }
            // The user's list in the order the user gave it (the classes dialog).
            classes.sort(Comparator.comparingInt(c -> chosen.indexOf(str(c, "id"))));
            return array(classes);
        });
        s.get("api/v1/home/config", call -> store.document("homeConfig"));
        // The solution types of the home feed, each with its name as GetSolutionTypeRes reads it.
        s.get("applet/v1/officialSolution/typeList", call -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : store.all("solutionType")) {
                JsonObject type = t.deepCopy();
                if (!type.has("typeName")) {
                    type.addProperty("typeName", str(t, "name"));
                }
                types.add(type);
            }
            return array(types);
        });
        s.get("api/advertisement", call -> array(store.all("advertisement")));
        // A popup ad that the user has seen (AppShellEndpoints' checkAdvertisement) is not offered again.
        s.get("api/v1/queryPopUpAdvertisement", call -> {
            String userId = str(call.user(), "userId");
            return array(store.find("advertisement", a -> call.query("type") != null && call.query("type").equals(str(a, "popUpType"))
                    && store.first("advertisementCheck", c -> str(a, "id").equals(str(c, "advertisementId"))
                    && String.valueOf(userId).equals(str(c, "userId"))) == null));
        });

        // Service tab: ServeTabEndpoints (config/index, area/homeList, area/list).

        // Community tab: CommunityEndpoints.

        // Me tab: the user, their community counts, their service orders by status.
        // A global setting by its key (the share entry's page under "share.h5.url"): the record of
        // "globalConfig" with that key, in the shape of JaGlobalConfigRes (renrenxiu); none: no value.
        s.get("api/server/v1/config/getKey", call -> {
            JsonObject config = store.first("globalConfig", c -> String.valueOf(call.query("key")).equals(str(c, "key")));
            JsonObject res = config == null ? new JsonObject() : config.deepCopy();
            res.remove("id");
            res.remove("key");
            return res;
        });
        s.get("api/v1/user/userInfo", call -> UserEndpoints.userInfo(store, call.requireUser(), call.token()));
        s.post("circle/v1/personalHome/index", call -> {
            String userId = call.text("userId");
            JsonObject res = new JsonObject();
            res.addProperty("fansSum", store.find("follow", f -> userId.equals(str(f, "followUserId"))).size());
            res.addProperty("focusSum", store.find("follow", f -> userId.equals(str(f, "userId"))).size());
            res.addProperty("postSum", store.find("post", p -> userId.equals(str(p, "userId"))).size());
            JsonObject user = store.first("user", u -> userId.equals(str(u, "userId")));
            JsonObject info = user == null ? null : withoutStoreId(user).getAsJsonObject();
            if (info != null) {
                // 当前用户是否关注了他（头部的关注按钮读 userInfo.focus）
                info.addProperty("focus", call.user() != null && UserEndpoints.follows(store, str(call.user(), "userId"), userId));
            }
            res.add("userInfo", info);
            res.addProperty("level", ScoreEndpoints.level(store, userId));
            JsonArray medals = new JsonArray();
            for (JsonObject light : store.find("medalLight", l -> userId.equals(str(l, "userId")))) {
                JsonObject medal = store.get("medal", str(light, "medalId"));
                if (medal != null) {
                    JsonObject item = medal.deepCopy();
                    item.remove("levels");
                    item.addProperty("isLight", "1");
                    item.addProperty("isWear", str(light, "isWear"));
                    item.addProperty("acquireTime", str(light, "acquireTime"));
                    medals.add(item);
                }
            }
            res.addProperty("medalNum", medals.size());
            res.add("medalList", medals);
            return res;
        });
        s.post("api/server/v1/customOrder/orderStatusCount",
                call -> ServiceOrderEndpoints.statusCounts(store, str(call.requireUser(), "userId")));
    }

    private static JsonObject classify(JsonObject c, boolean iconList, boolean check) {
        JsonObject item = c.deepCopy();
        if (iconList) {
            JsonArray icons = new JsonArray();
            if (str(c, "iconUrl") != null) {
                JsonObject icon = new JsonObject();
                icon.addProperty("url", str(c, "iconUrl"));
                icons.add(icon);
            }
            item.add("iconUrl", icons);
        }
        item.addProperty("check", check);
        return item;
    }

    private static List<JsonObject> byPos(List<JsonObject> items) {
        items.sort(Comparator.comparingInt(c -> c.has("pos") ? c.get("pos").getAsInt() : 0));
        return items;
    }

    /**
     * The items whose parentId is [parentId], ordered by seq, each with its own as "childs".
     */
    private static JsonElement withoutStoreId(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("id");
        return copy;
    }

    /**
     * Dot-separated versions compared segment by segment, numbers by value.
     */
    static int compareVersion(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? Integer.compare(Integer.parseInt(p), Integer.parseInt(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
