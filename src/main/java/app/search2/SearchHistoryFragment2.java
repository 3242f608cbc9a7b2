/*
 * Shows stored search keywords in a list and opens a pack search result when one is tapped. The
 * adapter is created in initView and used in setListeners, so initView must run first. The history
 * is reloaded from the view model on every resume and whenever showHistory is called.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.binding.ViewModelBindingFragment;
import app.databinding4.HistoryListBindingBase;
import app.res2.LayoutIds;
import app.ui.adapter.SearchHistoryAdapter;

import com.welvodor.calvovan.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;

import java.util.List;

import listener.OnKeywordClickListener;

import search.viewmodel.SearchHistoryViewModel;

public class SearchHistoryFragment2 extends ViewModelBindingFragment<SearchHistoryViewModel, HistoryListBindingBase> {
    /**
     * Set through setKeyword and sent along with the tapped history entry when results open; it
     * stays empty until set.
     */
    public String keyword = "";

    public SearchHistoryAdapter mSearchHistoryAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_history;
    }

    @Override
    public void initView() {
        super.initView();
        mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity());
        binding.historyRecyclerView.setAdapter(mSearchHistoryAdapter);
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setListeners() {
        super.setListeners();
        mSearchHistoryAdapter.setListener(new OnKeywordClickListener() {
            @Override
            public void onKeywordClick(String name) {
                CommonJumpUtil.jumpPackSearchResultActivity(keyword, name);
            }
        });

        getViewModel().getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> list) {
                // An empty list is ignored, so the adapter keeps the rows it showed before instead
                // of being cleared.
                if (CollectionUtils.isListEmpty(list)) {
                    return;
                }
                mSearchHistoryAdapter.setList(list);
            }
        });
        // Returns false so the touch is not consumed. The keyboard is hidden, and scrolling and
        // taps on history items still work.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                return false;
            }
        };
        binding.contentFrame.setOnTouchListener(onTouchListener);
        binding.contentLayout.setOnTouchListener(onTouchListener);
        binding.historyRecyclerView.setOnTouchListener(onTouchListener);
    }

    /**
     * Also makes the list visible, whereas onResume only reloads the history.
     */
    public void showHistory() {
        binding.historyRecyclerView.setVisibility(View.VISIBLE);
        getViewModel().loadSearchHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().loadSearchHistory();
    }

    // 设置关键字方法
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
