/*
 * Fragment that lists favorites matching a search keyword with paging, driven by a view model. A
 * search enters through showLoadingState, directly or 200 ms later via searchDelayed; it saves the
 * keyword to history, sets the view model's filter and logs a search event. Two LiveData streams
 * feed the adapter: one replaces the list, the other appends pages requested by onLoadMore. An
 * EventBus subscription, live between onCreateView and onDestroyView, retries loading when
 * favorite content changes.
 */
package search3;

import app.search.SearchHistoryHelper;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import search.viewmodel.FavoriteViewModel2;

import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

import app.databinding4.ProductSearchBaseBinding;
import app.recyclerview.DividerDecoration;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.favorite2.FavoriteMultiAdapter;

import search.result.SearchResultBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteSearchResultFragment extends SearchResultBaseFragment<FavoriteViewModel2, ProductSearchBaseBinding> {

    public FavoriteMultiAdapter adapter;

    public String keyword = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration must stay paired with the unregister in onDestroyView so events stop
        // reaching the fragment once its view is gone.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);

        // Process-wide static value: set to 2 on every resume and reset to 0 only here, not on
        // pause.
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsBridgeConstant.sOperateMeansFrom = 2;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_favorite;
    }

    @Override
    public void initView() {
        super.initView();

        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        startLoadMore();
        statusView.setEmptyImage(app.res4.DrawableIds.base_status_empty_products);
        statusView.setEmptyText("找不到相关收藏");
        // The keyword header stays hidden until showResults gets a non-empty list.
        binding.searchResultLayout.setVisibility(View.GONE);

        // Only the top padding changes, to 16 dp converted to pixels; the other three sides keep
        // their current values.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), DensityUtils.dp2px(16), binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());

        adapter = new FavoriteMultiAdapter();
        DividerDecoration decoration = new DividerDecoration(requireContext(), 1);
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.pack_item_divider));
        decoration.setShowLastDivider(false);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getViewModel().loadMore();

    }

    @Override
    public void showLoadingState(String keyword) {
        SearchHistoryHelper.saveSearchKeyword(keyword);
        // The filter is the field set by setKeyword, not the keyword argument, which is only saved
        // to history and logged.
        getViewModel().setFilter(this.keyword);
        super.showLoadingState(keyword);

        // 搜索打点
        CalvoVanStatistics.eventSearch(keyword, "收藏夹", "");
    }

    public void searchDelayed(String keyword) {
        // Null or empty keywords are dropped without scheduling anything.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingState(keyword);
            }
        }, 200);

    }

    @Override
    public void observeData() {
        super.observeData();

        // This stream replaces the adapter's list; the one below appends to it.
        getViewModel().getFavoriteItems().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List entities) {
                showResults(entities);
            }
        });

        getViewModel().getFavorites().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List entities) {
                appendResults(entities);
            }
        });
    }

    @Override
    public void setListeners() {
        super.setListeners();

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(FavoriteSearchResultFragment.this.getActivity());
                // Returning false lets the touch continue to scrolling and item clicks after the
                // keyboard is hidden.
                return false;
            }
        });
    }

    private void showResults(List items) {
        // On a null or empty list only the header is hidden; the adapter keeps the items it
        // already showed.
        if (CollectionUtils.isListEmpty(items)) {
            binding.searchResultLayout.setVisibility(View.GONE);
        } else {
            binding.searchResultLayout.setVisibility(View.VISIBLE);
            binding.productSearchView.setText(getViewModel().getKeyword().getValue());
            adapter.setList(items);
        }
    }

    private void appendResults(List items) {
        adapter.addData(items);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Runs on the main thread for any favorite-content refresh event and restarts loading through
     * the inherited onRetry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshListEvent.FAVORITE_CONTENT event) {
        onRetry();
    }
}
