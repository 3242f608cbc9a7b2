/*
 * Fetches the user's score summary and exposes it through one LiveData. loadData runs
 * loadUserScore, which sends a new request with task type 2 on every call. A successful response
 * is converted through UserScoreDataUtil and posted, and each outcome then sets the page state.
 */
package app.score;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.post.entity.UserScoreEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.calvovan.base.bridge.utils.UserScoreDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import model.UserScoreModel;

/**
 * @desc: 我的积分 - VM层
 */
public class UserScoreViewModel extends PageViewModel<UserScoreModel> {

    /**
     * Created lazily by getUserScore, so it stays null until that getter or a successful load
     * runs; read it through the getter.
     */
    public MutableLiveData<UserScoreEntity> userScore;

    @Override
    public void loadData() {
        super.loadData();
        loadUserScore();
    }

    /**
     * 请求我的积分详情
     */
    public void loadUserScore() {
        UserScoreMainRequestEntity requestEntity = new UserScoreMainRequestEntity();
        requestEntity.setTaskType(2);
        getModel().fetchUserScore(requestEntity).subscribeWith(new BaseResourceObserver<ApiResponse<UserScoreMainResponseEntity>>() {

            @Override
            public void onNext(ApiResponse<UserScoreMainResponseEntity> apiResponse) {
                // There are three outcomes: an unsuccessful response or a thrown error sets the
                // load-error state, a success with no data sets the empty state, and only a
                // success with data posts a value; in the first two cases userScore keeps its old
                // value.
                if (!NetUtil.isSuccess(apiResponse)) {
                    onLoadError();
                    return;
                }
                UserScoreMainResponseEntity responseEntity = apiResponse.getData();
                if (responseEntity == null) {
                    onEmptyData();
                    return;
                }
                UserScoreEntity userScoreEntity = UserScoreDataUtil.getInstance().getUserScoreData(responseEntity);
                // postValue hands the value to the main thread, so this works whichever thread the
                // observer callback runs on.
                getUserScore().postValue(userScoreEntity);
                onStatusGone();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                onLoadError();
            }
        });
    }

    public MutableLiveData<UserScoreEntity> getUserScore() {
        if (userScore == null) {
            userScore = new MutableLiveData<>();
        }
        return userScore;
    }

}
