/*
 * Loads the report types for targetId and submits reports through the model, publishing each
 * outcome on a LiveData. setTargetId must run before loadData, because loadReportTypes does
 * nothing when targetId is null or empty. Both requests post null for any failure, so observers
 * get data on success and null otherwise.
 */
package app.post.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import java.util.List;

import app.base.mvvm.BaseViewModel;
import app.rx.BaseResourceObserver;

public class ReportViewModel extends BaseViewModel<DetailModel> {
    public String targetId;
    public MutableLiveData<List<ReportTypeEntity>> reportTypes;
    public MutableLiveData<Boolean> reportResult;
    @Override
    public void loadData() {
        super.loadData();
        loadReportTypes();
    }

    /**
     * With no targetId it returns without posting, so observers of reportTypes receive no value at
     * all rather than null.
     */
    public void loadReportTypes() {
        if (TextUtils.isEmpty(targetId)){
            return;
        }

        getModel().getAllReportType(targetId).subscribeWith(new BaseResourceObserver<ApiResponse<List<ReportTypeEntity>>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getReportTypes().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<List<ReportTypeEntity>> resp) {
                // A successful response posts its data unchanged, which may itself be null or an
                // empty list; a failed response posts null.
                if (NetUtil.isSuccess(resp)) {
                    getReportTypes().postValue(resp.getData());
                }else {
                    getReportTypes().postValue(null);
                }

            }
        });
    }

    /**
     * Created on the first call; the public field stays null until then, as does reportTypes.
     */
    public MutableLiveData<Boolean> getReportResult() {
        if (reportResult == null){
            reportResult = new MutableLiveData<Boolean>();
        }
        return reportResult;
    }

    public MutableLiveData<List<ReportTypeEntity>> getReportTypes() {
        if (reportTypes == null){
            reportTypes = new MutableLiveData<List<ReportTypeEntity>>();
        }
        return reportTypes;
    }

    /**
     * A null entity returns without sending a request. On success the server's Boolean is posted;
     * when the response fails, carries no data, or the stream errors, null is posted instead, so
     * observers can tell null apart from false.
     */
    public void submitReport(ReportRequestEntity entity){
        if (entity == null){
            return;
        }

        getModel().report(entity).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getReportResult().postValue(null);
            }

            @Override
            public void onNext(ApiResponse<Boolean> resp) {
                if (NetUtil.isSuccess(resp)) {
                    if (resp!=null && resp.getData() != null) {
                        getReportResult().postValue(resp.getData());
                    }else{
                        getReportResult().postValue(null);
                    }
                }else {
                    getReportResult().postValue(null);
                }
            }
        });

    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
