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
            return withoutStoreId(user);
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
            return withoutStoreId(user);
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

        // 我的帖子、赞过的帖子
        s.post("circle/v1/personalHome/getMyPostsList", call -> {
            String userId = call.text("userId");
            return page(newestFirst(store.find("post", p -> userId.equals(str(p, "userId")))),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        s.post("circle/v1/personalHome/getMyLikedPostsList", call -> {
            String userId = call.text("userId");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject like : newestFirst(store.find("postLike", l -> userId.equals(str(l, "userId"))))) {
                JsonObject post = store.get("post", str(like, "postId"));
                if (post != null) {
                    posts.add(post);
                }
            }
            return page(posts, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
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
