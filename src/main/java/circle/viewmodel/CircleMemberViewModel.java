/*
 * Pages through a circle's members ten at a time and removes members. The listing is either plain
 * or, when keywords is non-empty, a keyword search. Every request builds a
 * CircleSearchRequestEntity and sends it through searchCircleMember. The plain listing and the
 * search post to separate LiveData sets: members, moreMembers and totalCount for the listing, and
 * searchResults, moreSearchResults and searchTotalCount for the search, so the two lists stay
 * apart in the view. loadData and loadNextPage choose the branch with TextUtils.isEmpty(keywords),
 * so setCircleId and setKeywords must be called before them. First-page calls send the fixed page
 * number "1", while the more-page calls send the inherited page counter, which loadNextPage
 * advances.
 */
package circle.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCircleMemberRes;
import com.welvodor.calvovan.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.calvovan.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

public class CircleMemberViewModel extends PageViewModel<PostModel> {

    public MutableLiveData<List<CommentAuthorEntity>> members;
    public MutableLiveData<Integer> totalCount;
    public MutableLiveData<Integer> searchTotalCount;
    /**
     * Carries the list position of a removed member on success, or -1 when removal failed.
     */
    public MutableLiveData<Integer> removeResult;
    public MutableLiveData<List<CommentAuthorEntity>> moreSearchResults;
    public MutableLiveData<List<CommentAuthorEntity>> searchResults;
    public String circleId;
    /**
     * A null or empty value selects the plain member listing; any other value selects keyword
     * search.
     */
    public String keywords;
    public MutableLiveData<List<CommentAuthorEntity>> moreMembers;

    @Override
    public void iniData() {
        super.iniData();
    }

    public MutableLiveData<List<CommentAuthorEntity>> getMoreMembers() {
        if (moreMembers == null) {
            moreMembers = new MutableLiveData<>();
        }
        return moreMembers;
    }

