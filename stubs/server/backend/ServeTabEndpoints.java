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
 * Part of the replacement backend (see BackendServer): the engineers'
 * service notices (JaNoticeApi). Collection "notice": records in the shape of JaServerNoticeInfoRes
 * (title, content, updateNickName, updateAvatar, updateTime, isTop, isOnline, tagContents,
 * imageObjects, videoUrl).
 *
 * The service tab (JaServeHomeApi): collection "serveConfig" holds the tab's sections in the shape of
 * ConfigIndexData (id, pageId, seq, isShow, configValue, childs, params); "serveAd" its banners
 * (ServeBannerEntity); the document "serveSwitches" the tab's flags (signType, smartFlag,
 * artificialFlag). "area" holds the areas (shape of AreaData: areaCode, areaName, parentAreaCode:
 * provinces have none, a city its province's code, a district its city's; cityCode as the locating
 * answers it; hot "1" for a hot city), "shop" the service points (shape of SwitchAreaData.ShopInfo:
 * areaId is the areaCode of the city it serves). The areas a user switches to are kept
 * in "areaHistory".
 *
 * The engineer's view of the tab (JaServeHomeApi engineerOrder/*, order/message): the engineer's work
 * orders are the "serviceOrder" records (shape of EngineerOrderData) whose "engineerId" is the
 * engineer's userId, with their "engineerStatus"; "engineerTab" holds the list's tabs (name, status:
 * an engineerStatus, none for all), "engineerNav" the menu entries (PageNavEntity); "orderMessage"
 * the order messages (shape of OrderMessageData) to a user ("userId"), each handed out once.
 * "serverComment" holds the reviews posted (JaReviewCustomerReq: orderNum, userId of the one reviewed,
 * content, nameAndScore, tagIds), with the reviewer's "commentUserId".
 */
final class ServeTabEndpoints implements BackendServer.Endpoints {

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

        // 服务首页配置：pageId 的各区块（isShow 0 的不出），按 seq，各带其 childs（parentId 指向它的记录，
        // 没有这样的记录时用它自己存的 childs）；extData 带当前城市（citycode 所在的区）、
        // 默认城市（第一个有服务网点的区）、横幅与开关
        s.raw("POST", "api/server/v1/config/index", call -> {
            int pageId = call.bodyInt("pageId", 1);
            List<JsonObject> all = store.all("serveConfig");
            List<JsonObject> sections = configLevel(all, all.stream()
                    .filter(c -> str(c, "parentId") == null && String.valueOf(pageId).equals(str(c, "pageId")))
                    .collect(java.util.stream.Collectors.toList()));
            JsonObject ext = new JsonObject();
            String cityCode = str(call.body(), "citycode");
            // citycode: the located city's code (AMap's cityCode); an area stored with that cityCode,
            // or else with that areaCode
            JsonObject located = cityCode == null ? null : store.first("area", a -> cityCode.equals(str(a, "cityCode")));
            ext.add("curLocationInfo", locationInfo(store, located != null ? located : area(store, cityCode)));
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

        // 省及其下各级（districts：省下的市，市下的区县…）；parentAreaCode 给出时只列该省，
        // areaName 给出时只留名字含它的下级（及含它的下级所在的上级）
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
                entry.add("districts", JsonStore.array(districts(store, str(province, "areaCode"), name)));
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
            answer.add("hotCityList", JsonStore.array(store.find("area", a -> "1".equals(str(a, "hot")) || "true".equals(str(a, "hot")))));
            return answer;
        });

