package backend;

import com.google.gson.JsonObject;

import static backend.JsonStore.str;

/**
 * What a shared selection list, equipment pack or favorites folder shows to whom it was shared
 * (api/v1/shareInfo/share2app/{sharedId}, as UserEndpoints serves it): the share record
 * (CoinLogShareEndpoints' "shareInfo": type, req = the request the sharer's screen made) answered
 * with what that request answers now: the list's detail (type 4, JaOrderDetailReq), the pack's
 * contents (type 5, JaPackListReq) or the folder's contents (type 8, JaFavoriteContentListReq).
 */
final class SharedListAnswers {

    private SharedListAnswers() {
    }

    /** The answer of a shared list; null for a share of another kind. */
    static JsonObject answer(JsonStore store, JsonObject share) {
        JsonObject req = share.has("req") && share.get("req").isJsonObject() ? share.getAsJsonObject("req") : null;
        if (req == null) {
            return null;
        }
        String owner = str(share, "userId");
        switch (String.valueOf(str(share, "type"))) {
            case "4": {
                JsonObject order = store.get("cartOrder", str(req, "orderId"));
                if (order == null) {
                    throw new BackendServer.ApiError(400, "清单不存在");
                }
                return CartEndpoints.orderDetail(store, order);
            }
            case "5": {
                JsonObject warehouse = store.get("warehouse", str(req, "favId"));
                if (warehouse == null || !String.valueOf(owner).equals(str(warehouse, "userId"))) {
                    throw new BackendServer.ApiError(400, "装备包不存在");
                }
                return WarehouseEndpoints.packPage(store, warehouse, type(req), str(req, "searchValue"),
                        intOf(req, "pageNum", 1), intOf(req, "pageSize", 10));
            }
            case "8": {
                JsonObject favorite = store.get("favorite", str(req, "favId"));
                if (favorite == null || !String.valueOf(owner).equals(str(favorite, "userId"))) {
                    throw new BackendServer.ApiError(400, "收藏夹不存在");
                }
                return FavoriteEndpoints.contentPage(store, favorite, type(req), str(req, "searchValue"),
                        intOf(req, "pageNum", 1), intOf(req, "pageSize", 10));
            }
            default:
                return null;
        }
    }

    /**
     * The user whose list a "shareId" of a list request names: the sharer of a share record (the
     * shared screens send the record's id), or the user of that id (the favorites API's own callers).
     */
    static String sharer(JsonStore store, String shareId) {
        JsonObject share = store.get("shareInfo", shareId);
        return share != null ? str(share, "userId") : shareId;
    }

    private static Integer type(JsonObject req) {
        String type = str(req, "type");
        return type == null ? null : Integer.valueOf(type);
    }

    private static int intOf(JsonObject req, String field, int otherwise) {
        String value = str(req, field);
        return value == null ? otherwise : Integer.parseInt(value);
    }
}
