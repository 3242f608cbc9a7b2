package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): an engineer's work order (JaServerEngineerOrderApi
 * engineerOrder/detail, operate, orderFlow; JaAddServerCustomerOrderApi's replenish), on the "serviceOrder" records of P7Endpoints (an order is the
 * engineer's when its "engineerId" is his userId). Its "engineerStatus" is the backend's code: 8 to take,
 * 16 taken (to serve), 20 serving ("isReachScene" 1 on the way, 2 on site), 24 to accept; a record may
 * hold its "customInfo", "orderInfo", "serverInfo" and "replenishInfoList" in the shapes of
 * JaEngineerOrderDetailRes, else the customer comes from its "userInfo". Each operation is kept in the
 * record's "flow" (name, time).
 *
 * The reviews (JaServerReviewApi hfwComment/*) are the "serverComment" records that addHfwComment keeps
 * (P7Endpoints): a review is the engineer's of his customer (type "1") when its reviewer is the
 * engineer of its order, else the customer's (type "0"); tags are the "serverTag" records.
 */
final class EngineerOrderEndpoints implements BackendServer.Endpoints {

    /** ApiErrorCodeManager.isOrderStatusChanged: the order is no longer in the state the operation needs. */
    static final int STATUS_CHANGED = 8200409;

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        s.post("api/server/v1/engineerOrder/detail", call -> detail(mine(store, call)));
        registerReviews(s, store);

        // 补单（JaAddServerCustomerOrderApi）：为自己的工单补充服务时长与设备，记为 "replenishOrder"；答工单号
        s.post("api/server/v1/engineerOrder/replenish", call -> {
            JsonObject order = mine(store, call);
            JsonObject replenish = call.body().deepCopy();
            replenish.addProperty("engineerId", str(order, "engineerId"));
            store.insert("replenishOrder", replenish);
            return str(order, "orderNumber");
        });

        s.post("api/server/v1/engineerOrder/orderFlow", call -> {
            JsonElement flow = mine(store, call).get("flow");
            return flow != null ? flow : new JsonArray();
        });

        // 工单操作：1 拒单、2 接单、3 出发、4 到场签到、6 完成现场服务、7 已读验收不通过；状态不符答“状态已变更”
        s.post("api/server/v1/engineerOrder/operate", call -> {
            JsonObject order = mine(store, call);
            String action = call.text("actionType");
            String status = String.valueOf(str(order, "engineerStatus"));
            String reach = String.valueOf(str(order, "isReachScene"));
            JsonObject changes = new JsonObject();
            String step;
            if ("1".equals(action) && "8".equals(status)) {
                changes.add("engineerId", com.google.gson.JsonNull.INSTANCE);
                step = "工程师拒单";
            } else if ("2".equals(action) && "8".equals(status)) {
                changes.addProperty("engineerStatus", "16");
                changes.addProperty("acceptTime", JsonStore.now());
                step = "工程师接单";
            } else if ("3".equals(action) && "16".equals(status)) {
                changes.addProperty("engineerStatus", "20");
                changes.addProperty("isReachScene", "1");
                step = "工程师出发";
            } else if ("4".equals(action) && "20".equals(status) && "1".equals(reach)) {
                changes.addProperty("isReachScene", "2");
                step = "工程师到场签到";
            } else if ("6".equals(action) && "20".equals(status) && "2".equals(reach)) {
                changes.addProperty("engineerStatus", "24");
                step = "完成现场服务";
            } else if ("7".equals(action)) {
                changes.addProperty("checkStatusMessage", "0");
                step = null;
            } else {
                throw new BackendServer.ApiError(STATUS_CHANGED, "工单状态已变更");
            }
            if (step != null) {
                JsonElement old = order.get("flow");
                JsonArray flow = old != null && old.isJsonArray() ? old.getAsJsonArray().deepCopy() : new JsonArray();
                JsonObject point = new JsonObject();
                point.addProperty("name", step);
                point.addProperty("time", JsonStore.now());
                flow.add(point);
                changes.add("flow", flow);
            }
            JsonObject updated = store.update("serviceOrder", str(order, "id"), changes);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderNumber", str(updated, "orderNumber"));
            answer.add("statusInfo", statusInfo(updated));
            answer.addProperty("acceptTime", str(updated, "acceptTime"));
            return answer;
        });
    }

    private static void registerReviews(BackendServer s, JsonStore store) {
        // 某工单的评价（工程师对客户的与客户对工程师的）
        s.get("api/server/v1/hfwComment/queryDetailCommentByOrderNum", call -> {
            String number = call.query("orderNum");
            JsonArray answer = new JsonArray();
            store.find("serverComment", c -> number.equals(str(c, "orderNum"))).forEach(c -> answer.add(review(store, c)));
            return answer;
        });

        // 被评价人的资料、平均分与各标签次数
        s.get("api/server/v1/hfwComment/checkUserCommentInfo", call -> {
            String userId = call.query("userId");
            JsonObject user = store.first("user", u -> userId.equals(str(u, "userId")));
            List<JsonObject> reviews = store.find("serverComment", c -> userId.equals(str(c, "userId")));
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", userId);
            answer.addProperty("nickName", str(user, "nickName"));
            answer.addProperty("companyName", str(user, "companyName"));
            double sum = 0;
            int scores = 0;
            Map<String, Integer> tagCounts = new LinkedHashMap<>();
            for (JsonObject review : reviews) {
                for (JsonElement score : arrayOf(review, "nameAndScore")) {
                    sum += Double.parseDouble(String.valueOf(str(score.getAsJsonObject(), "score")));
                    scores++;
                }
                for (JsonElement tag : arrayOf(review, "tagIds")) {
                    tagCounts.merge(tag.getAsString(), 1, Integer::sum);
                }
            }
            answer.addProperty("overallAverage", scores == 0 ? "0" : String.valueOf(Math.round(sum / scores * 10) / 10.0));
            JsonArray statistics = new JsonArray();
            tagCounts.forEach((id, count) -> {
                JsonObject statistic = new JsonObject();
                statistic.addProperty("tagId", id);
                statistic.addProperty("tagName", str(store.get("serverTag", id), "content"));
                statistic.addProperty("tagNum", count);
                statistics.add(statistic);
            });
            answer.add("tagStatistics", statistics);
            return answer;
        });

        // 对某客户的评价（可按标签），新的在前
        s.post("api/server/v1/hfwComment/queryCustomerCommentPage", call -> {
            String customerId = call.text("customerId");
            String tagId = call.text("tagId");
            List<JsonObject> reviews = store.find("serverComment", c -> customerId.equals(str(c, "userId"))
                    && (tagId.isEmpty() || arrayOf(c, "tagIds").contains(new com.google.gson.JsonPrimitive(tagId))));
            java.util.Collections.reverse(reviews);
            List<JsonObject> answer = new ArrayList<>();
            reviews.forEach(c -> answer.add(review(store, c)));
            return JsonStore.page(answer, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }

    /** A "serverComment" in the shape of JaReviewDetailRes / JaRoleReviewDetailRes. */
    private static JsonObject review(JsonStore store, JsonObject comment) {
        String number = String.valueOf(str(comment, "orderNum"));
        String reviewer = String.valueOf(str(comment, "commentUserId"));
        JsonObject order = store.first("serviceOrder", o -> number.equals(str(o, "orderNumber")));
        boolean byEngineer = order != null && reviewer.equals(str(order, "engineerId"));
        JsonObject author = store.first("user", u -> reviewer.equals(str(u, "userId")));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(comment, "id"));
        answer.addProperty("orderNum", number);
        answer.addProperty("content", str(comment, "content"));
        answer.addProperty("createTime", str(comment, "createTime"));
        answer.addProperty("type", byEngineer ? "1" : "0");
        answer.addProperty("realNickName", str(author, "nickName"));
        answer.addProperty("realAvatar", str(author, "avatar"));
        JsonObject reviewerInfo = new JsonObject();
        reviewerInfo.addProperty("userId", reviewer);
        reviewerInfo.addProperty("nickName", str(author, "nickName"));
        reviewerInfo.addProperty("avatar", str(author, "avatar"));
        answer.add(byEngineer ? "engineerInfo" : "customerInfo", reviewerInfo);
        JsonArray tagNames = new JsonArray();
        for (JsonElement tag : arrayOf(comment, "tagIds")) {
            tagNames.add(String.valueOf(str(store.get("serverTag", tag.getAsString()), "content")));
        }
        answer.add("tagNames", tagNames);
        JsonArray scores = new JsonArray();
        for (JsonElement score : arrayOf(comment, "nameAndScore")) {
            JsonObject item = score.getAsJsonObject().deepCopy();
            item.addProperty("commentId", str(comment, "id"));
            scores.add(item);
        }
        answer.add("hfwCommentStatisticsPOS", scores);
        return answer;
    }

    private static JsonArray arrayOf(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The logged-in engineer's order of the request's orderNumber. */
    private static JsonObject mine(JsonStore store, BackendServer.Call call) {
        String userId = str(call.requireUser(), "userId");
        String number = call.text("orderNumber");
        JsonObject order = store.first("serviceOrder", o -> number.equals(str(o, "orderNumber")) && userId.equals(str(o, "engineerId")));
        if (order == null) {
            throw new BackendServer.ApiError(STATUS_CHANGED, "工单状态已变更");
        }
        return order;
    }

    private static JsonObject detail(JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNumber", str(order, "orderNumber"));
        answer.add("statusInfo", statusInfo(order));
        JsonElement custom = order.get("customInfo");
        if (custom == null) {
            JsonElement info = order.get("userInfo");
            JsonObject user = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
            JsonObject built = new JsonObject();
            built.addProperty("userId", str(user, "userId"));
            built.addProperty("contacts", str(user, "userName"));
            built.addProperty("companyName", str(user, "companyName"));
            built.addProperty("mobile", str(user, "mobile"));
            custom = built;
        }
        answer.add("customInfo", custom);
        JsonElement orderInfo = order.get("orderInfo");
        JsonObject info = orderInfo != null && orderInfo.isJsonObject() ? orderInfo.getAsJsonObject().deepCopy() : new JsonObject();
        info.addProperty("orderNumber", str(order, "orderNumber"));
        info.addProperty("createTime", str(order, "createTime"));
        info.addProperty("acceptTime", str(order, "acceptTime"));
        answer.add("orderInfo", info);
        for (String part : new String[]{"serverInfo", "replenishInfoList", "durationStr"}) {
            if (order.get(part) != null) {
                answer.add(part, order.get(part));
            }
        }
        return answer;
    }

    private static final String[][] STATUS_TEXTS = {
            {"8", "待接单", "请确认服务内容后确定接单"},
            {"16", "待服务", "请留意服务时间和地点，及时前往"},
            {"20", "服务中", "正在前往现场"},
            {"24", "待验收", "请及时联系客户完成验收"},
    };

    private static JsonObject statusInfo(JsonObject order) {
        String status = String.valueOf(str(order, "engineerStatus"));
        JsonObject info = new JsonObject();
        info.addProperty("orderNumber", str(order, "orderNumber"));
        info.addProperty("engineerStatus", status.matches("\\d+") ? Integer.parseInt(status) : 0);
        info.addProperty("isReachScene", str(order, "isReachScene"));
        info.addProperty("checkStatusMessage", str(order, "checkStatusMessage"));
        info.addProperty("remainingTimeStr", str(order, "remainingTimeStr"));
        for (String[] texts : STATUS_TEXTS) {
            if (texts[0].equals(status)) {
                boolean onSite = "20".equals(status) && "2".equals(str(order, "isReachScene"));
                info.addProperty("statusName", texts[1]);
                info.addProperty("message", onSite ? "已到达现场" : texts[2]);
            }
        }
        return info;
    }
}
