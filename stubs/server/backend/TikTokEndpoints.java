package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the short-video feed (JaCommunityApi
 * circle/v1/videoPost/list): the posts of the "post" collection that carry a "video" (url, cover, download),
 * the one that the request's topId names first, then the others, newest first, in the TikTokVideo
 * shape with their author, counts and whether the caller liked them. The look count, the likes and
 * the comments are PostEndpoints' and CommunityEndpoints'.
 */
final class TikTokEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        s.post("circle/v1/videoPost/list", call -> {
            String topId = call.text("topId");
            JsonObject user = call.user();
            String userId = user == null ? null : str(user, "userId");
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject post : store.find("post", p -> p.has("video") && p.get("video").isJsonObject())) {
                if (str(post, "id").equals(topId)) videos.add(0, post); else videos.add(post);
            }
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject post : videos) {
                list.add(video(store, post, userId));
            }
            return page(list, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }

    private static JsonObject video(JsonStore store, JsonObject post, String userId) {
        String postId = str(post, "id");
        JsonObject file = post.getAsJsonObject("video");
        JsonObject video = new JsonObject();
        video.addProperty("id", postId);
        video.addProperty("url", str(file, "url"));
        video.addProperty("frontCover", str(file, "cover"));
        video.addProperty("title", str(post, "title"));
        // 帖子摘要的文字（发布时记下的 summary.content）
        JsonElement summary = post.get("summary");
        video.addProperty("content", summary != null && summary.isJsonObject() ? str(summary.getAsJsonObject(), "content")
                : summary == null || summary.isJsonNull() ? "" : summary.getAsString());
        JsonObject author = CommunityEndpoints.userVO(store, str(post, "userId"));
        author.addProperty("focus", userId != null && UserEndpoints.follows(store, userId, str(post, "userId")));
        video.add("author", author);
        video.addProperty("hasLike", userId != null && store.first("postLike",
                l -> userId.equals(str(l, "userId")) && postId.equals(str(l, "postId"))) != null);
        video.addProperty("hasDiss", userId != null && store.first("postDiss",
                l -> userId.equals(str(l, "userId")) && postId.equals(str(l, "postId"))) != null);
        // 可下载：视频记下的 download 标记
        video.addProperty("download", "true".equals(str(file, "download")));
        JsonObject statistics = new JsonObject();
        statistics.addProperty("id", postId);
        statistics.addProperty("resourceId", postId);
        statistics.addProperty("commentCount", CommunityEndpoints.comments(store, post));
        statistics.addProperty("likeCount", CommunityEndpoints.likes(store, post));
        statistics.addProperty("lookCount", post.has("lookCount") ? post.get("lookCount").getAsLong() : 0);
        statistics.addProperty("shareCount", post.has("shareCount") ? post.get("shareCount").getAsLong() : 0);
        video.add("postStatistics", statistics);
        return video;
    }
}
