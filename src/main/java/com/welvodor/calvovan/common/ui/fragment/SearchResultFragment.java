/*
 * Hosts seven search result pages in a ViewPager2 with matching tabs, and fans one search keyword
 * out to all of them. initView builds the tab titles and the pages in the same order, attaches a
 * TabLayoutMediator that gives each tab a custom view, and registers a page callback that restyles
 * the previously and newly selected tabs. doSearch, called directly or 200 ms later through
 * searchDelayed, stores the keyword, puts every page into its loading state and reports a search
 * event tagged with the screen the search started from. onResume and onDestroyView set a shared
 * statistics value, and the page callback is unregistered when the view goes away.
 */
package com.welvodor.calvovan.common.ui.fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.calvovan.base.bridge.common.constant.CommonConstant;
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.calvovan.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import commonres.LayoutIds;
import app.res2.StringIds;

import app.databinding4.TabPagerBaseBinding;

import app.topic.model.AppViewModel;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import app.search.SearchHistoryHelper;

import search.result.HiltBaseFragment;
import search.result.SearchFaultFragment;
import search.result.SearchFuncCodeFragment;
import search.result.SearchMeansFragment;
import search.result.SearchPostsFragment;
import search.result.SearchResultAllFragment;
import search.result.SearchResultProductFragment;
import search.result.SearchResultUserFragment;

@AndroidEntryPoint
public class SearchResultFragment extends HiltBaseFragment<AppViewModel, TabPagerBaseBinding> {

    /**
     * These page fields are set in initView; doSearch calls into all of them, so initView must
     * have run before any search.
     */
    public SearchResultAllFragment allFragment;
    public SearchResultProductFragment productFragment;
    public SearchMeansFragment meansFragment;
    public SearchPostsFragment postFragment;
    public SearchFaultFragment faultCodeFragment;
    public SearchFuncCodeFragment functionCodeFragment;
    public SearchResultUserFragment userFragment;
    /**
     * Kept in a field so onDestroyView can unregister the same instance that initView registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Index of the tab currently styled as selected; onPageSelected reads it to restore the old
     * tab before storing the new position.
     */
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result;
    }

    @Override
    public void initView() {
        super.initView();
        // Titles and pages are paired by index (0 all, 1 product, 2 means, 3 posts, 4 fault codes,
        // 5 function codes, 6 users), so reordering one list without the other mislabels pages and
        // changes what a selectTab index opens.
        List<String> tabs = new ArrayList<>();
        tabs.add(getString(StringIds.common_search_result_all));
        tabs.add(getString(StringIds.common_search_result_product));
        tabs.add(getString(StringIds.common_search_result_means));
        // The last four titles are literal text rather than string resources.
        tabs.add("帖子");
        tabs.add("故障码");
        tabs.add("功能码");
        tabs.add("用户");
        List<Fragment> fragments = new ArrayList<>();
        allFragment = new SearchResultAllFragment(this);
        productFragment = new SearchResultProductFragment(this);
        meansFragment = new SearchMeansFragment(this);
        postFragment = new SearchPostsFragment(this);
        faultCodeFragment = new SearchFaultFragment(this);
        functionCodeFragment = new SearchFuncCodeFragment(this);
        userFragment = new SearchResultUserFragment(this);
        fragments.add(allFragment);
        fragments.add(productFragment);
        fragments.add(meansFragment);
        fragments.add(postFragment);
        fragments.add(faultCodeFragment);
        fragments.add(functionCodeFragment);
        fragments.add(userFragment);
        // A limit of 6 on each side with 7 pages keeps every page alive whichever one is current,
        // so swiping never destroys a page that doSearch already put into a loading state.
        binding.viewPager.setOffscreenPageLimit(6);
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(fragmentManager, lifecycle);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // attach() creates one tab per page and calls bindTab for each, so every tab has its
        // custom view before the page callback below looks it up.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> bindTab(tabs, tab, position)
        ).attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The old tab is reset before the new one is styled; when position equals
                // selectedTab, as on a first selection of page 0, the same tab is reset and then
                // highlighted, ending bold at size 18 with its image shown.
                View lastView = binding.tabLayout.getTabAt(selectedTab).getCustomView();
                TextView lastTextView = lastView.findViewById(ViewIds.tvw_tab);
                lastTextView.setTextSize(16);
                lastTextView.setTypeface(Typeface.DEFAULT);
                ((ImageView) lastView.findViewById(ViewIds.ivw_img)).setVisibility(View.GONE);

                View currentView = binding.tabLayout.getTabAt(position).getCustomView();
                TextView currentTextView = currentView.findViewById(ViewIds.tvw_tab);
                currentTextView.setTextSize(18);
                currentTextView.setTypeface(Typeface.DEFAULT_BOLD);
                ((ImageView) currentView.findViewById(ViewIds.ivw_img)).setVisibility(View.VISIBLE);
                selectedTab = position;
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public void doSearch(String content) {
        // The keyword is saved to history before any page is updated, so it is recorded even if a
        // page call fails afterwards.
        SearchHistoryHelper.saveSearchKeyword(content);
        allFragment.showLoadingState(content);
        productFragment.showLoadingState(content);
        meansFragment.showLoadingState(content);
        postFragment.showLoadingState(content);
        faultCodeFragment.showLoadingState(content);
        functionCodeFragment.showLoadingState(content);
        userFragment.showLoadingState(content);
        // The entry screen recorded in SEARCH_FROM picks the source label sent with the event; any
        // value not listed falls to the default branch and sends an empty label.
        switch (CommonConstant.StatisticsFrom.SEARCH_FROM) {
            case "MainActivity_HomeFragment":
                // 搜索结果事件
                CalvoVanStatistics.eventSearch(content, "首页", "");
                break;
            case "MainActivity_ProductFragment":
                // 搜索结果事件
                CalvoVanStatistics.eventSearch(content, "选型", "");
                break;
            case "MainActivity_HomeCircleFragment":
                // 搜索结果事件
                CalvoVanStatistics.eventSearch(content, "社区", "");
                break;
            default:
                // 搜索结果事件
                CalvoVanStatistics.eventSearch(content, "", "");
                break;
        }
    }

    public void searchDelayed(String content) {
        // Empty or null content is ignored, so no history entry, page update or event is produced.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The no-argument Handler posts to the calling thread's looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the search if the fragment was detached during the 200 ms delay.
                if (!isDetached()) {
                    doSearch(content);
                }
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        // The shared statistics value is 3 while this screen is resumed and is set back to 0 once
        // its view is destroyed.
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsBridgeConstant.sOperateMeansFrom = 3;
    }

    /**
     * Static and driven only by its arguments: it inflates the shared tab layout as the tab's
     * custom view and sets its text from tabs at position, so tabs must hold at least position + 1
     * titles.
     */
    public static void bindTab(List<String> tabs, TabLayout.Tab tab, int position) {
        tab.setCustomView(LayoutRes2.base_tab_layout_tag);
        View view = tab.getCustomView();
        TextView tvTab = view.findViewById(ViewIds.tvw_tab);
        tvTab.setText(tabs.get(position));
    }

    /**
     * typeIndex follows the tab order built in initView, from 0 for all results to 6 for users.
     */
    public void selectTab(int typeIndex) {
        binding.viewPager.setCurrentItem(typeIndex);
    }
}
