/*
 * Shows the saved search history for the pack library and refreshes it from the view model each
 * time the fragment resumes. Live-data updates replace the adapter's list. A tap on an entry opens
 * the pack search results for packName and that entry. initViews must run before initListeners,
 * which uses the adapter that initViews creates.
 */
package com.welvodor.calvovan.common.ui.fragment.pack;

import android.view.MotionEvent;
import android.view.View;

import adapter.HistoryAdapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import basefragment.BaseVmFragment;

import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.KeyboardUtils;
import com.welvodor.calvovan.base.utils.ListUtils;

import commonres.Layouts;

import databinding.CommonFraSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnHistoryItemClick;

import search.viewmodel.SearchHistoryViewModel;

/**
 * @describe 装备库-历史记录
 */
public class PackSearchHistoryFragment extends BaseVmFragment<SearchHistoryViewModel, CommonFraSearchHistoryBinding> {

    public HistoryAdapter historyAdapter;
    /**
     * Empty until assigned, and passed with every history jump.
     */
    public String packName = "";

    @Override
    public final int getLayoutId() {
        return Layouts.common_fra_search_history;
    }

    @Override
    public final void initViews() {
        historyAdapter = new HistoryAdapter(getActivity());
        binding.recyclerView.setAdapter(historyAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public final void initListeners() {
        // The entry text becomes the search keyword of the result screen.
        historyAdapter.itemClickListener = new OnHistoryItemClick() {
            @Override
            public void onItemClick(String s) {
                CommonJumpUtil.jumpPackSearchResultActivity(packName, s);
            }
        };

        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        getViewModel().getHistoryLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // A null or empty list clears the adapter, so earlier items do not stay on
                // screen.
                if (!ListUtils.isEmpty(strings)) {
                    historyAdapter.setList(strings);
                } else {
                    historyAdapter.setList(new ArrayList<String>());
                }
            }
        });

        // Any touch hides the soft keyboard. Returning false lets the touch carry on, so scrolling
        // and item taps still work.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                return false;
            }
        };
        binding.rootLayout.setOnTouchListener(onTouchListener);
        binding.contentLayout.setOnTouchListener(onTouchListener);
        binding.recyclerView.setOnTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history on every return, so searches saved on other screens appear.
        getViewModel().refresh();
    }
}
