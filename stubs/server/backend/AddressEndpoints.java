package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the user's contact addresses (JaServeApi
 * address/*) and the tag lists their industry and company-type pickers read (hfwTagConfig). A saved
 * address keeps its contact, mobile, region and street, the industry and company-type tags named by
 * the ids the app sends, and whether it is the default (one per user). Collections: "address"
 * (userId, contacts, mobile, addressProvince, addr, industryIds, companyTypeIds, isDefault,
 * isDisable), "serverTag" (type, content).
 */
final class AddressEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 地址列表：当前用户的地址，默认的在前；isDefault=1 时只给默认地址
        s.post("api/server/v1/address/list", call -> {
            String userId = str(call.requireUser(), "userId");
            boolean onlyDefault = "1".equals(call.text("isDefault"));
            List<JsonObject> mine = store.find("address", a -> userId.equals(str(a, "userId"))
                    && (!onlyDefault || "1".equals(str(a, "isDefault"))));
            mine.sort((a, b) -> Boolean.compare("1".equals(str(b, "isDefault")), "1".equals(str(a, "isDefault"))));
            return array(mine);
        });

        // 新增或修改地址：有 id 改那一条，没有就新建；答地址 id
        s.post("api/server/v1/address/saveOrUpdate", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonObject body = call.body();
            JsonObject address = new JsonObject();
            address.addProperty("userId", userId);
            address.addProperty("contacts", call.text("contacts"));
            address.addProperty("mobile", call.text("mobile"));
            address.addProperty("addr", call.text("addr"));
            if (body.has("addressProvince")) {
                address.add("addressProvince", body.get("addressProvince"));
            }
            address.add("industryIds", tags(store, body.get("industryIds")));
            address.add("companyTypeIds", tags(store, body.get("companyTypeIds")));
            boolean isDefault = "1".equals(call.text("isDefault"));
            address.addProperty("isDefault", isDefault ? "1" : "0");
            String id = call.text("id");
            JsonObject old = id.isEmpty() ? null : store.get("address", id);
            if (!id.isEmpty() && (old == null || !userId.equals(str(old, "userId")))) {
                throw new BackendServer.ApiError(400, "地址不存在");
            }
            if (isDefault) {
                clearDefault(store, userId);
            }
            if (old == null) {
                address.addProperty("isDisable", "0");
                return str(store.insert("address", address), "id");
            }
            store.update("address", id, address);
            return id;
        });

        // 设为默认(type 1)或删除(type 2)
        s.post("api/server/v1/address/defaultOrDelete", call -> {
            String userId = str(call.requireUser(), "userId");
            String id = call.text("id");
            JsonObject address = store.get("address", id);
            if (address == null || !userId.equals(str(address, "userId"))) {
                throw new BackendServer.ApiError(400, "地址不存在");
            }
            if (call.bodyInt("type", 0) == 2) {
                store.delete("address", id);
            } else {
                clearDefault(store, userId);
                address.addProperty("isDefault", "1");
            }
            return id;
        });

        // 标签：某一类(type)的标签
        s.get("api/server/v1/hfwTagConfig/queryTags", call -> {
            String type = call.query("type");
            return array(store.find("serverTag", t -> String.valueOf(type).equals(str(t, "type"))));
        });
    }

    /** The tags named by [ids], as the address answers them: id and name. */
    private static JsonArray tags(JsonStore store, JsonElement ids) {
        JsonArray result = new JsonArray();
        if (ids == null || !ids.isJsonArray()) {
            return result;
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject tag = store.get("serverTag", id.getAsString());
            if (tag != null) {
                JsonObject named = new JsonObject();
                named.addProperty("id", str(tag, "id"));
                named.addProperty("name", str(tag, "content"));
                result.add(named);
            }
        }
        return result;
    }

    private static void clearDefault(JsonStore store, String userId) {
        for (JsonObject a : store.find("address", a -> userId.equals(str(a, "userId")))) {
            a.addProperty("isDefault", "0");
        }
    }
}
