package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): points, tasks and the daily check-in
 * (CalvoVanApi.Community's task index, JaUserLevelApi.signIn). A user's coins are
 * the sum of their "wattCoinLog" entries (userId, title, wattCoins, createTime); a task ("task":
 * type, pageType, name, wattCoins, tips, adTxt, icon) is done for a user who has a "taskLog"
 * (userId, taskId, createTime) of it today; the check-in task is the one of pageType 21, and a
 * check-in stores a "sign" (userId, createTime), the task's log and its coins, once a day.
 */
final class ScoreEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 我的积分：瓦特币、礼品和某类任务
        s.post("circle/v1/task/index", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("taskType");
            JsonObject res = new JsonObject();
            res.addProperty("wattCoins", coins(store, userId));
            List<JsonObject> gifts = store.all("gift");
            res.addProperty("isGiftOpen", gifts.isEmpty() ? 0 : 1);
            res.add("giftList", JsonStore.array(gifts));
            JsonArray tasks = new JsonArray();
            for (JsonObject task : store.find("task", t -> type == null || type.equals(str(t, "type")))) {
                JsonObject item = task.deepCopy();
                item.addProperty("isCompleted", doneToday(store, userId, str(task, "id")));
                tasks.add(item);
            }
            res.add("taskList", tasks);
            return res;
        });

        // 签到：每天一次
        s.post("circle/v1/sign/add", call -> {
            String userId = str(call.requireUser(), "userId");
            String today = JsonStore.now().substring(0, 10);
            JsonObject res = new JsonObject();
            JsonObject task = store.first("task", t -> "21".equals(str(t, "pageType")));
            if (store.first("sign", g -> userId.equals(str(g, "userId")) && str(g, "createTime").startsWith(today)) != null) {
                res.addProperty("tips", "今日已签到");
                return res;
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", userId);
            sign.addProperty("createTime", JsonStore.now());
            store.insert("sign", sign);
            int coins = task == null || str(task, "wattCoins") == null ? 0 : Integer.parseInt(str(task, "wattCoins"));
            if (task != null) {
                JsonObject log = new JsonObject();
                log.addProperty("userId", userId);
                log.addProperty("taskId", str(task, "id"));
                log.addProperty("createTime", JsonStore.now());
                store.insert("taskLog", log);
            }
            JsonObject coinLog = new JsonObject();
            coinLog.addProperty("userId", userId);
            coinLog.addProperty("title", task == null ? null : str(task, "name"));
            coinLog.addProperty("wattCoins", coins);
            coinLog.addProperty("createTime", JsonStore.now());
            store.insert("wattCoinLog", coinLog);
            res.addProperty("tips", "");
            res.addProperty("title", task == null ? null : str(task, "name"));
            res.addProperty("wattCoins", coins);
            JsonArray days = new JsonArray();
            for (JsonObject g : store.find("sign", g -> userId.equals(str(g, "userId")))) {
                JsonObject day = new JsonObject();
                day.addProperty("title", str(g, "createTime").substring(0, 10));
                day.addProperty("mark", true);
                days.add(day);
            }
            res.add("list", days);
            return res;
        });
    }

    private static int coins(JsonStore store, String userId) {
        int sum = 0;
        for (JsonObject log : store.find("wattCoinLog", l -> userId.equals(str(l, "userId")))) {
            sum += log.get("wattCoins").getAsInt();
        }
        return sum;
    }

    private static boolean doneToday(JsonStore store, String userId, String taskId) {
        String today = JsonStore.now().substring(0, 10);
        return store.first("taskLog", l -> userId.equals(str(l, "userId")) && taskId.equals(str(l, "taskId"))
                && str(l, "createTime").startsWith(today)) != null;
    }
}
