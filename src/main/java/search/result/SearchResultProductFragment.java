/*
 * Shows product matches for a search inside a parent SearchResultFragment, driven by a
 * ProductSearchViewModel. onViewReady wires the status and refresh views, the empty-state image
 * and text, and the adapter. observeLiveData then feeds the adapter from two LiveData streams: one
 * replaces the whole list and one appends pages requested by onLoadMore. observePageState makes
 * touches on the page hide the soft keyboard.
 */
package search.result;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding4.ResultListBaseBinding;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res4.DrawableIds;
import app.ui.adapter.SearchProductAdapter;

import com.welvodor.calvovan.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.common.ui.fragment.SearchResultFragment;

import java.util.List;

import search.viewmodel.ProductSearchViewModel;

public class SearchResultProductFragment extends SearchResultBaseFragment<ProductSearchViewModel, ResultListBaseBinding> {

    public SearchProductAdapter productAdapter;

    public SearchResultProductFragment() {
        super();
    }

    public SearchResultProductFragment(SearchResultFragment parent) {
        super(parent);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The base-class fields are filled from the binding before inject() runs, and the
        // status-view calls below rely on them being set.
        statusView = binding.statusView;
        refreshLayout = binding.pageRefreshLayout;
        inject();
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringIds.common_empty_products));
        binding.titleText.setText(StringIds.common_search_result_related_products);
        // The observers in observeLiveData call this adapter, so it must exist before they first
        // receive data.
        productAdapter = new SearchProductAdapter();
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The base class handles load-more first. The view model then fetches the following page,
        // which arrives through getProductList and is appended.
        getViewModel().loadNextPage();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_category;
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        getViewModel().getProductResults().observe(this, new Observer<List<SearchResultProductEntity>>() {
            @Override
            public void onChanged(List<SearchResultProductEntity> values) {
                // An empty result hides the whole result block, and this branch leaves the adapter
                // and the refresh state as they are.
                if (CollectionUtils.isListEmpty(values)) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // For example, with results for the keyword "lamp", moreText reads "lamp" and
                    // the adapter is reset to exactly these results.
                    binding.moreText.setText(getViewModel().getKeyword().getValue());
                    productAdapter.setList(values);
                    // Refresh is finished only when results arrive, after the adapter already
                    // holds them.
                    refreshLayout.finishRefresh();
                }
            }
        });

        getViewModel().getProductList().observe(this, new Observer<List<SearchResultProductEntity>>() {
            @Override
            public void onChanged(List<SearchResultProductEntity> posts) {
                // Later pages are appended rather than replacing the list, so items already shown
                // stay in place.
                productAdapter.addData(posts);
            }
        });


    }

    @Override
    public void observePageState() {
        super.observePageState();
        // Touching the page hides the soft keyboard without consuming the event
        View.OnTouchListener listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        // The same listener goes on the root, the refresh layout and the list, since each of them
        // can receive touches on its own.
        binding.rootLayout.setOnTouchListener(listener);
        binding.pageRefreshLayout.setOnTouchListener(listener);
        binding.recyclerView.setOnTouchListener(listener);
    }

}
