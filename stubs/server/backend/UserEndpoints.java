package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the user's own data (JaUserApi). Profile
 * edits, avatar upload, changing the bound phone with codes the server issued (LoginEndpoints'
 * "sms"), following, fans, one's own and liked posts, the pick lists of the profile (collections
 * "position", "industry", "company": records with a "name"), and the shares of a home page
 * ("shareInfo": type, req). Collections: "user", "follow" (userId, followUserId), "post" (userId),
 * "postLike" (userId, postId), "file" (the uploaded bytes, served at file/{id}).
 */
final class UserEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 修改昵称、公司、行业、职位：只改请求里给了的
        s.post("api/v1/user/updateNickName", call -> {
            call.requireUser().addProperty("nickName", call.text("nickName"));
            return "";
        });
        s.post("api/v1/user/updateUserInfo", call -> {
            JsonObject user = call.requireUser();
            for (String field : new String[]{"company", "industry", "position"}) {
                if (!call.text(field).isEmpty()) {
                    user.addProperty(field, call.text(field));
                }
            }
            return "";
        });

        // 上传头像：文件存下，头像地址指向它
        s.post("api/v1/user/changeAvatar", call -> {
            JsonObject user = call.requireUser();
            JsonObject file = new JsonObject();
            file.addProperty("userId", str(user, "userId"));
            store.insert("file", file);
            s.files.put(str(file, "id"), firstPart(call.bytes(), String.valueOf(call.header("Content-Type"))));
            user.addProperty("avatar", s.baseUrl() + "file/" + str(file, "id"));
            return userInfo(store, user, call.token());
        });
        s.raw("GET", "file/{id}", call -> s.files.get(call.path("id")));

        // 换绑手机：先验原手机的验证码，再验新手机的验证码并改绑
        s.post("api/v1/validOldMobileCode", call -> {
            JsonObject user = call.requireUser();
            if (!call.text("mobile").equals(str(user, "mobile")) || !LoginEndpoints.useCode(store, call.text("mobile"), call.text("code"))) {
                throw new BackendServer.ApiError(400, "验证码错误");
            }
            user.addProperty("oldMobileValid", true);
            return "";
        });
        s.post("api/v1/validNewMobileCode", call -> {
            JsonObject user = call.requireUser();
            String mobile = call.text("mobile");
            if (!(user.has("oldMobileValid") && user.get("oldMobileValid").getAsBoolean())) {
                throw new BackendServer.ApiError(400, "请先验证原手机号");
            }
            if (store.first("user", u -> mobile.equals(str(u, "mobile"))) != null) {
                throw new BackendServer.ApiError(400, "该手机号已被绑定");
            }
            if (!LoginEndpoints.useCode(store, mobile, call.text("code"))) {
                throw new BackendServer.ApiError(400, "验证码错误");
            }
            user.addProperty("mobile", mobile);
            user.remove("oldMobileValid");
            // 答登录用户的完整资料，带上它的会话 token(app 换绑后拿它作 jaToken)
            return userInfo(store, user, call.token());
        });
        s.post("api/v1/checkMobileExists", call -> {
            JsonObject res = new JsonObject();
            res.addProperty("isExists", store.first("user", u -> call.text("mobile").equals(str(u, "mobile"))) != null);
            return res;
        });

        // 资料的选项
        s.get("circle/v1/paasApi/queryUserPosition", call -> names(store.all("position")));
        s.get("circle/v1/paasApi/queryUserIndustry", call -> names(store.all("industry")));
        s.post("circle/v1/paasApi/queryUserCompany", call -> {
            String key = call.text("custName");
            List<com.google.gson.JsonElement> found = new ArrayList<>();
            names(store.find("company", c -> String.valueOf(str(c, "name")).contains(key))).forEach(found::add);
            return page(found, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 关注、粉丝
        s.post("circle/v1/personalHome/focusList", call -> {
            String userId = call.text("userId");
            JsonObject me = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.find("follow", f -> userId.equals(str(f, "userId")))) {
                String focusId = str(f, "followUserId");
                JsonObject row = new JsonObject();
                row.addProperty("focusId", focusId);
                row.add("focusUser", brief(store, focusId, me));
                row.addProperty("mutual", follows(store, focusId, userId));
                rows.add(row);
            }
            return page(rows, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/personalHome/fansList", call -> {
            String userId = call.text("userId");
            JsonObject me = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.find("follow", f -> userId.equals(str(f, "followUserId")))) {
                String fansId = str(f, "userId");
                JsonObject row = new JsonObject();
                row.addProperty("fansId", fansId);
                row.add("fansUser", brief(store, fansId, me));
                row.addProperty("mutual", follows(store, userId, fansId));
                rows.add(row);
            }
            return page(rows, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.get("circle/v1/user/focus", call -> {
            String userId = str(call.requireUser(), "userId");
            String focusId = call.query("focusId");
            if (userId.equals(focusId)) {
                throw new BackendServer.ApiError(400, "不能关注自己");
            }
            if (!follows(store, userId, focusId)) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", userId);
                f.addProperty("followUserId", focusId);
                store.insert("follow", f);
            }
            JsonObject res = new JsonObject();
            res.addProperty("focus", true);
            res.addProperty("mutual", follows(store, focusId, userId));
            return res;
        });
        s.get("circle/v1/user/cancelFocus", call -> {
            String userId = str(call.requireUser(), "userId");
            String focusId = call.query("focusId");
            for (JsonObject f : store.find("follow", f -> userId.equals(str(f, "userId")) && focusId.equals(str(f, "followUserId")))) {
                store.delete("follow", str(f, "id"));
            }
            return "";
        });

        // 我的帖子、赞过的帖子：帖子（JaPostRes）带作者与统计，如当前用户所见
        s.post("circle/v1/personalHome/getMyPostsList", call -> {
            String userId = call.text("userId");
            String me = call.user() == null ? null : str(call.user(), "userId");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : newestFirst(store.find("post", p -> userId.equals(str(p, "userId"))))) {
                posts.add(PostEndpoints.detail(store, post, me));
            }
            return page(posts, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/personalHome/getMyLikedPostsList", call -> {
            String userId = call.text("userId");
            String me = call.user() == null ? null : str(call.user(), "userId");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject like : newestFirst(store.find("postLike", l -> userId.equals(str(l, "userId"))))) {
                JsonObject post = store.get("post", str(like, "postId"));
                if (post != null) {
                    posts.add(PostEndpoints.detail(store, post, me));
                }
            }
            return page(posts, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 新手任务：收集的资料存进用户；查看资料时带订单数、瓦特币和所在圈子、关注的分类
        s.post("circle/v1/user/collectUserInfo", call -> {
            JsonObject user = call.requireUser();
            for (String field : new String[]{"nickName", "email", "sex", "avatar", "company", "industry", "position", "wechat"}) {
                user.addProperty(field, call.text(field));
            }
            JsonObject task = newerTask(store);
            if (!user.has("infoCollected") && task != null) {
                // 新手任务的奖励：一次
                JsonObject coinLog = new JsonObject();
                coinLog.addProperty("userId", str(user, "userId"));
                coinLog.addProperty("title", str(task, "title"));
                coinLog.addProperty("wattCoins", Integer.parseInt(String.valueOf(str(task, "wattCoinSum"))));
                coinLog.addProperty("createTime", JsonStore.now());
                store.insert("wattCoinLog", coinLog);
            }
            user.addProperty("infoCollected", true);
            return "";
        });
        s.get("circle/v1/user/queryDetailUserInfo", call -> {
            call.requireUser();
            String userId = String.valueOf(call.query("userId"));
            JsonObject user = store.first("user", u -> userId.equals(str(u, "userId")));
            if (user == null) {
                throw new BackendServer.ApiError(400, "用户不存在");
            }
            JsonObject account = new JsonObject();
            account.addProperty("placeHfwOrderSum", String.valueOf(store.find("serviceOrder", o -> userId.equals(str(o, "userId"))).size()));
            account.addProperty("wattCoinSum", String.valueOf(ScoreEndpoints.coins(store, userId)));
            JsonObject admin = new JsonObject();
            for (String field : new String[]{"account", "avatar", "company", "createTime", "email", "industry", "loginArea",
                    "loginDate", "loginIp", "nickName", "position", "sex", "updateTime", "userId", "userName", "wechat"}) {
                admin.addProperty(field, str(user, field));
            }
            com.google.gson.JsonArray circles = new com.google.gson.JsonArray();
            for (JsonObject m : store.find("circleMember", m -> userId.equals(str(m, "userId")) && "1".equals(str(m, "status")))) {
                JsonObject circle = store.get("circle", str(m, "circleId"));
                if (circle != null) {
                    circles.add(str(circle, "name"));
                }
            }
            com.google.gson.JsonArray products = new com.google.gson.JsonArray();
            JsonObject mine = store.first("myClass", m -> userId.equals(str(m, "userId")));
            if (mine != null && mine.has("ids")) {
                for (com.google.gson.JsonElement id : mine.getAsJsonArray("ids")) {
                    JsonObject classify = store.get("classify", id.getAsString());
                    if (classify != null) {
                        products.add(str(classify, "name"));
                    }
                }
            }
            JsonObject tags = new JsonObject();
            tags.add("circleNames", circles);
            tags.add("productNames", products);
            JsonObject res = new JsonObject();
            res.add("userAccountVO", account);
            res.add("userListOnAdminVO", admin);
            res.add("userTagVO", tags);
            return res;
        });

        // 关掉某类(type)弹框：记下，不再弹
        s.get("circle/v1/user/addPopInfo", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = String.valueOf(call.query("type"));
            if (store.first("popClosed", p -> userId.equals(str(p, "userId")) && type.equals(str(p, "type"))) == null) {
                JsonObject closed = new JsonObject();
                closed.addProperty("userId", userId);
                closed.addProperty("type", type);
                store.insert("popClosed", closed);
            }
            return "";
        });

        // 可关注的官方和认证用户(isOfficial 或 isV 为 1)，不含自己，带粉丝数和是否已关注
        s.get("circle/v1/user/queryOfficialAndVUserList", call -> {
            JsonObject me = call.requireUser();
            String myId = str(me, "userId");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : store.find("user", u -> !myId.equals(str(u, "userId"))
                    && ("1".equals(str(u, "isOfficial")) || "1".equals(str(u, "isV"))))) {
                String userId = str(u, "userId");
                JsonObject item = brief(store, userId, me);
                item.addProperty("isFocus", item.get("focus").getAsBoolean() ? "1" : "0");
                item.addProperty("mutual", follows(store, userId, myId));
                item.addProperty("fansSum", store.find("follow", f -> userId.equals(str(f, "followUserId"))).size());
                users.add(item);
            }
            return users;
        });

        // 注销账号：永久删除(deleteUser)删掉用户和他的关注、地址、会话；保留数据注销(logOffUser)留下用户的记录，
        // 解开它的登录手机号和账号、结束会话(那个手机号再登录是新用户)
        s.get("api/v1/user/deleteUser", call -> {
            JsonObject user = call.requireUser();
            String userId = str(user, "userId");
            for (String collection : new String[]{"address", "follow", "postLike", "session"}) {
                for (JsonObject r : store.find(collection, r -> userId.equals(str(r, "userId")))) {
                    store.delete(collection, str(r, "id"));
                }
            }
            for (JsonObject r : store.find("follow", r -> userId.equals(str(r, "followUserId")))) {
                store.delete("follow", str(r, "id"));
            }
            store.delete("user", str(user, "id"));
            return "";
        });
        s.get("api/v1/user/logOffUser", call -> {
            JsonObject user = call.requireUser();
            String userId = str(user, "userId");
            user.remove("mobile");
            user.remove("account");
            user.remove("password");
            for (JsonObject r : store.find("session", r -> userId.equals(str(r, "userId")))) {
                store.delete("session", str(r, "id"));
            }
            return "";
        });

        // 分享出去的主页：分享记录里的类型和参数
        s.get("api/v1/shareInfo/share2app/{sharedId}", call -> {
            JsonObject share = store.get("shareInfo", call.path("sharedId"));
            if (share == null) {
                throw new BackendServer.ApiError(400, "分享已失效");
            }
            JsonObject shared = SharedListAnswers.answer(store, share);
            if (shared != null) {
                return shared;
            }
            return share;
        });
    }

    /**
     * The newer task's prompt (JaInterestedPopRes, checkIsPopUpByType type 0) for [user]: the task
     * as the document "newerTask" holds it (title, content, wattCoinSum); it pops while the user
     * has neither closed it (addPopInfo) nor sent their info (collectUserInfo), and stays open
     * (isTaskFinish "0") until they send it. Without the document there is no such task.
     */
    static JsonObject newerTaskPop(JsonStore store, JsonObject user) {
        JsonObject task = newerTask(store);
        String userId = str(user, "userId");
        boolean collected = user.has("infoCollected");
        boolean closed = store.first("popClosed", p -> userId.equals(str(p, "userId")) && "0".equals(str(p, "type"))) != null;
        JsonObject res = task == null ? new JsonObject() : task.deepCopy();
        res.addProperty("isPop", task != null && !collected && !closed ? "1" : "0");
        res.addProperty("isTaskFinish", task == null || collected ? "1" : "0");
        return res;
    }

    private static JsonObject newerTask(JsonStore store) {
        com.google.gson.JsonElement task = store.document("newerTask");
        return task == null || !task.isJsonObject() ? null : task.getAsJsonObject();
    }

    /**
     * The logged-in user in the full shape of JaUserInfoRes: the stored record with its session
     * token, its level (ScoreEndpoints), the medals it has lit and its check-in of today with the
     * days signed in a row.
     */
    static JsonObject userInfo(JsonStore store, JsonObject user, String token) {
        JsonObject info = withoutStoreId(user);
        String userId = str(user, "userId");
        info.addProperty("token", token);
        info.addProperty("level", ScoreEndpoints.level(store, userId));
        info.addProperty("medalNum", store.find("medalLight", l -> userId.equals(str(l, "userId"))).size());
        java.util.Set<String> days = new java.util.HashSet<>();
        store.find("sign", g -> userId.equals(str(g, "userId"))).forEach(g -> days.add(str(g, "createTime").substring(0, 10)));
        java.time.LocalDate day = java.time.LocalDate.now();
        boolean signed = days.contains(day.toString());
        if (!signed) {
            day = day.minusDays(1);
        }
        int row = 0;
        while (days.contains(day.toString())) {
            row++;
            day = day.minusDays(1);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("isSign", signed ? "1" : "0");
        sign.addProperty("signDay", row);
        sign.addProperty("showText", "已连续签到" + row + "天");
        info.add("signLogVO", sign);
        return info;
    }

    /**
     * The content of the first part of a multipart body (the whole body when it is not multipart).
     */
    static byte[] firstPart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return body;
        }
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end < 0 ? text.length() : end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static com.google.gson.JsonArray names(List<JsonObject> items) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        items.forEach(i -> array.add(str(i, "name")));
        return array;
    }

    static boolean follows(JsonStore store, String userId, String followUserId) {
        return store.first("follow", f -> String.valueOf(userId).equals(str(f, "userId"))
                && String.valueOf(followUserId).equals(str(f, "followUserId"))) != null;
    }

    /**
     * A user as the lists show one, with whether [me] follows them.
     */
    private static JsonObject brief(JsonStore store, String userId, JsonObject me) {
        JsonObject user = store.first("user", u -> userId.equals(str(u, "userId")));
        JsonObject brief = new JsonObject();
        brief.addProperty("userId", userId);
        if (user != null) {
            for (String field : new String[]{"account", "avatar", "isV", "nickName", "userName"}) {
                brief.addProperty(field, str(user, field));
            }
        }
        brief.addProperty("focus", me != null && follows(store, str(me, "userId"), userId));
        return brief;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id"))));
        return items;
    }

    private static JsonObject withoutStoreId(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("id");
        copy.remove("password");
        return copy;
    }
}
