package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the actions of a post's detail page
 * (CalvoVanApi.Community): "not recommended" (statistics/diss), pinning and marking a post prime
 * (a circle admin's), blocking a post or its author, accepting a comment as the answer of a
 * question (the post's author), the attachments (their download count; paying for one answers
 * unpaid) and reports with their reasons. Collections: "postDiss" (userId, postId), "blockList"
 * (userId, resourceId, type "1" post, "2" user), "reportReason" (bussinessType "1" post, "2" user,
 * "3" comment; type, name), "report" (the request: type, reason, coustom, content, resourceId,
 * reportor, userId), "attachmentDownload" (userId, postId, attachmentId); a post's "attachments"
 * (id, name, url, type, fileSize, wattCoin; a paid one's url goes out in a signed token, claim "url")
 * and "bestAnswerId".
 */
final class PostActionEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 不推荐 / 取消不推荐（type 1 / 0）
        s.post("circle/v1/statistics/diss", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject post = post(store, call.text("postId"));
            String postId = str(post, "id");
            JsonObject mine = store.first("postDiss", d -> userId.equals(str(d, "userId")) && postId.equals(str(d, "postId")));
            if ("0".equals(call.text("type"))) {
                if (mine != null) {
                    store.delete("postDiss", str(mine, "id"));
                }
            } else if (mine == null) {
                JsonObject diss = new JsonObject();
                diss.addProperty("userId", userId);
                diss.addProperty("postId", postId);
                store.insert("postDiss", diss);
            }
            return true;
        });

        // 置顶 / 加精（type 1 设置，0 取消）：帖子所在圈子的管理员
        s.post("circle/v1/post/updateTop", call -> manage(store, call, "isTop"));
        s.post("circle/v1/post/updatePrime", call -> manage(store, call, "isPrime"));

        // 屏蔽帖子（type 1，resourceId 为帖子）或屏蔽用户（type 2，resourceId 为用户）
        s.post("circle/v1/hyqBlockList/create", call -> {
            String userId = str(call.requireUser(), "userId");
            String type = call.text("type");
            String resourceId = call.text("resourceId");
            if ("1".equals(type)) {
                post(store, resourceId);
            } else if (!"2".equals(type) || store.first("user", u -> resourceId.equals(str(u, "userId"))) == null) {
                throw new BackendServer.ApiError(400, "屏蔽对象不存在");
            }
            if (userId.equals(resourceId)) {
                throw new BackendServer.ApiError(400, "不能屏蔽自己");
            }
            if (!blocked(store, userId, type, resourceId)) {
                JsonObject block = new JsonObject();
                block.addProperty("userId", userId);
                block.addProperty("type", type);
                block.addProperty("resourceId", resourceId);
                store.insert("blockList", block);
            }
            return true;
        });

        // 采纳回答：提问帖的作者采纳帖子下的一条评论，帖子即为已解决
        s.post("circle/v1/comment/answer", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject comment = store.get("comment", call.text("id"));
            if (comment == null) {
                throw new BackendServer.ApiError(500, "评论不存在");
            }
            JsonObject post = post(store, str(comment, "postId"));
            if (!userId.equals(str(post, "userId"))) {
                throw new BackendServer.ApiError(500, "只有提问者可以采纳回答");
            }
            if ("1".equals(str(post, "isSolve"))) {
                throw new BackendServer.ApiError(500, "该问题已采纳回答");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("isSolve", "1");
            changes.addProperty("bestAnswerId", str(comment, "id"));
            store.update("post", str(post, "id"), changes);
            return true;
        });

        // 附件付费下载：支付不成立，回答未支付
        s.post("circle/v1/post/attachmentPay", call -> {
            call.requireUser();
            JsonObject post = post(store, call.text("postId"));
            JsonElement ids = call.body().get("fileIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new BackendServer.ApiError(400, "请选择附件");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                if (attachment(post, id.getAsString()) == null) {
                    throw new BackendServer.ApiError(400, "附件不存在");
                }
            }
            throw new BackendServer.ApiError(500, "支付未完成");
        });

        // 附件下载：记一次下载，回答附件地址
        s.post("circle/v1/statistics/downloadAttachment", call -> {
            JsonObject user = call.requireUser();
            JsonObject post = post(store, call.text("postId"));
            JsonObject attachment = attachment(post, call.text("attachmentId"));
            if (attachment == null) {
                throw new BackendServer.ApiError(400, "附件不存在");
            }
            JsonObject download = new JsonObject();
            download.addProperty("userId", str(user, "userId"));
            download.addProperty("postId", str(post, "id"));
            download.addProperty("attachmentId", str(attachment, "id"));
            store.insert("attachmentDownload", download);
            return str(attachment, "url");
        });

        // 举报原因（按业务类型）与举报
        s.get("circle/v1/report/queryReportReason", call -> {
            String business = call.query("bussinessType");
            JsonArray reasons = new JsonArray();
            for (JsonObject r : store.find("reportReason", r -> String.valueOf(business).equals(str(r, "bussinessType")))) {
                JsonObject reason = new JsonObject();
                reason.addProperty("type", str(r, "type"));
                reason.addProperty("name", str(r, "name"));
                reason.addProperty("selected", false);
                reasons.add(reason);
            }
            return reasons;
        });
        s.post("circle/v1/report/create", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject body = call.body();
            String reason = str(body, "reason");
            if (reason == null || store.first("reportReason", r -> reason.equals(str(r, "type"))) == null) {
                throw new BackendServer.ApiError(400, "请选择一个违规原因");
            }
            if (str(body, "resourceId") == null) {
                throw new BackendServer.ApiError(400, "举报对象不存在");
            }
            JsonObject report = body.deepCopy();
            report.addProperty("reportor", userId);
            report.addProperty("userId", userId);
            store.insert("report", report);
            return true;
        });
    }

    /** Whether [userId] blocked the resource (type "1" a post, "2" a user). */
    static boolean blocked(JsonStore store, String userId, String type, String resourceId) {
        return userId != null && store.first("blockList", b -> userId.equals(str(b, "userId"))
                && type.equals(str(b, "type")) && String.valueOf(resourceId).equals(str(b, "resourceId"))) != null;
    }

    /** A post's attachments (AttachmentEntity) as [userId] sees them: download count, whether paid for. */
    static JsonArray attachments(JsonStore store, JsonObject post, String userId) {
        JsonArray list = new JsonArray();
        if (!post.has("attachments") || !post.get("attachments").isJsonArray()) {
            return list;
        }
        for (JsonElement a : post.getAsJsonArray("attachments")) {
            JsonObject item = a.getAsJsonObject().deepCopy();
            String id = str(item, "id");
            double coins = item.has("wattCoin") ? item.get("wattCoin").getAsDouble() : 0;
            item.addProperty("postId", str(post, "id"));
            item.addProperty("wattCoin", coins);
            // 免费附件或作者本人的附件视为已付；付费不会成立
            boolean paid = coins <= 0 || String.valueOf(userId).equals(str(post, "userId"));
            item.addProperty("isPay", paid ? 1 : 0);
            if (coins > 0) {
                // 付费附件的地址放在签发的令牌里（claim "url"），只给已付的人
                item.addProperty("url", paid ? token(str(item, "url")) : "");
            }
            item.addProperty("downloadNum", String.valueOf(store.find("attachmentDownload",
                    d -> String.valueOf(id).equals(str(d, "attachmentId"))).size()));
            // is_download: whether the reader may preview and download it ("0" blocks both); only a
            // reward post's comment attachments are kept to its author and the commenter
            item.addProperty("is_download", "1");
            list.add(item);
        }
        return list;
    }

    private static final byte[] SECRET = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);

    /** A signed token (JWT, HS256) whose claim "url" is [url]. */
    static String token(String url) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("url", url);
        String body = b64.encodeToString(header.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SECRET, "HmacSHA256"));
            return body + "." + b64.encodeToString(mac.doFinal(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject attachment(JsonObject post, String id) {
        if (id == null || !post.has("attachments") || !post.get("attachments").isJsonArray()) {
            return null;
        }
        for (JsonElement a : post.getAsJsonArray("attachments")) {
            if (id.equals(str(a.getAsJsonObject(), "id"))) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject post(JsonStore store, String id) {
        JsonObject post = id == null || id.isEmpty() ? null : store.get("post", id);
        if (post == null) {
            throw new BackendServer.ApiError(500, "帖子不存在");
        }
        return post;
    }

    private static Object manage(JsonStore store, BackendServer.Call call, String flag) {
        String userId = str(call.requireUser(), "userId");
        JsonObject post = post(store, call.text("id"));
        String circleId = post.has("circle") && post.get("circle").isJsonObject()
                ? str(post.getAsJsonObject("circle"), "id") : str(post, "circleId");
        if (circleId == null || store.first("circleMember", m -> circleId.equals(str(m, "circleId"))
                && userId.equals(str(m, "userId")) && "1".equals(str(m, "admin"))) == null) {
            throw new BackendServer.ApiError(500, "只有圈子管理员可以操作");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty(flag, "1".equals(call.text("type")) ? "1" : "0");
        store.update("post", str(post, "id"), changes);
        return true;
    }
}
