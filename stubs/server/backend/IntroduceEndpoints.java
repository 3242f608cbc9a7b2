package backend;

import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): a service's introduction page (JaServeApi
 * goodType/detail, hfwComment/showCommentStatistics).
 * Collections: "goodType" (the shape of IntroduceDetail under the code the app asks for, "code"),
 * "goodTypeComment" (the shape of IntroduceComment with the "goodTypeId" it counts for).
 */
final class IntroduceEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 服务介绍：按服务编码查
        s.post("api/server/v1/goodType/detail", call -> {
            String code = call.text("id");
            JsonObject type = store.first("goodType", t -> code.equals(str(t, "code")));
            if (type == null) {
                throw new BackendServer.ApiError(400, "服务不存在");
            }
            return type;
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
