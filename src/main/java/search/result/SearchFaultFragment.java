/*
 * Shows the fault results of a search as a pull-to-refresh list whose rows can expand nested child
 * items. The view model sends, through LiveData, the first page, later pages, a URL prefix for
 * detail links and pages of child items, and the observers apply each one to the adapter. A
 * request for a child page stores the row in pendingFaults under the clicked position, so the
 * reply, which carries that position, can be matched back to its row. Paging states from the view
 * model drive the adapter's load-more module.
 */
package search.result;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.databinding.RefreshListBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.res4.DrawableIds;
import app.ui.adapter.SearchFaultAdapter;
import search.viewmodel.SearchFaultViewModel;

public class SearchFaultFragment extends SearchResultBaseFragment<SearchFaultViewModel, RefreshListBaseBinding> {
    public SearchFaultAdapter faultAdapter;
    /**
     * Holds rows that are waiting for a child page, keyed by the adapter position at the time of
     * the click. A second request from the same position replaces the earlier entry. Entries are
     * not removed when replies arrive.
     */
    private final Map<Integer, SearchFaultRes> pendingFaults = new HashMap<>();

    public SearchFaultFragment() {
    }

    public SearchFaultFragment(SearchResultFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_fault;
    }

    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh stays on the refresh layout. Paging at the bottom of the list goes
        // through the adapter's load-more module, which observePageState sets up.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringIds.common_empty_fault));
        faultAdapter = new SearchFaultAdapter(LayoutIds.common_item_fault_with_bg, true);
        binding.recyclerView.setAdapter(faultAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        faultAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == ViewIds.tvw_expand && faultAdapter != null) {
                    SearchFaultRes item = faultAdapter.getItem(position);
                    // Only rows that already hold at least one child can expand. If the children
                    // page is null or its list is empty, the tap does nothing.
                    if (item.getChildren() != null && item.getChildren().getList() != null && !item.getChildren().getList().isEmpty()) {
                        // On page 0 the first tap only moves the row to page 1 and redraws it,
                        // with no request. Any later tap asks the view model for more children.
                        if (item.getCurrentPage() == 0) {
                            item.setCurrentPage(item.getCurrentPage() + 1);
                            faultAdapter.notifyItemChanged(position);
                        } else {
                            // The row is stored before the request so that the reply observer can
                            // find it by position.
                            pendingFaults.put(position, item);
                            getViewModel().loadFaultItems(position, item);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The first page replaces every row. refreshLayout.finishRefresh() is called only after the new list
        // is set.
        getViewModel().getFirstPageFaults().observe(this, new Observer<List<SearchFaultRes>>() {
            @Override
            public void onChanged(List<SearchFaultRes> faults) {
                faultAdapter.setList(faults);
                refreshLayout.finishRefresh();
            }
        });
        getViewModel().getDetailUrlTemplate().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String urlPrefix) {
                // The prefix is dropped if initView has not yet created the adapter.
                if (faultAdapter != null) faultAdapter.setUrlPrefix(urlPrefix);
            }
        });
        getViewModel().getMoreFaults().observe(this, new Observer<List<SearchFaultRes>>() {
            @Override
            public void onChanged(List<SearchFaultRes> faults) {
                // Later pages are appended after the rows already shown.
                faultAdapter.addData(faults);
            }
        });
        // The Triple carries a row position, a success flag and the loaded page. The fault that was
        // requested at that position is looked up again in the current list; if it is gone, the
        // page is dropped.
        getViewModel().getFaultItemPage().observe(this, new Observer<kotlin.Triple<Integer, Boolean, JaPageList<SearchFaultItemRes>>>() {
            @Override
            public void onChanged(kotlin.Triple<Integer, Boolean, JaPageList<SearchFaultItemRes>> triple) {
                SearchFaultRes faultRes = pendingFaults.get(triple.getFirst());
                // A failed load, or a position with no pending row, changes nothing.
                if (triple.getSecond() && faultAdapter != null && faultRes != null) {
                    // The row is looked up with indexOf instead of using the stored position, so
                    // the update still lands on the right row if the list was replaced or shifted
                    // since the click. For example, a row clicked at position 3 that now sits at 5
                    // is redrawn at 5.
                    int index = faultAdapter.getData().indexOf(faultRes);
                    if (index >= 0) {
                        faultRes.getChildren().getList().addAll(triple.getThird().getList());
                        faultAdapter.notifyItemChanged(index);
                    }
                }
            }
        });
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Any touch on the list area hides the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling and clicks still work.
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        binding.refreshLayout.setOnTouchListener(listener);
        binding.recyclerView.setOnTouchListener(listener);
        // The load-more listener is attached only if initView has already created the adapter.
        if (faultAdapter != null) {
            faultAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getViewModel().loadMoreFaults();
                }
            });
        }
    }

    @Override
    public void observeStatus() {
        super.observeStatus();
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                if (null == faultAdapter) {
                    return;
                }
                // Only the error and no-network statuses act here. Either one marks the pending
                // load-more as failed. Other statuses are ignored.
                if (statusType == StatusType.STATUS_ERROR || statusType == StatusType.STATUS_NO_NET) {
                    faultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        getViewModel().getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null == faultAdapter) {
                    return;
                }
                // State 14 completes the current load-more and leaves further pages possible.
                // State 12 ends paging, so no further load is triggered. Any other value is
                // ignored.
                if (integer == 14) {
                    faultAdapter.getLoadMoreModule().loadMoreComplete();
                } else if (integer == 12) {
                    faultAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }
}
