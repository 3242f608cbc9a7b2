/*
 * Holds the result channels shared by the search screens. There is one LiveData for each result
 * kind (products, means, warehouse, favorites, post users, posts, fault results and function
 * codes), plus the current keyword. Subclasses fill the channels they need from their network
 * callbacks, and some read the keyword back when they build requests. Each getter creates its
 * LiveData on the first call and returns that same instance afterwards, so views and subclasses
 * share one channel per field as long as they use the getters. Paging state and status helpers
 * come from the PageViewModel hierarchy.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;

import java.util.List;

import kotlin.Triple;

/**
 * M is bounded by CommonModel, so getModel() in subclasses exposes the CommonModel request
 * methods.
 */
public class BaseSearchViewModel<M extends CommonModel> extends PageViewModel<M> {

    /**
     * Every field is public and starts null. Reading one directly before its getter has run gives
     * null, not an empty LiveData.
     */
    public MutableLiveData<List<SearchResultProductEntity>> productResults;//产品数据
    public MutableLiveData<List<SearchResultMeansEntity>> meansResults;//手段数据
    public MutableLiveData<List<WarehouseMultiEntity>> warehouseItems;//仓库数据
    public MutableLiveData<List<FavoriteMultiEntity>> favoriteItems;//收藏数据
    public MutableLiveData<List<PostUserVORes>> postUsers;//帖子用户数据
    public MutableLiveData<List<PostItemEntity>> postItems;//帖子数据
    public MutableLiveData<String> keyword;//搜索关键词
    /**
     * This class only stores the list, Boolean and String triples. It never assembles or posts
     * them itself.
     */
    public MutableLiveData<Triple<List<SearchFaultRes>, Boolean, String>> faultResults;//故障排查数据
    public MutableLiveData<Triple<List<SearchFuncCode>, Boolean, String>> funcCodeResults;//功能码数据

    /**
     * Creates the channel on the first call and returns the same instance on later calls. Every
     * getter below follows this pattern.
     */
    public MutableLiveData<Triple<List<SearchFaultRes>, Boolean, String>> getFaultResults() {
        if (faultResults == null) {
            faultResults = new MutableLiveData<>();
        }
        return faultResults;
    }

    public MutableLiveData<List<FavoriteMultiEntity>> getFavoriteItems() {
        if (favoriteItems == null) {
            favoriteItems = new MutableLiveData<>();
        }
        return favoriteItems;
    }

    public MutableLiveData<Triple<List<SearchFuncCode>, Boolean, String>> getFuncCodeResults() {
        if (funcCodeResults == null) {
            funcCodeResults = new MutableLiveData<>();
        }
        return funcCodeResults;
    }

    public MutableLiveData<List<SearchResultMeansEntity>> getMeansResults() {
        if (meansResults == null) {
            meansResults = new MutableLiveData<>();
        }
        return meansResults;
    }

    public MutableLiveData<List<WarehouseMultiEntity>> getWarehouseItems() {
        if (warehouseItems == null) {
            warehouseItems = new MutableLiveData<>();
        }
        return warehouseItems;
    }

    public MutableLiveData<List<PostItemEntity>> getPostItems() {
        if (postItems == null) {
            postItems = new MutableLiveData<>();
        }
        return postItems;
    }

    public MutableLiveData<List<SearchResultProductEntity>> getProductResults() {
        if (productResults == null) {
            productResults = new MutableLiveData<>();
        }
        return productResults;
    }

    public MutableLiveData<List<PostUserVORes>> getPostUsers() {
        if (postUsers == null) {
            postUsers = new MutableLiveData<>();
        }
        return postUsers;
    }

    /**
     * FavoriteViewModel2 and PackViewModel read this value with getValue when they build requests,
     * so set it before loadData or loadMore. A keyword that was never set reads as null.
     */
    public MutableLiveData<String> getKeyword() {
        if (keyword == null) {
            keyword = new MutableLiveData<>();
        }
        return keyword;
    }
}
