/*
 * Loads a paged list of user tasks into LiveData. refresh creates the request on first use, sets
 * task type 2 and page size 10, and fetches page one into taskList. loadNextPage reuses that
 * request for later pages and posts them to moreTaskList. Both use the inherited isPageIncomplete
 * check to decide whether more pages follow, and report state through the inherited status and
 * state LiveData.
 */
package app.score;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskEntity;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.UserScoreDataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.ListUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

import model.TaskListModel;

/**
 * 任务列表 - VM 层
 */
public class TaskListViewModel extends PageViewModel<TaskListModel> {

    public MutableLiveData<List<AllUserTaskEntity>> taskList;
    public MutableLiveData<List<AllUserTaskEntity>> moreTaskList;
    /**
     * Created by refresh and kept afterwards, so later pages reuse the task type and page size set
     * there; loadNextPage sends nothing while it is still null.
     */
    public AllUserTaskRequestEntity request;

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        if (request == null) {
            request = new AllUserTaskRequestEntity();
        }
        // loadNextPage builds on this reset: its first call after a refresh asks for page 2.
        page = 1;
        request.setTaskType(2);
        request.setPageNum(page);
        request.setPageSize(10);
        getModel().getAllUserTasks(request).subscribeWith(new BaseResourceObserver<ApiResponse<List<AllUserTaskItemRes>>>() {

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                onLoadError();
            }

            @Override
            public void onNext(ApiResponse<List<AllUserTaskItemRes>> response) {
                // An unsuccessful response and a thrown error both end in onLoadError; a
                // successful response with a null or empty list ends in onEmptyData, and taskList
                // then keeps its old value.
                if (!NetUtil.isSuccess(response)) {
                    onLoadError();
                    return;
                }
                List<AllUserTaskItemRes> dataList = response.getData();
                if (dataList != null && !ListUtils.isListEmpty(dataList)) {
                    List<AllUserTaskEntity> entityList = UserScoreDataUtil.getInstance().getAllUserTaskListData(dataList);
                    getTaskList().postValue(entityList);
                    if (isPageIncomplete(entityList)) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        onStatusGone();
                    }
                } else {
                    onEmptyData();
                }
            }
        });
    }

    public MutableLiveData<List<AllUserTaskEntity>> getTaskList() {
        if (taskList == null) {
            taskList = new MutableLiveData<>();
        }
        return taskList;
    }

    /**
     * 加载更多数据
     */
    public void loadNextPage() {
        if (request == null) {
            return;
        }
        // page advances before the call is made, steps back if the call fails, and is reset by refresh.
        final int requestedPage = ++page;
        // Page size is not set here; it stays at the 10 written by refresh.
        request.setPageNum(requestedPage);
        getModel().getAllUserTasks(request).subscribeWith(new BaseResourceObserver<ApiResponse<List<AllUserTaskItemRes>>>() {

            @Override
            public void onNext(ApiResponse<List<AllUserTaskItemRes>> response) {
                // A missing body or data list posts the same gone status and state 12 used for a
                // short page.
                if (response != null && response.getData() != null) {
                    List<AllUserTaskItemRes> dataList = response.getData();
                    List<AllUserTaskEntity> entityList = UserScoreDataUtil.getInstance().getAllUserTaskListData(dataList);
                    getMoreTaskList().postValue(entityList);
                    // As on the first page, a short page ends the list; a full one lets the next load.
                    if (isPageIncomplete(entityList)) {
                        getStatusLiveData().postValue(StatusType.STATUS_GONE);
                        getStateLiveData().postValue(12);
                    } else {
                        onStatusGone();
                    }
                } else {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getStateLiveData().postValue(12);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Reports the error only if page has not moved since this request. For example,
                // loadNextPage sets page to 2; if refresh runs before the failure arrives, page is
                // 1, 1 is not 2, and no load-more error is shown.
                if (page == requestedPage) {
                    onLoadMoreError();
                }
            }
        });
    }

    public MutableLiveData<List<AllUserTaskEntity>> getMoreTaskList() {
        if (moreTaskList == null) {
            moreTaskList = new MutableLiveData<>();
        }
        return moreTaskList;
    }

}
