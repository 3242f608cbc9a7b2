/*
 * Loads the top-level home data in one step by zipping three requests: the category list, the home
 * config and the solution type list. The category response decides the outcome. A failure shows
 * the load error, an empty list shows the empty state, and otherwise the config, the category tabs
 * (led by a recommend tab when the config has recommends) and the solution types are each posted
 * to their own lazily created LiveData. All work runs on the io scheduler, so results are posted
 * rather than set. The combiner always returns an empty list, which the observer ignores.
 */
package app.home.viewmodel;

import app.base.mvvm.PageViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.home.entity.HomeConfigEntity;
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity;
import com.welvodor.calvovan.base.bridge.home.entity.TopCategoryEntity;
import com.welvodor.calvovan.base.bridge.home.net.model.HomeModel;
import com.welvodor.calvovan.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.calvovan.base.bridge.home.net.response.GetSolutionTypeRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import app.base.res.HomeStrings;
import app.rx.BaseResourceObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends PageViewModel<HomeModel> {

    /**
     * Each LiveData field stays null until its getter first runs, so read them through the
     * getters.
     */
    public MutableLiveData<List<TopCategoryEntity>> topCategoriesLiveData;

    public MutableLiveData<HomeConfigEntity> configLiveData;

    public MutableLiveData<List<SolutionTypeEntity>> solutionTypesLiveData;


    @Override
    public void loadData() {
        super.loadData();
        loadHomeData();
    }

    public MutableLiveData<HomeConfigEntity> getConfigLiveData() {
        if (configLiveData == null) {
            configLiveData = new MutableLiveData<>();
        }
        return configLiveData;
    }

    public MutableLiveData<List<TopCategoryEntity>> getTopCategoriesLiveData() {
        if (topCategoriesLiveData == null) {
            topCategoriesLiveData = new MutableLiveData<>();
        }
        return topCategoriesLiveData;
    }

    public final void loadHomeData() {
        // zip calls apply once all three requests have emitted; an error from any of them skips
        // apply and goes to onError, which shows the load error.
        Observable.zip(getModel().getMineCategorys(), getModel().getConfig(), getModel().getHomeSolutionTypeList(),
                new Function3<ApiResponse<List<GetMineCategoryRes>>, ApiResponse<GetConfigRes>, ApiResponse<List<GetSolutionTypeRes>>, List<TopCategoryEntity>>() {
                    @Override
                    public List<TopCategoryEntity> apply(ApiResponse<List<GetMineCategoryRes>> getMineCategoryResApiResponse,
                                                         ApiResponse<GetConfigRes> getConfigResApiResponse,
                                                         ApiResponse<List<GetSolutionTypeRes>> getSolutionTypeResApiResponse) throws Exception {
                        // Only the category response gates the load; failed config or solution
                        // type requests do not stop it.
                        if (!NetUtil.isListSuccess(getMineCategoryResApiResponse)) {
                            onLoadError();
                            return new ArrayList<>();
                        }

                        List<GetMineCategoryRes> data = getMineCategoryResApiResponse.getData();

                        // No categories means the empty state, even if the config lists
                        // recommends.
                        if (CollectionUtils.isListEmpty(data)) {
                            onEmptyData();
                            return new ArrayList<>();
                        }

                        // Stays null when the config request fails, and that null is still posted;
                        // hasRecommendSection then returns false, so no recommend tab is added.
                        HomeConfigEntity homeConfigEntity = null;
                        if (NetUtil.isSuccessData(getConfigResApiResponse)) {
                            homeConfigEntity = DataUtil.INSTANCE.getHomeConfigEntity(getConfigResApiResponse.getData());
                        }
                        getConfigLiveData().postValue(homeConfigEntity);
                        List<TopCategoryEntity> temp = new ArrayList<>();
                        //添加“推荐”数据
                        if (hasRecommendSection(homeConfigEntity)) {
                            TopCategoryEntity recommendCategory = new TopCategoryEntity();
                            // The recommend tab gets this fixed id and goes before every category
                            // tab; for example, three categories plus a config with recommends
                            // give four tabs, with this one at index 0.
                            recommendCategory.setId("HomeFragment_recommend");
                            String recommendName = homeConfigEntity.getRecommendName();
                            // Falls back to the localized home_recommend string when the config's
                            // recommend name is null or empty.
                            recommendCategory.setName(TextUtils.isEmpty(recommendName) ? AppContextUtils.getApplication().getString(HomeStrings.home_recommend) : recommendName);
                            temp.add(recommendCategory);
                        }
                        //添加分类数据
                        for (GetMineCategoryRes category : data) {
                            temp.add(DataUtil.INSTANCE.getTopCategoryEntity(category));
                        }

                        // Hides the status view and posts the tabs before the solution types are
                        // processed.
                        postTopCategories(temp);
                        // A null list is replaced with an empty one, so observers get an empty
                        // solution type list instead of null.
                        List<GetSolutionTypeRes> getSolutionTypeList = getSolutionTypeResApiResponse.getData();
                        if (getSolutionTypeList == null) {
                            getSolutionTypeList = new ArrayList<>();
                        }
                        List<SolutionTypeEntity> solutionTypes = new ArrayList<>();
                        for (GetSolutionTypeRes getSolutionTypeRes : getSolutionTypeList) {
                            solutionTypes.add(DataUtil.INSTANCE.getSolutionTypeEntity(getSolutionTypeRes));
                        }
                        getSolutionTypesLiveData().postValue(solutionTypes);
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new BaseResourceObserver<List<TopCategoryEntity>>() {
                    @Override
                    public void onNext(List<TopCategoryEntity> topCategoryEntities) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }
                });
    }

    /**
     * Calls onStatusGone before posting the tabs; inside loadHomeData this runs on the io thread,
     * which is why postValue is used.
     */
    public final void postTopCategories(List<TopCategoryEntity> topCategories) {
        onStatusGone();
        getTopCategoriesLiveData().postValue(topCategories);
    }

    /**
     * True only for a non-null config whose recommends list is non-empty.
     */
    public boolean hasRecommendSection(HomeConfigEntity homeConfigEntity) {
        if (homeConfigEntity == null) {
            return false;
        }
        return !CollectionUtils.isListEmpty(homeConfigEntity.getRecommends());
    }

    /**
     * Created on first access, like the other LiveData getters.
     */
    public MutableLiveData<List<SolutionTypeEntity>> getSolutionTypesLiveData() {
        if (solutionTypesLiveData == null) {
            solutionTypesLiveData = new MutableLiveData<>();
        }
        return solutionTypesLiveData;
    }

}