    /**
     * Sends the current page counter as a string, so calling this directly without loadNextPage
     * requests the same page again. Unlike loadFirstPage, it posts even an empty list to
     * moreMembers and does not call onEmptyData.
     */
    public void loadMoreMembers() {
        CircleSearchRequestEntity entity = new CircleSearchRequestEntity();
        entity.setPageNum(String.valueOf(page));
        entity.setPageSize("10");
        entity.setCircleId(circleId);

        getModel()
                .searchCircleMember(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaCircleMemberRes<CommentAuthorEntity>> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            CircleMemberViewModel.this.onLoadError();
                            return;
                        }
                        List<CommentAuthorEntity> moreMembers = response.getData().getList();
                        getMoreMembers().postValue(moreMembers);
                        getTotalCount().postValue(response.getData().getTotal());
                        // isLastPage gets the list along with the page number and total page count
                        // reported by the server. When it returns true, the status view is hidden
                        // and state 12 is posted directly; otherwise onStatusGone runs.
                        if (isLastPage(moreMembers,
                                response.getData().getPageNum(),
                                response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    public MutableLiveData<List<CommentAuthorEntity>> getMembers() {
        if (members == null) {
            members = new MutableLiveData<>();
        }
        return members;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public MutableLiveData<Integer> getTotalCount() {
        if (totalCount == null) {
            totalCount = new MutableLiveData<>();
        }
        return totalCount;
    }

    public MutableLiveData<Integer> getSearchTotalCount() {
        if (searchTotalCount == null) {
            searchTotalCount = new MutableLiveData<>();
        }
        return searchTotalCount;
    }

    @Override
    public void loadData() {
        super.loadData();
        if (TextUtils.isEmpty(keywords)) {
            loadFirstPage();
        } else {
            searchFirstPage();
        }
    }

    public MutableLiveData<Integer> getRemoveResult() {
        if (removeResult == null) {
            removeResult = new MutableLiveData<>();
        }
        return removeResult;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public MutableLiveData<List<CommentAuthorEntity>> getMoreSearchResults() {
        if (moreSearchResults == null) {
            moreSearchResults = new MutableLiveData<>();
        }
        return moreSearchResults;
    }

    public void loadNextPage() {
        // The counter is advanced before dispatching, so the request that follows reads the new
        // value: with page at 1, the next call asks for page 2.
        page++;
        if (TextUtils.isEmpty(keywords)) {
            loadMoreMembers();
        } else {
            loadMoreSearchResults();
        }
    }

    public MutableLiveData<List<CommentAuthorEntity>> getSearchResults() {
        if (searchResults == null) {
            searchResults = new MutableLiveData<>();
        }
        return searchResults;
    }

    /**
     * Always asks for page "1" whatever the inherited counter holds, and sends no keywords.
     */
    public void loadFirstPage() {
        CircleSearchRequestEntity entity = new CircleSearchRequestEntity();
        entity.setPageNum("1");
        entity.setPageSize("10");
        entity.setCircleId(circleId);

        getModel().searchCircleMember(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaCircleMemberRes<CommentAuthorEntity>> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            CircleMemberViewModel.this.onLoadError();
                            return;
                        }

                        List<CommentAuthorEntity> members = response.getData().getList();
                        // When CollectionUtils.isListEmpty reports the list empty, onEmptyData
                        // runs and nothing is posted, so members and totalCount keep their earlier
                        // values.
                        if (CollectionUtils.isListEmpty(members)) {
                            CircleMemberViewModel.this.onEmptyData();
                            return;
                        }
                        getMembers().postValue(members);
                        getTotalCount().postValue(response.getData().getTotal());
                        if (isLastPage(members,
                                response.getData().getPageNum(),
                                response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    /**
     * Sends the same request as loadMoreMembers with the keywords added. Results and totals go to
     * moreSearchResults and searchTotalCount, so they never mix with the plain listing.
     */
    public void loadMoreSearchResults() {
        CircleSearchRequestEntity entity = new CircleSearchRequestEntity();
        entity.setPageNum(String.valueOf(page));
        entity.setPageSize("10");
        entity.setCircleId(circleId);
        entity.setKeywords(keywords);

        getModel()
                .searchCircleMember(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaCircleMemberRes<CommentAuthorEntity>> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            CircleMemberViewModel.this.onLoadError();
                            return;
                        }

                        List<CommentAuthorEntity> moreMembers = response.getData().getList();
                        getMoreSearchResults().postValue(moreMembers);
                        getSearchTotalCount().postValue(response.getData().getTotal());
                        if (isLastPage(moreMembers,
                                response.getData().getPageNum(),
                                response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    /**
     * Builds the first-page request with the keywords added, sending page "1" whatever the counter
     * holds.
     */
    public void searchFirstPage() {
        CircleSearchRequestEntity entity = new CircleSearchRequestEntity();
        entity.setPageNum("1");
        entity.setPageSize("10");
        entity.setCircleId(circleId);
        entity.setKeywords(keywords);

        getModel().searchCircleMember(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(ApiResponse<JaCircleMemberRes<CommentAuthorEntity>> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            CircleMemberViewModel.this.onLoadError();
                            return;
                        }

                        List<CommentAuthorEntity> members = response.getData().getList();
                        // Unlike loadFirstPage, an empty search result still posts null to
                        // searchResults and the server's total to searchTotalCount before
                        // onEmptyData, so a view showing an earlier search's rows is cleared.
                        if (CollectionUtils.isListEmpty(members)) {
                            getSearchResults().postValue(null);
                            getSearchTotalCount().postValue(response.getData().getTotal());
                            CircleMemberViewModel.this.onEmptyData();
                            return;
                        }
                        getSearchResults().postValue(members);
                        getSearchTotalCount().postValue(response.getData().getTotal());
                        if (isLastPage(members,
                                response.getData().getPageNum(),
                                response.getData().getTotalPageNum())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            getStateLiveData().postValue(12);
                        } else {
                            onStatusGone();
                        }
                    }
                });
    }

    /**
     * The position argument is not sent to the server. It is only echoed back through removeResult
     * on success, so the view can drop that row without reloading.
     */
    public void removeMember(String memberId, int position) {
        CircleSearchRequestEntity entity = new CircleSearchRequestEntity();
        entity.setUserId(memberId);
        entity.setCircleId(circleId);
        getModel().removeCircleMember(entity)
                .subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A thrown error and a rejected response both post -1, which can never be
                        // a list position, so observers can test for it.
                        getRemoveResult().postValue(-1);
                    }

                    @Override
                    public void onNext(ApiResponse<Boolean> response) {
                        if (NetUtil.isSuccessData(response)) {
                            getRemoveResult().postValue(position);
                        } else {
                            getRemoveResult().postValue(-1);
                        }
                    }

                });
    }
}
