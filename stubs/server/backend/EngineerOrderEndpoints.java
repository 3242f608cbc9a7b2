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
 * engineerOrder/detail, operate, orderFlow; JaAddServerCustomerOrderApi's replenish), on the "serviceOrder" records of ServeTabEndpoints (an order is the
 * engineer's when its "engineerId" is his userId). Its "engineerStatus" is the backend's code
 * (Mapper.toEngineerOrderStatus): 8 to take, 16 taken (to serve), 20 serving ("isReachScene" 1 on the
 * way, 2 on site), 24 to accept, 28 accepted (to review the customer and to report), 29 reported (to
 * review), 30 reviewed (to report), 31 done (his review and report given: his list offers both to
 * view), 32 done. The engineer's operations move it from 8 to 24; the
 * customer's acceptance (customOrder/operate 5, or 6 not passed: back to on site with
 * "checkStatusMessage" 1) moves it on to 28; his review of the customer and his report take it to 31.
 * The customer's side of the same record (customStatus) follows: 16 to serve, 20 serving, 24 to
 * accept. A record may hold its "customInfo", "orderInfo", "serverInfo" in the shapes of
 * JaEngineerOrderDetailRes, else they are made from the order's fields (ServiceOrderEndpoints) and the
 * customer's "userInfo" or user record (its "labelList", the customer's tags, from either). Each operation is kept in the record's "flow" (name, time).
 * The services an engineer adds to his order are the "replenishOrder" records of engineerOrder/replenish
 * (orderNumber, faultServer/debugServer {id, num}, orderGoodsList; "customConfirm" 1 once the customer
 * confirmed it), shown in the order's replenishInfoList.
 *
 * The reviews (JaServerReviewApi hfwComment/*) are the "serverComment" records that addHfwComment keeps
 * (ServeTabEndpoints): a review is the engineer's of his customer (type "1") when its reviewer is the
 * engineer of its order, else the customer's (type "0"); tags are the "serverTag" records.
 */
final class EngineerOrderEndpoints implements BackendServer.Endpoints {

    /** ApiErrorCodeManager.isOrderStatusChanged: the order is no longer in the state the operation needs. */
    static final int STATUS_CHANGED = 8200409;

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        s.post("api/server/v1/engineerOrder/detail", call -> detail(store, mine(store, call)));
        registerReviews(s, store);

        // 补单（JaAddServerCustomerOrderApi）：为自己的工单补充服务时长与设备，记为 "replenishOrder"，补的设备移出其购物车；答工单号
        s.post("api/server/v1/engineerOrder/replenish", call -> {
            JsonObject order = mine(store, call);
            JsonObject replenish = call.body().deepCopy();
            replenish.addProperty("engineerId", str(order, "engineerId"));
            store.insert("replenishOrder", replenish);
            ServiceBookEndpoints.takeOutOfCart(store, str(call.requireUser(), "userId"), replenish.get("orderGoodsList"));
            return str(order, "orderNumber");
        });

        s.post("api/server/v1/engineerOrder/orderFlow", call -> {
            JsonElement flow = mine(store, call).get("flow");
            return flow != null ? flow : new JsonArray();
        });

        // 取消补充服务：客户未确认的补单
        s.post("api/server/v1/engineerOrder/replenishCancel", call -> {
            JsonObject order = mine(store, call);
            String id = call.text("replenishId");
            JsonObject replenish = store.first("replenishOrder", r -> id.equals(str(r, "id"))
                    && str(order, "orderNumber").equals(str(r, "orderNumber")));
            if (replenish == null || "1".equals(str(replenish, "customConfirm"))) {
                throw new BackendServer.ApiError(STATUS_CHANGED, "工单状态已变更");
            }
            store.delete("replenishOrder", id);
            return true;
        });

        // 出发建议：去客户地址，按客户期望的时间
        s.post("api/server/v1/engineerOrder/goSuggest", call -> {
            JsonObject order = mine(store, call);
            JsonObject suggest = new JsonObject();
            String expect = str(order, "expectTimeStr");
            suggest.addProperty("title", "出发建议");
            suggest.addProperty("suggestStr", expect == null ? "请尽快联系客户确认上门时间后出发"
                    : "客户期望 " + expect + " 上门，请预留路程时间，提前出发");
            suggest.addProperty("addr", str(order, "addr"));
            if (order.get("addressProvince") != null) {
                suggest.add("addressProvince", order.get("addressProvince"));
            }
            return suggest;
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
                customer(changes, 16, "待服务");
                step = "工程师接单";
            } else if ("3".equals(action) && "16".equals(status)) {
                changes.addProperty("engineerStatus", "20");
                changes.addProperty("isReachScene", "1");
                customer(changes, 20, "服务中");
                step = "工程师出发";
            } else if ("4".equals(action) && "20".equals(status) && "1".equals(reach)) {
                changes.addProperty("isReachScene", "2");
                changes.addProperty("reachTime", JsonStore.now());
                step = "工程师到场签到";
            } else if ("6".equals(action) && "20".equals(status) && "2".equals(reach)) {
                changes.addProperty("engineerStatus", "24");
                changes.addProperty("checkStatusMessage", "0");
                changes.addProperty("completeTime", JsonStore.now());
                customer(changes, 24, "待验收");
                step = "完成现场服务";
            } else if ("7".equals(action)) {
                changes.addProperty("checkStatusMessage", "0");
                step = null;
            } else {
                throw new BackendServer.ApiError(STATUS_CHANGED, "工单状态已变更");
            }
            JsonObject updated = store.update("serviceOrder", str(order, "id"), withFlow(order, changes, step));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderNumber", str(updated, "orderNumber"));
            answer.add("statusInfo", statusInfo(updated));
            answer.addProperty("acceptTime", str(updated, "acceptTime"));
            return answer;
        });
    }

    /** The customer's side of a service order's state (customStatus and its name). */
    private static void customer(JsonObject changes, int status, String name) {
        changes.addProperty("customStatus", status);
        changes.addProperty("statusName", name);
    }

    /** [changes] with [step] (when given) added to the order's flow. */
    static JsonObject withFlow(JsonObject order, JsonObject changes, String step) {
        if (step != null) {
            JsonElement old = order.get("flow");
            JsonArray flow = old != null && old.isJsonArray() ? old.getAsJsonArray().deepCopy() : new JsonArray();
            JsonObject point = new JsonObject();
            point.addProperty("name", step);
            point.addProperty("time", JsonStore.now());
            flow.add(point);
            changes.add("flow", flow);
        }
        return changes;
    }

    /**
     * The customer's acceptance of an order waiting for it: a service (24) passed waits for the
     * reviews and the report (28), not passed the engineer is back on site with the notice to read;
     * goods (12, 24) passed wait for the review, not passed stay in delivery. Null when the order is
     * not waiting for acceptance.
     */
    static JsonObject accepted(JsonObject order, boolean passed) {
        if (!ServiceOrderEndpoints.awaitsAcceptance(order)) {
            return null;
        }
        JsonObject changes = new JsonObject();
        if (!ServiceOrderEndpoints.isService(order)) {
            return passed ? ServiceOrderEndpoints.stateChange(order, 28, "待评价") : ServiceOrderEndpoints.stateChange(order, 12, "配送中");
        }
        if (passed) {
            customer(changes, 28, "待评价");
            if (str(order, "engineerId") != null) {
                changes.addProperty("engineerStatus", "28");
            }
            return withFlow(order, changes, "客户验收通过");
        }
        customer(changes, 20, "服务中");
        if (str(order, "engineerId") != null) {
            changes.addProperty("engineerStatus", "20");
            changes.addProperty("isReachScene", "2");
            changes.addProperty("checkStatusMessage", "1");
        }
        return withFlow(order, changes, "客户验收不通过");
    }

    /**
     * After a review is kept (addHfwComment): the customer's review of a service order to review (28)
     * closes his side (32); the engineer's review of his customer takes his side from 28 to 30, or
     * from 29 (reported) to 31.
     */
    static void reviewed(JsonStore store, JsonObject comment) {
        String number = String.valueOf(str(comment, "orderNum"));
        JsonObject order = store.first("serviceOrder", o -> number.equals(str(o, "orderNumber")));
        if (order == null) {
            return;
        }
        JsonObject changes = new JsonObject();
        if (String.valueOf(str(comment, "commentUserId")).equals(str(order, "engineerId"))) {
            String status = String.valueOf(str(order, "engineerStatus"));
            if ("28".equals(status) || "29".equals(status)) {
                changes.addProperty("engineerStatus", "28".equals(status) ? "30" : "31");
                store.update("serviceOrder", str(order, "id"), withFlow(order, changes, "工程师评价客户"));
            }
        } else if (String.valueOf(str(comment, "commentUserId")).equals(str(order, "userId")) && ServiceOrderEndpoints.state(order) == 28) {
            changes = ServiceOrderEndpoints.stateChange(order, 32, "已完成");
            store.update("serviceOrder", str(order, "id"), withFlow(order, changes, "客户评价"));
        }
    }

    /** After the engineer's report of an order is kept: his side goes from 28 to 29, or from 30 to 31. */
    static void reported(JsonStore store, String orderNumber, String reportId) {
        JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber")));
        if (order == null) {
            return;
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("reportId", reportId);
        String status = String.valueOf(str(order, "engineerStatus"));
        if ("28".equals(status) || "30".equals(status)) {
            changes.addProperty("engineerStatus", "28".equals(status) ? "29" : "31");
        }
        store.update("serviceOrder", str(order, "id"), withFlow(order, changes, "工程师提交报告"));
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

        // 服务的评价列表：客户对该服务（goodTypeId 为订单类型）的评价，可按标签，新的在前
        s.post("api/server/v1/hfwComment/queryHomeCommentPage", call -> {
            String goodTypeId = call.text("goodTypeId");
            String tagId = call.text("tagId");
            List<JsonObject> reviews = store.find("serverComment", c -> !byEngineer(store, c)
                    && goodTypeId.equals(goodTypeId(store, c))
                    && (tagId.isEmpty() || arrayOf(c, "tagIds").contains(new com.google.gson.JsonPrimitive(tagId))));
            java.util.Collections.reverse(reviews);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject c : reviews) {
                JsonObject item = review(store, c);
                item.addProperty("goodTypeId", goodTypeId);
                item.addProperty("homeShowUserName", str(item, "realNickName"));
                item.addProperty("homeShowAvatar", str(item, "realAvatar"));
                item.addProperty("createUser", str(c, "commentUserId"));
                answer.add(item);
            }
            return JsonStore.page(answer, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 配件订单的评价详情：按评价 id，没有 id 时为该订单客户的评价
        s.get("api/server/v1/hfwComment/querySparePartDetailComment", call -> {
            String id = call.query("id");
            String number = call.query("orderNum");
            JsonObject comment = id != null && !id.isEmpty() ? store.get("serverComment", id)
                    : store.first("serverComment", c -> String.valueOf(number).equals(str(c, "orderNum")) && !byEngineer(store, c));
            if (comment == null) {
                throw new BackendServer.ApiError(400, "暂无评价");
            }
            return review(store, comment);
        });
    }

    /** Whether the review is the engineer's of his customer (its reviewer is the engineer of its order). */
    static boolean byEngineer(JsonStore store, JsonObject comment) {
        String number = String.valueOf(str(comment, "orderNum"));
        JsonObject order = store.first("serviceOrder", o -> number.equals(str(o, "orderNumber")));
        return order != null && String.valueOf(str(comment, "commentUserId")).equals(str(order, "engineerId"));
    }

    /** The service a review is of (the goodTypeId the list asks for is the order's type): its own goodTypeId, else its order's type. */
    static String goodTypeId(JsonStore store, JsonObject comment) {
        if (str(comment, "goodTypeId") != null) {
            return str(comment, "goodTypeId");
        }
        String number = String.valueOf(str(comment, "orderNum"));
        return String.valueOf(str(store.first("serviceOrder", o -> number.equals(str(o, "orderNumber"))), "type"));
    }

    /** A "serverComment" in the shape of JaReviewDetailRes / JaRoleReviewDetailRes. */
    static JsonObject review(JsonStore store, JsonObject comment) {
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
        // 订单双方的角色信息（JaServerRoleInfoRes）：客户的评价详情读被评价的工程师，工程师的读客户
        String engineer = order != null ? str(order, "engineerId") : (byEngineer ? reviewer : null);
        String customer = order != null ? str(order, "userId") : (byEngineer ? null : reviewer);
        answer.add("engineerInfo", roleInfo(store, engineer));
        answer.add("customerInfo", roleInfo(store, customer));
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

    /** A user in the shape of JaServerRoleInfoRes, from the stored user; null when there is none. */
    private static JsonObject roleInfo(JsonStore store, String userId) {
        JsonObject user = userId == null ? null : store.first("user", u -> userId.equals(str(u, "userId")));
        if (user == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("userName", str(user, "userName"));
        info.addProperty("nickName", str(user, "nickName"));
        info.addProperty("avatar", str(user, "avatar"));
        info.addProperty("account", str(user, "account"));
        return info;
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

    private static JsonObject detail(JsonStore store, JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNumber", str(order, "orderNumber"));
        answer.add("statusInfo", statusInfo(order));
        JsonElement custom = order.get("customInfo");
        if (custom == null) {
            JsonElement info = order.get("userInfo");
            JsonObject user = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
            JsonObject account = store.first("user", u -> String.valueOf(str(order, "userId")).equals(str(u, "userId")));
            JsonObject built = new JsonObject();
            built.addProperty("userId", str(user, "userId") != null ? str(user, "userId") : str(order, "userId"));
            built.addProperty("contacts", str(user, "userName") != null ? str(user, "userName") : str(order, "contacts"));
            built.addProperty("nickName", str(account, "nickName"));
            built.addProperty("avatar", str(account, "avatar"));
            built.addProperty("companyName", str(user, "companyName") != null ? str(user, "companyName") : str(account, "companyName"));
            built.addProperty("mobile", str(user, "mobile") != null ? str(user, "mobile") : str(order, "mobile"));
            built.addProperty("addr", str(order, "addr"));
            if (order.get("addressProvince") != null) {
                built.add("addressProvince", order.get("addressProvince"));
            }
            built.addProperty("serverTimeStr", str(order, "expectTimeStr"));
            JsonElement labels = user.has("labelList") ? user.get("labelList") : account == null ? null : account.get("labelList");
            if (labels != null && labels.isJsonArray()) {
                built.add("labelList", labels);
            }
            custom = built;
        }
        answer.add("customInfo", custom);
        JsonElement orderInfo = order.get("orderInfo");
        JsonObject info = orderInfo != null && orderInfo.isJsonObject() ? orderInfo.getAsJsonObject().deepCopy() : new JsonObject();
        info.addProperty("orderNumber", str(order, "orderNumber"));
        info.addProperty("createTime", str(order, "createTime"));
        info.addProperty("acceptTime", str(order, "acceptTime"));
        for (String part : new String[]{"distributeTime", "totalActualPrice", "reportId", "reportUrl", "reportDownloadUrl"}) {
            if (!info.has(part) && order.get(part) != null) {
                info.add(part, order.get(part));
            }
        }
        // The order's times (JaOrderTimeRes name, time): its steps as kept in its flow
        if (!info.has("list") && order.get("flow") != null) {
            info.add("list", order.get("flow"));
        }
        answer.add("orderInfo", info);
        JsonElement serverInfo = order.get("serverInfo");
        if (serverInfo == null) {
            JsonObject built = new JsonObject();
            for (String part : new String[]{"type", "typeName", "payType", "faultServer", "debugServer", "orderServer", "orderGoodsList",
                    "highRiskServerList", "highRiskServerStr", "highRiskServerExt", "need", "remark"}) {
                if (order.get(part) != null) {
                    built.add(part, order.get(part));
                }
            }
            // The engineer's detail reads a service's time as its orderServer, whatever its type.
            for (String part : new String[]{"faultServer", "debugServer"}) {
                if (!built.has("orderServer") && order.get(part) != null) {
                    built.add("orderServer", order.get(part));
                }
            }
            serverInfo = built;
        }
        answer.add("serverInfo", serverInfo);
        JsonArray replenish = order.get("replenishInfoList") != null && order.get("replenishInfoList").isJsonArray()
                ? order.getAsJsonArray("replenishInfoList").deepCopy() : new JsonArray();
        for (JsonObject added : store.find("replenishOrder", r -> String.valueOf(str(order, "orderNumber")).equals(str(r, "orderNumber")))) {
            replenish.add(replenishInfo(store, added));
        }
        answer.add("replenishInfoList", replenish);
        if (order.get("durationStr") != null) {
            answer.add("durationStr", order.get("durationStr"));
        }
        return answer;
    }

    /** An order as the engineer's list reads it (EngineerOrderData): his status, the customer, the service time, its service's name. */
    static JsonObject listItem(JsonStore store, JsonObject order) {
        JsonObject item = order.deepCopy();
        if (!item.has("typeName")) {
            // the name of the service booked: the "goodType" (IntroduceEndpoints) of the order's type
            JsonObject service = store.first("goodType", t -> String.valueOf(str(order, "type")).equals(str(t, "type")));
            if (service != null && str(service, "name") != null) {
                item.addProperty("typeName", str(service, "name"));
            }
        }
        JsonObject status = statusInfo(order);
        if (status.has("statusName")) {
            item.add("statusName", status.get("statusName"));
        }
        if (!item.has("userInfo")) {
            JsonObject account = store.first("user", u -> String.valueOf(str(order, "userId")).equals(str(u, "userId")));
            JsonObject user = new JsonObject();
            user.addProperty("userId", str(order, "userId"));
            user.addProperty("userName", str(order, "contacts") != null ? str(order, "contacts") : str(account, "nickName"));
            user.addProperty("companyName", str(account, "companyName"));
            user.addProperty("mobile", str(order, "mobile"));
            user.addProperty("avatar", str(account, "avatar"));
            item.add("userInfo", user);
        }
        if (!item.has("serverDuration")) {
            for (String part : new String[]{"faultServer", "debugServer", "orderServer"}) {
                JsonElement time = order.get(part);
                if (time != null && time.isJsonObject()) {
                    JsonObject duration = new JsonObject();
                    duration.addProperty("content", str(time.getAsJsonObject(), "content"));
                    duration.addProperty("num", str(time.getAsJsonObject(), "num"));
                    item.add("serverDuration", duration);
                    break;
                }
            }
        }
        if (!item.has("serverTimeStr") && order.get("expectTimeStr") != null) {
            item.add("serverTimeStr", order.get("expectTimeStr"));
        }
        return item;
    }

    /** A "replenishOrder" in the shape of JaSupplementServerRes: its goods, service time and high-risk services completed. */
    static JsonObject replenishInfo(JsonStore store, JsonObject replenish) {
        JsonObject completed = replenish.deepCopy();
        String server = completed.has("debugServer") && completed.get("debugServer").isJsonObject() ? "debugServer" : "faultServer";
        JsonElement time = completed.remove(server);
        if (time != null && time.isJsonObject()) {
            completed.add("orderServer", time);
        }
        ServiceOrderEndpoints.completeOrder(store, completed);
        JsonObject info = new JsonObject();
        info.addProperty("type", "debugServer".equals(server) ? "2" : "1");
        info.addProperty("replenishId", str(replenish, "id"));
        info.addProperty("customConfirm", "1".equals(str(replenish, "customConfirm")) ? "1" : "0");
        for (String part : new String[]{"faultServer", "debugServer", "orderGoodsList", "need", "highRiskServerList", "highRiskServerStr", "highRiskServerExt"}) {
            if (completed.get(part) != null) {
                info.add(part, completed.get(part));
            }
        }
        // The engineer's detail reads an add-on's time as its orderServer.
        if (completed.get(server) != null) {
            info.add("orderServer", completed.get(server));
        }
        return info;
    }

    private static final String[][] STATUS_TEXTS = {
            {"8", "待接单", "请确认服务内容后确定接单"},
            {"16", "待服务", "请留意服务时间和地点，及时前往"},
            {"20", "服务中", "正在前往现场"},
            {"24", "待验收", "请及时联系客户完成验收"},
            {"28", "待评价", "客户已验收，请评价客户并提交服务报告"},
            {"29", "待评价", "报告已提交，请评价客户"},
            {"30", "待出报告", "已评价客户，请提交服务报告"},
            {"31", "已完成", "工单已完成"},
            {"32", "已完成", "工单已完成"},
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