        registerEngineer(s, store);
    }

    private static void registerEngineer(BackendServer s, JsonStore store) {
        // 工程师头部：问候（按服务器时刻分早/午/晚）、本月工单数、时长、报告数、好评率、公告、菜单与各状态工单数
        s.post("api/server/v1/engineerOrder/homeInfo", call -> {
            JsonObject user = call.requireUser();
            String userId = str(user, "userId");
            List<JsonObject> orders = store.find("serviceOrder", o -> userId.equals(str(o, "engineerId")));
            String month = JsonStore.now().substring(0, 7);
            int hour = java.time.LocalTime.now().getHour();
            int timeStatus = hour < 12 ? 1 : hour < 18 ? 2 : 3;
            int monthTotal = 0;
            int monthHours = 0;
            int monthReports = 0;
            int rated = 0;
            int good = 0;
            for (JsonObject order : orders) {
                if (String.valueOf(str(order, "createTime")).startsWith(month)) {
                    monthTotal++;
                    JsonElement duration = order.get("serverDuration");
                    if (duration != null && duration.isJsonObject() && str(duration.getAsJsonObject(), "num") != null) {
                        monthHours += (int) Double.parseDouble(str(duration.getAsJsonObject(), "num"));
                    }
                    if (str(order, "reportId") != null && !str(order, "reportId").isEmpty()) {
                        monthReports++;
                    }
                }
                // 客户评价 score：1-5 星，4 星以上为好评
                if (str(order, "score") != null) {
                    rated++;
                    if (Double.parseDouble(str(order, "score")) >= 4) {
                        good++;
                    }
                }
            }
            JsonObject answer = new JsonObject();
            String name = str(user, "nickName");
            answer.addProperty("callStr", (timeStatus == 1 ? "早上好" : timeStatus == 2 ? "下午好" : "晚上好")
                    + (name == null ? "" : "，" + name));
            answer.addProperty("timeStatus", timeStatus);
            answer.addProperty("monthTotal", monthTotal);
            answer.addProperty("monthDurationTotal", monthHours);
            answer.addProperty("monthReportTotal", monthReports);
            answer.addProperty("goodRate", rated == 0 ? "0" : String.valueOf(good * 100 / rated));
            List<JsonObject> notices = store.find("notice", n -> "1".equals(str(n, "isOnline")));
            notices.sort(Comparator.comparing((JsonObject n) -> !"0".equals(str(n, "isTop")))
                    .thenComparing(n -> String.valueOf(str(n, "updateTime")), Comparator.reverseOrder()));
            answer.add("list", JsonStore.array(notices));
            answer.add("pageNavList", JsonStore.array(store.all("engineerNav")));
            JsonArray titles = new JsonArray();
            for (JsonObject tab : store.all("engineerTab")) {
                String status = str(tab, "status");
                JsonObject title = tab.deepCopy();
                title.addProperty("num", orders.stream().filter(o -> status == null || status.equals(str(o, "engineerStatus"))).count());
                titles.add(title);
            }
            answer.add("titleList", titles);
            return answer;
        });

        // 工程师工单列表：按状态（空为全部）与搜索词（工单号或客户名、公司名含它）筛选，新的在前
        s.post("api/server/v1/engineerOrder/list", call -> {
            String userId = str(call.requireUser(), "userId");
            String status = call.text("engineerStatus");
            String word = call.text("searchWord");
            List<JsonObject> orders = store.find("serviceOrder", o -> userId.equals(str(o, "engineerId"))
                    && (status.isEmpty() || status.equals(str(o, "engineerStatus")))
                    && (word.isEmpty() || matches(EngineerOrderEndpoints.listItem(store, o), word)));
            orders.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime")), Comparator.reverseOrder()));
            List<JsonObject> items = new ArrayList<>();
            orders.forEach(o -> items.add(EngineerOrderEndpoints.listItem(store, o)));
            return page(items, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // 提交评价：评价人（登录用户）对一个工单的对象（userId）的评价，记入 "serverComment"，答其 id
        s.post("api/server/v1/hfwComment/addHfwComment", call -> {
            String reviewer = str(call.requireUser(), "userId");
            JsonObject comment = call.body().deepCopy();
            comment.addProperty("commentUserId", reviewer);
            store.insert("serverComment", comment);
            EngineerOrderEndpoints.reviewed(store, comment);
            return str(comment, "id");
        });

        // 订单消息：发给此用户且未取过的，新的在前；取过即记为已读
        s.post("api/server/v1/order/message", call -> {
            String userId = str(call.requireUser(), "userId");
            List<JsonObject> messages = store.find("orderMessage", m -> userId.equals(str(m, "userId")) && !"1".equals(str(m, "read")));
            java.util.Collections.reverse(messages);
            JsonArray answer = new JsonArray();
            for (JsonObject message : messages) {
                JsonObject read = new JsonObject();
                read.addProperty("read", "1");
                store.update("orderMessage", str(message, "id"), read);
                answer.add(message);
            }
            return answer;
        });
    }

    private static boolean matches(JsonObject order, String word) {
        JsonElement info = order.get("userInfo");
        JsonObject user = info != null && info.isJsonObject() ? info.getAsJsonObject() : null;
        return String.valueOf(str(order, "orderNumber")).contains(word)
                || String.valueOf(str(user, "userName")).contains(word)
                || String.valueOf(str(user, "companyName")).contains(word);
    }

    /**
     * The areas under parentCode, each with its own districts; with a name, only those whose name or
     * whose districts' names contain it.
     */
    private static List<JsonObject> districts(JsonStore store, String parentCode, String name) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject a : store.find("area", x -> parentCode != null && parentCode.equals(str(x, "parentAreaCode")))) {
            JsonObject entry = a.deepCopy();
            List<JsonObject> below = districts(store, str(a, "areaCode"), name);
            if (!name.isEmpty() && !String.valueOf(str(a, "areaName")).contains(name) && below.isEmpty()) {
                continue;
            }
            entry.add("districts", JsonStore.array(below));
            level.add(entry);
        }
        return level;
    }

    /**
     * The shown configuration records of one level, by seq, each with its childs: the records whose
     * parentId is its id, or else the childs stored in it.
     */
    private static List<JsonObject> configLevel(List<JsonObject> all, List<JsonObject> items) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject item : items) {
            if ("0".equals(str(item, "isShow"))) {
                continue;
            }
            JsonObject node = item.deepCopy();
            List<JsonObject> children = new ArrayList<>(all.stream().filter(c -> str(item, "id") != null && str(item, "id").equals(str(c, "parentId")))
                    .collect(java.util.stream.Collectors.toList()));
            if (children.isEmpty() && node.has("childs") && node.get("childs").isJsonArray()) {
                node.getAsJsonArray("childs").forEach(c -> {
                    if (c.isJsonObject()) {
                        children.add(c.getAsJsonObject());
                    }
                });
            }
            node.add("childs", JsonStore.array(configLevel(all, children)));
            level.add(node);
        }
        level.sort(Comparator.comparingInt(c -> c.has("seq") && !c.get("seq").isJsonNull() ? c.get("seq").getAsInt() : 0));
        return level;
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
