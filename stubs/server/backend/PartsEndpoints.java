package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the catalogue of spare parts and machines that
 * the parts choose screens read (JaServerClassifyApi's category/seriesList, good/partList,
 * good/partTypeList, good/stockCheck). Collections: "partsSeries" (id, type, firstId, secondId,
 * goodName, defaultImage: a series under a first/second classify of "serverClassify"), "partsProduct"
 * (seriesId, type, catId, catName, actualPrice, defaultImage, code: a part or machine of a series, by
 * its catalogue id catId),
 * "serverGoods" with a productId (id, productId, goodName, code, actualPrice, stockNum, firstId, secondId:
 * an orderable type of it, which the cart of ServiceBookEndpoints holds by id). The cart, pre-order
 * and order calls are ServiceBookEndpoints' and SparesEndpoints'.
 */
final class PartsEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 备件/整机系列：该类型、一级分类（及可选二级分类、名称关键词）下的系列，分页
        s.post("api/server/v1/category/seriesList", call -> {
            String type = call.text("type");
            String firstId = call.text("firstId");
            String secondId = call.text("parentId");
            String keyword = call.text("cateName");
            return JsonStore.page(store.find("partsSeries", p -> type.equals(str(p, "type"))
                            && (firstId == null || firstId.isEmpty() || firstId.equals(str(p, "firstId")))
                            && (secondId == null || secondId.isEmpty() || secondId.equals(str(p, "secondId")))
                            && (keyword == null || keyword.isEmpty() || str(p, "goodName").contains(keyword))),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 系列（请求的 catId）下的备件/整机，分页：备件读 catId/catName（型号），整机读 id/goodName（也是型号名）
        s.post("api/server/v1/good/partList", call -> {
            String seriesId = call.text("catId");
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject p : store.find("partsProduct", p -> call.text("type").equals(str(p, "type"))
                    && seriesId != null && seriesId.equals(str(p, "seriesId")))) {
                JsonObject model = p.deepCopy();
                model.addProperty("goodName", str(p, "goodName") != null ? str(p, "goodName") : str(p, "catName"));
                models.add(model);
            }
            return JsonStore.page(models, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 备件的可选型号（分类）：价格也以两位小数的 actualPriceStr 给出，库存够一件时为现货（stockType 1），否则期货（2）
        s.post("api/server/v1/good/partTypeList", call -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : store.find("serverGoods", t -> call.text("id").equals(str(t, "productId")))) {
                JsonObject type = t.deepCopy();
                type.addProperty("actualPriceStr", String.format("%.2f", Double.parseDouble(str(t, "actualPrice") == null ? "0" : str(t, "actualPrice"))));
                type.addProperty("stockType", t.has("stockNum") && t.get("stockNum").getAsInt() > 0 ? 1 : 2);
                types.add(type);
            }
            return JsonStore.array(types);
        });

        // 库存校验：库存够所选数量时为现货（stockType 1），否则为期货（2）
        s.post("api/server/v1/good/stockCheck", call -> {
            JsonObject partType = store.get("serverGoods", call.text("id"));
            if (partType == null) {
                throw new BackendServer.ApiError(500, "型号不存在");
            }
            int stock = partType.has("stockNum") ? partType.get("stockNum").getAsInt() : 0;
            JsonObject res = new JsonObject();
            res.addProperty("id", str(partType, "id"));
            res.addProperty("stockNum", stock);
            res.addProperty("stockType", stock >= call.bodyInt("num", 1) ? 1 : 2);
            return res;
        });
    }
}
