/*
 * Shows function-code search results as a pull-to-refresh list whose rows expand nested children,
 * each code holding a flat child list. The view model's LiveData deliver the first page, later
 * pages, a detail URL prefix and pages of children. The observers pass each one to a private
 * helper that updates the adapter. pendingCodes links a child-page reply, which carries the
 * clicked position, back to its row. Paging states from the view model drive the adapter's
 * load-more module.
 */
package search.result;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import app.databinding4.RecyclerPageBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.res4.DrawableIds;
import app.ui.adapter.SearchFuncCodeAdapter;
import search.viewmodel.SearchFuncCodeViewModel;

public class SearchFuncCodeFragment extends SearchResultBaseFragment<SearchFuncCodeViewModel, RecyclerPageBaseBinding> {

    public SearchFuncCodeAdapter funcCodeAdapter;
    /**
     * Holds codes that are waiting for a child page, keyed by the adapter position at the time of
     * the click. A repeat click at the same position overwrites the entry. Entries stay in the map
     * after their reply arrives.
     */
    private final Map<Integer, SearchFuncCode> pendingCodes = new HashMap<>();

    public SearchFuncCodeFragment() {
    }

    public SearchFuncCodeFragment(SearchResultFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_func_code;
    }

    @Override
    public void initView() {
        super.initView();
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Refresh is handled by the layout. Bottom paging is left to the adapter's load-more
        // module, which observePageState wires up.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringIds.common_empty_func_code));
        funcCodeAdapter = new SearchFuncCodeAdapter(LayoutIds.common_item_func_code_with_bg, true);
        binding.recyclerView.setAdapter(funcCodeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        funcCodeAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == ViewIds.tvw_expand && funcCodeAdapter != null) {
                    SearchFuncCode item = funcCodeAdapter.getItem(position);
                    // Expanding needs a non-empty child list. If the list is null or empty, the
                    // tap is ignored.
                    if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                        // On page 0 the tap only advances the row to page 1 and redraws it
                        // locally. From page 1 on, each tap requests another page of children.
                        if (item.getCurrentPage() == 0) {
                            item.setCurrentPage(item.getCurrentPage() + 1);
                            funcCodeAdapter.notifyItemChanged(position);
                        } else {
                            // The row must be recorded before the request so that appendChildren
                            // can resolve the reply's position.
                            pendingCodes.put(position, item);
                            getViewModel().loadCodeItems(position, item);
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
        getViewModel().getFirstPageCodes().observe(this, new Observer<List<SearchFuncCode>>() {
            @Override
            public void onChanged(List<SearchFuncCode> codes) {
                updateList(codes);
            }
        });
        getViewModel().getDetailUrlTemplate().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String urlPrefix) {
                setEmptyText(urlPrefix);
            }
        });
        getViewModel().getMoreCodes().observe(this, new Observer<List<SearchFuncCode>>() {
            @Override
            public void onChanged(List<SearchFuncCode> codes) {
                appendList(codes);
            }
        });
        // Replies carrying a position, a success flag and the page are matched to their rows in
        // appendChildren.
        getViewModel().getCodeItemPage().observe(this, triple -> appendChildren(triple));
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Touching the list area hides the soft keyboard. Returning false lets the views still
        // handle the touch.
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        binding.refreshLayout.setOnTouchListener(listener);
        binding.recyclerView.setOnTouchListener(listener);
        // The listener is attached only when initView has already built the adapter.
        if (funcCodeAdapter != null) {
            funcCodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getViewModel().loadMoreCodes();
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
                if (null == funcCodeAdapter) {
                    return;
                }
                // An error or no-network status turns the pending load-more into a failure. Other
                // statuses do nothing here.
                if (statusType == StatusType.STATUS_ERROR || statusType == StatusType.STATUS_NO_NET) {
                    funcCodeAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        getViewModel().getStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (null == funcCodeAdapter) {
                    return;
                }
                // State 14 completes one load-more round. State 12 ends paging for good. Other
                // values leave the module unchanged.
                if (integer == 14) {
                    funcCodeAdapter.getLoadMoreModule().loadMoreComplete();
                } else if (integer == 12) {
                    funcCodeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Replaces every row with the first page, then calls refreshLayout.finishRefresh() once the data is in
     * place.
     */
    private void updateList(List<SearchFuncCode> codes) {
        funcCodeAdapter.setList(codes);
        refreshLayout.finishRefresh();
    }

    /**
     * Forwards the URL prefix for detail links to the adapter. The prefix is ignored until
     * initView has created the adapter.
     */
    private void setEmptyText(String urlPrefix) {
        if (funcCodeAdapter != null) funcCodeAdapter.setUrlPrefix(urlPrefix);
    }

    /**
     * Appends a later page after the current rows. Nothing happens if the adapter has not been
     * created.
     */
    private void appendList(List<SearchFuncCode> list) {
        if (funcCodeAdapter != null) {
            funcCodeAdapter.addData(list);
        }
    }

    /**
     * Only successful loads are applied. The code that was requested at that position is looked up
     * again in the current list; if it is gone, the page is dropped. The third element is added
     * directly to the code's child list.
     */
    private void appendChildren(Triple triple) {
        // The Triple is raw, so each element is cast here. If the view model starts emitting other
        // types, the mismatch shows up only as a ClassCastException at runtime.
        SearchFuncCode codeRes = pendingCodes.get((Integer) triple.getFirst());
        if ((Boolean) triple.getSecond() && funcCodeAdapter != null && codeRes != null) {
            // The row is found by indexOf and not by the stored position, so a row clicked at 3
            // that has since moved to 5 is redrawn at 5.
            int index = funcCodeAdapter.getData().indexOf(codeRes);
            if (index >= 0) {
                codeRes.getChildren().addAll((Collection) triple.getThird());
                funcCodeAdapter.notifyItemChanged(index);
            }
        }
    }
}
