/*
 * Fragment that lists saved search keywords and, when one is tapped, opens the favorite content
 * search result screen with it. The history is reloaded from the view model on every resume and
 * whenever showHistory is called, and arrives through a LiveData observer that fills the adapter.
 * Touches on the content areas hide the soft keyboard.
 */
package search3;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import search.viewmodel.SearchHistoryViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;

import java.util.List;

import app.base.binding.ViewModelBindingFragment;
import app.databinding4.HistoryListBindingBase;
import app.res2.LayoutIds;
import app.ui.adapter.SearchHistoryAdapter;

import listener.OnKeywordClickListener;

public class SearchHistoryFragment2 extends ViewModelBindingFragment<SearchHistoryViewModel, HistoryListBindingBase> {


    public SearchHistoryAdapter adapter;

    /**
     * Defaults to an empty string until setKeyword is called; it is passed alongside the tapped
     * keyword when a history entry is opened.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_history;
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new SearchHistoryAdapter(getActivity());
        binding.historyRecyclerView.setAdapter(adapter);
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();


        getViewModel().loadSearchHistory();
    }

    @Override
    public void setListeners() {
        super.setListeners();

        // The adapter is created in initView, so this needs initView to have run first or it fails
        // on a null adapter.
        adapter.setListener(new OnKeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                // The parameter shadows the field, so the field is reached through the outer
                // instance.
                CommonJumpUtil.jumpFavoriteContentSearchResultActivity(SearchHistoryFragment2.this.keyword, keyword);
            }
        });

        getViewModel().getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> dataBeans) {
                // A null or empty history leaves the adapter's previous list on screen.
                if (CollectionUtils.isListEmpty(dataBeans)) {
                    return;
                }
                adapter.setList(dataBeans);
            }
        });

        // 点击空白处隐藏键盘
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(SearchHistoryFragment2.this.getActivity());

                // Returning false lets scrolling and clicks proceed after the keyboard is hidden.
                return false;
            }
        };
        binding.contentFrame.setOnTouchListener(touchListener);
        binding.contentLayout.setOnTouchListener(touchListener);
        binding.historyRecyclerView.setOnTouchListener(touchListener);
    }

    public void showHistory() {
        binding.historyRecyclerView.setVisibility(View.VISIBLE);
        getViewModel().loadSearchHistory();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
