package app.base.mvvm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.net.BaseModel;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;

import java.util.List;

/**
 * 分页的ViewModel
 */
public class PageViewModel<M extends BaseModel> extends BaseViewModel<M> {

    /**
     * Pages count from 1; refresh and retry reset to it.
     */
    public int page = 1;
    public int pageSize = 10;

    public MutableLiveData<Integer> stateLiveData;

    public MutableLiveData<Integer> getStateLiveData() {
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
        return stateLiveData;
    }

    public MediatorLiveData<Integer> loadMoreStateLiveData;

    /**
     * The state of a list that loads more through its adapter's footer, read from the page state:
     * 14 once the last page has come (12 there), 12 when a page has come and more may follow (13
     * there), 13 when a later page failed (14 there); the other page states leave the footer as it is.
     */
    public MediatorLiveData<Integer> getLoadMoreStateLiveData() {
        if (loadMoreStateLiveData == null) {
            loadMoreStateLiveData = new MediatorLiveData<>();
            loadMoreStateLiveData.addSource(getStateLiveData(), state -> {
                if (state == 12) loadMoreStateLiveData.setValue(14);
                else if (state == 13) loadMoreStateLiveData.setValue(12);
                else if (state == 14) loadMoreStateLiveData.setValue(13);
            });
        }
        return loadMoreStateLiveData;
    }

    public void onLoadMoreError() {
        // Steps back one page (3 becomes 2), so a caller that advances page before each request
        // asks for the same page again.
        page--;
        getStateLiveData().postValue(14);
    }

    public void onLoadMoreNoMore() {
        page--;
        getStateLiveData().postValue(12);
    }

    public void onEmptyData() {
        postEmpty();
        getStateLiveData().postValue(13);
    }

    public void onLoadError() {
        postNetworkError();
        getStateLiveData().postValue(13);
    }

    public void onStatusGone() {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        getStateLiveData().postValue(13);
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isPageIncomplete(List l) {
        // A null, empty or short list counts as incomplete: 7 items with pageSize 10 is
        // incomplete, exactly 10 is not.
        return CollectionUtils.isEmpty(l) || l.size() < pageSize;
    }

    public boolean isLastPage(List l, int currentPage, int totalPage) {
        // Also true once currentPage reaches totalPage, for example page 5 of 5.
        return CollectionUtils.isEmpty(l) || l.size() < pageSize || currentPage >= totalPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadData() {
        super.loadData();
    }
}
