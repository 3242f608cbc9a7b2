/*
 * Requests every task through the Community API's getAllUserTaskData. The reply body is a List of
 * AllUserTaskItemRes, and the stream is passed through ApiResponseObservableHelper.transform
 * before it is returned.
 */
package model;

import app.rx.ApiResponseObservableHelper;

import com.welvodor.calvovan.base.bridge.constant.CalvoVanApi;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskRequestEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every task, grouped by type.
 */
public class TaskListModel extends BaseModel {

    public Observable<ApiResponse<List<AllUserTaskItemRes>>> getAllUserTasks(AllUserTaskRequestEntity request) {
        // The service is requested from RetrofitCreateHelper.getInstance() on each call, and the
        // request object is sent as given.
        Observable<ApiResponse<List<AllUserTaskItemRes>>> observable = RetrofitCreateHelper.getInstance()
                .createJava(CalvoVanApi.Community.class)
                .getAllUserTaskData(request);
        return ApiResponseObservableHelper.transform(observable);
    }
}
