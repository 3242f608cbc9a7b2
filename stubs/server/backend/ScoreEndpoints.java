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
 * Growth and levels (JaUserLevelApi, CalvoVanApi.Community's queryAllTaskByType): a user's growth
 * value is the sum of the growthValue of the tasks in their "taskLog"; the levels are the
 * "userLevel" records (level, name, startValue, endValue, levelRights: the ids of the rights it
 * owns, "1,3"), the rights the "levelRight" records (name, rightImg, rightImgReserve, lockImg,
 * level: the ids of the levels that show it, "2,3"). A user's level is the highest whose
 * startValue their growth reaches; "levelSeen" (userId, level) keeps the level whose upgrade
 * prompt the user closed.
 */
final class ScoreEndpoints implements BackendServer.Endpoints {

    /** The days of a sign-in run that the check-in dialog lists. */
    private static final int RUN_DAYS = 7;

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
            res.add("list", run(store, userId, coins));
            return res;
        });

        // 全部任务：某类(taskType)的任务按类型分组，每组带当天是否完成；按组分页
        s.post("circle/v1/task/queryAllTaskByType", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("taskType");
            java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject task : bySeq(store.find("task", t -> type.isEmpty() || type.equals(str(t, "type"))))) {
                JsonObject group = groups.computeIfAbsent(String.valueOf(str(task, "type")), t -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", t);
                    g.addProperty("type", t);
                    g.addProperty("typeName", str(task, "typeName"));
                    g.add("datas", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("datas").add(withDone(store, userId, task));
            }
            List<JsonObject> all = new java.util.ArrayList<>(groups.values());
            JsonObject page = JsonStore.page(all, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            return page.get("list");
        });

        // 成长值任务：要展示的(isShow=1 时只给 isShow 不为 false 的)任务，带当天是否完成，分页
        s.post("circle/v1/task/queryAllTaskByPage", call -> {
            String userId = str(call.requireUser(), "userId");
            boolean shown = call.bodyInt("isShow", 0) == 1;
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject task : bySeq(store.find("task", t -> !shown || !"false".equals(str(t, "isShow"))))) {
                items.add(withDone(store, userId, task));
            }
            return JsonStore.page(items, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 我的等级：成长值、各等级(是否解锁、是否当前)和各项权益
        s.get("circle/v1/userLevel/myLevelDetail", call -> {
            call.requireUser();
            String userId = String.valueOf(call.query("userId"));
            int growth = growth(store, userId);
            int current = level(store, userId);
            JsonArray levels = new JsonArray();
            for (JsonObject l : levels(store)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(l, "id"));
                item.addProperty("level", intOf(l, "level"));
                item.addProperty("name", str(l, "name"));
                item.addProperty("levelRights", str(l, "levelRights"));
                item.addProperty("lock", growth >= intOf(l, "startValue") ? "1" : "2");
                item.addProperty("startValue", intOf(l, "startValue"));
                item.addProperty("endValue", intOf(l, "endValue"));
                item.addProperty("isCurrentLevel", intOf(l, "level") == current);
                levels.add(item);
            }
            JsonObject res = new JsonObject();
            res.add("rightVOList", JsonStore.array(store.all("levelRight")));
            res.addProperty("growthValue", growth);
            res.add("levelVOList", levels);
            return res;
        });

        // 升级弹框：当前等级高于用户关掉弹框时的等级才弹
        s.get("circle/v1/userLevel/levelShow", call -> {
            call.requireUser();
            String userId = String.valueOf(call.query("userId"));
            int current = level(store, userId);
            JsonObject seen = store.first("levelSeen", l -> userId.equals(str(l, "userId")));
            JsonObject res = new JsonObject();
            res.addProperty("level", current);
            res.addProperty("isShow", current > (seen == null ? 1 : intOf(seen, "level")));
            return res;
        });
        s.get("circle/v1/userLevel/closeIsShow", call -> {
            call.requireUser();
            String userId = String.valueOf(call.query("userId"));
            JsonObject seen = store.first("levelSeen", l -> userId.equals(str(l, "userId")));
            if (seen == null) {
                seen = new JsonObject();
                seen.addProperty("userId", userId);
                store.insert("levelSeen", seen);
            }
            seen.addProperty("level", level(store, userId));
            return true;
        });
    }

    /** A task as the lists show it, with whether [userId] has done it today. */
    private static JsonObject withDone(JsonStore store, String userId, JsonObject task) {
        JsonObject item = task.deepCopy();
        item.addProperty("isCompleted", doneToday(store, userId, str(task, "id")));
        return item;
    }

    private static List<JsonObject> bySeq(List<JsonObject> tasks) {
        tasks.sort(java.util.Comparator.comparingInt(t -> intOf(t, "seq")));
        return tasks;
    }

    private static List<JsonObject> levels(JsonStore store) {
        List<JsonObject> levels = store.all("userLevel");
        levels.sort(java.util.Comparator.comparingInt(l -> intOf(l, "level")));
        return levels;
    }

    /** The growth value of [userId]: the growthValue of each task in their log. */
    static int growth(JsonStore store, String userId) {
        int sum = 0;
        for (JsonObject log : store.find("taskLog", l -> userId.equals(str(l, "userId")))) {
            sum += intOf(store.get("task", str(log, "taskId")), "growthValue");
        }
        return sum;
    }

    /** The level of [userId]: the highest whose startValue their growth reaches (1 with none). */
    static int level(JsonStore store, String userId) {
        int growth = growth(store, userId);
        int level = 1;
        for (JsonObject l : levels(store)) {
            if (growth >= intOf(l, "startValue")) {
                level = intOf(l, "level");
            }
        }
        return level;
    }

    private static int intOf(JsonObject record, String field) {
        String value = str(record, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static int coins(JsonStore store, String userId) {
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

    /**
     * The days of the user's sign-in run as the check-in dialog lists them (CheckInEntity): the
     * RUN_DAYS days of the run that today's sign-in falls in, those signed in a row up to today
     * marked and those to come not, each with what its sign-in gives (the check-in task's coins).
     */
    private static JsonArray run(JsonStore store, String userId, int coins) {
        java.util.Set<String> signed = new java.util.HashSet<>();
        store.find("sign", g -> userId.equals(str(g, "userId"))).forEach(g -> signed.add(str(g, "createTime").substring(0, 10)));
        int row = 0;
        for (java.time.LocalDate day = java.time.LocalDate.now(); signed.contains(day.toString()); day = day.minusDays(1)) {
            row++;
        }
        int first = Math.max(row - 1, 0) / RUN_DAYS * RUN_DAYS;
        JsonArray days = new JsonArray();
        for (int n = first + 1; n <= first + RUN_DAYS; n++) {
            JsonObject day = new JsonObject();
            day.addProperty("title", "第" + n + "天");
            day.addProperty("rule", "+" + coins + "瓦特币");
            day.addProperty("mark", n <= row);
            days.add(day);
        }
        return days;
    }
}
