package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.JsonStore.array;
import static backend.JsonStore.str;

/**
 * Part of the replacement backend (see BackendServer): the catalogue (home feed tabs, products,
 * detail, compare, solutions, reports). Each answers from the store; collections:
 * "product" (skuId, name, firstClass, productDescribe, labelName [{...}], iconUrl [{url}],
 * publicTime, mark "new" or "hot", choice); "classify" (as StartEndpoints); "lookedSeries" (userId,
 * firstClass, seriesId, name, mark, lookTime: a series whose detail the user opened);
 * "condition" (a selection condition of a second-level class: id, secondClass, attributeName, seq,
 * parentId = its group's id; its values: id, parentId = the condition's id, attributeName, value,
 * seq); "conditionGroup" (a group of conditions in the "more" dialog: id, secondClass,
 * attributeName, seq); "series" (id,
 * secondClass, name, description, iconUrl [{url}], labels [{id, name}], isCommend); a product of a
 * series carries seriesId and conds {conditionId: value name}.
 */
final class CatalogueEndpoints implements BackendServer.Endpoints {

    /** How many of a series' products the products tab's listing carries. */
    private static final int PREVIEW = 5;

    @Override
    public void register(BackendServer s) {
        JsonStore store = s.store();

        // Home tab of a first-level class: its new products (newest first) and its hot ones.
        s.post("api/newAndHot", call -> {
            String firstClass = call.text("firstClass");
            List<JsonObject> inClass = store.find("product", p -> firstClass.equals(str(p, "firstClass")));
            List<JsonObject> newList = filter(inClass, "new");
            newList.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "publicTime"))).reversed());
            JsonObject res = new JsonObject();
            res.add("newList", array(newList));
            res.add("hotList", array(filter(inClass, "hot")));
            return res;
        });

        // The class's chosen products, page by page.
        s.get("api/queryChoiceProduts/{firstClass}", call -> JsonStore.page(
                store.find("product", p -> call.path("firstClass").equals(str(p, "firstClass"))
                        && p.has("choice") && p.get("choice").getAsBoolean()),
                call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));

        // The classes dialog (AllClassifyDialog, the tabs' "more"): the domains (classify level "0"),
        // each with its first-level classes (parentId = the domain; those in the user's list
        // checked), and the user's list ("myClass": userId, ids) in its order.
        s.get("api/v1/myClass/allList", call -> domains(store, call.query("userId")));
        s.get("api/v1/myClass/getAllClassWhenEmptyMyList", call -> domains(store, call.query("userId")));
        // The user's list of first-level classes becomes the ids given, in their order.
        s.post("api/v1/ptClass/myClass/update", call -> saveMyClasses(store, call));
        s.post("api/v1/myClass/updateMyClassInPop", call -> saveMyClasses(store, call));

        // The interest guide (InterestedIndustryClassifyDialog) and the solutions' subscription
        // (SolutionIndustryDialog): the industries, i.e. the solution types ("indexClass",
        // subscribed when in "solutionSubscribe": userId, objCode), and the first-level classes
        // ("solutionType", subscribed when in the user's list), as the app reads the two; the
        // guide's choice comes back in "subscribe": type 1 the classes, type 2 the industries.
        s.get("applet/v1/subscribeMgr/index", call -> {
            String userId = str(call.requireUser(), "userId");
            List<String> mine = myClassIds(store, userId);
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : byPos(store.find("classify", c -> "1".equals(str(c, "level"))))) {
                classes.add(interest(str(c, "id"), str(c, "name"), str(c, "iconUrl"), mine.contains(str(c, "id"))));
            }
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : store.all("solutionType")) {
                types.add(interest(str(t, "id"), str(t, "name"), str(t, "icon"), store.first("solutionSubscribe",
                        m -> userId.equals(str(m, "userId")) && String.valueOf(str(t, "id")).equals(str(m, "objCode"))) != null));
            }
            JsonObject res = new JsonObject();
            res.add("indexClass", array(types));
            res.add("solutionType", array(classes));
            return res;
        });
        s.post("applet/v1/subscribeMgr/subscribe", call -> {
            String userId = str(call.requireUser(), "userId");
            JsonArray chosen = call.bodyElement().isJsonArray() ? call.bodyElement().getAsJsonArray() : new JsonArray();
            for (int i = 0; i < chosen.size(); i++) {
                JsonObject item = chosen.get(i).getAsJsonObject();
                List<String> ids = split(str(item, "classIds"));
                if ("1".equals(str(item, "type"))) {
                    putMyClasses(store, userId, ids);
                } else {
                    for (JsonObject old : store.find("solutionSubscribe", m -> userId.equals(str(m, "userId")))) {
                        store.delete("solutionSubscribe", str(old, "id"));
                    }
                    for (String id : ids) {
                        JsonObject mark = new JsonObject();
                        mark.addProperty("userId", userId);
                        mark.addProperty("objCode", id);
                        store.insert("solutionSubscribe", mark);
                    }
                }
            }
            return "";
        });
        // Products tab: the second-level classes of a first-level one, each with its third-level ones.
        s.get("api/v1/ptClass/selectClass", call -> {
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : children(store, call.query("firstClass"))) {
                JsonObject item = withIcons(c);
                List<JsonObject> childs = new ArrayList<>();
                for (JsonObject child : children(store, str(c, "id"))) {
                    childs.add(withIcons(child));
                }
                item.add("childs", array(childs));
                classes.add(item);
            }
            return array(classes);
        });

        // The series of a first-level class that the user looked at, last looked first, each once.
        s.get("api/v1/ptProduct/selectMyLookedSeriesProductsList", call -> {
            String userId = str(call.user(), "userId");
            String firstClass = call.query("firstClass");
            List<JsonObject> looked = store.find("lookedSeries", l -> userId != null && userId.equals(str(l, "userId"))
                    && String.valueOf(firstClass).equals(str(l, "firstClass")));
            looked.sort(Comparator.comparing((JsonObject l) -> String.valueOf(str(l, "lookTime"))).reversed());
            Map<String, JsonObject> series = new LinkedHashMap<>();
            for (JsonObject l : looked) {
                if (series.size() < call.queryInt("size", 9) && !series.containsKey(str(l, "seriesId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", str(l, "seriesId"));
                    item.addProperty("name", str(l, "name"));
                    item.addProperty("mark", str(l, "mark"));
                    series.put(str(l, "seriesId"), item);
                }
            }
            return array(new ArrayList<>(series.values()));
        });

        // Products tab: the selection conditions of a second-level class, each with its values.
        s.get("api/v1/ptClass/pageSelectCondition/{secondClassId}", call -> {
            JsonObject root = new JsonObject();
            root.add("childs", array(conditions(store, call.path("secondClassId"), null)));
            return root;
        });

        // The series of a second-level class that have products meeting every chosen condition,
        // each with the first of those products (PREVIEW) and their count (all of them: AllModels).
        s.post("api/v1/commonQuery/selectCondQuerySeries", call -> {
            JsonArray conds = call.body().has("selectConds") ? call.body().getAsJsonArray("selectConds") : new JsonArray();
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject series : store.find("series", x -> call.text("secondClass").equals(str(x, "secondClass")))) {
                List<JsonObject> products = store.find("product", p -> str(series, "id").equals(str(p, "seriesId")) && meets(p, conds));
                if (products.isEmpty() && conds.size() > 0) {
                    continue;
                }
                JsonObject item = series.deepCopy();
                item.add("childs", array(products.subList(0, Math.min(PREVIEW, products.size()))));
                item.addProperty("total", products.size());
                result.add(item);
            }
            return array(result);
        });

        // All models of a series (AllModels): its products meeting every chosen condition, page by page.
        s.post("api/v1/commonQuery/selectCondQuerySeriesProducts", call -> {
            JsonArray conds = call.body().has("selectConds") ? call.body().getAsJsonArray("selectConds") : new JsonArray();
            return JsonStore.page(store.find("product", p -> call.text("threeClass").equals(str(p, "seriesId")) && meets(p, conds)),
                    call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10));
        });

        // The detail page of a product ("mark" 0, its series as parent) or of a series ("mark" 1);
        // an id the store does not hold has been taken off the shelf (100404).
        s.get("api/v1/detail/index/{id}", call -> {
            String id = call.path("id");
            JsonObject product = store.get("product", id);
            JsonObject record = product != null ? product : store.get("series", id);
            if (record == null) {
                throw new BackendServer.ApiError(100404, "该产品已下架");
            }
            JsonObject detail = record.deepCopy();
            detail.addProperty("mark", product != null ? "0" : "1");
            if (!detail.has("pictureUrl") && detail.has("iconUrl")) {
                detail.add("pictureUrl", detail.get("iconUrl"));
            }
            JsonObject series = product != null && str(product, "seriesId") != null ? store.get("series", str(product, "seriesId")) : null;
            if (series != null) {
                detail.addProperty("parentId", str(series, "id"));
                detail.addProperty("parentName", str(series, "name"));
            }
            // A series' parent is its second-level class (the series page's recommendations).
            JsonObject secondClass = product == null && str(record, "secondClass") != null ? store.get("classify", str(record, "secondClass")) : null;
            if (product == null) {
                detail.addProperty("parentId", str(record, "secondClass"));
                detail.addProperty("parentName", str(secondClass, "name"));
            }
            // What the page offers (its instructions, parameters and documents: the entries of its
            // header) and the reader's compare and cart counts, from what is stored.
            detail.addProperty("hasInstrutions", store.first("instruction", f -> id.equals(str(f, "resourceId"))) != null ? "1" : "0");
            // A series offers the parameters of its products (paramsList answers their table).
            List<String> paramOwners = new ArrayList<>(List.of(id));
            if (product == null) {
                store.find("product", q -> id.equals(str(q, "seriesId"))).forEach(q -> paramOwners.add(str(q, "id")));
            }
            detail.addProperty("hasParams", store.first("param", p -> paramOwners.contains(str(p, "productId"))) != null ? "1" : "0");
            detail.addProperty("hasDocumentations", store.first("document", d -> id.equals(str(d, "relResourceId"))) != null ? "1" : "0");
            JsonObject user = call.user();
            if (user != null) {
                String userId = str(user, "userId");
                detail.addProperty("hasPk", store.first("pk", p -> userId.equals(str(p, "userId")) && id.equals(str(p, "resourceId"))) != null ? "1" : "0");
                detail.addProperty("pkCount", String.valueOf(store.find("pk", p -> userId.equals(str(p, "userId"))).size()));
                detail.addProperty("cartCount", String.valueOf(store.find("cartItem", i -> userId.equals(str(i, "userId"))).size()));
            }
            return detail;
        });

        // The data page of a product or series: the second-level classes of its documents
        // ("document": relResourceId, secondId, secondName), each once with its count, in the
        // order first met.
        s.post("api/v1/detail/document/index", call -> {
            Map<String, JsonObject> tabs = new LinkedHashMap<>();
            for (JsonObject d : store.find("document", d -> call.text("relResourceId").equals(str(d, "relResourceId")))) {
                JsonObject tab = tabs.computeIfAbsent(String.valueOf(str(d, "secondId")), k -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("secondId", str(d, "secondId"));
                    t.addProperty("secondName", str(d, "secondName"));
                    t.addProperty("num", 0);
                    return t;
                });
                tab.addProperty("num", tab.get("num").getAsInt() + 1);
            }
            return array(new ArrayList<>(tabs.values()));
        });

        // The documents of one class (secondId) of a product or series (firstId), page by page; a
        // document's title is its "attributeName" (GetDataListItemRes), its "name" when stored so.
        s.post("api/v1/detail/document/list", call -> JsonStore.page(
                documents(store.find("document", d -> call.text("firstId").equals(str(d, "relResourceId"))
                        && call.text("secondId").equals(str(d, "secondId")))),
                call.bodyInt("pageNum", 1), call.bodyInt("pageSize", 10)));

        // All the documents of a product or series (GetDataRes): each class (secondId) with its
        // documents.
        s.get("api/v1/detail/documentList", call -> {
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            for (JsonObject d : documents(store.find("document", d -> String.valueOf(call.query("id")).equals(str(d, "relResourceId"))))) {
                classes.computeIfAbsent(String.valueOf(str(d, "secondId")), k -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", str(d, "secondId"));
                    c.addProperty("parentId", call.query("id"));
                    c.addProperty("attributeName", str(d, "secondName"));
                    c.addProperty("name", str(d, "secondName"));
                    JsonObject list = new JsonObject();
                    list.addProperty("id", str(d, "secondId"));
                    list.addProperty("attributeName", str(d, "secondName"));
                    list.add("data", new JsonArray());
                    JsonArray childs = new JsonArray();
                    childs.add(list);
                    c.add("childs", childs);
                    return c;
                }).getAsJsonArray("childs").get(0).getAsJsonObject().getAsJsonArray("data").add(d);
            }
            return array(new ArrayList<>(classes.values()));
        });

        // The series of a second-level class but those excluded (the series page's recommended
        // series), page by page.
        s.get("api/v1/ptProduct/selectAllClassList", call -> JsonStore.page(
                store.find("series", x -> String.valueOf(call.query("secondClass")).equals(str(x, "secondClass"))
                        && !excluded(call.query("excludeIds"), str(x, "id"))),
                call.queryInt("pageNum", 1), call.queryInt("pageSize", 10)));

        // All the selection conditions of a second-level class with their values under their
        // groups (the filter's "more" dialog: group, condition, value).
        s.get("api/v1/ptClass/selectCondition/{secondClassId}", call -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : bySeq(store.find("conditionGroup", g -> call.path("secondClassId").equals(str(g, "secondClass"))))) {
                JsonObject item = group.deepCopy();
                item.add("childs", array(conditions(store, call.path("secondClassId"), str(group, "id"))));
                groups.add(item);
            }
            JsonObject root = new JsonObject();
            root.add("childs", array(groups));
            return root;
        });

        // The instruction tags of a product or series ("instructionTag": resourceId, id, name).
        s.get("api/v1/detail/instrutionLabels", call -> {
            JsonObject res = new JsonObject();
            res.addProperty("id", call.query("id"));
            res.add("labelId", array(store.find("instructionTag", t -> String.valueOf(call.query("id")).equals(str(t, "resourceId")))));
            return res;
        });

        // The instruction files of a product or series under one tag ("instruction": resourceId,
        // tagId, typeId, typeName, name, fileUrl, fileSuffix), grouped by their type in the order
        // first met.
        s.get("api/v1/detail/instrutionList", call -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject f : store.find("instruction", f -> String.valueOf(call.query("id")).equals(str(f, "resourceId"))
                    && (call.query("tagId") == null || call.query("tagId").equals(str(f, "tagId"))))) {
                types.computeIfAbsent(String.valueOf(str(f, "typeId")), k -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", str(f, "typeId"));
                    t.addProperty("name", str(f, "typeName"));
                    t.add("childs", new JsonArray());
                    return t;
                }).getAsJsonArray("childs").add(f);
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", call.query("id"));
            res.add("childs", array(new ArrayList<>(types.values())));
            return res;
        });

        // The parameter table of a product: the product, and its parameters ("param": productId,
        // groupId, groupName, id, name, value) grouped as the table shows them. Of a series (mark
        // "1"): its products side by side, each with whether it is in the reader's compare list.
        s.get("api/v1/detail/paramsList/{id}", call -> {
            JsonObject product = store.get("product", call.path("id"));
            JsonObject res = new JsonObject();
            List<JsonObject> products = new ArrayList<>();
            if (product != null) {
                products.add(product);
                res.addProperty("mark", "0");
                res.addProperty("pkClassId", str(product, "pkClassId"));
            } else {
                String userId = call.user() == null ? null : str(call.user(), "userId");
                for (JsonObject p : store.find("product", p -> call.path("id").equals(str(p, "seriesId")))) {
                    JsonObject item = p.deepCopy();
                    item.addProperty("hasPk", userId != null && store.first("pk", e -> userId.equals(str(e, "userId"))
                            && String.valueOf(str(p, "id")).equals(str(e, "resourceId"))) != null ? "1" : "0");
                    products.add(item);
                }
                if (!products.isEmpty()) {
                    res.addProperty("mark", "1");
                    res.addProperty("pkClassId", str(products.get(0), "pkClassId"));
                }
            }
            res.add("products", array(products));
            res.add("params", paramTable(store, products));
            return res;
        });

        // The products of a series (threeClass) but those excluded, page by page, each with
        // whether it is in the reader's compare list (hasPk).
        s.get("api/v1/ptProduct/selectSeriesProductsList", call -> {
            String userId = call.user() == null ? null : str(call.user(), "userId");
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : store.find("product", p -> String.valueOf(call.query("threeClass")).equals(str(p, "seriesId"))
                    && !excluded(call.query("excludeIds"), str(p, "id")))) {
                JsonObject item = p.deepCopy();
                item.addProperty("hasPk", userId != null && store.first("pk", e -> userId.equals(str(e, "userId"))
                        && String.valueOf(str(p, "id")).equals(str(e, "resourceId"))) != null ? "1" : "0");
                products.add(item);
            }
            return JsonStore.page(products, call.queryInt("pageNum", 1), call.queryInt("pageSize", 10));
        });

        // Products of the series the user looked at, but those excluded, up to size.
        s.get("api/v1/ptProduct/selectLookedSeriesProductsList", call -> {
            String userId = str(call.user(), "userId");
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject l : store.find("lookedSeries", l -> userId != null && userId.equals(str(l, "userId")))) {
                for (JsonObject p : store.find("product", p -> String.valueOf(str(l, "seriesId")).equals(str(p, "seriesId")))) {
                    if (result.size() < call.queryInt("size", 10) && !excluded(call.query("excludeIds"), str(p, "id")) && !result.contains(p)) {
                        result.add(p);
                    }
                }
            }
            return array(result);
        });
    }

    /**
     * The parameters of the products side by side: each group with its parameters, each parameter
     * with one value per product in the products' order ("" where a product has none).
     */
    static JsonArray paramTable(JsonStore store, List<JsonObject> products) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject product : products) {
            for (JsonObject p : store.find("param", p -> String.valueOf(str(product, "id")).equals(str(p, "productId")))) {
                JsonObject group = groups.computeIfAbsent(String.valueOf(str(p, "groupId")), k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", str(p, "groupId"));
                    g.addProperty("name", str(p, "groupName"));
                    g.add("subParams", new JsonArray());
                    return g;
                });
                rows.computeIfAbsent(String.valueOf(str(p, "id")), k -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(p, "id"));
                    row.addProperty("name", str(p, "name"));
                    group.getAsJsonArray("subParams").add(row);
                    return row;
                });
            }
        }
        for (JsonObject row : rows.values()) {
            JsonArray values = new JsonArray();
            for (JsonObject product : products) {
                JsonObject value = new JsonObject();
                JsonObject p = store.first("param", q -> String.valueOf(str(product, "id")).equals(str(q, "productId"))
                        && String.valueOf(str(row, "id")).equals(str(q, "id")));
                value.addProperty("id", str(product, "id"));
                value.addProperty("paramValue", p == null ? "" : String.valueOf(str(p, "value")));
                values.add(value);
            }
            row.add("thirdParams", values);
        }
        return array(new ArrayList<>(groups.values()));
    }

    /**
     * The domains with their first-level classes, and the user's list, in the shape of JaDomainRes.
     */
    private static JsonObject domains(JsonStore store, String userId) {
        List<String> mine = myClassIds(store, userId);
        JsonArray tree = new JsonArray();
        for (JsonObject domain : byPos(store.find("classify", c -> "0".equals(str(c, "level"))))) {
            JsonObject item = withIcons(domain);
            List<JsonObject> childs = new ArrayList<>();
            for (JsonObject c : children(store, str(domain, "id"))) {
                JsonObject child = withIcons(c);
                child.addProperty("check", mine.contains(str(c, "id")));
                childs.add(child);
            }
            item.add("childs", array(childs));
            tree.add(item);
        }
        List<JsonObject> myClasses = new ArrayList<>();
        for (String id : mine) {
            JsonObject c = store.get("classify", id);
            if (c != null) {
                JsonObject item = withIcons(c);
                item.addProperty("check", true);
                myClasses.add(item);
            }
        }
        JsonObject res = new JsonObject();
        res.add("domainTree", tree);
        res.add("myClassList", array(myClasses));
        return res;
    }

    private static Object saveMyClasses(JsonStore store, BackendServer.Call call) {
        putMyClasses(store, str(call.requireUser(), "userId"), split(call.text("classIds")));
        return "";
    }

    /** The user's list ("myClass": userId, ids) becomes [ids]. */
    static void putMyClasses(JsonStore store, String userId, List<String> ids) {
        JsonObject mine = store.first("myClass", m -> userId.equals(str(m, "userId")));
        JsonArray list = new JsonArray();
        ids.forEach(list::add);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("userId", userId);
            mine.add("ids", list);
            store.insert("myClass", mine);
        } else {
            mine.add("ids", list);
        }
    }

    /** The user's list; all the first-level classes while the user chose none (as favList answers). */
    static List<String> myClassIds(JsonStore store, String userId) {
        JsonObject mine = store.first("myClass", m -> userId != null && userId.equals(str(m, "userId")));
        List<String> ids = new ArrayList<>();
        if (mine != null) {
            mine.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
        }
        if (ids.isEmpty()) {
            byPos(store.find("classify", c -> "1".equals(str(c, "level")))).forEach(c -> ids.add(str(c, "id")));
        }
        return ids;
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            if (!id.isEmpty() && !"null".equals(id)) {
                list.add(id);
            }
        }
        return list;
    }

    /** A class or solution type of the interest guide (JaInterestedContentRes). */
    private static JsonObject interest(String id, String name, String icon, boolean subscribed) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("icon", icon);
        item.addProperty("hasSubscribe", subscribed);
        return item;
    }

    private static boolean excluded(String excludeIds, String id) {
        return excludeIds != null && java.util.Arrays.asList(excludeIds.split(",")).contains(id);
    }

    /**
     * Whether the product's value of each chosen condition is one of the values chosen for it.
     */
    private static boolean meets(JsonObject product, JsonArray conds) {
        JsonObject values = product.has("conds") ? product.getAsJsonObject("conds") : new JsonObject();
        for (int i = 0; i < conds.size(); i++) {
            JsonObject cond = conds.get(i).getAsJsonObject();
            String value = str(values, str(cond, "id"));
            if (!cond.getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(value)))) {
                return false;
            }
        }
        return true;
    }

    /** The documents, each with its title as "attributeName". */
    private static List<JsonObject> documents(List<JsonObject> documents) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject d : documents) {
            JsonObject item = d.deepCopy();
            if (!item.has("attributeName")) {
                item.addProperty("attributeName", str(d, "name"));
            }
            // A document stored without a version has none (the title shows the version after it).
            if (!item.has("fileVersion")) {
                item.addProperty("fileVersion", "");
            }
            res.add(item);
        }
        return res;
    }

    /** The conditions of a second-level class (those of one group, when given), each with its values. */
    private static List<JsonObject> conditions(JsonStore store, String secondClass, String groupId) {
        List<JsonObject> conditions = new ArrayList<>();
        for (JsonObject c : bySeq(store.find("condition", c -> secondClass.equals(str(c, "secondClass"))
                && (groupId == null || groupId.equals(str(c, "parentId")))))) {
            JsonObject item = c.deepCopy();
            item.add("childs", array(bySeq(store.find("condition", v -> str(c, "id").equals(str(v, "parentId"))))));
            conditions.add(item);
        }
        return conditions;
    }

    private static List<JsonObject> bySeq(List<JsonObject> items) {
        items.sort(Comparator.comparingInt(c -> c.has("seq") ? c.get("seq").getAsInt() : 0));
        return items;
    }

    private static List<JsonObject> children(JsonStore store, String parentId) {
        return byPos(store.find("classify", c -> parentId != null && parentId.equals(str(c, "parentId"))));
    }

    private static List<JsonObject> byPos(List<JsonObject> classes) {
        classes.sort(Comparator.comparingInt(c -> c.has("pos") ? c.get("pos").getAsInt() : 0));
        return classes;
    }

    /**
     * The class with its icon as a list of urls, as the selection's responses carry it.
     */
    private static JsonObject withIcons(JsonObject c) {
        JsonObject item = c.deepCopy();
        JsonArray icons = new JsonArray();
        if (str(c, "iconUrl") != null) {
            JsonObject icon = new JsonObject();
            icon.addProperty("url", str(c, "iconUrl"));
            icons.add(icon);
        }
        item.add("iconUrl", icons);
        return item;
    }

    private static List<JsonObject> filter(List<JsonObject> products, String mark) {
        List<JsonObject> marked = new ArrayList<>();
        for (JsonObject p : products) {
            if (mark.equals(str(p, "mark"))) {
                marked.add(p);
            }
        }
        return marked;
    }
}
