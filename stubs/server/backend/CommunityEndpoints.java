package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the community (CalvoVanApi.Community): the
 * post feeds of the community tab (square, followed users, hot, cream, reward), circles (types,
 * lists, detail, joining, leaving, members, search, description), topics, the hot rankings, post
 * likes, the unread message count and the message lists. Collections: "post" (the shape of JaPostRes, with the author's
 * "userId"; as UserEndpoints keeps them), "circle" (name, icon, description, typeId, isHot),
 * "circleType" (typeId, typeName), "circleMember" (circleId, userId, admin "1"/"0", status
 * "1" member, "0" applied, "-1" refused, with reason), "topic" (name, description, lookCount), "postLike"
 * (userId, postId), "comment" (postId), "follow" (userId, followUserId), "message" (toUserId, fromUserId,
 * type "1" like, "2" reply, "3" new fan, "4" mention, "5" system, read, postId, commentId, title, message,
 * sourceDetail, isVideo; a system message about a circle application: applyId, the circleMember record),
 * "feedback" (userId, reply, read). The lists leave out what the user blocked (PostActionEndpoints' "blockList").
 */
final class CommunityEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 社区首页帖子：1 广场，2 关注，3 热门，4 精华，5 悬赏；关注的列表在 extData 中带是否关注了用户
        s.raw("POST", "circle/v1/home/queryPostByType", call -> {
            JsonObject user = call.user();
            String userId = user == null ? null : str(user, "userId");
            String type = call.text("type");
            List<JsonObject> posts;
            JsonObject extData = new JsonObject();
            switch (type) {
                case "2":
                    posts = userId == null ? new ArrayList<>() : newestFirst(store.find("post",
                            p -> UserEndpoints.follows(store, userId, str(p, "userId"))));
                    extData.addProperty("isFocusUser",
                            userId != null && store.first("follow", f -> userId.equals(str(f, "userId"))) != null ? 1 : 0);
                    break;
                case "3":
                    posts = store.find("post", p -> true);
                    posts.sort(Comparator.comparingLong((JsonObject p) -> likes(store, p) + comments(store, p)).reversed());
                    break;
                case "4":
                    posts = newestFirst(store.find("post", p -> "1".equals(str(p, "isPrime"))));
                    break;
                case "5":
                    posts = newestFirst(store.find("post", p -> number(p, "wattCoin") > 0));
                    break;
                default:
                    posts = newestFirst(store.find("post", p -> true));
                    break;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "success");
            envelope.add("data", page(items(store, posts, userId), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));
            envelope.add("extData", extData);
            return envelope;
        });

        // 圈子分类、分类下的圈子、除内部圈子外的圈子、搜索圈子
        s.post("circle/v1/circle/queryCircleType", call -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : store.all("circleType")) {
                JsonObject type = new JsonObject();
                type.addProperty("typeId", str(t, "typeId"));
                type.addProperty("typeName", str(t, "typeName"));
                types.add(type);
            }
            return types;
        });
        s.post("circle/v1/circle/queryCircleByType", call -> {
            String userId = userId(call);
            String type = call.text("type");
            boolean hotOnly = call.body().has("isFilter") && call.body().get("isFilter").getAsBoolean();
            JsonObject data = new JsonObject();
            data.add("list", circles(store, store.find("circle", c -> (type.isEmpty() || type.equals(str(c, "typeId")))
                    && (!hotOnly || "1".equals(str(c, "isHot")))), userId));
            return data;
        });
        s.post("circle/v1/circle/queryCirclePageExceptInternal", call -> page(jsonList(circles(store,
                store.find("circle", c -> !"1".equals(str(c, "isInternal"))), userId(call))),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));
        s.post("circle/v1/circle/queryCircleByPage", call -> {
            String keyword = call.text("keyWords");
            return page(jsonList(circles(store, store.find("circle", c -> String.valueOf(str(c, "name")).contains(keyword)),
                    userId(call))), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 我关注（加入）的圈子
        s.post("circle/v1/circle/myfocus", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonArray list = new JsonArray();
            for (JsonObject m : store.find("circleMember", m -> userId.equals(str(m, "userId")) && "1".equals(str(m, "status")))) {
                JsonObject circle = store.get("circle", str(m, "circleId"));
                if (circle != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(circle, "id"));
                    item.addProperty("title", str(circle, "name"));
                    item.addProperty("imgUrl", str(circle, "icon"));
                    item.addProperty("isHot", "1".equals(str(circle, "isHot")) ? 1 : 0);
                    list.add(item);
                }
            }
            return list;
        });

        // 圈子详情：成员与圈主，当前用户是否成员、是否圈主
        s.get("circle/v1/circle/circleDetail", call -> {
            JsonObject circle = circle(store, call.query("circleId"));
            String userId = userId(call);
            JsonObject detail = new JsonObject();
            detail.addProperty("id", str(circle, "id"));
            detail.addProperty("name", str(circle, "name"));
            detail.addProperty("icon", str(circle, "icon"));
            detail.addProperty("desc", str(circle, "description"));
            detail.addProperty("scores", String.valueOf(scores(store, circle)));
            List<JsonObject> members = members(store, str(circle, "id"));
            detail.addProperty("memberCount", String.valueOf(members.size()));
            JsonObject mine = member(store, str(circle, "id"), userId);
            // As the circle's pages read them: isMember 0 for a member, isVisble 0 for a circle
            // whose posts anyone sees (1 for a hidden one); isCircleAdmin 1 for its admin.
            detail.addProperty("isMember", mine != null && "1".equals(str(mine, "status")) ? 0 : 1);
            detail.addProperty("isCircleAdmin", mine != null && "1".equals(str(mine, "admin")) ? 1 : 0);
            detail.addProperty("isVisble", "0".equals(str(circle, "isVisible")) ? 1 : 0);
            JsonArray managers = new JsonArray();
            JsonArray users = new JsonArray();
            for (JsonObject m : members) {
                JsonObject u = userVO(store, str(m, "userId"));
                ("1".equals(str(m, "admin")) ? managers : users).add(u);
            }
            detail.add("managers", managers);
            detail.add("members", users);
            return detail;
        });
        s.post("circle/v1/circle/updateCircle", call -> {
            JsonObject circle = circle(store, call.text("id"));
            JsonObject mine = member(store, str(circle, "id"), str(call.requireUser(), "userId"));
            if (mine == null || !"1".equals(str(mine, "admin"))) {
                throw new BackendServer.ApiError(400, "只有圈主可以修改简介");
            }
            circle.addProperty("description", call.text("description"));
            return circle;
        });

        // 申请加入圈子：公开圈子直接加入，不可见圈子需写理由等待审核（都回答 1）；退出圈子
        s.post("circle/v1/circleMember/applyAddCircle", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject circle = circle(store, call.text("circleId"));
            JsonObject before = member(store, str(circle, "id"), userId);
            if (before != null && "-1".equals(str(before, "status"))) {
                // 申请被拒绝后可再次申请
                store.delete("circleMember", str(before, "id"));
            } else if (before != null) {
                throw new BackendServer.ApiError(400, "已加入该圈子");
            }
            boolean open = !"0".equals(str(circle, "isVisible"));
            JsonObject m = new JsonObject();
            m.addProperty("circleId", str(circle, "id"));
            m.addProperty("userId", userId);
            m.addProperty("admin", "0");
            m.addProperty("status", open ? "1" : "0");
            m.addProperty("reason", call.text("remark"));
            store.insert("circleMember", m);
            if (!open) {
                // 圈主们收到一条申请的系统消息
                for (JsonObject admin : store.find("circleMember", a -> str(circle, "id").equals(str(a, "circleId")) && "1".equals(str(a, "admin")))) {
                    systemMessage(store, str(admin, "userId"), userId, "圈子申请",
                            "申请加入圈子「" + str(circle, "name") + "」：" + call.text("remark"), m);
                }
            }
            // 1: joined, or the application is waiting for review
            return "1";
        });
        // 审核加入申请（status 1 通过，-1 拒绝）：该圈子的圈主；已处理过的申请回答提示
        s.post("circle/v1/circleMember/auditApplyAddCircle", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject apply = store.get("circleMember", call.text("id"));
            if (apply == null) {
                throw new BackendServer.ApiError(400, "申请不存在");
            }
            JsonObject circle = circle(store, str(apply, "circleId"));
            JsonObject mine = member(store, str(circle, "id"), userId);
            if (mine == null || !"1".equals(str(mine, "admin"))) {
                throw new BackendServer.ApiError(400, "只有圈主可以审核申请");
            }
            String status = call.text("status");
            if (!"1".equals(status) && !"-1".equals(status)) {
                throw new BackendServer.ApiError(400, "审核状态不正确");
            }
            JsonObject res = new JsonObject();
            if (!"0".equals(str(apply, "status"))) {
                res.addProperty("result", "1");
                res.addProperty("content", "该申请已处理");
                return res;
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("status", status);
            store.update("circleMember", str(apply, "id"), changes);
            boolean passed = "1".equals(status);
            systemMessage(store, str(apply, "userId"), userId, passed ? "圈子申请通过" : "圈子申请被拒绝",
                    (passed ? "你已加入圈子「" : "你加入圈子「") + str(circle, "name") + (passed ? "」" : "」的申请未通过"), apply);
            res.addProperty("result", "0");
            res.addProperty("content", "");
            return res;
        });
        s.get("circle/v1/circleMember/exitCircle", call -> {
            JsonObject m = member(store, call.query("circleId"), str(call.requireUser(), "userId"));
            if (m == null || !"1".equals(str(m, "status"))) {
                throw new BackendServer.ApiError(400, "未加入该圈子");
            }
            store.delete("circleMember", str(m, "id"));
            return "";
        });
        s.post("circle/v1/circleMember/listCircleMember", call -> {
            String keyword = call.text("keywords");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject m : members(store, call.text("circleId"))) {
                JsonObject u = userVO(store, str(m, "userId"));
                u.addProperty("isCircleAdmin", "1".equals(str(m, "admin")) ? "1" : "0");
                if (String.valueOf(str(u, "nickName")).contains(keyword)) {
                    users.add(u);
                }
            }
            return page(users, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/circleMember/removeCircle", call -> {
            String circleId = call.text("circleId");
            JsonObject mine = member(store, circleId, str(call.requireUser(), "userId"));
            if (mine == null || !"1".equals(str(mine, "admin"))) {
                throw new BackendServer.ApiError(400, "只有圈主可以移除成员");
            }
            JsonObject m = member(store, circleId, call.text("userId"));
            return m != null && store.delete("circleMember", str(m, "id"));
        });

        // 圈子内全部帖子、精华帖子
        s.post("circle/v1/circle/queryAllPostByCircleId", call -> page(items(store,
                newestFirst(store.find("post", p -> call.text("circleId").equals(circleId(p)))), userId(call)),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));
        s.post("circle/v1/circle/queryPrimePostByCircleId", call -> page(items(store,
                newestFirst(store.find("post", p -> call.text("circleId").equals(circleId(p)) && "1".equals(str(p, "isPrime")))),
                userId(call)), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));

        // 话题：详情（每次查看阅读数加一）、话题下帖子（hot 按热度，否则最新）、热门话题
        s.get("circle/v1/topic/topicDetail", call -> {
            JsonObject topic = store.get("topic", call.query("topicId"));
            if (topic == null) {
                throw new BackendServer.ApiError(400, "话题不存在");
            }
            topic.addProperty("lookCount", (long) number(topic, "lookCount") + 1);
            JsonObject res = new JsonObject();
            res.addProperty("id", str(topic, "id"));
            res.addProperty("name", str(topic, "name"));
            res.addProperty("desc", str(topic, "description"));
            res.addProperty("lookCount", (long) number(topic, "lookCount"));
            return res;
        });
        s.post("circle/v1/topic/queryPostByTopicId", call -> {
            List<JsonObject> posts = newestFirst(store.find("post", p -> call.text("topicId").equals(topicId(p))));
            // type 1 最热（点赞与评论之和），2 最新
            if ("1".equals(call.text("type"))) {
                posts.sort(Comparator.comparingLong((JsonObject p) -> likes(store, p) + comments(store, p)).reversed());
            }
            return page(items(store, posts, userId(call)), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/topic/hotTopic", call -> {
            List<JsonObject> topics = store.find("topic", t -> true);
            topics.sort(Comparator.comparingDouble((JsonObject t) -> number(t, "lookCount")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject t : topics) {
                list.add(hot(str(t, "id"), str(t, "name"), (long) number(t, "lookCount")));
            }
            return list;
        });

        // 热帖排行：点赞与评论之和
        s.post("circle/v1/rank/hotRank", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : byHeat(store)) {
                list.add(hot(str(p, "id"), str(p, "title"), likes(store, p) + comments(store, p)));
            }
            return list;
        });
        // 热帖榜（type 1 日榜，2 周榜，3 月榜）：带上榜的时间（period）
        s.post("circle/v1/rank/queryRankByPage", call -> {
            JsonObject page = page(items(store, byHeat(store), userId(call)), call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            page.addProperty("period", period(call.text("type")));
            return page;
        });

        // 点赞 / 取消点赞（同一地址），回答赞数。帖子与评论的请求（ZanRequestEntity）：postId，businessType 1 帖子，
        // 2 评论，3 文档，type 1 点赞，0 取消；文档、帖子与视频的请求（JaZangRequest）：resourceId，businessCode
        // 1 帖子或视频，3 文档，isCancelStatistics 1 点赞，0 取消。文档的赞记在 "docZan"（fileId），同 SharedUiEndpoints。
        s.post("circle/v1/statistics/like", call -> {
            String userId = str(call.requireUser(), "userId");
            boolean byResource = call.body().has("resourceId");
            String id = call.text(byResource ? "resourceId" : "postId");
            String business = call.text(byResource ? "businessCode" : "businessType");
            boolean cancel = "0".equals(call.text(byResource ? "isCancelStatistics" : "type"));
            String likes = "2".equals(business) ? "commentLike" : "3".equals(business) ? "docZan" : "postLike";
            String key = "docZan".equals(likes) ? "fileId" : "postId";
            if (id.isEmpty()) {
                throw new BackendServer.ApiError(400, "点赞的内容不存在");
            }
            Predicate<JsonObject> mine = l -> userId.equals(str(l, "userId")) && id.equals(str(l, key));
            if (cancel) {
                for (JsonObject l : store.find(likes, mine)) {
                    store.delete(likes, str(l, "id"));
                }
            } else if (store.first(likes, mine) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", userId);
                like.addProperty(key, id);
                store.insert(likes, like);
            }
            return store.find(likes, l -> id.equals(str(l, key))).size();
        });

        // 未读消息数；每日任务弹框（未签到时弹）
        s.get("circle/v1/message/queryAllUnReadMessage", call -> {
            String userId = str(call.requireUser(), "userId");
            return store.find("message", m -> userId.equals(str(m, "toUserId")) && !"true".equals(str(m, "read"))).size();
        });
        // 消息：子列表（type 1 点赞，2 回复，3 新粉丝，4 提到，5 系统），按类型清除未读，消息首页的各类统计
        s.post("circle/v1/message/list", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : newestFirst(messages(store, userId, type))) {
                JsonObject res = m.deepCopy();
                res.add("author", userVO(store, str(m, "fromUserId")));
                res.addProperty("description", str(m, "message"));
                // 回复与提到我的内容：回复读 targetDetail 的文字，提到读它的 summary
                if ("2".equals(type)) {
                    res.addProperty("targetDetail", str(m, "message"));
                } else if ("4".equals(type)) {
                    JsonObject summary = new JsonObject();
                    summary.addProperty("content", str(m, "message"));
                    JsonObject target = new JsonObject();
                    target.add("summary", summary);
                    target.addProperty("fullText", str(m, "message"));
                    res.add("targetDetail", target);
                }
                JsonObject apply = str(m, "applyId") == null ? null : store.get("circleMember", str(m, "applyId"));
                if (apply != null) {
                    // 圈子申请的当前状态：0 待审核，1 通过，-1 拒绝
                    JsonObject circleApply = new JsonObject();
                    circleApply.addProperty("id", str(apply, "id"));
                    circleApply.addProperty("circleId", str(apply, "circleId"));
                    circleApply.addProperty("status", str(apply, "status"));
                    res.add("circleApply", circleApply);
                }
                String postId = str(m, "postId");
                if (postId != null) {
                    JsonObject post = store.get("post", postId);
                    res.addProperty("postDelete", post == null);
                    if (post != null && !res.has("title")) {
                        res.addProperty("title", str(post, "title"));
                    }
                    // 帖子的封面（第一张图）与是否视频帖
                    JsonElement summary = post == null ? null : post.get("summary");
                    if (summary != null && summary.isJsonObject() && summary.getAsJsonObject().has("pics")) {
                        res.add("img", summary.getAsJsonObject().get("pics"));
                    }
                    if (post != null && !res.has("isVideo")) {
                        res.addProperty("isVideo", post.has("video") && post.get("video").isJsonObject() ? "1" : "0");
                    }
                }
                list.add(res);
            }
            return page(list, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/message/batchReadMessage", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject read = new JsonObject();
            read.addProperty("read", "true");
            for (JsonObject m : messages(store, userId, call.text("type"))) {
                store.update("message", str(m, "id"), read);
            }
            return call.text("type");
        });
        s.post("circle/v1/message/index", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonArray index = new JsonArray();
            // 每类的名称（首页条目的标题，无消息时也有），最新一条的内容与时间
            String[] names = {"点赞", "回复", "新增粉丝", "提到我的", "系统消息"};
            for (int type = 1; type <= 5; type++) {
                List<JsonObject> all = newestFirst(messages(store, userId, String.valueOf(type)));
                JsonObject res = new JsonObject();
                res.addProperty("location", type);
                res.addProperty("type", String.valueOf(type));
                res.addProperty("num", all.stream().filter(m -> !"true".equals(str(m, "read"))).count());
                res.addProperty("title", names[type - 1]);
                if (!all.isEmpty()) {
                    res.addProperty("description", str(all.get(0), "message"));
                    res.addProperty("messageTime", str(all.get(0), "createTime"));
                }
                index.add(res);
            }
            return index;
        });

        // 意见反馈是否有未读的回复（"feedback": userId, reply, read）
        s.get("api/server/v1/feedback/unReadStatus", call -> {
            String userId = str(call.requireUser(), "userId");
            return String.valueOf(store.find("feedback", f -> userId.equals(str(f, "userId")) && str(f, "reply") != null
                    && !"true".equals(str(f, "read"))).size());
        });

        s.get("circle/v1/task/checkIsPopUpByType", call -> {
            if ("0".equals(call.query("type"))) {
                return UserEndpoints.newerTaskPop(store, call.requireUser()); // 新手任务(完善资料)
            }
            String userId = str(call.requireUser(), "userId");
            String type = String.valueOf(call.query("type"));
            JsonObject res = new JsonObject();
            if (!"1".equals(type)) {
                // The guides (0 newer tasks, 3 classes, 5 industries): until the user closed it
                // (UserEndpoints' addPopInfo).
                res.addProperty("isPop", store.first("popClosed", p -> userId.equals(str(p, "userId")) && type.equals(str(p, "type"))) == null ? 1 : 0);
                return res;
            }
            res.addProperty("isPop", store.first("sign", g -> userId.equals(str(g, "userId"))
                    && String.valueOf(str(g, "createTime")).startsWith(JsonStore.now().substring(0, 10))) == null ? 1 : 0);
            return res;
        });
    }

    private static String userId(BackendServer.Call call) {
        JsonObject user = call.user();
        return user == null ? null : str(user, "userId");
    }

    /** A system message (type 5) about a circle application. */
    private static void systemMessage(JsonStore store, String toUserId, String fromUserId, String title, String text, JsonObject apply) {
        JsonObject message = new JsonObject();
        message.addProperty("toUserId", toUserId);
        message.addProperty("fromUserId", fromUserId);
        message.addProperty("type", "5");
        message.addProperty("title", title);
        message.addProperty("message", text);
        message.addProperty("applyId", str(apply, "id"));
        message.addProperty("resourceId", str(apply, "circleId"));
        store.insert("message", message);
    }

    private static List<JsonObject> messages(JsonStore store, String userId, String type) {
        return store.find("message", m -> userId.equals(str(m, "toUserId")) && String.valueOf(type).equals(str(m, "type")));
    }

    private static JsonObject circle(JsonStore store, String id) {
        JsonObject circle = id == null ? null : store.get("circle", id);
        if (circle == null) {
            throw new BackendServer.ApiError(400, "圈子不存在");
        }
        return circle;
    }

    private static List<JsonObject> members(JsonStore store, String circleId) {
        return store.find("circleMember", m -> String.valueOf(circleId).equals(str(m, "circleId")) && "1".equals(str(m, "status")));
    }

    private static JsonObject member(JsonStore store, String circleId, String userId) {
        return userId == null ? null : store.first("circleMember",
                m -> String.valueOf(circleId).equals(str(m, "circleId")) && userId.equals(str(m, "userId")));
    }

    /** A circle's heat: its posts' likes and comments. */
    private static long scores(JsonStore store, JsonObject circle) {
        long heat = 0;
        for (JsonObject p : store.find("post", p -> String.valueOf(str(circle, "id")).equals(circleId(p)))) {
            heat += likes(store, p) + comments(store, p);
        }
        return heat;
    }

    private static JsonArray circles(JsonStore store, List<JsonObject> circles, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : circles) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("name", str(c, "name"));
            item.addProperty("icon", str(c, "icon"));
            item.addProperty("scores", String.valueOf(scores(store, c)));
            item.addProperty("memberCount", String.valueOf(members(store, str(c, "id")).size()));
            item.addProperty("isHot", "1".equals(str(c, "isHot")) ? "1" : "0");
            JsonObject m = member(store, str(c, "id"), userId);
            // The circle lists read "0" as joined (QueryCircleByTypeRes, the expect page's rows).
            item.addProperty("isMember", m != null && "1".equals(str(m, "status")) ? "0" : "1");
            list.add(item);
        }
        return list;
    }

    private static List<JsonElement> jsonList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static JsonObject hot(String id, String title, long num) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("num", String.valueOf(num));
        return item;
    }

    private static List<JsonObject> byHeat(JsonStore store) {
        List<JsonObject> posts = store.find("post", p -> true);
        posts.sort(Comparator.comparingLong((JsonObject p) -> likes(store, p) + comments(store, p)).reversed());
        return posts;
    }

    static List<JsonObject> newestFirst(List<JsonObject> posts) {
        posts.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "createTime"))).reversed());
        return posts;
    }

    static long likes(JsonStore store, JsonObject post) {
        return store.find("postLike", l -> String.valueOf(str(post, "id")).equals(str(l, "postId"))).size();
    }

    static long comments(JsonStore store, JsonObject post) {
        return store.find("comment", c -> String.valueOf(str(post, "id")).equals(str(c, "postId"))).size();
    }

    private static double number(JsonObject record, String name) {
        String value = str(record, name);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String circleId(JsonObject post) {
        return post.has("circle") && post.get("circle").isJsonObject() ? str(post.getAsJsonObject("circle"), "id") : str(post, "circleId");
    }

    private static String topicId(JsonObject post) {
        return post.has("topic") && post.get("topic").isJsonObject() ? str(post.getAsJsonObject("topic"), "id") : str(post, "topicId");
    }

    /** The time a rank covers: type 2 this week (Monday to Sunday), 3 this month, else today. */
    private static String period(String type) {
        LocalDate today = LocalDate.now();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        if ("2".equals(type)) {
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            return monday.format(day) + "-" + monday.plusDays(6).format(day);
        }
        return "3".equals(type) ? today.format(DateTimeFormatter.ofPattern("yyyy.MM")) : today.format(day);
    }

    /** The author as the lists show him (PostUserVORes), from the user record. */
    static JsonObject userVO(JsonStore store, String userId) {
        JsonObject user = userId == null ? null : store.first("user", u -> userId.equals(str(u, "userId")));
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", userId);
        vo.addProperty("nickName", str(user, "nickName"));
        vo.addProperty("avatar", str(user, "avatar"));
        vo.addProperty("isV", str(user, "isV"));
        return vo;
    }

    /** Posts in the list shape of the app (PostItemEntityRes), as [userId] sees them. */
    static List<JsonObject> items(JsonStore store, List<JsonObject> posts, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) {
            String postId = str(p, "id");
            // 屏蔽的帖子与屏蔽的用户的帖子不再出现
            if (PostActionEndpoints.blocked(store, userId, "1", postId) || PostActionEndpoints.blocked(store, userId, "2", str(p, "userId"))) {
                continue;
            }
            boolean liked = userId != null && store.first("postLike",
                    l -> userId.equals(str(l, "userId")) && String.valueOf(postId).equals(str(l, "postId"))) != null;
            JsonObject postVO = new JsonObject();
            postVO.addProperty("id", postId);
            postVO.addProperty("title", str(p, "title"));
            if (p.has("summary")) {
                postVO.add("postSummary", PostEndpoints.summary(p));
            }
            postVO.addProperty("type", str(p, "type"));
            for (String flag : new String[]{"isPrime", "isHomeTop", "isDelete", "isTop", "isSolve"}) {
                postVO.addProperty(flag, str(p, flag) == null ? "0" : str(p, flag));
            }
            postVO.addProperty("isLiked", liked);
            postVO.addProperty("wattCoin", number(p, "wattCoin"));
            postVO.addProperty("wattCoinStr", PostEndpoints.wattCoinStr(p));
            JsonObject item = new JsonObject();
            JsonObject author = userVO(store, str(p, "userId"));
            boolean focus = userId != null && UserEndpoints.follows(store, userId, str(p, "userId"));
            author.addProperty("isFocus", focus ? "1" : "0");
            author.addProperty("focus", focus);
            item.add("userVO", author);
            item.add("postVO", postVO);
            String topicId = topicId(p);
            if (topicId != null) {
                JsonObject topic = store.get("topic", topicId);
                JsonObject topicVO = new JsonObject();
                topicVO.addProperty("topicId", topicId);
                topicVO.addProperty("topicName", str(topic, "name"));
                item.add("topicVO", topicVO);
            }
            String circleId = circleId(p);
            if (circleId != null) {
                JsonObject circle = store.get("circle", circleId);
                JsonObject m = member(store, circleId, userId);
                JsonObject circleVO = new JsonObject();
                circleVO.addProperty("circleId", circleId);
                circleVO.addProperty("circleName", str(circle, "name"));
                circleVO.addProperty("isMember", m != null && "1".equals(str(m, "status")));
                item.add("circleVO", circleVO);
            }
            JsonObject countVO = new JsonObject();
            countVO.addProperty("commentCount", String.valueOf(comments(store, p)));
            countVO.addProperty("likeCount", String.valueOf(likes(store, p)));
            countVO.addProperty("shareCount", String.valueOf((long) number(p, "shareCount")));
            countVO.addProperty("isZan", liked ? "1" : "0");
            item.add("countVO", countVO);
            list.add(item);
        }
        return list;
    }
}
