package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the coin log of the points page's income
 * detail (CalvoVanApi.Community wattCoinLog/index, from ScoreEndpoints' "wattCoinLog": userId,
 * title, wattCoins, createTime; a negative wattCoins is spending) and the share records that the
 * share dialog asks for (CalvoVanApi.JavaCommon shareInfo/add: "shareInfo" with type and req, as
 * UserEndpoints' share2app serves them; a post's share adds one to its "shareCount"; shareInfo/callback
 * keeps the channel it went to).
 */
final class CoinLogShareEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 瓦特币明细：收入（operation 1）或支出（2），新的在前
        s.post("circle/v1/wattCoinLog/index", call -> {
            String userId = str(call.requireUser(), "userId");
            boolean spending = call.bodyInt("operation", 1) == 2;
            List<JsonObject> changes = new ArrayList<>();
            for (JsonObject log : store.find("wattCoinLog", l -> userId.equals(str(l, "userId"))
                    && (l.get("wattCoins").getAsInt() < 0) == spending)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", str(log, "title"));
                item.addProperty("createTime", str(log, "createTime"));
                item.addProperty("operation", spending ? 2 : 1);
                item.addProperty("changeValue", Math.abs(log.get("wattCoins").getAsInt()));
                changes.add(item);
            }
            Collections.reverse(changes);
            JsonObject res = JsonStore.page(changes, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
            res.addProperty("pages", res.get("totalPage").getAsInt());
            res.addProperty("isGiftOpen", store.all("gift").isEmpty() ? 0 : 1);
            return res;
        });

        // 分享记录：分享的类型和参数，返回分享 id
        s.post("api/v1/shareInfo/add", call -> {
            JsonObject body = call.body();
            JsonObject share = new JsonObject();
            share.addProperty("type", str(body, "type"));
            share.addProperty("title", str(body, "title"));
            share.addProperty("memo", str(body, "memo"));
            share.addProperty("url", str(body, "url"));
            if (body.has("reqData")) {
                share.add("req", body.get("reqData"));
            }
            JsonObject user = call.user();
            share.addProperty("userId", user != null ? str(user, "userId") : str(body, "userId"));
            JsonObject res = new JsonObject();
            res.addProperty("id", str(store.insert("shareInfo", share), "id"));
            // 分享次数：同一内容的分享记录数；帖子的分享数加一
            res.addProperty("shareCount", store.find("shareInfo", r -> java.util.Objects.equals(str(r, "type"), str(share, "type"))
                    && java.util.Objects.equals(r.get("req"), share.get("req"))).size());
            // 帖子（type 6）：postId，或列表行分享时 reqData 的 id
            JsonObject req = body.has("reqData") && body.get("reqData").isJsonObject() ? body.getAsJsonObject("reqData") : null;
            String postId = str(body, "postId") != null ? str(body, "postId") : "6".equals(str(body, "type")) ? str(req, "id") : null;
            JsonObject post = postId == null ? null : store.get("post", postId);
            if (post != null) {
                JsonObject changes = new JsonObject();
                changes.addProperty("shareCount", (post.has("shareCount") ? post.get("shareCount").getAsLong() : 0) + 1);
                store.update("post", str(post, "id"), changes);
                res.add("shareCount", changes.get("shareCount"));
            }
            return res;
        });

        // 分享回调：分享发到了哪个渠道
        s.post("circle/v1/shareInfo/callback", call -> {
            JsonObject share = store.get("shareInfo", call.text("id"));
            if (share == null) {
                throw new BackendServer.ApiError(400, "分享不存在");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("channel", call.text("channel"));
            store.update("shareInfo", str(share, "id"), changes);
            return true;
        });
    }
}
