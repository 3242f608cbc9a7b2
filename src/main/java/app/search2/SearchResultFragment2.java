/*
 * Lists equipment-pack search results with paging and keeps search history and statistics in step
 * with each search. observeData ties two view model streams to one adapter: warehouse items
 * replace the list, and packs are appended for load-more. A search starts in showLoadingState,
 * often through searchWithDelay, which stores the keyword, sets the view model filter and logs an
 * event. onResume and onDestroyView set and reset a shared static statistics value.
 */
package app.search2;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding4.ProductDetailBaseBinding;
import app.recyclerview.DividerDecoration;
import app.res.BaseDrawableIds;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.search.SearchHistoryHelper;
import app.ui.adapter.WarehouseMultiAdapter;
import search.result.SearchResultBaseFragment;
import search.viewmodel.PackViewModel;

import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

public class SearchResultFragment2 extends SearchResultBaseFragment<PackViewModel, ProductDetailBaseBinding> {
    public WarehouseMultiAdapter warehouseMultiAdapter;

    public String keyword = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_pack;
    }

    @Override
    public void initView() {
        super.initView();
        // Points the base fragment's statusView and refreshLayout fields at this layout's views
        // before they are configured below.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        startLoadMore();

        statusView.setEmptyImage(BaseDrawableIds.base_status_empty_products);
        statusView.setEmptyText("找不到相关装备包");

        binding.searchResultLayout.setVisibility(View.GONE);

        // Only the top padding changes, to 16 dp; the other sides keep their layout values.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), DensityUtils.dp(16.0F), binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());

        warehouseMultiAdapter = new WarehouseMultiAdapter();
        DividerDecoration itemDecoration = new DividerDecoration(requireContext(), 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.pack_item_divider));
        itemDecoration.setShowLastDivider(false);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(warehouseMultiAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void observeData() {
        super.observeData();
        getViewModel().getWarehouseItems().observe(this, this::showResults);
        getViewModel().getPacks().observe(this, this::appendResults);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                return false;
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();
    }

    @Override
    public void showLoadingState(String keyword) {
        SearchHistoryHelper.saveSearchKeyword(keyword);
        // The filter comes from the keyword field set by setKeyword. History, the base loading
        // state and the statistics event use the argument, so the two can differ.
        getViewModel().setFilter(this.keyword);
        super.showLoadingState(keyword);
        CalvoVanStatistics.eventSearch(keyword, "装备库", "");
    }

    public void searchWithDelay(final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The search starts 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingState(keyword);
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        // Reset to 0 here and set to 2 in onResume, so the shared static value marks this screen
        // from its resume until its view is destroyed.
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsBridgeConstant.sOperateMeansFrom = 2;
    }

    // 设置关键字方法
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void showResults(List list) {
        // An empty result hides the whole content layout instead of clearing the adapter, so the
        // old rows stay in it.
        if (CollectionUtils.isListEmpty(list)) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            // The search box text comes from the view model's keyword, not from the keyword field
            // of this fragment.
            binding.productSearchView.setText(getViewModel().getKeyword().getValue());
            warehouseMultiAdapter.setList(list);
        }
    }

    private void appendResults(List list) {
        warehouseMultiAdapter.addData(list);

    }
}
