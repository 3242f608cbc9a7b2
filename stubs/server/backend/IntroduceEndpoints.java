package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): a service's introduction page (JaServeApi
 * goodType/detail, hfwComment/showCommentStatistics).
 * Collections: "goodType" (the shape of IntroduceDetail under the code the app asks for, "code", with
 * the booking "type" it opens, gwServiceTip and artificialFlag), "serverTime" with a catId (the
 * service of that type for a first classify, its actualPrice and serviceUnit: ServiceBookEndpoints'),
 * "gwService" (the shape of IntroduceExtData.GwService: a high-risk service of a type),
 * "goodTypeComment" (the shape of IntroduceComment with the "goodTypeId" it counts for).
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

        // 服务评价统计：没有评价时为 0 条
        s.get("api/server/v1/hfwComment/showCommentStatistics", call -> {
            String goodTypeId = call.query("goodTypeId");
            JsonObject stats = store.first("goodTypeComment", c -> goodTypeId.equals(str(c, "goodTypeId")));
            if (stats != null) {
                return stats;
            }
            JsonObject none = new JsonObject();
            none.addProperty("commentNum", "0");
            return none;
        });
    }
}
