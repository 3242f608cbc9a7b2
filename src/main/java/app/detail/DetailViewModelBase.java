/*
 * Holds the observable state of a product detail page as LiveData holders that other code fills
 * and observes. Each getter creates its holder on first call and returns that same instance
 * afterwards, so a public field stays null until its getter has run once. The emptiness checks and
 * getItemType6 all read the current value of productDetail, not detail, so they depend on a
 * DetailEntity having been set there first.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.List;

/**
 * M is only handed on to PageViewModel; nothing in this class uses it directly.
 */
public class DetailViewModelBase<M extends BaseModel> extends PageViewModel<M> {
    /**
     * Fields are public but may still be null, so go through the matching getter before observing
     * or posting.
     */
    public MutableLiveData<DetailTitleEntity> title;
    public MutableLiveData<String> subtitle;
    public MutableLiveData<Integer> counter;
    public MutableLiveData<DetailEntity> productDetail;
    public MutableLiveData<List<DetailImageEntity>> images;
    public MutableLiveData<List<DetailIntroduceEntity>> introduces;
    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<List<DetailLookAndLookEntity>> lookAndLooks;
    public MutableLiveData<List<DetailLookAndLookEntity>> extraLookAndLooks;
    public MutableLiveData<String> description;
    /**
     * This holder is separate from productDetail even though it has the same type, and none of the
     * empty checks below read it.
     */
    public MutableLiveData<DetailEntity> detail;
    public MutableLiveData<List<DetailSeriesProductEntity>> recommendProducts;
    public MutableLiveData<List<DetailSeriesProductEntity>> supportProducts;

    public MutableLiveData<List<DetailSeriesProductEntity>> relatedSeries;
    public MutableLiveData<List<DetailSeriesProductEntity>> seriesProducts;

    /**
     * Every getter below follows this create-once pattern. Assigning a new holder to the public
     * field later would leave existing observers attached to the old one.
     */
    public MutableLiveData<List<DetailSeriesProductEntity>> getSeriesProducts() {
        if (null == seriesProducts) {
            seriesProducts = new MutableLiveData<>();
        }
        return seriesProducts;
    }

    public MutableLiveData<DetailEntity> getDetail() {
        if (null == detail) {
            detail = new MutableLiveData<>();
        }
        return detail;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getRelatedSeries() {
        if (null == relatedSeries) {
            relatedSeries = new MutableLiveData<>();
        }
        return relatedSeries;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getRecommendProducts() {
        if (null == recommendProducts) {
            recommendProducts = new MutableLiveData<>();
        }
        return recommendProducts;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getSupportProducts() {
        if (null == supportProducts) {
            supportProducts = new MutableLiveData<>();
        }
        return supportProducts;
    }


    public MutableLiveData<DetailTitleEntity> getTitle() {
        if (null == title) {
            title = new MutableLiveData<>();
        }
        return title;
    }

    public MutableLiveData<String> getSubtitle() {
        if (null == subtitle) {
            subtitle = new MutableLiveData<>();
        }
        return subtitle;
    }

    public MutableLiveData<Integer> getCounter() {
        if (null == counter) {
            counter = new MutableLiveData<>();
        }
        return counter;
    }

    public MutableLiveData<DetailEntity> getProductDetail() {
        if (null == productDetail) {
            productDetail = new MutableLiveData<>();
        }
        return productDetail;
    }

    public MutableLiveData<List<DetailImageEntity>> getImages() {
        if (null == images) {
            images = new MutableLiveData<>();
        }
        return images;
    }

    public MutableLiveData<List<DetailIntroduceEntity>> getIntroduces() {
        if (null == introduces) {
            introduces = new MutableLiveData<>();
        }
        return introduces;
    }

    public MutableLiveData<Boolean> getEnabled() {
        if (null == enabled) {
            enabled = new MutableLiveData<>();
        }
        return enabled;
    }

    public MutableLiveData<List<DetailLookAndLookEntity>> getLookAndLooks() {
        if (null == lookAndLooks) {
            lookAndLooks = new MutableLiveData<>();
        }
        return lookAndLooks;
    }

    public MutableLiveData<List<DetailLookAndLookEntity>> getExtraLookAndLooks() {
        if (null == extraLookAndLooks) {
            extraLookAndLooks = new MutableLiveData<>();
        }
        return extraLookAndLooks;
    }

    public MutableLiveData<String> getDescription() {
        if (null == description) {
            description = new MutableLiveData<>();
        }
        return description;
    }

    /**
     * Throws NullPointerException while productDetail holds no value, because getValue() returns
     * null until a value is set. A postValue only sets the value later, on the main thread. The
     * same requirement holds for every check below.
     */
    public boolean isIntroducesEmpty() {
        return CollectionUtils.isListEmpty(getProductDetail().getValue().getIntroduceEntitys());
    }

    public boolean isRecommendsEmpty() {
        return CollectionUtils.isListEmpty(getProductDetail().getValue().getRecommendEntitys());
    }

    public boolean isSupportProductsEmpty() {
        return CollectionUtils.isListEmpty(getProductDetail().getValue().getSupportProductEntitys());
    }

    /**
     * true when both the introduce list and the support product list are empty.
     */
    public boolean isBasicEmpty() {
        return isIntroducesEmpty() && isSupportProductsEmpty();
    }

    /**
     * Evaluates recommends first, and when that list has entries the look-and-look list is not
     * read at all.
     */
    public boolean isExtraEmpty() {
        return isRecommendsEmpty() && isLookAndLooksEmpty();
    }

    public boolean isLookAndLooksEmpty() {
        return CollectionUtils.isListEmpty(getProductDetail().getValue().getLookAndLookEntitys());
    }

    /**
     * True only when all four lists are empty. For example, empty introduces and support products
     * with one recommend make isExtraEmpty false, so this returns false and isBasicEmpty is
     * skipped by short-circuiting.
     */
    public boolean isAllEmpty() {
        return isExtraEmpty() && isBasicEmpty();
    }

    /**
     * Returns the item type of the current productDetail value and has the same requirement that a
     * value is already set.
     */
    public int getItemType6() {
        return getProductDetail().getValue().getItemType();
    }


    /**
     * Only delegates to PageViewModel.
     */
    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * Also only delegates; the LiveData holders are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
