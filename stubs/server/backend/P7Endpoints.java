package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.page;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the service side of part P7, the engineers'
 * service notices (JaNoticeApi). Collection "notice": records in the shape of JaServerNoticeInfoRes
 * (title, content, updateNickName, updateAvatar, updateTime, isTop, isOnline, tagContents,
 * imageObjects, videoUrl).
 *
 * The service tab (JaServeHomeApi): collection "serveConfig" holds the tab's sections in the shape of
 * ConfigIndexData (id, pageId, seq, isShow, configValue, childs, params); "serveAd" its banners
 * (ServeBannerEntity); the document "serveSwitches" the tab's flags (signType, smartFlag,
 * artificialFlag). "area" holds the areas (areaCode, areaName, parentAreaCode: provinces have
 * none, a district its province's code; hot "1" for a hot city), "shop" the service points (shape of
 * SwitchAreaData.ShopInfo: areaId is the district's areaCode). The areas a user switches to are kept
 * in "areaHistory".
 */
final class P7Endpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // 公告列表：isOnline 0 全部，其它值只列该状态的公告；置顶的（isTop 0，应用按此读置顶）在前，再按更新时间从新到旧
        s.post("api/server/v1/hfwAnnouncement/queryAnnouncementPage", call -> {
            int isOnline = call.bodyInt("isOnline", 0);
            List<JsonObject> notices = store.find("notice",
                    n -> isOnline == 0 || String.valueOf(isOnline).equals(str(n, "isOnline")));
            notices.sort(Comparator.comparing((JsonObject n) -> !"0".equals(str(n, "isTop")))
                    .thenComparing(n -> String.valueOf(str(n, "updateTime")), Comparator.reverseOrder()));
            return page(notices, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 服务首页配置：pageId 的各区块（isShow 0 的不出），按 seq；extData 带当前城市（citycode 所在的区）、
        // 默认城市（第一个有服务网点的区）、横幅与开关
        s.raw("POST", "api/server/v1/config/index", call -> {
            int pageId = call.bodyInt("pageId", 1);
            List<JsonObject> sections = store.find("serveConfig",
                    c -> String.valueOf(pageId).equals(str(c, "pageId")) && !"0".equals(str(c, "isShow")));
            sections.sort(Comparator.comparingInt(c -> c.has("seq") ? c.get("seq").getAsInt() : 0));
            JsonObject ext = new JsonObject();
            String cityCode = str(call.body(), "citycode");
            ext.add("curLocationInfo", locationInfo(store, cityCode == null ? null : area(store, cityCode)));
            JsonObject firstShop = store.first("shop", shop -> area(store, str(shop, "areaId")) != null);
            ext.add("defaultLocationInfo", locationInfo(store, firstShop == null ? null : area(store, str(firstShop, "areaId"))));
            ext.add("adList", JsonStore.array(store.all("serveAd")));
            JsonElement switches = store.document("serveSwitches");
            if (switches != null && switches.isJsonObject()) {
                for (Map.Entry<String, JsonElement> flag : switches.getAsJsonObject().entrySet()) {
                    ext.add(flag.getKey(), flag.getValue());
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.addProperty("message", "success");
            answer.add("data", JsonStore.array(sections));
            answer.add("extData", ext);
            return answer;
        });

        // 切换城市：该区有服务网点时带网点与其坐标；切换过的区记入历史（登录用户各自一份）
        s.post("api/server/v1/config/switchArea", call -> {
            String areaId = call.text("areaId");
            JsonObject shop = store.first("shop", p -> areaId.equals(str(p, "areaId")));
            JsonObject area = area(store, areaId);
            if (area != null) {
                JsonObject visit = new JsonObject();
                visit.addProperty("userId", str(call.user(), "userId"));
                visit.addProperty("areaCode", areaId);
                store.insert("areaHistory", visit);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hasShop", shop != null);
            if (shop != null) {
                JsonObject location = new JsonObject();
                location.add("lat", shop.get("lat"));
                location.add("lot", shop.get("lot"));
                answer.add("location", location);
                answer.add("shopInfo", shop);
            }
            return answer;
        });

        // 省与其下的区县；parentAreaCode 给出时只列该省，areaName 给出时只留名字含它的区县
        s.post("api/server/v1/area/list", call -> {
            String parent = call.text("parentAreaCode");
            String name = call.text("areaName");
            List<JsonObject> provinces = store.find("area", a -> str(a, "parentAreaCode") == null
                    || str(a, "parentAreaCode").isEmpty());
            JsonArray answer = new JsonArray();
            for (JsonObject province : provinces) {
                if (!parent.isEmpty() && !parent.equals(str(province, "areaCode"))) {
                    continue;
                }
                JsonObject entry = province.deepCopy();
                entry.add("districts", JsonStore.array(store.find("area", a -> str(province, "areaCode").equals(str(a, "parentAreaCode"))
                        && (name.isEmpty() || String.valueOf(str(a, "areaName")).contains(name)))));
                answer.add(entry);
            }
            return answer;
        });

        // 历史城市（此用户切换过的区，新的在前，不重复）与热门城市
        s.post("api/server/v1/area/homeList", call -> {
            String userId = str(call.user(), "userId");
            List<JsonObject> visits = store.find("areaHistory", v -> userId == null ? str(v, "userId") == null : userId.equals(str(v, "userId")));
            Map<String, JsonObject> history = new LinkedHashMap<>();
            for (int i = visits.size() - 1; i >= 0; i--) {
                String code = str(visits.get(i), "areaCode");
                if (!history.containsKey(code)) {
                    history.put(code, area(store, code));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("historyList", JsonStore.array(new ArrayList<>(history.values())));
            answer.add("hotCityList", JsonStore.array(store.find("area", a -> "1".equals(str(a, "hot")))));
            return answer;
        });
    }

    private static JsonObject area(JsonStore store, String areaCode) {
        return areaCode == null ? null : store.first("area", a -> areaCode.equals(str(a, "areaCode")));
    }

    /**
     * A district as the tab's LocationInfo: the district and its province.
     */
    private static JsonElement locationInfo(JsonStore store, JsonObject district) {
        if (district == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        JsonObject province = area(store, str(district, "parentAreaCode"));
        JsonObject info = new JsonObject();
        info.addProperty("currentServiceCity", str(district, "areaName"));
        info.addProperty("currentServiceCityCode", str(district, "areaCode"));
        info.addProperty("currentServiceProvince", str(province, "areaName"));
        info.addProperty("currentServiceProvinceCode", str(province, "areaCode"));
        return info;
    }
}
