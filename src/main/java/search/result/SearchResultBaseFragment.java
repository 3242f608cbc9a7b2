/*
 * Base for search result list fragments that keep a link to the parent search screen and drive
 * loading and no-network status through the view model's LiveData.
 */
package search.result;

import androidx.databinding.ViewDataBinding;

import app.base.mvvm.RefreshRecyclerFragment;

import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import search.viewmodel.BaseSearchViewModel;

public abstract class SearchResultBaseFragment<VM extends BaseSearchViewModel,T extends ViewDataBinding>
        extends RefreshRecyclerFragment<VM,T> {

    public SearchResultFragment searchResultFragment;

    public SearchResultBaseFragment(){
    }

    public SearchResultBaseFragment(SearchResultFragment searchResultFragment){
        this.searchResultFragment = searchResultFragment;
    }

    /**
     * The Hilt bases of the tabs inject here; a tab on this plain base has nothing to inject.
     */
    public void inject() {
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    public void showLoadingState(String keyword){
        // Without a fragment manager the fragment is not attached, so nothing is reset or loaded.
        if (getFragmentManager() == null) {
            return;
        }
        if (refreshLayout != null) {
            // Clears the no-more-data state so paging can load again for the new keyword.
            refreshLayout.resetNoMoreData();
        }
        getViewModel().getKeyword().setValue(keyword);
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        // Runs after the keyword and loading status are set, so onRetry finds both already in the
        // view model.
        onRetry();
    }
}
