/*
 * Loads the contrast message for the logged-in user and the class id of pkTitle, and publishes it
 * through a lazily created LiveData. setPkTitle must be called before loadPkMessage, because the
 * request reads pkTitle.getPkClassId(). iniData and onDestroy only delegate to the base class.
 */
package app.detail;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

public class PkMessageViewModel extends PageViewModel<DetailModel> {

    public DetailTitleEntity pkTitle;

    public MutableLiveData<PkMsgDataRes> pkMessage;

    @Override
    public void iniData() {
        super.iniData();
    }

    @SuppressLint("CheckResult")
    public void loadPkMessage() {
        // When the user is not logged in, no request is sent and the LiveData keeps its previous
        // value.
        if (!LoginHelper.INSTANCE.isLogin()) return;
        String userId = LoginHelper.INSTANCE.getUserId();
        getModel().getPkMsg(userId, pkTitle.getPkClassId())
                .subscribeWith(new BaseResourceObserver<ApiResponse<PkMsgDataRes>>() {

                    @Override
                    public void onNext(ApiResponse<PkMsgDataRes> entity) {
                        // A response is posted only when isSuccessData accepts it. Otherwise, and
                        // on errors, which are left to BaseResourceObserver, observers see no
                        // change.
                        if (NetUtil.isSuccessData(entity)) {
                            getPkMessage().postValue(entity.getData());
                        }
                    }
                });
    }

    public MutableLiveData<PkMsgDataRes> getPkMessage() {
        if (pkMessage == null) {
            pkMessage = new MutableLiveData<>();
        }
        return pkMessage;
    }

    public void setPkTitle(DetailTitleEntity pkTitle) {
        this.pkTitle = pkTitle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
