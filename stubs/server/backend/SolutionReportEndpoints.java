package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): industry solutions and service reports.
 * Collections: "solutionType" (id, name, icon: the solution tabs); "solution" (as JaSolutionRes /
 * JaSolutionDetailRes: id, solutionType, titleDetail, titleSlogan, solutionSummary, pic …);
 * "solutionLike" / "solutionFav" / "solutionSubscribe" (userId, objCode: what a user marked);
 * "report" (a published report as JaReportPublishReq sent it, under its orderNumber).
 */
final class SolutionReportEndpoints implements BackendServer.Endpoints {

    /** The id of the subscriptions' tab. */
    private static final String SUBSCRIBED = "-2";

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // The tabs: the user's subscriptions ("-2", SolutionSubscribeTabFragment), then the types,
        // each saying whether the user subscribed to it.
        s.get("applet/v1/officialSolution/typeTabs", call -> {
            JsonObject user = call.user();
            JsonArray tabs = new JsonArray();
            JsonObject subscribed = new JsonObject();
            subscribed.addProperty("id", SUBSCRIBED);
            subscribed.addProperty("name", "订阅");
            tabs.add(subscribed);
            for (JsonObject type : store.all("solutionType")) {
                JsonObject tab = type.deepCopy();
                tab.addProperty("hasSubscribe", user != null && marked(store, "solutionSubscribe", user, str(type, "id")));
                tabs.add(tab);
            }
            return tabs;
        });
        // The solutions of a type (of the types the user subscribed to for "-2") whose title holds
        // the key word, in pages.
        s.post("applet/v1/officialSolution/solutionList", call -> {
            String typeId = call.text("typeId");
            String keyWord = call.text("keyWord");
            JsonObject user = SUBSCRIBED.equals(typeId) ? call.requireUser() : null;
            List<JsonObject> found = store.find("solution", r -> (SUBSCRIBED.equals(typeId)
                    ? marked(store, "solutionSubscribe", user, String.valueOf(str(r, "solutionType")))
                    : typeId.isEmpty() || typeId.equals(str(r, "solutionType")))
                    && String.valueOf(str(r, "titleSlogan")).contains(keyWord));
            List<JsonObject> named = new java.util.ArrayList<>();
            found.forEach(r -> named.add(withTypeName(store, r.deepCopy())));
            return JsonStore.page(named, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
        // A solution with the user's like and favorite and their counts.
        s.post("applet/v1/officialSolution/detail", call -> {
            JsonObject solution = store.get("solution", call.text("objCode"));
            if (solution == null) {
                throw new BackendServer.ApiError(100404, "该解决方案已删除");
            }
            return withOtherInfo(store, withTypeName(store, solution.deepCopy()), call.user());
        });
        s.post("applet/v1/officialSolution/like", call ->
                toggle(store, "solutionLike", call.requireUser(), call.text("objCode"), call.bodyInt("isLike", 1) == 1));
        s.post("applet/v1/officialSolution/fav", call ->
                toggle(store, "solutionFav", call.requireUser(), call.text("objCode"), call.bodyInt("isFav", 1) == 1));
        s.post("applet/v1/subscribeMgr/singleSubscribe", call -> {
            toggle(store, "solutionSubscribe", call.requireUser(), call.text("channelCodes"), !"0".equals(call.text("operType")));
            return null;
        });

        // A service report: stored under its order number (a second publish of the order updates it);
        // the order ("serviceOrder") then carries the report's id, its page and its file.
        s.post("api/server/v1/report/addOrUpdateReport", call -> {
            JsonObject user = call.requireUser();
            String orderNumber = call.text("orderNumber");
            JsonObject report = call.body().deepCopy();
            report.remove("id");
            report.addProperty("userId", str(user, "userId"));
            JsonObject old = store.first("report", r -> orderNumber.equals(str(r, "orderNumber")));
            JsonObject saved = old == null ? store.insert("report", report) : store.update("report", str(old, "id"), report);
            EngineerOrderEndpoints.reported(store, orderNumber, str(saved, "id"));
            String page = s.baseUrl() + "report/page/" + orderNumber;
            JsonObject links = new JsonObject();
            links.addProperty("reportId", str(saved, "id"));
            links.addProperty("reportUrl", page);
            links.addProperty("reportDownloadUrl", page + "?download=1");
            JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber")));
            if (order != null) {
                JsonObject info = order.has("orderInfo") && order.get("orderInfo").isJsonObject() ? order.getAsJsonObject("orderInfo") : new JsonObject();
                links.entrySet().forEach(e -> {
                    order.add(e.getKey(), e.getValue());
                    info.add(e.getKey(), e.getValue());
                });
                order.add("orderInfo", info);
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", str(saved, "id"));
            res.addProperty("fileUrl", str(links, "reportDownloadUrl"));
            return res;
        });
        // The report of an order (JaReportDetailRes), for its editing: its fields as published, the
        // order and the engineer who wrote it.
        s.get("api/server/v1/report/checkReportByOrderNum", call -> {
            String orderNumber = String.valueOf(call.query("orderNumber"));
            JsonObject report = store.first("report", r -> orderNumber.equals(str(r, "orderNumber")));
            if (report == null) {
                throw new BackendServer.ApiError(400, "报告不存在");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", str(report, "id"));
            detail.addProperty("orderNumber", orderNumber);
            detail.addProperty("createTime", str(report, "createTime"));
            detail.add("contentObject", report.has("content") ? report.get("content") : new JsonArray());
            JsonObject order = store.first("serviceOrder", o -> orderNumber.equals(str(o, "orderNumber")));
            JsonObject orderInfo = new JsonObject();
            orderInfo.addProperty("orderNumber", orderNumber);
            if (order != null) {
                JsonObject customer = order.has("userInfo") && order.get("userInfo").isJsonObject() ? order.getAsJsonObject("userInfo") : new JsonObject();
                orderInfo.addProperty("createTime", str(order, "createTime"));
                orderInfo.addProperty("durationStr", str(order, "durationStr"));
                orderInfo.addProperty("companyName", str(customer, "companyName"));
                orderInfo.addProperty("contacts", str(customer, "userName"));
                orderInfo.addProperty("mobile", str(customer, "mobile"));
            }
            detail.add("orderInfoObject", orderInfo);
            String authorId = String.valueOf(str(report, "userId"));
            JsonObject engineer = store.first("user", u -> authorId.equals(str(u, "userId")));
            JsonObject author = new JsonObject();
            author.addProperty("userId", authorId);
            author.addProperty("nickName", str(engineer, "nickName"));
            author.addProperty("userName", str(engineer, "userName"));
            author.addProperty("avatar", str(engineer, "avatarUrl"));
            detail.add("author", author);
            JsonObject engineerInfo = new JsonObject();
            engineerInfo.addProperty("nickName", str(engineer, "nickName"));
            engineerInfo.addProperty("userName", str(engineer, "userName"));
            engineerInfo.addProperty("avatar", str(engineer, "avatarUrl"));
            detail.add("engineerInfoObject", engineerInfo);
            return detail;
        });
        // The report's page (ViewReportActivity's web page, and its export): the order's report,
        // each field with its texts, images and products.
        s.raw("GET", "report/page/{orderNumber}", call -> {
            JsonObject report = store.first("report", r -> call.path("orderNumber").equals(str(r, "orderNumber")));
            return report == null ? null : new BackendServer.Html(reportPage(report));
        });

        // Choosing a report's series: the service classes (ServiceBookEndpoints' "serverClassify",
        // every type) and the series ("serverGoods") of a secondary class or with a key word, by page.
        s.post("api/server/v1/category/simpleClassTree", call -> {
            List<JsonObject> classes = store.all("serverClassify");
            classes.sort(java.util.Comparator.comparingInt(c -> c.has("seq") ? c.get("seq").getAsInt() : 0));
            return JsonStore.array(classes);
        });
        s.post("api/server/v1/good/reportList", call -> {
            String catId = call.text("catId");
            String keyword = call.text("goodName");
            List<JsonObject> goods = store.find("serverGoods", g -> (catId.isEmpty() || catId.equals(str(g, "secondId")))
                    && String.valueOf(str(g, "goodName")).contains(keyword));
            return JsonStore.page(goods, call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });
    }

    /** The report as a web page: each field's title, then its texts, images and products. */
    private static String reportPage(JsonObject report) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>服务报告</title></head><body>");
        html.append("<h3>").append(escape(str(report, "orderNumber"))).append("</h3>");
        JsonArray fields = report.has("content") ? report.getAsJsonArray("content") : new JsonArray();
        for (int i = 0; i < fields.size(); i++) {
            JsonObject field = fields.get(i).getAsJsonObject();
            html.append("<h4>").append(escape(str(field, "name"))).append("</h4>");
            JsonArray datas = field.has("datas") ? field.getAsJsonArray("datas") : new JsonArray();
            for (int j = 0; j < datas.size(); j++) {
                JsonObject item = datas.get(j).getAsJsonObject();
                JsonObject data = item.has("data") && item.get("data").isJsonObject() ? item.getAsJsonObject("data") : new JsonObject();
                switch (String.valueOf(str(item, "type"))) {
                    case "image":
                        html.append("<img src=\"").append(escape(str(data, "url"))).append("\"/>");
                        break;
                    case "product":
                        html.append("<p>").append(escape(str(data, "title"))).append(" ").append(escape(str(data, "desc"))).append("</p>");
                        break;
                    default:
                        html.append("<p>").append(escape(str(data, "content"))).append("</p>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The solution with the name of its type (solutionTypeName). */
    private static JsonObject withTypeName(JsonStore store, JsonObject solution) {
        JsonObject type = store.get("solutionType", str(solution, "solutionType"));
        if (!solution.has("solutionTypeName") && type != null) {
            solution.addProperty("solutionTypeName", str(type, "name"));
        }
        return solution;
    }

    private static boolean marked(JsonStore store, String collection, JsonObject user, String objCode) {
        return store.first(collection, r -> str(user, "userId").equals(str(r, "userId")) && objCode.equals(str(r, "objCode"))) != null;
    }

    /** Marks or unmarks [objCode] for the user; answers how many users mark it now. */
    private static int toggle(JsonStore store, String collection, JsonObject user, String objCode, boolean on) {
        JsonObject mark = store.first(collection, r -> str(user, "userId").equals(str(r, "userId")) && objCode.equals(str(r, "objCode")));
        if (on && mark == null) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", str(user, "userId"));
            record.addProperty("objCode", objCode);
            store.insert(collection, record);
        } else if (!on && mark != null) {
            store.delete(collection, str(mark, "id"));
        }
        return store.find(collection, r -> objCode.equals(str(r, "objCode"))).size();
    }

    private static JsonObject withOtherInfo(JsonStore store, JsonObject solution, JsonObject user) {
        String id = str(solution, "id");
        JsonObject info = new JsonObject();
        info.addProperty("hasLike", user != null && marked(store, "solutionLike", user, id));
        info.addProperty("hasFav", user != null && marked(store, "solutionFav", user, id));
        info.addProperty("likeCur", store.find("solutionLike", r -> id.equals(str(r, "objCode"))).size());
        info.addProperty("favCur", store.find("solutionFav", r -> id.equals(str(r, "objCode"))).size());
        solution.add("otherInfo", info);
        return solution;
    }
}
