package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): a service's introduction page (JaServeApi
 * goodType/detail, hfwComment/showCommentStatistics).
 * Collections: "goodType" (the shape of IntroduceDetail under the code the app asks for, "code", with
 * the booking "type" it opens, gwServiceTip and artificialFlag), "serverTime" with a catId (the
 * service of that type for a first classify, its actualPrice and serviceUnit: ServiceBookEndpoints'),
 * "gwService" (the shape of IntroduceExtData.GwService: a high-risk service of a type), the
 * customers' reviews "serverComment" (ServeTabEndpoints' addHfwComment) that the statistics count.
 */
final class IntroduceEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 服务介绍：按服务编码查；extData 带该服务类型（type）的一级服务及其价格（firstClassServiceList）、
        // 可加选的高风险服务（gwServiceList 与提示 gwServiceTip）、询价开关和请求区域的服务网点
        s.raw("POST", "api/server/v1/goodType/detail", call -> {
            String code = call.text("id");
            JsonObject type = store.first("goodType", t -> code.equals(str(t, "code")));
            if (type == null) {
                throw new BackendServer.ApiError(400, "服务不存在");
            }
            String serviceType = String.valueOf(str(type, "type"));
            JsonArray services = new JsonArray();
            for (JsonObject time : store.find("serverTime", t -> serviceType.equals(str(t, "type")) && str(t, "catId") != null)) {
                JsonObject service = new JsonObject();
                service.addProperty("id", str(time, "id"));
                service.addProperty("catId", str(time, "catId"));
                service.addProperty("name", str(time, "name"));
                service.addProperty("goodType", serviceType);
                service.addProperty("actualPrice", str(time, "actualPrice"));
                service.addProperty("price", (int) Math.round(Double.parseDouble(str(time, "actualPrice") == null ? "0" : str(time, "actualPrice"))));
                service.addProperty("discussPrice", time.has("discussPrice") ? time.get("discussPrice").getAsInt() : 0);
                service.addProperty("serviceUnit", str(time, "serviceUnit"));
                service.add("image", time.has("image") ? time.get("image") : new JsonArray());
                services.add(service);
            }
            JsonObject ext = new JsonObject();
            ext.add("firstClassServiceList", services);
            ext.add("gwServiceList", JsonStore.array(store.find("gwService", g -> serviceType.equals(str(g, "type")))));
            ext.addProperty("gwServiceTip", str(type, "gwServiceTip"));
            ext.addProperty("artificialFlag", type.has("artificialFlag") ? type.get("artificialFlag").getAsInt() : 0);
            String areaId = call.text("areaId");
            JsonObject shop = areaId.isEmpty() ? null : store.first("shop", shop1 -> areaId.equals(str(shop1, "areaId")));
            if (shop != null) {
                ext.add("shopInfo", shop);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.addProperty("message", "success");
            answer.add("data", type);
            answer.add("extData", ext);
            return answer;
        });

        // 服务评价统计：客户对该服务（goodTypeId 为订单类型）的评价（addHfwComment 记入的 "serverComment"）的条数、
        // 好评率（总体评分 4 分及以上的占比）、平均分（各条的总体评分的平均）、各标签次数和最新的一条
        s.get("api/server/v1/hfwComment/showCommentStatistics", call -> {
            String goodTypeId = call.query("goodTypeId");
            List<JsonObject> reviews = store.find("serverComment", c -> !EngineerOrderEndpoints.byEngineer(store, c)
                    && String.valueOf(goodTypeId).equals(EngineerOrderEndpoints.goodTypeId(store, c)));
            double sum = 0;
            int scores = 0;
            int praised = 0;
            Map<String, Integer> tagCounts = new LinkedHashMap<>();
            for (JsonObject review : reviews) {
                for (JsonElement score : array(review, "nameAndScore")) {
                    double value = Double.parseDouble(String.valueOf(str(score.getAsJsonObject(), "score")));
                    if ("总体评分".equals(str(score.getAsJsonObject(), "name"))) {
                        sum += value;
                        scores++;
                        if (value >= 4) {
                            praised++;
                        }
                    }
                }
                for (JsonElement tag : array(review, "tagIds")) {
                    tagCounts.merge(tag.getAsString(), 1, Integer::sum);
                }
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("commentNum", String.valueOf(reviews.size()));
            stats.addProperty("praiseRate", reviews.isEmpty() ? "0%" : Math.round(praised * 100.0 / reviews.size()) + "%");
            stats.addProperty("overallAverage", scores == 0 ? "0" : String.valueOf(Math.round(sum / scores * 10) / 10.0));
            JsonArray statistics = new JsonArray();
            tagCounts.forEach((id, count) -> {
                JsonObject statistic = new JsonObject();
                statistic.addProperty("tagId", id);
                statistic.addProperty("tagName", str(store.get("serverTag", id), "content"));
                statistic.addProperty("tagNum", count);
                statistics.add(statistic);
            });
            stats.add("tagStatistics", statistics);
            if (!reviews.isEmpty()) {
                JsonObject last = reviews.get(reviews.size() - 1);
                JsonObject latest = EngineerOrderEndpoints.review(store, last);
                latest.addProperty("goodTypeId", goodTypeId);
                latest.addProperty("homeShowUserName", str(latest, "realNickName"));
                latest.addProperty("homeShowAvatar", str(latest, "realAvatar"));
                latest.addProperty("userName", str(latest, "realNickName"));
                latest.addProperty("avatar", str(latest, "realAvatar"));
                latest.addProperty("createUser", str(last, "commentUserId"));
                stats.add("hfwCommentVO", latest);
            }
            return stats;
        });
    }

    private static JsonArray array(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
