package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the replacement backend (see BackendServer): the in-memory data of the server.
 * Collections of JSON records (each with a string "id" and a "createTime"), kept in insertion
 * order, and named documents (one JSON value each). Everything lives as long as the server.
 */
public final class JsonStore {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    private final Map<String, JsonElement> documents = new LinkedHashMap<>();

    private long nextId = 1;

    /**
     * Stores [record] in [collection]; gives it an id and a createTime when it has none. Returns it.
     */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        if (!record.has("createTime")) {
            record.addProperty("createTime", now());
        }
        records(collection).add(record);
        return record;
    }

    /**
     * A copy of the list of [collection] (empty when nothing was stored there).
     */
    public synchronized List<JsonObject> all(String collection) {
        return new ArrayList<>(records(collection));
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            if (filter.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String collection, Predicate<JsonObject> filter) {
        for (JsonObject record : records(collection)) {
            if (filter.test(record)) {
                return record;
            }
        }
        return null;
    }

    public JsonObject get(String collection, String id) {
        return first(collection, r -> id != null && id.equals(str(r, "id")));
    }

    /**
     * Sets the fields of [changes] on the record [id]; null when there is none.
     */
    public synchronized JsonObject update(String collection, String id, JsonObject changes) {
        JsonObject record = get(collection, id);
        if (record != null) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (!"id".equals(e.getKey())) {
                    record.add(e.getKey(), e.getValue());
                }
            }
            record.addProperty("updateTime", now());
        }
        return record;
    }

    public synchronized boolean delete(String collection, String id) {
        return records(collection).removeIf(r -> id != null && id.equals(str(r, "id")));
    }

    public synchronized void putDocument(String name, JsonElement value) {
        documents.put(name, value);
    }

    public synchronized JsonElement document(String name) {
        return documents.get(name);
    }

    /**
     * One page (pageNum from 1) of [items] in the shape of the app's JaPageRes: pageNum, pageSize,
     * total, totalPage, isFirstPage, hasNextPage, list.
     */
    public static JsonObject page(List<? extends JsonElement> items, int pageNum, int pageSize) {
        int num = Math.max(pageNum, 1);
        int size = pageSize > 0 ? pageSize : 10;
        int total = items.size();
        int totalPage = (total + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(total, num * size); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("total", total);
        page.addProperty("totalPage", totalPage);
        page.addProperty("isFirstPage", num == 1);
        page.addProperty("hasNextPage", num < totalPage);
        page.add("list", list);
        return page;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /**
     * The text of field [name] (numbers as text), null when absent or null.
     */
    public static String str(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }
}
