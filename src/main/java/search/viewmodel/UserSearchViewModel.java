/*
 * Runs a paged user search for the current keyword at 10 users per page. loadData calls
 * super.loadData and then refreshUsers, which restarts at page 1, and loadNextPage advances one
 * page. Server results are posted as received, with no conversion: page 1 to the inherited
 * getPostUsers() LiveData and later pages to userList. The last-page checks read the page number
 * stored in each request, not the shared page field, so they match the page that the response
 * answers.
 */
package search.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.entity.UserSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.common.net.model.CommonModel;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.calvovan.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.rx.BaseResourceObserver;

import java.util.List;

public class UserSearchViewModel extends BaseSearchViewModel<CommonModel> {
    /**
     * Created lazily by getUserList, so read it through that getter.
     */
    public MutableLiveData<List<PostUserVORes>> userList;

    /**
     * Can be called on its own to reload from page 1 without the super.loadData step that loadData
     * adds.
     */
    public void refreshUsers() {
        page = 1;
        String key = getKeyword().getValue();
        // The observer below keeps this request object, so its pageNum stays the page this call
        // asked for even if page changes before the reply.
        UserSearchRequestEntity requestEntity = new UserSearchRequestEntity();
        requestEntity.setKeyWords(key);
        requestEntity.setPageNum(page);
        requestEntity.setPageSize(10);
        getModel().getSearchUser(requestEntity).subscribeWith(
                new BaseResourceObserver<ApiResponse<JaPageRes<PostUserVORes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<PostUserVORes>> response) {
                        if (NetUtil.isSuccessData(response)) {
                            List<PostUserVORes> resultList = response.getData().getList();
                            // The return skips the last-page check when there is nothing to show.
                            if (CollectionUtils.isListEmpty(resultList)) {
                                onEmptyData();
                                return;
                            } else {
                                getPostUsers().postValue(resultList);
                            }

                            if (isLastPage(resultList, requestEntity.getPageNum(), response.getData().getTotalPageNum())) {
                                getStatusLiveData().postValue(StatusType.STATUS_GONE);
                                getStateLiveData().postValue(12);
                            } else {
                                onStatusGone();
                            }
                        } else {
                            onLoadError();
                        }

                    }
                }
        );
    }

    public void loadNextPage() {
        // Advanced before the request: after refreshUsers and one call here, pageNum is 2.
        page++;
        String key = getKeyword().getValue();
        UserSearchRequestEntity requestEntity = new UserSearchRequestEntity();
        requestEntity.setKeyWords(key);
        requestEntity.setPageNum(page);
        requestEntity.setPageSize(10);
        getModel().getSearchUser(requestEntity).subscribeWith(
                new BaseResourceObserver<ApiResponse<JaPageRes<PostUserVORes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadMoreError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaPageRes<PostUserVORes>> response) {
                        if (NetUtil.isSuccessData(response)) {
                            List<PostUserVORes> resultList = response.getData().getList();
                            // An empty later page ends paging through onLoadMoreNoMore instead of
                            // showing the empty state.
                            if (CollectionUtils.isListEmpty(resultList)) {
                                onLoadMoreNoMore();
                            } else {
                                getUserList().postValue(resultList);

                                if (isLastPage(resultList, requestEntity.getPageNum(), response.getData().getTotalPageNum())) {
                                    onLoadMoreNoMore();
                                } else {
                                    getStateLiveData().postValue(14);
                                }
                            }
                        } else {
                            onLoadMoreError();
                        }
                    }
                }
        );
    }

    public MutableLiveData<List<PostUserVORes>> getUserList() {
        if (null == userList) {
            userList = new MutableLiveData();
        }
        return userList;
    }

    @Override
    public void loadData() {
        // super.loadData runs before refreshUsers resets page and starts the request.
        super.loadData();
        refreshUsers();
    }
}
