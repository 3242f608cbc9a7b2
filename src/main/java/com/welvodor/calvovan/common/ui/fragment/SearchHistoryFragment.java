/*
 * Shows the stored search keywords in a vertical list and turns a tap on a keyword into a jump to
 * the search result screen. initView builds the adapter and must run before initListeners, which
 * attaches the click listener to that adapter, observes the view model's history list and installs
 * one shared touch listener. Each onResume asks the view model to load hot tags, and history
 * updates observed from the view model then refill the adapter.
 */
package com.welvodor.calvovan.common.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import search.viewmodel.SearchHistoryViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.common.ui.activity.SearchActivity;

import app.base.binding.ViewModelBindingFragment;

import java.util.List;

import commonres.LayoutIds;

import app.databinding4.HistoryListBindingBase;

import listener.OnKeywordClickListener;

import app.ui.adapter.SearchHistoryAdapter;

public class SearchHistoryFragment extends ViewModelBindingFragment<SearchHistoryViewModel, HistoryListBindingBase> {

    /**
     * Created in initView and used by initListeners, so it stays null until initView has run.
     */
    public SearchHistoryAdapter adapter;

    public SearchHistoryFragment() {}

    public SearchHistoryFragment(SearchActivity activity) {}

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
        getViewModel().loadHotTags();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        adapter.setListener(new OnKeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                // The tapped keyword is passed straight on as the search query for the result
                // screen.
                CommonJumpUtil.jumpSearchResultActivity(keyword);
            }
        });
        getViewModel().getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> searchHistoryEntities) {
                // An empty update returns early, so the adapter keeps showing the last non-empty
                // list it was given.
                if (CollectionUtils.isListEmpty(searchHistoryEntities)) {
                    return;
                }
                adapter.setList(searchHistoryEntities);
            }
        });
        // Touching the content hides the soft keyboard without consuming the event
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(SearchHistoryFragment.this.getActivity());
                return false;
            }
        };
        // The same listener instance is shared by the frame, the layout and the list, so a touch
        // on any of them hides the keyboard.
        binding.contentFrame.setOnTouchListener(onTouchListener);
        binding.contentLayout.setOnTouchListener(onTouchListener);
        binding.historyRecyclerView.setOnTouchListener(onTouchListener);
    }
}
