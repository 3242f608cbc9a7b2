/*
 * Imitates a community app's post backend and an OSS-style form upload, using records in JsonStore
 * collections. Detail, list and statistics endpoints build their responses from those records. The
 * comment, publish, draft and delete endpoints insert, update or delete records, and the upload
 * endpoints check a grant before keeping file bytes in BackendServer.files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): a post's detail page (CalvoVanApi.Community,
 * JaPostPublishApi): the detail with its counts, the read count, the comment list and sending a
 * comment, deleting one, the OSS upload that publishing uses, publishing a post with its templates (likes are CommunityEndpoints' circle/v1/statistics/like). Collections: "postDraft" (a user's drafts, in the post's shape), "post" (as
 * CommunityEndpoints keeps them; "content" in the detail's shape, a list of fields with their
 * "datas"), "comment" (postId, parentId, rootId — the top-level comment a reply hangs under, empty
 * for a top-level one —, userId, content, datas, createTime), "postLike", "commentLike"
 * (userId, postId: the liked post's or comment's id), "favoriteContent" (resourceId), "ossPolicy"
 * (an upload grant: userId, policy, signature; its files are kept in BackendServer.files by key).
 */
final class PostEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 帖子详情（JaPostDetailRes 的全部字段）：帖子本身，作者，话题，圈子，模板，当前用户是否点赞、
        // 不推荐、是否圈子管理员，统计，作者佩戴的勋章，附件，最佳回答
        s.post("circle/v1/post/detail", call -> {
            String postId = call.text("id");
            JsonObject post = postId == null ? null : store.get("post", postId);
            if (post == null && postId != null) {
                // A draft's detail comes from the same endpoint.
                post = store.get("postDraft", postId);
            }
            if (post == null) {
                throw new BackendServer.ApiError(500, "帖子不存在");
            }
            JsonObject user = call.user();
            String userId = user == null ? null : str(user, "userId");
            return detail(store, post, userId);
        });

        // 阅读数加一，回答新的阅读数
        s.post("circle/v1/statistics/look", call -> {
            JsonObject post = store.get("post", call.text("postId"));
            if (post == null) {
                throw new BackendServer.ApiError(500, "帖子不存在");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("lookCount", count(post, "lookCount") + 1);
            store.update("post", str(post, "id"), changes);
            return count(changes, "lookCount");
        });

        // 评论列表：帖子的一级评论（sortType 1 最新，否则最热），各带其回复
        s.post("circle/v1/comment/list", call -> {
            String postId = call.text("postId");
            JsonObject user = call.user();
            String userId = user == null ? null : str(user, "userId");
            List<JsonObject> top = store.find("comment", of(postId).and(c -> isEmpty(str(c, "rootId"))));
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "createTime")))
                    .thenComparing(c -> Long.parseLong(str(c, "id")));
            top.sort("1".equals(call.text("sortType")) ? newest.reversed()
                    : Comparator.comparingInt((JsonObject c) -> store.find("commentLike", of(str(c, "id"))).size())
                    .reversed().thenComparing(newest.reversed()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : top) {
                JsonObject item = comment(store, c, userId);
                List<JsonObject> replies = store.find("comment", r -> str(c, "id").equals(str(r, "rootId")));
                replies.sort(newest);
                JsonArray list = new JsonArray();
                replies.forEach(r -> list.add(comment(store, r, userId)));
                JsonObject children = new JsonObject();
                children.add("list", list);
                children.addProperty("total", replies.size());
                item.add("children", children);
                items.add(item);
            }
            JsonObject result = page(items, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            JsonObject extInfo = new JsonObject();
            extInfo.addProperty("commentTotal", store.find("comment", of(postId)).size());
            result.add("extInfo", extInfo);
            return result;
        });

        // 发表评论或回复：回答新评论的 id，extData 带帖子的评论总数
        s.raw("POST", "circle/v1/comment/add", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject body = call.body();
            String postId = str(body, "postId");
            if (postId == null || store.get("post", postId) == null) {
                throw new BackendServer.ApiError(500, "帖子不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("postId", postId);
            String parentId = str(body, "parentId");
            String rootId = str(body, "rootId");
            comment.addProperty("parentId", isEmpty(parentId) ? "" : parentId);
            // A reply to a top-level comment hangs under that comment.
            comment.addProperty("rootId", isEmpty(rootId) ? (isEmpty(parentId) ? "" : parentId) : rootId);
            comment.addProperty("userId", userId);
            comment.add("content", body.has("content") ? body.get("content") : new JsonArray());
            if (body.has("datas")) {
                comment.add("datas", body.get("datas"));
            }
            comment.addProperty("createTime", JsonStore.now());
            String id = str(store.insert("comment", comment), "id");
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "success");
            envelope.addProperty("data", id);
            JsonObject extData = new JsonObject();
            extData.addProperty("commentCount", store.find("comment", of(postId)).size());
            envelope.add("extData", extData);
            return envelope;
        });
        deleteComment(s, store);
        ossUpload(s, store);
        publish(s, store);
    }

    /**
     * Publishing a post: the templates the editor offers ("postTemplate": id, name, type, fields), the
     * user's watt coins that cap a reward ("wattCoins" on the user), and the post itself, stored as the
     * logged-in user's in the detail's shape (the request's title, content, datas, circle, topic, video,
     * wattCoin, templateType, templateId; "type" as written() gives it); sent with the id of one of
     * the user's drafts, it publishes that draft: the draft leaves "postDraft" and the post keeps its id.
     */
    private static void publish(BackendServer s, JsonStore store) {
        s.get("circle/v1/postTemplate/list", call -> store.find("postTemplate", t -> true));

        s.post("circle/v1/post/toAdd", call -> {
            JsonObject res = new JsonObject();
            res.addProperty("wattCoins", count(call.requireUser(), "wattCoins"));
            return res;
        });

        // 发布：带草稿的 id 时发布那份草稿（移出草稿箱，帖子沿用其 id），否则存为新帖
        s.post("circle/v1/post/add", call -> {
            JsonObject post = written(call);
            String id = str(post, "id");
            JsonObject draft = isEmpty(id) ? null : store.get("postDraft", id);
            if (draft != null && str(post, "userId").equals(str(draft, "userId"))) {
                store.delete("postDraft", id);
            } else {
                post.remove("id");
            }
            return str(store.insert("post", post), "id");
        });

        // 草稿：存为当前用户的；带 id 时改写那份草稿
        s.post("circle/v1/post/addDraft", call -> {
            JsonObject draft = written(call);
            String id = str(draft, "id");
            if (!isEmpty(id) && store.get("postDraft", id) != null) {
                store.update("postDraft", id, draft);
                return id;
            }
            draft.remove("id");
            return str(store.insert("postDraft", draft), "id");
        });

        // 草稿列表：当前用户的草稿，新的在前，按日期分组；摘要同列表的（PostEndpoints.summary），封面为其第一张图
        s.post("circle/v1/post/draftList", call -> {
            String userId = str(call.requireUser(), "userId");
            List<JsonObject> drafts = store.find("postDraft", d -> userId.equals(str(d, "userId")));
            drafts.sort(Comparator.comparing((JsonObject d) -> String.valueOf(str(d, "createTime"))).reversed());
            Map<String, JsonArray> byDate = new java.util.LinkedHashMap<>();
            for (JsonObject d : drafts) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(d, "id"));
                item.addProperty("title", str(d, "title"));
                item.addProperty("templateType", str(d, "templateType"));
                JsonObject summary = summary(d);
                item.add("summary", summary);
                if (summary != null && summary.has("pics") && summary.get("pics").isJsonArray() && summary.getAsJsonArray("pics").size() > 0) {
                    item.addProperty("frontCover", str(summary.getAsJsonArray("pics").get(0).getAsJsonObject(), "url"));
                }
                byDate.computeIfAbsent(String.valueOf(str(d, "createTime")).substring(0, 10), k -> new JsonArray()).add(item);
            }
            JsonArray groups = new JsonArray();
            byDate.forEach((period, data) -> {
                JsonObject group = new JsonObject();
                group.addProperty("period", period);
                group.add("data", data);
                groups.add(group);
            });
            return groups;
        });

        // 删除帖子或草稿：作者本人的
        s.post("circle/v1/post/delete", call -> {
            String userId = str(call.requireUser(), "userId");
            String id = call.text("id");
            for (String collection : new String[]{"post", "postDraft"}) {
                JsonObject record = id == null ? null : store.get(collection, id);
                if (record != null && userId.equals(str(record, "userId"))) {
                    store.delete(collection, id);
                    return id;
                }
            }
            throw new BackendServer.ApiError(500, "帖子不存在");
        });
    }

    /**
     * A post or draft as the request writes it, the logged-in user's: the summary the lists show
     * (its text, pictures and video) and "type", which the lists show it by ("video", "image",
     * "product", else "text").
     */
    private static JsonObject written(BackendServer.Call call) {
        String userId = str(call.requireUser(), "userId");
        JsonObject post = call.body().deepCopy();
        post.addProperty("userId", userId);
        StringBuilder text = new StringBuilder();
        JsonArray pics = new JsonArray();
        boolean product = false;
        if (post.has("content") && post.get("content").isJsonArray()) {
            for (JsonElement field : post.getAsJsonArray("content")) {
                JsonElement datas = field.getAsJsonObject().get("datas");
                if (datas == null || !datas.isJsonArray()) {
                    continue;
                }
                for (JsonElement wrapper : datas.getAsJsonArray()) {
                    JsonObject data = wrapper.getAsJsonObject().getAsJsonObject("data");
                    if ("image".equals(str(wrapper.getAsJsonObject(), "type"))) {
                        pics.add(data);
                    } else if ("product".equals(str(wrapper.getAsJsonObject(), "type"))) {
                        product = true;
                    } else if (data != null && data.has("content")) {
                        text.append(str(data, "content"));
                    }
                }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("content", text.toString());
        summary.add("pics", pics);
        if (post.has("datas")) {
            summary.add("datas", post.get("datas"));
        }
        boolean video = post.has("video") && post.get("video").isJsonObject();
        if (video) {
            summary.add("video", post.get("video"));
        }
        post.add("summary", summary);
        // 列表按类型显示：视频、图片、商品，其余为文字帖
        post.addProperty("type", video ? "video" : pics.size() > 0 ? "image" : product ? "product" : "text");
        return post;
    }

    // OSS 表单直传：授权（host、目录、policy、签名）；上传时 policy 与签名须是发给本人的那一对，key 须在其目录下
    private static void ossUpload(BackendServer s, JsonStore store) {
        // Unlike Alibaba Cloud OSS, this stub does not use a real policy document or a computed
        // signature. In OSS, the policy is a Base64-encoded JSON document with an expiration and
        // conditions, and the signature is derived from it with the access key's secret. Here both
        // values are random UUIDs stored as an "ossPolicy" grant, and accessKeyId carries the
        // user's id instead of a real key.
        s.get("circle/aliyun/oss/policy", call -> {
            JsonObject grant = new JsonObject();
            grant.addProperty("userId", str(call.requireUser(), "userId"));
            grant.addProperty("policy", UUID.randomUUID().toString());
            grant.addProperty("signature", UUID.randomUUID().toString());
            String id = str(store.insert("ossPolicy", grant), "id");
            JsonObject res = new JsonObject();
            res.addProperty("accessKeyId", str(grant, "userId"));
            res.addProperty("dir", "upload" + id + "/");
            res.addProperty("host", s.baseUrl() + "oss");
            res.addProperty("policy", str(grant, "policy"));
            res.addProperty("signature", str(grant, "signature"));
            return res;
        });
        s.raw("POST", "oss", call -> {
            Map<String, byte[]> form = parts(call.bytes(), String.valueOf(call.header("Content-Type")));
            String policy = text(form.get("policy"));
            String signature = text(form.get("signature"));
            String key = text(form.get("key"));
            // The form's policy and signature are matched as a pair against the stored grants, not
            // verified cryptographically. Unlike OSS, no expiration, size or other policy
            // conditions are checked. The only other checks are that the key lies under the
            // grant's own "upload<id>/" directory and that a file part is present.
            JsonObject grant = store.first("ossPolicy", g -> policy.equals(str(g, "policy")) && signature.equals(str(g, "signature")));
            if (grant == null || !key.startsWith("upload" + str(grant, "id") + "/") || form.get("file") == null) {
                throw new BackendServer.ApiError(403, "AccessDenied");
            }
            s.files.put(key, form.get("file"));
            return new JsonObject();
        });
        s.raw("GET", "oss/{dir}/{name}", call -> s.files.get(call.path("dir") + "/" + call.path("name")));
    }

    /** The fields of a multipart/form-data body by name (a file part's content as it was sent). */
    private static Map<String, byte[]> parts(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(text.substring(at, headersEnd));
            if (name.find()) {
                parts.put(name.group(1), text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            at = next + 2;
        }
        return parts;
    }

    private static String text(byte[] field) {
        return field == null ? "" : new String(field, StandardCharsets.UTF_8);
    }

    // 删除评论（或回复）：评论人或帖主可删；一级评论连同其回复一起删除，extData 带帖子的评论总数
    private static void deleteComment(BackendServer s, JsonStore store) {
        s.raw("POST", "circle/v1/comment/delete", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject comment = store.get("comment", call.text("id"));
            if (comment == null) {
                throw new BackendServer.ApiError(500, "评论不存在");
            }
            String postId = str(comment, "postId");
            JsonObject post = store.get("post", postId);
            if (!userId.equals(str(comment, "userId")) && (post == null || !userId.equals(str(post, "userId")))) {
                throw new BackendServer.ApiError(500, "无权删除该评论");
            }
            String id = str(comment, "id");
            for (JsonObject reply : store.find("comment", r -> id.equals(str(r, "rootId")))) {
                store.delete("comment", str(reply, "id"));
            }
            store.delete("comment", id);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "success");
            envelope.addProperty("data", true);
            JsonObject extData = new JsonObject();
            extData.addProperty("commentCount", store.find("comment", of(postId)).size());
            envelope.add("extData", extData);
            return envelope;
        });
    }

    /** A comment as the list shows it to [userId]: author, like count, whether they liked it. */
    private static JsonObject comment(JsonStore store, JsonObject c, String userId) {
        JsonObject item = c.deepCopy();
        item.addProperty("fullText", fullText(c));
        item.add("author", CommunityEndpoints.userVO(store, str(c, "userId")));
        JsonObject parent = isEmpty(str(c, "parentId")) ? null : store.get("comment", str(c, "parentId"));
        if (parent != null) {
            item.add("parentAuthor", CommunityEndpoints.userVO(store, str(parent, "userId")));
        }
        String id = str(c, "id");
        JsonObject statistics = new JsonObject();
        statistics.addProperty("likeCount", store.find("commentLike", of(id)).size());
        item.add("commentStatistics", statistics);
        item.addProperty("hasLike", userId != null && store.first("commentLike", mine(userId, id)) != null);
        // 提问帖被采纳的回答
        JsonObject post = store.get("post", String.valueOf(str(c, "postId")));
        item.addProperty("isAnswer", post != null && id.equals(str(post, "bestAnswerId")) ? 1 : 0);
        return item;
    }

    /**
     * A comment's plain text: its text blocks' content, each mention tag of "datas" written out
     * ("@name " for a user, "#name#" for a topic).
     */
    private static String fullText(JsonObject c) {
        StringBuilder text = new StringBuilder();
        if (c.has("content") && c.get("content").isJsonArray()) {
            for (JsonElement block : c.getAsJsonArray("content")) {
                JsonObject data = block.isJsonObject() && block.getAsJsonObject().has("data")
                        ? block.getAsJsonObject().getAsJsonObject("data") : null;
                String content = str(data, "content");
                if (content != null) {
                    text.append(content);
                }
            }
        }
        return writtenOut(text.toString(), c.get("datas"));
    }

    /** [text] with each mention tag of [datas] written out ("@name " for a user, "#name#" for a topic). */
    private static String writtenOut(String text, JsonElement datas) {
        String result = text;
        if (datas != null && datas.isJsonObject()) {
            for (Map.Entry<String, JsonElement> tag : datas.getAsJsonObject().entrySet()) {
                JsonObject data = tag.getValue().isJsonObject() ? tag.getValue().getAsJsonObject() : null;
                String name = String.valueOf(str(data, "name"));
                result = result.replace(tag.getKey(), "topic".equals(str(data, "type")) ? "#" + name + "#" : "@" + name + " ");
            }
        }
        return result;
    }

    /**
     * A post's summary as the lists and the detail read it (JaPostSummaryRes), from the stored one: its text with the
     * mention tags as contentTemplate, which the app writes out from "datas" as the detail's content is,
     * and the same text with each tag written out as content; null when none is stored.
     */
    static JsonObject summary(JsonObject post) {
        if (!post.has("summary") || !post.get("summary").isJsonObject()) {
            return null;
        }
        JsonObject summary = post.getAsJsonObject("summary").deepCopy();
        String template = str(summary, "content");
        if (template != null && !summary.has("contentTemplate")) {
            summary.addProperty("contentTemplate", template);
            summary.addProperty("content", writtenOut(template, summary.has("datas") ? summary.get("datas") : post.get("datas")));
        }
        return summary;
    }

    /** The reward a post shows: the stored wattCoinStr, else its watt coins. */
    static String wattCoinStr(JsonObject post) {
        return isEmpty(str(post, "wattCoinStr")) ? String.valueOf(count(post, "wattCoin")) : str(post, "wattCoinStr");
    }

    /** A post in the detail's shape (JaPostDetailRes) as [userId] sees it. */
    static JsonObject detail(JsonStore store, JsonObject post, String userId) {
        String postId = str(post, "id");
        JsonObject detail = post.deepCopy();
        for (String flag : new String[]{"isPrime", "isTop", "isSolve"}) {
            detail.addProperty(flag, isEmpty(str(post, flag)) ? "0" : str(post, flag));
        }
        long coins = count(post, "wattCoin");
        detail.addProperty("wattCoin", coins);
        detail.addProperty("wattCoinStr", wattCoinStr(post));
        JsonObject summary = summary(post);
        if (summary != null) {
            detail.add("summary", summary);
        }
        detail.addProperty("fullText", summary == null || str(summary, "content") == null ? "" : str(summary, "content"));
        // 作者：是否被当前用户关注
        String authorId = str(post, "userId");
        JsonObject author = CommunityEndpoints.userVO(store, authorId);
        JsonObject authorRecord = authorId == null ? null : store.first("user", u -> authorId.equals(str(u, "userId")));
        author.addProperty("account", str(authorRecord, "accountName"));
        author.addProperty("userName", str(authorRecord, "accountName"));
        author.addProperty("focus", userId != null && UserEndpoints.follows(store, userId, authorId));
        detail.add("author", author);
        // 话题：阅读数与状态
        String topicId = post.has("topic") && post.get("topic").isJsonObject() ? str(post.getAsJsonObject("topic"), "id") : null;
        JsonObject topicRecord = topicId == null ? null : store.get("topic", topicId);
        if (topicRecord != null) {
            JsonObject topic = new JsonObject();
            topic.addProperty("id", topicId);
            topic.addProperty("name", str(topicRecord, "name"));
            topic.addProperty("lookCount", count(topicRecord, "lookCount"));
            topic.addProperty("status", isEmpty(str(topicRecord, "status")) ? "1" : str(topicRecord, "status"));
            detail.add("topic", topic);
        }
        // 圈子：图标、简介、当前用户是否成员
        String circleId = post.has("circle") && post.get("circle").isJsonObject()
                ? str(post.getAsJsonObject("circle"), "id") : str(post, "circleId");
        JsonObject circleRecord = circleId == null ? null : store.get("circle", circleId);
        if (circleRecord != null) {
            JsonObject circle = new JsonObject();
            circle.addProperty("id", circleId);
            circle.addProperty("name", str(circleRecord, "name"));
            circle.addProperty("icon", str(circleRecord, "icon"));
            circle.addProperty("description", str(circleRecord, "description"));
            circle.addProperty("isMember", userId != null && store.first("circleMember", m -> circleId.equals(str(m, "circleId"))
                    && userId.equals(str(m, "userId")) && "1".equals(str(m, "status"))) != null ? "1" : "0");
            detail.add("circle", circle);
        }
        // 模板
        JsonObject template = isEmpty(str(post, "templateId")) ? null : store.get("postTemplate", str(post, "templateId"));
        if (template != null) {
            detail.add("template", template);
        }
        detail.addProperty("hasLike", userId != null && store.first("postLike", mine(userId, postId)) != null);
        detail.addProperty("hasDiss", userId != null && store.first("postDiss", mine(userId, postId)) != null);
        // 当前用户是否为帖子所在圈子的管理员
        detail.addProperty("circleAdmin", userId != null && circleId != null && store.first("circleMember", m -> circleId
                .equals(str(m, "circleId")) && userId.equals(str(m, "userId")) && "1".equals(str(m, "admin"))) != null);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("id", postId);
        statistics.addProperty("resourceId", postId);
        statistics.addProperty("type", "1");
        statistics.addProperty("likeCount", store.find("postLike", of(postId)).size());
        statistics.addProperty("dissCount", store.find("postDiss", of(postId)).size());
        statistics.addProperty("commentCount", store.find("comment", of(postId)).size());
        statistics.addProperty("favCount", store.find("favoriteContent", r -> postId.equals(str(r, "resourceId"))).size());
        statistics.addProperty("lookCount", count(post, "lookCount"));
        statistics.addProperty("shareCount", count(post, "shareCount"));
        statistics.addProperty("createTime", str(post, "createTime"));
        detail.add("postStatistics", statistics);
        // 作者佩戴的勋章
        JsonObject worn = authorId == null ? null : store.first("medalLight", l -> authorId.equals(str(l, "userId")) && "1".equals(str(l, "isWear")));
        JsonObject medal = worn == null ? null : store.get("medal", str(worn, "medalId"));
        if (medal != null) {
            JsonObject medalVO = new JsonObject();
            for (String field : new String[]{"id", "classId", "name", "icon", "minIcon", "desc"}) {
                medalVO.addProperty(field, str(medal, field));
            }
            medalVO.addProperty("acquireTime", str(worn, "acquireTime"));
            medalVO.addProperty("isLight", "1");
            medalVO.addProperty("isWear", "1");
            medalVO.addProperty("medalLevel", (int) count(worn, "medalLevel"));
            detail.add("medalVO", medalVO);
        }
        detail.add("attachments", PostActionEndpoints.attachments(store, post, userId));
        // 最佳回答
        JsonObject best = isEmpty(str(post, "bestAnswerId")) ? null : store.get("comment", str(post, "bestAnswerId"));
        if (best != null) {
            detail.add("bestAnswer", comment(store, best, userId));
        }
        return detail;
    }

    private static Predicate<JsonObject> of(String postId) {
        return r -> postId != null && postId.equals(str(r, "postId"));
    }

    private static Predicate<JsonObject> mine(String userId, String postId) {
        return r -> userId.equals(str(r, "userId")) && postId.equals(str(r, "postId"));
    }

    private static long count(JsonObject record, String name) {
        String value = str(record, name);
        return value == null || value.isEmpty() ? 0 : (long) Double.parseDouble(value);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
