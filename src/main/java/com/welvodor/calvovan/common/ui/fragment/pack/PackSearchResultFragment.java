/*
 * Holds one search-result page for the pack library in a ViewPager2, with its tab strip hidden.
 * search() saves the keyword to history, writes it into the page's view model, sets the loading
 * status, starts the load and records a statistics event. A page callback restyles the old and new
 * tabs when the selection changes. initViews must run before search, because it creates
 * resultPresenter.
 */
package com.welvodor.calvovan.common.ui.fragment.pack;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import basefragment.BaseVmFragment;

import baseres.Ids;

import app.base.mvvm.BaseViewModel;

import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import commonres.Layouts;

import databinding.CommonFraSearchResultBinding;

import history.SearchHistoryManager;

import java.util.ArrayList;
import java.util.List;

import packsearch.SearchResultPresenter;
import packsearch.TabTitleStrategy;

import searchvm.SearchResultModel;
import searchvm.SearchResultViewModel;

/**
 * @describe 装备库-搜索详情
 */
public class PackSearchResultFragment extends BaseVmFragment<BaseViewModel, CommonFraSearchResultBinding> {

    /**
     * The only page in the pager. search() drives it through its view model.
     */
    public SearchResultPresenter resultPresenter;
    public TabPageChangeCallback pageChangeCallback;
    /**
     * Index of the tab now styled as selected. It starts at 0, the first page.
     */
    public int selectedTab = 0;
    public String keyword = "";

    @Override
    public final int getLayoutId() {
        return Layouts.common_fra_search_result;
    }

    @Override
    public final void initViews() {
        // The single tab is hidden but still attached through the mediator below, so the page
        // callback can find its views.
        binding.tabLayout.setVisibility(View.GONE);
        List<String> strings = new ArrayList<>();
        strings.add("装备库");
        ArrayList<Fragment> presenters = new ArrayList<>();
        resultPresenter = new SearchResultPresenter();
        presenters.add(resultPresenter);

        // Keeps one page on either side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(getChildFragmentManager(), getLifecycle());
        adapter.setFragments(presenters);
        binding.viewPager.setAdapter(adapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabTitleStrategy(strings, 0)).attach();
        // Registered here and unregistered in onDestroyView.
        pageChangeCallback = new TabPageChangeCallback();
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The page's view model is cast to both SearchResultViewModel and SearchResultModel, so the
     * same object must be both.
     */
    public final void search(String keyword) {
        SearchHistoryManager.save(keyword);
        ((SearchResultViewModel) resultPresenter.getViewModel()).keyword = keyword;
        ((SearchResultModel) resultPresenter.getViewModel()).getSearchText().setValue(keyword);
        ((SearchResultModel) resultPresenter.getViewModel()).getPageStatus().setValue(StatusType.STATUS_LOADING);
        resultPresenter.loadData();
        CalvoVanStatistics.eventSearch(keyword, "装备库", "");
    }

    class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The old tab goes back to 16 size, normal weight, with its image hidden. With one
            // page, the first selection has old and new both at index 0: it is reset, then styled
            // as selected again.
            View oldView = binding.tabLayout.getTabAt(selectedTab).e;
            TextView oldTextView = oldView.findViewById(Ids.tvw_tab);
            oldTextView.setTextSize(16);
            oldTextView.setTypeface(Typeface.DEFAULT);
            oldView.findViewById(Ids.ivw_img).setVisibility(View.GONE);

            View selectView = binding.tabLayout.getTabAt(position).e;
            TextView tvwTab = selectView.findViewById(Ids.tvw_tab);
            // The selected tab gets 18 size, bold text and a visible image.
            tvwTab.setTextSize(18);
            tvwTab.setTypeface(Typeface.DEFAULT_BOLD);
            ImageView imgX = selectView.findViewById(Ids.ivw_img);
            imgX.setVisibility(View.VISIBLE);

            // Stored last, so the next change resets this tab.
            selectedTab = position;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super, while binding is still used here to reach the pager.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
