/*
 * Stores the user's search keywords as one JSON string list under search_history in the
 * file_common store, and turns favorite and pack responses into list entities. Reads fall back to
 * an empty list. saveSearchKeyword moves the keyword to the front, and saveSearchHistory keeps at
 * most the first 12 before writing. Each converter builds one mapper per call and adds one entity
 * per response, in input order.
 */
package app.search;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity;
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackRes;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack;
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyValueStore;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ResponseFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录处理辅助类
 */
public final class SearchHistoryHelper {

    /**
     * The result has one entity per input item, in the same order. A null list throws from
     * forEach.
     */
    public static List<FavoriteMultiEntity> toFavoriteEntities(List<JaFavoriteContentRes> list) {
        List<FavoriteMultiEntity> entityList = new ArrayList<>();
        JaFavoriteContentRemote2ModuleMap map = new JaFavoriteContentRemote2ModuleMap(new JaTagListRemote2ModuleMap());
        list.forEach(item -> addFavoriteEntity(map, entityList, item));

        return entityList;
    }

    /**
     * Same steps as toFavoriteEntities, using the pack mapper instead.
     */
    public static List<WarehouseMultiEntity> toWarehouseEntities(List<JaPackRes> list) {
        List<WarehouseMultiEntity> entityList = new ArrayList<>();
        JaPackRemote2ModuleMap map = new JaPackRemote2ModuleMap(new JaTagListRemote2ModuleMap());
        list.forEach(item -> addWarehouseEntity(map, entityList, item));

        return entityList;
    }

    /**
     * 获取搜索记录的类别Tag对象
     */
    public static List<TagEntity> getSearchTagEntities() {
        List<String> searchHistory = getSearchHistory();
        // With no stored history, this returns a new empty list rather than null.
        if (CollectionUtils.isListEmpty(searchHistory)) {
            return new ArrayList<>();
        }
        List<TagEntity> list = new ArrayList<>();
        for (String history : searchHistory) {
            list.add(new TagEntity(history));
        }
        return list;
    }

    public static List<String> getSearchHistory() {
        final String searchHistory = KeyValueStore.getInstance("file_common")
                .getString("search_history", "");
        LogUtils.i("CommonSpUtil", "getSearchHistory searchHistory:" + searchHistory);
        List<String> list = null;
        // Any failure while parsing the stored text is logged and leaves list null.
        try {
            final Type type = new TypeToken<List<String>>() {
            }.getType();
            list = ResponseFormatter.fromJson(searchHistory, type);
        } catch (Throwable e) {
            LogUtils.logThrowable("CommonSpUtil", "getSearchHistory Throwable:", e);
        }
        // A null or empty result becomes a fresh ArrayList, so in that case saveSearchKeyword gets
        // a list it can modify.
        if (CollectionUtils.isListEmpty(list)) {
            return new ArrayList<>();
        }
        return list;
    }

    public static void addFavoriteEntity(JaFavoriteContentRemote2ModuleMap map, List<FavoriteMultiEntity> entityList, JaFavoriteContentRes res) {
        // The mapped item's type is passed on, so the list entity carries the same type as the
        // content.
        FavoriteContent bean = map.map(res);
        entityList.add(new FavoriteMultiEntity(bean, bean.getItemType(), false));
    }

    public static void addWarehouseEntity(JaPackRemote2ModuleMap map, List<WarehouseMultiEntity> entityList, JaPackRes res) {
        WareHousePack bean = map.map(res);
        entityList.add(new WarehouseMultiEntity(bean, bean.getItemType(), false));
    }

    /**
     * 保存用户输入的搜索关键字
     */
    public static void saveSearchKeyword(String inputKeyword) {
        // A null or empty keyword leaves the stored history untouched.
        if (TextUtils.isEmpty(inputKeyword)) {
            return;
        }
        //检查搜索记录是否已存在，如存在去重后加到头部
        List<String> searchHistory = getSearchHistory();
        //去重后加到头部
        searchHistory.remove(inputKeyword);
        // Example: history [a, b, c] with keyword b becomes [b, a, c], and a new keyword d gives
        // [d, a, b, c]. remove drops only the first match.
        searchHistory.add(0, inputKeyword);

        //最多保留历史记录12条，超出则舍弃旧的数据
        saveSearchHistory(searchHistory);
    }

    public static void saveSearchHistory(List<String> list) {
        String json = "";
        if (!CollectionUtils.isListEmpty(list)) {
            // This keeps the front of the list, where the newest keywords are, so 15 entries save
            // only the first 12. A null or empty list writes an empty string in place of any JSON.
            int size = list.size() > 12 ? 12 : list.size();
            list = list.subList(0, size);
            json = ResponseFormatter.toJson(list);
        }
        KeyValueStore.getInstance("file_common").put("search_history", json);
    }
}
