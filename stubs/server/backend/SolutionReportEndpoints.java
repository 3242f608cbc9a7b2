package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): industry solutions and service reports.
 * Collections: "solutionType" (id, name, icon: the solution tabs); "solution" (as JaSolutionRes /
 * JaSolutionDetailRes: id, solutionType, titleDetail, titleSlogan, solutionSummary, pic …);
 * "solutionLike" / "solutionFav" / "solutionSubscribe" (userId, objCode: what a user marked);
 * "report" (a published report as JaReportPublishReq sent it, under its orderNumber).
 */
final class SolutionReportEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // The tabs, each saying whether the user subscribed to it.
        s.get("applet/v1/officialSolution/typeTabs", call -> {
            JsonObject user = call.user();
            JsonArray tabs = new JsonArray();
            for (JsonObject type : store.all("solutionType")) {
                JsonObject tab = type.deepCopy();
                tab.addProperty("hasSubscribe", user != null && marked(store, "solutionSubscribe", user, str(type, "id")));
                tabs.add(tab);
            }
            return tabs;
        });
        // The solutions of a type whose title holds the key word, in pages.
        s.post("applet/v1/officialSolution/solutionList", call -> {
            String typeId = call.text("typeId");
            String keyWord = call.text("keyWord");
            List<JsonObject> found = store.find("solution", r -> (typeId.isEmpty() || typeId.equals(str(r, "solutionType")))
                    && String.valueOf(str(r, "titleSlogan")).contains(keyWord));
            return JsonStore.page(found, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        // A solution with the user's like and favorite and their counts.
        s.post("applet/v1/officialSolution/detail", call -> {
            JsonObject solution = store.get("solution", call.text("objCode"));
            if (solution == null) {
                throw new BackendServer.ApiError(100404, "该解决方案已删除");
            }
            return withOtherInfo(store, solution.deepCopy(), call.user());
        });
        s.post("applet/v1/officialSolution/like", call ->
                toggle(store, "solutionLike", call.requireUser(), call.text("objCode"), call.bodyInt("isLike", 1) == 1));
        s.post("applet/v1/officialSolution/fav", call ->
                toggle(store, "solutionFav", call.requireUser(), call.text("objCode"), call.bodyInt("isFav", 1) == 1));
        s.post("applet/v1/subscribeMgr/singleSubscribe", call -> {
            toggle(store, "solutionSubscribe", call.requireUser(), call.text("channelCodes"), !"0".equals(call.text("operType")));
            return null;
        });

        // A service report: stored under its order number (a second publish of the order updates it).
        s.post("api/server/v1/report/addOrUpdateReport", call -> {
            JsonObject user = call.requireUser();
            String orderNumber = call.text("orderNumber");
            JsonObject report = call.body().deepCopy();
            report.remove("id");
            report.addProperty("userId", str(user, "id"));
            JsonObject old = store.first("report", r -> orderNumber.equals(str(r, "orderNumber")));
            JsonObject saved = old == null ? store.insert("report", report) : store.update("report", str(old, "id"), report);
            EngineerOrderEndpoints.reported(store, orderNumber, str(saved, "id"));
            JsonObject res = new JsonObject();
            res.addProperty("id", str(saved, "id"));
            return res;
        });
    }

    private static boolean marked(JsonStore store, String collection, JsonObject user, String objCode) {
        return store.first(collection, r -> str(user, "id").equals(str(r, "userId")) && objCode.equals(str(r, "objCode"))) != null;
    }

    /** Marks or unmarks [objCode] for the user; answers how many users mark it now. */
    private static int toggle(JsonStore store, String collection, JsonObject user, String objCode, boolean on) {
        JsonObject mark = store.first(collection, r -> str(user, "id").equals(str(r, "userId")) && objCode.equals(str(r, "objCode")));
        if (on && mark == null) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", str(user, "id"));
            record.addProperty("objCode", objCode);
            store.insert(collection, record);
        } else if (!on && mark != null) {
            store.delete(collection, str(mark, "id"));
        }
        return store.find(collection, r -> objCode.equals(str(r, "objCode"))).size();
    }

    private static JsonObject withOtherInfo(JsonStore store, JsonObject solution, JsonObject user) {
        String id = str(solution, "id");
        JsonObject info = new JsonObject();
        info.addProperty("hasLike", user != null && marked(store, "solutionLike", user, id));
        info.addProperty("hasFav", user != null && marked(store, "solutionFav", user, id));
        info.addProperty("likeCur", store.find("solutionLike", r -> id.equals(str(r, "objCode"))).size());
        info.addProperty("favCur", store.find("solutionFav", r -> id.equals(str(r, "objCode"))).size());
        solution.add("otherInfo", info);
        return solution;
    }
}
